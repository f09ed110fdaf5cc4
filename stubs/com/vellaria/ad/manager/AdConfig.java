// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/** Static ad configuration, set up once by the app through newBuilder(...).init(). */
public class AdConfig {
    public static Context appContext;
    /** Name and unit of the high reward (rewarded interstitial) slot. */
    public static String adName;
    public static String adUnitId;
    /** Ads are off (ad-free / ads removed). */
    public static boolean adsDisabled;

    private static boolean initialized;
    private static boolean appOpenEnabled = true;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isAdsRemoved() {
        return adsDisabled;
    }

    public static boolean isAdRemoved() {
        return isAdsRemoved();
    }

    public static boolean isAdFree() {
        return isAdsRemoved();
    }

    public static void setAdFree(boolean adFree) {
        adsDisabled = adFree;
    }

    public static boolean isAdEnabled() {
        return !adsDisabled;
    }

    public static boolean isEnabled() {
        return isAdEnabled();
    }

    public static boolean isSplashAdEnabled() {
        return isAdEnabled();
    }

    public static boolean useFallbackAds() {
        return isEnabled();
    }

    public static boolean isRewardInterstitialEnabled() {
        return isEnabled();
    }

    public static boolean isHighInterEnabled() {
        return isEnabled();
    }

    public static boolean isTestUser() {
        return false;
    }

    public static boolean isAppOpenEnabled() {
        return appOpenEnabled && isAdEnabled();
    }

    public static void setAppOpenEnabled(boolean enabled) {
        appOpenEnabled = enabled;
    }

    public static void setAppOpenInterval(long interval, TimeUnit unit) {
    }

    public static void registerLowSlot(String tag, String unitId) {
    }

    public static void registerHighSlot(String tag, String unitId) {
    }

    public static void setTimeout(long timeout, TimeUnit unit) {
    }

    public static class Builder {
        private final Context context;
        private String highRewardName;
        private String highRewardUnitId;
        private boolean adFree;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setAppOpenSlot(String name, String unitId) {
            return this;
        }

        public Builder setLowInterstitialSlot(String name, String unitId) {
                return this;
        }

        public Builder setHighInterstitialSlot(String name, String unitId) {
                return this;
        }

        public Builder setHighRewardSlot(String name, String unitId) {
            highRewardName = name;
            highRewardUnitId = unitId;
            return this;
        }

        public Builder setRewardInterstitialSlot(String name, String unitId) {
            return this;
        }

        public Builder setBannerSlot(String name, String unitId) {
            return this;
        }

        public Builder addNativeSlot(String name, String unitId) {
            return this;
        }

        public Builder setLoadTimeout(long timeout, TimeUnit unit) {
                return this;
        }

        public Builder setShowInterval(long interval, TimeUnit unit, boolean includeAppOpen) {
            return this;
        }

        public Builder setRetryPolicy(int maxRetries, long delay, TimeUnit unit) {
            return this;
        }

        public Builder setAdFree(boolean adFree) {
            this.adFree = adFree;
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder addDebugDevice(String deviceId) {
            return this;
        }

        public Builder setPreloadEnabled(boolean enabled) {
            return this;
        }

        public Builder setAutoReloadEnabled(boolean enabled) {
            return this;
        }

        public Builder setCacheEnabled(boolean enabled) {
            return this;
        }

        public void init() {
            appContext = context.getApplicationContext();
            adName = highRewardName;
            adUnitId = highRewardUnitId;
            adsDisabled = adFree;
            initialized = true;
        }
    }
}
