// Stand-in for TodayStepCounter's accelerometer step detector (com.today.step.lib.TodayStepDetector), a library
// not served. A step is a peak of the acceleration's magnitude that rises high enough above the last valley,
// at least STEP_MIN_MILLIS after the previous step. Today's count continues from PreferencesHelper's current
// step, is saved there and is handed to the listener.
package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class TodayStepDetector implements SensorEventListener {

    private static final float PEAK_MIN = 10.8f;
    private static final float PEAK_TO_VALLEY_MIN = 1.5f;
    private static final long STEP_MIN_MILLIS = 250;

    private final Context context;
    private final OnStepCounterListener listener;
    private int currentStep;
    private float lastMagnitude;
    private boolean rising;
    private float valley = Float.MAX_VALUE;
    private long lastStepTime;

    public TodayStepDetector(Context context, OnStepCounterListener listener) {
        this.context = context;
        this.listener = listener;
        this.currentStep = (int) PreferencesHelper.getCurrentStep(context);
    }

    public int getCurrentStep() {
        return currentStep;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        if (magnitude >= lastMagnitude) {
            rising = true;
        } else {
            if (rising) {
                onPeak(lastMagnitude, event.timestamp / 1_000_000L);
            }
            rising = false;
            valley = Math.min(valley, magnitude);
        }
        lastMagnitude = magnitude;
    }

    private void onPeak(float peak, long timeMillis) {
        if (peak >= PEAK_MIN && peak - valley >= PEAK_TO_VALLEY_MIN && timeMillis - lastStepTime >= STEP_MIN_MILLIS) {
            lastStepTime = timeMillis;
            currentStep++;
            PreferencesHelper.setCurrentStep(context, currentStep);
            if (listener != null) {
                listener.onChangeStepCounter(currentStep);
            }
        }
        valley = Float.MAX_VALUE;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
