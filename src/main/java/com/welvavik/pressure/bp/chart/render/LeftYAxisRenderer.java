/*
 * Draws y-axis labels left-aligned at the axis x offset from the canvas left edge, ignoring label
 * position and the base renderer's x computation.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y axis whose labels stand left-aligned at the left edge of the chart, whatever the label position.
 */
public class LeftYAxisRenderer extends com.github.mikephil.charting.renderer.YAxisRenderer {

    public LeftYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelStyle();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        // The vertical shift is label height / 2.5 plus the y offset, e.g. height 25 and offset 0
        // move each label 10 pixels down.
        drawYLabels(c, mYAxis.getXOffset(), getTransformedPositions(), labelHeight() / 2.5f + mYAxis.getYOffset());
    }
}
