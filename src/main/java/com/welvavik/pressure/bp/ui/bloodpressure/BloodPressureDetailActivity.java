/*
 * Hosts BloodPressureDetailFragment in a container and tries to show an interstitial on creation.
 * The fragment is added only when there is no saved state, so a restored fragment is not added
 * twice. Back press is held while a visible detail fragment reports that it has no records.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class BloodPressureDetailActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, BloodPressureDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns true as soon as any visible BloodPressureDetailFragment reports no records. It
     * returns false when no such fragment is visible.
     */
    private boolean hasNoRecords() {
        boolean answer = false;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                if (fragment instanceof BloodPressureDetailFragment) {
                    answer = ((BloodPressureDetailFragment) fragment).hasNoRecords();
                    if (answer) {
                        break;
                    }
                }
            }
        }
        return answer;
    }

    @Override
    public void onBackPressed() {
        if (binding == null) {
            return;
        }
        // Back is ignored while there are no records, and also when binding is null.
        if (!hasNoRecords()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), BloodPressureDetailFragment.newInstance(false)).commitAllowingStateLoss();
        }
        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
    }
}
