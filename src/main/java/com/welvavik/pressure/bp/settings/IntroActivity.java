/*
 * Hosts the intro flow. It places one of two intro fragments in its container, binds the ad
 * manager and, one second later, preloads two native ad slots. Back is swallowed, so the
 * fragments' own navigation is the only way out.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.google.android.material.R;
import com.vellaria.ad.manager.AdManager2;

public class IntroActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    // 用户类型为 1 时显示 v1 的布局，其他都是 v2
    private void loadFragment() {
        BaseFragment fragment = RemoteConfigRepository.getInstance().getUserType() == 1
                ? IntroFragment.newInstance()
                : IntroFragmentV2.newInstance();

        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, instead of throwing; such a transaction can be lost if the activity is
        // restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    private void loadAds() {
        // The guard matters because loadAds runs from a 1000 ms delayed post, by which time the
        // activity may be finishing.
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }
        AdManager2.getInstance().preloadNative(getString(com.welvavik.pressure.bptracker.R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdManager2.getInstance().preloadNative(getString(com.welvavik.pressure.bptracker.R.string.slot_native_intro), StringDecoder.decode("", ""), false);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, IntroActivity.class));
    }

    @Override
    public void onBackPressed() {
        // back is disabled on the intro screen
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        loadFragment();
        AdManager2.getInstance().bindActivity(this);
        ThreadUtils.postDelayed(() -> loadAds(), 1000L);

    }
}
