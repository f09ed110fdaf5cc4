// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), a library not served: shows a value
// with at most one decimal and a suffix for thousands (k), millions (m), billions (b) and trillions (t).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    private final DecimalFormat mFormat = new DecimalFormat("0.#");

    @Override
    public String getFormattedValue(float value) {
        double v = value;
        int index = 0;
        while (Math.abs(v) >= 1000d && index < SUFFIX.length - 1) {
            v /= 1000d;
            index++;
        }
        return mFormat.format(v) + SUFFIX[index];
    }
}
