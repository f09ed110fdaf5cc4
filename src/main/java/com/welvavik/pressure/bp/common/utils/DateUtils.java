/*
 * Converts between epoch milliseconds, calendar fields and formatted strings in the device's time
 * zone, and splits durations into hours and minutes. createDate, createDateAdjusted, toDateFields,
 * getDaysInMonth and toEpochMillis set fields on one static Calendar and read the result straight
 * back, so calls that share it must not interleave. toLocalTime and fromLocalTime only read that
 * calendar's zone. The remaining methods build their own Calendar per call, and the format
 * wrappers route through formatTime and turn any exception into an empty string.
 */
package com.welvavik.pressure.bp.common.utils;

import android.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public static final String defaultFormat = StringDecoder.decode("", "");
    public static final String dateOnlyFormat = StringDecoder.decode("", "");
    public static final String timeOnlyFormat = StringDecoder.decode("", "");
    public static final String monthDayFormat = StringDecoder.decode("", "");
    public static final String hourMinuteFormat = StringDecoder.decode("", "");
    public static final String fullTimestampFormat = StringDecoder.decode("", "");
    public static final String isoFormat = StringDecoder.decode("", "");

    /**
     * Created once at class load, so its zone is the default zone at that moment; every method
     * that uses this field works in that zone.
     */
    private static Calendar calendar = Calendar.getInstance();
    private static SimpleDateFormat formatter = new SimpleDateFormat("", Locale.getDefault());

    public static long toLocalTime(long timestamp) {
        // Adds the zone's offset in force at that instant, DST included; with a +2 h offset, 0
        // becomes 7,200,000.
        return timestamp + calendar.getTimeZone().getOffset(timestamp);
    }

    public static long fromLocalTime(long epochMilliSecond) {
        // Subtracts the offset the zone reports at the given value itself, so it undoes
        // toLocalTime whenever both instants fall under the same offset.
        return epochMilliSecond - calendar.getTimeZone().getOffset(epochMilliSecond);
    }

    public static int daysBetween(long fromTime, long toTime) {
        Calendar fromDate = Calendar.getInstance();
        fromDate.setTimeInMillis(fromTime);

        Calendar toDate = Calendar.getInstance();
        toDate.setTimeInMillis(toTime);

        // Both ends go to local midnight so whole calendar days are counted, not 24-hour spans:
        // 23:00 on one day to 01:00 two days later gives 2.
        clearTimeOfDay(fromDate);
        clearTimeOfDay(toDate);

        long diff = toDate.getTimeInMillis() - fromDate.getTimeInMillis();
        // Rounding absorbs days of 23 or 25 hours around DST switches: a 47-hour gap is about 1.96
        // days and rounds to 2. The result is negative when toTime falls on an earlier day.
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Any exception from building or applying the pattern is caught, so callers get an empty
     * string rather than a throw.
     */
    public static String formatDate(long date) {
        try {
            return formatTime(date,defaultFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    public static Date createDate(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {

        // Month is zero-based as in Calendar, and MILLISECOND is not reset here, so it keeps
        // whatever the shared calendar last held.
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, second);

        return calendar.getTime();
    }

    public static Date createDateAdjusted(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second, boolean toLocalTime){

        calendar.set(year, month, dayOfMonth, hourOfDay, minute, second);
        if (toLocalTime) {
            // Shifts the built time forward by the raw zone offset and then by the DST offset,
            // each read from the calendar's current value; in a +1 h zone during summer time that
            // adds 3,600,000 ms twice.
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));
        }

        return calendar.getTime();
    }


    /***
     * epoch time in millisecond to years,month,dayOfMonth,hourOfDay,minute format in device timezone
     * @param epochMillisecond
     * @return int[] which {year,month,dayOfMonth,hourOfDay,minute}
     */
    public static int[] toDateFields(long epochMillisecond) {

        // Moves the shared calendar; the returned month is zero-based (January is 0), and seconds
        // are dropped.
        calendar.setTimeInMillis(epochMillisecond);

        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
        };

    }

    public static int getDaysInMonth(int year, int month) {

        // Any time on day 1 places the calendar in the requested month, and getActualMaximum then
        // gives its length: year 2024, month 1 (February) gives 29.
        calendar.setTimeInMillis(toEpochMillis(year, month, 1, 1, 1));

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeek(long timestamp, TimeZone timeZone) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            // A null zone falls back to the current default; setting the zone after the instant
            // keeps the instant and recomputes the fields in that zone.
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            // Calendar numbering runs from 1 for Sunday to 7 for Saturday; 0 comes back only when
            // an exception was caught.
            return calendar.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static String formatTime(long timeStamp, String format) {
        // A new formatter is built on each call; an invalid or null pattern throws here, and the
        // format wrappers catch that.
        DateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        return sdf.format(cal.getTime());
    }


    public static Pair<Integer, Integer> toHoursMinutes(long duration) {
        final int hours;
        final int minutes;

        // Negative durations also land here and give 0h 0m.
        if (duration < 60 * 1000) {
            // Less than one minute - show 0m
            hours = 0;
            minutes = 0;
        } else if (duration > 60 * 1000 && duration < 60 * 60 * 1000) {
            // Less than one hour - show minutes only (e.g., 29m)
            hours = 0;
            // Integer division truncates: 1,799,999 ms gives 29m.
            minutes = (int) (duration / (60 * 1000));
        } else {
            // Show hours and minutes (e.g., 1h 30m)
            hours = (int) (duration / (60 * 60 * 1000));
            // Exactly 60,000 ms fails both earlier tests and comes here, giving 0h 1m; 5,400,000
            // ms gives 1 hour plus a 1,800,000 ms remainder, so 1h 30m.
            minutes = (int) ((duration % (60 * 60 * 1000)) / (60 * 1000));
        }

        return new Pair<>(hours, minutes);
    }

    /**
     * Returns local midnight of the timestamp's day in the default zone, not the start of its
     * hour: 14:35 gives 00:00 of that day.
     */
    public static long truncateToHour(long timestamp) {
        // Create a Calendar instance
        Calendar calendar = Calendar.getInstance();

        // Set the time to the provided timestamp
        calendar.setTimeInMillis(timestamp);

        // Set hours, minutes, seconds, milliseconds to 0 (start of the day)
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Get the time in milliseconds
        return calendar.getTimeInMillis();
    }

    public static String formatSecondRange(long startTime,long endTime) {

        // The order of the two times does not matter, and integer division drops partial seconds,
        // so 15,999 ms counts as 15.
        long diffSeconds = Math.abs(endTime - startTime) / 1000;

        String result = String.valueOf(diffSeconds);
        long threshold = 15;   // accuracy threshold

        // Up to 15 seconds the exact count is returned; above that comes a 5-second bucket. 23 s
        // gives 20 and 25 joined by a separator, and 20 s gives 20 and 25 too, since the lower
        // bound is the value rounded down to a multiple of 5.
        if (diffSeconds > threshold) {

            long step = 5;

            long lower = (diffSeconds / step) * step;
            long upper = lower + step;

            result = lower + StringDecoder.decode("", "") + upper;
        }

        return result;
    }

    public static long toEpochMillis(
            int year,
            int month,
            int day,
            int hour,
            int minute
    ) {

        // Month is zero-based, and seconds and milliseconds are zeroed, so the result is exact to
        // the minute and is read in the shared calendar's zone.
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }


    public static String formatShortDate(long date) {
        try {
            return formatTime(date,dateOnlyFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String formatShortTime(long date) {
        try {
            return formatTime(date,timeOnlyFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

}
