/*
 * A horizontal ruler for picking a blood-sugar value by dragging or flinging it under a fixed
 * center line, shown in either mg/dL or mmol/L. setValue picks the unit scale and turns an mg/dL
 * input into a pixel offset. Touch handling keeps a committed scrollOffset plus a live dragOffset,
 * and hands release speed to an OverScroller. onDraw advances that scroller, draws ticks and
 * labels shifted by the summed offset, and reports the value under the center line to the listener
 * on every frame.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class BloodSugarValueView extends View {
    public interface SugarValueListener {
        void onValueChanged(float value);
    }

    private SugarValueListener listener;

    private Paint paint;
    private float viewWidth, viewHeight;

    /**
     * Number of ticks per unit of value. setValue sets it to 2 for mg/dL and 20 for mmol/L, and
     * the drawing, bounds and value math all divide or multiply by it.
     */
    private int ticksPerUnit = 2; // 两个刻度为一个单位

    /**
     * Selectable range. A value of minValue sits at offset 0 and maxValue sits at minOffset.
     */
    private int minValue = 1;
    private int maxValue = 35;

    /**
     * Range the ruler draws. It is wider than the selectable range, so ticks continue a little
     * past both ends.
     */
    private int labelStart = 0;
    private int labelEnd = 40;
    private final Rect textBounds = new Rect();

    private final float tickStroke = SystemUtils.dpToPx(App.context(), 2);
    private final float tickLength = SystemUtils.dpToPx(App.context(), 25);
    private final float tickSpacing = SystemUtils.dpToPx(App.context(), 8);

    /**
     * Set in onSizeChanged, so it stays 0 until the first layout.
     */
    private float rulerTop;
    /**
     * Kept between minOffset and 0 by setValue's clamp, the drag clamp and the fling bounds. A
     * more negative offset means a larger value.
     */
    private float scrollOffset;  // 总滚动偏移
    private float dragOffset;    // 当前拖动的偏移
    private float downX;         // 按下时的 X

    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Recomputed at the start of every touch event, because setValue can change the range between
     * gestures.
     */
    private float minOffset, maxOffset;
    private final int minFlingVelocity, maxFlingVelocity;

    /**
     * Haptic index from the previous move. A vibration fires only when the index changes.
     */
    private int lastTick = 0;

    private static void vibrateTick() {
        SystemUtils.vibrate2(20);
    }

    public BloodSugarValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodSugarValueView(Context context) {
        this(context, null);
    }

    /**
     * Called from onDraw. While a fling is running it copies the scroller position and requests
     * another frame, so the animation advances one frame at a time until computeScrollOffset
     * returns false.
     */
    private void advanceScroll() {
        if (scroller != null) {
            if (scroller.computeScrollOffset()) {
                scrollOffset = scroller.getCurrX();
                postInvalidate();
            }
        }
    }

    public BloodSugarValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTypeface(TypefaceCache.getTypefaceSecondary());
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }

    /**
     * A release slower than the system minimum fling speed just stops where it is. Otherwise the
     * fling starts from the truncated scrollOffset and is bounded to [minOffset, 0]. invalidate
     * starts the draw loop that advanceScroll keeps going.
     */
    private void fling(int velocityX) {
        if (scroller != null && Math.abs(velocityX) >= minFlingVelocity) {
            scroller.fling((int) scrollOffset, 0, velocityX, 0, (int) minOffset, (int) maxOffset, 0, 0);
            invalidate();
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        maxOffset = 0;
        // In mg/dL this is -(630 - 18) * 2 * tickSpacing = -1224 tickSpacing, the offset at which
        // 630 sits under the center line.
        minOffset = -(maxValue - minValue) * ticksPerUnit * tickSpacing;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the horizontal drag. Aborting a running
                // fling lets the finger take over at the current position.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // No break here: DOWN falls into MOVE, so dragOffset starts at 0 and the haptic
                // index is checked on touch-down as well.
                downX = x;
            case MotionEvent.ACTION_MOVE: {
                float moveX = x;
                float totalScroll = scrollOffset;
                // Clamps the would-be total offset to [minOffset, 0]. For example, with
                // scrollOffset -10 and a drag of +30, currentX is 20 > 0, so dragOffset becomes 10
                // and the total stays at 0.
                float currentX = moveX - downX + totalScroll;
                if (currentX > 0) {
                    dragOffset = -totalScroll;
                } else if (currentX < minOffset) {
                    dragOffset = minOffset - totalScroll;
                } else {
                    dragOffset = moveX - downX;
                }
                // Measures the total offset in fifths of a tick spacing. The index changes, and a
                // vibration is triggered, each time the offset crosses another fifth.
                int tickIndex = (int) ((totalScroll + dragOffset) / tickSpacing * 5 + 0.5f);
                if (tickIndex != lastTick) {
                    lastTick = tickIndex;
                    ThreadUtils.runSafely(BloodSugarValueView::vibrateTick);
                }

                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Commits the drag. dragOffset stays 0 between gestures, so onDraw and fling rely
                // on scrollOffset alone.
                scrollOffset += dragOffset;
                dragOffset = 0;
                //处理快速滑动
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                fling(velocityX);
                break;
            }
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Claims every event, so this view receives the whole gesture.
        return true;
    }

    /**
     * The value always arrives in mg/dL. isMg only picks the displayed unit, and the mmol/L branch
     * converts first. For example, 100 mg/dL with isMg gives scrollOffset -(100 - 18) * 2 *
     * tickSpacing = -164 tickSpacing. The running fling is aborted first so it cannot overwrite
     * the new offset.
     */
    public void setValue(float value, boolean isMg) {
        scroller.abortAnimation();
        if (isMg) {
            ticksPerUnit = 2;
            minValue = 18;
            maxValue = 630;
            labelStart = 10;
            labelEnd = 650;
            float clampedValue = Math.min(Math.max(value, 18), 630);
            scrollOffset = -(clampedValue - minValue) * ticksPerUnit * tickSpacing;
        } else {
            ticksPerUnit = 20;
            minValue = 1;
            maxValue = 35;
            labelStart = 0;
            labelEnd = 40;
            // 将输入的 mg/dl 转为 mmol/L
            float mmolLValue = UnitUtils.mgDlToMmolL(value);
            float clampedValue = Math.min(Math.max(mmolLValue, minValue), 35);
            scrollOffset = -(clampedValue - minValue) * ticksPerUnit * tickSpacing;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Advances the fling before anything is drawn, so this frame uses the newest position.
        advanceScroll();

        // The x position of tick 0, which is labelStart. For mg/dL 100: -164 ts + w/2 - (18 - 10)
        // * 2 ts = w/2 - 180 ts, so tick 180, labelled 10 + 180 / 2 = 100, lands on the center
        // line.
        final float startX = scrollOffset + dragOffset + viewWidth / 2f -
                (minValue - labelStart) * ticksPerUnit * tickSpacing;

        // 绘制刻度线
        paint.setAlpha(50);
        paint.setStrokeWidth(tickStroke);
        // Draws (labelEnd - labelStart) * ticksPerUnit + 1 ticks: 1281 in mg/dL and 801 in mmol/L.
        for (int i = 0; i <= (labelEnd - labelStart) * ticksPerUnit; i++) {
            float x = startX + i * tickSpacing;
            // Every tenth tick is double length. That is every 5 mg/dL or every 0.5 mmol/L. With
            // more than 10 ticks per unit, only even minor ticks are drawn, one per 0.1 mmol/L.
            if (i % 10 == 0) {
                canvas.drawLine(x, rulerTop + tickStroke / 2f, x, rulerTop + tickLength * 2 - tickStroke / 2f, paint);
            } else if (ticksPerUnit <= 10 || i % 2 == 0) {
                canvas.drawLine(x, rulerTop + tickStroke / 2f, x, rulerTop + tickLength - tickStroke / 2f, paint);
            }
        }

        // 绘制数字
        paint.setAlpha(80);
        for (int i = 0; i <= (labelEnd - labelStart) * ticksPerUnit; i++) {
            float x = startX + i * tickSpacing;
            if (i % 10 == 0) {
                // Integer division gives whole-unit labels. With more than 10 ticks per unit, the
                // label is replaced by a fractional value formatted in the default locale.
                String label = String.valueOf(labelStart + i / ticksPerUnit);
                if (ticksPerUnit > 10) {
                    float labelValue = labelStart + i / ((float) ticksPerUnit);
                    label = String.format(Locale.getDefault(), StringDecoder.decode("", ""), labelValue);
                }
                paint.getTextBounds(label, 0, label.length(), textBounds);
                // Centered on its tick, just below the long tick marks.
                canvas.drawText(label, x - textBounds.width() / 2f, rulerTop + tickLength * 2 + textBounds.height() + tickStroke * 2, paint);
            }
        }

        // 绘制中央指示线
        paint.setColor(getResources().getColor(R.color.blue_color));
        paint.setAlpha(255);
        paint.setStrokeWidth(tickStroke * 2);
        canvas.drawLine(viewWidth / 2f, rulerTop + tickStroke, viewWidth / 2f, rulerTop + tickLength * 2 - tickStroke, paint);
        paint.setColor(getResources().getColor(R.color.text_sub_color));

        if (listener != null) {
            // The inverse of setValue's offset formula. It is fractional and not snapped to ticks,
            // and it is reported on every frame, including drag and fling frames.
            float value = minValue - (scrollOffset + dragOffset) / tickSpacing / ticksPerUnit;
            listener.onValueChanged(value);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        // Places the top of the ruler 85dp above the bottom edge. Ticks reach 2 * tickLength down,
        // and labels sit below them.
        rulerTop = viewHeight - SystemUtils.dpToPx(getContext(), 85);
    }

    /**
     * Holds a single listener that replaces any earlier one. Passing null stops the callbacks.
     */
    public void setCallback(SugarValueListener sugarValueListener) {
        listener = sugarValueListener;
    }
}
