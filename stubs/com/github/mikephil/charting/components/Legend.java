// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: the chart's
// legend component; this build draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
