/*
 * Runs one AI chat conversation. It picks a chat id from the launch intent, asks ChatViewModel to
 * start that chat, and redraws the message list, footers and input box as the view model's
 * LiveData streams emit. A send goes from onSendClick through sendMessage (VIP check or point
 * spend) to viewModel.loadRecentMessagesAsync. The recent-messages stream then calls
 * onConversationUpdated, which hands the stored text to viewModel.sendMessage. The fields
 * inputText, isRegenerate, pendingQuestion, inputEmpty and resetRequested carry state between
 * these asynchronous callbacks, so they must be set before the view model call that triggers the
 * next emission.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ImageFileUtils;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.chat.adapter.ChattingAdapter;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.utils.AiDoctorRepository;
import com.welvavik.pressure.bp.utils.PopupWindowFactory;
import com.welvavik.pressure.bp.utils.SoftKeyboardWatcher;
import com.welvavik.pressure.bp.utils.ViewCapture;
import com.welvavik.pressure.bp.utils.KeyboardUtils;
import com.welvavik.pressure.bp.utils.StatusBarHelper;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.RecyclerViewHelper;
import com.welvavik.pressure.bp.widget.typeredit.TextWriteListener;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vegoo.common.utils.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a single conversation; launch it through the static start methods so the intent
 * extras read in onCreate are present.
 */
public class ChattingActivity extends BaseActivity {
    /**
     * Intent extra keys written by the static start methods and read back in onCreate.
     */
    public static final String EXTRA_IS_NEW_CHAT = StringDecoder.decode("", "");
    public static final String EXTRA_CHAT_ID = StringDecoder.decode("", "");
    public static final String EXTRA_AI_DOCTOR = StringDecoder.decode("", "");
    public static final String EXTRA_AI_QUESTION = StringDecoder.decode("", "");

    private ActivityChattingBinding binding;
    private ChatViewModel viewModel;
    private ChattingAdapter adapter;
    /**
     * Footer views are inflated once in initRecyclerView, then added to and removed from the list
     * as a request starts, finishes or is cancelled.
     */
    private View waitFooterView = null;
    private View regenerateFooterView = null;
    /**
     * Set only when the wait footer is first shown, so stopLoadingAnimation has nothing to stop
     * before then.
     */
    private AnimationDrawable loadingAnimation;
    private ImageView loadingIcon = null;

    private PopupWindow tipPopup;
    private PopupWindow moreMenuPopup;

    /**
     * Trimmed text of the last send. The input box is cleared before the view model answers, so
     * this field is the only copy left when onConversationUpdated runs. It keeps its value
     * afterwards, which lets a regenerate resend the same question.
     */
    private String inputText = "";
    private boolean isRegenerate = false;
    private String chatId = "";
    private AiDoctorResponse.AiDoctor aiDoctor = null;
    private AiQuestionResponse.AiQuestion aiQuestion = null;
    /**
     * Question carried from the launch intent or the history handler. onHistoryLoaded uses it to
     * prefill an empty chat, and a confirmed delete clears it.
     */
    private String pendingQuestion = null;

    /**
     * List shared with the adapter. showMessages replaces it with the list the view model emits,
     * and resetChat clears it in place.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    /**
     * True until the first send and again after a delete. While it is true and the box is empty,
     * the fast-entry row is shown.
     */
    private boolean inputEmpty = true;
    /**
     * Set just before deleteCurrentChat so that the next history emission rebuilds the
     * greeting-only view instead of showing the list. It is cleared after that one emission.
     */
    private boolean resetRequested = false;
    /**
     * Forwards the item positions reported by RecyclerViewHelper to the adapter's pause and resume
     * playback methods.
     */
    private RecyclerViewHelper.OnItemActionListener swipeListener = new RecyclerViewHelper.OnItemActionListener() {
        @Override
        public void onPause(int pos) {
            adapter.pausePlaying(pos);
        }

        @Override
        public void onResume(int pos) {
            adapter.resumePlaying(pos);
        }
    };

