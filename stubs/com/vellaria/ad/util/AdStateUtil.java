// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.util;

/** State of the interstitial levels: no low interstitial is ever shown, so none is done or used up. */
public class AdStateUtil {
    public static void setEnabled(boolean enabled) {
    }

    public static boolean isLowDone() {
        return false;
    }

    public static boolean isLowInterExhausted() {
        return false;
    }
}
