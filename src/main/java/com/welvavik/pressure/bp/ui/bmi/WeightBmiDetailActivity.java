/*
 * Hosts the weight and BMI detail fragment in a plain container screen. It prompts for a user
 * profile when no intro or age has been recorded, and it requests an interstitial ad with fallback
 * on each creation.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;

public class WeightBmiDetailActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, WeightBmiDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);
        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // fresh start avoids stacking two copies in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), WeightBmiDetailFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }
        // The profile dialog opens only when the intro is unfinished and the stored age is 0. This
        // check runs on every onCreate, including after a configuration change.
        if (!AppSettings.UserProfileStore.isIntroDone(this) && AppSettings.UserProfileStore.getAge(this) == 0) {
            UserProfileDialogFragment.showDialog(getSupportFragmentManager());
        }
        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
    }
}
