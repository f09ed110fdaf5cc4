// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.util;

import android.content.Context;

/** User properties for ad analytics; the analytics service is not rebuilt. */
public class AdUserProperties {
    public static void setFirstOpenTime(Context context, long time) {
    }
}
