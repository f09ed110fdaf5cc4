package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {

    public static void setLightStatusBar(Activity activity, boolean dark){
        try {
            View decor = activity.getWindow().getDecorView();
            if (dark) {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else { // Draw with default status bar color
                //We want to change tint color to white again.
                //You can also record the flags in advance so that you can turn UI back completely if
                //you have set other flags before, such as translucent or full screen.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
