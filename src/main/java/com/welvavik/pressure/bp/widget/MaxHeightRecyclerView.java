/*
 * A RecyclerView whose height can be capped by a layout attribute. The attribute-taking
 * constructors read the cap into maxHeight. onMeasure then swaps the height spec for an AT_MOST
 * spec of that size whenever the cap is positive.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.ResourceRefs;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * 0 means no cap; the one-argument constructor leaves it at 0.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, ResourceRefs.Styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts the negative match_parent and wrap_content constants;
        // the > 0 check in onMeasure ignores those.
        maxHeight = values.getLayoutDimension(0, maxHeight);
        values.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // Replaces the parent's height spec entirely. Example: cap 400px and parent exactly
            // 600px lets the list grow only up to 400px; 250px of content measures 250px.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
