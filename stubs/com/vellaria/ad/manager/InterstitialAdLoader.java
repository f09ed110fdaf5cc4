// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

/** The splash interstitial: a second holder of the same kind. */
public class InterstitialAdLoader extends InterstitialAdManager {
    private static final InterstitialAdLoader INSTANCE = new InterstitialAdLoader();

    public static InterstitialAdLoader getInstance() {
        return INSTANCE;
    }
}
