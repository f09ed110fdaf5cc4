// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Rewarded video ads. Every load ends in a no-fill failure, so nothing is ever ready to show. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private LoadListener loadListener;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isRewardedAdLoaded() {
        return false;
    }

    public boolean isRewardedReady() {
        return isRewardedAdLoaded();
    }

    public void loadRewardedAd(LoadListener listener) {
        loadListener = listener;
        LoadAdError noFill = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onAdFailedToLoad(noFill);
            }
        });
    }

    public void loadRewarded(LoadListener listener) {
        loadRewardedAd(listener);
    }

    public void preloadAds() {
        loadRewardedAd(null);
    }

    /** Shows the loaded ad; with none loaded nothing is shown. */
    public boolean showRewardedAd(Activity activity, String entrance, RewardListener listener) {
        return isRewardedAdLoaded();
    }

    public boolean showRewarded(Activity activity, String entrance, RewardListener listener) {
        return showRewardedAd(activity, entrance, listener);
    }

    public void setLoadListener(LoadListener listener) {
        loadListener = listener;
    }

    public void setLoadCallback(LoadListener listener) {
        setLoadListener(listener);
    }

    /** Show listeners are only held while an ad shows, and none ever does. */
    public void setShowListener(RewardListener listener) {
    }

    public void setRewardedCallback(RewardListener listener) {
        setShowListener(listener);
    }

    public void setRewardListener(RewardListener listener) {
        setShowListener(listener);
    }

    public void setDismissListener(RewardListener listener) {
        setShowListener(listener);
    }

    /** Show callbacks; listeners override either name of each event. */
    public interface RewardListener {
        void onUserEarnedReward(RewardItem rewardItem);

        default void onAdShowed() {
            onAdShown();
        }

        default void onAdShown() {
            onAdOpened();
        }

        default void onAdOpened() {
        }

        default void onAdDismissed() {
            onAdClosed();
        }

        default void onAdClosed() {
        }

        default void onAdFailedToShow(AdError adError) {
            onAdFailed(adError);
        }

        default void onAdFailed(AdError adError) {
        }
    }

    public interface RewardedShowListener extends RewardListener {
    }

    public interface RewardedCallback extends RewardListener {
    }

    public interface ShowCallback extends RewardListener {
    }

    /** Load callbacks; listeners override one of the failure names. */
    public interface LoadListener {
        default void onRewardedAdLoaded() {
        }

        default void onAdFailedToLoad(LoadAdError loadAdError) {
            onAdLoadFailed(loadAdError);
        }

        default void onAdLoadFailed(LoadAdError loadAdError) {
            onRewardedAdFailedToLoad(loadAdError);
        }

        default void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
            onLoadFailed(loadAdError);
        }

        default void onLoadFailed(LoadAdError loadAdError) {
        }
    }

    public interface RewardedLoadListener extends LoadListener {
    }

    public interface RewardedLoadCallback extends LoadListener {
    }

    public interface LoadCallback extends LoadListener {
    }
}
