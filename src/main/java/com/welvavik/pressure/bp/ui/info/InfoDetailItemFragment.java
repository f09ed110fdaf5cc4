/*
 * Lists the entries of one insight category under a title, next to a native ad view. newInstance
 * stores the type in the arguments Bundle, and onCreateView inflates the binding.
 * onActivityCreated, which runs after onCreateView, reads the type back, wires the back button and
 * fills an InfoItemAdapter from the matching InfoCategoryRepository list. The native ad view
 * refreshes shortly after each resume for users without membership.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

public class InfoDetailItemFragment extends BaseFragment {
    /**
     * Key for the insight type in the arguments Bundle; newInstance writes it and
     * onActivityCreated reads it.
     */
    private static final String ARG_INSIGHT_TYPE = "insight_type";

    @InsightType
    private int insightType;

    private FragmentInfoDetailItemBinding binding;


    /**
     * Arguments survive recreation, so the type comes back without a constructor parameter.
     */
    public static InfoDetailItemFragment newInstance(@InsightType int insightType) {
        InfoDetailItemFragment fragment = new InfoDetailItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INSIGHT_TYPE, insightType);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireArguments throws if the fragment was created without the Bundle that newInstance
        // sets.
        insightType = requireArguments().getInt(ARG_INSIGHT_TYPE);
        // The ad view's predicate is true only while this fragment is RESUMED.
        binding.nativeView.setPredicate(() -> isScreenResumed());

        binding.btnBack.setOnClickListener(this::onActionClick);

        DataBoundListAdapter<InfoCateModel, ItemInsightBinding> adapter = new InfoItemAdapter();
        binding.recyclerView.setAdapter(adapter);

        // A type that matches no case leaves the title unset and passes no items to the adapter.
        switch (insightType) {
            case InsightType.BLOOD_PRESSURE:
                binding.tvTitle.setText(R.string.blood_pressure);
                adapter.replaceItems(InfoCategoryRepository.getBloodPressureInfo());
                break;
            case InsightType.BLOOD_SUGAR:
                binding.tvTitle.setText(R.string.blood_suger);
                adapter.replaceItems(InfoCategoryRepository.getBloodSugarInfo());
                break;
            case InsightType.BODY_WEIGHT:
                binding.tvTitle.setText(R.string.body_weight);
                adapter.replaceItems(InfoCategoryRepository.getWeightInfo());
                break;
            case InsightType.HEALTH_DIET:
                binding.tvTitle.setText(R.string.healthy_diet);
                adapter.replaceItems(InfoCategoryRepository.getDietInfo());
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoDetailItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void onActionClick(View view) {
        goBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Members get no refresh; the call deferred by 300 ms checks binding again when it
            // runs.
            if (binding != null && !AppSettings.hasMembership(getContext())) {
                ThreadUtils.postDelayed(this::refreshAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 页面展现，先刷新广告
    private void refreshAd() {
        // binding is assigned in onCreateView; this check guards a call that arrives while it is
        // still null.
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }
}
