package com.welvavik.pressure.bp.utils;

import android.app.Activity;

public class StatusBarHelper {
    public static void setStatusBarMode(Activity context, boolean mode) {
        LightStatusBar.applyLightStatusBar(context, mode);
    }
}
