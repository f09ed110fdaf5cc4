/*
 * Passes the five fields picked in TimeDialogPicker into AddBloodSugarActivity's fields from year
 * to minute and redraws its time label; saveRecord reads those fields later.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

// Applies the picked date and time to the activity.
class TimeSelectListener implements TimeDialogPicker.TimeSelectListener {

    final AddBloodSugarActivity activity;

    TimeSelectListener(final AddBloodSugarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(int[] fields) {
        activity.year = fields[0];
        activity.month = fields[1];
        activity.day = fields[2];
        activity.hour = fields[3];
        activity.minute = fields[4];
        activity.refreshDateView();
    }
}
