/*
 * A horizontal ruler that picks a drink amount by dragging or flinging the ticks under a fixed
 * center line. The value under the line is derived from scrollOffset, which is 0 at minValue and
 * grows more negative toward maxValue. dispatchTouchEvent keeps the offset of an active drag in
 * dragDelta and commits it on ACTION_UP before starting an OverScroller fling. onDraw polls that
 * scroller through updateScroll, draws the ticks, labels and indicator, and reports the current
 * value to the callback on every frame. setValue switches between an ml scale and a fluid-ounce
 * scale and places the ruler at the given amount.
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
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bptracker.R;

/**
 * 自定义控件-滑动刻度选取饮水量
 */
public class WaterValueView extends View {

    /**
     * 设置数值的最小值
     */
    private int minValue = 10;
    /**
     * 设置数值的最大值
     */
    private int maxValue = 10000;

    /**
     * These set the span that is drawn: tick 0 stands for startValue, and the ticks continue up to
     * endValue, so the ruler can extend past the selectable minValue..maxValue range.
     */
    private int startValue = 0;
    private int endValue = 10000;

    /**
     * Committed scroll position in pixels, with a range of minOffset..maxOffset (for example
     * -1176..0 in ml mode at 3 px per dp).
     */
    private float scrollOffset;
    private float minOffset;
    private float maxOffset;
    private float downX;
    /**
     * Uncommitted movement of the current gesture, added to scrollOffset wherever the position is
     * read until ACTION_UP folds it in.
     */
    private float dragDelta;

    private OverScroller scroller;
    private VelocityTracker velocityTracker;

    private ValueCallback callback;

    private float viewWidth;

    private float viewHeight;

    /**
     * Amount of value between two adjacent ticks. It is 10 in ml mode and 0.5 in fl oz mode.
     */
    private float valuePerTick = 0.5f;

    private final Rect textBounds = new Rect();

    private final float lineWidth = SystemUtils.dpToPx(App.context(), 2);

    private final float tickHeight = SystemUtils.dpToPx(App.context(), 25);

    private final float tickSpacing = SystemUtils.dpToPx(App.context(), 8);

    private float baseY;
    private Paint mPaint;

    /**
     * Last step index for which a vibration fired, so each step boundary vibrates once.
     */
    private int lastTickIndex = 0;

    private final int minFlingVelocityInit;
    private final int maxFlingVelocityInit;

    public WaterValueView(Context context) {
        this(context, null);
    }

    /**
     * Called from onDraw. While the fling is running it copies the scroller position and posts
     * another redraw, which keeps the frames coming until computeScrollOffset returns false.
     */
    private void updateScroll() {
        if (scroller == null) return;
        if (scroller.computeScrollOffset()) {
            // 获取当前应该的滚动距离
            scrollOffset = scroller.getCurrX();
            postInvalidate();
        }
    }

    public interface ValueCallback {
        void onValueChanged(float value);
    }

