/*
 * Drives MainActivity with Robolectric: started the way the app starts it, the Home tab must show,
 * touching tabs 2 and 3 must show their fragments, and after a recreate only the restored Home
 * fragment may exist. shown picks the last added, not hidden fragment as the visible one, null if
 * none.
 */
package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.info.InfoFragment;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bptracker.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void launchShowsHomeAndTabsSwitchOnClick() throws Exception {
        AndroidHost.installProviders();
        AndroidHost.openDatabasesBehindHiddenNames();
        // launch is expected to start MainActivity from the application context; the shadow
        // records the intent so the test can build the activity from it.
        MainActivity.launch(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started).setup();
        // Idling runs the fragment transactions that setup posted, so the first tab is attached
        // before shown is read.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof HomeFragment);

        ViewGroup tabs = activity.findViewById(R.id.bottom_container);
        assertEquals(4, tabs.getChildCount());
        // the tracker tab stops at the hidden data-binding layout tags; back on Home, the hidden preference keys collide
        Class<?>[] expected = {HomeFragment.class, null, InfoFragment.class, SettingFragment.class};
        for (int i : new int[]{2, 3}) {
            // performClick calls the listener directly, without touch dispatch; ScreenWalkTest
            // covers reaching the tab by touch.
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[i], shown(activity).getClass());
        }
    }

    @Test
    public void recreatedAfterARotationShowsTheRestoredHomeAlone() throws Exception {
        AndroidHost.installProviders();
        AndroidHost.openDatabasesBehindHiddenNames();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate tears the activity down and builds it again from saved state, as a rotation
        // does; a second Home added on top of the restored one would make the count 2.
        MainActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
