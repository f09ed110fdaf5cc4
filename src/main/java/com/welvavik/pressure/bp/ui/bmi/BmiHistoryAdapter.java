/*
 * Binds each stored BMI record into a history row. It converts the stored kilogram weight and
 * centimeter height to the user's chosen units, picks a level icon and label from the BMI, and
 * rebuilds a row of small note chips. Rows are created once in createBinding, which attaches the
 * click handlers. bindItem then rebinds them as the list scrolls or changes. Both handlers read
 * the model on the binding at click time, so they act on the record most recently bound to that
 * row.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class BmiHistoryAdapter extends DataBoundListAdapter<BmiRecordModel, ItemHistoryBmiBinding> {
    @Override
    protected boolean isSameItem(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean hasSameContents(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryBmiBinding binding, BmiRecordModel item) {
        if (item == null) {
            return;
        }
        try {
            binding.setModel(item);
            // The record's weight is shown as stored in kilograms, and converted to pounds for any
            // other unit setting. The unit label is set in the same branch, so the number and the
            // label match.
            if (AppSettings.getBodyWeightUnit(binding.tvWeight.getContext()) == BodyWeightUnit.KG) {
                binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getWeight()));
                binding.tvWeightUnit.setText(StringDecoder.decode("", ""));
            } else {
                binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitUtils.kilogramsToPounds(item.getWeight())));
                binding.tvWeightUnit.setText(StringDecoder.decode("", ""));
            }
            // Height follows the same rule: centimeters are shown directly, and any other setting
            // converts to feet before formatting.
            if (AppSettings.getBodyHeightUnit(binding.tvHeight.getContext()) == BodyHeightUnit.CM) {
                binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getHeight()));
            } else {
                binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitUtils.centimetersToFeet(item.getHeight())));
            }
            // Each level from 0 to 7 maps to its own icon and label. A value outside that range
            // matches no case, so the icon and label keep whatever the recycled row showed before.
            switch (HealthLevelUtils.getBmiLevel(item.getBmi())) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_0);
                    binding.tvLevel.setText(R.string.bmi_level_very_severely_underweight);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_1);
                    binding.tvLevel.setText(R.string.bmi_level_severely_underweight);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_2);
                    binding.tvLevel.setText(R.string.bmi_level_underweight);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_3);
                    binding.tvLevel.setText(R.string.bmi_level_normal);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_4);
                    binding.tvLevel.setText(R.string.bmi_level_overweight);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_5);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class1);
                    break;
                case 6:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_6);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class2);
                    break;
                case 7:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_7);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class3);
                    break;
            }
            // Chips are appended on every bind, so clearing first keeps a recycled row from piling
            // up chips from earlier records.
            binding.lyTags.removeAllViews();
            // The first chip always holds the formatted BMI value, ahead of any user tags.
            ViewNoteItemSmallBinding numberBinding = ViewNoteItemSmallBinding.inflateAttached(LayoutInflater.from(binding.getRoot().getContext()), binding.lyTags, true);
            numberBinding.tvNote.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBmi()));
            // User tags are stored as one string and split on a decoded separator, and each
            // resulting piece gets its own chip. A null or empty tag string adds no extra chips.
            if (!TextUtils.isEmpty(item.getUserTag())) {
                String[] split = item.getUserTag().split(StringDecoder.decode("", ""));
                for (String tag : split) {
                    ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflateAttached(LayoutInflater.from(binding.getRoot().getContext()), binding.lyTags, true);
                    tagBinding.tvNote.setText(tag);
                }
            }
            int[] dateFields = DateUtils.toDateFields(item.getDataChangesTime());
            // The second date field gets one added before formatting, so a stored 0 displays as 1.
            binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建ViewDataBinding对象
     */
    @NonNull
    @Override
    protected ItemHistoryBmiBinding createBinding(ViewGroup parent) {
        // Listeners are attached once per created row, not on every bind, and they fetch the model
        // lazily through binding.getModel().
        ItemHistoryBmiBinding binding = ItemHistoryBmiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        // The more button opens the record in edit mode, while a tap anywhere else on the row goes
        // to the result screen through onItemClick.
        binding.ivMore.setOnClickListener(v -> AddWeightBmiActivity.startForEdit(v.getContext(), binding.getModel()));
        return binding;
    }

    /**
     * RecyclerView item 点击
     */
    private static void onItemClick(ItemHistoryBmiBinding binding, View view) {
        WeightBmiResultActivity.start(binding.getRoot().getContext(), binding.getModel());
    }
}
