/*
 * Lists the records of one health function inside a date range, with an empty-state view, add and
 * export buttons, a range picker and a native ad panel. newInstance stores the function ID.
 * onCreateView then runs setupViews, which creates the single adapter for that ID, wires the
 * buttons and sets the default range. After that, observeViewModel subscribes to the matching
 * LiveData in the activity-scoped HistoryViewModel and loads records for that range. Every
 * emission goes through an update method that switches between the empty view and the list. A
 * newly picked range reloads through the view model, and export runs on an IO thread.
 */
package com.welvavik.pressure.bp.ui.history;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentHistoryItemsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BpHistoryAdapter;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BsHistoryAdapter;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.BmiHistoryAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.AddHeartRateActivity;
import com.welvavik.pressure.bp.ui.heartrate.HrHistoryAdapter;
import com.welvavik.pressure.bp.ui.scan.ScanResultHistoryAdapter;
import com.welvavik.pressure.bp.ui.water.WaterHistoryAdapter;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.List;

public class HistoryItemsFragment extends BaseFragment {

    /**
     * Set directly by newInstance and not through fragment arguments, so a fragment that the
     * system recreates with the no-arg constructor starts with the BLOOD_PRESSURE default.
     */
    @MainFunctionID
    private int historyType = MainFunctionID.BLOOD_PRESSURE;

    private FragmentHistoryItemsBinding binding;
    HistoryViewModel viewModel;
    /**
     * setupViews creates only the adapter that matches historyType and leaves the others null, so
     * only the update method for that type may run; observeViewModel ensures this by observing
     * just the matching LiveData.
     */
    BpHistoryAdapter bpAdapter;

    BsHistoryAdapter bsAdapter;
    HrHistoryAdapter hrAdapter;
    BmiHistoryAdapter bmiAdapter;
    WaterHistoryAdapter waterAdapter;
    ScanResultHistoryAdapter scanAdapter;

    /**
     * Bounds of the shown range in epoch milliseconds. setupViews sets the default,
     * onDateRangePicked replaces it, and the picker converts both bounds to local time for its
     * preselection.
     */
    private long startTime;
    private long endTime;

