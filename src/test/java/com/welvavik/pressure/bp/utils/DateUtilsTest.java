package com.welvavik.pressure.bp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateUtilsTest {

    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    private static long at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.MARCH, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void sameDayFollowsLocalMidnightNotUtc() {
        // 00:30 and 23:30 local are the same local day, though they fall on two UTC days
        assertTrue(DateUtils.isSameDay(at(10, 0, 30), at(10, 23, 30)));
        // a minute either side of local midnight are two days, in either order
        assertFalse(DateUtils.isSameDay(at(10, 23, 59), at(11, 0, 0)));
        assertFalse(DateUtils.isSameDay(at(11, 0, 0), at(10, 23, 59)));
        // the same clock time a day apart is not the same day
        assertFalse(DateUtils.isSameDay(at(10, 12, 0), at(11, 12, 0)));
    }
}
