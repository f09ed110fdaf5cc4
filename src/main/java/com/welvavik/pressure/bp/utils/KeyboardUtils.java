/*
 * Shows, hides or toggles the soft keyboard for an activity's window through InputMethodManager.
 * Each method does nothing when the activity is null or its decor view has not been created yet,
 * since peekDecorView returns null in that case.
 */
package com.welvavik.pressure.bp.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welvavik.pressure.bp.StringDecoder;

public class KeyboardUtils {
    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = activity.getSystemService(InputMethodManager.class);
            // Hiding by window token works whichever view in the window has focus.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
            // Showing is skipped when the input method already reports itself active.
            if (!imm.isActive()) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    public static void toggleKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = activity.getSystemService(InputMethodManager.class);
            // toggleSoftInput flips the current keyboard state; it is not tied to the decor view
            // found above.
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }
}
