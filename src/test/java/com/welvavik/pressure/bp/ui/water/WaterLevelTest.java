/*
 * Runs WaveAnimator directly on a bare WaveView and keeps the last values its callback reports.
 * Each case idles the main looper long enough for the animation to finish. The level ratio is the
 * progress scaled into the band from the wave's amplitude ratio up to 1 minus it. The goal test
 * builds WaterActivity without setup, so onCreate never runs, and reads the stored goal back from
 * the settings' LiveData.
 */
package com.welvavik.pressure.bp.ui.water;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.widget.WaveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// WaterActivity.onCreate stops at the hidden database name (WaterViewModel.loadHistory -> BpRecordRepository);
// these tests begin behind it: the level the screen draws for a day's total, and the goal the screen stores.
@RunWith(RobolectricTestRunner.class)
public class WaterLevelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * shown holds the callback's percent at index 0, the level ratio at 1 and the water amount at
     * 2.
     */
    private final float[] shown = new float[3];

    private WaveView animateLevel(float totalMl, float goalMl) {
        WaveView waveView = new WaveView(app);
        new WaveAnimator(waveView).animateWaterLevel(totalMl, goalMl, (percent, ratio, currentWater) -> {
            shown[0] = percent;
            shown[1] = ratio;
            shown[2] = currentWater;
        });
        // Six seconds of looper time lets the animator reach its final frame; reading earlier
        // could give an intermediate value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return waveView;
    }

    @Test
    public void todaysTotalFillsTheWaveTowardsTheGoal() {
        WaveView waveView = animateLevel(500f, 2000f);
        float amplitude = waveView.getAmplitudeRatio();
        assertEquals(0.25f, shown[0], 0.0001f);
        assertEquals(500f, shown[2], 0.0001f);
        // 500 / 2000 = 0.25, placed into the band: amplitude + (1 − 2·amplitude) × 0.25.
        assertEquals(amplitude + (1f - 2 * amplitude) * 0.25f, shown[1], 0.0001f);
    }

    @Test
    public void aTotalAboveTheGoalKeepsTheWaveAtTheTop() {
        WaveView waveView = animateLevel(3000f, 2000f);
        float amplitude = waveView.getAmplitudeRatio();
        // The percent stays unclamped at 3000 / 2000 = 1.5, while the ratio stops at the top of
        // the band, 1 − amplitude.
        assertEquals(1.5f, shown[0], 0.0001f);
        assertEquals(1f - amplitude, shown[1], 0.0001f);
    }

    @Test
    public void aGoalEnteredInFluidOuncesIsStoredInMillilitres() {
        WaterActivity activity = Robolectric.buildActivity(WaterActivity.class).get();
        // Clearing useMetric makes the listener read the entered number as fluid ounces.
        activity.useMetric = false;
        new WaterActivity.TargetInputListener(activity).onNumberSelected(64);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UnitUtils.fluidOuncesToMl(64), AppSettings.getInstance().liveData.getWaterGoal().getValue(), 0.01f);
    }
}