    @Override
    public void finish() {
        super.finish();
        // Closes the tip popup as the activity ends, because a PopupWindow shown with
        // showAsDropDown stays attached to this activity's window.
        if (this.tipPopup != null) {
            this.tipPopup.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is inflated before initViewModel because every observer registered there writes
        // to binding views when it fires.
        binding = ActivityChattingBinding.inflate(getLayoutInflater());
        StatusBarHelper.setStatusBarMode(this, true);

        initViewModel();
        setContentView(binding.getRoot());

        // An intent without this flag is treated as a new chat.
        boolean isNewChat = getIntent().getBooleanExtra(EXTRA_IS_NEW_CHAT, true);
        aiDoctor = getIntent().getParcelableExtra(EXTRA_AI_DOCTOR);
        aiQuestion = getIntent().getParcelableExtra(EXTRA_AI_QUESTION);
        if (isNewChat) {
            // A new chat gets its id from the current millisecond clock, so each new conversation
            // starts under a fresh id.
            chatId = String.valueOf(System.currentTimeMillis());
            // The assignment inside the test also stores the question in pendingQuestion, so
            // onHistoryLoaded can prefill it again when the new chat has no history.
            if (aiQuestion != null && !TextUtils.isEmpty(pendingQuestion = aiQuestion.getQuestion())) {
                binding.inputEdit.setText(pendingQuestion);
                fillInputAndFocus(pendingQuestion);
                updateSendButton();
            }
        } else {
            // An existing chat prefers the explicit chat id and falls back to the doctor's
            // getUn_id.
            String existingChatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
            if (!TextUtils.isEmpty(existingChatId)) {
                chatId = existingChatId;
            } else if (aiDoctor != null) {
                chatId = aiDoctor.getUn_id();
            }
        }
        // With neither source present, for example startChatFromMessage called with a null
        // message, chatId stays empty and the activity closes before any listener is wired. The
        // return keeps the rest of onCreate from running.
        if (TextUtils.isEmpty(chatId)) {
            finish();
            return;
        }
        // VIP users never see the credit counter. onStatusChanged hides it later if the status
        // changes while the screen is open.
        if (AppSettings.isVip(this)) {
            binding.viewCoins.setVisibility(View.GONE);
        }
        binding.viewCoins.refresh();
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.viewCoins.setOnClickListener(this::onCreditClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        binding.btnEnterPrompt.setOnClickListener(this::onPromptClick);
        // Every edit re-evaluates both the fast-entry hint and the send icon.
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateEmptyHint();
                updateSendButton();
            }
        });
        binding.sendBtn.setOnClickListener(this::onSendClick);

        // The keyboard callback reads adapter, which initRecyclerView creates further down. It
        // only fires later, once the keyboard actually opens.
        SoftKeyboardWatcher.attach(this)
                .setListener(new SoftKeyboardWatcher.SoftKeyboardListener() {

                    @Override
                    public void onKeyboardShown() {
                        //弹出键盘后滚动到最新消息
                        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
                    }

                    @Override
                    public void onKeyboardHidden() {
                    }
                });

