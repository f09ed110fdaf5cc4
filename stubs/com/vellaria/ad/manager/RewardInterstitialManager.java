// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;

/** The rewarded interstitial, held by RewardedInterstitialWorker. */
public class RewardInterstitialManager {
    private static final RewardInterstitialManager INSTANCE = new RewardInterstitialManager();

    public static RewardInterstitialManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdLoaded() {
        return RewardedInterstitialWorker.getInstance().isReady();
    }

    public void loadAd(RewardInterstitialListener listener) {
        RewardedInterstitialWorker.getInstance().requestAd(listener);
    }

    public void setAdListener(RewardInterstitialListener listener) {
        RewardedInterstitialWorker.getInstance().setListener(listener);
    }

    public void setRewardListener(RewardListener listener) {
        RewardedInterstitialWorker.getInstance().setRewardListener(listener);
    }

    public void showAd(Activity activity, String entrance) {
        RewardedInterstitialWorker.getInstance().show(activity, entrance);
    }
}
