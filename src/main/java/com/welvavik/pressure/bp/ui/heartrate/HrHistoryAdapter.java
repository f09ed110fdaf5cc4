/*
 * Binds heart-rate history records into list rows, each showing the beats-per-minute value, a
 * level icon and label chosen from that value, the record's tags and its change time. The base
 * adapter creates each row through createBinding and fills it through bindItem. Because rows are
 * reused, bindItem first empties the tag container before refilling it. Tapping a row opens the
 * result screen for whatever record is bound to it at tap time.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class HrHistoryAdapter extends DataBoundListAdapter<HrRecordModel, ItemHistoryHrBinding> {

    /**
     * Answering false for every pair means the base adapter never matches an old record with a new
     * one.
     */
    @Override
    protected boolean isSameItem(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean hasSameContents(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryHrBinding binding, HrRecordModel item) {
        if (item == null)
            return;
        try {
            binding.setItem(item);
            binding.tvBpm.setText(String.valueOf(item.getBpm()));


            // Only levels 0, 1 and 2 set an icon and label; any other value leaves both views as
            // they were.
            int level = HealthLevelUtils.getHeartRateLevel(item.getBpm());
            switch (level) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                    binding.tvLevel.setText(R.string.hr_level_slow);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                    binding.tvLevel.setText(R.string.hr_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                    binding.tvLevel.setText(R.string.hr_level_fast);
                    break;
            }

            // A reused row still holds the previous record's tag views, which would pile up
            // without this.
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                String[] tags = item.getUserTag().split(StringDecoder.decode("", ""));

                for (String tag : tags) {
                    ViewNoteItemSmallBinding viewBinding = ViewNoteItemSmallBinding.inflateAttached(LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
                    viewBinding.tvNote.setText(tag);
                }
            } else {
                // With no tags, a single empty-note view is shown instead.
                ViewNoteEmptyBinding.inflateAttached(LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
            }

            int[] dateFields = DateUtils.toDateFields(item.getDataChangesTime());
            binding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryHrBinding createBinding(ViewGroup parent) {
        ItemHistoryHrBinding binding = ItemHistoryHrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener reads the item from the binding when clicked, so it always opens the record
        // bound most recently.
        binding.getRoot().setOnClickListener(view -> openResult(binding, view));

        return binding;
    }


    private static void openResult(ItemHistoryHrBinding binding, View view) {
        HeartRateResultActivity.launchRecordView(binding.getRoot().getContext(), binding.getItem());
    }

}
