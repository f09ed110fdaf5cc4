/*
 * A bottom sheet for editing the three blood sugar thresholds of one measurement state. The state
 * travels in the arguments from show3 to onCreateView. onViewCreated then calls setupListeners,
 * which loads the bounds from AppSettings in mg/dL before any watcher or observer that reads them
 * is attached. Each text change is converted back to mg/dL and stored in rangeValues.
 * refreshRangeViews then checks order and limits, turns invalid fields red and enables or disables
 * save. The unit buttons only change the setting; the unit live data then rewrites every field in
 * the new unit.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class EditTargetDialogFragment extends BaseBottomSheetDialogFragment {
    private DialogEditTargetRangeBinding binding;
    /**
     * Key under which show3 stores the state and onCreateView reads it back.
     */
    private static final String ARG_STATE = "state";
    @BloodSugarState
    private int state = BloodSugarState.DEFAULT;
    @BloodSugarUnit
    private int unit = BloodSugarUnit.M_G_DL;

    // Range bounds, always stored in mg/dL
    private float[] rangeValues;

    /**
     * The bounds must satisfy 18 <= first < second < third <= 630 in mg/dL, which is 1.0 to 35.0
     * in mmol/L. For example, 70, 100, 126 is valid, but changing the second bound to 130 turns
     * the second and third fields red and disables save.
     */
    private void refreshRangeViews() {
        boolean isMgDl = unit == BloodSugarUnit.M_G_DL;
        int redColor = getResources().getColor(R.color.red_color);
        int blackColor = getResources().getColor(R.color.text_color);
        // Only the label views are rewritten here; the EditTexts are left alone because this runs
        // from their own text watchers.
        binding.tvRange0.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[0] / (isMgDl ? 1.0F : 18.0F)));
        binding.tvRange1.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[1] / (isMgDl ? 1.0F : 18.0F)));
        binding.tvRange2.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[2] / (isMgDl ? 1.0F : 18.0F)));

        boolean validFirst =  rangeValues[0] >= 18.0f && rangeValues[0] < rangeValues[1];
        boolean validSecond = rangeValues[1] > rangeValues[0] &&  rangeValues[1] < rangeValues[2];
        boolean validThird =  rangeValues[2] > rangeValues[1] && rangeValues[2] <= 630.0f;

        binding.etRange0.setTextColor(validFirst ? blackColor : redColor);
        binding.tvRange0.setTextColor(validFirst ? blackColor : redColor);

        binding.etRange1.setTextColor(validSecond ? blackColor : redColor);
        binding.tvRange1.setTextColor(validSecond ? blackColor : redColor);

        binding.etRange2.setTextColor(validThird ? blackColor : redColor);
        binding.tvRange2.setTextColor(validThird ? blackColor : redColor);

        binding.btnSave.setEnabled(validFirst && validSecond && validThird);
    }

    private void setupListeners(){
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        // The array is loaded here, before the watchers and the unit observer that read and write
        // it are attached.
        rangeValues = AppSettings.getRange(getContext(), state);
        binding.tvTitle.setText(HealthLevelUtils.getBloodSugarStateName(App.context(), state));

        binding.etRange0.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Starts from the stored value, so text that does not parse, such as an empty
                // field, leaves the bound unchanged. A valid entry is multiplied by 18 in mmol/L
                // mode, so 5.5 becomes 99 mg/dL.
                float value = rangeValues[0];
                try {
                    value = (unit == BloodSugarUnit.M_G_DL ? 1.0F : 18.0F) * Float.parseFloat(s.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The tolerance means that writing a field with the value it already holds stores
                // nothing and triggers no refresh.
                if(Math.abs(value - rangeValues[0]) > 0.001){
                    rangeValues[0] = value;
                    refreshRangeViews();
                }
            }
        });

        binding.etRange1.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Same parse-and-compare as the first field, applied to the middle bound.
                float value = rangeValues[1];
                try {
                    value = (unit == BloodSugarUnit.M_G_DL ? 1.0F : 18.0F) * Float.parseFloat(s.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(Math.abs(value - rangeValues[1]) > 0.001){
                    rangeValues[1] = value;
                   refreshRangeViews();
                }
            }
        });

        binding.etRange2.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Same parse-and-compare as the first field, applied to the upper bound.
                float value = rangeValues[2];
                try {
                    value = (unit == BloodSugarUnit.M_G_DL ? 1.0F : 18.0F) * Float.parseFloat(s.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(Math.abs(value - rangeValues[2]) > 0.001){
                    rangeValues[2] = value;
                  refreshRangeViews();
                }
            }
        });

        // These handlers only change the setting; the observer registered next applies it. That
        // observer also fills the fields when the live data already holds a unit.
        binding.btnMg.setOnClickListener(EditTargetDialogFragment::onMgDlClick);
        binding.btnMol.setOnClickListener(EditTargetDialogFragment::onMmolClick);
        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this, this::onUnitChanged);
    }

    private void onCancelClick(View v){
        dismissAllowingStateLoss();
    }

    private void onSaveClick(View v){
        try {
            // Repeats the checks of refreshRangeViews, so an invalid set is never saved even if
            // this handler is reached.
            if (rangeValues[0] >= 18.0f && rangeValues[1] > rangeValues[0] &&
                    rangeValues[1] < rangeValues[2] && rangeValues[2] <= 630.0f) {
                AppSettings.getInstance().setRanges(state, rangeValues);
                dismissAllowingStateLoss();
            } else {
                // On failure, a toast names the current unit through the input_toast format.
                Toast.makeText(getContext(), getString(R.string.input_toast,
                        unit == BloodSugarUnit.M_G_DL ? StringDecoder.decode("", "") : StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static void onMgDlClick(View v){
        AppSettings.getInstance().setBloodSugarUnit(BloodSugarUnit.M_G_DL);
    }

    private static void onMmolClick(View v){
        AppSettings.getInstance().setBloodSugarUnit(BloodSugarUnit.M_MOL_L);
    }

    /**
     * Rewriting the fields in updateUnitViews fires the text watchers, which parse the values back
     * into mg/dL.
     */
    private void onUnitChanged(Integer unit){
        this.unit = unit;
        updateUnitViews();
    }
    /**
     * The state is passed in the arguments so it survives recreation. Any exception thrown while
     * showing the dialog is caught and logged instead of propagating.
     */
    public static void show3(FragmentManager fm, @BloodSugarState int state){
        try {
            EditTargetDialogFragment dialog = new EditTargetDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_STATE, state);
            dialog.setArguments(args);
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fm, StringDecoder.decode("", ""));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts every stored bound into the current unit for both the edit and the label views,
     * marks the active unit button as selected, and limits the input length to 5 characters in
     * mg/dL (such as 630.0) or 4 in mmol/L (such as 35.0).
     */
    private void updateUnitViews() {
        boolean isMgDl = unit == BloodSugarUnit.M_G_DL;
        binding.btnMg.setSelected(isMgDl);
        binding.btnMol.setSelected(!isMgDl);
        binding.etRange0.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[0] / (isMgDl ? 1.0F : 18.0F)));
        binding.tvRange0.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[0] / (isMgDl ? 1.0F : 18.0F)));

        binding.etRange1.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[1] / (isMgDl ? 1.0F : 18.0F)));
        binding.tvRange1.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[1] / (isMgDl ? 1.0F : 18.0F)));

        binding.tvRange2.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[2] / (isMgDl ? 1.0F : 18.0F)));
        binding.etRange2.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                rangeValues[2] / (isMgDl ? 1.0F : 18.0F)));

        // A decimal number input type with no signed flag, so the keyboard offers no minus sign.
        binding.etRange0.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etRange0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});
        binding.etRange1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etRange1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});

        binding.etRange2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etRange2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the dialog was created without arguments, as show3 always
        // supplies them.
        state = requireArguments().getInt(ARG_STATE);
        binding = DialogEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set up here, once the binding exists, and the unit observer is tied to
        // this fragment's lifecycle.
        setupListeners();
    }
}
