/*
 * Formats the span between two millisecond timestamps as hours, minutes and seconds, putting a
 * decoded prefix before any value below 10 and joining the parts with decoded separators.
 */
package com.welvavik.pressure.bp.utils;

import com.welvavik.pressure.bp.StringDecoder;

public class DurationFormatter {
    public static String formatDuration(long start, long end, String duration) {
        long elapsed = end - start;
        // Hours are not reduced modulo 24, so 90061000 ms gives 25 hours, 1 minute and 1 second.
        long h = elapsed / (60 * 60 * 1000);
        long m = elapsed % (60 * 60 * 1000);
        m = m / (60 * 1000);
        long s = elapsed % (60 * 1000);
        s = s / (1000);
        String hourText = h < 10 ? StringDecoder.decode("", "") + h : h + "";
        String minuteText = m < 10 ? StringDecoder.decode("", "") + m : m + "";
        String secondText = s < 10 ? StringDecoder.decode("", "") + s : s + "";
        return hourText + StringDecoder.decode("", "") + minuteText + StringDecoder.decode("", "") + secondText;
    }
}
