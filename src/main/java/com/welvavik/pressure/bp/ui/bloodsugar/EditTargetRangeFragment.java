/*
 * Lists eight blood sugar states with their icons, titles and target-range thresholds, and lets
 * the user tap a state to edit its range in a dialog. Once the activity is created, the fragment
 * observes the blood sugar unit setting. Each unit value rebuilds the whole list, and each rebuilt
 * row observes its own stored range, so edits show up without another rebuild. Range values are
 * stored in mg/dL and divided down for display in mmol/L. A native ad view is refreshed shortly
 * after each resume unless the user has a membership.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBinding;
import com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bptracker.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EditTargetRangeFragment extends BaseFragment {

    /**
     * Set in onCreateView; every later method here reads it, so they rely on the view having been
     * created first.
     */
    private FragmentEditTargetRangeBinding binding;

    public static EditTargetRangeFragment newInstance() {
        return new EditTargetRangeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ad view is given a check that is true only while this fragment's lifecycle is
        // RESUMED.
        binding.nativeView.setPredicate(() -> isPageResumed());

        binding.btnBack.setOnClickListener(this::onBackClick);
        // The order of this list is the order of the rows on screen, with DEFAULT first; it is
        // built once and reused on every unit change.
        List<Integer> types = Arrays.asList(new Integer[]{BloodSugarState.DEFAULT, BloodSugarState.DURING_FASTING, BloodSugarState.BEFORE_EATING, BloodSugarState.AFTER_EATING_1H, BloodSugarState.AFTER_EATING_2H, BloodSugarState.BEFORE_BEDTIME, BloodSugarState.BEFORE_WORKOUT, BloodSugarState.AFTER_WORKOUT});
        // With the fragment as lifecycle owner, the rebuild runs for the first unit value and
        // again on each later change while the fragment is started.
        AppSettings.getInstance().liveData.getBloodSugarUnit()
                .observe(this, unit -> refreshRanges(types, unit));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The refresh runs 300 ms after onResume rather than inside it, and refreshNativeAd
            // checks binding again when it runs.
            if (binding != null && !AppSettings.hasMembership(getContext())) {
                ThreadUtils.postDelayed((this::refreshNativeAd), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void refreshRanges(List<Integer> types, Integer unit) {
        // The unit label takes the mg_dl string when the unit equals M_G_DL and the m_mol_l string
        // for any other value.
        binding.tvUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(unit == BloodSugarUnit.M_G_DL ? R.string.mg_dl : R.string.m_mol_l)));
        // Clearing first keeps a unit change from appending a second copy of the eight rows.
        binding.lyRangeList.removeAllViews();
        for (Integer type : types) {
            // Passing true attaches each inflated row to lyRangeList at once, so no addView call
            // follows.
            ViewEditTargetRangeBinding rangeBinding = ViewEditTargetRangeBinding.inflate(getLayoutInflater(), binding.lyRangeList, true);
            // The pair carries the state's image resource id in first and its localized title in
            // second.
            Pair<Integer, String> typeI18nInfo = HealthLevelUtils.getBloodSugarStateInfo(getContext(), type);
            rangeBinding.ivState.setImageResource(typeI18nInfo.first);
            rangeBinding.tvTitle.setText(typeI18nInfo.second);
            // Only the DEFAULT row shows its description line.
            rangeBinding.tvDesc.setVisibility((type == BloodSugarState.DEFAULT) ? View.VISIBLE : View.GONE);
            rangeBinding.getRoot().setOnClickListener((view) -> onRangeClick(type, view));
            // Each row gets its own observer tied to this fragment's lifecycle, and the unit
            // captured here is the one the row was built for.
            AppSettings.getInstance().liveData.getRange(type).observe(this, (float[] value) -> bindRangeValues(unit, rangeBinding, value));
        }
    }

    /**
     * Fills one row's four labels from three thresholds. The first label uses value[0], the middle
     * two take the pairs (value[0], value[1]) and (value[1], value[2]), and the last uses
     * value[2], so value must hold at least three elements.
     */
    private static void bindRangeValues(Integer unit, ViewEditTargetRangeBinding rangeBinding, float[] value) {
        // Stored values are in mg/dL; divide by 18 for mmol/L
        float coefficient = unit == BloodSugarUnit.M_G_DL ? 1 : 18;
        // For example, a stored threshold of 126 is shown as 126 when the unit is M_G_DL and as
        // 126 / 18 = 7.0 otherwise.
        rangeBinding.tvRange0.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), value[0] / coefficient));
        rangeBinding.tvRange1.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), value[0] / coefficient, value[1] / coefficient));
        rangeBinding.tvRange2.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), value[1] / coefficient, value[2] / coefficient));
        rangeBinding.tvRange3.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), value[2] / coefficient));
    }

    private void onRangeClick(Integer type, View view) {
        // The dialog goes on the child fragment manager, so it belongs to this fragment rather
        // than to its activity.
        EditTargetDialogFragment.show3(getChildFragmentManager(), type);
    }


    /**
     * Serves as the ad view's predicate.
     */
    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * The binding guard is here because this runs from a delayed post rather than directly in
     * onResume.
     */
    private void refreshNativeAd() {
        if (binding == null) {
            return;
        }

        binding.nativeView.refreshAd();
    }

}
