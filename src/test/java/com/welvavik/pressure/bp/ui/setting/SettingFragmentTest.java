/*
 * Each test hosts a fresh SettingFragment in a bare BaseActivity and works its settings page. The
 * notification switch flips the stored reminder setting, and the VIP type swaps the remove-ads row
 * for the pro card. Opening the store fails when nothing can answer its intent, and a failing
 * record load for an export reaches no RxJava error handler. AppSettings is a shared singleton, so
 * the VIP test sets the type back to 0 after changing it.
 */
package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.welvavik.pressure.bp.AndroidHost;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bptracker.R;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingFragment fragment;
    private View settings;

    @Before
    public void openSettingsTab() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        // The theme goes on the unstarted activity, before setup() runs onCreate and inflates its
        // views.
        controller.get().setTheme(R.style.AppTheme);
        BaseActivity host = controller.setup().get();
        fragment = new SettingFragment();
        // commitNow adds the fragment at once, so its view exists when idle() has run the
        // main-looper work that was posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        settings = fragment.getView();
    }

    @Test
    public void notificationSwitchTurnsTheReminderSettingOver() {
        SwitchCompat toggle = settings.findViewById(R.id.btn_switch_notification);
        // The stored value is read first, so the test holds whichever state the setting starts in
        // and only checks that one click inverts it.
        boolean before = AppSettings.isNotifyEnabled(app);
        assertEquals(before, toggle.isChecked());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!before, AppSettings.isNotifyEnabled(app));
        assertFalse(before == toggle.isChecked());
    }

    @Test
    public void membersSeeTheProCardInsteadOfTheRemoveAdsOffer() {
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ly_remove_ad).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.ly_pro_card).getVisibility());
        // Idling delivers the change to the fragment's observers before the two rows are checked.
        AppSettings.getInstance().setVipType(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, settings.findViewById(R.id.ly_remove_ad).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ly_pro_card).getVisibility());
        // The VIP type is set back to 0 so later tests start on the non-member layout.
        AppSettings.getInstance().setVipType(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingTheStoreWithNoStoreAppInstalledFails() {
        // With this flag Robolectric's startActivity throws when no activity resolves the intent,
        // and openMarket must report that as false.
        shadowOf(app).checkActivities(true); // nothing here answers the store's intent
        assertFalse(SystemUtils.openMarket(app, "market://details"));
    }

    @Test
    public void aFailedExportIsHandled() throws Exception {
        List<Throwable> unhandled = Collections.synchronizedList(new ArrayList<>());
        // Errors that no subscriber handles land in this list instead of being rethrown, so an
        // empty list means the failure was handled.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            AndroidHost.openDatabasesBehindHiddenNames(); // the records' SQL is hidden, so reading them fails
            fragment.loadCategory(MainFunctionID.BLOOD_PRESSURE);
            // loadCategory works off the test thread, so this polls for up to 100 × 10 ms = 1 s
            // and stops as soon as an error arrives.
            for (int i = 0; i < 100 && unhandled.isEmpty(); i++) {
                Thread.sleep(10);
            }
            assertTrue(unhandled.toString(), unhandled.isEmpty());
        } finally {
            // The global handler is reset in finally, even when an assertion fails, so it cannot
            // leak into other tests.
            RxJavaPlugins.reset();
        }
    }
}
