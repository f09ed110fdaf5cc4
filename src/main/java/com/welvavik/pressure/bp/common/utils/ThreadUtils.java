/*
 * Small helpers that run a Runnable on the calling thread's Looper after a delay, on the RxJava io
 * or Android main scheduler, or when the main thread's message queue goes idle.
 */
package com.welvavik.pressure.bp.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {
    /**
     * new Handler() binds to the calling thread's Looper; on a thread without one the constructor
     * throws, the exception is printed, and the action never runs.
     */
    public static void postDelayed(Runnable action, long delayMillis) {
        try {
            new Handler().postDelayed(action, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void queueIdleHandler(MessageQueue.IdleHandler idleHandler) {
        Looper.myQueue().addIdleHandler(idleHandler);
    }

    public static void execute(Runnable runnable) {
        runOnIoThread(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static void runOnIoThread(Runnable runnable) {
        Schedulers.io().scheduleDirect(runnable);
    }

    /**
     * The hop to the main thread is needed because queueIdleHandler adds to the queue of whichever
     * thread calls it.
     */
    public static void runWhenIdle(final MessageQueue.IdleHandler idleHandler) {
        runOnMainThread(() -> queueIdleHandler(idleHandler));
    }

    /**
     * A null runnable does nothing; only Exception is caught, so an Error still propagates to the
     * caller.
     */
    public static void runSafely(Runnable runnable) {
        if (runnable != null) {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
