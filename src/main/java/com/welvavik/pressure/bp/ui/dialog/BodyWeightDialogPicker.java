/*
 * Bottom-sheet picker for body weight. It keeps the value in kilograms while the user views and
 * enters it in kilograms or pounds. The unit buttons only write the setting in AppSettings; its
 * LiveData calls onUnitChanged, which marks the active button and reloads the value view. The
 * value view reports edits to onValueChanged, which clamps and converts them and then refreshes
 * the label. Confirm passes the kilogram value to the callback given to showPicker. On resume, a
 * hint may appear and is hidden after two seconds.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class BodyWeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyWeightValueView.WeightValueListener {
    private DialogBodyWeightPickerBinding binding;

    /**
     * Always kilograms, whichever unit is displayed. It is 0 until showPicker assigns it.
     */
    private float weight = 0;
    @BodyWeightUnit
    private int unit = BodyWeightUnit.KG;

    public interface WeightCallback {
        void onWeightSelected(float weight);
    }

    /**
     * Assigned directly by showPicker instead of through fragment arguments, so a
     * framework-recreated instance has null here and confirm reports nothing.
     */
    private WeightCallback callback;


    /**
     * Only updates the setting. The weight-unit observer registered in onCreateView then calls
     * onUnitChanged.
     */
    private void onMetricClick(View view) {
        AppSettings.getInstance().setBodyWeightUnit(BodyWeightUnit.KG);
    }

    private void onImperialClick(View view) {
        AppSettings.getInstance().setBodyWeightUnit(BodyWeightUnit.LBS);
    }


    /**
     * The callback runs before dismissal. dismissAllowingStateLoss still works when the host's
     * state has been saved.
     */
    private void onConfirmClick(View view) {
        if (callback != null) {
            callback.onWeightSelected(weight);
        }
        dismissAllowingStateLoss();
    }


    /**
     * Also called once when observation starts, with the current unit, which makes it the first
     * setup of the value view. The view always receives kilograms plus a flag telling it whether
     * to present them as kilograms.
     */
    private void onUnitChanged(Integer unit) {
        this.unit = unit;
        binding.btnMetric.setSelected(unit == BodyWeightUnit.KG);
        binding.btnImperial.setSelected(unit == BodyWeightUnit.LBS);
        binding.valueView.setCallback(this);
        binding.valueView.setValue(weight, unit == BodyWeightUnit.KG);
    }


    /**
     * Posted two seconds after resume. It returns early only if no binding was ever inflated.
     */
    private void hideHint() {
        if (binding == null) {
            return;
        }
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    public static void showPicker(FragmentManager fragmentManager, float weight, WeightCallback callback) {
        BodyWeightDialogPicker picker = new BodyWeightDialogPicker();
        picker.weight = weight;
        picker.callback = callback;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    /**
     * Shows the stored kilograms directly, or converts them to pounds for display.
     */
    private void updateWeightText() {
        binding.weightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                unit == BodyWeightUnit.KG ? weight : UnitUtils.kilogramsToPounds(weight)));

    }


    /**
     * Limits input to 1–250 kg or 1–550 lb, replacing any out-of-range value with the nearest
     * bound and showing a toast. In pounds mode the kept value is converted to kilograms: 600 lb
     * becomes poundsToKilograms(550), and the label shows 550 lb again.
     */
    @Override
    public void onValueChanged(float value) {
        if (unit == BodyWeightUnit.KG){
            if (value < 1) {
                weight = 1;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250) {
                weight = 250;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                weight = value;
            }
        } else {
            if (value < 1) {
                weight = UnitUtils.poundsToKilograms(1f);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 550) {
                weight = UnitUtils.poundsToKilograms(550f);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                weight = UnitUtils.poundsToKilograms(value);
            }
        }
        updateWeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyWeightPickerBinding.inflate(inflater, container, false);
        binding.btnMetric.setOnClickListener(this::onMetricClick);
        binding.btnImperial.setOnClickListener(this::onImperialClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);


        // Observed with the fragment as lifecycle owner, so the observer stays until the fragment
        // is destroyed.
        AppSettings.getInstance().liveData.getWeightUnit().observe(this, this::onUnitChanged);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Removing the listener prevents onValueChanged from running on a torn-down view.
            binding.valueView.setCallback(null);
            binding.hintView.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The hint depends on the WEIGHT_BMI notify setting. Exceptions while showing it are
            // printed and ignored.
            if (AppSettings.isTypeNotifyEnabled(getContext(), MainFunctionID.WEIGHT_BMI)) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                ThreadUtils.postDelayed(this::hideHint, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
