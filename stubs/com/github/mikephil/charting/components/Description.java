// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: the chart's
// description text component; this build draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
