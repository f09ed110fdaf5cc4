package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {

    @Test
    public void withNoAdFilledTheGatesLetTheScreenGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialManager.preloadAds();
        // the callers go on with their own flow when no interstitial was shown (MainActivity tabs, intro pages)
        assertFalse(InterstitialManager.showInterstitial(activity, "tab"));
        assertFalse(InterstitialManager.showAdWithFallback(activity, "intro"));
        assertFalse(activity.isFinishing());
    }
}
