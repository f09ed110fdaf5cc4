/*
 * Sends analytics events to Firebase Analytics and purchase events to AppsFlyer, all through the
 * context stored by setContext. Each logging method builds a Bundle or a map of string parameters
 * and hands it to the SDK, with event names and keys produced by StringDecoder.decode. Values
 * longer than 100 characters are cut by splitIntoChunks and sent as numbered parameters of one
 * event. The SDK calls sit in try blocks that only print the stack trace, so failures never reach
 * the caller. setContext must run first, because before it contextRef is null and every send
 * throws there and is dropped.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.firebase.analytics.FirebaseAnalytics;
import session.SessionIds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsLogger {
    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Held weakly so the logger never keeps a context alive; once the referent is collected, get()
     * returns null for every later SDK call.
     */
    private static WeakReference<Context> contextRef;

    /**
     * Used only by logFirebaseEvent, so events logged by name alone still carry one fixed
     * parameter.
     */
    private static Bundle bundleWithDefaults() {
        Bundle bundle = new Bundle();
        bundle.putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return bundle;
    }

    // Splits into pieces of 100 characters (at most 100 of them) plus the remainder.
    private static ArrayList<String> splitIntoChunks(String installRefStr) {
        ArrayList<String> result = new ArrayList<>();
        int maxLength = 100;

        // A null input throws inside the try and yields an empty list.
        try {
            String remaining = installRefStr;
            int iter = 0;

            // maxLength bounds both the piece length and the piece count: 250 characters give 100,
            // 100 and 50, and after 100 full pieces the whole rest becomes one last piece, however
            // long.
            while (remaining.length() > maxLength && iter < maxLength) {
                result.add(remaining.substring(0, maxLength));
                remaining = remaining.substring(maxLength);
                iter++;
            }

            // Skips an empty remainder, so a length that is an exact multiple of 100 ends without
            // an empty piece.
            if (!TextUtils.isEmpty(remaining)) {
                result.add(remaining);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }


    /**
     * Each call replaces the stored reference.
     */
    public static void setContext(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * The two revenue entries differ only for a free trial: revenue 9.99 reports 9.99 and 0 when
     * isFreeTrial is true, and 9.99 twice otherwise. Both the purchase kind value and the event
     * name are chosen by isSubs.
     */
    public static void logPurchaseEvent(boolean isSubs, boolean isFreeTrial, float revenue, String orderId, String purchaseToken, String skuId, String entrance) {
        try {
            String sessionId = SessionIds.getSessionId();
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode("", ""), sessionId);
            params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            params.put(StringDecoder.decode("", ""), revenue);
            params.put(StringDecoder.decode("", ""), isFreeTrial ? 0f : revenue);
            params.put(StringDecoder.decode("", ""), orderId);
            params.put(
                    StringDecoder.decode("", ""),
                    isSubs
                            ? StringDecoder.decode("", "")
                            : StringDecoder.decode("", "")
            );
            params.put(StringDecoder.decode("", ""), purchaseToken);
            params.put(StringDecoder.decode("", ""), skuId);
            params.put(StringDecoder.decode("", ""), entrance);

            String eventName = isSubs
                    ? StringDecoder.decode("", "")
                    : StringDecoder.decode("", "");

            // Passing null as the listener means the outcome of the request is not observed here.
            AppsFlyerLib.getInstance().logEvent(
                    contextRef.get(),
                    eventName,
                    params,
                    null
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain alias for logPurchaseEvent.
     */
    public static void logPurchase(boolean isSubs, boolean isFreeTrial, float revenue, String orderId, String purchaseToken, String skuId, String entrance) {
        logPurchaseEvent(isSubs, isFreeTrial, revenue, orderId, purchaseToken, skuId, entrance);
    }

    public static void logEvent(String tag) {
        logFirebaseEvent(tag);
    }

    /**
     * This overload and logEventWithParam both forward unchanged to logEventWithValue.
     */
    public static void logEvent(String tag, String key, String value) {
        logEventWithValue(tag, key, value);
    }

    public static void logEventWithParam(String tag, String key, String value) {
        logEventWithValue(tag, key, value);
    }

    public static void logFirebaseEvent(String tag) {
        try {
            FirebaseAnalytics.getInstance(contextRef.get())
                    .logEvent(tag, bundleWithDefaults());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The value is stored through String.valueOf, so null becomes the text "null" and a number
     * keeps its normal text form.
     */
    public static void logEventWithValue(String tag, String key, Object value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key, String.valueOf(value));
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(tag, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keys and values are paired by index while walking valList, so extra keys are ignored, and a
     * shorter keyList throws inside the try, which drops the whole event.
     */
    public static void logEventWithLists(String eventName, List<String> keyList, List<String> valList) {
        try {
            Bundle bundle = new Bundle();
            for (int i = 0; i < valList.size(); i++) {
                bundle.putString(keyList.get(i), String.valueOf(valList.get(i)));
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each map entry becomes its own Bundle key, so the map's iteration order does not affect what
     * is sent.
     */
    public static void logEventWithMap(String eventName, Map<String, String> paramsMap) {
        try {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Up to 100 characters go out as one parameter; a longer referrer is split, chunk 0 gets one
     * key and each later chunk i gets another key followed by i, so 250 characters give three
     * parameters in one event.
     */
    public static void logInstallReferrer(String installRefStr) {
        if (installRefStr.length() > 100) {
            ArrayList<String> chunks = splitIntoChunks(installRefStr);
            ArrayList<String> keys = new ArrayList<>();

            for (int i = 0; i < chunks.size(); i++) {
                if (i == 0) {
                    keys.add(StringDecoder.decode("", ""));
                } else {
                    keys.add(StringDecoder.decode("", "") + i);
                }
            }

            logEventWithLists(
                    StringDecoder.decode("", ""),
                    keys,
                    chunks
            );
        } else {
            logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    installRefStr
            );
        }
    }

    /**
     * Same split as logInstallReferrer, but keyed by the caller: chunk 0 keeps key and chunk i
     * uses key, a decoded separator and i. A null value throws inside the try and nothing is
     * logged.
     */
    public static void logChunkedEvent(String eventName, String key, String value) {
        try {
            if (value.length() > 100) {
                ArrayList<String> chunks = splitIntoChunks(value);
                ArrayList<String> keys = new ArrayList<>();

                for (int i = 0; i < chunks.size(); i++) {
                    if (i == 0) {
                        keys.add(key);
                    } else {
                        keys.add(key + StringDecoder.decode("", "") + i);
                    }
                }

                logEventWithLists(eventName, keys, chunks);
            } else {
                logEventWithValue(eventName, key, value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
