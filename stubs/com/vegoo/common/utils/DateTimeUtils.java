// Stand-in for the maker's utility com.vegoo.common.utils.DateTimeUtils, not part of this project; the same
// job as TimeUtils.formatTime.
package com.vegoo.common.utils;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    public static CharSequence formatTime(long timeMillis) {
        return TimeUtils.formatTime(timeMillis);
    }
}
