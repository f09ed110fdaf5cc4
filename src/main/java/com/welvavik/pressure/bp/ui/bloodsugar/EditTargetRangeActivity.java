/*
 * A standalone screen that places EditTargetRangeFragment in the shared container layout and
 * passes true to StatusBarUtils.setLightStatusBar. The static start method launches it from any
 * Context.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class EditTargetRangeActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    public static void start(Context context){
        Intent intent = new Intent(context, EditTargetRangeActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // The fragment is added only on the first creation; after recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.container.getId(), EditTargetRangeFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }


}
