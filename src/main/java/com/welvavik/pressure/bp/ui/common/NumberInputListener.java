package com.welvavik.pressure.bp.ui.common;

/**
 * {@link DialogResultListener} under the name the water target input uses.
 */
public interface NumberInputListener extends DialogResultListener {
    void onNumberSelected(int value);

    @Override
    default void onResult(int result) {
        onNumberSelected(result);
    }
}
