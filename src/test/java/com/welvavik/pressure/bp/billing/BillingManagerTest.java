package com.welvavik.pressure.bp.billing;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.vellaria.ad.manager.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Billing start-up and a purchase with no store to reach: the user stays unpaid and keeps ads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // App does not load yet
public class BillingManagerTest {

    @Test
    public void withNoStoreTheUserStaysUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager manager = BillingManager.getInstance();
        manager.resetBillingClient(activity);
        manager.purchaseTier4(activity, null, null);
        ShadowLooper.idleMainLooper();
        assertFalse(AdConfig.isAdFree());
        manager.destroyBillingClient();
    }
}
