/*
 * Shows a chat conversation in a RecyclerView with two row kinds: type 0 rows for received
 * messages, built by layout inflation and findViewById, and type 1 rows for sent messages, built
 * with a generated binding. At most one received message, the one whose time equals currentPlayId,
 * is typed out in a TyperEditText; the other received rows show static text. playState and
 * playProgress keep that typing going across rebinds. pausePlaying and resumePlaying reach the
 * widget through the holder last bound at a position. Copy and share taps go to the
 * ChatItemListener.
 */
package com.welvavik.pressure.bp.ui.chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.utils.AiDoctorRepository;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.typeredit.TyperEditText;
import com.welvavik.pressure.bp.widget.typeredit.TextWriteListener;
import com.welvavik.pressure.bptracker.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.vegoo.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChattingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced as a whole by setMessages. getItemCount tolerates null, but getItemViewType and
     * onBindViewHolder index this list directly.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    private boolean showFastQuestion = false;

    /**
     * Raw map from a boxed adapter position to the holder most recently bound there. It is filled
     * at the end of onBindViewHolder, and an entry changes only when another holder is bound at
     * the same position.
     */
    private HashMap viewHolders = new HashMap();

    private Context context;

    /**
     * Drawable resource id read once in the constructor and loaded by Glide into every sent row,
     * so profile changes made later are not shown.
     */
    private int userAvatar = 0;

    private String userName = "";

    /**
     * Time value of the received message that is being typed out. It is compared with
     * ChatMessage.getTime() in each bind, and reset sets it to 0.
     */
    private long currentPlayId;

    /**
     * Last value reported by the typing widget's onProgress. resumeFrom restarts from this value
     * after a pause or a rebind.
     */
    private int playProgress;

    /**
     * IDLE until the playing row is first bound. It then moves to PLAYING, to PAUSED through
     * pausePlaying and to RESUMED through resumePlaying. setLastPlayId and reset put it back to
     * IDLE.
     */
    private PlayState playState = PlayState.IDLE;

    private TextWriteListener writeListener;

    private ChatItemListener onClickListener;

    /**
     * Receives copy and share taps from both row kinds. Every tap handler checks for null first,
     * so it may be left unset.
     */
    public interface ChatItemListener {

        void onCopy(ChatMessage chatMessage);

        void onPlay(ChatMessage chatMessage);

        void onShare(ChatMessage chatMessage);

    }

    public ChattingAdapter(Context context, List<ChatMessage> data) {
        this.context = context;
        this.messages = data;

        // The profile is read only here, so the name and avatar stay fixed for the adapter's
        // lifetime.
        userAvatar = AppSettings.UserProfileStore.getAvatarResId(context);
        userName = AppSettings.UserProfileStore.getDisplayName(this.context);

    }

    class SendViewHolder extends RecyclerView.ViewHolder {

        ItemMessageSendBinding binding;

        public SendViewHolder(@NonNull ItemMessageSendBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    class ReceiveViewHolder extends RecyclerView.ViewHolder {

        public ShapeableImageView doctorIcon;

        public CustomTextView doctorName;

        public CustomTextView messageContent;

        public TyperEditText typerEditText;

        public LinearLayoutCompat bottomContentLayout;

        public ImageView copyButton;

        public ImageView shareButton;

        public CustomTextView timeText;

        public View bottomView;

        public ReceiveViewHolder(@NonNull View itemView) {
            super(itemView);
            doctorIcon = itemView.findViewById(R.id.iv_doctor_icon);
            doctorName = itemView.findViewById(R.id.tv_doctor_name);
            messageContent =  itemView.findViewById(R.id.tv_msg_content);
            typerEditText = itemView.findViewById(R.id.typer_edit_text);
            bottomContentLayout = itemView.findViewById(R.id.bottom_content_layout);
            timeText = itemView.findViewById(R.id.tv_time);
            copyButton = itemView.findViewById(R.id.iv_chat_copy);
            shareButton = itemView.findViewById(R.id.iv_chat_share);
            bottomView = itemView.findViewById(R.id.bottom_view);
        }
    }

    /**
     * Tap handlers pass the bound message to the listener. The view argument is not used.
     */
    private void onReceiveCopyClick(ChatMessage chatMessage, View view) {
        if(onClickListener != null)
            onClickListener.onCopy(chatMessage);
    }

    private void onReceiveShareClick(ChatMessage chatMessage, View view) {
        if(onClickListener != null)
            onClickListener.onShare(chatMessage);
    }

    private void onSendCopyClick(ChatMessage chatMessage, View view) {
        if(onClickListener != null)
            onClickListener.onCopy(chatMessage);
    }

    private void onSendShareClick(ChatMessage chatMessage, View view) {
        if(onClickListener != null)
            onClickListener.onPlay(chatMessage);
    }

    /**
     * Returns null for positions at or past the end. Negative positions are not checked and go
     * straight to List.get.
     */
    public ChatMessage getMessageAt(int position) {
        if(position < messages.size()) {
            return messages.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size():0;
    }

    /**
     * The type comes from the message itself. 0 selects a receive row and 1 a send row in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getType();
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    /**
     * Returns null when nothing has been bound at that position yet. Callers cast the result to
     * the row class they expect.
     */
    public RecyclerView.ViewHolder getViewHolder(int position) {
        return (RecyclerView.ViewHolder) viewHolders.get(position);
    }

    /**
     * Acts only when the message at this position is the playing one, a holder is recorded for it
     * and the state is PAUSED. The full refresh rebinds the row, and the RESUMED branch in
     * onBindViewHolder then calls resumeFrom(playProgress) again with the same value.
     */
    public void resumePlaying(int position) {
        if(position < getItemCount()) {

            ChatMessage message = getMessageAt(position);

            if(message != null && message.getTime() == currentPlayId) {
                ReceiveViewHolder receiveHolder = (ReceiveViewHolder) getViewHolder(position);
                if(receiveHolder != null && playState == PlayState.PAUSED) {
                    playState = PlayState.RESUMED;
                    receiveHolder.typerEditText.resumeFrom(playProgress);
                    notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * The counterpart of resumePlaying: it acts only from PLAYING or RESUMED and calls no notify,
     * so the row is not rebound while it is paused.
     */
    public void pausePlaying(int position) {

        if(position < getItemCount()) {
            ChatMessage message = getMessageAt(position);
            if(message != null && message.getTime() == currentPlayId) {
                ReceiveViewHolder receiveHolder = (ReceiveViewHolder) getViewHolder(position);
                if(receiveHolder != null && (playState == PlayState.RESUMED || playState == PlayState.PLAYING)) {
                    playState = PlayState.PAUSED;
                    receiveHolder.typerEditText.pause();
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ChatMessage message = messages.get(position);
        if(getItemViewType(position) == 0) {

            ReceiveViewHolder receiveHolder = (ReceiveViewHolder) holder;

            // The playing message hides its static text and the copy/share bar. They stay hidden
            // until currentPlayId changes and the row is bound again.
            if(currentPlayId == message.getTime()) {

                receiveHolder.messageContent.setVisibility(View.GONE);
                receiveHolder.typerEditText.setVisibility(View.VISIBLE);
                receiveHolder.typerEditText.setText(message.getMessage());
                receiveHolder.bottomContentLayout.setVisibility(View.GONE);

                // A new listener is set on every bind. Progress goes into the adapter field rather
                // than the holder, so it survives recycling.
                receiveHolder.typerEditText.setOnWriteTextChangedListener(new TextWriteListener() {
                    @Override
                    public void onProgress(int progress) {

                        playProgress = progress;
                        if(writeListener != null) {
                            writeListener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onCompleted() {

                        // playState is not changed here, so later rebinds fall into the default
                        // branch and neither start nor resume the widget.
                        receiveHolder.typerEditText.stop();

                        if(writeListener != null) {
                            writeListener.onCompleted();
                        }
                    }
                });

                // IDLE starts typing from the beginning and moves to PLAYING, so later rebinds do
                // not restart it. RESUMED continues from playProgress. PLAYING and PAUSED leave
                // the widget as setText left it.
                switch (playState) {
                    case IDLE:
                        receiveHolder.typerEditText.start();
                        playState = PlayState.PLAYING;
                        break;
                    case RESUMED:
                        receiveHolder.typerEditText.resumeFrom(playProgress);
                        break;
                    default:
                        break;
                }

            }else {

                receiveHolder.messageContent.setVisibility(View.VISIBLE);
                receiveHolder.typerEditText.setVisibility(View.GONE);
                receiveHolder.messageContent.setText(message.getMessage());
                receiveHolder.bottomContentLayout.setVisibility(View.VISIBLE);
            }

            // The avatar and name are set only when the message carries an AI doctor. The avatar
            // path is looked up by the doctor's sort id.
            if (message.getAiDoctor() != null) {
                String path = AiDoctorRepository.getInstance().getAvatarPath(message.getAiDoctor().getSort_id());
                Glide.with(context).load(path).into(receiveHolder.doctorIcon);
                receiveHolder.doctorName.setText(message.getAiDoctor().getDoctor_name());
            }

            receiveHolder.timeText.setText(TimeUtils.formatTime(message.getTime()));

            receiveHolder.copyButton.setOnClickListener(v -> {
                onReceiveCopyClick(message, v);
            });

            receiveHolder.shareButton.setOnClickListener(v -> {
                onReceiveShareClick(message, v);
            });

            // Only the last row shows bottomView, and only while fast questions are on. For
            // example, with 5 messages only position 4 shows it. setFastQuestionShow calls no
            // notify, so a change appears at the next bind.
            if(showFastQuestion && position == messages.size() -1) {
                receiveHolder.bottomView.setVisibility(View.VISIBLE);
            }else {
                receiveHolder.bottomView.setVisibility(View.GONE);
            }

        }else if(getItemViewType(position) == 1) {


            RequestBuilder<Drawable> glide = Glide.with(context)
                    .load(userAvatar);

            SendViewHolder sendHolder = (SendViewHolder) holder;

            glide.into(sendHolder.binding.ivUserIcon);

            sendHolder.binding.tvUserName.setText(userName);
            sendHolder.binding.tvMsgContent.setText(message.getMessage());
            sendHolder.binding.tvTime.setText(TimeUtils.formatTime(message.getTime()));

            sendHolder.binding.ivChatCopy.setOnClickListener(v -> {
                onSendCopyClick(message, v);
            });

            sendHolder.binding.ivChatShare.setOnClickListener(v -> {
                onSendShareClick(message, v);
            });
        }

        // Records the holder so that pausePlaying and resumePlaying can find the widget by
        // position.
        viewHolders.put(position, holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the receive layout without attaching it, and type 1 uses the
        // generated send binding.
        switch (viewType) {
            case 0: {
                View receiveView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_receive, parent, false);
                return new ReceiveViewHolder(receiveView);
            }
            case 1: {
                return new SendViewHolder(ItemMessageSendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            default:
                break;
        }

        return null;
    }

    public void setFastQuestionShow(boolean fastQuestionIsShow) {
        showFastQuestion = fastQuestionIsShow;
    }

    /**
     * Marks the message with this time as the one to type out, starting from IDLE. No notify is
     * sent, so the caller must cause that row to bind before typing begins.
     */
    public void setLastPlayId(long id) {

        currentPlayId = id;
        playState = PlayState.IDLE;
    }

    public void setMessages(List<ChatMessage> data) {

        messages = data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(ChatItemListener listener) {
        this.onClickListener = listener;
    }

    public void setOnWriteTextChangedListener(TextWriteListener writeListener) {
        this.writeListener = writeListener;
    }

    /**
     * Clears the playing message and rebinds everything, so every received row goes back to static
     * text with its copy/share bar.
     */
    public void reset() {
        currentPlayId = 0;
        playState = PlayState.IDLE;
        notifyDataSetChanged();
    }
}
