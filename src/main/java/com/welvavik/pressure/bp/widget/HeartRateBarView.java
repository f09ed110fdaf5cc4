/*
 * Draws a horizontal gradient bar with a marker showing where a heart rate falls among three
 * zones, plus two labels under the bar. onSizeChanged records the size and builds the gradient
 * between the centers of the bar's rounded ends. onDraw paints the bar, then a white block and a
 * gradient strip for the marker, then the labels. setBpm maps a bpm to fillRatio and asks for a
 * redraw. Until the first size change the gradient is null.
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

public class HeartRateBarView extends View {
    private Paint barPaint, textPaint;
    private float viewHeight, viewWidth;
    /**
     * Marker position as a fraction of the track between the two end-cap centers; it is 0.7 until
     * setBpm is called.
     */
    private float fillRatio = 0.7f;
    private LinearGradient gradient;

    /**
     * Two labels, drawn at one third and two thirds of the track.
     */
    private String[] labels = {StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    private Rect textBounds = new Rect();

    public HeartRateBarView(Context context) {
        this(context, null);
    }

    public HeartRateBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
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

        final float indicatorWidth = SystemUtils.dpToPx(getContext(), 4);
        final float indicatorHeight = SystemUtils.dpToPx(getContext(), 30);

        final float barHeight = SystemUtils.dpToPx(getContext(), 18);

        barPaint.setShader(gradient);

        // Centers the 18dp bar vertically inside the 30dp marker height.
        float barTop = (indicatorHeight - barHeight) / 2;
        canvas.drawRoundRect(
                0,
                barTop,
                viewWidth,
                barTop + barHeight,
                barHeight / 2, barHeight / 2, barPaint);

        // The track runs from half a bar height in from each end. Example: width 300px and bar
        // height 45px at ratio 0.5 gives 22.5 + 255 × 0.5 = 150.
        float indicatorLeft = barHeight / 2 + (viewWidth - barHeight) * fillRatio;
        // First a plain white block twice indicatorWidth wide, then a strip half that width filled
        // with the gradient over it. This order leaves a white border around the marker.
        barPaint.setShader(null);
        canvas.drawRect(
                indicatorLeft - indicatorWidth,
                0,
                indicatorLeft + indicatorWidth,
                indicatorHeight,
                barPaint);
        barPaint.setShader(gradient);
        float halfIndicatorWidth = indicatorWidth / 2f;
        canvas.drawRoundRect(
                indicatorLeft - halfIndicatorWidth,
                0,
                indicatorLeft + halfIndicatorWidth,
                indicatorHeight,
                halfIndicatorWidth, halfIndicatorWidth, barPaint);

        for (int i = 0; i < labels.length; i++) {
            // Label i sits at (i + 1)/(n + 1) of the track; with two labels that is 1/3 and 2/3,
            // the zone edges that setBpm uses for 60 and 100 bpm.
            float x = barHeight / 2 + ((viewWidth - barHeight) * (i + 1) / (labels.length + 1));
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            // Centered on x, with the baseline one text height below the marker.
            canvas.drawText(labels[i], x - textBounds.width() / 2f, indicatorHeight + textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        final float barHeight = SystemUtils.dpToPx(getContext(), 18);

        int[] colors = {
                getResources().getColor(R.color.color_hr_level_0),
                getResources().getColor(R.color.color_hr_level_1),
                getResources().getColor(R.color.color_hr_level_2)};
        // Each color sits at the middle of its third (1/6, 1/2, 5/6); CLAMP keeps the end colors
        // solid out to the caps.
        float[] positions = {0.16666667f, 0.5f, 0.8333333f};
        gradient = new LinearGradient(barHeight / 2, 0, viewWidth - barHeight / 2, 0, colors, positions, Shader.TileMode.CLAMP);
    }

    public void setBpm(int bpm) {
        // Each range fills one third. Example: 30 bpm gives 0.5/3 ≈ 0.167, and 80 bpm gives
        // (20/40)/3 + 1/3 = 0.5.
        if (bpm < 60) {
            fillRatio = (bpm - 0.0f) / 60f * 1.0f / 3;
        } else if (bpm < 100) {
            fillRatio = (bpm - 60f) / 40f * 1.0f / 3 + (1.0f / 3);
        } else if (bpm < 300) {
            // Divides by 290. Example: 245 bpm gives (145/290)/3 + 2/3 ≈ 0.833.
            fillRatio = (bpm - 100f) / 290f * 1.0f / 3 + (2.0f / 3);
        } else {
            fillRatio = 1.0f;
        }
        invalidate();
    }

}
