// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: a bar; with
// several values it is a stacked bar whose y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] mYVals;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        for (float v : vals) {
            if (v <= 0f) {
                mNegativeSum += Math.abs(v);
            } else {
                mPositiveSum += v;
            }
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals) {
            s += v;
        }
        return s;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public float getNegativeSum() {
        return mYVals == null ? (getY() < 0 ? -getY() : 0f) : mNegativeSum;
    }

    public float getPositiveSum() {
        return mYVals == null ? Math.max(getY(), 0f) : mPositiveSum;
    }
}
