/*
 * Hosts an InfoDetailItemFragment for one insight type passed in the Intent. start puts the type
 * as an extra, and onCreate hands it to a new fragment in the container only on first creation.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class InfoDetailItemActivity extends BaseActivity {
    public static final String EXTRA_INSIGHT_TYPE = StringDecoder.decode("", "");

    ActivityContainerBinding binding;

    public static void start(Context context, @InsightType int type) {
        Intent intent = new Intent(context, InfoDetailItemActivity.class);
        intent.putExtra(EXTRA_INSIGHT_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setLightStatusBar(this, true);

        // View
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on first creation: after recreation the FragmentManager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra falls back to BLOOD_PRESSURE; commitAllowingStateLoss commits even
            // if state was already saved.
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), InfoDetailItemFragment.newInstance(getIntent().getIntExtra(EXTRA_INSIGHT_TYPE,InsightType.BLOOD_PRESSURE)))
                    .commitAllowingStateLoss();
        }
    }
}
