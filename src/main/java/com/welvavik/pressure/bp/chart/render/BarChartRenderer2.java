/*
 * Replaces MPAndroidChart's bar drawing with rounded range bars. drawDataSet and drawHighlighted
 * both go through prepareBar, which turns an entry into a low–high pair with range and has the
 * base class fill mBarRect in pixels. Each bar is then drawn with corners of half its width.
 * setBarPaint is the hook for colouring a bar; subclasses can override it.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each bar as a rounded range: an entry with the values {a, b} spans from the smaller to the larger
 * (blood pressure {systolic, diastolic}; a single value as {value, 0} spans from 0), in the entry's colour.
 */
public class BarChartRenderer2 extends BarChartRenderer {

    public BarChartRenderer2(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /** Lower and upper value of the range an entry shows. */
    static float[] range(BarEntry e) {
        // Entries with several y values span from the smallest to the largest, e.g. {120, 80}
        // gives {80, 120}.
        float[] vals = e.getYVals();
        if (vals == null || vals.length == 0) {
            // A plain entry spans from 0 to its y, e.g. y = 7 gives {0, 7} and y = -5 gives {-5,
            // 0}.
            return new float[]{Math.min(0f, e.getY()), Math.max(0f, e.getY())};
        }
        float low = vals[0];
        float high = vals[0];
        for (float v : vals) {
            low = Math.min(low, v);
            high = Math.max(high, v);
        }
        return new float[]{low, high};
    }

    /** Sets mBarRect to the pixels of the entry's range. */
    protected void prepareBar(BarEntry e, float barWidthHalf, Transformer trans) {
        float[] range = range(e);
        // The upper value goes in the top slot and the lower one in the bottom slot, and the
        // library turns them into mBarRect's pixel edges.
        prepareBarHighlight(e.getX(), range[1], range[0], barWidthHalf, trans);
    }

    protected void setBarPaint(IBarDataSet dataSet, int index, RectF bar) {
        // The shader is cleared first, so only the plain colour fills the bar; getColor(index)
        // picks the colour by entry index.
        mRenderPaint.setShader(null);
        mRenderPaint.setColor(dataSet.getColor(index));
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // Bar width is in x-axis units, so each bar spans this half width on each side of its
        // entry's x.
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            prepareBar(e, barWidthHalf, trans);
            // Zero-height ranges such as {0, 0} are skipped, and so are bars whose centre lies
            // outside the visible x range; bars partly off-screen still draw.
            if (mBarRect.height() <= 0f || !mViewPortHandler.isInBoundsX(mBarRect.centerX())) {
                continue;
            }
            setBarPaint(dataSet, j, mBarRect);
            // A radius of half the width gives fully round ends, e.g. a 20 px wide bar gets 10 px
            // corners.
            float radius = mBarRect.width() / 2f;
            c.drawRoundRect(mBarRect, radius, radius, mRenderPaint);
        }
        // Cleared again after the loop, so a shader set in setBarPaint does not stay on the shared
        // paint.
        mRenderPaint.setShader(null);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            // The entry is found by the highlight's x and y; when none matches, that highlight
            // draws nothing.
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            prepareBar(e, barData.getBarWidth() / 2f, mChart.getTransformer(set.getAxisDependency()));
            // Stores the bar's centre x and top on the highlight, which is where the library
            // places a marker.
            setHighlightDrawPos(high, mBarRect);
            float radius = mBarRect.width() / 2f;
            c.drawRoundRect(mBarRect, radius, radius, mHighlightPaint);
        }
    }
}
