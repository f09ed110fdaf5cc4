// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: base of the axis
// renderers. computeAxis works out the label values for the visible range: evenly spaced from minimum to maximum
// when the label count is forced, else steps of range / label count rounded to one significant digit (at least
// the granularity).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Label values come only from the given min and max, whereas MPAndroidChart's computeAxis also
 * reads the inverted flag and the zoomed viewport.
 */
public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    public void computeAxis(float min, float max, boolean inverted) {
        computeAxisValues(Math.min(min, max), Math.max(min, max));
    }

    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = max - min;
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[] {};
            mAxis.mEntryCount = 0;
            return;
        }
        double step;
        if (mAxis.isForceLabelsEnabled()) {
            step = range / (labelCount - 1);
            mAxis.mEntryCount = labelCount;
            mAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = (float) (min + i * step);
            }
        } else {
            step = roundStep(range / labelCount);
            // Granularity is applied after the leading-digit rounding here but before it in
            // MPAndroidChart: a step of 0.5 with granularity 7 gives 7 here, while MPAndroidChart
            // bumps 7 to 10.
            if (mAxis.isGranularityEnabled() && step < mAxis.getGranularity()) {
                step = mAxis.getGranularity();
            }
            double first = Math.ceil(min / step) * step;
            int n = 0;
            for (double f = first; f <= max + step * 1e-6; f += step) {
                n++;
            }
            mAxis.mEntryCount = n;
            mAxis.mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                double v = first + i * step;
                mAxis.mEntries[i] = v == 0d ? 0f : (float) v;
            }
        }
        mAxis.mDecimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
    }

    /** The raw step rounded to one significant digit; a leading digit above 5 becomes the next power of ten. */
    private static double roundStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double digit = Math.round(raw / magnitude);
        return digit > 5 ? 10 * magnitude : digit * magnitude;
    }

    protected void applyLabelStyle() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    protected void applyGridStyle() {
        mGridPaint.setColor(mAxis.getGridColor());
        mGridPaint.setStrokeWidth(mAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mAxis.getGridDashPathEffect());
    }

    protected void applyAxisLineStyle() {
        mAxisLinePaint.setColor(mAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mAxis.getAxisLineWidth());
    }

    protected float labelHeight() {
        return Utils.calcTextHeight(mAxisLabelPaint, "Q");
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
