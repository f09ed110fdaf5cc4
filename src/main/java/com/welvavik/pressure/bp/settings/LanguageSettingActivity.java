/*
 * Hosts the language settings fragment in a container layout, configured by two boolean extras:
 * whether Back is locked and whether an ad is shown. The static starters write these extras, and
 * onCreate reads them back with defaults false and true before adding the fragment.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class LanguageSettingActivity extends BaseActivity {
    public static final String EXTRA_LOCK_BACK = StringDecoder.decode("", "");
    private static final String EXTRA_SHOW_AD = StringDecoder.decode("", "");

    /**
     * These defaults match the ones used when the intent lacks the extras.
     */
    private boolean backLocked = false;
    private boolean showAd = true;

    private ActivityContainerBinding binding;

    /**
     * R here is the Material library's R class. commitAllowingStateLoss commits even after state
     * is saved instead of throwing.
     */
    private void showLanguageFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, LanguageSettingFragment.newInstance(backLocked, showAd))
                .commitAllowingStateLoss();
    }

    /**
     * The plain entry: Back works normally and the ad is shown.
     */
    public static void startLanguageSetting(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_LOCK_BACK, false);
        intent.putExtra(EXTRA_SHOW_AD, true);
        context.startActivity(intent);
    }

    /**
     * Always locks Back; only the ad choice is left to the caller.
     */
    public static void startLanguageSettingWithAd(Context context, boolean showAd) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_LOCK_BACK, true);
        intent.putExtra(EXTRA_SHOW_AD, showAd);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While locked, Back is swallowed entirely.
        if (!backLocked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        // Re-read on each creation, including recreation, and the fragment is replaced each time
        // with these values.
        backLocked = getIntent().getBooleanExtra(EXTRA_LOCK_BACK, false);
        showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);

        showLanguageFragment();
    }
}
