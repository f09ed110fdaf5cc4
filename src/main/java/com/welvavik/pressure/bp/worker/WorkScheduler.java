package com.welvavik.pressure.bp.worker;

import android.content.Context;

import com.welvavik.pressure.bp.App;

/**
 * Enqueues the app's periodic push workers; each keeps its pending work if it is already scheduled.
 */
public class WorkScheduler {

    public static void schedule() {
        Context context = App.context();
        LocalPushWorker.schedule(context);
        ReportPushWorker.schedule(context);
        InsightsPushWorker.schedule(context);
    }
}
