/*
 * Draws the library's x-axis labels, then a square icon, as tall as a label, under each label that
 * lies inside the content area. The filter is given the label value rounded to an int and picks
 * icon 1 over icon 0.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis with an icon under each label: the second icon where the filter marks the label's index
 * (e.g. a day that reached its goal), the first icon elsewhere.
 */
public class IconXAxisRenderer extends XAxisRenderer {
    /**
     * Slot 0 is the default icon and slot 1 the highlighted one; a null slot skips that label.
     */
    private final Drawable[] icons;
    private final HighlightFilter filter;

    public IconXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Drawable[] icons,
                             HighlightFilter filter) {
        super(viewPortHandler, xAxis, trans);
        this.icons = icons;
        this.filter = filter;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        super.drawLabels(c, pos, anchor);
        if (icons == null || icons.length == 0) {
            return;
        }
        // Interleaved x,y pairs as pointValuesToPixel expects; only x is filled and read back.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            positions[i * 2] = mXAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        int size = Math.max(1, (int) labelHeight());
        // Top sits 1.5 label heights below the label anchor, e.g. pos 500 and label height 20 give
        // a 20-pixel icon from 530 to 550.
        int top = (int) (pos + labelHeight() * 1.5f);
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            // A null filter highlights nothing; e.g. entry 2.6 is checked as index 3.
            boolean highlighted = filter != null && filter.isHighlighted(Math.round(mXAxis.mEntries[i]));
            Drawable icon = icons[highlighted && icons.length > 1 ? 1 : 0];
            if (icon == null) {
                continue;
            }
            int left = (int) (x - size / 2f);
            icon.setBounds(left, top, left + size, top + size);
            icon.draw(c);
        }
    }

    public interface HighlightFilter {
        boolean isHighlighted(int index);
    }
}
