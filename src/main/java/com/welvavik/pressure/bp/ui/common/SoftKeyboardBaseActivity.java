/*
 * Base activity that hides the soft keyboard when a touch lands outside the focused text field,
 * and reports keyboard show and hide to subclasses. dispatchTouchEvent checks each ACTION_DOWN
 * before normal dispatch, so the touch still reaches its target. onCreate registers a global
 * layout listener on the root view that infers keyboard height from the visible frame, and
 * onDestroy removes it.
 */
package com.welvavik.pressure.bp.ui.common;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public abstract class SoftKeyboardBaseActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private View rootView;
    private int lastKeyboardHeight;

    /**
     * @param token The token of the window that is making the request, as returned by View.getWindowToken() method.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm = getSystemService(InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. The comparisons are strict, so a touch on an edge counts as outside. A null focus
     * fails the instanceof check.
     */
    private boolean shouldHideKeyboard(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent( ev );
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootView = getWindow().getDecorView().getRootView();
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // keypadHeight is the root height minus the visible frame height. For example, 2400 - 1500
        // = 900. Growth from the last value reports the keyboard as visible and shrinkage as
        // hidden. An unchanged height reports nothing.
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);

        int screenHeight = rootView.getRootView().getHeight();
        int keypadHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top);

        if (keypadHeight > lastKeyboardHeight) {
            onKeyboardVisibilityChanged(true);
        } else if (keypadHeight < lastKeyboardHeight) {
            onKeyboardVisibilityChanged(false);
        }

        lastKeyboardHeight = keypadHeight;
    }

    abstract public void onKeyboardVisibilityChanged(boolean keyboardIsVisible);

}
