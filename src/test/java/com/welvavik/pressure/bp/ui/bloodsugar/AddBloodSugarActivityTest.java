/*
 * Opens the add-blood-sugar screen for a new record, feeds it values as the value ruler would, and
 * reads the level text shown for each. Values are in mg/dL unless the mmol/L button is clicked
 * first. Levels change at 72, 99 and 126 mg/dL, and values beyond the scale are held at its ends,
 * with a toast.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bptracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddBloodSugarActivityTest {

    private Application app;
    private AddBloodSugarActivity activity;

    @Before
    public void openNewRecord() {
        app = RuntimeEnvironment.getApplication();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AddBloodSugarActivity.startNew(host, new BsRecordModel()); // as the blood-sugar history's add button
        // Reads the Intent that startNew recorded on the host, so the screen is built with the
        // extras a launch from the history screen carries.
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(AddBloodSugarActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_mg).performClick(); // the unit is a global setting: start in mg/dL
        // Idles after the unit click so the change is applied before any value is entered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The value ruler hands each value it settles on to the screen (its SugarValueListener).
    private String levelAfterRuler(float value) {
        // Calls the listener method directly instead of moving the ruler, so no drawing or layout
        // is needed.
        activity.onValueChanged(value);
        TextView level = activity.findViewById(R.id.view_bs_level).findViewById(R.id.tv_level);
        return level.getText().toString();
    }

    @Test
    public void showsTheLevelOfTheEnteredValue() {
        assertEquals(app.getString(R.string.bs_level_pre_diabetes), levelAfterRuler(110f));
    }

    @Test
    public void levelBoundariesInMgDl() {
        // 71.9 is low and 72 is normal, so 72 is the lower edge of normal; 99 is the first
        // pre-diabetes value and 126 the first diabetes value.
        assertEquals(app.getString(R.string.bs_level_low), levelAfterRuler(71.9f));
        assertEquals(app.getString(R.string.bs_level_normal), levelAfterRuler(72f));
        assertEquals(app.getString(R.string.bs_level_pre_diabetes), levelAfterRuler(99f));
        assertEquals(app.getString(R.string.bs_level_diabetes), levelAfterRuler(126f));
    }

    @Test
    public void valuesOutsideTheScaleAreClampedWithATip() {
        assertEquals(app.getString(R.string.bs_level_diabetes), levelAfterRuler(700f)); // kept at 630 mg/dL
        // One toast after the 700 entry; the low entry that follows is checked only by its level.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.bs_level_low), levelAfterRuler(5f)); // kept at 18 mg/dL
    }

    @Test
    public void mmolPerLitreIsConvertedToMgDl() {
        activity.findViewById(R.id.btn_mol).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Converted with a factor of 18: 5.0 × 18 = 90 is normal, and 6.0 × 18 = 108 is at or
        // above 99, so pre-diabetes.
        assertEquals(app.getString(R.string.bs_level_normal), levelAfterRuler(5.0f));       // 90 mg/dL
        assertEquals(app.getString(R.string.bs_level_pre_diabetes), levelAfterRuler(6.0f)); // 108 mg/dL
        assertEquals(app.getString(R.string.bs_level_diabetes), levelAfterRuler(36f));      // kept at 35 mmol/L
    }
}
