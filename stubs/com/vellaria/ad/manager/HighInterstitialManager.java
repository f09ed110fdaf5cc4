// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;

/** The rewarded interstitial, held by RewardedInterstitialWorker. */
public class HighInterstitialManager {
    private static final HighInterstitialManager INSTANCE = new HighInterstitialManager();

    public static HighInterstitialManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return RewardedInterstitialWorker.getInstance().isReady();
    }

    /** Loads the ad and reports the result to this listener. */
    public void setLoadListener(InterstitialListener listener) {
        RewardedInterstitialWorker.getInstance().requestAd(listener);
    }

    public void setInterstitialListener(InterstitialListener listener) {
        RewardedInterstitialWorker.getInstance().setListener(listener);
    }

    public void setRewardListener(RewardListener listener) {
        RewardedInterstitialWorker.getInstance().setRewardListener(listener);
    }

    public void show(Activity activity, String entrance) {
        RewardedInterstitialWorker.getInstance().show(activity, entrance);
    }
}