    public WaterValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);

        minFlingVelocityInit = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocityInit = configuration.getScaledMaximumFlingVelocity();

        scroller = new OverScroller(getContext());
    }


    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.text_sub_color));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setTypeface(TypefaceCache.getTypefaceSecondary());
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }

    private static void vibrateTick() {
        SystemUtils.vibrate2(20);
    }

    /**
     * Slower releases are ignored. The scroller is bounded by minOffset..maxOffset, so a fling
     * cannot pass either end of the value range. The invalidate call starts the onDraw and
     * updateScroll loop.
     */
    private void fling(int velocityX) {
        if (scroller != null && Math.abs(velocityX) >= minFlingVelocityInit) {
            scroller.fling((int) scrollOffset, 0, velocityX, 0,
                    (int) minOffset, (int) maxOffset, 0, 0);
            invalidate(); // 开启自动刷新
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 处理拖拽逻辑...
        event.getY();
        int currentX = (int) event.getX();
        // The bounds are rebuilt on each event from the current range. In ml mode at 3 px per dp,
        // minOffset = -(500 - 10) / 10 * 24 = -1176.
        this.maxOffset = 0;
        this.minOffset = -(maxValue - minValue) / valuePerTick * SystemUtils.dpToPx(getContext(), 8);

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true); // 解决滑动冲突
                // 停止当前的惯性动画
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // There is no break here, so ACTION_DOWN runs the move branch too. Since currentX
                // equals downX, dragDelta becomes 0 when the offset is in range.
                downX = currentX;
            case MotionEvent.ACTION_MOVE:
                float newOffset = scrollOffset + (currentX - downX);
                // 限制新的偏移在允许的范围内
                if (newOffset > maxOffset) {
                    // This clamps the total offset to exactly maxOffset (0), because scrollOffset
                    // + dragDelta = 0.
                    dragDelta = -scrollOffset;
                } else if (newOffset < minOffset) {
                    // This clamps the total offset to exactly minOffset.
                    dragDelta = minOffset - scrollOffset;
                } else {
                    dragDelta = currentX - downX;
                }
                // The index changes every fifth of a tick spacing, and each change triggers one
                // short vibration through ThreadUtils.
                int tickIndex = (int) ((scrollOffset + dragDelta) / tickSpacing * 5 + 0.5f);
                if (tickIndex != lastTickIndex) {
                    lastTickIndex = tickIndex;
                    ThreadUtils.runSafely(WaterValueView::vibrateTick);
                }
                invalidate(); // 重新绘制以更新滚动位置
                break;
            case MotionEvent.ACTION_UP:
                // 确认拖拽结束后，需要真正更新scrollOffset
                scrollOffset += dragDelta;
                // scrollOffset has already absorbed the drag, so zeroing dragDelta keeps onDraw
                // and the value formula from counting it twice.
                dragDelta = 0;
                // Velocity is in pixels per second and capped at the system maximum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocityInit);
                int velocityX = (int) velocityTracker.getXVelocity();
                fling(velocityX);
                break;
        }

        if (velocityTracker != null) {
            // The event is added after the switch, so the velocity computed on ACTION_UP comes
            // from the events before it.
            velocityTracker.addMovement(event);
        }
        return true;
    }

    /**
     * Stops any fling, switches the scale, clamps the value into minValue..maxValue and converts
     * it into an offset. For 250 ml with 24 px ticks: -(250 - 10) / 10 * 24 = -576.
     */
    public void setValue(float value, boolean isMl) {
        scroller.abortAnimation();
        if (isMl) {
            // 设置范围为10ml - 500ml
            minValue = 10;
            maxValue = 500;
            startValue = 0;
            endValue = 500 + 10;
            valuePerTick = 10f;
            value = Math.max(value, minValue);
            value = Math.min(value, maxValue);
            this.scrollOffset = -(value - minValue) / valuePerTick * tickSpacing;
        } else {
            // 设置范围为1-20 fl oz
            minValue = 1;
            maxValue = 20;
            startValue = 0;
            endValue = 25;
            valuePerTick = 0.5f;
            // The input amount is always in ml, and it is converted to fluid ounces before
            // clamping to 1..20.
            float flOz = UnitUtils.mlToFluidOunces(value);
            flOz = Math.max(flOz, minValue);
            flOz = Math.min(flOz, maxValue);
            this.scrollOffset = -(flOz - minValue) / valuePerTick * tickSpacing;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The first tick is placed so that tick (minValue - startValue) / valuePerTick sits under
        // the center line at offset 0. In ml mode that is tick 1 (10 ml), and in fl oz mode it is
        // tick 2 (1 fl oz).
        super.onDraw(canvas);


        // 更新 scrollOffset 如果动画正在运行
        updateScroll();

        // 存储刻度线的起始X坐标
        // 应用拖拽偏移量
        float startX = scrollOffset + dragDelta + viewWidth / 2 - (minValue - startValue) / valuePerTick * tickSpacing;

        // 绘制刻度线
        mPaint.setAlpha(50);
        mPaint.setStrokeWidth(lineWidth);
        // Tick count is (endValue - startValue) / valuePerTick + 1. That is 52 ticks in ml mode
        // (0..510) and 51 in fl oz mode (0..25).
        for (int i = 0; i <= (endValue - startValue) / valuePerTick; i++) {
            // 当前刻度线的X坐标
            float currentX = startX + i * tickSpacing;
            if (i % 10 == 0) {
                // 每10根刻度线绘制一根长刻度线
                canvas.drawLine(currentX, baseY + lineWidth / 2, currentX, baseY + tickHeight * 2 - lineWidth / 2, mPaint);
            } else {
                canvas.drawLine(currentX, baseY + lineWidth / 2, currentX, baseY + tickHeight - lineWidth / 2, mPaint);
            }
        }

        // 为每10根刻度线绘制数字
        mPaint.setAlpha(80);

        for (int i = 0; i <= (endValue - startValue) / valuePerTick; i++) {
            float currentX = startX + i * tickSpacing;

            // Every tenth tick gets a label, so labels step by 100 in ml mode (0..500) and by 5 in
            // fl oz mode (0..25).
            if (i % 10 == 0) {
                // 假设数字与刻度线对齐
                String number = String.valueOf(startValue + (int) (i * valuePerTick));
                mPaint.getTextBounds(number, 0, number.length(), textBounds);
                canvas.drawText(number, currentX - textBounds.width() / 2f, baseY + tickHeight * 2 + textBounds.height() + lineWidth * 2, mPaint);
            }
        }

        // 绘制中间的指示线
        mPaint.setColor(getResources().getColor(R.color.blue_color));
        // setColor also resets alpha to the color's own alpha, so the alpha must be set after it.
        mPaint.setAlpha(255);
        mPaint.setStrokeWidth(lineWidth * 2);
        canvas.drawLine(viewWidth / 2f, baseY + lineWidth, viewWidth / 2f, baseY + tickHeight * 2 - lineWidth, mPaint);
        // Restores the tick color so the next frame starts from it. That frame's setAlpha(50) then
        // applies on top.
        mPaint.setColor(getResources().getColor(R.color.text_sub_color));

        // Reported value = minValue - (scrollOffset + dragDelta) / tickSpacing * valuePerTick, not
        // rounded to a tick. At -576 with 24 px ticks in ml mode: 10 + 24 * 10 = 250.
        if (callback != null) {
            // 计算当前刻度线的值
            float currentValue = minValue - ((scrollOffset + dragDelta) / tickSpacing * valuePerTick);
            callback.onValueChanged(currentValue);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // Top of the ticks. Long ticks reach baseY + 50dp and the labels sit below them, inside
        // the 85dp reserved at the bottom.
        baseY = viewHeight - SystemUtils.dpToPx(getContext(), 85);
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }
}
