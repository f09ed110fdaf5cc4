/*
 * Receives the height chosen in the picker, stores it in centimetres on the activity's record, and
 * redraws the activity's values, including the BMI view.
 */
package com.welvavik.pressure.bp.ui.bmi;

import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;

class HeightPickListener implements BodyHeightDialogPicker.HeightCallback {
    final AddWeightBmiActivity activity;

    HeightPickListener(AddWeightBmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightSelected(float heightCm) {
        activity.record.setHeight(heightCm);
        activity.refreshValues();
    }
}
