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
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int vh = r.bottom - r.top;
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append(StringDecoder.decode("", "")).append(r.bottom);
        StringBuilder append2 = append.append(StringDecoder.decode("", "")).append(r.top);
        return vh;
    }

    public static SoftKeyboardWatcher attach(Activity activity) {
        return new SoftKeyboardWatcher(activity);
    }

    private void checkKeyboardState() {
        int vh = computeVisibleHeight();
        if (vh != lastVisibleHeight) {
            View root = contentView.getRootView();
            int rh = root.getHeight();
            int kh = rh - vh;
            // Keyboard is considered shown when it covers more than a quarter of the screen
            if (kh > rh / 4) {
                if (listener != null)
                    listener.onKeyboardShown();
            } else {
                if (listener != null)
                    listener.onKeyboardHidden();
            }
            lastVisibleHeight = vh;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", "")).append(vh)
                    .append(StringDecoder.decode("", "")).append(rh)
                    .append(StringDecoder.decode("", "")).append(kh);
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
