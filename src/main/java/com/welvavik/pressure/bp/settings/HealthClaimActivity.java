/*
 * Shows a health disclaimer screen whose only action is the next button, which ends it. Callers
 * choose the flow through startWithDefault or startAsFirstRun. Each writes a boolean extra that
 * onCreate reads once into launchedFromIntro. That flag decides whether back works and whether
 * navigateNext opens another screen before finishing. For remote user type 2 the screen binds the
 * ad manager and preloads two native ad slots at once, then two more pairs after 800 ms and 1300
 * ms.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.AdManager2;

public class HealthClaimActivity extends BaseActivity {

    public static final String EXTRA_FLAG = StringDecoder.decode("", "");

    private ActivityHealthClaimBinding binding;

    /**
     * Stays false unless the start intent carries true under EXTRA_FLAG; getBooleanExtra's default
     * also gives false when the extra is missing.
     */
    private boolean launchedFromIntro = false;

    /**
     * Read from remote config once in onCreate; both navigateNext and the ad preloading branch on
     * it.
     */
    private int userType;

    /**
     * Only in the intro flow does this route onward: user type 0 clears the banner setting and
     * opens the measure screen, and any other type opens IntroActivity. In every case this screen
     * finishes, so outside the intro flow it simply returns to whatever lay beneath.
     */
    private void navigateNext() {
        if (launchedFromIntro) {
            if (userType == 0) {
                AppSettings.clearBanner(this);
                MainActivity.launchMeasureHr(this);
            } else {
                IntroActivity.start(this);
            }
        }
        finish();
    }

    private void setupClickListeners() {
        binding.btnNext.setOnClickListener(this::onContinueClick);
    }

    private void onContinueClick(View view) {
        navigateNext();
    }

    private void loadDisclaimAds() {
        // Runs from a delayed post, so the activity may already be closing; the guard drops the
        // preload instead of using a finishing or destroyed activity.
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

    public static void startWithDefault(Context from) {
        Intent intent = new Intent(from, HealthClaimActivity.class);
        intent.putExtra(EXTRA_FLAG, false);
        from.startActivity(intent);
    }

    public static void startAsFirstRun(Context from) {
        Intent intent = new Intent(from, HealthClaimActivity.class);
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
        binding = ActivityHealthClaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        launchedFromIntro = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        userType = RemoteConfigRepository.getInstance().getUserType();
        if (userType == 2) {
            AdManager2.getInstance().bindActivity(this);
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_intro), StringDecoder.decode("", ""), false);
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_home), StringDecoder.decode("", ""), false);
            // The two remaining pairs follow 800 ms and 1300 ms after onCreate, spreading the six
            // preload requests over time.
            ThreadUtils.postDelayed(() -> loadDisclaimAds(), 800L);
            ThreadUtils.postDelayed(() -> loadIntroAds(), 1300L);
        }
        setupClickListeners();
    }
}
