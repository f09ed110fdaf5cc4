// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;

/** Paces the interstitials (level, interval between shows). Nothing is ever ready, so nothing is shown. */
public class AdController {
    private static final AdController INSTANCE = new AdController();

    public static AdController getInstance() {
        return INSTANCE;
    }

    public void setShowInterval(long ms) {
    }

    public void resetAdTimer() {
    }

    public void setLevel(int level) {
    }

    public void preload() {
    }

    public boolean hasHigh() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isAdLoaded() {
        return isReady();
    }

    public boolean show(Activity activity, String entrance) {
        return false;
    }

    public boolean showAd(Activity activity, String entrance) {
        return show(activity, entrance);
    }
}
