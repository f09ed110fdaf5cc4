/*
 * Adds no behaviour to BarChartRenderer2: the constructor hands the chart, animator and viewport
 * handler straight through, so all bar drawing comes from the parent class.
 */
package com.welvavik.pressure.bp.chart.render;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Blood-pressure bars: each from diastolic to systolic ({@link BarChartRenderer2}).
 */
public class BpBarChartRenderer extends BarChartRenderer2 {

    public BpBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
