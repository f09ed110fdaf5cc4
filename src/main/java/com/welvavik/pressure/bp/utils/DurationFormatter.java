package com.welvavik.pressure.bp.utils;

import com.welvavik.pressure.bp.StringDecoder;

public class DurationFormatter {
    public static String formatDuration(long start, long end, String duration) {
        long sy = end - start;
        long h = sy / (60 * 60 * 1000);
        long m = sy % (60 * 60 * 1000);
        m = m / (60 * 1000);
        long s = sy % (60 * 1000);
        s = s / (1000);
        String hourText = h < 10 ? StringDecoder.decode("", "") + h : h + "";
        String minuteText = m < 10 ? StringDecoder.decode("", "") + m : m + "";
        String secondText = s < 10 ? StringDecoder.decode("", "") + s : s + "";
        return hourText + StringDecoder.decode("", "") + minuteText + StringDecoder.decode("", "") + secondText;
    }
}
