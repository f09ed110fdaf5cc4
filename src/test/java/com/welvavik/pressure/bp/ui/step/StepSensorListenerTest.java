/*
 * Drives StepSensorListener with step-counter events from Robolectric's shadow SensorManager, with
 * an anonymous OnStepCounterListener recording the last count it reports in todaySteps. The
 * sensor's value is a running counter. The first reading becomes the baseline for today, so steps
 * are counter minus baseline. A listener registered later picks up the steps already saved and
 * keeps counting from a new baseline.
 */
package com.welvavik.pressure.bp.ui.step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.today.step.lib.OnStepCounterListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

// StepCounterManager itself stops at the hidden database name (its constructor observes today's steps), and its
// sensor registration at the hidden permission; these tests begin behind both: the sensor listener it registers,
// fed by Robolectric's sensor manager, reporting to a listener in the manager's place.
@RunWith(RobolectricTestRunner.class)
public class StepSensorListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SensorManager sensorManager;
    private Sensor stepSensor;
    /**
     * -1 marks that the listener has reported nothing yet.
     */
    private int todaySteps = -1;

    private final OnStepCounterListener manager = new OnStepCounterListener() {
        @Override
        public void onChangeStepCounter(int steps) {
            todaySteps = steps;
        }

        @Override
        public void onStepCounterClean() {
            todaySteps = 0;
        }
    };

    @Before
    public void setUp() {
        sensorManager = app.getSystemService(SensorManager.class);
        stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    }

    private StepSensorListener register() {
        StepSensorListener listener = new StepSensorListener(app, manager, false, false);
        // The listener is registered with the shadowed manager, so sendSensorEventToListeners
        // reaches it.
        sensorManager.registerListener(listener, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
        return listener;
    }

    private void postCounter(float counter) {
        // values[0] carries the running counter, as a step-counter sensor reports it.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(stepSensor).setValues(new float[]{counter}).build());
    }

    @Test
    public void stepsOfTodayCountFromTheFirstSensorReading() {
        register();
        postCounter(1000);
        // The first reading of 1000 becomes the baseline, so today's steps are 0, and 1150 then
        // gives 1150 − 1000 = 150.
        assertEquals(0, todaySteps);
        postCounter(1150);
        assertEquals(150, todaySteps);
    }

    @Test
    public void afterARebootTheCountContinuesFromTheSavedSteps() {
        StepSensorListener beforeReboot = register();
        postCounter(1000);
        postCounter(1150);
        // Unregistering means only the new listener receives the lower counter values that follow.
        sensorManager.unregisterListener(beforeReboot);
        StepSensorListener afterReboot = register();
        // The new listener starts from the 150 steps saved by the first one.
        assertEquals(150, afterReboot.getStepCount());
        postCounter(20);
        postCounter(50);
        // The 20 becomes the new baseline, so 50 adds 50 − 20 = 30 to the saved 150, giving 180.
        assertEquals(180, todaySteps);
    }
}
