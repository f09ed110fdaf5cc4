/*
 * Runs a rewarded ad for a screen. shouldShowAd decides from stored points and the day they were
 * last reset. loadAndShowAd shows an ad that is ready, or loads one first, and this object listens
 * for the reward and grants bonus points. The showWhenLoaded flag links loading to the later
 * callbacks: it is set while a load is pending and cleared on load failure, dismissal, close or
 * reward. loadFailed and adClosed are one-way signals set to true for observers, and nothing here
 * sets them back to false.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.utils.DateUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.AdManager;

public class AdViewModel extends ViewModel implements AdManager.RewardListener {

    /**
     * Minimum stored count at which an ad may be offered on a day that has already started: a
     * count of 99 gives false and 100 gives true.
     */
    private static final int REWARD_THRESHOLD = 100;

    private static final String STATIC_TEXT = StringDecoder.decode("", "");

    private boolean showWhenLoaded = false;
    private final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> adClosed = new MutableLiveData<>(false);

    public AdViewModel() {
    }

    @Override
    public void onAdDismissed() {
        StringDecoder.decode("", "");
        showWhenLoaded = false;
    }

    @Override
    public void onAdClosed() {
        StringDecoder.decode("", "");
        showWhenLoaded = false;
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        adClosed.setValue(true);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        StringDecoder.decode("", "");
    }

    /**
     * Reads the stored timestamp and count through the application context. On the first call of a
     * new calendar day it stamps the current time, adds the negative of the current count (for
     * example 40 plus -40), and allows the ad whatever the points. Later calls that day need a
     * count of at least REWARD_THRESHOLD.
     */
    public boolean shouldShowAd() {
        Context context = App.getInstance();
        long timestamp = AppSettings.PointsStore.getTimestamp(context);
        long now = System.currentTimeMillis();
        if (!DateUtils.isSameDay(timestamp, now)) {
            // A new day: refresh the stored timestamp and reset the count
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            AppSettings.PointsStore.updateTimestamp(context);
            AppSettings.PointsStore.addCount(context, -AppSettings.PointsStore.getCount(context));
            return true;
        }

        int count = AppSettings.PointsStore.getCount(context);
        return count >= REWARD_THRESHOLD;
    }

    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    public LiveData<Boolean> getAdClosed() {
        return adClosed;
    }

    /**
     * A loaded ad is shown at once. Otherwise the flag records the request, and the load listener
     * shows the ad when it arrives, unless the flag was cleared in between. The anonymous listener
     * keeps a reference to the activity until the load finishes.
     */
    public void loadAndShowAd(Activity activity) {

        if (AdManager.getInstance().isRewardedAdLoaded()) {
            AdManager.getInstance().showRewardedAd(activity, StringDecoder.decode("", ""), this);
        } else {
            showWhenLoaded = true;
            AdManager.getInstance().loadRewardedAd(new AdManager.LoadListener() {
                @Override
                public void onLoadFailed(LoadAdError loadAdError) {
                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", "")).append(loadAdError);
                    showWhenLoaded = false;
                    // setValue here also needs the main thread, which puts the same requirement on
                    // AdManager's load callbacks.
                    loadFailed.setValue(true);
                }

                @Override
                public void onRewardedAdLoaded() {
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    if (showWhenLoaded) {
                        // AdViewModel.this is needed because a plain this here would be the
                        // anonymous LoadListener, which is not a RewardListener.
                        AdManager.getInstance().showRewardedAd(activity, StringDecoder.decode("", ""), AdViewModel.this);
                    }
                }
            });
        }

    }


    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");
        showWhenLoaded = false;
        // Uses the application context, so the grant does not depend on the showing activity still
        // being alive.
        AppSettings.PointsStore.grantBonusPoints(App.getInstance());
    }

}
