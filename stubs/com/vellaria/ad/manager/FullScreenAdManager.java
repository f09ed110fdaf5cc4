// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;

/** The rewarded interstitial, held by RewardedInterstitialWorker. */
public class FullScreenAdManager {
    private static final FullScreenAdManager INSTANCE = new FullScreenAdManager();

    public static FullScreenAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return RewardedInterstitialWorker.getInstance().isReady();
    }

    public void loadAd(FullScreenAdListener listener) {
        RewardedInterstitialWorker.getInstance().requestAd(listener);
    }

    public void setAdListener(FullScreenAdListener listener) {
        RewardedInterstitialWorker.getInstance().setListener(listener);
    }

    public void setRewardListener(RewardListener listener) {
        RewardedInterstitialWorker.getInstance().setRewardListener(listener);
    }

    public void showAd(Activity activity, String entrance) {
        RewardedInterstitialWorker.getInstance().show(activity, entrance);
    }
}
