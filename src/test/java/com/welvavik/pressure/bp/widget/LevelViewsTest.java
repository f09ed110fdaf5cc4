/*
 * Each test builds a level view in a plain, set-up Activity and feeds it readings from a table of
 * cases. It checks which band the flag is attached to and, for blood pressure, the level name
 * shown. The result-bar test reads the private ratio field by reflection and compares it with
 * twelfths of the bar.
 */
package com.welvavik.pressure.bp.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bptracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The level views of the Add screens and the result bar, given the values entered there: the level named and the band the flag marks. */
@RunWith(RobolectricTestRunner.class)
public class LevelViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The flag is positioned by its start-to-start constraint, which holds the id of the band view
     * it sits on, so that id identifies the band.
     */
    private static int flagBand(android.view.View flag) {
        return ((ConstraintLayout.LayoutParams) flag.getLayoutParams()).startToStart;
    }

    @Test
    public void bloodPressureLevelForEnteredSystolicAndDiastolic() {
        BloodPressureLevelView view = new BloodPressureLevelView(activity, null);
        int[] bands = {R.id.view_bp_level_0, R.id.view_bp_level_1, R.id.view_bp_level_2,
                R.id.view_bp_level_3, R.id.view_bp_level_4, R.id.view_bp_level_5};
        int[] names = {R.string.bp_level_hypotension, R.string.bp_level_normal, R.string.bp_level_elevated,
                R.string.bp_level_hypertension_stage1, R.string.bp_level_hypertension_stage2, R.string.bp_level_hypertensive};
        // {systolic, diastolic, level}: band edges of each reading, and the higher of the two readings wins
        int[][] cases = {
                {89, 70, 0}, {90, 60, 1}, {119, 79, 1}, {100, 59, 0}, {120, 70, 2}, {129, 79, 2},
                {130, 70, 3}, {139, 70, 3}, {125, 80, 3}, {110, 89, 3}, {140, 70, 4}, {180, 85, 4},
                {110, 90, 4}, {120, 120, 4}, {181, 70, 5}, {110, 121, 5}, {200, 50, 5}};
        // In {125, 80, 3}, the systolic 125 alone would be level 2, but the diastolic 80 reaches
        // stage 1, so level 3 is expected.
        for (int[] c : cases) {
            view.setBloodPressure(c[0], c[1]);
            // The reading string is each assertion's message, so a failure names the case.
            String reading = c[0] + "/" + c[1];
            assertEquals(reading, bands[c[2]], flagBand(view.findViewById(R.id.iv_level_flag)));
            assertEquals(reading, activity.getString(names[c[2]]),
                    ((android.widget.TextView) view.findViewById(R.id.tv_level)).getText().toString());
        }
    }

    @Test
    public void heartRateLevelForAManualValue() {
        HeartRateLevelView view = new HeartRateLevelView(activity, null);
        // One reading per band: low, normal and high.
        int[][] cases = {{48, R.id.view_hr_level_0}, {72, R.id.view_hr_level_1}, {135, R.id.view_hr_level_2}};
        for (int[] c : cases) {
            view.setHeartRate(c[0]);
            assertEquals(c[0] + " bpm", c[1], flagBand(view.findViewById(R.id.iv_level_flag)));
        }
    }

    @Test
    public void resultBarMarksTheHigherOfTheTwoReadings() throws Exception {
        BloodPressureBarView bar = new BloodPressureBarView(activity, null);
        // ratio is private, so reflection opens it for reading.
        Field ratio = BloodPressureBarView.class.getDeclaredField("ratio");
        ratio.setAccessible(true);
        // {systolic, diastolic, twelfths along the bar}: stage 1, stage 2 by the diastolic, crisis by either reading
        int[][] cases = {{135, 85, 7}, {135, 95, 9}, {150, 125, 11}, {185, 85, 11}};
        for (int[] c : cases) {
            bar.setBloodPressure(c[0], c[1]);
            // For 135/95 the expected ratio is 9 / 12 = 0.75.
            assertEquals(c[0] + "/" + c[1], c[2] / 12f, ratio.getFloat(bar), 0.001f);
        }
    }
}
