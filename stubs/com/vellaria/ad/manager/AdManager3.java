// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;

/** The rewarded interstitial, held by RewardedInterstitialWorker. */
public class AdManager3 {
    private static final AdManager3 INSTANCE = new AdManager3();

    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    public boolean isAdLoaded() {
        return RewardedInterstitialWorker.getInstance().isReady();
    }

    public void preload() {
        RewardedInterstitialWorker.getInstance().preload();
    }

    public void loadAd(InterstitialAdListener listener) {
        RewardedInterstitialWorker.getInstance().requestAd(listener);
    }

    public void setAdListener(InterstitialAdListener listener) {
        RewardedInterstitialWorker.getInstance().setListener(listener);
    }

    public void setRewardListener(RewardListener listener) {
        RewardedInterstitialWorker.getInstance().setRewardListener(listener);
    }

    public void showAd(Activity activity, String entrance) {
        RewardedInterstitialWorker.getInstance().show(activity, entrance);
    }
}
