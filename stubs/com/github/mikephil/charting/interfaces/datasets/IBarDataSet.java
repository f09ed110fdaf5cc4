// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: a bar chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    boolean isStacked();

    int getStackSize();

    int getHighLightColor();

    int getHighLightAlpha();

    int getBarShadowColor();
}
