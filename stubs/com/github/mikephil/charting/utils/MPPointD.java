// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: a point of
// chart values or pixels in double precision.
package com.github.mikephil.charting.utils;

public class MPPointD {

    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }
}
