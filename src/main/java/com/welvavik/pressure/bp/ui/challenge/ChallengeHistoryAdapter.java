/*
 * Binds one history entry per row: a day strip with the entry's dates, a date label and a streak
 * label derived from the entry's range index. The high and range colors default to the first
 * challenge palette. The setters replace them, but only rows bound after the call use the new
 * colors.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ViewItemChallengeHistoryBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

import java.util.List;

public class ChallengeHistoryAdapter extends DataBoundListAdapter<ChallengeModel, ViewItemChallengeHistoryBinding> {
    @ColorRes
    private int highColorRes = R.color.color_challenge_1;
    @ColorRes
    private int rangeColorRes = R.color.color_challenge_1_20p;

    @Override
    protected boolean areItemsTheSame(ChallengeModel oldItem, ChallengeModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ChallengeModel oldItem, ChallengeModel newItem) {
        return false;
    }

    @Override
    protected void bind(ViewItemChallengeHistoryBinding binding, ChallengeModel item) {
        binding.setModel(item);
        Context context = binding.getRoot().getContext();
        binding.challenge.setDates(item.getDates());
        binding.challenge.setHighColorId(highColorRes);
        binding.challenge.setNormalColorId(R.color.gray_color);
        binding.challenge.setRangeColorId(rangeColorRes);
        // The date label starts as the start time and is replaced below when a multi-day range
        // exists.
        long startTime = item.getStartTime();
        binding.date.setText(DateUtils.formatTime(startTime, StringDecoder.decode("", "")));
        binding.year.setText(DateUtils.formatShortTime(startTime));
        List<Long> dates = item.getDates();
        int size = dates.size();
        Pair<Integer, Integer> rangeIndex = item.getRangeIndex();
        // A range needs first below second, and both indices must fall within the dates list. The
        // streak length is second - first + 1, so (1, 4) shows 4. The date label becomes the first
        // and last range dates joined by a decoded separator.
        if (rangeIndex.first < rangeIndex.second) {
            binding.streak.setText(String.format(context.getString(R.string.achievement_combo), String.valueOf(rangeIndex.second - rangeIndex.first + 1)));
            binding.challenge.setDayRange(rangeIndex.first, rangeIndex.second);
            binding.date.setText(DateUtils.formatTime(dates.get(rangeIndex.first), StringDecoder.decode("", "")) +
                    StringDecoder.decode("", "") +
                    DateUtils.formatTime(dates.get(rangeIndex.second), StringDecoder.decode("", "")));
        } else {
            // Without a range, the highlight is cleared. The streak label uses one decoded string
            // when there are no dates, and the one_day template otherwise.
            binding.challenge.setDayRange(-1, -1);
            binding.streak.setText(size == 0 ? StringDecoder.decode("", "") : String.format(context.getString(R.string.one_day), StringDecoder.decode("", "")));
        }
    }

    @NonNull
    @Override
    protected ViewItemChallengeHistoryBinding createBinding(ViewGroup parent) {
        return ViewItemChallengeHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void setHighColorRes(@ColorRes int colorRes) {
        this.highColorRes = colorRes;
    }

    public void setRangeColorRes(@ColorRes int colorRes) {
        this.rangeColorRes = colorRes;
    }
}
