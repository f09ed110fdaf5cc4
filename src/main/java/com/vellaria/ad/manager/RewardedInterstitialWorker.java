/*
 * Loads and shows one rewarded interstitial ad at a time through the Google Mobile Ads SDK, using
 * the ad unit and name held in AdConfig. requestAd stores the listener and starts a load unless an
 * ad is ready or a load is running. loadCallback fills rewardedAd and the isReady and isLoading
 * flags. show attaches fullScreenCallback and passes this object as the reward listener, and
 * dismissal clears the ad and schedules the next load. getInstance lazily creates one shared
 * object, and analytics are logged at each stage with the entrance from the last show call.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class RewardedInterstitialWorker implements OnUserEarnedRewardListener {
    private static RewardedInterstitialWorker instance;
    private static final String TAG = "HiIntersRewardAd";
    private RewardedInterstitialAd rewardedAd;
    /**
     * True from a successful load until the ad is shown, fails to show, is dismissed or earns its
     * reward. requestAd skips loading while it is set.
     */
    private boolean isReady = false;
    private InterstitialListener listener;
    private RewardListener rewardListener;

    /**
     * Set by show and used by every later analytics call, including the reward and dismissal
     * logging.
     */
    private String entrance = null;
    private long requestStartTime = 0;
    private boolean isLoading = false;


    /**
     * Creates the shared instance on first use under the class lock, checking again inside the
     * lock so two racing callers produce only one.
     */
    public static RewardedInterstitialWorker getInstance() {
        if (instance == null) {
            synchronized (RewardedInterstitialWorker.class) {
                if (instance == null) {
                    instance = new RewardedInterstitialWorker();
                }
            }
        }
        return instance;
    }

    public RewardedInterstitialWorker() {
        init();
    }


    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            try {
                AdAnalytics.logAdClick(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId, entrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            try {
                AdAnalytics.logAdDismissed(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId, entrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Dismissal ends this ad's use: the reference is cleared, the ad timer reset and a
            // reload scheduled, all before the listener hears of the close.
            isReady = false;
            rewardedAd = null;
            AdController.getInstance().resetAdTimer();
            reloadAd();
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            isReady = false;
            rewardedAd = null;
            AdAnalytics.logAdShowFail("HighIntersReward_" + entrance, "ShowFail");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            isReady = false;
            if (listener != null) {
                listener.onInterstitialAdShown();
            }
            try {
                AdAnalytics.logAdImpression(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId, entrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Reloads after 200 ms with a null listener, which replaces the stored listener. The
     * onInterstitialAdClosed call that follows still reaches the old listener, because the reload
     * runs later.
     */
    private void reloadAd() {
        new Handler().postDelayed(() -> requestAd(null), 200L);
    }

    private void init() {
    }

    /**
     * Subscriber for the delayed empty-ad-unit path; its string argument is ignored.
     */
    private void notifyLoadFailed(String str) throws Exception {
        if (listener != null) {
            listener.onInterstitialAdFailed();
        }
    }

    /**
     * Checks the ad reference rather than the isReady field. An ad that has been shown but not yet
     * dismissed still counts as ready until dismissal clears it.
     */
    public boolean isReady() {
        if (AdConfig.adsDisabled) {
            return false;
        }
        return rewardedAd != null;
    }

    public void preload() {
        // Passing null clears any listener set earlier.
        requestAd(null);
    }

    public void clearAd() {
        rewardedAd = null;
    }


    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
            isLoading = false;
            isReady = true;
            rewardedAd = ad;
            // Paid events are logged with the ad they belong to, which stays set after the field is
            // cleared on dismissal or replaced by a newer ad.
            rewardedAd.setOnPaidEventListener(adValue -> logPaidEvent(ad, adValue));
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
            try {
                long span = System.currentTimeMillis() - requestStartTime;
                AdAnalytics.logAdLoaded(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId, span);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isLoading = false;
            isReady = false;
            rewardedAd = null;
            if (listener != null) {
                listener.onInterstitialAdFailed();
            }
            try {
                long span = System.currentTimeMillis() - requestStartTime;
                AdAnalytics.logAdLoadFailed("RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId, loadAdError.getCode(), span);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The listener is replaced on every call, even when the call then returns because an ad is
     * ready or loading. With no ad unit configured, the failure is reported 300 ms later on the
     * schedulers from RxSchedulers rather than synchronously.
     */
    public void requestAd(InterstitialListener listener) {
        this.listener = listener;
        String adId = AdConfig.adUnitId;
        if (TextUtils.isEmpty(adId)) {
            // no ad unit configured: report the failure shortly after
            io.reactivex.Observable.just("")
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(this::notifyLoadFailed);
            return;
        }

        if (isReady) {
            return;
        }

        if (isLoading) {
            return;
        }
        // Set before the load, so a second call during the request returns early; both load
        // callbacks clear it.
        isLoading = true;
        try {
            requestStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(AdConfig.appContext, adId, adRequest, loadCallback);
            AdAnalytics.logAdRequest("RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logPaidEvent(RewardedInterstitialAd ad, AdValue adValue) {
        try {
            AdAnalytics.logPaidEvent(ad.getResponseInfo(), "RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId, entrance, adValue);
            AdAnalytics.logAdValue(adValue, ad.getResponseInfo().getMediationAdapterClassName());
            AdAnalytics.logRevenue(adValue, (double) 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The SDK calls this because show passes this object as the reward listener. The reward ends
     * readiness even before dismissal.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        isReady = false;
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }
        try {
            AdAnalytics.logReward(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId, entrance, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * Does nothing unless isReady() is true. The entrance is stored before showing, so callbacks
     * fired during the show log it. Any exception is printed and swallowed.
     */
    public void show(Activity activity, String entrance) {
        try {
            if (isReady()) {
                this.entrance = entrance;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedAd.show(activity, this);
                AdController.getInstance().resetAdTimer();
                AdAnalytics.logAdShow("RewardedInterstitialAd", AdConfig.adName, AdConfig.adUnitId, entrance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
