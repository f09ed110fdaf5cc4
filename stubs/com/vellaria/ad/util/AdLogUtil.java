// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.util;

import android.util.Log;

/** Debug log of the ad library. */
public class AdLogUtil {
    private static final String TAG = "AdLog";

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        log(msg);
    }

    public static void logInfo(String msg) {
        log(msg);
    }

    public static void logEvent(String msg) {
        log(msg);
    }

    public static void logMessage(String msg) {
        log(msg);
    }

    public static void logAction(String msg) {
        log(msg);
    }
}
