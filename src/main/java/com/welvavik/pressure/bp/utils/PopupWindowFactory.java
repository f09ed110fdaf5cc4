/*
 * Builds PopupWindows that wrap their content, take focus and close on an outside touch, either
 * from a given view or from a layout resource inflated without a parent. Both methods return null
 * for missing input instead of throwing.
 */
package com.welvavik.pressure.bp.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowFactory {
    public static PopupWindow createPopupWindow(View popRootView) {
        PopupWindow window = null;
        if (popRootView != null) {
            window = new PopupWindow(popRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable has to be set for outside touches to dismiss the popup on
            // older Android versions.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            window.setFocusable(true);
        }
        return window;
    }

    public static PopupWindow createPopupFromLayout(Context context, int layoutRes) {
        if (context != null && layoutRes > 0) {
            // Inflating with a null root drops the layout root's own layout params, so the popup's
            // WRAP_CONTENT size applies.
            View popRootView = LayoutInflater.from(context).inflate(layoutRes, null);
            return createPopupWindow(popRootView);
        }
        return null;
    }
}
