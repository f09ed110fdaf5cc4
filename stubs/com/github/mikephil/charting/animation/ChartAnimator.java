// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: the chart's
// animation phase of the y values (1 = fully shown). No animation runs in this stand-in.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseY = 1f;

    public float getPhaseY() {
        return mPhaseY;
    }
}
