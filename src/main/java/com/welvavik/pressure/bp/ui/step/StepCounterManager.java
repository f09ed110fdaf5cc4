/*
 * Keeps one shared count of today's steps and mirrors it into the step repository. registerSensor
 * attaches a StepSensorListener to the device step counter. That listener reports daily totals
 * back through onChangeStepCounter, which limits writes to about one every ten seconds and passes
 * every count to an optional UI listener. Today's record comes from a repository subscription
 * opened at construction, so saveSteps updates that record when its date matches the current date
 * and otherwise inserts a new one.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.vellaria.ad.util.AdLogUtil;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.TodayStepDetector;

import io.reactivex.disposables.Disposable;

/**
 * 步数计数管理类
 * 监听计步传感器数据，最多每 10 秒保存一次数据
 */
public class StepCounterManager implements OnStepCounterListener {

    //保存步骤记录的最小间隔
    private final long saveIntervalMs = 1000 * 10;
    /**
     * Latest daily total reported by StepSensorListener, seeded from its saved count in
     * registerSensor; this is the value saveSteps writes.
     */
    private int steps;
    private StepSensorListener stepListener;
    private final String tag = StringDecoder.decode("", "");
    private static final float HEIGHT_CM = 170;
    private static final float WEIGHT_KG = 60;
    private final int offset = 0;
    /**
     * Today's record from the repository, or the one saveSteps last created; while it is null,
     * saveSteps inserts a new record.
     */
    private StepInfo stepInfo;
    /**
     * Zero means nothing has been saved yet, which onChangeStepCounter uses to detect the first
     * notification.
     */
    private long lastSaveTime = 0;
    private SensorManager sensorManager;
    private TodayStepDetector recorder;
    private Disposable subscription;
    private static StepCounterManager instance;
    private boolean firstSave = false;
    private Context context;
    private OnStepCounterListener stepCounterListener;
    /**
     * When true, every step notification is saved, bypassing the ten-second limit.
     */
    private boolean forceSave = false;
    /**
     * Set only from the result of registerListener, so a failed registration lets registerSensor
     * try again.
     */
    private boolean registered = false;

    /**
     * 步数转距离(m)
     */
    public static float stepsToDistance(int steps) {
        // Uses a stride of 0.415 times the fixed 170 cm height, about 0.7055 m per step: 1000
        // steps gives 705.5 m.
        return steps * HEIGHT_CM / 100 * 0.415f;
    }

    /**
     * 步数转卡路里
     */
    public static float stepsToCalories(int steps) {
        // Distance in kilometres times the fixed 60 kg weight times 0.8214: 1000 steps is 0.7055
        // km, and 0.7055 × 60 × 0.8214 ≈ 34.8.
        return (float) (steps * HEIGHT_CM / 100 * 0.415 / 1000 * WEIGHT_KG * 0.8214);
    }

    /**
     * 步数转时长(毫秒)
     */
    public static long stepsToDuration(int steps) {
        // Distance divided by a walking speed of 0.6 m/s, then converted to milliseconds: 1000
        // steps is 705.5 m / 0.6 ≈ 1175.8 s, truncated to 1175833 ms.
        return (long) (steps * HEIGHT_CM / 100 * 0.415 / 0.6f * 1000);
    }

    /**
     * Lazily creates the shared instance under a class lock, so callers that use this method share
     * one repository subscription.
     */
    public static StepCounterManager getInstance() {
        if (instance == null) {
            synchronized (StepCounterManager.class) {
                if (instance == null) {
                    instance = new StepCounterManager();
                }
            }
        }
        return instance;
    }

    public StepCounterManager() {
        init();
    }

    private void init() {
        AdLogUtil.logDebug(StringDecoder.decode("", ""));
        // Subscribes to today's step record so saveSteps can tell whether to update an existing
        // record or insert a new one.
        subscription = BpRecordRepository.getInstance()
                .observeTodaySteps()
                .subscribe(this::onStepInfoLoaded);
    }