        // Any scroll state change, including the start of a drag, hides the keyboard.
        binding.chatRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideKeyboard(ChattingActivity.this);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });

        // The adapter has to exist before startChat, because the message streams observed in
        // initViewModel may deliver into it.
        initRecyclerView();
        viewModel.startChat(chatId, aiDoctor);
        updateEmptyHint();
    }

    /**
     * Registers one handler per LiveData stream. All of them are bound to this activity's
     * lifecycle, so they stop when it is destroyed.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // VIP type and credit updates come from app-wide settings, not from the chat view model.
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onStatusChanged);
        AppSettings.getInstance().events.getUpdated().observe(this, this::onCreditsUpdated);
        viewModel.getMessages().observe(this, this::onHistoryLoaded);
        viewModel.getRecentMessages().observe(this, this::onConversationUpdated);
        viewModel.getSendComplete().observe(this, this::onResetDone);
        viewModel.getTypingVisible().observe(this, this::onRequestFinished);
        viewModel.getStreamingMessage().observe(this, this::onMessageTimeUpdated);
        viewModel.getQuestion().observe(this, this::onInputPrefilled);
    }

    private void onStatusChanged(Integer status) {
        // Only the value 2 acts here. Other values leave the counter as it is, so it is never
        // shown again once hidden.
        if (status == 2) {
            binding.viewCoins.setVisibility(View.GONE);
        }
    }

    private void onCreditsUpdated(Boolean change) {
        binding.viewCoins.refresh();
    }

    /**
     * With history, the newest message's chat id and doctor become the current chat through
     * loadChatFromMessage. Without history, the pending question is written back into the box.
     */
    private void onHistoryLoaded(List<ChatMessage> msgs) {
        if (msgs != null && msgs.size() > 0) {
            loadChatFromMessage(msgs.get(msgs.size() - 1));
        } else if (!TextUtils.isEmpty(pendingQuestion)) {
            // New chat with a pending question: prefill the input
            inputText = pendingQuestion;
            binding.inputEdit.setText(inputText);
            fillInputAndFocus(pendingQuestion);
            updateSendButton();
        }
        // After a delete, the emitted list is ignored and the view is rebuilt from a fresh
        // greeting instead.
        if (!resetRequested) {
            showMessages(msgs);
        } else {
            resetChat();
        }
        resetRequested = false;
    }

    private void onConversationUpdated(List<ChatMessage> list) {
        // The rated flag is consumed once: a non-VIP user sees the credit tip, then the flag is
        // cleared so the tip is not shown again on later emissions.
        if (AppSettings.isRated(this)) {
            if (!AppSettings.isVip(this)) {
                showChatTip(binding.ivMore);
            }
            AppSettings.clearRated(this);
        }
        // The recent messages are passed along as context for the stored question. If nothing has
        // been sent yet, inputText is empty and no request is made.
        if (!TextUtils.isEmpty(inputText)) {
            viewModel.sendMessage(inputText, list, isRegenerate);
        }
    }

    /**
     * Replaces the regenerate footer with the wait footer, which also disables input until
     * onRequestFinished.
     */
    private void onResetDone(Boolean val) {
        hideRegenerateFooter();
        showWaitFooter();
    }

    private void onRequestFinished(Boolean val) {
        // Removing the wait footer also re-enables the input box.
        hideWaitFooter();
    }

    private void onMessageTimeUpdated(ChatMessage msg) {
        // Hands the streaming message's time to the adapter as its last-play id.
        adapter.setLastPlayId(msg.getTime());
    }

    /**
     * Enables the box, places the cursor after whatever text it already holds, then opens the
     * keyboard. Callers set the text before calling it.
     */
    private void fillInputAndFocus(String text) {
        String currentText = binding.inputEdit.getText().toString();
        setInputEnabled(true);
        if (!TextUtils.isEmpty(currentText)) {
            if (currentText.length() > 0) {
                binding.inputEdit.setSelection(currentText.length());
            }
        }
        SystemUtils.showKeyboard(this, binding.inputEdit);
    }

    private void fillInput(String text) {
        fillInputAndFocus(text);
    }

    /**
     * Receives a question chosen in the prompt dialog through viewModel.postQuestion. Focus and
     * keyboard follow 500 ms later on the main thread, after the dialog was dismissed in
     * onPromptSelected.
     */
    private void onInputPrefilled(String question) {
        if (!TextUtils.isEmpty(question)) {
            binding.inputEdit.setText(question);
            updateEmptyHint();
            updateSendButton();
            new Handler().postDelayed(() -> fillInput(question), 500);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end keeps a short conversation anchored to the bottom of the list,
        // next to the input bar.
        layoutManager.setStackFromEnd(true);
        binding.chatRecyclerview.setLayoutManager(layoutManager);

        adapter = new ChattingAdapter(this, messages);
        // While the adapter writes out a reply, input stays disabled. On completion the adapter is
        // reset, the regenerate footer appears and input returns.
        adapter.setOnWriteTextChangedListener(new TextWriteListener() {
            @Override
            public void onWriteStart(int id) {
                setInputEnabled(false);
            }

            @Override
            public void onCompleted() {
                adapter.reset();
                showRegenerateFooter();
                setInputEnabled(true);
            }
        });
        adapter.setOnClickListener(new ChattingAdapter.ChatItemListener() {
            @Override
            public void onCopy(ChatMessage msg) {
                // Messages with no text are neither copied nor toasted.
                if (msg != null && !TextUtils.isEmpty(msg.getMessage())) {
                    Toast.makeText(ChattingActivity.this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                    ClipboardUtils.copyText(ChattingActivity.this, msg.getMessage());
                }
            }

            @Override
            public void onPlay(ChatMessage msg) {
                String text = msg.getMessage();
                if (!TextUtils.isEmpty(text)) {
                    binding.inputEdit.setText(text);
                    fillInputAndFocus(text);
                    updateSendButton();
                }
            }

            @Override
            public void onShare(ChatMessage msg) {
                if (!TextUtils.isEmpty(msg.getMessage())) {
                    ShareUtils.shareText(ChattingActivity.this, msg.getMessage());
                }
            }
        });
        binding.chatRecyclerview.setAdapter(adapter);

        // Attaches swipe and touch handling that reports positions to swipeListener.
        RecyclerViewHelper recyclerViewHelper = new RecyclerViewHelper();
        recyclerViewHelper.attachToRecyclerView(binding.chatRecyclerview);
        recyclerViewHelper.setOnItemActionListener(swipeListener);

        // Footers are inflated without a parent because the list adds them itself through
        // addFooterView.
        waitFooterView = LayoutInflater.from(this).inflate(R.layout.chating_wait_layout, null, false);
        loadingIcon = waitFooterView.findViewById(R.id.load_icon);
        View cancelBtn = waitFooterView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the request as cancelled in the view model, then swaps the wait footer for
                // the regenerate footer so the user can retry.
                viewModel.setCancelled(true);
                hideWaitFooter();
                showRegenerateFooter();
            }
        });
        regenerateFooterView = LayoutInflater.from(this).inflate(R.layout.chating_regenerate_layout, null, false);
        View regenerateBtn = regenerateFooterView.findViewById(R.id.btn_regenerate);
        regenerateBtn.setOnClickListener(this::onRegenerateClick);
    }

    /**
     * Opens an existing chat from a stored message. A null message leaves out both the id and the
     * doctor, and onCreate then finishes at once.
     */
    public static void startChatFromMessage(Activity activity, ChatMessage msg) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, false);
        if (msg != null) {
            intent.putExtra(EXTRA_CHAT_ID, msg.getChatId());
            intent.putExtra(EXTRA_AI_DOCTOR, msg.getAiDoctor());
        }
        activity.startActivity(intent);
    }

    /**
     * Keeps the activity's chat id and doctor in step with the view model.
     */
    private void loadChatFromMessage(ChatMessage msg) {
        if (msg != null) {
            chatId = msg.getChatId();
            aiDoctor = msg.getAiDoctor();
            viewModel.setChat(chatId, aiDoctor);
        }
    }

    /**
     * Returns the first item of the current list only when it is flagged as the greeting.
     * showMessages uses it to carry the greeting into a freshly loaded list.
     */
    private ChatMessage getSayHiMessage() {
        if (messages != null && messages.size() > 0) {
            ChatMessage firstMsg = messages.get(0);
            if (firstMsg != null && firstMsg.isSayHi()) {
                return firstMsg;
            }
        }
        return null;
    }

    private void scrollToBottom() {
        // Does nothing while the adapter is missing or has no items.
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    private void scrollToBottomDelayed() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    /**
     * Focus is cleared before disabling and requested only after enabling, so a disabled box never
     * holds focus.
     */
    private void setInputEnabled(boolean enabled) {
        if (!enabled) {
            binding.inputEdit.clearFocus();
        }
        binding.inputEdit.setEnabled(enabled);
        binding.inputEdit.setFocusable(enabled);
        binding.inputEdit.setFocusableInTouchMode(enabled);
        if (enabled) {
            binding.inputEdit.requestFocus();
        }
    }

    /**
     * The greeting from the old list is inserted at index 0 of the emitted list itself, and that
     * list then becomes the shared messages list.
     */
    private void showMessages(List<ChatMessage> msgs) {
        // Fixed first message
        ChatMessage sayHi = getSayHiMessage();
        if (sayHi != null) {
            msgs.add(0, sayHi);
        }
        messages = msgs;
        adapter.setMessages(messages);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
        updateEmptyHint();
    }

    /**
     * The row shows only when both conditions hold. For example, after a first send inputEmpty is
     * false, so the row stays hidden even with an empty box until a delete resets it.
     */
    private void updateEmptyHint() {
        String text = binding.inputEdit.getText().toString();
        if (inputEmpty && TextUtils.isEmpty(text)) {
            binding.llFastEnter.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setFastQuestionShow(true);
            }
        } else {
            binding.llFastEnter.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setFastQuestionShow(false);
            }
        }
    }

    /**
     * Emptiness is checked on the untrimmed text. "  " makes the button clickable, but onSendClick
     * trims it to empty and returns without sending.
     */
    private void updateSendButton() {
        CharSequence input = binding.inputEdit.getText().toString();
        if (!TextUtils.isEmpty(input)) {
            binding.sendBtn.setClickable(true);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send_sel);
        } else {
            binding.sendBtn.setClickable(false);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send);
        }
    }

    /**
     * Disables input and starts the spinner, then adds the footer and scrolls. The scroll is
     * repeated 50 ms later so it can reach the newly added footer.
     */
    private void showWaitFooter() {
        setInputEnabled(false);
        startLoadingAnimation();
        binding.chatRecyclerview.addFooterView(waitFooterView);
        Runnable delayedScroll = this::scrollToBottomDelayed;
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(delayedScroll, 50);
        }
    }

    private void hideWaitFooter() {
        setInputEnabled(true);
        stopLoadingAnimation();
        binding.chatRecyclerview.removeFooterView(waitFooterView);
    }

    private void showRegenerateFooter() {
        binding.chatRecyclerview.addFooterView(regenerateFooterView);
        Runnable delayedScroll = this::scrollToBottom;
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(delayedScroll, 50);
        }
    }

    private void hideRegenerateFooter() {
        binding.chatRecyclerview.removeFooterView(regenerateFooterView);
    }

    private void startLoadingAnimation() {
        if (loadingIcon != null) {
            // The cast requires the load icon's drawable to be an AnimationDrawable; any other
            // drawable type throws ClassCastException.
            loadingAnimation = (AnimationDrawable) loadingIcon.getDrawable();
            if (loadingAnimation != null) {
                loadingAnimation.start();
            }
        }
    }

    private void stopLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    /**
     * No chat id is sent, so onCreate takes the doctor's getUn_id as the chat id.
     */
    public static void startChatWithDoctor(Activity activity, AiDoctorResponse.AiDoctor doctor) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, false);
        intent.putExtra(EXTRA_AI_DOCTOR, doctor);
        activity.startActivity(intent);
    }

    /**
     * Starts a new chat with the doctor currently selected in AiDoctorRepository. A null selection
     * is passed through as is.
     */
    public static void startNewChat(Activity activity) {
        AiDoctorResponse.AiDoctor selected = AiDoctorRepository.getInstance().getSelectedDoctor();
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, true);
        intent.putExtra(EXTRA_AI_DOCTOR, selected);
        activity.startActivity(intent);
    }

    /**
     * Same as startNewChat, plus a question that onCreate writes into the input box.
     */
    public static void startNewChatWithQuestion(Activity activity, AiQuestionResponse.AiQuestion question) {
        AiDoctorResponse.AiDoctor selected = AiDoctorRepository.getInstance().getSelectedDoctor();
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, true);
        intent.putExtra(EXTRA_AI_DOCTOR, selected);
        intent.putExtra(EXTRA_AI_QUESTION, question);
        activity.startActivity(intent);
    }

    /**
     * requestEach emits one Permission result per requested permission to onPermissionResult, and
     * errors go to onPermissionError. The returned subscription is not kept.
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        new RxPermissions(this).requestEach(StringDecoder.decode("", ""))
                .subscribe(permission -> onPermissionResult(permission), throwable -> onPermissionError(throwable));
    }

    /**
     * Clears the shared list in place and seeds it with a fresh greeting from the view model. Both
     * footers are removed so no stale wait or regenerate row remains.
     */
    private void resetChat() {
        messages.clear();
        ChatMessage sayHi = viewModel.createGreeting();
        if (sayHi != null) {
            messages.add(0, sayHi);
        }
        hideWaitFooter();
        hideRegenerateFooter();
        adapter.setMessages(messages);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
        updateEmptyHint();
    }

    private void exportChat() {
        if (adapter != null) {
            List<ChatMessage> msgs = adapter.getMessages();
            // An empty conversation shows a toast and exports nothing.
            if (msgs == null || msgs.size() == 0) {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        try {
            // On API level 29 and below, a missing storage permission is requested first; the
            // screenshot then follows from onPermissionResult. Any exception from the check or the
            // capture is printed and swallowed.
            if (Build.VERSION.SDK_INT <= 29 && !new RxPermissions(this)
                    .isGranted(StringDecoder.decode("", ""))) {
                requestStoragePermission();
            } else {
                saveScreenshot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveScreenshot() {
        // Captures the chat list as an image. A null capture ends the export silently.
        Bitmap bitmap = ViewCapture.capture(binding.chatRecyclerview);
        if (bitmap != null) {
            saveBitmap(bitmap);
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            String path = ImageFileUtils.saveBitmapToGallery(this, bitmap);
            // The success toast appears only when the gallery save returns a path. It is posted
            // through runOnUiThread so it always runs on the main thread.
            if (!TextUtils.isEmpty(path)) {
                runOnUiThread(() -> showSaveSuccess());
            }
        }
    }

    private void showChatTip(View view) {
        // The popup is created once and reused. Its credit text is refreshed from the reminder
        // count every time it is shown.
        if (this.tipPopup == null) {
            this.tipPopup = PopupWindowFactory.createPopupFromLayout(this, R.layout.popup_window_chat_tip);
        }
        View tipView = this.tipPopup.getContentView();
        if (tipView != null) {
            CustomTextView freeCreditNumTv = tipView.findViewById(R.id.text_free_credit_num);
            if (freeCreditNumTv != null) {
                int reminderCount = AppSettings.getReminderCount(this);
                freeCreditNumTv.setText(getResources().getString(R.string.ai_doctor_chat_tip, reminderCount));
            }
        }
        if (view != null && this.tipPopup != null) {
            this.tipPopup.showAsDropDown(view);
        }
    }

    private void showMoreMenu(View view) {
        // Created once and reused. Its click listeners are reassigned on each opening, which
        // replaces the earlier ones.
        if (this.moreMenuPopup == null) {
            this.moreMenuPopup = PopupWindowFactory.createPopupFromLayout(this, R.layout.popup_window_chat_more);
        }
        View menuView = this.moreMenuPopup.getContentView();
        if (menuView != null) {
            View exportChat = menuView.findViewById(R.id.item_export_chat);
            View deleteChat = menuView.findViewById(R.id.item_delete_chat);
            exportChat.setOnClickListener(v -> onExportMenuClick(v));
            deleteChat.setOnClickListener(v -> onDeleteClick(v));
        }
        if (view != null && this.moreMenuPopup != null) {
            this.moreMenuPopup.showAsDropDown(view);
        }
    }

    private void showGetCreditDialog() {
        GetMoreCreditDialogFragment.showDialog(getSupportFragmentManager());
    }

    private void showPromptDialog(String tab) {
        // The dialog gets the current doctor and a callback. A chosen question returns through
        // viewModel.postQuestion and the question stream to onInputPrefilled.
        SelectPromptCharacterDialog dialog = SelectPromptCharacterDialog.present(getSupportFragmentManager(), tab);
        dialog.setDoctorAndListener(aiDoctor, question -> onPromptSelected(dialog, question));
    }

    private void sendMessage(boolean regenerate) {
        // The regenerate flag is stored first, because onConversationUpdated reads it only after
        // loadRecentMessagesAsync emits.
        this.isRegenerate = regenerate;
        inputEmpty = false;
        updateEmptyHint();
        // VIP sends are free. Other users must spend points, and the box is cleared only after
        // payment succeeds.
        if (AppSettings.isVip(this)) {
            // vip
            binding.inputEdit.setText("");
            updateSendButton();
            viewModel.loadRecentMessagesAsync();
        } else {
            // pay with points
            boolean pointsConsumed = AppSettings.PointsStore.consumePoints(this);
            // When no points can be consumed, the text stays in the box for a retry and the credit
            // dialog opens. inputEmpty has already turned false, so the hint stays hidden.
            if (pointsConsumed) {
                binding.viewCoins.refresh();
                binding.inputEdit.setText("");
                updateSendButton();
                viewModel.loadRecentMessagesAsync();
            } else {
                // open get point dialog
                showGetCreditDialog();
            }
        }
    }

    private void onPromptSelected(SelectPromptCharacterDialog dialog, AiQuestionResponse.AiQuestion question) {
        dialog.dismissAllowingStateLoss();
        viewModel.postQuestion(question);
    }

    public void showDeleteConfirm() {
        CommonDialogFragment.newInstance(
                R.string.tip,
                R.string.chat_delete_confirm_title,
                result -> onDeleteConfirmed(result)
        ).show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    private void showSaveSuccess() {
        Toast.makeText(this, R.string.toast_save_suc, Toast.LENGTH_SHORT).show();
    }

    private void onDeleteConfirmed(int result) {
        // Only result 1 deletes; any other result leaves the chat untouched. resetRequested is set
        // before the delete so the history emission it causes runs resetChat.
        if (result == 1) {
            inputEmpty = true;
            pendingQuestion = null;
            if (moreMenuPopup != null) {
                moreMenuPopup.dismiss();
            }
            resetRequested = true;
            viewModel.deleteCurrentChat();
        }
    }

    private void onDeleteClick(View view) {
        // The menu is closed before the confirmation dialog opens over it.
        moreMenuPopup.dismiss();
        showDeleteConfirm();
    }

    private void onExportMenuClick(View view) {
        moreMenuPopup.dismiss();
        exportChat();
    }

    private static void onPermissionError(Throwable throwable) throws Exception {
    }

    private void onPermissionResult(Permission permission) throws Exception {
        // Three outcomes: granted saves the screenshot. Denied but askable offers a retry that
        // re-requests the permission. Permanently denied offers a jump to the app settings screen.
        if (permission.granted) {
            // Authorized
            saveScreenshot();
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied, can be requested again
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT).setAction(android.R.string.ok, v -> onPermissionRetry(v)).show();
        } else {
            // Denied permanently
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT).setAction(android.R.string.ok, v -> openAppSettings(v)).show();
        }
    }

    private void openAppSettings(View view) {
        SystemUtils.openAppSettings(this);
    }

    private void onPermissionRetry(View view) {
        requestStoragePermission();
    }

    private void onRegenerateClick(View view) {
        // Clears the adapter's writing state, then resends the stored inputText with the
        // regenerate flag set.
        adapter.reset();
        sendMessage(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCreditClick(View view) {
        showGetCreditDialog();
    }

    private void onMoreClick(View view) {
        showMoreMenu(binding.ivMore);
    }

    private void onPromptClick(View view) {
        showPromptDialog(StringDecoder.decode("", ""));
    }

    private void onSendClick(View view) {
        // The text is trimmed once here and kept in inputText for onConversationUpdated;
        // whitespace-only input stops at the check below.
        inputText = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        sendMessage(false);
    }

}
