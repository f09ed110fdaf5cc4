/*
 * Home page of the AI doctor feature, holding a doctor list, either suggested questions or the
 * chat history, a credit counter and a daily sign-in countdown. setupViewModels links LiveData
 * from the activity-scoped AiDoctorViewModel and ChatViewModel, and from AppSettings, to the
 * handlers here, then starts the loads. setupViews creates the adapters those handlers fill.
 * refreshSignIn runs on resume, on becoming visible and after the sign-in dialog closes. It either
 * shows the collect text or starts a countdown whose text comes back through the time-text event.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentAidoctorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.NetworkUtils;

import java.util.List;

public class AiDoctorFragment extends BaseFragment {
    private FragmentAidoctorBinding binding;

    private AiDoctorViewModel aiDoctorViewModel;
    private ChatViewModel chatViewModel;
    private AiDoctorAdapter doctorAdapter;
    private AiQuestionListAdapter questionAdapter;
    private ChatMainAdapter historyAdapter;

    private void setupViewModels() {
        // Both ViewModels are scoped to the activity, so other fragments of the same activity
        // share these instances and their loaded data.
        aiDoctorViewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);
        AppSettings.getInstance().liveData.getMembershipType().observe(this, this::onMembershipChanged);
        AppSettings.getInstance()
                .events
                .getUpdated()
                .observe(this, this::onCoinsRefresh);
        AppSettings.getInstance()
                .events
                .getTimeText()
                .observe(this, this::setSignInCountdown);
        // The credit count arrives here after refreshCount, which refreshSignIn triggers.
        aiDoctorViewModel.getCount().observe(this, this::onCreditCountChanged);
        aiDoctorViewModel.getDoctors().observe(this, this::onDoctorsLoaded);
        aiDoctorViewModel.getQuestions().observe(this, this::onQuestionsLoaded);
        chatViewModel.getLoadedMessages().observe(this, this::onHistoryLoaded);
        // Loads start only after every observer is attached. The adapters are still null at this
        // point, but LiveData only delivers once this fragment is started, which is after
        // setupViews has run in onCreateView.
        aiDoctorViewModel.loadDoctors();
        aiDoctorViewModel.loadQuestionsForDefaultDoctor();
        chatViewModel.loadAllMessages();
    }

    private void refreshSignIn() {
        // The count is fetched only while the tip flag is set; onCreditCountChanged then credits
        // it.
        if (AppSettings.isTipShown(getContext())) {
            aiDoctorViewModel.refreshCount();
        }
        long setSyncTime = AppSettings.getLastSyncTime(getContext());
        long currentTime = System.currentTimeMillis();
        // Milliseconds since the last sync; 24 * 60 * 60 * 1000 = 86,400,000 ms is one day.
        long signInStart = currentTime - setSyncTime;
        // For example, 90,000,000 ms elapsed is more than a day, so the collect text is shown
        // instead of a countdown.
        if (signInStart > 24 * 60 * 60 * 1000L) {
            binding.signInCountdown.setText(
                    getResources().getString(R.string.ai_doctor_sign_in_collect));
        } else {
            // For example, a sync 36,000,000 ms (10 h) ago gives a countdown that ends 14 h from
            // now; its text returns through setSignInCountdown.
            long signInEnd = setSyncTime + 24 * 60 * 60 * 1000L;
            if (aiDoctorViewModel != null) {
                aiDoctorViewModel.startCountdown(signInEnd);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAidoctorBinding.inflate(inflater, container, false);
        setupViewModels();
        FitsSystemWindowFrameLayout root = binding.getRoot();
        setupViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // When the fragment is shown again through a hide/show transaction, onResume does not run,
        // so the sign-in state and status bar are refreshed here.
        if (!isHidden) {
            refreshSignIn();
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSignIn();
        // A hidden fragment leaves the status bar to whichever page is showing.
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    private void setupViews() {
        // Members get no coin counter and no sign-in entry; onMembershipChanged also hides both if
        // type 2 arrives later.
        if (AppSettings.isVip(getContext())) {
            binding.viewCoins.setVisibility(View.GONE);
            binding.llSignIn.setVisibility(View.GONE);
        }
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.viewCoins.refresh();
        binding.viewCoins.setOnClickListener(this::onGetCreditClick);
        binding.llAiSeeAll.setOnClickListener(this::onDoctorListClick);
        binding.llHistorySeeAll.setOnClickListener(this::onHistoryClick);
        binding.askQuestionLayout.setOnClickListener(this::onQuestionClick);
        binding.llSignIn.setOnClickListener(this::onSignInButtonClick);
        setupDoctorList();
        setupQuestionList();
        setupHistoryList();
    }

    private void setupDoctorList() {
        // A 20 dp gap converted to pixels and drawn in the transparent color; the other two lists
        // use 12 dp and pass 1 where this one passes 0.
        LinearDividerItemDecoration linearDividerItemDecoration
                = new LinearDividerItemDecoration(getContext(), 0,
                (int) NetworkUtils.dpToPx(getResources(), 20.0F),
                getResources().getColor(R.color.transparent));
        binding.recyclerViewDoctor.addItemDecoration(linearDividerItemDecoration);
        doctorAdapter = new AiDoctorAdapter(getContext());
        doctorAdapter.setOnDoctorClickListener(this::openChat);
        binding.recyclerViewDoctor.setAdapter(doctorAdapter);
    }

    private void setupQuestionList() {
        LinearDividerItemDecoration linearDividerItemDecoration
                = new LinearDividerItemDecoration(getContext(), 1,
                (int) NetworkUtils.dpToPx(getResources(), 12.0F),
                getResources().getColor(R.color.transparent));
        binding.recyclerVerticalQuestion.addItemDecoration(linearDividerItemDecoration);
        questionAdapter = new AiQuestionListAdapter();
        questionAdapter.setOnQuestionClickListener(this::openQuestionChat);
        binding.recyclerVerticalQuestion.setAdapter(questionAdapter);
    }

    private void setupHistoryList() {
        LinearDividerItemDecoration linearDividerItemDecoration
                = new LinearDividerItemDecoration(getContext(), 1,
                (int) NetworkUtils.dpToPx(getResources(), 12.0F),
                getResources().getColor(R.color.transparent));
        binding.recyclerViewHistory.addItemDecoration(linearDividerItemDecoration);
        historyAdapter = new ChatMainAdapter(false);
        historyAdapter.setOnMessageClickListener(this::openHistoryChat);
        binding.recyclerViewHistory.setAdapter(historyAdapter);
    }

    private void openChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startChatWithDoctor(getActivity(), doctor);
    }

    private void openHistoryChat(ChatMessage chatMessage) {
        ChattingActivity.startChatFromMessage(getActivity(), chatMessage);
    }

    private void openQuestionChat(AiQuestionResponse.AiQuestion aiQuestion) {
        // A null question is ignored instead of opening a chat.
        if (aiQuestion != null) {
            ChattingActivity.startNewChatWithQuestion(getActivity(), aiQuestion);
        }
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    private void onGetCreditClick(View view) {
        GetMoreCreditDialogFragment.show2(getChildFragmentManager());
    }

    private void onDoctorListClick(View view) {
        AiDoctorListActivity.open(getActivity());
    }

    private void onHistoryClick(View view) {
        AiDoctorHistoryListActivity.open(getActivity());
    }

    private void onQuestionClick(View view) {
        ChattingActivity.startNewChat(getActivity());
    }

    private void onSignInButtonClick(View view) {
        showSignInDialog();
    }

    public static AiDoctorFragment newInstance() {
        return new AiDoctorFragment();
    }

    /**
     * The Boolean is not used; any update event simply re-reads the counter.
     */
    private void onCoinsRefresh(Boolean visible) {
        binding.viewCoins.refresh();
    }

    private void showSignInDialog() {
        SignInDialogFragment.showSignInDialog(getChildFragmentManager(),
                new SignInDialogFragment.DismissListener() {
                    @Override
                    public void onDismiss() {
                        // Recomputes the sign-in text and the count once the dialog closes.
                        refreshSignIn();
                    }
                });
    }

    private void setSignInCountdown(String timeText) {
        // A null or empty text keeps the text already shown.
        if (!TextUtils.isEmpty(timeText)) {
            binding.signInCountdown.setText(timeText);
        }
    }

    private void onCreditCountChanged(Integer creditPoints) {
        // Credits only while the tip flag is set and the count is positive, and clearing the flag
        // makes this run once per tip. For example, a count of 5 adds 5 points and restarts the 24
        // h window, while a second emission of 5 is then ignored.
        if (AppSettings.isTipShown(getContext()) && creditPoints > 0) {
            AppSettings.clearTipShown(getContext());
            AppSettings.updateLastSyncTime(getContext());
            AppSettings.addCreditPoints(getContext(), creditPoints);
            binding.viewCoins.refresh();
        }
    }

    private void onDoctorsLoaded(List<AiDoctorResponse.AiDoctor> aiDoctors) {
        // The adapter data is replaced with whatever was loaded.
        doctorAdapter.setData(aiDoctors);
    }

    private void onQuestionsLoaded(List<AiQuestionResponse.AiQuestion> aiQuestions) {
        // A null or empty list keeps the questions already shown.
        if (aiQuestions != null && aiQuestions.size() > 0) {
            questionAdapter.setData(aiQuestions);
        }
    }

    private void onHistoryLoaded(List<ChatMessage> historyList) {
        historyAdapter.setData(historyList);
        updateHistoryVisibility(historyList);
    }

    private void updateHistoryVisibility(List<ChatMessage> historyList) {
        // Any history replaces the question list with the history list, its see-all link and the
        // history title. No history brings the questions and their title back.
        if (historyList != null && historyList.size() > 0) {
            binding.recyclerVerticalQuestion.setVisibility(View.GONE);
            binding.recyclerViewHistory.setVisibility(View.VISIBLE);
            binding.llHistorySeeAll.setVisibility(View.VISIBLE);
            binding.recyclerViewTip.setText(getResources().getString(R.string.ai_doctor_home_history));
        } else {
            binding.recyclerVerticalQuestion.setVisibility(View.VISIBLE);
            binding.recyclerViewHistory.setVisibility(View.GONE);
            binding.recyclerViewTip.setText(
                    getResources().getString(R.string.ai_doctor_home_question_title));
            binding.llHistorySeeAll.setVisibility(View.GONE);
        }
    }

    private void onMembershipChanged(Integer membershipType) {
        // Only type 2 hides these views; no other value shows them again.
        if (membershipType == 2) {
            binding.viewCoins.setVisibility(View.GONE);
            binding.llSignIn.setVisibility(View.GONE);
        }
    }

}
