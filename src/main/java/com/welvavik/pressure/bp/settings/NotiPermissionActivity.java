/*
 * Hosts the notification permission screen in one container and records whether it was opened from
 * the splash flow. Each starter puts that flag in the intent. onCreate reads it back, with false
 * as the default, and hands it to the fragment. While the flag is true the back key is swallowed,
 * so the user can only leave through the fragment.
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

public class NotiPermissionActivity extends BaseActivity {

    /**
     * Intent extra key shared by both starters and by onCreate; it is decoded once, when the class
     * loads.
     */
    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode(
            "", "");
    private ActivityContainerBinding binding;
    private boolean fromSplash = false;

    public static void startWithoutSplash(Context context) {
        Intent starter = new Intent(context, NotiPermissionActivity.class);
        starter.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(starter);
    }

    public static void startFromSplash(Context context) {
        Intent starter = new Intent(context, NotiPermissionActivity.class);
        starter.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        // When coming from splash, back does nothing, so leaving this screen is left to the
        // fragment's own flow.
        if (fromSplash) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        showPermissionFragment();
    }

    private void showPermissionFragment() {
        // Uses replace rather than add, so when onCreate runs again after recreation, the restored
        // fragment is swapped for a new one carrying the freshly read flag.
        // commitAllowingStateLoss avoids an exception if the state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, NotiPermissionFragment.newInstance(fromSplash))
                .commitAllowingStateLoss();
    }

}
