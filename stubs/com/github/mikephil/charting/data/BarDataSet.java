// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: the entries of
// a bar chart, with the highlight's colour and alpha; a stacked bar spans from minus its negative sum to its
// positive sum.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int mHighLightAlpha = 120;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private int mBarShadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected float entryYMin(BarEntry e) {
        return e.isStacked() ? -e.getNegativeSum() : e.getY();
    }

    @Override
    protected float entryYMax(BarEntry e) {
        return e.isStacked() ? e.getPositiveSum() : e.getY();
    }

    @Override
    public int getStackSize() {
        int size = 1;
        for (BarEntry e : mEntries) {
            if (e.getYVals() != null) {
                size = Math.max(size, e.getYVals().length);
            }
        }
        return size;
    }

    @Override
    public boolean isStacked() {
        return getStackSize() > 1;
    }

    /** Alpha (0..255) of the highlight drawn over a highlighted bar. */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }
}
