// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;

import com.vellaria.ad.util.CacheStore;

import java.util.HashMap;
import java.util.Map;

/** Native ads: one first-commit NativeAdWorker per ad unit, sharing one CacheStore. */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    private final CacheStore<String> cache = new CacheStore<>(300000L);
    private final Map<String, NativeAdWorker> workers = new HashMap<>();
    private Context context;
    private Activity activity;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context != null ? context : AdConfig.appContext;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void bindActivity(Activity activity) {
        setActivity(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public String createCacheKey(String placement, String adUnitId) {
        return placement + "#" + adUnitId;
    }

    public void removeCache(String key) {
        cache.remove(key);
    }

    public void preloadNative(String adUnitId, String entrance) {
        preloadNative(adUnitId, entrance, false);
    }

    public void preloadNative(String adUnitId, String entrance, boolean isForce) {
        NativeAdWorker worker = workers.get(adUnitId);
        if (worker == null) {
            worker = new NativeAdWorker(adUnitId, adUnitId, cache, 0);
            workers.put(adUnitId, worker);
        }
        worker.setEntrance(entrance);
        worker.preloadAd2(isForce);
    }

    public void loadNativeAd(String adUnitId, String entrance, boolean isForce) {
        preloadNative(adUnitId, entrance, isForce);
    }
}
