// Stand-in for BubbleLayout (com.daasuu.bl.BubbleLayout), a library not served: a FrameLayout drawn as a
// rounded speech bubble with an arrow, its children kept clear of the arrow.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float arrowWidth;
    private final float arrowHeight;
    private final float cornerRadius;
    private ArrowDirection arrowDirection = ArrowDirection.BOTTOM_CENTER;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores attrs and defStyleAttr and fixes an 8 dp arrow, 8 dp corners and a white
     * fill, unlike the library's BubbleLayout, which reads these from XML attributes.
     */
    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        cornerRadius = 8 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        applyArrowPadding();
    }

    public void setArrowDirection(ArrowDirection direction) {
        arrowDirection = direction;
        applyArrowPadding();
        invalidate();
    }

    private void applyArrowPadding() {
        // only BOTTOM_CENTER exists: the arrow takes room below the content
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (int) (arrowHeight + cornerRadius / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float bottom = getHeight() - arrowHeight;
        rect.set(0, 0, w, bottom);
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        if (arrowDirection == ArrowDirection.BOTTOM_CENTER) {
            path.moveTo(w / 2 - arrowWidth / 2, bottom);
            path.lineTo(w / 2, getHeight());
            path.lineTo(w / 2 + arrowWidth / 2, bottom);
            path.close();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
