/*
 * Draws a round progress ring: a faint full circle as the track, with an opaque arc over it that
 * starts at the top and runs clockwise in proportion to the progress. onSizeChanged sets the
 * stroke width and radius from the view's smaller side. setProgress stores the value and redraws.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bptracker.R;

public class CircleProgressView extends View {
    private float viewWidth, viewHeight;
    private float radius;
    private Paint paint;
    /**
     * Treated as a percentage: each unit sweeps 3.6 degrees, so 100 closes the circle. setProgress
     * does not clamp it.
     */
    private float progress = 0;
    private float strokeWidth;

    public float getProgress() {
        return progress;
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.hr_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAlpha(26);
        // The faint track circle. Its alpha is set before drawing and raised again for the arc.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);
        paint.setAlpha(255);
        // -90 degrees is the top of the circle. Positive sweeps run clockwise.
        float startAngle = -90;
        float degreesPerPercent = 3.6f;
        // Zero or negative progress still sweeps 0.1 degrees, which shows a small dot because the
        // stroke has a round cap. For example, 25 progress sweeps 90 degrees, a quarter ring.
        float sweepAngle = Math.max(0.1f, progress * degreesPerPercent);
        canvas.drawArc(
                viewWidth / 2 - radius, viewHeight / 2 - radius,
                viewWidth / 2 + radius, viewHeight / 2 + radius,
                startAngle, sweepAngle, false, paint
        );
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        // For a 120 x 200 view: stroke 10, radius 55. The radius is inset by half the stroke so
        // the ring fits inside the view.
        float min = Math.min(viewWidth, viewHeight);
        strokeWidth = min / 12.0f;  // 保存strokeWidth
        radius = min / 2 - strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
