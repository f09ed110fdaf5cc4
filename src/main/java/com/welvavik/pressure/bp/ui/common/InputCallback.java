package com.welvavik.pressure.bp.ui.common;

/**
 * {@link DialogResultListener} under the name the step target input uses.
 */
public interface InputCallback extends DialogResultListener {
    void onInput(int value);

    @Override
    default void onResult(int result) {
        onInput(result);
    }
}
