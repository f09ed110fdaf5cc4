/*
 * Shows a full list of all chat messages from a ChatViewModel scoped to this activity. Tapping an
 * entry reopens that chat in ChattingActivity, and the back button finishes the activity.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.databinding.ActivityHistoryListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.utils.StatusBarHelper;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.NetworkUtils;

import java.util.List;

public class AiDoctorHistoryListActivity extends BaseActivity {
    private ActivityHistoryListBinding binding;
    private ChatViewModel viewModel;
    private ChatMainAdapter adapter;

    /**
     * The adapter is still null when this observer is attached. LiveData only delivers once the
     * activity is started, which is after onCreate has run setupRecyclerView.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        viewModel.getLoadedMessages().observe(this, this::onHistoryLoaded);
        viewModel.loadAllMessages();
    }

    private void setupRecyclerView() {
        LinearDividerItemDecoration linearDividerItemDecoration
                = new LinearDividerItemDecoration(this, 1,
                (int) NetworkUtils.dpToPx(getResources(), 12.0F),
                getResources().getColor(R.color.transparent));
        binding.recyclerViewHistory.addItemDecoration(linearDividerItemDecoration);
        // Passes true here, where the AI doctor home page passes false for its history list.
        adapter = new ChatMainAdapter(true);
        adapter.setOnMessageClickListener(this::openChat);
        binding.recyclerViewHistory.setAdapter(adapter);
    }

    private void onHistoryLoaded(List<ChatMessage> historyList) {
        // Each load replaces the adapter's whole data set.
        adapter.setData(historyList);
    }

    private void openChat(ChatMessage chatMessage) {
        ChattingActivity.startChatFromMessage(this, chatMessage);
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, AiDoctorHistoryListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryListBinding.inflate(getLayoutInflater());
        StatusBarHelper.setStatusBarMode(this, true);
        // Runs before the adapter exists; see setupViewModel for why that order still works.
        setupViewModel();
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(this::onBackClick);
        setupRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding reference together with the activity.
        binding = null;
    }
}
