/*
 * Shows blood sugar history as a scrollable bar chart of readings, a pie chart that counts
 * readings per health level, the latest value and period averages, the four newest records, and
 * reading tips picked by the latest level. Records arrive from HistoryViewModel's LiveData in
 * onRecordsLoaded, which copies them into records and calls updateCharts. Unit and state-filter
 * changes from AppSettings either redraw the charts or re-filter the records. updateCharts builds
 * the bar entries, colours and dateLabels in one pass, then calls setupBarChart, renderBarData,
 * setupPieChart and renderPieData in that order. In tracker mode the fragment also offers a popup
 * for switching between four tracker types and shows one-time hint bubbles.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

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
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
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
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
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
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.vellaria.ad.manager.AdManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BloodSugarDetailFragment extends BaseFragment {

    /**
     * Stores the flag under ARG_TRACKER. onCreateView reads it with requireArguments, so the
     * fragment must be built here or be given that argument.
     */
    public static BloodSugarDetailFragment newInstance(boolean home) {
        BloodSugarDetailFragment fragment = new BloodSugarDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRACKER, home);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-visible so AlarmCallback can reach the alarm bubble; assigned in onCreateView.
     */
    FragmentBloodSugarDetailBinding binding;
    private HomeViewModel homeViewModel;
    private HistoryViewModel historyViewModel;

    private BsHistoryAdapter historyAdapter;
    /**
     * Copy of the last list delivered by HistoryViewModel and null until the first delivery, which
     * updateCharts and renderPieData check for. This class treats index 0 as the newest record.
     */
    private ArrayList<BsRecordModel> records;
    /**
     * One label per bar, indexed by the bar's x position. It is rebuilt in updateCharts and read
     * lazily by the x-axis formatter.
     */
    private ArrayList<String> dateLabels;
    /**
     * True when values are shown in mg/dL; otherwise updateCharts converts each value to mmol/L
     * before charting and averaging.
     */
    private boolean mgDlUnit = true;
    @BloodSugarState
    private int stateFilter = BloodSugarState.DEFAULT;
    private static final String ARG_TRACKER = "tracker";
    /**
     * Tracker mode hides the back button, shows the tracker selector, uses the larger title
     * dimension and drops the bottom insets padding.
     */
    private boolean isTracker;
    /**
     * Set to true on each record delivery and cleared by updateVisibility when the list is empty;
     * it gates the tracker hint bubble.
     */
    private boolean hasData = false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isTracker = requireArguments().getBoolean(ARG_TRACKER);
        binding = FragmentBloodSugarDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX or the
        // size would be scaled twice.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTrackerButton();
        binding.btnReminder.setOnClickListener(this::onAlarmCardClicked);

        binding.btnSelectState.setOnClickListener(this::onStateClicked);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClicked);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmButtonClicked);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClicked);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, whereas homeViewModel in observeViewModels is scoped to the
        // activity.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        // LiveData delivers only once the fragment is started, so initAdapter has already run
        // before onUnitChanged or onRecordsLoaded use historyAdapter.
        setupInsetsListener();
        observeViewModels();
        initAdapter();

        // Requests native ads for two slots whose ids come from string resources.
        AdManager2.getInstance().loadNativeAd(this.getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdManager2.getInstance().loadNativeAd(this.getString(R.string.slot_native_language), StringDecoder.decode("", ""), false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the float animations of all three hint bubbles when the fragment is destroyed.
        if(binding!=null){
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    private void initAdapter() {
        historyAdapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(historyAdapter);
    }


    /**
     * The tracker selector appears only in tracker mode. Its bubble starts hidden and is shown
     * later by onTrackerClickCountChanged.
     */
    private void setupTrackerButton() {
        binding.btnSelectTracker.setOnClickListener(this::onMenuClicked);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);

    }

    /**
     * Pads the root below the status bar, and above the navigation bar only outside tracker mode;
     * bgView gets the same top padding. The insets are returned unchanged.
     */
    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        if (isTracker) {
            binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        } else {
            binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
        }
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);

        return insets;
    }

    /**
     * Fits the left axis around the data and installs the bar data set. The span is the larger of
     * max minus min and a fifth of max, and a fifth of that span is added as padding above and
     * below. The floor is rounded down to a multiple of 5 and kept at or above 0. The height is
     * rounded up to a multiple of 5 below 25, or of 25 otherwise. Example: max 150, min 90 gives
     * span 60, padding 12, floor 78 rounded to 75, height 87 rounded to 100, so the axis runs from
     * 75 to 175.
     */
    private void renderBarData(BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float maxValue, float minValue) {

        float maxDiff = maxValue - minValue;
        // Keeps a flat series from getting a zero span. Example: max = min = 5 gives span 1,
        // padding 0.2, floor 0, and height 5.2 rounded to 10, so the axis runs from 0 to 10.
        float minForDiff = maxValue / 5;
        try {
            float diff = Math.max(maxDiff, minForDiff);
            float paddingD = diff / 5;

            float maxD = maxValue;
            float min = Math.max(minValue - paddingD, 0);

            min = ((int) Math.floor(min / 5)) * 5;

            float limitValue = maxD + paddingD - min;

            // A rounded height keeps the six forced axis labels on round steps; a height of 100
            // gives steps of 20.
            if (limitValue < 25) {
                limitValue = (int) Math.ceil(limitValue / 5) * 5;
            } else {
                limitValue = (int) Math.ceil(limitValue / 25) * 25;
            }

            YAxis yAxis = chart.getAxisLeft();

            yAxis.setAxisMaximum(limitValue + min);
            yAxis.setAxisMinimum(min);

            XAxis xAxis = chart.getXAxis();
            // Bars sit at x 0 to size-1 with half a slot of margin on each side. At least seven
            // slots are kept, and the visible window is capped at the same width, so longer
            // histories scroll.
            xAxis.setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);
            chart.clear();

            BarDataSet set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            set.setColors(colors);
            set.setHighlightEnabled(true);
            // Highlighting stays enabled, but its overlay is drawn fully transparent.
            set.setHighLightAlpha(Color.TRANSPARENT);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData barData = new BarData(dataSets);
            barData.setBarWidth(.6f);
            chart.setData(barData);

            // Scrolls to and highlights the newest record, which updateCharts places at x =
            // size-1.
            chart.centerViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1f, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Counts records per health level from HealthLevelUtils and adds one slice for each level that
     * has records, labelled with its count. The level must fall within 0 to 3 to index counts.
     * Entries and colours are appended in the same branch, so slice n gets colour n.
     */
    private void renderPieData(PieChart chartView) {
        if (records == null) {
            return;
        }
        int[] counts = new int[4];
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        counts[3] = 0;

        for (int i = 0; i < records.size(); i++) {
            int level = HealthLevelUtils.getBloodSugarLevel(getContext(), records.get(i).getBloodSugar(), records.get(i).getState());
            counts[level]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            if (counts[i] > 0) {
                entries.add(new PieEntry(counts[i], String.valueOf(counts[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bs_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bs_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bs_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bs_level_3));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(0);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // With no records, one grey placeholder slice fills the ring, and setDrawValues below
        // hides its value.
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new LargeValueFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceCache.getTypefaceSecondary());
        data.setDrawValues(records.size() != 0);
        chartView.setData(data);
        chartView.setCenterText(buildCenterText());

        // Clears any highlight left over from the previous data.
        chartView.highlightValues(null);
        chartView.invalidate();

    }


    private void setupInsetsListener() {
        binding.rootView.setOnApplyWindowInsetsListener(this::onApplyInsets);
    }


    private void observeViewModels() {

        // These callbacks drive the UI when records, the unit or the state filter change.
        historyViewModel.getBloodSugarRecords().observe(this, this::onRecordsLoaded);
        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getBloodSugarState().observe(this, this::onStateChanged);

        // Activity-scoped, so this fragment observes the same tracker click count as the rest of
        // the activity.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTrackerClickCount().observe(this, this::onTrackerClickCountChanged);

    }

    /**
     * Relabels the six unit views and re-runs updateCharts, so bars and averages are recomputed in
     * the new unit; the adapter is refreshed so its rows redraw.
     */
    private void onUnitChanged(Integer unit) {
        mgDlUnit = unit == BloodSugarUnit.M_G_DL;
        binding.tvRecentUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAve3dayUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveWeekUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveMonthUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveYearUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveAllUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);


        updateCharts();
        historyAdapter.notifyDataSetChanged();
    }


    /**
     * Stores the filter, shows its name (or the all label for -1) and passes it to
     * historyViewModel, whose record LiveData is the one onRecordsLoaded observes.
     */
    private void onStateChanged(Integer state) {
        this.stateFilter = state;
        binding.tvState.setText(state == -1 ? this.getString(R.string.all) : HealthLevelUtils.getBloodSugarStateName(getContext(), state));
        historyViewModel.setStateFilter(stateFilter);
    }

    /**
     * Makes a single pass over records that builds bar entries, colours and labels together with
     * the latest value and period averages. It returns early until the first delivery.
     */
    private void updateCharts() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        long now = System.currentTimeMillis();
        int[] dateTime = DateUtils.toDateFields(now);
        // The three-day window starts at midnight two days ago, so it covers today and the two
        // days before.
        int[] monday = DateUtils.toDateFields(now - TimeUnit.DAYS.toMillis(2));
        long threeDayTime = DateUtils.toEpochMillis(monday[0], monday[1], monday[2], 0, 0);

        // The week window starts at midnight of the day that lies getDayOfWeek(now) - 1 days back,
        // so a day-of-week of 1 means today.
        monday = DateUtils.toDateFields(now - TimeUnit.DAYS.toMillis(DateUtils.getDayOfWeek(now, null) - 1));
        long weekTime = DateUtils.toEpochMillis(monday[0], monday[1], monday[2], 0, 0);

        // The month window starts on day 1 of the current month; the year window uses month field
        // 0 and day 1.
        long monthTime = DateUtils.toEpochMillis(dateTime[0], dateTime[1], 1, 0, 0);
        long yearTime = DateUtils.toEpochMillis(dateTime[0], 0, 1, 0, 0);

        float maxValue = 0;
        float minValue = 0;

        float recentAverageValue = 0;

        float totalValue = 0;
        int count = 0;

        float threeDaysAvg = 0;
        float monthAvg = 0;
        float weekAvg = 0;
        float yearAvg = 0;
        float allAvg;

        for (int i = 0; i < records.size(); i++) {
            BsRecordModel model = records.get(i);
            float value = model.getBloodSugar();

            // The colour is looked up from the stored value before unit conversion, so a reading
            // keeps its level colour in either unit. Inserting at index 0 reverses the order, so
            // colours, labels and entries end up in ascending x: record i sits at x = size-1-i,
            // and dateLabels[size-1-i] is its label.
            colors.add(0, getResources().getColor(HealthLevelUtils.getBloodSugarLevelColor(getContext(), value, model.getState()).second));
            dateLabels.add(0, DateUtils.formatTime(model.getDataChangesTime(), StringDecoder.decode("", "")));

            if(!mgDlUnit){
                value = UnitUtils.mgDlToMmolL(value);
            }

            // Each bar is a two-part stacked entry whose top segment is zero.
            values.add(0, new BarEntry(records.size() - 1 - i, new float[]{value, 0}));

            long time = model.getDataChangesTime();

            // The first record seeds the latest value and the min/max range; without it minValue
            // would stay at 0 for positive readings.
            if(i==0){
                recentAverageValue = value;

                maxValue = value;
                minValue = value;
            }

            maxValue = Math.max(maxValue, value);
            minValue = Math.min(minValue, value);

            totalValue+= value;
            count++;

            // With the list ordered newest first, as the rest of this class assumes, each window's
            // average is the running mean at the last record still inside it. Example: 100 today,
            // 120 today and 140 five days ago give threeDaysAvg 110 from i=1, and i=2 fails the
            // check, so 110 stays. The strict > leaves out a record stamped exactly at a window's
            // midnight.
            if (time > threeDayTime) {
                threeDaysAvg = totalValue / count;
            }
            if (time > weekTime) {
                weekAvg = totalValue / count;
            }
            if (time > monthTime) {
                monthAvg = totalValue / count;
            }
            if (time > yearTime) {
                yearAvg = totalValue / count;
            }
        }

        // max(1, count) keeps an empty list at 0 instead of NaN; updateVisibility then replaces
        // these texts anyway.
        allAvg = totalValue / Math.max(1, count);

        binding.tvRecentValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), recentAverageValue));
        binding.tvAve3dayValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), threeDaysAvg));
        binding.tvAveWeekValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weekAvg));
        binding.tvAveMonthValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), monthAvg));
        binding.tvAveYearValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), yearAvg));
        binding.tvAveAllValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), allAvg));

        // setupBarChart resets the x-axis maximum to 6.5, so renderBarData must run after it to
        // widen the axis for longer histories.
        setupBarChart(binding.barChartView);
        renderBarData(binding.barChartView, values, colors, maxValue, minValue);
        setupPieChart(binding.pieChartView);
        renderPieData(binding.pieChartView);
    }


    private void setupBarChart(BarChart chartView) {
        chartView.setLogEnabled(false);

        ChartAnimator chartAnimator = chartView.getAnimator();
        ViewPortHandler viewPortHandler = chartView.getViewPortHandler();
        // The custom bar renderer is built from the chart's own animator and viewport handler.
        GradientBarRenderer renderer = new GradientBarRenderer(chartView, chartAnimator, viewPortHandler);
        chartView.setRenderer(renderer);


        // background color
        chartView.setDrawGridBackground(false);

        // disable description text
        chartView.getDescription().setEnabled(false);

        // no data text
        chartView.setNoDataText("");

        // enable touch gestures
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        // x axis
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);

        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        // Maps a bar position to its label. Rounding plus the bounds checks return blank labels
        // for the -0.5 margin and for any position beyond dateLabels.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels != null && dateLabels.size() > index) {
                    return dateLabels.get(index);
                }
                return "";
            }
        });


        // y axis
        YAxis rightAxis = chartView.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chartView.getAxisLeft();

        // Left-axis labels are drawn by LeftYAxisRenderer instead of the default renderer.
        LeftYAxisRenderer leftAxisRender = new LeftYAxisRenderer(chartView.getViewPortHandler(), leftAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT));
        chartView.setRendererLeftYAxis(leftAxisRender);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // A 1dp dash with a 6dp gap draws the grid as dotted lines.
        float[] dashedValues = {SystemUtils.dpToPx(getContext(), 1), SystemUtils.dpToPx(getContext(), 6)};
        leftAxis.setGridDashedLine(new DashPathEffect(dashedValues, 0));


        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing exactly six labels spreads them evenly in five steps from the minimum to the
        // maximum that renderBarData sets.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels are whole numbers, even in mmol/L.
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0);
        chartView.setDragOffsetX(100);

        chartView.setExtraOffsets(0, 24, 12, 12);
        chartView.getLegend().setEnabled(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);

        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    /**
     * Draws a donut with a white hole and a matching transparent circle, both at 60. Rotation and
     * tap highlighting are off, and entry labels are painted transparent, so only the formatted
     * values show on slices.
     */
    private void setupPieChart(PieChart chartView) {
        chartView.setLogEnabled(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setUsePercentValues(false);


        chartView.setDragDecelerationFrictionCoef(0.95f);

        chartView.setDrawHoleEnabled(true);
        chartView.setHoleRadius(60f);
        chartView.setHoleColor(getResources().getColor(R.color.white));


        chartView.setTransparentCircleRadius(60f);
        chartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleAlpha(255);

        chartView.setDrawCenterText(true);

        chartView.setRotationAngle(0);

        // no rotation of the chartView by touch
        chartView.setRotationEnabled(false);
        chartView.setHighlightPerTapEnabled(false);

        chartView.getLegend().setEnabled(false);

        chartView.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * The spans split the text at the count's length. The count gets the primary typeface, text
     * colour and 26 size, and everything from one character after it gets the secondary typeface,
     * light colour and 14 size. The format must therefore put the count first, followed by exactly
     * one character before the title.
     */
    private SpannableString buildCenterText() {
        String value = String.valueOf(records.size());
        String title = StringDecoder.decode("", "");


        String centerText = String.format(Locale.getDefault(), StringDecoder.decode("", ""), value, title);
        SpannableString spannableString = new SpannableString(centerText);

        // Typeface spans are applied only on API 28 and above; older versions keep just the colour
        // and size spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypeface()), 0, value.length(), 0);
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypefaceSecondary()), value.length() + 1, spannableString.length(), 0);
        }

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, value.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), value.length() + 1, spannableString.length(), 0);

        // The sp integers are converted with dpToPx and applied as absolute pixel sizes.
        spannableString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, value.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), value.length() + 1, spannableString.length(), 0);

        return spannableString;
    }


    /**
     * Opens the alarm screen for blood sugar and logs an analytics event.
     */
    private void onAlarmButtonClicked(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_SUGAR);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onHistoryClicked(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.BLOOD_SUGAR);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onStateClicked(View view) {
        // The picker offers an extra all choice, preselected with the current filter.
        BsStateDialogPicker.showPickerWithAll(stateFilter, getChildFragmentManager(), BloodSugarDetailFragment::saveState);
    }

    /**
     * Static because it only writes the setting; the state LiveData observed in observeViewModels
     * then calls onStateChanged.
     */
    private static void saveState(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void onAddRecordClicked(View view) {
        // Passes the newest record when one exists, otherwise a new empty model.
        AddBloodSugarActivity.startNew(getActivity(), records!=null && !records.isEmpty()?records.get(0):new BsRecordModel());

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

    }


    /**
     * Same as onAlarmButtonClicked, but wired to the reminder button.
     */
    private void onAlarmCardClicked(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_SUGAR);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onBackClicked(View view) {
        goBack();
    }

    /**
     * Rebuilds the whole screen from a new list, and returns early when there is no binding.
     */
    private void onRecordsLoaded(List<BsRecordModel> list) {
        if (binding == null) {
            return;
        }
        // The guide overlay is hidden on every delivery; updateVisibility shows it again if the
        // list is empty.
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);

        hasData = true;
        // Copied, so later changes to the delivered list don't reach records.
        records = new ArrayList<>(list);

        updateCharts();

        // At most the four newest records go to the adapter, copied so that it holds no view onto
        // records.
        if(records.size()>=4){
            historyAdapter.replaceItems(new ArrayList<>(records.subList(0, 4)));
        }else{
            historyAdapter.replaceItems(new ArrayList<>(records));
        }
        historyAdapter.notifyDataSetChanged();

        // Tips follow the newest record's level; an empty history uses level 1.
        int level = records.isEmpty()? 1: HealthLevelUtils.getBloodSugarLevel(getContext(), records.get(0).getBloodSugar(), records.get(0).getState());
        ArrayList<InfoCateModel> newData = InfoCategoryRepository.getDiabetesInfoByType(level);
        // The first child of lyRecommend is kept and re-added, and only the tip rows after it are
        // replaced, so repeated loads don't stack rows.
        View firstChild = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(firstChild);
        for (InfoCateModel model : newData) {
            // Inflating with attach set to true adds each row to lyRecommend directly.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(view -> onInfoClicked(model, view));
        }


        // Offers the new-alarm dialog only when there is at least one record and the blood sugar
        // flag is set. The flag is cleared before the dialog opens, so one flag yields one dialog.
        if(!records.isEmpty()){
            if (AppSettings.isTypeEnabled(getContext(), MainFunctionID.BLOOD_SUGAR)) {
                AppSettings.clearTypeEnabled(getContext(), MainFunctionID.BLOOD_SUGAR);
                SetAlarmDialogFragment.showNewAlarm(MainFunctionID.BLOOD_SUGAR, getChildFragmentManager(), new AlarmCallback(this));
            }
        }


        updateVisibility(!records.isEmpty());

    }

    private void onInfoClicked(InfoCateModel model, View view) {
        InfoDetailActivity.start(getContext(), model);
    }


    /**
     * The parameter shadows the field. It means the list is non-empty, and only the empty case
     * writes the field back, to false.
     */
    private void updateVisibility(boolean hasData) {
        if(binding==null){
            return;
        }
        binding.barChartView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.lyHistory.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.lyStatistics.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.lyRecommend.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.lyAddAlarm.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.lyNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);

        // In the empty state, the values are reset to placeholders, the view scrolls to the top,
        // and the guide mask and floating bubble are shown.
        if(!hasData){
            binding.tvRecentValue.setText(StringDecoder.decode("", ""));
            binding.tvAve3dayValue.setText(StringDecoder.decode("", ""));
            binding.tvAveWeekValue.setText(StringDecoder.decode("", ""));
            binding.tvAveMonthValue.setText(StringDecoder.decode("", ""));
            binding.tvAveYearValue.setText(StringDecoder.decode("", ""));
            binding.tvAveAllValue.setText(StringDecoder.decode("", ""));
            binding.scrollView.scrollTo(0,0);

            binding.lyGuideMask.setVisibility(View.VISIBLE);
            binding.lyGuideBubble.setVisibility(View.VISIBLE);
            binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

            this.hasData = false;
        }
    }

    /**
     * Opening the menu also dismisses the tracker hint bubble.
     */
    private void onMenuClicked(View view){
        showMenuPopup();
        hideBubble();
    }

    /**
     * Membership type 0 is the one showMenuPopup marks on the BP button; the setting is written
     * only when it changes.
     */
    private void onBpTrackerSelected(PopupWindow popupWindow, View item){
        if(AppSettings.getMembershipType(getContext())!=0){
            AppSettings.getInstance().setMembershipType(getContext(), 0);
        }

        // Dismiss failures are printed and ignored.
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as onBpTrackerSelected, with type 1 for the blood sugar button.
     */
    private void onBsTrackerSelected(PopupWindow popupWindow, View item){
        if(AppSettings.getMembershipType(getContext())!=1){
            AppSettings.getInstance().setMembershipType(getContext(), 1);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as onBpTrackerSelected, with type 2 for the heart rate button.
     */
    private void onHrTrackerSelected(PopupWindow popupWindow, View item){
        if(AppSettings.getMembershipType(getContext())!=2){
            AppSettings.getInstance().setMembershipType(getContext(), 2);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as onBpTrackerSelected, with type 3 for the BMI button.
     */
    private void onBmiTrackerSelected(PopupWindow popupWindow, View item){
        if(AppSettings.getMembershipType(getContext())!=3){
            AppSettings.getInstance().setMembershipType(getContext(), 3);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the tracker bubble only after more than one click, with data present and the sync flag
     * set. Clearing the flag first makes it a one-time hint, and onBubbleTimeout hides it after
     * 3.5 seconds.
     */
    private void onTrackerClickCountChanged(Integer clickCount){
        if(binding==null){
            return;
        }

        if(clickCount > 1 && hasData && AppSettings.isSyncEnabled(getContext())){
            AppSettings.clearSync(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.postDelayed(this::onBubbleTimeout, 3500L);
        }
    }

    private void onBubbleTimeout(){
        hideBubble();
    }

    private void hideBubble(){
        if(binding!=null){
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the button of the active membership type as selected and drops the menu 10dp below the
     * title.
     */
    private void showMenuPopup(){
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        int membershipType = AppSettings.getMembershipType(getContext());
        menuBinding.btnTrackerHr.setSelected(membershipType==2);
        menuBinding.btnTrackerBp.setSelected(membershipType==0);
        menuBinding.btnTrackerBmi.setSelected(membershipType==3);
        menuBinding.btnTrackerBs.setSelected(membershipType==1);

        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));

        // Each handler receives the popup so it can dismiss it after switching trackers.
        menuBinding.btnTrackerBp.setOnClickListener(item->{
            onBpTrackerSelected(popupWindow, item);
        });
        menuBinding.btnTrackerBs.setOnClickListener(item->{
            onBsTrackerSelected(popupWindow, item);
        });
        menuBinding.btnTrackerHr.setOnClickListener(item->{
            onHrTrackerSelected(popupWindow, item);
        });
        menuBinding.btnTrackerBmi.setOnClickListener(item->{
            onBmiTrackerSelected(popupWindow, item);
        });


    }
}
