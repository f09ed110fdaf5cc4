/*
 * Receives the weight chosen in the picker, stores it in kilograms on the activity's record, and
 * redraws the activity's values, including the BMI view.
 */
package com.welvavik.pressure.bp.ui.bmi;

import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;

class WeightPickListener implements BodyWeightDialogPicker.WeightCallback {
    final AddWeightBmiActivity activity;

    WeightPickListener(AddWeightBmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWeightSelected(float weightKg) {
        activity.record.setWeight(weightKg);
        activity.refreshValues();
    }
}
