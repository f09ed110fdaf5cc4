package com.welvavik.pressure.bp.chart.render;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Rounded bars filled with a vertical gradient: the entry's colour at the top, fading to a third of it at the base.
 */
public class GradientBarRenderer extends BarChartRenderer2 {

    public GradientBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void setBarPaint(IBarDataSet dataSet, int index, RectF bar) {
        int color = dataSet.getColor(index);
        int faded = Color.argb(Color.alpha(color) / 3, Color.red(color), Color.green(color), Color.blue(color));
        mRenderPaint.setColor(color);
        mRenderPaint.setShader(new LinearGradient(0f, bar.top, 0f, bar.bottom, color, faded, Shader.TileMode.CLAMP));
    }
}
