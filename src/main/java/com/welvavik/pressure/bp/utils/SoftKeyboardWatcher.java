/*
 * Detects the soft keyboard appearing and disappearing by checking on each global layout pass of
 * the activity's content view. It compares the window's visible height with the root view's
 * height. attach must run after setContentView, because it takes the first child of
 * android.R.id.content. Callbacks go to the single listener set through setListener. Changes that
 * happen before a listener is set are still recorded and are not reported later.
 */
package com.welvavik.pressure.bp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.StringDecoder;

public class SoftKeyboardWatcher {
    private static final String EMPTY = "";
    private View contentView;
    /**
     * Starts at 0, so the first layout pass always counts as a change and reports a state.
     */
    private int lastVisibleHeight;
    private SoftKeyboardListener listener;

    private SoftKeyboardWatcher(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboardState();
            }
        });
    }

    private int computeVisibleHeight() {
        Rect visibleFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        // The visible display frame leaves out the area covered by the keyboard and the system
        // bars, so its height shrinks when the keyboard opens.
        int visibleHeight = visibleFrame.bottom - visibleFrame.top;
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append(StringDecoder.decode("", "")).append(visibleFrame.bottom);
        StringBuilder append2 = append.append(StringDecoder.decode("", "")).append(visibleFrame.top);
        return visibleHeight;
    }

    public static SoftKeyboardWatcher attach(Activity activity) {
        return new SoftKeyboardWatcher(activity);
    }

    private void checkKeyboardState() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            View root = contentView.getRootView();
            int rootHeight = root.getHeight();
            // Example: with a 2000 px root, a visible height of 1200 gives 800 > 500 and counts as
            // shown; 1900 gives 100 and counts as hidden.
            int keyboardHeight = rootHeight - visibleHeight;
            // Keyboard is considered shown when it covers more than a quarter of the screen
            if (keyboardHeight > rootHeight / 4) {
                if (listener != null)
                    listener.onKeyboardShown();
            } else {
                if (listener != null)
                    listener.onKeyboardHidden();
            }
            // Recording the height means a callback fires only when the visible height changes,
            // not on every layout pass.
            lastVisibleHeight = visibleHeight;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", "")).append(visibleHeight)
                    .append(StringDecoder.decode("", "")).append(rootHeight)
                    .append(StringDecoder.decode("", "")).append(keyboardHeight);
        }
    }

    public void setListener(SoftKeyboardListener listener) {
        this.listener = listener;
    }

    public interface SoftKeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
