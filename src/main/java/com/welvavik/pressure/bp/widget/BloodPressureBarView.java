/*
 * Draws a horizontal gradient bar for blood pressure, with a marker placed by a systolic/diastolic
 * reading and a row of labels beneath. onSizeChanged stores the size and builds the six-color
 * gradient. setBloodPressure maps the reading to a fraction of the bar's track and invalidates.
 * onDraw paints the bar, then the marker, then the labels. The gradient stops at 1/12, 3/12 and so
 * on up to 11/12 match the fractions setBloodPressure picks, so the marker sits at the center of
 * its color band.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bptracker.R;

public class BloodPressureBarView extends View {
    private Paint whitePaint;
    private Paint textPaint;
    private float width;
    private float height;
    /**
     * Marker position as a fraction of the track between the two rounded ends; it stays at 0.7
     * until a reading is set.
     */
    private float ratio = .7f;
    private LinearGradient linearGradient;

    /**
     * Six label slots, spaced evenly at (i+1)/7 of the track.
     */
    private String[] labels = new String[]{"", "", "", "", "", ""};
    private Rect bounds = new Rect();

    public BloodPressureBarView(Context context) {
        this(context, null);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceCache.getTypefaceSecondary());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    public void setBloodPressure(int systolic, int diastolic) {
        // A reading below 90 systolic or below 60 diastolic falls to the first band. Otherwise the
        // bands are tested in order and the first match wins; for example, 135/85 fails the first
        // two tests and gets 7/12.
        if (systolic >= 90 && diastolic >= 60) {
            if (systolic <= 119 && diastolic <= 79) {
                ratio = 1f / 4;
            } else if (systolic >= 120 && systolic <= 129 && diastolic <= 79) {
                ratio = 5f / 12;
            } else if (systolic <= 139 && diastolic <= 89) {
                ratio = 7f / 12;
            } else if (systolic <= 180 && diastolic <= 120) {
                // Readings up to 180/120 give 3/4; anything higher on either value gets 11/12.
                ratio = .75f;
            } else {
                ratio = 11f / 12;
            }
        } else {
            ratio = 1f / 12;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing uses a fixed 30dp band and an 18dp bar thickness rather than the measured
        // height, which this local shadows.
        float dp4 = SystemUtils.dpToPx(getContext(), 4);
        float height = SystemUtils.dpToPx(getContext(), 30);
        float radius = SystemUtils.dpToPx(getContext(), 18) / 2f;

        whitePaint.setShader(linearGradient);
        // The bar is centered vertically inside the 30dp band, with fully rounded ends of radius
        // 9dp.
        canvas.drawRoundRect(0, (height - radius * 2) / 2f, width, (height - radius * 2) / 2f + radius * 2, radius, radius, whitePaint);

        // The track runs from radius to width minus radius, matching the gradient's endpoints, so
        // ratio 0 and 1 fall at the centers of the end caps.
        float indicatorX = radius + (width - radius * 2) * ratio;
        whitePaint.setShader(null);
        // A plain white rectangle 8dp wide forms the marker's border. A 4dp rounded strip painted
        // with the same gradient is drawn inside it, so the marker shows the bar color at that
        // spot.
        canvas.drawRect(indicatorX - dp4, 0, indicatorX + dp4, height, whitePaint);
        whitePaint.setShader(linearGradient);
        canvas.drawRoundRect(indicatorX - dp4 / 2f, 0, indicatorX + dp4 / 2f, height, dp4 /2f, dp4 / 2f, whitePaint);

        for (int i = 0; i < labels.length; i++) {
            float labelX = radius + (width - radius * 2) * (i + 1) / (labels.length + 1);
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), bounds);
            // Text is centered on labelX, with its baseline one text-height below the 30dp band.
            canvas.drawText(labels[i], labelX - bounds.width() / 2f, height + bounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        float radius = SystemUtils.dpToPx(getContext(), 18) / 2f;

        int[] gradientColors = new int[]{
                getResources().getColor(R.color.color_bp_level_0),
                getResources().getColor(R.color.color_bp_level_1),
                getResources().getColor(R.color.color_bp_level_2),
                getResources().getColor(R.color.color_bp_level_3),
                getResources().getColor(R.color.color_bp_level_4),
                getResources().getColor(R.color.color_bp_level_5)};
        float[] gradientPositions = new float[]{1f / 12, .25f, 5f / 12, 7f / 12, .75f, 11f / 12};
        // The gradient spans the track between the end-cap centers, and CLAMP extends the first
        // and last colors into the caps.
        linearGradient = new LinearGradient(radius, 0, width - radius, 0, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
    }
}
