// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bus.EventBus;
import event.AdInitEvent;

/** Starts the ad SDK; when it is done, an AdInitEvent goes out on the EventBus. */
public class AdInitManager {
    private static final AdInitManager INSTANCE = new AdInitManager();

    private boolean initialized;

    public static AdInitManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized(Context context) {
        return initialized;
    }

    public void initialize(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            EventBus.getInstance().post(new AdInitEvent());
        });
    }
}
