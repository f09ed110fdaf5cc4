// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;

public class AdShowHelper {
    /** Shows the high interstitial if one is ready; none ever is. */
    public static boolean showHigh(Activity activity, String entrance) {
        return AdController.getInstance().show(activity, entrance);
    }

    public static boolean showLow(Activity activity, String entrance) {
        return InterstitialAdManager.getInstance().show(activity, entrance);
    }
}
