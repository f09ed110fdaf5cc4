/*
 * Hosts the billing screen. The launchers pack a utm string, a guide-mode flag and a from string
 * into the Intent, and onCreate sets the layout and then turns those extras into a BillingFragment
 * that fills the container view. The back key is swallowed, so the screen can only be left through
 * the fragment.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityBillingBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.utils.StatusBarHelper;
import com.google.android.material.R;

public class BillingActivity extends BaseActivity {
    /**
     * These keys are shared by both launchers and by initFragment, so a value written under one
     * key is read back under the same key.
     */
    static final String EXTRA_UTM = StringDecoder.decode("", "");
    // 如果是true的话，首先进入引导流程
    static final String EXTRA_IS_GUIDE_MODE = StringDecoder.decode("", "");
    static final String EXTRA_FROM = StringDecoder.decode("", "");
    private ActivityBillingBinding binding;

    /**
     * A missing guide flag defaults to false, so the fragment opens straight on the plan list.
     * commitAllowingStateLoss lets the replace go through even after the activity state has been
     * saved.
     */
    private void initFragment() {
        BillingFragment fragment = BillingFragment.newInstance(
                getIntent().getStringExtra(EXTRA_UTM),
                getIntent().getBooleanExtra(EXTRA_IS_GUIDE_MODE, false),
                getIntent().getStringExtra(EXTRA_FROM));
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    /**
     * super is never called, so the back key never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    /**
     * Takes an Activity rather than a Context because overridePendingTransition exists only on
     * Activity. Guide mode is always false here, so the fragment skips the intro pages.
     */
    public static void startBilling(Activity context, String utm, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        intent.putExtra(EXTRA_IS_GUIDE_MODE, false);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
        context.overridePendingTransition(com.welvavik.pressure.bptracker.R.anim.activity_pop_in,
                com.welvavik.pressure.bptracker.R.anim.activity_hold);
    }

    /**
     * Works from any Context and sets no custom transition, unlike startBilling.
     */
    public static void startBillingForGuide(Context context, String utm, boolean isGuideModel, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        intent.putExtra(EXTRA_IS_GUIDE_MODE, isGuideModel);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initFragment, because the fragment transaction targets a
        // container inside it.
        binding = DataBindingUtil.setContentView(this, com.welvavik.pressure.bptracker.R.layout.activity_billing);
        initFragment();
        StatusBarHelper.setStatusBarMode(this, false);
    }
}
