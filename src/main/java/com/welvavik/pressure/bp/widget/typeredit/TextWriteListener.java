package com.welvavik.pressure.bp.widget.typeredit;

/**
 * Progress of a {@link TyperEditText}: characters written so far, then the end.
 */
public interface TextWriteListener {

    default void onProgress(int progress) {
        onWriteStart(progress);
    }

    /** {@link #onProgress(int)} under the name the chat screen listens to. */
    default void onWriteStart(int progress) {
    }

    void onCompleted();
}
