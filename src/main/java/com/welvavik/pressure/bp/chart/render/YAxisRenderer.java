/*
 * Lets the library draw all limit lines, then draws the icon of each enabled IconLimitLine as a
 * square at the right content edge, centred vertically on the line's value. Lines of other types,
 * or without an icon, get nothing extra.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y axis whose {@link IconLimitLine}s also show their icon at the right end of the line.
 */
public class YAxisRenderer extends com.github.mikephil.charting.renderer.YAxisRenderer {

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        super.renderLimitLines(c);
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled() || !(line instanceof IconLimitLine)) {
                continue;
            }
            Drawable icon = ((IconLimitLine) line).getIcon();
            if (icon == null) {
                continue;
            }
            // Only y is used: the limit becomes a pixel y, while x is pinned to contentRight.
            float[] pt = new float[]{0f, line.getLimit()};
            mTrans.pointValuesToPixel(pt);
            int size = Math.max(1, (int) labelHeight());
            int right = (int) mViewPortHandler.contentRight();
            // E.g. label height 24 and a limit at pixel 300 give a 24-pixel icon from 288 to 312.
            int top = (int) (pt[1] - size / 2f);
            icon.setBounds(right - size, top, right, top + size);
            icon.draw(c);
        }
    }
}
