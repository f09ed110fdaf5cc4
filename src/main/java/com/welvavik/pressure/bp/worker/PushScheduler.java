/*
 * Decides whether a reminder push of a given kind may be sent now: only between 06:00 and 23:59,
 * and at most once per calendar day per kind. The shared state is a map from kind to last push
 * time, read and written through AppSettings.ReminderStore. Callers check canPush or
 * findFirstEligibleIndex before pushing and call markPushed afterwards, so the same kind stays
 * blocked until the next day. A lazily created single instance serves all callers, and the getters
 * turn fixed spans into milliseconds.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PushScheduler {
    public @interface PushKind {
        int KIND_DEFAULT = 0;
        int KIND_FIRST = 1;
        int KIND_SECOND = 2;
        int KIND_THIRD = 3;
    }

    private static final int DAY_START_HOUR = 6;   // 06:00
    private static final int SHORT_DELAY_MINUTES = 30;
    private static final int LONG_DELAY_HOURS = 20;
    private static final int RETRY_HOURS = 4;

    private static final int RETRY_MINUTES = 10;
    private static final int TICK_MINUTES = 5;
    private static final int BATCH_SIZE = 5;
    private static final int REPEAT_MINUTES = 30;
    private static final int REST_MINUTES = 30;

    private final String tag = StringDecoder.decode("","");
    /**
     * Compares only the first three fields from DateUtils.toDateFields for now and for the given
     * time, ignoring the hour at index 3 and anything after it.
     */
    private boolean isSameDay(long timestamp) {
        int[] today = DateUtils.toDateFields(System.currentTimeMillis());
        int[] otherDay = DateUtils.toDateFields(timestamp);
        return today[0] == otherDay[0] && today[1] == otherDay[1] && today[2] == otherDay[2];
    }
    private static PushScheduler instance;
    /**
     * The lock is taken only while no instance exists; the second null check stops two threads
     * that both passed the first check from creating two instances.
     */
    public static PushScheduler getInstance() {
        if (instance == null) {
            synchronized (PushScheduler.class) {
                if (instance == null) {
                    instance = new PushScheduler();
                }
            }
        }
        return instance;
    }


    /** Tìm index đầu tiên hợp lệ để push */
    public int findFirstEligibleIndex(Context context, List<Integer> kinds) {
        // Returns the kind value itself, not its position in the list: the first kind with no
        // stored time, or with a time from another day. For kinds [1, 2] with 1 pushed today and 2
        // never pushed, it returns 2. A result of -1 means outside push hours or no kind eligible.
        if (!isWithinPushHours()) return -1;

        Map<Integer, Long> recordMap = AppSettings.ReminderStore.getRecordMap(context);
        for (int kind : kinds) {
            // A kind stored with a null time is skipped
            if (!recordMap.containsKey(kind) || (recordMap.get(kind) != null && !isSameDay(recordMap.get(kind)))) {
                return kind;
            }
        }
        return -1;
    }


    /**
     * Fixed spans in milliseconds: for example, 30 minutes gives 1,800,000 and the 4 hour delay
     * from RETRY_HOURS gives 14,400,000.
     */
    public long getRepeatInterval30Min() { return TimeUnit.MINUTES.toMillis(REPEAT_MINUTES); }
    public long getDelay20Min() { return TimeUnit.MINUTES.toMillis(20); }
    public long getRetryInterval6Hours() {return TimeUnit.HOURS.toMillis(6); }
    public long getDelay10Min() {return TimeUnit.MINUTES.toMillis(10); }
    public long getDelay5Min() {return TimeUnit.MINUTES.toMillis(5); }
    public long getDelay4Hours() { return TimeUnit.HOURS.toMillis(RETRY_HOURS); }
    public long getRetryInterval30Min() { return TimeUnit.MINUTES.toMillis(30); }
    public long getRest30Min() { return TimeUnit.MINUTES.toMillis(REST_MINUTES); }
    public long getDelay5Hours() { return TimeUnit.HOURS.toMillis(5); }

    /** Chỉ push trong khung 6h–23h */
    public boolean isWithinPushHours() {
        // Hour 23 is still allowed, so 23:59 passes while 05:59 does not.
        int currentHour = DateUtils.toDateFields(System.currentTimeMillis())[3];
        return currentHour >= DAY_START_HOUR && currentHour <= 23;
    }

    /**
     * Wraps the kind in a one-element list, so the result is false outside push hours even for a
     * kind never pushed.
     */
    public boolean canPush(Context context, int kind) {
        List<Integer> kinds = new ArrayList<>();
        kinds.add(kind);
        return findFirstEligibleIndex(context, kinds) != -1;
    }

    public void markPushed(Context context, int kind) {
        // Overwrites the kind's earlier time with now and saves the whole map, which blocks that
        // kind for the rest of today.
        Map<Integer, Long> map = AppSettings.ReminderStore.getRecordMap(context);
        map.put(kind, System.currentTimeMillis());
        AppSettings.ReminderStore.saveRecordMap(context, map);
    }

}
