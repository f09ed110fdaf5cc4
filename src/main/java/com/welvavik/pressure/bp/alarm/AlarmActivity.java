/*
 * Hosts a single reminder screen. The static starters build the Intent, optionally carrying an
 * alarm type under EXTRA_ALARM_TYPE, and onCreate reads that type back, defaulting to
 * BLOOD_PRESSURE. It then adds WaterAlarmFragment for WATER_TRACKER, or otherwise an AlarmFragment
 * built with that type, into the container view. The fragment is added only on a first creation;
 * after recreation the fragment manager restores the one already there.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class AlarmActivity extends BaseActivity {
    /**
     * Intent extra key shared by startWithType and onCreate; the writer and the reader must use
     * this same constant or the type falls back to the default.
     */
    private final static String EXTRA_ALARM_TYPE = StringDecoder.decode("", "");
    private ActivityContainerBinding binding;


    @MainFunctionID
    private int alarmType = MainFunctionID.BLOOD_PRESSURE;

    /**
     * Sends no type, so onCreate falls back to BLOOD_PRESSURE.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AlarmActivity.class);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, @MainFunctionID int alarmType) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra(EXTRA_ALARM_TYPE, alarmType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        alarmType = getIntent().getIntExtra(EXTRA_ALARM_TYPE, MainFunctionID.BLOOD_PRESSURE);
        // Skipped when restoring, because the fragment manager brings back the existing fragment
        // and adding again would stack a second one over it.
        if (savedInstanceState == null) {
            addAlarmFragment();
        }
    }

    private void addAlarmFragment() {
        // type 4 is the water reminder, which has its own fragment
        getSupportFragmentManager().beginTransaction()
                .add(binding.container.getId(), (alarmType == MainFunctionID.WATER_TRACKER) ? WaterAlarmFragment.newInstance() : AlarmFragment.newInstance(alarmType))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
