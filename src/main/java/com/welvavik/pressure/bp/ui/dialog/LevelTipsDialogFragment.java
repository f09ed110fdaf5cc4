/*
 * Shows a bottom sheet listing the level bands for one measurement type, plus an OK button that
 * closes it. Each band is an inflated row with a colour drawable, a level name and a range text.
 * The static show method sets the type and the transparent bottom-sheet style before showing, and
 * onCreateView then builds the list for that type. Blood pressure gets six rows, heart rate three
 * and weight/BMI eight, in the top-to-bottom order of the calls. Any other type leaves the list
 * empty.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogLevelTipsBinding;
import com.welvavik.pressure.bp.databinding.ViewLevelTipItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bptracker.R;

public class LevelTipsDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * This is a plain field that is not saved in arguments, so a fragment recreated by the system
     * falls back to blood pressure.
     */
    @MainFunctionID
    private int type = MainFunctionID.BLOOD_PRESSURE;
    DialogLevelTipsBinding binding;


    private void onCloseClick(final View view) {
        dismissAllowingStateLoss();
    }

    /**
     * setStyle has to run before show so the style is in place when the dialog is created.
     * Exceptions from show are printed and the sheet is simply not shown.
     */
    public static void show(final FragmentManager fm, final @MainFunctionID int type) {
        try {
            LevelTipsDialogFragment dialog = new LevelTipsDialogFragment();
            dialog.type = type;
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLevelTipsBinding.inflate(inflater, container, false);
        binding.btnOk.setOnClickListener(this::onCloseClick);
        // Clears whatever the layout places in the container, so the list holds only the rows
        // appended below.
        binding.lyTips.removeAllViews();
        // 0: blood pressure, 2: heart rate, 3: BMI
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE: {
                // Inflating with attachToParent true adds the row to lyTips at once, so each
                // inflate call appends one row. b is reused only to fill in the row just added.
                ViewLevelTipItemBinding b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bp_0);
                b.tvLevel.setText(R.string.bp_level_hypotension);
                b.tvLevelRange.setText(R.string.bp_range_hypotension);

                // The drawable suffixes 0 to 5 follow the row order, from hypotension up to
                // hypertensive.
                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bp_1);
                b.tvLevel.setText(R.string.bp_level_normal);
                b.tvLevelRange.setText(R.string.bp_range_normal);
                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bp_2);
                b.tvLevel.setText(R.string.bp_level_elevated);
                b.tvLevelRange.setText(R.string.bp_range_elevated);
                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bp_3);
                b.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                b.tvLevelRange.setText(R.string.bp_range_hypertension_stage1);
                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bp_4);
                b.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                b.tvLevelRange.setText(R.string.bp_range_hypertension_stage2);
                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bp_5);
                b.tvLevel.setText(R.string.bp_level_hypertensive);
                b.tvLevelRange.setText(R.string.bp_range_hypertensive);
            }
            // Each case ends with break, so only one measurement type's rows are built.
            break;
            case MainFunctionID.HEART_RATE: {
                // The three heart rate rows run slow, normal and fast, using ic_level_hr_0 to
                // ic_level_hr_2 in that order.
                ViewLevelTipItemBinding b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_hr_0);
                b.tvLevel.setText(R.string.hr_level_slow);
                b.tvLevelRange.setText(R.string.hr_range_slow);

                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_hr_1);
                b.tvLevel.setText(R.string.hr_level_normal);
                b.tvLevelRange.setText(R.string.hr_range_normal);

                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_hr_2);
                b.tvLevel.setText(R.string.hr_level_fast);
                b.tvLevelRange.setText(R.string.hr_range_fast);

            }
            break;

            case MainFunctionID.WEIGHT_BMI: {
                // The BMI rows take their range text from StringDecoder rather than from string
                // resources, while the level names still come from resources. The eight rows use
                // ic_level_bmi_0 to ic_level_bmi_7 from top to bottom.
                ViewLevelTipItemBinding b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bmi_0);
                b.tvLevel.setText(R.string.bmi_level_very_severely_underweight);
                b.tvLevelRange.setText(StringDecoder.decode("", ""));

                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bmi_1);
                b.tvLevel.setText(R.string.bmi_level_severely_underweight);
                b.tvLevelRange.setText(StringDecoder.decode("", ""));

                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bmi_2);
                b.tvLevel.setText(R.string.bmi_level_underweight);
                b.tvLevelRange.setText(StringDecoder.decode("", ""));

                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bmi_3);
                b.tvLevel.setText(R.string.bmi_level_normal);
                b.tvLevelRange.setText(StringDecoder.decode("", ""));

                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bmi_4);
                b.tvLevel.setText(R.string.bmi_level_overweight);
                b.tvLevelRange.setText(StringDecoder.decode("", ""));

                // The last three rows cover the obese classes in ascending order after the
                // overweight row.
                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bmi_5);
                b.tvLevel.setText(R.string.bmi_level_obese_class1);
                b.tvLevelRange.setText(StringDecoder.decode("", ""));

                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bmi_6);
                b.tvLevel.setText(R.string.bmi_level_obese_class2);
                b.tvLevelRange.setText(StringDecoder.decode("", ""));

                b = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                b.viewLevel.setBackgroundResource(R.drawable.ic_level_bmi_7);
                b.tvLevel.setText(R.string.bmi_level_obese_class3);
                b.tvLevelRange.setText(StringDecoder.decode("", ""));
            }
            break;
        }
        // For a type that matches no case, the root is returned with an empty list and only the OK
        // button working.
        return binding.getRoot();
    }
}
