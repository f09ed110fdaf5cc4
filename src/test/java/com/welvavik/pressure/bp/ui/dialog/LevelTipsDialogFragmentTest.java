/*
 * Checks that the blood-pressure level legend lists six levels, from hypotension in the first row
 * to hypertensive in the last. A BaseActivity is set up with the app theme, the legend is shown
 * through LevelTipsDialogFragment.show with type 0, and shownTips idles the main looper so the
 * transaction commits. The helper then finds the fragment and returns its ly_tips container, whose
 * child rows are read one by one.
 */
package com.welvavik.pressure.bp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bptracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LevelTipsDialogFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BaseActivity activity;

    @Before
    public void openScreen() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        // The theme is set on the unstarted activity so that setup() creates its views with
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private ViewGroup shownTips() {
        // Idling first lets the pending fragment transaction from show() run.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LevelTipsDialogFragment) {
                shown = f;
            }
        }
        assertNotNull("level legend shown", shown);
        // Each child of ly_tips is one level row, which levelText reads by index.
        return shown.getView().findViewById(R.id.ly_tips);
    }

    private static String levelText(ViewGroup tips, int row) {
        return ((TextView) tips.getChildAt(row).findViewById(R.id.tv_level)).getText().toString();
    }

    @Test
    public void bloodPressureLegendListsTheSixLevels() {
        // reached by tapping a level view's title; that tap finds the screen through App's current activity,
        // which App only tracks in its main process (compared with a hidden name), so the legend is opened here
        LevelTipsDialogFragment.show(activity.getSupportFragmentManager(), 0);
        ViewGroup tips = shownTips();
        assertEquals(6, tips.getChildCount());
        assertEquals(app.getString(R.string.bp_level_hypotension), levelText(tips, 0));
        assertEquals(app.getString(R.string.bp_level_hypertensive), levelText(tips, 5));
    }
}
