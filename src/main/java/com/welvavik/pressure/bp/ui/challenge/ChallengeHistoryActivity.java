/*
 * Lists past runs of one challenge type. The challenge passed in the intent supplies the screen
 * title, the adapter colors and the type to query. The view model's typed list then feeds
 * ChallengeHistoryAdapter. If the extra is missing or cannot be read, the screen stays empty: no
 * adapter or back handler is set and no load starts.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.databinding.ActivityChallengeHistoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.ArrayList;

public class ChallengeHistoryActivity extends BaseActivity {
    /**
     * The key under which start stores the challenge and onCreate reads it back.
     */
    private static final String EXTRA_CHALLENGE = StringDecoder.decode("", "");
    ChallengeViewModel viewModel;
    ActivityChallengeHistoryBinding binding;
    private ChallengeModel challenge;
    private ChallengeHistoryAdapter adapter;

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ChallengeViewModel.class);
        viewModel.getTypedChallenges().observe(this, this::showHistory);
        // The query by type needs the challenge from the intent, so nothing loads without it.
        if (challenge != null) {
            viewModel.loadChallengesByType(challenge.getChallengeType());
        }
    }

    private void setupViews() {
        if (challenge == null) {
            return;
        }
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.tvTitle.setText(challenge.getChallengeName());
        adapter = new ChallengeHistoryAdapter();
        // Colors are set before the adapter is attached, so the first bound rows already use the
        // challenge's colors.
        adapter.setHighColorRes(challenge.getColorRes());
        adapter.setRangeColorRes(challenge.getRangeColorRes());
        binding.recyclerView.setAdapter(adapter);
    }

    private void showHistory(ArrayList<ChallengeModel> challengeModels) {
        // Updates are dropped when no challenge was received, because setupViews never creates the
        // adapter in that case.
        if (challengeModels != null && adapter != null) {
            adapter.replaceItems(challengeModels);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, ChallengeModel model) {
        Intent starter = new Intent(context, ChallengeHistoryActivity.class);
        starter.putExtra(EXTRA_CHALLENGE, model);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChallengeHistoryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        try {
            // A failed read is only logged and leaves challenge null, which both setupViews and
            // observeViewModel check.
            challenge = getIntent().getParcelableExtra(EXTRA_CHALLENGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupViews();
        observeViewModel();
        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
    }
}
