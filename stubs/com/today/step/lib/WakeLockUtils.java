// Stand-in for TodayStepCounter's WakeLockUtils (com.today.step.lib.WakeLockUtils), a library not served: keeps
// the CPU awake for counting, for ten minutes from each call.
package com.today.step.lib;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockUtils {

    private static final long HOLD_MILLIS = 10 * 60 * 1000L;
    private static PowerManager.WakeLock wakeLock;

    private WakeLockUtils() {
    }

    public static synchronized PowerManager.WakeLock getLock(Context context) {
        if (wakeLock == null) {
            PowerManager pm = context.getApplicationContext().getSystemService(PowerManager.class);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TodayStep:counter");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(HOLD_MILLIS);
        return wakeLock;
    }
}
