/*
 * Shows the water detail screen by placing WaterDetailFragment into a single container view, and
 * shows an interstitial ad each time onCreate runs.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class WaterDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;


    public static void start(Context context) {
        Intent intent = new Intent(context, WaterDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, false);
        // The fragment is added only on first creation, because on recreation the fragment manager
        // restores it and adding it again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.container.getId(), WaterDetailFragment.newInstance())
                    .commitAllowingStateLoss();
        }

        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
    }
}
