/*
 * Types out text by posting a Runnable that lengthens the shown prefix by one character every 30
 * ms, reporting each new length and then completion to the listener. resumeFrom cancels any
 * pending step, picks the text to write and the starting position, then posts the first step;
 * pause and stop only cancel the pending step. The full text and position stay in fields, so a
 * later resumeFrom can continue where writing stopped.
 */
package com.welvavik.pressure.bp.widget.typeredit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Writes its text out one character at a time, like typing: {@link #start()} takes the current text
 * and writes it from the beginning, {@link #pause()} holds, {@link #resumeFrom(int)} goes on from a character.
 */
public class TyperEditText extends AppCompatEditText {
    private static final long CHAR_DELAY_MS = 30L;

    private CharSequence fullText = "";
    private int position;
    private TextWriteListener listener;

    private final Runnable writeNext = new Runnable() {
        @Override
        public void run() {
            // At the end onCompleted fires and nothing is posted again, so writing stops by
            // itself.
            if (position >= fullText.length()) {
                if (listener != null) {
                    listener.onCompleted();
                }
                return;
            }
            position++;
            setText(fullText.subSequence(0, position));
            if (listener != null) {
                listener.onProgress(position);
            }
            postDelayed(this, CHAR_DELAY_MS);
        }
    };

    public TyperEditText(Context context) {
        super(context);
    }

    public TyperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TyperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWriteTextChangedListener(TextWriteListener listener) {
        this.listener = listener;
    }

    public void start() {
        resumeFrom(0);
    }

    public void resumeFrom(int index) {
        removeCallbacks(writeNext);
        CharSequence current = getText() == null ? "" : getText().toString();
        // Index 0 always takes the shown text as the new full text; otherwise the kept text stays
        // while the shown text is its prefix, e.g. full "Hello" with "Hel" shown and index 3 goes
        // on to write "lo".
        if (index == 0 || !fullText.toString().startsWith(current.toString())) {
            fullText = current;
        }
        // Clamps the index into 0..length so subSequence cannot go out of bounds.
        position = Math.max(0, Math.min(index, fullText.length()));
        setText(fullText.subSequence(0, position));
        // Posting rather than running directly makes the first character appear on a later turn of
        // the message loop, after this call returns.
        post(writeNext);
    }

    public void pause() {
        removeCallbacks(writeNext);
    }

    public void stop() {
        removeCallbacks(writeNext);
    }
}
