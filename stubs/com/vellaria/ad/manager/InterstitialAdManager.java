// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Interstitial holder: every load ends in onInterstitialAdFailed to the listeners (no fill). */
public class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    private final List<InterstitialListener> listeners = new ArrayList<>();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void addListener(InterstitialListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InterstitialListener listener) {
        listeners.remove(listener);
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InterstitialListener listener : new ArrayList<>(listeners)) {
                listener.onInterstitialAdFailed();
            }
        });
    }

    public void load(int level) {
        load();
    }

    public void loadAd() {
        load();
    }

    public void preload() {
        load();
    }

    public boolean isReady() {
        return false;
    }

    public boolean isLoaded() {
        return isReady();
    }

    public boolean isAdLoaded() {
        return isReady();
    }

    public boolean isShowing() {
        return false;
    }

    public boolean show(Activity activity, String entrance) {
        return false;
    }

    public boolean showAd(Activity activity, String entrance) {
        return show(activity, entrance);
    }
}
