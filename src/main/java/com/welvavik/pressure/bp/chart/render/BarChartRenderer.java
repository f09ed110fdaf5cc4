package com.welvavik.pressure.bp.chart.render;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The blood-pressure range bars of {@link BpBarChartRenderer} under the name the result screen uses.
 */
public class BarChartRenderer extends BpBarChartRenderer {

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