    /**
     * Every update method follows this pattern: a null list leaves the screen as it is, an empty
     * list shows noItemsView and hides the list, and a non-empty list does the opposite. INVISIBLE
     * keeps the hidden view's layout space.
     */
    private void updateHrList(List<HrRecordModel> list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            hrAdapter.replaceItems(list);
        }
    }

    private void updateBmiList(List<BmiRecordModel> list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            bmiAdapter.replaceItems(list);
        }
    }

    /**
     * Raw List because the water and scan element types are not named here; the adapter decides
     * what it accepts.
     */
    private void updateWaterList(List list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            waterAdapter.replaceItems(list);
        }
    }

    private void updateScanList(List list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            scanAdapter.replaceItems(list);
        }
    }

    private void updateBpList(List<BpRecordModel> list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            bpAdapter.replaceItems(list);
        }
    }

    private void updateBsList(List<BsRecordModel> list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            bsAdapter.replaceItems(list);
        }
    }

    /**
     * Exports the latest LiveData value for the current type, which is still null if no load has
     * emitted yet. It runs on an IO thread through exportInBackground, so any exception is printed
     * and dropped and never reaches the UI thread.
     */
    private void exportData() {
        try {
            switch (historyType) {
                case MainFunctionID.BLOOD_PRESSURE:
                    RecordExporter.exportBpRecords(getContext(), viewModel.getBpRecords().getValue());
                    break;
                case MainFunctionID.BLOOD_SUGAR:
                    RecordExporter.exportBsRecords(getContext(), viewModel.getBsRecords().getValue());
                    break;
                case MainFunctionID.HEART_RATE:
                    RecordExporter.exportHrRecords(getContext(), viewModel.getHrRecords().getValue());
                    break;
                case MainFunctionID.WEIGHT_BMI:
                    RecordExporter.exportBmiRecords(getContext(), viewModel.getBmiRecords().getValue());
                    break;
                case MainFunctionID.WATER_TRACKER: {
                    RecordExporter.exportWaterRecords(getContext(), viewModel.getWaterRecords().getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Given to nativeView as a predicate so the ad view can check whether the fragment is
     * currently in the RESUMED state.
     */
    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Each add handler opens its entry screen with a fresh empty record model; new records reach
     * this list when the view model reloads.
     */
    private void onAddBp(View view) {
        AddBloodPressureActivity.launchFromSplash(getContext(), new BpRecordModel(), false);
    }

    private void onAddBs(View view) {
        AddBloodSugarActivity.startNew(getActivity(), new BsRecordModel());
    }

    private void onAddHr(View view) {
        AddHeartRateActivity.startNew(getActivity(), new HrRecordModel());
    }

    private void onAddBmi(View view) {
        AddWeightBmiActivity.startForAdd(getActivity(), new BmiRecordModel());
    }

    /**
     * The range picker reports each chosen day as a millisecond value at the start of that day,
     * which fromLocalTime converts.
     */
    private void onDateRangePicked(Pair<Long /* local millseconds */, Long /* local millseconds */> selection) {
        // triggered by user
        startTime = DateUtils.fromLocalTime(selection.first);
        // Moves to the last minute of the end day: adding 86,400,000 ms and subtracting 60,000 ms
        // gives 86,340,000 ms past midnight, which is 23:59.
        endTime = DateUtils.fromLocalTime(selection.second + 24 * 60 * 60 * 1000 - 60000); // 23:59
        // Reload goes through loadRecords with the type, and the existing observer from
        // observeViewModel receives the result.
        viewModel.loadRecords(historyType, startTime, endTime);

        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        // The label uses the same pattern and separator as the default range set in setupViews.
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }

    /**
     * Opens the calendar at the month of endTime and preselects the current range, both converted
     * back to the picker's local form.
     */
    private void showDatePicker(View v) {
        final MaterialDatePicker picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MdDatePicker)
            .setCalendarConstraints(new CalendarConstraints.Builder()
                .setOpenAt(DateUtils.toLocalTime(endTime))
                .build())
            .setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime)))
            .setTitleText(getString(R.string.select_date_range))
            .build();

        // The listener receives an untyped selection because the picker is declared raw, so it is
        // cast to Pair here.
        picker.addOnPositiveButtonClickListener(pair -> onDateRangePicked((Pair)pair));


        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }


    private void onExportClick(View view) {
        exportInBackground();
    }

    /**
     * Runs 300 ms after onResume, so it returns early when there is no view binding.
     */
    private void reloadAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * Must run after setupViews, because it reads the startTime and endTime set there and an
     * immediate LiveData emission would use the adapter created there. Each case subscribes with
     * the fragment as lifecycle owner and then triggers a load; the water load takes no range.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        switch (historyType) {
            case MainFunctionID.BLOOD_PRESSURE: {
                viewModel.getBpRecords().observe(this, this::updateBpList);
                viewModel.loadBpRecords(startTime, endTime);
            }
            break;
            case MainFunctionID.BLOOD_SUGAR: {
                viewModel.getBsRecords().observe(this, this::updateBsList);
                viewModel.loadBsRecords(startTime, endTime);
            }
            break;
            case MainFunctionID.HEART_RATE: {
                viewModel.getHrRecords().observe(this, this::updateHrList);
                viewModel.loadHrRecords(startTime, endTime);
            }
            break;
            case MainFunctionID.WEIGHT_BMI: {
                viewModel.getBmiRecords().observe(this, this::updateBmiList);
                viewModel.loadBmiRecords(startTime, endTime);
            }
            break;
            case MainFunctionID.WATER_TRACKER: {
                viewModel.getWaterRecords().observe(this, this::updateWaterList);
                viewModel.loadWaterRecords();
            }
            break;
            case MainFunctionID.FOOD_SCANNER: {
                viewModel.getScanResults().observe(this, this::updateScanList);
                viewModel.loadScanResults(startTime, endTime);
            }
            break;
        }
    }



    /**
     * Moves export work off the main thread; exportData reads LiveData values with getValue, which
     * does not require the main thread.
     */
    private void exportInBackground() {
        ThreadUtils.runOnIoThread(this::exportData);
    }

    /**
     * The type is stored before the fragment is attached, so setupViews and observeViewModel see
     * it in onCreateView.
     */
    public static HistoryItemsFragment newInstance(@MainFunctionID int historyType) {
        HistoryItemsFragment fragment = new HistoryItemsFragment();
        fragment.historyType = historyType;
        return fragment;
    }


    private void setupViews() {
        binding.nativeView.setPredicate(this::isPageResumed);

        binding.btnBack.setOnClickListener(this::onBackClick);
        // Water and scanner have no add action and no export: add becomes INVISIBLE and export
        // GONE. Scanner also changes the list background and the date button style.
        switch (historyType) {
            case MainFunctionID.BLOOD_PRESSURE: {
                bpAdapter = new BpHistoryAdapter();
                binding.recycleView.setAdapter(bpAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBp);
            }
            break;
            case MainFunctionID.BLOOD_SUGAR: {
                bsAdapter = new BsHistoryAdapter();
                binding.recycleView.setAdapter(bsAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBs);
            }
            break;
            case MainFunctionID.HEART_RATE: {
                hrAdapter = new HrHistoryAdapter();
                binding.recycleView.setAdapter(hrAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddHr);
            }
            break;
            case MainFunctionID.WEIGHT_BMI: {
                bmiAdapter = new BmiHistoryAdapter();
                binding.recycleView.setAdapter(bmiAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBmi);
            }
            break;
            case MainFunctionID.WATER_TRACKER: {
                waterAdapter = new WaterHistoryAdapter(getContext());
                binding.recycleView.setAdapter(waterAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
            }
            break;
            case MainFunctionID.FOOD_SCANNER: {
                scanAdapter = new ScanResultHistoryAdapter();
                binding.lyItemsContainer.setBackgroundColor(getResources().getColor(R.color.white));
                binding.btnPickDate.setBackgroundResource(R.drawable.bg_gray_round6);

                binding.recycleView.setAdapter(scanAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
            }
            break;
        }

        // The entrance tag is a fixed prefix plus the function label, the same scheme the activity
        // uses for its interstitial trigger.
        binding.nativeView.setShowEntrance(
            StringDecoder.decode("", "") + HealthLevelUtils.getMainFunctionLabel(historyType));

        // Converted once here and captured by the decoration, which gives every item the same
        // bottom gap.
        int bottomPadding = SystemUtils.dpToPx(getContext(), 12.0F);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, bottomPadding);
            }
        });

        binding.btnPickDate.setOnClickListener(this::showDatePicker);

        binding.btnExport.setOnClickListener(this::onExportClick);
        // When an ad loads, the gradient and ad container become visible, and the list then gets
        // bottom padding equal to the ad container height so its last rows can scroll clear of the
        // panel.
        binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                binding.viewGradient.setVisibility(View.VISIBLE);
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting waits until lyAdContainer has been laid out after becoming visible;
                // before that, getHeight may still return 0.
                binding.lyAdContainer.post(this::applyBottomPadding);
            }

            private void applyBottomPadding() {
                if (binding == null) {
                    return;
                }
                binding.recycleView.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
            }
        });

        // Default range runs from 00:00 of the date whose first field, as returned by
        // toDateFields, is one less than today's, up to today at 23:59.
        int[] dates = DateUtils.toDateFields(System.currentTimeMillis());
        startTime = DateUtils.toEpochMillis(dates[0] - 1, dates[1], dates[2], 0, 0);
        endTime = DateUtils.toEpochMillis(dates[0], dates[1], dates[2], 23, 59);

        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));

        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHistoryItemsBinding.inflate(inflater, container, false);

        View view = binding.getRoot();
        // setupViews has to come first because observeViewModel depends on the adapters and time
        // range it sets.
        setupViews();
        observeViewModel();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding == null) {
                return;
            }

            // The ad refresh happens only for users without membership and is delayed by 300 ms;
            // any exception from the check or the post is printed and ignored.
            if (!AppSettings.hasMembership(getContext())) {
                ThreadUtils.postDelayed(this::reloadAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
