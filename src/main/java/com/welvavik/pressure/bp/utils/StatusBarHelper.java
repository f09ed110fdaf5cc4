/*
 * Forwards the status bar light-mode request to LightStatusBar.applyLightStatusBar unchanged.
 */
package com.welvavik.pressure.bp.utils;

import android.app.Activity;

public class StatusBarHelper {
    public static void setStatusBarMode(Activity activity, boolean light) {
        LightStatusBar.applyLightStatusBar(activity, light);
    }
}
