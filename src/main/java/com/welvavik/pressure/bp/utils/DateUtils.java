/*
 * Tells whether two millisecond timestamps fall on the same calendar day in the device's default
 * time zone.
 */
package com.welvavik.pressure.bp.utils;

import java.util.TimeZone;

public class DateUtils {
    public static final int SECONDS_PER_DAY = 24 * 60 * 60;
    public static final long MILLIS_PER_DAY = SECONDS_PER_DAY * 1000L;
    public static boolean isSameDay(final long time1, final long time2) {
        long delta = time1 - time2;
        // Times a full day or more apart cannot share a day, so they skip the time zone lookup.
        if (delta < MILLIS_PER_DAY && delta > -MILLIS_PER_DAY) {
            return getEpochDay(time1) == getEpochDay(time2);
        }
        return false;
    }
    private static long getEpochDay(long time) {
        // Shifting by the zone offset at that instant puts day boundaries at local midnight before
        // dividing into whole days.
        long localTime = time + TimeZone.getDefault().getOffset(time);
        return localTime / MILLIS_PER_DAY;
    }
}
