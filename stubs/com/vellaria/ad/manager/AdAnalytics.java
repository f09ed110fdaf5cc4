// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.util.Pair;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Ad analytics reporting; the analytics service is not rebuilt, so nothing is sent. */
public class AdAnalytics {
    public static void logAdRequest(String format, String placement, String adUnitId) {
    }

    public static void logAdLoaded(ResponseInfo info, String format, String placement, String adUnitId, long span) {
    }

    public static void logAdLoadFailed(String format, String placement, String adUnitId, int code, long span) {
    }

    public static void logPaidEvent(ResponseInfo info, String format, String placement, String adUnitId, String entrance, AdValue value) {
    }

    public static void logAdValue(AdValue value, String adapterClassName) {
    }

    public static void logRevenue(AdValue value, double revenue) {
    }

    @SafeVarargs
    public static void logCustomEvent(String name, Pair<String, String>... params) {
    }

    public static void logAdImpression(ResponseInfo info, String format, String placement, String adUnitId, String entrance) {
    }

    public static void logAdClick(ResponseInfo info, String format, String placement, String adUnitId, String entrance) {
    }

    public static void logAdDismissed(ResponseInfo info, String format, String placement, String adUnitId, String entrance) {
    }

    public static void logAdShowFail(String entrance, String reason) {
    }

    public static void logReward(ResponseInfo info, String format, String placement, String adUnitId, String entrance, RewardItem item) {
    }

    public static void logAdShow(String format, String placement, String adUnitId, String entrance) {
    }
}
