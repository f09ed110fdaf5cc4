/*
 * Draws one row of day cells, each with a filled dot and its day number, and can add a rounded
 * band behind the dots from startDay to endDay. initAttrs reads the sizes and colors from XML
 * attributes and builds the single shared Paint. onMeasure splits the content width into seven
 * equal cells. onDraw hands the canvas to drawDays, which always lays the days out in those seven
 * columns. Only setDayStates and setNormalColor call invalidate; values from the other setters
 * show on the next redraw.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.ResourceRefs;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bptracker.R;

/**
 * 按天绘制圆点，并高亮起止日之间的区间
 */

public class RangeView extends View {

    private Paint paint;
    /**
     * Set in onMeasure: cellWidth is one seventh of the content width, and cellHeight is the full
     * content height, because there is a single row.
     */
    private float cellWidth, cellHeight;
    private int days = 7;
    /**
     * An entry equal to 1 marks a highlighted day. drawDays reads one entry per day, so the array
     * must hold at least days entries.
     */
    private int[] dayStates = new int[]{0, 0, 0, 0, 0, 0, 0};
    /**
     * Day indices from 0. The default of -1 fails the startDay >= 0 test in drawDays, so no band
     * is drawn.
     */
    private int startDay = -1, endDay = -1;
    private float unitWidth, unitHeight;

    private float circleRadius;

    private float textSize;

    private int normalColor, highColor, textColor, highTextColor, rangeColor;

    /**
     * With no AttributeSet, initAttrs skips the attribute block, so every dimension and color
     * keeps its field default of 0.
     */
    public RangeView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public RangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public RangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    private void drawDot(Canvas canvas, float cx, float cy, Paint mPaint) {
        canvas.drawCircle(cx, cy, circleRadius, mPaint);
    }

    /**
     * Paints the range band first and then each day's dot and number on top, reusing one Paint by
     * changing its color before each shape.
     */
    private void drawDays(Canvas canvas) {
        // endDay must be strictly greater than startDay, so a range of a single day draws no band.
        if (startDay >= 0 && endDay > startDay) {
            float startX = cellWidth * startDay + cellWidth / 2 + getPaddingLeft();
            float endX = cellWidth * endDay + cellWidth / 2 + getPaddingLeft();
            float y = cellHeight / 2 + getPaddingTop();
            paint.setColor(rangeColor);
            // The band runs between the centers of the end cells and is padded by circleRadius,
            // with corner radius circleRadius. With cellWidth 100, startDay 1 and endDay 3, the
            // centers are 150 and 350, so the ends cover the end dots.
            canvas.drawRoundRect(startX - circleRadius, y - circleRadius, endX + circleRadius, y + circleRadius, circleRadius, circleRadius, paint);
        }
        for (int i = 0; i < days; i++) {
            // The column wraps every seven days, so a day past the seventh is drawn over the cell
            // of day i - 7.
            int col = i % 7;
            String dayStr = String.valueOf(i + 1);
            Rect rect = new Rect();
            paint.getTextBounds(dayStr, 0, dayStr.length(), rect);


            // The text bounds are measured from the baseline origin. Subtracting their center from
            // the cell center centers the number on the dot in both axes.
            float textX = cellWidth * col + cellWidth / 2 - rect.centerX() + getPaddingLeft();
            float textY = cellHeight / 2 - rect.centerY() + getPaddingTop();

            // 每个小方格的中心绘制圆点
            float shapeX = cellWidth * col + cellWidth / 2 + getPaddingLeft();
            float shapeY = cellHeight / 2 + getPaddingTop();

            // Only the exact value 1 is highlighted. Any other value uses the normal colors.
            if (dayStates[i] == 1) {
                // 高亮日，使用高亮颜色
                paint.setColor(highColor);
                drawDot(canvas, shapeX, shapeY, paint);
                paint.setColor(highTextColor);
            } else {
                // 正常日或缺失日，使用普通颜色
                paint.setColor(normalColor);
                drawDot(canvas, shapeX, shapeY, paint);
                paint.setColor(textColor);
            }
            // 绘制文本
            canvas.drawText(dayStr, textX, textY, paint);
        }
    }

    //绘制矩形,type=0表示整格，-1表示右半格，1表示左半格
    private void drawBar(Canvas canvas, int type, float x, float y, Paint mPaint) {
        if (type == -1) {
            canvas.drawRect(x, y - circleRadius, x + unitWidth / 2, y + circleRadius, mPaint);
        }
        if (type == 0) {
            canvas.drawRect(x - unitWidth / 2, y - circleRadius, x + unitWidth / 2, y + circleRadius, mPaint);
        }
        if (type == 1) {
            canvas.drawRect(x - unitWidth / 2, y - circleRadius, x, y + circleRadius, mPaint);
        }
    }

    /**
     * Reads each attribute by its index in the ResourceRefs.StyleableAttrs.RangeView array and
     * falls back to the literal defaults or the app color resources.
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceRefs.StyleableAttrs.RangeView);
            unitWidth = typedArray.getDimension(8, 46f);
            unitHeight = typedArray.getDimension(7, 46f);
            circleRadius = typedArray.getDimension(0, 23f);
            textSize = typedArray.getDimension(2, 20f);
            this.normalColor = typedArray.getColor(5, getResources().getColor(R.color.gray_color));
            this.highColor = typedArray.getColor(3, getResources().getColor(R.color.color_challenge_1));
            this.rangeColor = typedArray.getColor(6, getResources().getColor(R.color.color_challenge_1_20p));
            this.textColor = typedArray.getColor(1, getResources().getColor(R.color.text_color));
            this.highTextColor = typedArray.getColor(4, getResources().getColor(R.color.white));
        }
        // The paint's text size is fixed here from textSize, so a later setTextSize call only
        // changes the field.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTypeface(TypefaceCache.getTypeface());
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDays(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a measured width of 760 and left and right padding of 30, each cell is 700 / 7 =
        // 100 wide.
        cellWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        cellHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Keeps the given array itself rather than a copy, so later edits to it show on the next draw.
     */
    public void setDayStates(int[] states) {
        dayStates = states;
        invalidate();
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setHighColor(int highColor) {
        this.highColor = highColor;
    }

    public void setHighTextColor(int highTextColor) {
        this.highTextColor = highTextColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setRangeColor(int rangeColor) {
        this.rangeColor = rangeColor;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setUnitHeight(float unitHeight) {
        this.unitHeight = unitHeight;
    }

    public void setUnitWidth(float unitWidth) {
        this.unitWidth = unitWidth;
    }
}
