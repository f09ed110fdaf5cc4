/*
 * Bottom-sheet picker for body height. It keeps the value in centimeters while the user views and
 * enters it in centimeters or feet. The unit buttons only write the setting in AppSettings; its
 * LiveData drives onUnitChanged, which updates the button selection and reloads the value view.
 * The value view reports edits through onValueChanged, which clamps and converts them and then
 * refreshes the label. Confirm passes the centimeter value to the callback that showPicker
 * supplied. On resume, a hint may appear and is hidden two seconds later.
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

import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class BodyHeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyHeightValueView.HeightValueListener {
    private DialogBodyHeightPickerBinding binding;

    /**
     * Stored in centimeters in both units. It is 0 until showPicker sets it.
     */
    private float height = 0;
    @BodyHeightUnit
    private int unit = BodyHeightUnit.CM;

    public interface HeightCallback {
        void onHeightSelected(float height);
    }

    /**
     * Set directly by showPicker rather than through arguments, so an instance the framework
     * recreates has null here and onConfirmClick skips the call.
     */
    private HeightCallback callback;


    /**
     * Only writes the setting. The UI changes when the height-unit LiveData observed in
     * onCreateView delivers the new unit to onUnitChanged.
     */
    private void onMetricClick(View view) {
        AppSettings.getInstance().setBodyHeightUnit(BodyHeightUnit.CM);
    }

    private void onImperialClick(View view) {
        AppSettings.getInstance().setBodyHeightUnit(BodyHeightUnit.FT);
    }


    /**
     * dismissAllowingStateLoss lets the tap close the sheet even if the host's state has already
     * been saved.
     */
    private void onConfirmClick(View view) {
        if (callback != null) {
            callback.onHeightSelected(height);
        }
        dismissAllowingStateLoss();
    }


    /**
     * Runs on every unit emission, including the current value delivered when observation starts,
     * so it also does the first setup of the value view. The view receives the stored centimeters
     * together with a flag saying whether to present them as centimeters.
     */
    private void onUnitChanged(Integer unit) {
        this.unit= unit;
        binding.btnMetric.setSelected(unit == BodyHeightUnit.CM);
        binding.btnImperial.setSelected(unit == BodyHeightUnit.FT);
        binding.valueView.setCallback(this);
        binding.valueView.setValue(height, unit == BodyHeightUnit.CM);
    }


    /**
     * Posted two seconds after resume. It returns early only when no binding was ever inflated.
     */
    private void hideHint() {
        if (binding == null) {
            return;
        }
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    public static void showPicker(FragmentManager fragmentManager, float height, HeightCallback callback) {
        BodyHeightDialogPicker picker = new BodyHeightDialogPicker();
        picker.height = height;
        picker.callback = callback;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    /**
     * Shows the stored centimeters as they are, or converts them to feet for display.
     */
    private void updateHeightText() {
        binding.heightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                unit == BodyHeightUnit.CM ? height : UnitUtils.centimetersToFeet(height)));

    }


    /**
     * Limits input to 1–250 cm or 1–8 ft, replacing any out-of-range value with the nearest bound
     * and showing a toast. In feet mode the kept value is converted to centimeters: 9 ft becomes
     * feetToCentimeters(8), and the label then shows 8 ft again.
     */
    @Override
    public void onValueChanged(float value) {
        if (unit == BodyHeightUnit.CM){
            if (value < 1) {
                height = 1;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250) {
                height = 250;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = value;
            }
        } else {
            if (value < 1) {
                height = UnitUtils.feetToCentimeters(1f);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 8) {
                height = UnitUtils.feetToCentimeters(8f);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = UnitUtils.feetToCentimeters(value);
            }
        }
        updateHeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyHeightPickerBinding.inflate(inflater, container, false);
        binding.btnMetric.setOnClickListener(this::onMetricClick);
        binding.btnImperial.setOnClickListener(this::onImperialClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);


        // Observed with the fragment as lifecycle owner, so the observer lasts until the fragment
        // itself is destroyed.
        AppSettings.getInstance().liveData.getHeightUnit().observe(this, this::onUnitChanged);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaching the listener stops the value view from calling onValueChanged once the
            // view is torn down.
            binding.valueView.setCallback(null);
            binding.hintView.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The hint depends on the WEIGHT_BMI notify setting. Any exception while showing it is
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
