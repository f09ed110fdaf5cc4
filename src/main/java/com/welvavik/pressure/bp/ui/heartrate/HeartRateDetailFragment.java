/*
 * Shows heart-rate readings for a chosen date range: a bar chart of readings, a pie chart of
 * counts per level, max, min and average, the first four records in a list and recommended
 * articles, with an empty-state guide when there are no records. The range starts from a default
 * built in onCreateView and can be changed with a date-range picker. Each list delivered by
 * HistoryViewModel flows through onRecordsLoaded into refreshCharts, which fills both charts, and
 * then into setContentVisible, which switches between content and the empty state. The records
 * list, the dateLabels read by the x-axis formatter and the hasRecords flag are shared state
 * rewritten on every delivery. Buttons open the alarm, measurement and history screens, and in
 * tracker mode a popup menu changes the stored membership type.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategoryRepository;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HeartRateDetailFragment extends BaseFragment {

    /**
     * Package-private: AlarmDialogCallback reads lyAlarmBubble through this field.
     */
    FragmentHeartRateDetailBinding binding;
    private HistoryViewModel historyViewModel;

    private HomeViewModel homeViewModel;
    /**
     * Bounds of the displayed range in epoch milliseconds; set in onCreateView and replaced by
     * onDateRangeSelected.
     */
    private long startTime, endTime;
    private static final String ARG_TRACKER = "tracker";
    /**
     * Read from ARG_TRACKER. In tracker mode the back button is hidden, the tracker switch is
     * shown, the title is larger and no bottom inset padding is applied.
     */
    private boolean isTracker;
    /**
     * Ends up true only while the latest delivered list is non-empty. It is set in onRecordsLoaded
     * and reset by setContentVisible(false), and it gates the tracker tip.
     */
    private boolean hasRecords = false;

    /**
     * One date label per bar, indexed by x position; rebuilt by refreshCharts and read by the
     * x-axis value formatter.
     */
    private ArrayList<String> dateLabels;


    private HrHistoryAdapter adapter;
    /**
     * Passed to MeasureHrActivity.launch; set to false whenever records arrive.
     */
    private boolean loading = false;

    /**
     * Copy of the last delivered list; index 0 becomes the rightmost bar.
     */
    private ArrayList<HrRecordModel> records;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // onCreateView runs before this callback, so the view model starts with the default range
        // computed there.
        historyViewModel.setRange(startTime, endTime);
        setupInsets();
        observeViewModels();
        // LiveData delivers to an observer only once its owner is started, which happens after
        // this method, so the adapter exists before the first onRecordsLoaded.
        setupAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so the fragment has to be created
        // through newInstance.
        isTracker = requireArguments().getBoolean(ARG_TRACKER);
        binding = FragmentHeartRateDetailBinding.inflateAttached(inflater, container, false);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBack.setVisibility(isTracker ? GONE : VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTrackerButton();
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnPickDate.setOnClickListener(this::showDatePicker);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onReminderClick);
        binding.btnAddRecord.setOnClickListener(this::onMeasureClick);
        // Default range: from 00:00 on the date whose first toDateFields field is one less than
        // now, through 23:59 of the current date.
        int[] dateFields = DateUtils.toDateFields(System.currentTimeMillis());
        startTime = DateUtils.toEpochMillis(dateFields[0] - 1, dateFields[1], dateFields[2], 0, 0);
        endTime = DateUtils.toEpochMillis(dateFields[0], dateFields[1], dateFields[2], 23, 59);
        // Both ends are formatted with the same decoded pattern and joined by a decoded separator;
        // onDateRangeSelected builds the label the same way.
        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the floating animations on all three bubble views so none keeps running after the
        // fragment is destroyed.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.ivTip.clearAnimation();
        }
    }

    private void setupAdapter() {
        adapter = new HrHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupTrackerButton() {
        binding.btnSelectTracker.setOnClickListener(this::onTrackerClick);
        binding.btnSelectTracker.setVisibility(isTracker ? VISIBLE : GONE);
        // The tip starts hidden; onTrackerClickCountChanged is the only place that shows it.
        binding.ivTip.setVisibility(GONE);
    }

    private void setupInsets() {
        // The top system inset becomes top padding on both the root and the background. The bottom
        // inset is added only outside tracker mode.
        binding.rootView.setOnApplyWindowInsetsListener((v, insets) -> {
            if (isTracker) {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            } else {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
            }
            binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }

    private void observeViewModels() {
        historyViewModel.getHrRecords().observe(this, this::onRecordsLoaded);
        // The view model is scoped to the activity, so this fragment observes the same tracker
        // click count instance as everything else using that activity's HomeViewModel.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTrackerClickCount().observe(this, this::onTrackerClickCountChanged);
    }

    private void onTrackerClickCountChanged(Integer clickCount) {
        if (binding == null) {
            return;
        }
        // The tip appears only from the second click on, only while records are shown and only
        // while the sync flag is set. Clearing the flag first means it shows once each time the
        // flag gets set.
        if (clickCount > 1 && hasRecords && AppSettings.isSyncEnabled(getContext())) {
            AppSettings.clearSync(getContext());
            binding.ivTip.setVisibility(VISIBLE);
            binding.ivTip.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            // hideTip removes it again 3500 ms later.
            ThreadUtils.postDelayed(() -> hideTip(), 3500);
        }
    }

    private void onRecordsLoaded(List<HrRecordModel> records) {
        if (binding == null) {
            return;
        }
        loading = false;
        // Any delivery dismisses the empty-state guide; setContentVisible shows it again when the
        // list is empty.
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(GONE);
        binding.lyGuideBubble.setVisibility(GONE);
        // Set before the list is checked; setContentVisible(false) below resets it, so it stays
        // true only for a non-empty list.
        hasRecords = true;
        // Copied so later changes to the delivered list do not alter what the charts and the
        // adapter read.
        this.records = new ArrayList<>(records);
        refreshCharts();
        // At most four records reach the list: with 6 records, indexes 0 to 3 are submitted.
        if(this.records.size() >= 4){
            adapter.submitList(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.submitList(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
        ArrayList<InfoCateModel> promotedInfo = InfoCategoryRepository.getPromotedInfo();
        // The first child is kept and the rest removed, so each delivery rebuilds the
        // recommendation items instead of appending another set.
        View line = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(line);
        for (InfoCateModel info : promotedInfo) {
            // Inflated with attachToParent true, so the inflate call itself adds each item to
            // lyRecommend.
            ItemInsightsRecommendBinding itemInsightsRecommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemInsightsRecommendBinding.ivCover.setImageResource(info.getInfoCover());
            itemInsightsRecommendBinding.tvTitle.setText(info.getInfoTitle());
            itemInsightsRecommendBinding.getRoot().setOnClickListener((v) -> onInfoClick(info, v));
        }

        // The new-alarm dialog is offered only when at least one record exists and the heart-rate
        // flag is set. The flag is cleared before the dialog opens, so it is offered once.
        if (!this.records.isEmpty() && AppSettings.isTypeEnabled(getContext(), MainFunctionID.HEART_RATE)) {
            AppSettings.clearTypeEnabled(getContext(), MainFunctionID.HEART_RATE);
            SetAlarmDialogFragment.showNewAlarm(MainFunctionID.HEART_RATE, getChildFragmentManager(), new AlarmDialogCallback(this));
        }
        // Runs last so that, for an empty list, it replaces the statistics texts refreshCharts
        // just wrote.
        setContentVisible(!this.records.isEmpty());
    }

    private void onInfoClick(InfoCateModel info, View v) {
        InfoDetailActivity.start(getContext(), info);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onAlarmClick(View view) {
        // onAlarmClick and onReminderClick both open the alarm screen for heart rate and log an
        // analytics event.
        AlarmActivity.startWithType(getActivity(), MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onMeasureClick(View view) {
        MeasureHrActivity.launch(getActivity(), loading);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void showDatePicker(View view) {
        // The picker opens at the month of endTime with the current range preselected; both bounds
        // are converted with DateUtils.toLocalTime.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()//
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()//
                        .setOpenAt(DateUtils.toLocalTime(endTime))
                        .build())
                .setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime)))
                .setTitleText(getString(R.string.select_date_range))//
                .build();
        // The range changes only when the positive button confirms a selection.
        picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onDateRangeSelected(Pair<Long, Long> pair) {
        // Both picker values go back through DateUtils.fromLocalTime. The end first gets
        // 86,340,000 ms added, which is 23 × 3,600,000 + 59 × 60,000.
        startTime = DateUtils.fromLocalTime(pair.first);
        // extend the end date to 23:59 of the selected day
        endTime = DateUtils.fromLocalTime(pair.second + 86340000);
        // The label is rewritten right after the new range goes to the view model.
        historyViewModel.setRange(startTime, endTime);
        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }

    private void onReminderClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onTrackerClick(View view) {
        // Opening the menu also hides the tip bubble.
        showTrackerMenu();
        hideBubble();
    }

    private void refreshCharts() {
        // Nothing is drawn before the first delivery sets records.
        if (records == null) {
            return;
        }
        int max = 0, min = 0;
        ArrayList<BarEntry> chartData = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float sum = 0;
        // Each record is inserted at index 0 of the entry, color and label lists with x = size - 1
        // - i, so list position equals x. With 3 records, record 2 sits at x 0 and record 0 at x
        // 2, the right end.
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel recordModel = records.get(i);
            float value = recordModel.getBpm();
            // The bar color is the second element of the level-color pair for the bpm truncated to
            // int.
            colors.add(0, getResources().getColor(HealthLevelUtils.getHeartRateLevelColor((int) value).second));
            String dateLabel = DateUtils.formatTime(recordModel.getDataChangesTime(), StringDecoder.decode("", ""));
            dateLabels.add(0, dateLabel);
            // Each bar is a stacked entry whose second segment is zero.
            chartData.add(0, new BarEntry(records.size() - 1 - i, new float[]{value, 0}));
            // The first record seeds max and min so they do not start from 0. Both are kept as
            // truncated ints, so a reading of 72.8 counts as 72.
            if (i == 0) {
                max = (int) value;
                min = (int) value;
            }
            max = (int) Math.max(max, value);
            min = (int) Math.min(min, value);
            sum += value;
        }
        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (float) max));
        binding.tvMin.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (float) min));
        // Dividing by at least 1 keeps an empty list from dividing by zero; the 0 shown then is
        // overwritten by setContentVisible.
        binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sum / Math.max(records.size(), 1)));
        setupBarChart(binding.barChart);
        populateBarData(binding.barChart, chartData, colors, max, min);
        setupPieChart(binding.pieChart);
        populatePieData(binding.pieChart);
    }

    private void setContentVisible(boolean hasRecord) {
        if (binding == null) {
            return;
        }
        binding.barChart.setVisibility(hasRecord ? VISIBLE : GONE);
        binding.lyHistory.setVisibility(hasRecord ? VISIBLE : GONE);
        binding.lyStatistics.setVisibility(hasRecord ? VISIBLE : GONE);
        binding.lyRecommend.setVisibility(hasRecord ? VISIBLE : GONE);
        binding.lyAddAlarm.setVisibility(hasRecord ? VISIBLE : GONE);
        binding.lyNoData.setVisibility(hasRecord ? GONE : VISIBLE);
        // For an empty list this undoes what refreshCharts and onRecordsLoaded set: the statistics
        // texts are replaced, the page returns to the top, the animated guide overlay comes back
        // and hasRecords goes back to false.
        if (!hasRecord) {
            binding.tvMax.setText(StringDecoder.decode("", ""));
            binding.tvMin.setText(StringDecoder.decode("", ""));
            binding.tvAverage.setText(StringDecoder.decode("", ""));
            binding.scrollView.scrollTo(0, 0);
            binding.lyGuideMask.setVisibility(VISIBLE);
            binding.lyGuideBubble.setVisibility(VISIBLE);
            binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            hasRecords = false;
        }
    }

    /**
     * This is the only method here that puts ARG_TRACKER into the arguments, and onCreateView
     * reads it from them.
     */
    public static HeartRateDetailFragment newInstance(boolean tracker) {
        HeartRateDetailFragment fragment = new HeartRateDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRACKER, tracker);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Applies styling only; populateBarData, called right after, sets the axis ranges and the data
     * for each delivery.
     */
    private void setupBarChart(final BarChart chart) {
        chart.setLogEnabled(false);
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // Custom renderers replace the library's default bar drawing and left-axis drawing.
        chart.setRenderer(new GradientBarRenderer(chart, animator, viewPortHandler));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // Scaling and zoom are off while dragging stays on, so bars beyond seven are reached by
        // scrolling sideways.
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The half-unit margins leave seven slots, for bars at x 0 to 6; populateBarData widens
        // the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds to the nearest bar index. Negative indexes and slots without a record get
                // an empty label, for example x 5 when only 3 records exist.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels == null || dateLabels.size() <= index) {
                    return "";
                }
                return dateLabels.get(index);
            }
        });
        chart.getAxisRight().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        LeftYAxisRenderer leftAxisRenderer = new LeftYAxisRenderer(chart.getViewPortHandler(), leftAxis, transformer);
        chart.setRendererLeftYAxis(leftAxisRenderer);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Grid lines are drawn as 1 dp dashes with 6 dp gaps.
        float[] intervals = new float[]{SystemUtils.dpToPx(getContext(), 1), SystemUtils.dpToPx(getContext(), 6)};
        DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0);
        leftAxis.setGridDashedLine(dashPathEffect);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing six labels splits the axis into five equal steps; for a 50 to 100 axis the
        // labels are 50, 60, 70, 80, 90 and 100.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are shown as whole numbers.
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0);
        chart.setDragOffsetX(100);

        chart.setExtraOffsets(0, 24, 12, 12);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    private void setupPieChart(final PieChart chart) {
        chart.setLogEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setUsePercentValues(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(60f);
        chart.setHoleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleRadius(60f);
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleAlpha(255);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        // Entry labels hold the count strings; making them transparent leaves only the formatted
        // values visible.
        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void populateBarData(final BarChart chart, ArrayList<BarEntry> chartData, ArrayList<Integer> colors, float max, float min) {
        // Worked example: max 90 and min 60 give diff 30, minTop 18 and topOffset 6. Bottom is
        // floor(54/5)*5 = 50, top 96, span 46, so the step is 25 and the upper bound is 50 +
        // ceil(46/25)*25 = 100. A single reading of 72 gives topOffset 2.88, bottom 65, span 9.88
        // with step 5, and an upper bound of 75.
        float diff = max - min;
        float minTop = max / 5f;
        try {
            // round the y-axis bounds to multiples of 5 (or 25 for wide ranges)
            float topOffset = Math.max(diff, minTop) / 5f;
            float minBottom = min - topOffset;
            // The lower bound never drops below 0.
            float bottom = Math.max(minBottom, 0f);
            bottom = (int) Math.floor(bottom / 5f) * 5;

            float top = max + topOffset;
            float d = top - bottom;
            float step = d < 25 ? 5 : 25;
            // d is reused: first it holds the span, then the upper bound as bottom plus whole
            // steps, so the top is also a multiple of 5.
            d = (int) Math.ceil(d / step) * step + bottom;
            chart.getAxisLeft().setAxisMaximum(d);
            chart.getAxisLeft().setAxisMinimum(bottom);
            // The x axis widens past seven slots, for example to 9.5 for 10 records, while at most
            // 6.5 units are visible at once.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);
            // Clears the previous data before the new data set is attached.
            chart.clear();

            BarDataSet barDataSet;
            barDataSet = new BarDataSet(chartData, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            barDataSet.setColors(colors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightAlpha(Color.TRANSPARENT);


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData barData = new BarData(dataSets);
            // Each bar takes 0.6 of its one-unit slot.
            barData.setBarWidth(0.6f);
            chart.setData(barData);
            // Centers the view on x = size - 1, the bar for records index 0, and highlights that
            // same bar in data set 0.
            chart.centerViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populatePieData(PieChart chart) {
        if (records == null) {
            return;
        }
        // Readings are counted by level index from HealthLevelUtils.getHeartRateLevel, and the
        // array holds levels 0 to 2.
        int[] counts = new int[3];
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel recordModel = records.get(i);
            int level = HealthLevelUtils.getHeartRateLevel(recordModel.getBpm());
            counts[level]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int count = counts[i];
            // A level with no readings gets neither an entry nor a color, so colors stay aligned
            // with entries. Counts {3, 0, 2} give slices "3" and "2" in the level-0 and level-2
            // colors.
            if (count > 0) {
                entries.add(new PieEntry(count, String.valueOf(count)));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_hr_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_hr_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_hr_level_2));
                        break;

                }
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));

        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // With no records, a placeholder slice of 1 in a faint color is added to the same lists,
        // and value drawing is turned off below.
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceCache.getTypefaceSecondary());
        data.setDrawValues(records.size() != 0);
        chart.setData(data);
        // The center text shows the record count, built by buildCenterText.
        chart.setCenterText(buildCenterText());
        // Clears any highlight before the redraw.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Target of the delayed post in onTrackerClickCountChanged; it hides the tip through
     * hideBubble.
     */
    private void hideTip() {
        hideBubble();
    }

    private void hideBubble() {
        if (binding != null) {
            binding.ivTip.clearAnimation();
            binding.ivTip.setVisibility(GONE);
        }
    }

    private SpannableString buildCenterText() {
        // The value part covers characters [0, value.length()), and the unit part starts one
        // character later. For 12 records the value spans indexes 0 to 1 and the unit styling
        // starts at index 3, leaving index 2 unstyled.
        String value = String.valueOf(records.size());
        String unit = StringDecoder.decode("", "");
        SpannableString centerText = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), value, unit));
        // Typeface spans are added only on API 28 and above; colors and sizes apply on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            centerText.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypeface()), 0, value.length(), 0);
            centerText.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypefaceSecondary()), value.length() + 1, centerText.length(), 0);
        }
        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, value.length(), 0);
        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), value.length() + 1, centerText.length(), 0);
        // Sizes come from integer resources converted with dpToPx, since AbsoluteSizeSpan here
        // takes pixels.
        centerText.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, value.length(), 0);
        centerText.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), value.length() + 1, centerText.length(), 0);
        return centerText;
    }

    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        // Stored type codes map to buttons as 0 btnTrackerBp, 1 btnTrackerBs, 2 btnTrackerHr and 3
        // btnTrackerBmi; the current code's button is shown selected.
        int type = AppSettings.getMembershipType(getContext());
        menuBinding.btnTrackerHr.setSelected(type == 2);
        menuBinding.btnTrackerBp.setSelected(type == 0);
        menuBinding.btnTrackerBmi.setSelected(type == 3);
        menuBinding.btnTrackerBs.setSelected(type == 1);
        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Being both focusable and outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        // The popup drops 10 dp below the title.
        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        // Each listener captures the popup so the chosen item can dismiss it.
        menuBinding.btnTrackerBp.setOnClickListener(v -> onBpTrackerClick(popupWindow, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onBsTrackerClick(popupWindow, v));
        menuBinding.btnTrackerHr.setOnClickListener(v -> onHrTrackerClick(popupWindow, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> onBmiTrackerClick(popupWindow, v));
    }

    private void onBpTrackerClick(PopupWindow popupWindow, View v) {
        // The type is written only when it differs from the stored one, then the menu closes; any
        // exception from dismiss is printed and ignored.
        if (AppSettings.getMembershipType(getContext()) != 0) {
            AppSettings.getInstance().setMembershipType(getContext(), 0);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBsTrackerClick(PopupWindow popupWindow, View v) {
        // Same steps as onBpTrackerClick, with type 1.
        if (AppSettings.getMembershipType(getContext()) != 1) {
            AppSettings.getInstance().setMembershipType(getContext(), 1);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHrTrackerClick(PopupWindow popupWindow, View v) {
        // Same steps as onBpTrackerClick, with type 2.
        if (AppSettings.getMembershipType(getContext()) != 2) {
            AppSettings.getInstance().setMembershipType(getContext(), 2);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBmiTrackerClick(PopupWindow popupWindow, View v) {
        // Same steps as onBpTrackerClick, with type 3.
        if (AppSettings.getMembershipType(getContext()) != 3) {
            AppSettings.getInstance().setMembershipType(getContext(), 3);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
