/*
 * Draws a BMI scale as a rounded bar with an eight-color gradient, an indicator at indicatorRatio
 * along the bar, and seven labels under it. onSizeChanged builds the gradient once the width is
 * known, and onDraw reuses it for both the bar and the inner part of the indicator. setBmi maps a
 * BMI value onto eight equal segments of the bar and redraws. All drawing is confined to a fixed
 * 30dp band plus the label row below it, whatever the view's height.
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

/**
 * BMI指标色条
 */
public class WeightBmiBarView extends View {

    private float barWidth;
    private float barHeight;
    private Paint barPaint;
    private Paint textPaint;
    /**
     * Position of the indicator as a fraction 0..1 of the track between the rounded ends. It shows
     * 0.7 until setBmi is called.
     */
    private float indicatorRatio = 0.7f;

    private LinearGradient gradient;
    /**
     * Seven labels, one for each boundary between the eight segments used by setBmi.
     */
    private String[] levelLabels = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", "")};

    private final Rect textBounds = new Rect();

    public WeightBmiBarView(Context context) {
        this(context, null);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceCache.getTypefaceSecondary());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float indicatorWidth = SystemUtils.dpToPx(getContext(), 4);
        // A fixed band height used as the drawing height instead of the measured height.
        float viewHeight = SystemUtils.dpToPx(getContext(), 30);
        float barRadius = SystemUtils.dpToPx(getContext(), 18);
        // 绘制色条
        barPaint.setShader(gradient);
        // The bar is barRadius tall and centered in the 30dp band, and its corner radius of half
        // that height makes the ends semicircles.
        canvas.drawRoundRect(0, (viewHeight - barRadius) / 2, barWidth, barRadius + (viewHeight - barRadius) / 2, barRadius / 2, barRadius / 2, barPaint);
        // 绘制指示器
        float indicatorX = barRadius / 2 + (barWidth - barRadius) * indicatorRatio;
        // The track excludes half a bar height at each end. With barWidth 1000, barRadius 54 and
        // ratio 0.442, x = 27 + 946 * 0.442 ≈ 445. A plain white rect 2 × indicatorWidth wide is
        // drawn first as an outline.
        barPaint.setShader(null);
        canvas.drawRect(indicatorX - indicatorWidth, 0, indicatorX + indicatorWidth, viewHeight, barPaint);
        barPaint.setShader(gradient);
        // The narrower inner bar reuses the gradient, so its color matches the bar color at that
        // x.
        canvas.drawRoundRect(indicatorX - indicatorWidth / 2, 0, indicatorX + indicatorWidth / 2, viewHeight, indicatorWidth / 2, indicatorWidth / 2, barPaint);

        // 绘制等级文字
        for (int i = 0; i < levelLabels.length; i++) {
            // Label i sits at (i + 1) / 8 of the track, which is the boundary between segment i
            // and segment i + 1.
            float levelLabelX = (barWidth - barRadius) * (i + 1) / (levelLabels.length + 1) + barRadius / 2;

            textPaint.getTextBounds(levelLabels[i], 0, levelLabels[i].length(), textBounds);
            canvas.drawText(levelLabels[i], levelLabelX - textBounds.width() / 2f, textBounds.height() + viewHeight, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barWidth = w;
        barHeight = h;
        float barRadius = SystemUtils.dpToPx(getContext(), 18);

        // Each color stop sits at the middle of one eighth, and the gradient spans the same track
        // as the indicator. CLAMP keeps the ends solid beyond the first and last stops.
        int[] colors = {
                getResources().getColor(R.color.color_bmi_level_0),
                getResources().getColor(R.color.color_bmi_level_1),
                getResources().getColor(R.color.color_bmi_level_2),
                getResources().getColor(R.color.color_bmi_level_3),
                getResources().getColor(R.color.color_bmi_level_4),
                getResources().getColor(R.color.color_bmi_level_5),
                getResources().getColor(R.color.color_bmi_level_6),
                getResources().getColor(R.color.color_bmi_level_7)};

        // 每个颜色位于对应等级区间的中点
        float[] positions = {1f / 16, 3f / 16, 5f / 16, 7f / 16, 9f / 16, 11f / 16, 13f / 16, 15f / 16};

        // 初始化线性渐变
        gradient = new LinearGradient(barRadius / 2, 0, barWidth - barRadius / 2, 0, colors, positions, Shader.TileMode.CLAMP);
    }

    /**
     * Each BMI band fills one eighth of the track linearly. For example, 22 falls in 18.5..25, so
     * subRange = 3.5 / 6.5 ≈ 0.538 and the ratio is 0.375 + 0.538 / 8 ≈ 0.442.
     */
    public void setBmi(float bmi) {
        if (bmi < 16) {
            // 0.00 - 0.1249 范围内
            float subRange = (bmi - 0f) / (16f - 0f);
            indicatorRatio = 0f + subRange * (1f / 8f);
        } else if (bmi < 17) {
            // 0.125 - 0.2499 范围内
            float subRange = (bmi - 16f) / (17f - 16f);
            indicatorRatio = 1f / 8f + subRange * (1f / 8f);
        } else if (bmi < 18.5f) {
            // 0.25 - 0.3749 范围内
            float subRange = (bmi - 17f) / (18.5f - 17f);
            indicatorRatio = 2f / 8f + subRange * (1f / 8f);
        } else if (bmi < 25) {
            // 0.375 - 0.4999 范围内
            float subRange = (bmi - 18.5f) / (25f - 18.5f);
            indicatorRatio = 3f / 8f + subRange * (1f / 8f);
        } else if (bmi < 30) {
            // 0.5 - 0.6249 范围内
            float subRange = (bmi - 25f) / (30f - 25f);
            indicatorRatio = 4f / 8f + subRange * (1f / 8f);
        } else if (bmi < 35) {
            // 0.625 - 0.7499 范围内
            float subRange = (bmi - 30f) / (35f - 30f);
            indicatorRatio = 5f / 8f + subRange * (1f / 8f);
        } else if (bmi < 40) {
            // 0.75 - 0.8749 范围内
            float subRange = (bmi - 35f) / (40f - 35f);
            indicatorRatio = 6f / 8f + subRange * (1f / 8f);
        } else if (bmi < 60) {
            // 0.875 - 1.0 范围内
            float subRange = (bmi - 40f) / (60f - 40f);
            indicatorRatio = 7f / 8f + subRange * (1f / 8f);
        } else {
            // A BMI of 60 or more pins the indicator to the right end of the track.
            indicatorRatio = 1;
        }
        invalidate();
    }
}
