/*
 * Loads native ads for one placement and ad unit through the Google Mobile Ads AdLoader, holds the
 * latest loaded ad and reports its state on the app EventBus. Every request path ends in
 * requestAdmob2, which builds an AdLoader wired to loadedListener and adListener. Those callbacks
 * set or clear nativeAd, the isRequesting guard and the impressed flag, and they record an expiry
 * for cacheKey in the CacheStore. Whether a held ad gets replaced depends on that store entry, on
 * impressed and on allowCacheRefresh. Events pass through postDelayedEvent only while canSendEvent
 * is set: preloads clear it, and refreshes, opens and auto-refresh loads set it again.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.ad.util.AdLogUtil;
import com.vellaria.ad.util.CacheStore;
import com.vellaria.ad.util.NetworkUtils;
import com.vellaria.ad.view.NativeViewMulti;

import events.AdClosedEvent;
import events.AdOpenedEvent;
import events.NativeAdStatusEvent;

import bus.EventBus;

public final class NativeAdWorker {
    private String tag = "NativeAdWorkerMulti";

    /**
     * Bound to the main looper, so delayed events run on the main thread whichever thread posted
     * them.
     */
    private Handler handler;
    private boolean canSendEvent = true;  // cleared when preloading; set again on refresh or when the ad is opened

    /**
     * Set once loadAd has been called. Either load callback clears it, as do an exception while
     * building the request and an ad unit change. Non-forced requests are dropped while it is set.
     */
    private boolean isRequesting = false;
    private String entrance;

    private boolean autoRefresh;

    /**
     * Computed once in the constructor from the placement and the ad unit id current at that time.
     */
    private String cacheKey;
    @NativeViewMulti.LayoutType
    private Integer viewType;
    private String adUnitId;
    private String placement;
    // data
    private AdLoader adLoader = null;
    /**
     * The single ad this worker holds. It is set to null on release, destroy2, onAdOpened and an
     * ad unit change, and an older ad is destroyed when a different one loads.
     */
    private NativeAd nativeAd = null;
    @NonNull
    private CacheStore<String> cache;

    public NativeAdWorker(String placement, String adUnitId, @NonNull CacheStore<String> cache, @NativeViewMulti.LayoutType Integer type) {

        this.handler = new Handler(Looper.getMainLooper());
        this.placement = placement;
        this.cache = cache;
        this.viewType = type;
        this.adUnitId = adUnitId;
        this.cacheKey = AdManager2.getInstance().createCacheKey(this.placement, this.adUnitId);
        // Must run before any request, since requestAdmob2 hands the listeners built here to the
        // AdLoader.
        initListeners();
    }

    /**
     * While canSendEvent is false the event is dropped, not queued. Otherwise it reaches the
     * EventBus 100 ms later. The flag is read when this method is called, not when the runnable
     * runs.
     */
    public void postDelayedEvent(final Object evt){
        if(!canSendEvent)
            return;

        this.handler.postDelayed(new Runnable() {
            public void run() {
                NativeAdWorker.dispatchEvent(evt);
            }}, 100L);
    }

    private static void dispatchEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Shared gate for the public request entry points: it refuses when AdConfig says ads are
     * removed or when no network is available.
     */
    private boolean canRequestAds() {
        if(AdConfig.isAdsRemoved())
            return false;

        if(!NetworkUtils.isNetworkAvailable(AdConfig.appContext))
            return false;

        return true;
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Behaves like preloadAd2(true): it loads even with a request in flight or an ad held, and
     * events stay muted until something sets canSendEvent again.
     */
    public void forcePreload() {
        if(!canRequestAds())
            return;

        AdLogUtil.d("CCCNativeWorker", tag + ", preloadAd() " + this.placement + ", entrance: " + entrance + ", isForce: true");
        canSendEvent = false;
        requestAdmob2(true);
    }

    public void preloadAd2(boolean isForce) {
        if(!canRequestAds())
            return;

        AdLogUtil.d("CCCNativeWorker", tag + ", preloadAd() " + this.placement + ", entrance: " + entrance + ", isForce: " + isForce);
        // Because events are muted, a preload's load or failure status is not broadcast unless
        // autoRefresh turns sending back on when the ad arrives.
        canSendEvent = false;
        requestAdmob2(isForce);
    }

    /**
     * Non-forced calls return when a request is already in flight. When an ad is held they first
     * post status 1 and then stop, unless the cache entry is gone or a refresh of an impressed ad
     * is allowed. Forced calls skip both checks and start a new load even while one is pending.
     */
    protected void requestAdmob2(boolean isForce) {
        AdLogUtil.d("CCCNativeWorker", this.tag + " requestAdmob(boolean isForce): isForce= " + isForce + ", isAmRequesting: " + this.isRequesting + ", " + this.placement + ", " + this.adUnitId);

        try {
            if(!AdConfig.isInitialized()){
                AdLogUtil.d("CCCNativeWorker", this.tag + " requestAdmob not init VellaRiaAd " + this.placement + " " + this.adUnitId);
                return;
            }

            if(AdConfig.isAdsRemoved())
                return;

            if(TextUtils.isEmpty(adUnitId)){
                return;
            }

            if(!isForce && this.isRequesting)
                return;

            if(!isForce) {
                if(this.nativeAd != null) {
                    postDelayedEvent(new NativeAdStatusEvent(placement, adUnitId, 1));
                    // Example: a loaded but unshown ad has impressed false, so while its cache
                    // entry exists the call returns and keeps it. After onAdImpression, with
                    // allowCacheRefresh true, a new load starts.
                    if(!this.cache.contains(cacheKey) && !(allowCacheRefresh && this.impressed))
                        return;
                }
            }


            // Start time for the load or failure latency that the listeners log.
            requestStartTime = System.currentTimeMillis();

            this.adLoader = new AdLoader.Builder(AdManager2.getInstance().getContext(), adUnitId)
                .forNativeAd(this.loadedListener)
                .withAdListener(this.adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                        .build())
                .build();

            AdRequest.Builder builder = new AdRequest.Builder();
            this.adLoader.loadAd(builder.build());

            // Set only after loadAd returns. If building or starting the load throws, the catch
            // clears the flag instead.
            this.isRequesting = true;

            AdAnalytics.logAdRequest("Native", placement, adUnitId);

        } catch (Exception e) {
            e.printStackTrace();
            this.isRequesting = false;
        }
    }

    /**
     * Unlike forcePreload, this turns events back on first, so the outcome of the forced load is
     * broadcast.
     */
    public void forceRefresh() {
        if(!canRequestAds())
            return;

        this.canSendEvent = true;
        requestAdmob2(true);
    }

    public void setAllowCacheRefresh(boolean allowCacheRefresh) {
        this.allowCacheRefresh = allowCacheRefresh;
    }

    public void setCache(CacheStore<String> cache) {
        this.cache = cache;
    }

    public void setViewType(@NativeViewMulti.LayoutType int viewType) {
        this.viewType = viewType;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /**
     * Reports only whether the store still holds an entry for cacheKey; when entries lapse is
     * decided by CacheStore.
     */
    public boolean shouldFetchOnTimer() {
        AdLogUtil.d("CCCNativeWorker", this.tag + " timerShouldFetch() " + cacheKey);
        return cache.contains(cacheKey);
    }

    public void onAdConfigUpdated(AdConfigModel model) {
        // A reset happens only for a non-null model whose ad unit id differs. The held ad is
        // destroyed, the guard is cleared and the listeners are rebuilt, so a load for the new
        // unit can start at once.
        if (model != null && model.adUnitInfo != null && !ObjectsCompat.equals(adUnitId, model.adUnitInfo.adUnitId)) {
            this.adUnitId = model.adUnitInfo.adUnitId;
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
                this.nativeAd = null;
            }
            this.isRequesting = false;
            initListeners();
        }
    }

    /**
     * Ignores anything other than the exact ad this worker holds, so releasing an already replaced
     * ad leaves the current ad and its cache entry untouched.
     */
    public void releaseAd(Object nativeAd) {
        try {
            if(nativeAd instanceof NativeAd && nativeAd == this.nativeAd) {
                cache.remove(this.cacheKey);
                ((NativeAd) nativeAd).destroy();
                this.nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each step has its own try block, so a failure while destroying the ad still lets the cache
     * removal through AdManager2 run. isRequesting and the listeners stay as they are.
     */
    public void destroy2() {
        // be sure to destroy the last ad before releasing it.
        try {
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
                this.nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(cacheKey != null)
                AdManager2.getInstance().removeCache(cacheKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        this.refreshAd(true, true);
    }

    /**
     * canSendEvent is set before the gate, so even a refused refresh unmutes later events. Nothing
     * is requested when skipShowEvent is false. With an ad held, it posts status 1 and keeps the
     * ad while its cache entry exists, unless isForce, allowCacheRefresh and impressed are all
     * true. Otherwise requestAdmob2(false) runs its own non-forced checks.
     */
    public void refreshAd(boolean isForce, boolean skipShowEvent) {
        this.canSendEvent = true;

        if(!canRequestAds())
            return;

        if(skipShowEvent) {
            if (!TextUtils.isEmpty(this.adUnitId) && this.nativeAd != null) {
                postDelayedEvent(new NativeAdStatusEvent(placement, adUnitId, 1));
                if(!this.cache.contains(cacheKey) && !(isForce && allowCacheRefresh && this.impressed)) {
                    AdLogUtil.d("CCCNativeWorker", this.tag + " postEvent FLAG_CACHE_NO_EXPIRED " + this.cacheKey);
                    return;
                }
            }
            requestAdmob2(false);
        }
    }

    public NativeAd getNativeAd() {
        return this.nativeAd;
    }


    /** ---------------------------------------------------------------- **/
    /**    Native Ad Listeners  **/
    /** ----------------------------------------------------------------**/

    private NativeAd.OnNativeAdLoadedListener loadedListener;

    private AdListener adListener;

    /**
     * Starts true, so a worker without an ad counts as refreshable. Each load sets it false and
     * onAdImpression sets it true.
     */
    private boolean impressed = true;
    private boolean allowCacheRefresh = true;


    private long requestStartTime = 0;

    /**
     * Creates fresh listener objects. An AdLoader that is already built keeps the listeners it was
     * given; only later requestAdmob2 calls use the new ones.
     */
    private void initListeners() {
        this.loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // Cleared first, so a non-forced request can follow even if the rest of this
                // callback throws.
                isRequesting = false;
                // A forced request can finish while an older ad is held. The older ad is destroyed
                // unless the SDK delivered the same instance.
                if (NativeAdWorker.this.nativeAd != null && NativeAdWorker.this.nativeAd != nativeAd) {
                    NativeAdWorker.this.nativeAd.destroy();
                }
                NativeAdWorker.this.nativeAd = nativeAd;
                try {
                    long span = System.currentTimeMillis() - requestStartTime;
                    AdAnalytics.logAdLoaded(NativeAdWorker.this.nativeAd.getResponseInfo(), "Native", placement, adUnitId, span);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener refers to the callback's own ad, so revenue is attributed to that
                // ad even after the field changes.
                NativeAdWorker.this.nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        try {
                            AdAnalytics.logPaidEvent(nativeAd.getResponseInfo(), "Native",placement, adUnitId, entrance, adValue);
                            AdAnalytics.logAdValue(adValue, nativeAd.getResponseInfo() == null ? "unknown" : nativeAd.getResponseInfo().getMediationAdapterClassName());
                            AdAnalytics.logRevenue(adValue, (double) 0);
                            String icon = nativeAd.getIcon() != null && nativeAd.getIcon().getUri() != null ? nativeAd.getIcon().getUri().toString() : null;
                            String headline =  nativeAd.getHeadline();
                            String body = nativeAd.getBody();

                            // AdValue is in micros, so 380_000 is 0.38 in the ad's currency. At or
                            // above that amount, the icon, headline and body are logged.
                            if(adValue.getValueMicros() >= 380_000) {
                                AdAnalytics.logCustomEvent("ad_high_revenue",
                                        new Pair<>("ad_format", "Native"),
                                        new Pair<>("ad_icon", icon),
                                        new Pair<>("ad_headline", headline),
                                        new Pair<>("ad_body", body));
                            }

                            if (AdConfig.isTestUser()) {
                                AdAnalytics.logCustomEvent("test_user_native_ad",
                                        new Pair<>("ad_format", "Native"),
                                        new Pair<>("ad_icon", icon),
                                        new Pair<>("ad_headline", headline),
                                        new Pair<>("ad_body", body));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The stored expiry is never below 300000: a store expiry of 120000 becomes
                // 300000, while 600000 stays as it is.
                long expiredTime = Math.max(getExpireTime(), 300000L);
                cache.put(cacheKey, expiredTime);

                // With autoRefresh, a load started by a preload still announces its result.
                if(autoRefresh)
                    canSendEvent = true;

                impressed = false;

                postDelayedEvent(NativeAdStatusEvent.create(placement, adUnitId, 2));
            }
        };

        this.adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                AdLogUtil.d("CCCNativeWorker", tag + " onAdClicked() " + placement + ", entrance: " + entrance);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                postDelayedEvent(AdClosedEvent.create(placement));
                AdLogUtil.d("CCCNativeWorker", "onAdClosed:" + placement + ", entrance: " + entrance);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isRequesting = false;
                AdLogUtil.d("CCCNativeWorker", tag + " onAdFailedToLoad:" + placement + " " + loadAdError.getMessage());
                postDelayedEvent(NativeAdStatusEvent.create(placement, adUnitId, 4));

                try {
                    long span = System.currentTimeMillis() - requestStartTime;
                    AdAnalytics.logAdLoadFailed("Native", placement, adUnitId, loadAdError.getCode() , span);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                // Marks the ad as shown, both here and in the store, which is what lets a later
                // non-forced refresh replace it.
                impressed = true;
                cache.markImpressed(cacheKey);
                AdLogUtil.d("CCCNativeWorker", tag + " onAdImpression " + placement + ", entrance: " + entrance);
                try {
                    AdAnalytics.logAdImpression(NativeAdWorker.this.nativeAd.getResponseInfo(), "Native", placement, adUnitId, entrance);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdLoaded() {
                AdLogUtil.d("CCCNativeWorker", tag + " onAdLoaded " + placement + ", entrance: " + entrance);
            }

            // Opening drops the reference without destroying the ad, turns events back on, posts
            // AdOpenedEvent and immediately starts a forced load of a replacement.
            @Override
            public void onAdOpened() {
                try {
                    AdAnalytics.logAdClick(NativeAdWorker.this.nativeAd.getResponseInfo(), "Native", placement, adUnitId, entrance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NativeAdWorker.this.nativeAd = null;

                AdLogUtil.d("CCCNativeWorker", tag + " onAdOpened() isNeedSendEvent = true " + placement + ", entrance: " + entrance);
                canSendEvent = true;
                postDelayedEvent(AdOpenedEvent.create(placement));

                requestAdmob2(true);
            }
        };

    }


    public final long getExpireTime() {
        return cache.getExpireTime();
    }


    public CacheStore<String> getCache() {
        return this.cache;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }
    public boolean isCached() {
        return this.cache.contains(this.cacheKey);
    }
    public boolean isImpressed() {
        return this.impressed;
    }
    public boolean hasAd() {
        return this.nativeAd != null;
    }
}
