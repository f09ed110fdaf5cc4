/*
 * Shows all challenges in a sectioned list. The view model loads them, and the activity sorts a
 * copy so ongoing ones come first. It then inserts header entries and hands the result to an inner
 * RecyclerView adapter. The adapter uses view type 0 for header entries and 1 for challenges.
 * Tapping a challenge's action button opens its daily screen. setupViews creates the adapter
 * before the view model is observed, and showChallenges skips any update while the adapter is
 * null.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityChallengeBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bptracker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChallengeActivity extends BaseActivity {
    ChallengeViewModel viewModel;
    private ActivityChallengeBinding binding;
    private ChallengeAdapter adapter;

    private void observeViewModel() {
        // Loading starts before observing. The observer still receives the most recent posted list
        // once the activity becomes active.
        viewModel = new ViewModelProvider(this).get(ChallengeViewModel.class);
        viewModel.loadChallenges(this);
        viewModel.getChallenges().observe(this, this::showChallenges);
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChallengeAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Ongoing challenges sort before the rest, and within each group lower challenge types come
     * first. For example, ongoing type 3 precedes idle type 1, and idle type 1 precedes idle type
     * 2.
     */
    private static int compareChallenges(ChallengeModel c1, ChallengeModel c2) {
        if (c1.isGoing() != c2.isGoing()) {
            return c1.isGoing() ? -1 : 1;
        } else {
            return c1.getChallengeType() - c2.getChallengeType();
        }
    }

    private void showChallenges(final ArrayList<ChallengeModel> challengeModels) {
        if (challengeModels == null || challengeModels.isEmpty()) {
            return;
        }
        // Sorting and inserting headers on a copy leaves the list held by the view model
        // unchanged.
        ArrayList<ChallengeModel> copy = new ArrayList<>(challengeModels);
        Collections.sort(copy, ChallengeActivity::compareChallenges);
        // After sorting, an ongoing item at index 0 means at least one ongoing challenge exists.
        // In that case an ongoing header goes on top, and an all-challenges header goes where the
        // ongoing items end.
        if (copy.get(0).isGoing()) {
            ChallengeModel ongoing = new ChallengeModel();
            ongoing.setChallengeType(ChallengeModel.HEADER_TYPE);
            ongoing.setChallengeName(getString(R.string.ongoing));
            copy.add(0, ongoing);
            // Starting at 2 skips comparing the first challenge with the header just inserted at
            // 0. For example, [A ongoing, B ongoing, C idle] becomes [H, A, B, C]. At i=2, B
            // matches A; at i=3, C differs from B, so the all header is inserted, giving [H, A, B,
            // All, C]. If every challenge is ongoing, no second header is added.
            for (int i = 2; i < copy.size(); i++) {
                if (copy.get(i).isGoing() != copy.get(i - 1).isGoing()) {
                    ChallengeModel all = new ChallengeModel();
                    all.setChallengeType(ChallengeModel.HEADER_TYPE);
                    all.setChallengeName(getString(R.string.all_challenge));
                    copy.add(i, all);
                    break;
                }
            }
        } else {
            // With no ongoing challenge, a single all-challenges header leads the list.
            ChallengeModel all = new ChallengeModel();
            all.setChallengeType(ChallengeModel.HEADER_TYPE);
            all.setChallengeName(getString(R.string.all_challenge));
            copy.add(0, all);
        }
        if (adapter != null) {
            // Inserted headers shift every position, so the whole list is refreshed instead of
            // individual items.
            adapter.setItems(copy);
            adapter.notifyDataSetChanged();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChallengeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, true);
        binding = ActivityChallengeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        observeViewModel();
        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
    }

    /**
     * Renders the prepared list by keeping a reference to whatever setItems receives, not a copy.
     * It takes its context and resources from the enclosing activity.
     */
    private class ChallengeAdapter extends RecyclerView.Adapter<ChallengeActivity.ChallengeViewHolder> {
        private List<ChallengeModel> items;

        @Override
        public void onBindViewHolder(@NonNull ChallengeViewHolder holder, int position) {
            final ChallengeModel model = items.get(position);
            // Header rows only receive a title. The other holder fields are used only in the
            // challenge branch below.
            if (holder.header) {
                holder.title.setText(model.getChallengeName());
            } else {
                holder.actionText.setText(model.isGoing() ? R.string.continue_challenge : R.string.start_challenge);
                holder.title.setText(model.getChallengeName());
                holder.description.setText(model.getChallengeDesc());
                // The same color resource sets both the action text color and the background
                // image.
                int colorRes = model.getColorRes();
                holder.actionText.setTextColor(getResources().getColor(colorRes));
                holder.background.setImageResource(colorRes);
                holder.icon.setImageResource(model.getIconRes());
                holder.actionButton.setOnClickListener(v -> openDetail(model, v));
                // The progress strip is shown only for ongoing challenges. It is hidden explicitly
                // otherwise, because a recycled holder may have shown it before.
                if (model.isGoing()) {
                    holder.challengeView.setVisibility(View.VISIBLE);
                    holder.challengeView.setHighColorId(R.color.white);
                    holder.challengeView.setNormalColorId(R.color.transparent_black_50p);
                    holder.challengeView.setTextColorId(R.color.white);
                    holder.challengeView.setHighTextColorId(R.color.text_color);
                    holder.challengeView.setRangeColorId(R.color.transparent_60p);
                    holder.challengeView.setDates(model.getDates());
                    Pair<Integer, Integer> rangeIndex = model.getRangeIndex();
                    // A highlighted range needs first below second. A single-day range such as (2,
                    // 2), or an inverted one, clears the highlight by passing (-1, -1).
                    if (rangeIndex.first < rangeIndex.second) {
                        holder.challengeView.setDayRange(rangeIndex.first, rangeIndex.second);
                    } else {
                        holder.challengeView.setDayRange(-1, -1);
                    }
                } else {
                    holder.challengeView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Creates a holder for a section header (view type 0) or a challenge item.
         *
         * @param viewGroup The ViewGroup into which the new View will be added.
         * @param viewType  The view type of the new View.
         * @return A new ChallengeViewHolder that holds a View of the given view type.
         * @see #getItemViewType(int)
         */
        @NonNull
        @Override
        public ChallengeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // getItemViewType returns 0 for header entries, which inflate the header layout. Any
            // other type inflates the full challenge item, and the holder's header flag records
            // which branch onBindViewHolder takes.
            if (viewType == 0) {
                ChallengeActivity.ChallengeViewHolder holder = new ChallengeActivity.ChallengeViewHolder(LayoutInflater.from(ChallengeActivity.this).inflate(R.layout.view_item_challenge_head, viewGroup, false));
                holder.setHeader(true);
                return holder;
            }
            ChallengeActivity.ChallengeViewHolder holder = new ChallengeActivity.ChallengeViewHolder(LayoutInflater.from(ChallengeActivity.this).inflate(R.layout.view_item_challenge, viewGroup, false));
            holder.setHeader(false);
            return holder;
        }

        public void setItems(List<ChallengeModel> datas) {
            items = datas;
        }

        /**
         * Returns the total number of items in the data set held by the adapter.
         *
         * @return The total number of items in this adapter.
         */
        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (items != null) {
                ChallengeModel model = items.get(position);
                if (model.isHeader()) {
                    return 0;
                }
            }
            return 1;
        }

        private void openDetail(ChallengeModel model, View v) {
            DailyChallengeActivity.start(ChallengeActivity.this, model);
        }
    }
    /**
     * Caches the item views by id once per holder, so binding does no lookups. The header flag,
     * set at creation, tells binding which fields apply.
     */
    private static class ChallengeViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView description;
        TextView actionText;
        ImageView icon;
        RelativeLayout actionButton;
        ImageView background;
        ChallengeView challengeView;
        boolean header;

        public ChallengeViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            description = itemView.findViewById(R.id.tv_desc);
            actionText = itemView.findViewById(R.id.tv_action);
            icon = itemView.findViewById(R.id.iv_icon);
            actionButton = itemView.findViewById(R.id.btn_action);
            background = itemView.findViewById(R.id.iv_bg);
            challengeView = itemView.findViewById(R.id.challenge_view);
        }

        public boolean isHeader2() {
            return header;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }
    }
}
