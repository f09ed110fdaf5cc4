/*
 * Turns the device step counter, which counts from boot, into a daily total kept in shared
 * preferences. Today's steps are the current reading minus a stored baseline. The baseline is
 * reset to the reading when a new day is flagged, and shifted after a reboot so the saved total
 * carries on. The constructor restores saved state, detects a reboot, checks the date and
 * registers a date-change receiver. onSensorChanged then recomputes, saves and reports the total
 * on each event, running checkDate before every report.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import com.welvavik.pressure.bp.StringDecoder;
import com.today.step.lib.DateUtils;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.PreferencesHelper;
import com.today.step.lib.WakeLockUtils;

public class StepSensorListener implements SensorEventListener {
    private static final String TAG = StringDecoder.decode("", "");

    private final long interval = 10 * 1000;

    /**
     * 记录当前的日期，当到达第二天时，对所有步数进行清零。
     */
    private String savedDate;

    /**
     * 当天步数的传感器计数基准。
     */
    private int baseCounter = 0;

    private long lastTimestamp = 0L;


    /**
     * 用于记录当天的步数。
     */
    private int stepsToday = 0;

    /**
     * 记录手机是否重启过。
     */
    private boolean rebootDetected = false;

    /**
     * 记录是否刚启动后的首次读数，用于检测手机重启。
     */
    private boolean firstReading = true;

    /**
     * 为 true 时在检测日期时强制清零当天记录。
     */
    private boolean separate;

    /**
     * 是否需要在下一次读数时重置基准步数。
     */
    private boolean pendingReset = true;

    /**
     * 是否由开机启动创建。
     */
    private boolean boot;

    /**
     * 上下文对象。
     */
    private Context context;


    // 步数变化监听者
    private OnStepCounterListener stepCounterListener;

    /**
     * 读取本地记录，检测日期并注册日期变化广播。
     */
    public StepSensorListener(Context context, OnStepCounterListener stepCounterListener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.stepCounterListener = stepCounterListener;

        // 读取本地存储记录的步数数据。
        WakeLockUtils.getLock(context);
        // Restores the saved total, reset flag, date, baseline and reboot flag so counting carries
        // on when the object is recreated.
        stepsToday = (int) PreferencesHelper.getCurrentStep(this.context);
        pendingReset = PreferencesHelper.getCleanStep(this.context);
        savedDate = PreferencesHelper.getStepToday(this.context);
        baseCounter = (int) PreferencesHelper.getStepOffset(this.context);
        rebootDetected = PreferencesHelper.getShutdown(this.context);

        // Creation at boot or a current uptime shorter than the saved one means the counter
        // restarted, so the flag is saved for the next reading to shift the baseline.
        boolean wasRebootedNow = isRebootTime(); // 可靠的重启判断逻辑
        if (this.boot || wasRebootedNow) {
            rebootDetected = true;
            PreferencesHelper.setShutdown(this.context, true);
        }

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(stepsToday)
                .append(StringDecoder.decode("", "")).append(savedDate)
                .append(StringDecoder.decode("", "")).append(baseCounter)
                .append(StringDecoder.decode("", "")).append(rebootDetected)
                .append(StringDecoder.decode("", "")).append(PreferencesHelper.getLastSensorStep(this.context));

        // 检测日期。
        checkDate();

        // 注册广播接收者监听日期变化。
        registerDateReceiver();

        // 立马通知 UI 更新。
        notifyListener();

    }

    /**
     * 传感器回调函数，每监听到传感器数据改变的时候就会调用这个方法。
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // TYPE_STEP_COUNTER reports a running total since the last boot as a float, truncated
            // here to int.
            int counterSteps = (int) sensorEvent.values[0]; // 从第一次启动设备至今传感器记录的当前步数

            // 兜底，防止拿不到第一次的初始化步数
            if (pendingReset) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(stepsToday);
                // A pending reset makes this reading the new baseline, so today counts from 0 from
                // this point on.
                resetBaseline(counterSteps);
            } else if (rebootDetected || isRebootReading(counterSteps)) {
                // 检测是否手机重启或首次读数下降
                new StringBuilder().append(StringDecoder.decode("", "")).append(counterSteps);
                // Reached only when no reset is pending; isRebootReading is skipped while the flag
                // is set, so its one-time check waits for the first reading that gets this far.
                adjustBaseline(counterSteps);
            }

            // A reading below the baseline gives a negative total: with a baseline of 5000 and a
            // reading of 300, the result is -4700, so the baseline moves to 300 and today restarts
            // at 0.
            stepsToday = counterSteps - baseCounter;
            if (stepsToday < 0) { // 防止数据异常
                resetBaseline(counterSteps);
                StringDecoder.decode("", "");
            }

            // 保存当前步数
            PreferencesHelper.setCurrentStep(context, stepsToday);
            // Saving the uptime and raw reading lets isRebootTime and isRebootReading detect a
            // reboot on the next start.
            PreferencesHelper.setElapsedRealtime(context, SystemClock.elapsedRealtime());
            PreferencesHelper.setLastSensorStep(context, counterSteps);

            // 通知 UI 更新
            notifyListener();
        }
    }

    /**
     * 计算手机重启的可靠方法：当前开机时间的毫秒数 < 上次记录的开机时长。
     *
     * @return 是否曾经重启过
     */
    private boolean isRebootTime() {
        long lastBootTime = PreferencesHelper.getElapsedRealtime(context); // 上次记录的开机时长
        long current = SystemClock.elapsedRealtime(); // 手机启动到现在的毫秒数（含休眠）
        // Uptime restarts at boot: a saved 3,600,000 ms against a current 120,000 ms means the
        // device restarted after the last sensor event.
        if (lastBootTime > current) {
            StringDecoder.decode("", "");
            return true;
        }
        return false;
    }

    /**
     * 首次读数小于上次记录的传感器计数时，判断为手机重启。
     */
    private boolean isRebootReading(int counterSteps) {
        // Only the first reading that reaches this check is compared; later drops are left to the
        // negative-total guard in onSensorChanged.
        if (firstReading) {
            firstReading = false;
            if (counterSteps < PreferencesHelper.getLastSensorStep(context)) {
                StringDecoder.decode("", "");
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the given reading the zero point and clears the pending flag both in memory and in
     * preferences.
     */
    private void resetBaseline(int counterSteps) {
        stepsToday = 0;
        baseCounter = counterSteps;
        PreferencesHelper.setStepOffset(context, counterSteps);
        pendingReset = false;
        PreferencesHelper.setCleanStep(context, false);
    }

    private void adjustBaseline(int counterSteps) {
        // Keeps the saved total by placing the baseline below the new reading: a saved 1200 and a
        // reading of 50 after reboot give a baseline of -1150, so 50 yields 1200 and a later 80
        // yields 1230.
        baseCounter = counterSteps - (int) PreferencesHelper.getCurrentStep(context);
        PreferencesHelper.setStepOffset(context, baseCounter);
        rebootDetected = false;
        PreferencesHelper.setShutdown(context, false);
    }

    /**
     * 传感器精度发生改变时的回调。
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 通知监听更新步数界面。
     */
    private void notifyListener() {

        // 检测日期。
        checkDate();

        // 通知监听者当前步数。
        if (stepCounterListener != null) {
            // checkDate runs first, so on a date change the listener gets onStepCounterClean and
            // then a count of 0.
            stepCounterListener.onChangeStepCounter(stepsToday);
        }
    }

    /**
     * 读取本地保存的当天步数。
     */
    public int getStepCount() {
        // Reads the saved total and also overwrites the in-memory total with it.
        stepsToday = (int) PreferencesHelper.getCurrentStep(context);
        return stepsToday;
    }

    /**
     * 获取今日的日期字符串。
     */
    public String getToday() {
        // Formats the current date with a fixed pattern; checkDate compares this string with
        // savedDate.
        return DateUtils.getCurrentDate(StringDecoder.decode("", ""));
    }

    /**
     * 对日期改变时对步数记录进行清空。
     */
    private synchronized void checkDate() {
        // 对日期进行检查，查看是否到了第二天。
        String today = getToday();

        // 到了第二天，对所有记录清零。
        if (!today.equals(savedDate) || separate) {
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(today);
            WakeLockUtils.getLock(context);

            // 标记重置
            pendingReset = true;
            // The baseline is not changed here. The flag makes the next sensor reading the new
            // baseline, and it is saved so a restart before that reading still resets.
            PreferencesHelper.setCleanStep(context, true);

            // 保存当前日期
            savedDate = today;
            PreferencesHelper.setStepToday(context, savedDate);

            // A pending reboot shift is dropped because the day's total is now zero and the next
            // reading becomes the baseline.
            rebootDetected = false;
            PreferencesHelper.setShutdown(context, false);

            boot = false;
            // separate forces only one reset; after this, resets follow date changes only.
            separate = false;
            stepsToday = 0;
            PreferencesHelper.setCurrentStep(context, stepsToday);

            // 通知监听者。
            if (stepCounterListener != null) {
                stepCounterListener.onStepCounterClean();
            }
        }
    }

    private void registerDateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode("", ""));
        filter.addAction(StringDecoder.decode("", ""));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (StringDecoder.decode("", "").equals(intent.getAction())
                        || StringDecoder.decode("", "").equals(intent.getAction())
                ) {
                    // Either of the two registered actions runs checkDate, so a date change is
                    // noticed without waiting for a sensor event.
                    checkDate();
                }
            }
        };
        context.registerReceiver(receiver, filter);
    }
}