    /**
     * Stores each emitted record, including null, replacing any record saveSteps created earlier.
     */
    private void onStepInfoLoaded(StepInfo info) throws Exception {
        stepInfo = info;
        AdLogUtil.logDebug(StringDecoder.decode("", "") + (info == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        if (null != subscription && subscription.isDisposed()) {
            subscription.dispose();
        }
    }


    /**
     * 保存当前步骤
     */
    private void saveSteps() {
        long now = System.currentTimeMillis();
        // The record's date is compared with this string, so a record left over from an earlier
        // day is replaced rather than updated.
        String nowDate = DateUtils.formatShortDate(now);
        //1.stepInfo 不为空
        if (stepInfo != null
                //2.并且保存的步骤信息是当天的
                && nowDate.equalsIgnoreCase(stepInfo.getDate())) {
            //3.更新步骤信息
            if (stepInfo.getSteps() != steps) {
                stepInfo.setSteps(steps);
            } else {
                // An unchanged count means there is nothing to write.
                return;
            }
            AdLogUtil.logDebug(StringDecoder.decode("", "") + stepInfo.getDate()
                    + StringDecoder.decode("", "") + nowDate + StringDecoder.decode("", "") + stepInfo.getSteps());
            BpRecordRepository.getInstance().updateStepAsync(stepInfo);
            return;
        }

        // With no record for today, a new one keyed by the current time truncated to the hour is
        // inserted, and later saves on the same date update it.
        stepInfo = new StepInfo();
        stepInfo.setStepId(DateUtils.truncateToHour(now));
        stepInfo.setDate(DateUtils.formatShortDate(now));
        stepInfo.setSteps(steps);
        AdLogUtil.logDebug(StringDecoder.decode("", "") + stepInfo.getDate()
                + StringDecoder.decode("", "") + nowDate + StringDecoder.decode("", "") + stepInfo.getSteps());
        BpRecordRepository.getInstance().saveStepAsync(stepInfo);
    }


    @Override
    public void onStepCounterClean() {
        AdLogUtil.logDebug(StringDecoder.decode("", ""));
    }

    @Override
    public void onChangeStepCounter(int stepCount) {
        AdLogUtil.logDebug(StringDecoder.decode("", "") + stepCount);
        steps = stepCount;
        // On the first call lastSaveTime is 0, so the interval test passes and firstSave becomes
        // true. On the second call firstSave forces another save and is then set false. After
        // that, only forceSave or a gap of over ten seconds triggers saveSteps, while the UI
        // listener is notified on every call.
        boolean needSave = forceSave || firstSave || (System.currentTimeMillis() - lastSaveTime > saveIntervalMs);
        //如果是刚启动app或者距离上次保存已经10s,才保存到数据库
        if (needSave) {
            //通过是否等于0 判断是否是第一次步骤通知
            firstSave = lastSaveTime == 0;
            lastSaveTime = System.currentTimeMillis();
            //保存当前步骤
            saveSteps();
        }
        //更新页面上当前步骤数
        if (stepCounterListener != null) {
            stepCounterListener.onChangeStepCounter(steps);
        }
    }

    public int getSteps() {
        return steps;
    }

    //该设备是否带计步传感器
    public boolean hasStepSensor(Context context) {
        try {
            // Keeps the context and SensorManager as a side effect; any exception during the
            // lookup is reported as no sensor.
            this.context = context;
            sensorManager = context.getSystemService(SensorManager.class);
            Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            return stepSensor != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 注册传感器，监听步骤
     */
    public void registerSensor(Context context) {
        if (registered) {
            return;
        }
        // Below Android Q no runtime permission is checked; from Q on, the permission must already
        // be granted, otherwise nothing is registered and registered stays false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || context.checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
            this.context = context;
            sensorManager = context.getSystemService(SensorManager.class);
            Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (stepSensor == null) {
                return;
            }
            // The listener reports back into onChangeStepCounter and is created with separate and
            // boot both false.
            stepListener = new StepSensorListener(context, this, false, false);

            // Seeds steps from the listener's saved daily count so the UI gets a value before the
            // first sensor event arrives.
            steps = stepListener.getStepCount();
            //注册该传感器监听者
            registered = sensorManager.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
            AdLogUtil.logInfo(StringDecoder.decode("", "") + registered);
            //通知并更新页面步骤数
            if (stepCounterListener != null) {
                stepCounterListener.onChangeStepCounter(steps);
            }
        }
    }

    /**
     * Applies to every later notification until it is cleared.
     */
    public void setForceSave(boolean forceSave) {
        this.forceSave = forceSave;
    }

    /**
     * Receives the counts passed on by onChangeStepCounter and the count pushed once at
     * registration; clean callbacks are only logged here and are not passed on.
     */
    public void setStepCounterListener(OnStepCounterListener stepCounterListener) {
        this.stepCounterListener = stepCounterListener;
    }
}
