package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

/** Day counts and the local-time shifts of the date range pickers, where the clocks change. */
public class DateUtilsTest {
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.MARCH, day, hour, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void daysAndOffsetsAcrossADaylightSavingChange() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // the clocks go forward in the night to 29 March: noon on the 28th to noon on the 30th is two days
        assertEquals(2, DateUtils.daysBetween(at(28, 12), at(30, 12)));
        // a summer time is two hours ahead of UTC there, even after the shared calendar last read a winter date
        DateUtils.getDayOfWeek(at(1, 12), null);
        long summer = at(30, 12);
        assertEquals(summer + 2 * 3600000L, DateUtils.toLocalTime(summer));
        assertEquals(summer, DateUtils.fromLocalTime(summer + 2 * 3600000L));
    }

    @Test
    public void aDayOfWeekAskedInAnotherZoneLeavesLaterDatesInTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        int[] fields = DateUtils.toDateFields(at(28, 23));
        // 28 March 2026, 23:00 in Berlin is already Sunday the 29th in Tokyo
        assertEquals(Calendar.SUNDAY, DateUtils.getDayOfWeek(at(28, 23), TimeZone.getTimeZone("Asia/Tokyo")));
        assertArrayEquals(fields, DateUtils.toDateFields(at(28, 23)));
    }
}
