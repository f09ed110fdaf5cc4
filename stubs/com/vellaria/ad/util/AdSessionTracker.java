// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.util;

import android.content.Context;

/** Session tracking for ad analytics; the analytics service is not rebuilt. */
public class AdSessionTracker {
    public static void start(Context context) {
    }

    public static void stop() {
    }
}
