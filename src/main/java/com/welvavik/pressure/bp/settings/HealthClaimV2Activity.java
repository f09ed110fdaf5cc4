/*
 * Second variant of the health disclaimer screen, adding a native ad view and an exit confirmation
 * dialog. onCreate reads the flow flag and user type, binds the ad manager only in the intro flow,
 * and preloads ads for user type 2 as the first variant does. Each onResume increments resumeCount
 * and, for users without membership, posts refreshAndPrompt 300 ms later. That call refreshes the
 * native view and may show the dialog through showExitDialog. Confirming the dialog and pressing
 * next both leave through finishFlow.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimV2Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdManager2;

public class HealthClaimV2Activity extends BaseActivity {

    public static final String EXTRA_FLAG = StringDecoder.decode("", "");

    private ActivityHealthClaimV2Binding binding;

    private boolean launchedFromIntro = false;

    private int userType;

    // 追踪 onResume 次数
    private int resumeCount = 0;

    // 弹窗显示状态锁，防止多次显示
    private boolean exitDialogShowing = false;

    /**
     * Returns true only when the dialog was presented. It needs a positive remote threshold, more
     * resumes than that threshold, no dialog already open and no ad-free state. With a threshold
     * of 2, the first and second resumes return false and the third (resumeCount 3) shows the
     * dialog.
     */
    private boolean showExitDialog() {
        if (isFinishing() || isDestroyed()) return false;
        int times = RemoteConfigRepository.getInstance().getExitDialogThreshold();
        if (exitDialogShowing || times <= 0 || resumeCount <= times || AdConfig.isAdFree()) {
            return false;
        }
        try {
            // Set before presenting, so a resume that arrives while the dialog is up sees the
            // lock; each listener callback clears it again.
            exitDialogShowing = true;
            SaveEditingDialogFragment.present(getSupportFragmentManager(),
                    getString(R.string.enter_next),
                    "",
                    getString(R.string.user_profile_confirm),
                    getString(R.string.cancel),
                    StringDecoder.decode("", ""),
                    new SaveEditingDialogFragment.EditingChoiceListener() {
                        @Override
                        public void onConfirmed() {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            // Confirming leaves through the same path as the next button, which
                            // finishes this activity.
                            finishFlow();
                            exitDialogShowing = false;
                        }

                        @Override
                        public void onCancelled() {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            exitDialogShowing = false;
                        }
                    });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return false;
        }


    }

    /**
     * Uses the same routing as the first variant: in the intro flow, user type 0 clears the banner
     * and opens the measure screen, and other types open IntroActivity. The activity finishes
     * either way.
     */
    private void finishFlow() {
        if (launchedFromIntro) {
            if (userType == 0) {
                AppSettings.clearBanner(HealthClaimV2Activity.this);
                MainActivity.launchMeasureHr(HealthClaimV2Activity.this);
            } else {
                IntroActivity.start(HealthClaimV2Activity.this);
            }
        }
        finish();
    }

    private void setupPredicate() {
        // Hands the native ad view a check it can call at any time; the check answers true only
        // while the lifecycle is RESUMED.
        binding.nativeView.setPredicate(() -> isResumedState());
    }

    private void setupClickListeners() {
        binding.btnNext.setOnClickListener(this::onContinueClick);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onContinueClick(View view) {
        finishFlow();
    }


    private void loadDisclaimAds() {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_disclaim), StringDecoder.decode("", ""), false);
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_language), StringDecoder.decode("", ""), false);
    }


    private void loadIntroAds() {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_intro), StringDecoder.decode("", ""), false);
    }

    private void refreshAndPrompt() {
        // Runs 300 ms after onResume, so the binding is checked again before the view is touched.
        if (binding == null) {
            return;
        }
        // The refresh comes first and the dialog check second, so the ad view updates whether or
        // not the dialog appears.
        binding.nativeView.refresh();
        showExitDialog();
    }

    public static void startWithDefault(Context from) {
        Intent intent = new Intent(from, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_FLAG, false);
        from.startActivity(intent);
    }

    public static void startAsFirstRun(Context from) {
        Intent intent = new Intent(from, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_FLAG, true);
        from.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // back is disabled when launched from the intro flow
        if (!launchedFromIntro) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        launchedFromIntro = getIntent().getBooleanExtra(EXTRA_FLAG, false);

        // Unlike the first variant, binding to the ad manager depends on the flow flag rather than
        // on the user type.
        if (launchedFromIntro) {
            AdManager2.getInstance().bindActivity(this);
        }
        userType = RemoteConfigRepository.getInstance().getUserType();
        // Uses the same four-slot preload and the same 800 ms and 1300 ms schedule as the first
        // variant.
        if (userType == 2) {
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_intro), StringDecoder.decode("", ""), false);
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_home), StringDecoder.decode("", ""), false);
            ThreadUtils.postDelayed(() -> loadDisclaimAds(), 800L);
            ThreadUtils.postDelayed(() -> loadIntroAds(), 1300L);
        }
        setupClickListeners();
        setupPredicate();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Incremented before the membership check, so members still advance the count even
            // though they never get the delayed prompt.
            resumeCount++;

            if (binding != null) {
                if (!AppSettings.hasMembership(this)) {
                    // Members skip both the ad refresh and the exit dialog.
                    ThreadUtils.postDelayed(() -> refreshAndPrompt(), 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
