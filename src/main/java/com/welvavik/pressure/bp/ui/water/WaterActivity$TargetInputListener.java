package com.welvavik.pressure.bp.ui.water;

import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.NumberInputListener;

class WaterActivity$TargetInputListener implements NumberInputListener {
    final WaterActivity activity;

    WaterActivity$TargetInputListener(WaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNumberSelected(int number) {
        try {
            AppSettings.getInstance().setWaterGoal(activity.useMetric ? number : UnitUtils.fluidOuncesToMl(number));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
