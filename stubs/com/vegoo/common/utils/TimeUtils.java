// Stand-in for the maker's utility com.vegoo.common.utils.TimeUtils, not part of this project.
package com.vegoo.common.utils;

import android.text.format.DateUtils;
import java.text.DateFormat;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** The time of day for a moment of today, else its date. */
    public static CharSequence formatTime(long timeMillis) {
        return DateUtils.formatSameDayTime(timeMillis, System.currentTimeMillis(), DateFormat.MEDIUM, DateFormat.SHORT);
    }
}
