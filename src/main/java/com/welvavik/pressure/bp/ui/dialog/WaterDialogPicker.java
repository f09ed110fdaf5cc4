/*
 * A bottom sheet that lets the user pick a water amount and returns it in millilitres through
 * WaterPickListener; the factory used decides whether it is titled as a bottle size or a daily
 * goal. The WaterValueView reports values in the active unit, and onValueChanged converts ounces
 * back before storing. The unit buttons only write the setting; the unit LiveData observer then
 * drives onUnitChanged, which updates the button selection and reloads the bar. Confirming passes
 * the value on, dismisses and clears the water tracker's notify flag.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class WaterDialogPicker extends BaseBottomSheetDialogFragment implements WaterValueView.ValueCallback {

    public interface WaterPickListener {
        void onWaterPicked(float water);
    }

    private DialogWaterPickerBinding binding;
    /**
     * Held in millilitres whatever unit is displayed, since onValueChanged converts ounce readings
     * before storing.
     */
    private float water = 0;
    /**
     * Only selects the title text in onCreateView.
     */
    private boolean dailyGoalMode;
    private WaterPickListener pickListener;
    @WaterCapacityUnit
    private int unit = WaterCapacityUnit.ML;


    /**
     * Touches only the global setting; the buttons and bar change when the unit LiveData delivers
     * the new value to onUnitChanged.
     */
    private static void selectUnitMl(View view) {
        AppSettings.getInstance().setWaterUnit(WaterCapacityUnit.ML);
    }

    private static void selectUnitOz(View view) {
        AppSettings.getInstance().setWaterUnit(WaterCapacityUnit.OZ);
    }

    private void onConfirmClick(View view) {
        if (pickListener != null) {
            // The listener gets the millilitre value before the dialog is dismissed.
            pickListener.onWaterPicked(water);
        }
        dismissAllowingStateLoss();
        // Clearing the flag here also stops onResume from showing the add guide on later openings.
        if(AppSettings.isTypeNotifyEnabled(getContext(), MainFunctionID.WATER_TRACKER)){
            AppSettings.clearTypeNotify(getContext(), MainFunctionID.WATER_TRACKER);
        }
    }

    private void onUnitChanged(Integer newUnit)  {
        unit = newUnit;
        binding.btnMl.setSelected(newUnit.intValue() == WaterCapacityUnit.ML);
        binding.btnOz.setSelected(newUnit.intValue() == WaterCapacityUnit.OZ);
        // The callback is attached only once a unit is known, so onValueChanged always has a unit
        // to interpret values with.
        binding.waterBar.setCallback(this);
        // Passes the millilitre value with a flag for the active unit; the bar's later reports
        // arrive in that same unit.
        binding.waterBar.setValue(water, newUnit.intValue() == WaterCapacityUnit.ML);
    }

    private void hideHint() {
        // Runs 2000 ms after onResume from a posted task, so the binding is checked first.
        if(binding == null){
            return;
        }
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    public static void show(FragmentManager fragmentManager, float water, WaterPickListener pickListener) {
        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.water = water;
        dialog.pickListener = pickListener;
        dialog.dailyGoalMode = false;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    public static void showDailyGoal(FragmentManager fragmentManager, float water, WaterPickListener pickListener) {
        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.water = water;
        dialog.pickListener = pickListener;
        dialog.dailyGoalMode = true;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    private void updateWaterText() {
        if (unit == WaterCapacityUnit.ML) {
            binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), water));
        } else {
            // Converted only for display; the water field itself stays in millilitres.
            binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitUtils.mlToFluidOunces(water)));
        }
    }

    @Override
    public void onValueChanged(float value) {
        if (unit == WaterCapacityUnit.ML) {
            water = value;
        } else {
            // An ounce reading is turned into millilitres with UnitUtils, so switching units later
            // keeps the same stored amount.
            water = UnitUtils.fluidOuncesToMl(value);
        }
        updateWaterText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWaterPickerBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(dailyGoalMode ? R.string.daily_water_goal : R.string.your_bottle_size);
        binding.btnMl.setOnClickListener(WaterDialogPicker::selectUnitMl);
        binding.btnOz.setOnClickListener(WaterDialogPicker::selectUnitOz);
        binding.btnOk.setOnClickListener(this::onConfirmClick);
        // Observed on the fragment's lifecycle; if a unit value is already set, LiveData delivers
        // it on observe, which triggers the first onUnitChanged.
        AppSettings.getInstance().liveData.getWaterUnit().observe(this, this::onUnitChanged);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the callback so the bar cannot call into this fragment after its view is
            // destroyed.
            binding.waterBar.setCallback(null);
            binding.imgAddGuide.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions from the guide setup are printed and ignored, so resuming continues.
        try {
            if(AppSettings.isTypeNotifyEnabled(getContext(), MainFunctionID.WATER_TRACKER)){
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                binding.imgAddGuide.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                ThreadUtils.postDelayed(this::hideHint, 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
