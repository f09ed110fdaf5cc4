/*
 * Draws one sine period across the view width, centred at the water level, and fills everything
 * below it with one fixed blue. setWaterLevelRatio redraws only when the ratio actually changes,
 * and onDraw rebuilds the path from the current size on each draw. The wave height is a fixed
 * share of the view height.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water in a glass: a filled sine wave whose surface stands at the water level ratio (0 empty .. 1 full).
 */
public class WaveView extends View {
    private static final float DEFAULT_AMPLITUDE_RATIO = 0.05f;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private float amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;
    private float waterLevelRatio = 0f;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(Color.rgb(0x4F, 0xA8, 0xF5));
    }

    /**
     * Wave height as a share of the view height.
     */
    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    /**
     * Height of the water surface as a share of the view height.
     */
    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // With zero width the angle would be 0/0, so nothing is drawn until the view has a size.
        if (width == 0 || height == 0) {
            return;
        }
        // E.g. 0.05 of a 400 px high view gives a 20 px swing above and below the level.
        float amplitude = amplitudeRatio * height;
        // Screen y grows downward, so a ratio of 0.25 on a 400 px view puts the surface at y =
        // 300.
        float level = (1f - waterLevelRatio) * height;
        wavePath.reset();
        // Starting at the bottom-left and ending at the bottom-right makes the closed path fill
        // everything under the wave.
        wavePath.moveTo(0, height);
        // One point per pixel column, with x = width included, gives exactly one period: the sine
        // is 0 at both edges.
        for (int x = 0; x <= width; x++) {
            double angle = 2 * Math.PI * x / width;
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }
}
