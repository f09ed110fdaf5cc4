// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: maps chart
// values to pixels of the content rectangle: the visible x window [xMin, xMin + deltaX] spans its width, the y
// range [yMin, yMin + deltaY] its height, upwards.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mScaleX = 1f;
    private float mYMin = 0f;
    private float mScaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mYMin = yChartMin;
        mScaleX = deltaX == 0f || Float.isNaN(deltaX) ? 1f : mViewPortHandler.contentWidth() / deltaX;
        mScaleY = deltaY == 0f || Float.isNaN(deltaY) ? 1f : mViewPortHandler.contentHeight() / deltaY;
    }

    private float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) * mScaleX;
    }

    private float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) * mScaleY;
    }

    /** Maps x,y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        float left = xToPixel(r.left);
        float right = xToPixel(r.right);
        float top = yToPixel(r.top);
        float bottom = yToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /** Like rectValueToPixel, with the y values scaled by the animation phase first. */
    public void rectToPixelPhase(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        rectValueToPixel(r);
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(xToPixel(x), yToPixel(y));
    }
}
