// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.util;

import android.content.Context;

/** Ad state of a screen: no ad is loaded or ready, and no show limit is reached since none is shown. */
public class AdStateUtils {
    public static boolean isAdLoaded(Context context) {
        return false;
    }

    public static boolean isAdReady(Context context) {
        return isAdLoaded(context);
    }

    public static boolean isAdLimited(Context context) {
        return false;
    }
}
