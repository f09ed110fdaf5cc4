/*
 * Binds chat messages into rows showing the time and text and, when the message carries a doctor,
 * that doctor's name and avatar. A tapped message is passed to an optional listener, and the
 * constructor flag picks one of two row backgrounds. The context Glide uses is captured in
 * createBinding, which runs before a row is first bound, so bindItem can rely on it.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.utils.AiDoctorRepository;
import com.welvavik.pressure.bptracker.R;
import com.bumptech.glide.Glide;
import com.vegoo.common.utils.DateTimeUtils;

public class ChatMainAdapter extends DataBoundListAdapter<ChatMessage, ItemChatMainListBinding> {
    private Context context;

    /**
     * True selects the white list background; false selects the main chat background.
     */
    private boolean isHistorySeeAll;

    private ChatMainAdapter.OnChatMessageClickListener clickListener;

    public ChatMainAdapter(boolean isHistorySeeAll) {
        this.isHistorySeeAll = isHistorySeeAll;
    }

    private void onMessageClicked( ChatMessage message, View view) {
        if (clickListener != null) {
            clickListener.onMessageClick(message);
        }
    }

    @Override
    protected boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        // Returns false for every pair, so no old message is matched to a new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemChatMainListBinding binding, ChatMessage item) {
        if (isHistorySeeAll) {
            binding.layoutContent.setBackgroundResource(R.drawable.bg_item_white_list);
        } else {
            binding.layoutContent.setBackgroundResource(R.drawable.bg_item_main_chat_list);
        }
        // The stored time is formatted through DateTimeUtils.formatTime, while the message text is
        // shown as stored.
        binding.tvTime.setText(DateTimeUtils.formatTime(item.getTime()));
        binding.tvMessage.setText(item.getMessage());
        AiDoctorResponse.AiDoctor aiDoctor = item.getAiDoctor();
        // The name and avatar are set only when the message has a doctor.
        if (aiDoctor != null){
            binding.tvDoctorName.setText(aiDoctor.getDoctor_name());
            String avatarUrl = AiDoctorRepository.getInstance().getAvatarPath(aiDoctor.getSort_id());
            Glide.with(context)
                    .load(avatarUrl)
                    .into(binding.ivAvatar);
        }

        // The click handler is reset on each bind, so a tap reports the message now in the row.
        binding.getRoot().setOnClickListener(view -> onMessageClicked(item, view));
    }

    @NonNull
    @Override
    protected ItemChatMainListBinding createBinding(ViewGroup parent) {
        context = parent.getContext();
        return ItemChatMainListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
    public interface OnChatMessageClickListener {
        void onMessageClick(ChatMessage message);

    }
    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnMessageClickListener(OnChatMessageClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
