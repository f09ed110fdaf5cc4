/*
 * Draws a horizontal gradient bar for blood sugar, with a marker and three boundary labels.
 * setBloodSugar takes three ascending bounds and a reading, formats the labels in the chosen unit,
 * and converts the reading to a position by piecewise linear interpolation across four equal
 * quarters. onSizeChanged builds the four-color gradient, and onDraw paints the bar, the marker
 * and the labels in that order. The labels sit at 1/4, 2/4 and 3/4 of the track, exactly where the
 * range bounds land.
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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class BloodSugarBarView extends View {
    private Paint whitePaint;
    private Paint textPaint;
    private float width;
    private float height;
    /**
     * Marker position as a fraction of the track; it stays at 0.7 until setBloodSugar runs.
     */
    private float ratio = .7f;
    private LinearGradient linearGradient;

    private String[] labels = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", "")};
    private Rect bounds = new Rect();

    public BloodSugarBarView(Context context) {
        this(context, null);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * range must hold at least three bounds in mg/dL. They must be strictly increasing, above 18
     * and below 630 for each segment to map within its quarter. value is compared with them
     * directly, so it must also be in mg/dL whatever isMg says.
     */
    public void setBloodSugar(float[] range, float value, boolean isMg) {
        // Labels are shown in mg/dL as given, otherwise divided by 18 to mmol/L
        labels[0] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), (isMg ? range[0] : range[0] / 18f));
        labels[1] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), (isMg ? range[1] : range[1] / 18f));
        labels[2] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), (isMg ? range[2] : range[2] / 18f));
        // Each of the four segments between 18, the range bounds and 630 takes a quarter of the bar
        if (value < 18f) {
            ratio = 0f;
        } else if (value < range[0]) {
            ratio = (value - 18f) / (range[0] - 18f) * 1f / 4;
        } else if (value < range[1]) {
            // Example with bounds 70, 100 and 126: a reading of 85 lies in the second segment,
            // giving 1/4 + (85-70)/(100-70)/4 = 0.375.
            ratio = 1f / 4 + (value - range[0]) / (range[1] - range[0]) * 1f / 4;
        } else if (value < range[2]) {
            ratio = 2f / 4 + (value - range[1]) / (range[2] - range[1]) * 1f / 4;
        } else if (value < 630f) {
            ratio = 3f / 4 + (value - range[2]) / (630f - range[2]) * 1f / 4;
        } else {
            ratio = 1f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Uses the same fixed geometry as the blood pressure bar: a 30dp band, an 18dp bar and a
        // 4dp marker unit, independent of the measured height.
        float dp4 = SystemUtils.dpToPx(getContext(), 4);
        float height = SystemUtils.dpToPx(getContext(), 30);
        float radius = SystemUtils.dpToPx(getContext(), 18) / 2f;

        whitePaint.setShader(linearGradient);
        canvas.drawRoundRect(0, (height - radius * 2) / 2f, width, (height - radius * 2) / 2f + radius * 2, radius, radius, whitePaint);

        // Ratio 0 and 1 map to the centers of the rounded end caps.
        float indicatorX = radius + (width - radius * 2) * ratio;
        whitePaint.setShader(null);
        // A white 8dp rectangle outlines the marker. The 4dp gradient strip inside it shows the
        // bar color at that position.
        canvas.drawRect(indicatorX - dp4, 0, indicatorX + dp4, height, whitePaint);
        whitePaint.setShader(linearGradient);
        canvas.drawRoundRect(indicatorX - dp4 / 2f, 0, indicatorX + dp4 / 2f, height, dp4 / 2f, dp4 / 2f, whitePaint);

        for (int i = 0; i < labels.length; i++) {
            float labelX = radius + (width - radius * 2) * (i + 1) / (labels.length + 1);
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), bounds);
            // Each label is centered on its x position, with its baseline one text-height below
            // the 30dp band.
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
                getResources().getColor(R.color.color_bs_level_0),
                getResources().getColor(R.color.color_bs_level_1),
                getResources().getColor(R.color.color_bs_level_2),
                getResources().getColor(R.color.color_bs_level_3)};
        // The stops sit at the middle of each quarter, so each color is purest at the center of
        // its segment and blends at the range bounds.
        float[] gradientPositions = new float[]{1f / 8, 3f / 8, 5f / 8, 7f / 8};
        linearGradient = new LinearGradient(radius, 0, width - radius, 0, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
    }
}
