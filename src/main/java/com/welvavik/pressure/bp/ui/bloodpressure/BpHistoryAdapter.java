/*
 * Binds blood-pressure records into list rows and connects each row to the result and edit
 * screens. createBinding inflates a row once and attaches click handlers, and those handlers read
 * the record stored in the binding at click time. bindItem runs for each record shown and fills
 * the row with values, level, tags and time. Because one row is reused for different records,
 * bindItem clears and rebuilds the tag area every time.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class BpHistoryAdapter extends DataBoundListAdapter<BpRecordModel, ItemHistoryBpBinding> {

    @Override
    protected boolean isSameItem(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean hasSameContents(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryBpBinding binding, BpRecordModel item) {
        if (item == null) {
            return;
        }
        try {
            // Stores the record in the binding; the click handlers from createBinding read it back
            // from there.
            binding.setRecord(item);
            binding.tvSystolic.setText(String.valueOf(item.getSystolic()));
            binding.tvDiastolic.setText(String.valueOf(item.getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getPulse()));

            // level icon and label
            switch (HealthLevelUtils.getBpLevel(item.getSystolic(), item.getDiastolic())) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_0);
                    binding.tvLevel.setText(R.string.bp_level_hypotension);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_1);
                    binding.tvLevel.setText(R.string.bp_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_2);
                    binding.tvLevel.setText(R.string.bp_level_elevated);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_3);
                    binding.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_4);
                    binding.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_5);
                    binding.tvLevel.setText(R.string.bp_level_hypertensive);
                    break;
                default:
                    break;
            }
            // set notes
            binding.lyTags.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // Each piece between separators becomes one small note view attached to lyTags.
                String[] tags = item.getUserTag().split(StringDecoder.decode("", ""));
                for (String tag : tags) {
                    ViewNoteItemSmallBinding.inflateAttached(LayoutInflater.from(binding.getRoot()
                            .getContext()), binding.lyTags, true).tvNote.setText(tag);
                }
            } else {
                // With no tags, a single empty placeholder view is attached instead.
                ViewNoteEmptyBinding.inflateAttached(LayoutInflater.from(binding.getRoot().getContext()), binding.lyTags, true);
            }
            // year, month (0-based), day, hour, minute
            int[] fields = DateUtils.toDateFields(item.getDataChangesTime());
            // The month field is 0-based, so 1 is added: a stored month of 0 is shown as 1.
            binding.tvTime.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""), fields[0],
                    fields[1] + 1, fields[2],
                    fields[3], fields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBpBinding createBinding(ViewGroup parent) {
        ItemHistoryBpBinding binding = ItemHistoryBpBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // click item
        binding.getRoot().setOnClickListener(v -> BpHistoryAdapter.openRecord(binding, v));
        binding.ivMore.setOnClickListener(v -> AddBloodPressureActivity.launchEditRecord(v.getContext(), binding.getRecord()));
        return binding;
    }

    /**
     * The view argument is not used; the context comes from the row root.
     */
    private static void openRecord(ItemHistoryBpBinding binding, View view) {
        BloodPressureResultActivity.start(binding.getRoot().getContext(), binding.getRecord());
    }
}
