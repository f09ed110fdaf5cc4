// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

public class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(String adUnitId, String entrance, boolean isForce) {
        AdManager2.getInstance().preloadNative(adUnitId, entrance, isForce);
    }

    /** Preloads the rewarded interstitial, as AdManager3.preload() does. */
    public void preload() {
        RewardedInterstitialWorker.getInstance().preload();
    }
}
