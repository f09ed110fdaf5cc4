package com.welvavik.pressure.bp.ui.common;

/**
 * Result of a dialog: the chosen button (0 cancel, 1 ok) or the entered number.
 */
public interface DialogResultListener {
    void onResult(int result);
}
