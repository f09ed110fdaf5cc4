// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.util.customuservalue;

import android.content.Context;

/** Reports user value and revenue to ad analytics; the analytics service is not rebuilt. */
public class CustomUserValueReporter {
    public static void init(Context context, long firstOpenTime) {
    }

    public static void reportValue(float value, String name) {
    }

    public static void reportRevenue(String name, float revenue, String currency, String source) {
    }
}
