/*
 * Shows the record history for one health function. start() puts the function ID into the
 * launching intent, and onCreate reads it back, falling back to blood pressure when it is absent.
 * It then places a fragment picked by that ID into the container view: blood sugar has its own
 * history fragment, and every other ID gets a HistoryItemsFragment built for that ID. The activity
 * also creates the activity-scoped HistoryViewModel that its child fragments share, and on each
 * resume it asks for an interstitial ad tagged with the function's label.
 */
package com.welvavik.pressure.bp.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarHistoryFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class HistoryActivity extends BaseActivity {
    /**
     * Extra key for the function ID; start() writes it and onCreate reads it, so both must keep
     * using this constant.
     */
    private static final String EXTRA_HISTORY_TYPE = StringDecoder.decode("", "");
    @MainFunctionID
    private int historyType = MainFunctionID.BLOOD_PRESSURE;

    private HistoryViewModel viewModel;
    private ActivityContainerBinding binding;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
    }


    private void showHistoryFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // type 1 has its own history page
        Fragment fragment = historyType == MainFunctionID.BLOOD_SUGAR ? BloodSugarHistoryFragment.newInstance() : HistoryItemsFragment.newInstance(historyType);
        // commitAllowingStateLoss lets the replace run even after the activity has saved its
        // state, at the cost that the change may not survive a state restore.
        transaction.replace(com.welvavik.pressure.bptracker.R.id.container, fragment).commitAllowingStateLoss();

    }

    public static void start(Context context, @MainFunctionID int type) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(EXTRA_HISTORY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this,true);

        try {
            // An intent without the extra yields BLOOD_PRESSURE, which matches the field default,
            // so a thrown exception also leaves the screen on blood pressure.
            historyType = getIntent().getIntExtra(EXTRA_HISTORY_TYPE, MainFunctionID.BLOOD_PRESSURE);
        } catch (Exception e) {
            e.printStackTrace();
        }


        showHistoryFragment();
        // The activity-scoped provider hands this same instance to HistoryItemsFragment, which
        // looks it up through getActivity(); whichever asks first creates it.
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The tag joins a fixed prefix with the function label, so each history type reports its
        // own trigger point; this runs on every resume, including the return from an add screen.
        String triggerPoint =  StringDecoder.decode("", "") + HealthLevelUtils.getMainFunctionLabel(historyType);
        InterstitialManager.showAdWithFallback(this, triggerPoint);
    }


}
