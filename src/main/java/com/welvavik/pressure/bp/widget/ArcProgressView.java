/*
 * Draws a 270-degree gauge: a gray background arc and a blue arc whose sweep follows a progress
 * value from 0 to 100. onSizeChanged derives the stroke width and radius from the smaller side.
 * onDraw reuses the shared Paint and switches its color between the two arcs. setProgress clamps
 * the value and requests a redraw.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bptracker.R;

public class ArcProgressView extends View {
    private Paint paint;
    private float width;
    private float height;
    private float radius;
    private float strokeWidth;
    /**
     * Percentage in 0..100, kept in range by setProgress.
     */
    private float progress = 0;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(R.color.gray_color));
        // The arc starts at 135 degrees, measured clockwise from the 3 o'clock position, and
        // sweeps 270 degrees, so a 90-degree gap is left at the bottom.
        canvas.drawArc(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius, 135, 270, false, paint);
        paint.setColor(getResources().getColor(R.color.blue_color));
        // 100 percent maps to the full 270 degrees (100 * 2.7). The 0.1 floor keeps a round-capped
        // dot visible at zero progress.
        canvas.drawArc(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius, 135, Math.max(0.1f, progress * 2.7f), false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The stroke is one twelfth of the smaller side. The radius subtracts half the stroke so
        // the stroke stays inside the view; for example, 240x300 gives stroke 20 and radius 110.
        strokeWidth = width < height ? width / 12f : height / 12f;
        radius = width < height ? width / 2f - strokeWidth / 2 : height / 2f - strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
    }

    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        // Values above 100 clamp to 100, so the blue sweep never runs past the background arc.
        this.progress = progress > 100 ? 100 : progress;
        invalidate();
    }
}
