// Stand-in for the AppsFlyer attribution SDK (com.appsflyer.AppsFlyerLib), a service not rebuilt here: it takes
// the calls, logs events to logcat and sends nothing.
package com.appsflyer;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean debugLog;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, Object listener) {
        if (debugLog) {
            Log.d(TAG, "event " + eventName + " " + eventValues);
        }
    }
}
