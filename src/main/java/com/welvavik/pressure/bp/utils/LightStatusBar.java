/*
 * Sets or clears the light status bar flag on an activity's decor view, which makes Android draw
 * dark status bar icons. OR-ing in or masking out only this bit keeps the other system UI flags.
 * Exceptions, such as one from a null activity, are printed and ignored.
 */
package com.welvavik.pressure.bp.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class LightStatusBar {
    public static void applyLightStatusBar(Activity activity, boolean light) {
        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();

            // Light status bar uses dark icons
            if (light) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
