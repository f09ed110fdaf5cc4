/*
 * Checks the bar positions two chart renderers draw by running each renderer's drawData against a
 * canvas that records every rounded rectangle instead of painting it. chartOf builds a 600×400
 * chart with a left axis fixed at 0 to 250. pixelY maps a value through the same left-axis
 * transformer, so each recorded bar edge is compared with the pixel row its value should land on,
 * within half a pixel.
 */
package com.welvavik.pressure.bp.chart.render;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BarChartRenderersTest {

    /** Canvas that keeps the bars drawn on it. */
    private static class BarCanvas extends Canvas {
        /**
         * Holds the recorded rectangles in draw order, so the list size is the number of bars
         * drawn.
         */
        final List<RectF> bars = new ArrayList<>();

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            // Copied so that later changes the caller makes to the passed rectangle do not alter
            // the recorded bar.
            bars.add(new RectF(rect));
        }
    }

    private static BarChart chartOf(BarEntry... entries) {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        BarDataSet set = new BarDataSet(new ArrayList<>(java.util.Arrays.asList(entries)), "");
        chart.setData(new BarData(Collections.<IBarDataSet>singletonList(set)));
        // Pinning the axis to 0..250 fixes the value-to-pixel scale, so the expected rows do not
        // depend on the data's own range.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(250f);
        // The layout call gives the chart its 600×400 size before notifyDataSetChanged recomputes
        // axes and offsets for that size.
        chart.layout(0, 0, 600, 400);
        chart.notifyDataSetChanged();
        return chart;
    }

    private static float pixelY(BarChart chart, float x, float value) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // With the axis at 0..250, a value of 250 sits at the top of the content area and 0 at its
        // bottom, so 140 lands 56% of the way up.
        return (float) trans.getPixelForValues(x, value).y;
    }

    @Test
    public void bloodPressureBarSpansFromDiastolicToSystolic() {
        // the screens give {systolic, diastolic}; the bar must not stack them
        BarChart chart = chartOf(new BarEntry(1f, new float[]{140f, 90f}));
        BarCanvas canvas = new BarCanvas();
        // The renderer draws through the chart's own animator and viewport, so the recorded
        // rectangle is in the same pixel space that pixelY computes.
        new BpBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()).drawData(canvas);
        assertEquals(1, canvas.bars.size());
        assertEquals(pixelY(chart, 1f, 140f), canvas.bars.get(0).top, 0.5f);
        assertEquals(pixelY(chart, 1f, 90f), canvas.bars.get(0).bottom, 0.5f);
    }

    @Test
    public void singleValueBarsRiseFromZero() {
        // The first entry has a zero second value and the second entry is all zeros; only the
        // first should become a bar, rising from 0 to 72.
        BarChart chart = chartOf(new BarEntry(0f, new float[]{72f, 0f}), new BarEntry(1f, new float[]{0f, 0f}));
        BarCanvas canvas = new BarCanvas();
        new GradientBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()).drawData(canvas);
        // an empty day draws no bar
        assertEquals(1, canvas.bars.size());
        assertEquals(pixelY(chart, 0f, 72f), canvas.bars.get(0).top, 0.5f);
        assertEquals(pixelY(chart, 0f, 0f), canvas.bars.get(0).bottom, 0.5f);
    }
}
