package com.welvavik.pressure.bp.ui.water;

import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;

class WaterActivity$CupSizeListener implements WaterDialogPicker.WaterPickListener {
    final WaterActivity activity;

    WaterActivity$CupSizeListener(WaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWaterPicked(float cupVolume) {
        activity.cupVolume = cupVolume;
        AppSettings.setTargetWeight(activity, activity.cupVolume);
        activity.refreshSummary();
    }
}
