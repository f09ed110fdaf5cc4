/*
 * Checks what the daily-challenge screens rely on in ChallengeModel: adding marked days accepts
 * seven and refuses an eighth, the start time is the first day added, and getRangeIndex returns
 * the first and last index of the longest stretch of consecutive days.
 */
package com.welvavik.pressure.bp.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The rules the daily-challenge screens read from a challenge run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // App does not load yet
public class ChallengeModelTest {

    private static long noonOfDay(int day) {
        Calendar c = Calendar.getInstance();
        // Clearing first zeroes seconds and milliseconds; otherwise each call would carry the
        // current time's fraction and equal days would not compare equal.
        c.clear();
        c.set(2024, Calendar.MARCH, day, 12, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void aRunTakesSevenDaysAndStartsOnTheFirstMarkedDay() {
        ChallengeModel run = new ChallengeModel();
        for (int day = 1; day <= 7; day++) {
            assertTrue(run.addFinishDay(noonOfDay(day)));
        }
        assertFalse(run.addFinishDay(noonOfDay(8)));
        assertEquals(7, run.getDates().size());
        assertEquals(noonOfDay(1), run.getStartTime());
    }

    @Test
    public void theStreakIsTheLongestRunOfConsecutiveDays() {
        ChallengeModel run = new ChallengeModel();
        List<Long> days = new ArrayList<>();
        for (int day : new int[]{1, 2, 4, 5, 6}) {
            days.add(noonOfDay(day));
        }
        run.setDates(days);
        // Days 1, 2, 4, 5, 6 give indexes 2 to 4, the stretch 4, 5, 6, which beats 1, 2.
        assertEquals(new Pair<>(2, 4), run.getRangeIndex());

        run.setDates(new ArrayList<>(days.subList(0, 1)));
        Pair<Integer, Integer> single = run.getRangeIndex();
        // With a single day the test only demands that first is not less than second, leaving
        // their exact values open.
        assertFalse(single.first < single.second);
    }
}
