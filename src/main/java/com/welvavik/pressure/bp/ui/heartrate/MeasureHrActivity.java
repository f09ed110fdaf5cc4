/*
 * Runs the heart-rate measuring screen, which either plays a looping finger-placement guide first
 * or goes straight to the measuring fragment, depending on the launch extra. The guide loop is a
 * 4-second animator that restarts itself from its end listener, and stopAnimations strips those
 * listeners before cancelling so the loop can end. One MeasureHrFragment instance is created
 * lazily and reused: the guide button removes it, while the next button and back press put it
 * back. While the heart-rate reminder setting is on, back is hidden and disabled and a finger hint
 * is shown, until measuring starts and the reminder is cleared. The screen is kept awake only
 * while the activity is resumed.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureHrBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.NativeAdManager;

public class MeasureHrActivity extends BaseActivity {

    /**
     * Intent extra key for whether the guide plays first.
     */
    private static final String extraShowGuide = StringDecoder.decode("", "");
    private ActivityMeasureHrBinding binding;

    private ValueAnimator animator;

    /**
     * Kept across guide and measure switches so the same fragment instance is re-added rather than
     * recreated.
     */
    private MeasureHrFragment fragment;

    private boolean showGuide = true;


    private void goBack(final View button) {

        onBackPressed();
    }

    private void onFlashClick(final View view) {
        if (fragment != null) {
            fragment.toggleTorch();
        }
    }

    /**
     * Returns from measuring to the guide by restarting the loop and detaching the fragment;
     * onBackPressed later re-adds it.
     */
    private void onGuideClick(View view) {

        startFlashing();
        binding.btnFlash.setVisibility(View.GONE);
        binding.btnGuide.setVisibility(View.GONE);

        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

    }

    private void showMeasureFragment(View view) {

        stopAnimations();
        binding.btnFlash.setVisibility(View.VISIBLE);
        binding.btnGuide.setVisibility(View.VISIBLE);

        if (fragment == null) {
            fragment = new MeasureHrFragment();
        }

        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commitAllowingStateLoss();

        // Starting a measurement consumes the reminder, so back becomes visible and, per
        // onBackPressed, usable again.
        if (AppSettings.isTypeReminderEnabled(this, MainFunctionID.HEART_RATE)) {
            AppSettings.clearTypeReminder(this, MainFunctionID.HEART_RATE);
            binding.btnBack.setVisibility(View.VISIBLE);

            binding.viewHolder.setVisibility(View.GONE);

        }
        //hide guide layer
        binding.guideFingerHr.setVisibility(View.GONE);
        binding.guideFingerHr.clearAnimation();

    }

    private void updateAnimationFrame(ValueAnimator animation) {

        if (binding == null || animator == null)
            return;

        // Progress runs linearly from 0 to 1 over each 4-second pass.
        float progress = (Float) animator.getAnimatedValue();

        //fade in at the start, fade out near the end
        float alpha = 0;
        // Fading out: at progress 0.93 alpha is (0.98 - 0.93) * 10 = 0.5, and from 0.98 on it is
        // 0.
        if (progress > 0.88f) {
            alpha = Math.max(0, (0.98f - progress) * 10);
            binding.lyGuideAnim.setAlpha(alpha);
            binding.lyGuideWave.setAlpha(alpha);
        } else {
            // Fading in: at progress 0.02 alpha is 0.4, and from 0.05 on it is 1.
            alpha = Math.min(1, progress * 20);
            binding.lyGuideAnim.setAlpha(alpha);
            binding.lyGuideWave.setAlpha(alpha);
        }


        //slide the guide image into place during the first quarter
        final int offsetPx = SystemUtils.dpToPx(this, 80);
        // Scale falls from 1 to 0 over the first quarter, so at progress 0.1 the image sits 0.6 *
        // 80dp = 48dp off both axes, and from 0.25 on it rests at 0.
        float scale = Math.max(0, 1 - 4 * progress);
        binding.ivGuide0.setTranslationX(offsetPx * scale);
        binding.ivGuide0.setTranslationY(offsetPx * scale);

        // These two images stay hidden until the slide-in finishes at a quarter of the pass.
        binding.ivGuide3.setAlpha(progress < 0.25f ? 0 : 1);
        binding.ivGuide4.setAlpha(progress < 0.25f ? 0 : 1);


    }

    private void loadNativeAds() {
        // Native ads are loaded only when the guide is shown first, from onCreate.
        NativeAdManager.getInstance().loadAd(getString(R.string.slot_native_high_intro), StringDecoder.decode("", ""), false);
        NativeAdManager.getInstance().loadAd(getString(R.string.slot_native_intro), StringDecoder.decode("", ""), false);
    }

    public static void launch(final Context context, boolean guide) {
        Intent intent = new Intent(context, MeasureHrActivity.class);
        intent.putExtra(extraShowGuide, guide);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureHrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        try {
            // A missing extra keeps the guide on, matching the field's default.
            showGuide = getIntent().getBooleanExtra(extraShowGuide, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The finish overlay starts hidden; setProgressVisible is the only code here that toggles
        // it.
        setProgressVisible(false);

        binding.btnBack.setOnClickListener(this::goBack);
        binding.btnFlash.setOnClickListener(this::onFlashClick);
        binding.btnGuide.setOnClickListener(this::onGuideClick);
        binding.btnNext.setOnClickListener(this::showMeasureFragment);

        // Without the guide, measuring starts at once and the flash and guide buttons are usable.
        if (!showGuide) {
            binding.btnFlash.setVisibility(View.VISIBLE);
            binding.btnGuide.setVisibility(View.VISIBLE);

            if (fragment == null) {
                fragment = new MeasureHrFragment();
            }

            getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commitAllowingStateLoss();

        } else {
            startFlashing();
            binding.btnFlash.setVisibility(View.GONE);
            binding.btnGuide.setVisibility(View.GONE);

            loadNativeAds();
        }

        AdManager.getInstance().preloadAds();


        // Under a pending reminder the back button is replaced by a placeholder and the floating
        // finger hint plays until showMeasureFragment clears it.
        if (AppSettings.isTypeReminderEnabled(this, MainFunctionID.HEART_RATE)) {
            binding.btnBack.setVisibility(View.GONE);
            binding.viewHolder.setVisibility(View.VISIBLE);

            binding.guideFingerHr.setVisibility(View.VISIBLE);

            binding.guideFingerHr.clearAnimation();
            binding.guideFingerHr.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);

            //hide guide layer
            binding.guideFingerHr.setVisibility(View.GONE);
            binding.guideFingerHr.clearAnimation();
        }
    }

    private void startFlashing() {
        // Stops any running pass first so restarts never leave two animators driving the same
        // views.
        stopAnimations();
        if (binding != null) {
            binding.ivGuide4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.light_flashing));
            binding.lottieWave.playAnimation();
        }

        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(4000);
        animator.addUpdateListener(this::updateAnimationFrame);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restarting on end makes the guide loop until stopAnimations removes this
                // listener.
                startFlashing();
            }
        });
        animator.start();
    }

    private void stopAnimations() {
        if (animator != null) {
            // Listeners go before cancel because cancel fires onAnimationEnd, which would
            // otherwise start a new pass.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        if (binding != null) {
            binding.ivGuide0.clearAnimation();
            binding.lottieWave.cancelAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the self-restarting loop so it does not keep running after the activity is gone.
        stopAnimations();

        if (binding != null) {
            binding.guideFingerHr.clearAnimation();
        }

    }

    @Override
    public void onBackPressed() {
        //when reminder, back disabled
        if (showGuide && AppSettings.isTypeReminderEnabled(this, MainFunctionID.HEART_RATE)) {

        } else if (fragment != null && !fragment.isAdded()) {
            binding.btnFlash.setVisibility(View.VISIBLE);
            binding.btnGuide.setVisibility(View.VISIBLE);

            if (fragment == null) {
                fragment = new MeasureHrFragment();
            }

            getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commitAllowingStateLoss();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the screen may sleep while the activity is not in the
        // foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    public void setProgressVisible(boolean visible) {
        if (binding != null) {
            binding.lyFinishView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
