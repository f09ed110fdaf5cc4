/*
 * Drives a WaveView with two animators: a looping animator started in the constructor, and a
 * one-off level animator that eases the water toward a target and reports each frame. stop ends
 * the looping animator and resume starts it again. Each animateWaterLevel call replaces the level
 * animator, starting from the last value the previous one produced.
 */
package com.welvavik.pressure.bp.ui.water;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.WaveView;

public class WaveAnimator {
    private WaveView waveView;
    private ObjectAnimator animator;
    private ValueAnimator waterLevelAnimator;

    public WaveAnimator(WaveView waveView) {
        this.waveView = waveView;
        startWave();
    }

    private void startWave() {
        // ObjectAnimator finds a float setter on WaveView for the property named by this decoded
        // string and feeds it values from 0 to 1 every second.
        animator = ObjectAnimator.ofFloat(waveView, StringDecoder.decode("", ""), new float[]{0, 1});
        // With infinite repeats and a linear interpolator, the 0-to-1 cycle loops at constant
        // speed until it is ended.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void stop() {
        if (animator != null)
            animator.end();
        if (animator != null)
            animator.end();
    }

    public void animateWaterLevel(float water, float maxWater, WaterLevelListener listener) {
        // A running level animator is cancelled with its listeners removed first, so it cannot
        // push stale levels once the new one starts.
        if (waterLevelAnimator != null && waterLevelAnimator.isRunning()) {
            waterLevelAnimator.removeAllUpdateListeners();
            waterLevelAnimator.cancel();
        }
        // Starts from wherever the previous animation stopped, or 0 on the first call, so an
        // interrupted change carries on from its current level instead of jumping.
        float startWater = waterLevelAnimator == null ? 0 : (Float) waterLevelAnimator.getAnimatedValue();
        // Duration scales with the level change, clamped to 0.5s..5s
        int duration = Math.min(5000, Math.max(500, (int) (Math.abs(water / maxWater - startWater / maxWater) * 1000)));
        waterLevelAnimator = ValueAnimator.ofFloat(startWater, water);
        // Example: with maxWater 2000, moving from 500 to 1500 is a 0.5 change and takes 500 ms,
        // while a full 0-to-2000 fill takes 1000 ms.
        waterLevelAnimator.setDuration(duration);
        waterLevelAnimator.setInterpolator(new DecelerateInterpolator());
        waterLevelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float waterLevelValue = value / maxWater;
                float baseRatio = waveView.getAmplitudeRatio();
                // Maps the capped fill fraction into the range baseRatio to 1 - baseRatio, leaving
                // a margin of one amplitude ratio at both ends; e.g. ratio 0.05 at half full gives
                // 0.05 + 0.9 * 0.5 = 0.5.
                float ratio = baseRatio + (1.0f - 2 * baseRatio) * Math.min(waterLevelValue, 1f);
                waveView.setWaterLevelRatio(ratio);
                // The listener gets the uncapped fraction, which can exceed 1 on overfill, plus
                // the mapped ratio and the raw amount.
                if (listener != null)
                    listener.onLevelChanged(waterLevelValue, ratio, value);
            }
        });
        waterLevelAnimator.start();
    }

    /**
     * start on an ObjectAnimator plays it again from the beginning of its cycle.
     */
    public void resume() {
        ObjectAnimator animator = this.animator;
        if (animator != null) {
            animator.start();
        }
    }

    public interface WaterLevelListener {
        void onLevelChanged(float percent, float ratio, float currentWater);
    }
}
