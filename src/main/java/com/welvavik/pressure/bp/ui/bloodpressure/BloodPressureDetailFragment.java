/*
 * Shows a screen of blood pressure records for a chosen date range: a stacked bar chart with one
 * bar per record, a donut chart of how many records fall in each level, three summary values, a
 * preview of up to four records and recommendation cards. onCreateView inflates the views, wires
 * the buttons and sets the first range; onActivityCreated asks HistoryViewModel to load that range
 * and observes the result, and each result goes through onRecordsLoaded, which copies the list and
 * rebuilds the charts, list and cards. The sort buttons change sortIndex and redraw from the
 * stored records without reloading. After the user comes back from adding a record, onResume runs
 * a one-time reminder flow: notification permission check, permission request, then
 * SetAlarmDialogFragment.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.BpBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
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
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.vellaria.ad.manager.AdManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 血压记录界面
 */
public class BloodPressureDetailFragment extends BaseFragment {

    /**
     * Created in onCreateView; callbacks that can run outside the normal view lifecycle (LiveData
     * results, delayed posts, onResume, onDestroy) check it for null before touching views.
     */
    private FragmentBloodPressureDetailBinding binding;
    private BpHistoryAdapter adapter;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Epoch-millisecond bounds of the range passed to loadBpRecords; set in onCreateView and
     * onDateRangeSelected, and also used to preselect and open the date range picker.
     */
    private long startTime, endTime;
    /**
     * Copy of the latest list from the LiveData; index 0 is treated as the most recent record by
     * the "latest" mode, the recommendation level, openAddRecord and the bar highlight.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * One axis label per bar, rebuilt in updateCharts in reversed record order so the label at
     * index x belongs to the bar at x.
     */
    private ArrayList<String> dateLabels;
    /**
     * Ranges 0..4 and picks both the entry of R.array.app_sorting shown in tvMode and the
     * statistic shown by updateCharts: 0 last-24-hour average, 1 latest, 2 lowest, 3 highest, 4
     * average of all loaded records.
     */
    private int sortIndex = 0;

    private static final String ARG_TRACKER = "tracker";
    private boolean isTracker = false;
    /**
     * Set once records arrive and cleared again when the result is empty, so the tracker bubble in
     * showTipIfNeeded is shown only while there is data on screen.
     */
    private boolean dataLoaded = false;
    /**
     * Set when the add-record screen is launched; onResume consumes it once to start the reminder
     * flow.
     */
    private boolean returnedFromAdd = false;
    /**
     * Starts true, so hasNoRecords reports no records until the first result has been delivered.
     */
    private boolean noRecords = true;//无记录

    /**
     * The alternate code is used when a rationale should be shown; a denied request with that code
     * does not send the user to the notification settings page.
     */
    private final int permissionRequestCode = 10, permissionRequestCodeAlt = 11;

    /**
     * The permission list that hasPermissions and shouldShowPermissionRationale check and that
     * checkNotificationPermission requests.
     */
    private final String[] permissions = new String[]{StringDecoder.decode("", "")};

    /**
     * Returns false at the first permission that is not granted; with an empty array the loop does
     * not run and the result is true.
     */
    private boolean hasPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Set 100 ms after the user is sent to the notification settings page; the next onResume then
     * closes the screen when not in tracker mode.
     */
    private boolean permissionDenied = false;

    /**
     * isTracker is read back through requireArguments in onCreateView, so the fragment needs this
     * argument bundle; requireArguments throws IllegalStateException when there are no arguments.
     */
    public static BloodPressureDetailFragment newInstance(boolean isTracker){
        BloodPressureDetailFragment historyFragment = new BloodPressureDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRACKER, isTracker);
        historyFragment.setArguments(args);
        return historyFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment. The load starts before observeViewModels
        // attaches the observer, and LiveData still delivers its current value once the observer
        // becomes active.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadBpRecords(startTime, endTime);

        // onCreateView has already run, so binding exists here. observe(this) delivers only after
        // the fragment is started, so the adapter created below is in place before onRecordsLoaded
        // can run.
        setupWindowInsets();
        observeViewModels();
        setupRecyclerView();

        // Asks the ad manager to preload native ads for two slots so they are ready when a later
        // screen needs them.
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_language), StringDecoder.decode("", ""), false);
    }

    private void setupWindowInsets() {
        binding.rootView.setOnApplyWindowInsetsListener((view, insets) -> applyWindowInsets(view, insets));
    }

    /**
     * Bottom padding follows the navigation inset only outside tracker mode. The title margin is
     * assigned, not added, as status bar height plus 16 dp, so repeated inset passes do not
     * accumulate. The insets are returned without being consumed.
     */
    private WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        if(!isTracker){
            binding.rootView.setPadding(0,0,0,windowInsets.getSystemWindowInsetBottom());
        }
        int statusBarHeight = windowInsets.getSystemWindowInsetTop();
        binding.bgView.setPadding(0, statusBarHeight, 0, 0);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        lp.topMargin = statusBarHeight + SystemUtils.dpToPx(getContext(),16);
        binding.tvTitle.setLayoutParams(lp);

        return windowInsets;
    }

    private void observeViewModels() {
        historyViewModel.getBpRecords().observe(this, this::onRecordsLoaded);

        // Scoped to the activity, so the tracker click count is shared with other users of that
        // activity's HomeViewModel; each change goes to showTipIfNeeded.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTrackerClickCount().observe(this, this::showTipIfNeeded);
    }

    /**
     * Hides the alarm bubble, guide bubble, finger guide and step mask first;
     * updateRecordVisibility shows them again only when the result is empty. The list is copied so
     * the stored records do not change with the list held by the LiveData.
     */
    private void onRecordsLoaded(List<BpRecordModel> records) {
        if(binding == null) return;

        binding.lyAlarmBubble.clearAnimation();
        binding.lyAlarmBubble.setVisibility(View.GONE);

        binding.lyGuideBubble.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();
        binding.guideFingerBp.setVisibility(View.GONE);

        binding.lyStepGuideMask.setVisibility(View.GONE);
        dataLoaded = true;

        noRecords = records == null || records.isEmpty();
        this.records = new ArrayList<>(records);

        updateCharts();

        // The history preview holds at most the first four records; with ten records only indexes
        // 0 to 3 are shown, with three records all three.
        if(this.records.size() >= 4) adapter.replaceItems(new ArrayList<>(this.records.subList(0, 4)));
        else adapter.replaceItems(new ArrayList<>(this.records));
        adapter.notifyDataSetChanged();

        // Recommendation cards use level 1 when there are no records, otherwise the level
        // HealthLevelUtils gives for the systolic and diastolic values of the record at index 0.
        ArrayList<InfoCateModel> infos = InfoCategoryRepository.getBpInfoByType(noRecords ? 1 : HealthLevelUtils.getBpLevel(this.records.get(0).getSystolic(), this.records.get(0).getDiastolic()));

        // The first child is kept and re-added after removeAllViews, which drops the cards
        // inflated by the previous load so repeated loads do not stack duplicates.
        View firstChild = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(firstChild);

        for (InfoCateModel info : infos) {
            // Inflating with attachToParent true adds each card to lyRecommend directly, after the
            // kept first child.
            ItemInsightsRecommendBinding insightsRecommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            insightsRecommendBinding.ivCover.setImageResource(info.getInfoCover());
            insightsRecommendBinding.tvTitle.setText(info.getInfoTitle());
            insightsRecommendBinding.getRoot().setOnClickListener(v -> openInfoDetail(info, v));
        }
        updateRecordVisibility(!noRecords);
    }

    /**
     * Swaps the content sections for the empty state. For an empty result it also resets the three
     * values, scrolls to the top, starts the floating animations, and shows the guide bubble in
     * tracker mode or the step mask otherwise. It clears dataLoaded so the tracker tip stays
     * hidden.
     */
    private void updateRecordVisibility(boolean hasRecord) {
        if(binding == null) return;

        binding.barChartView.setVisibility(hasRecord ? View.VISIBLE : View.GONE);
        binding.lyStatistics.setVisibility(hasRecord ? View.VISIBLE : View.GONE);
        binding.lyHistory.setVisibility(hasRecord ? View.VISIBLE : View.GONE);
        binding.lyRecommend.setVisibility(hasRecord ? View.VISIBLE : View.GONE);
        binding.lyAddAlarm.setVisibility(hasRecord ? View.VISIBLE : View.GONE);
        binding.lyNoData.setVisibility(hasRecord ? View.GONE : View.VISIBLE);

        if(!hasRecord) {
            binding.tvSystolic.setText(StringDecoder.decode("", ""));
            binding.tvDiastolic.setText(StringDecoder.decode("", ""));
            binding.tvPulse.setText(StringDecoder.decode("", ""));
            binding.scrollView.scrollTo(0, 0);

            binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

            binding.guideFingerBp.setVisibility(View.VISIBLE);
            binding.guideFingerBp.clearAnimation();
            binding.guideFingerBp.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));

            if(isTracker) {
                binding.lyGuideBubble.setVisibility(View.VISIBLE);
                binding.lyStepGuideMask.setVisibility(View.GONE);
            } else {
                binding.lyGuideBubble.setVisibility(View.GONE);
                binding.lyStepGuideMask.setVisibility(View.VISIBLE);
            }
            dataLoaded = false;
        }
    }

    /**
     * Runs on every updateCharts, so the custom renderers and axis setup are reapplied each
     * redraw. Tapping highlights a whole bar, dragging scrolls, and zoom is off. The x range of
     * -0.5 to 6.5 gives seven slots centered on integer positions; setBarData can widen the
     * maximum.
     */
    private void setupBarChart(BarChart chart) {
        chart.setLogEnabled(false);
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewport = chart.getViewPortHandler();

        BpBarChartRenderer renderer = new BpBarChartRenderer(chart, animator, viewport);
        chart.setRenderer(renderer);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        // enable value highlighting
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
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
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12f);

        // Rounds the axis position to the nearest bar index, so 2.0 shows dateLabels[2]; negative
        // positions or positions past the last label get an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // "value" represents the position of the label on the axis (x or y)
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels != null && dateLabels.size() > index) {
                    return dateLabels.get(index);
                }
                return "";
            }
        });

        chart.getAxisRight().setEnabled(false);

        final YAxis leftAxis = chart.getAxisLeft();
        ViewPortHandler leftViewport = chart.getViewPortHandler();
        Transformer leftTransformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // The custom left axis renderer is given the chart's own viewport and left transformer so
        // its labels line up with the bars.
        chart.setRendererLeftYAxis(new LeftYAxisRenderer(leftViewport, leftAxis, leftTransformer));

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Grid lines are drawn as 1 dp dashes with 6 dp gaps.
        float[] dashPattern = {SystemUtils.dpToPx(getContext(),1), SystemUtils.dpToPx(getContext(),6f)};
        // 创建虚线效果
        DashPathEffect dashPathEffect = new DashPathEffect(dashPattern, 0);
        // 设置虚线效果
        leftAxis.setGridDashedLine(dashPathEffect);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six labels spread evenly between the axis minimum and maximum set in
        // setBarData.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left axis labels are shown as whole numbers.
                return ""+Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0f,24f,12f,12f);

        chart.getLegend().setEnabled(false);

        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Draws a donut: the white hole and the fully opaque transparent circle share a 60 radius, so
     * no translucent ring shows. Entry labels are transparent, so only slice values remain, and
     * rotation and tap highlight are off.
     */
    private void setupPieChart(PieChart chart) {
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

        chart.setRotationAngle(0f);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        chart.getLegend().setEnabled(false);
        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupRecyclerView() {
        adapter = new BpHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void openInfoDetail(InfoCateModel infoCateModel, View view) {
        InfoDetailActivity.start(getContext(), infoCateModel);

    }

    /**
     * Stops the floating animations on the bubbles and the finger guide when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding != null) {
            binding.lyGuideBubble.clearAnimation();
            binding.lyAlarmBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
            binding.guideFingerBp.clearAnimation();
        }
    }

    /**
     * Target of the delayed post in showTipIfNeeded; hideTip does the null check.
     */
    private void hideTipDelayed(){
        hideTip();
    }

    /**
     * Shows the tracker bubble only when the click count is above 1, records are on screen and the
     * AppSettings sync flag is set. Clearing the flag first makes this a one-time tip, and it is
     * hidden again after 3.5 s.
     */
    private void showTipIfNeeded(Integer timeRange) {
        if(binding == null) return;

        if(timeRange > 1
                && dataLoaded
                && AppSettings.isSyncEnabled(getContext())) {
            AppSettings.clearSync(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.postDelayed(this::hideTipDelayed, 3500);
        }
    }

    private void hideTip(){
        if(binding != null){
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Center text of the donut. The spans assume the formatted text starts with the record count
     * followed by one separating character: with 12 records the large dark style covers characters
     * 0 to 1 and the light style starts at index 3. Custom typefaces are applied only on API 28
     * and above, and sizes are converted to pixels because the spans are built with dip set to
     * false.
     */
    private SpannableString buildCenterText() {
        String top = String.valueOf(records.size());
        String bottom = StringDecoder.decode("", "");

        SpannableString centerStr = new SpannableString(String.format(Locale.getDefault(),StringDecoder.decode("", ""),  top, bottom));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            centerStr.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypeface()), 0, top.length(), 0);
            centerStr.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypefaceSecondary()), top.length()+1, centerStr.length(), 0);
        }
        centerStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, top.length(), 0);
        centerStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), top.length()+1,  centerStr.length(), 0);
        centerStr.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(),getResources().getInteger(R.integer.text_size_sp26)), false), 0, top.length(), 0);
        centerStr.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(),getResources().getInteger(R.integer.text_size_sp14)), false), top.length()+1, centerStr.length(), 0);
        return centerStr;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before anything else because the back button, title size, tracker entry and window
        // insets all depend on the mode.
        isTracker = requireArguments().getBoolean(ARG_TRACKER);
        binding = FragmentBloodPressureDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(v -> onBackClick(v));
        binding.btnBack.setVisibility(isTracker?View.GONE:View.VISIBLE);
        // The title is larger in tracker mode, where the back button is hidden.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker?R.dimen.text_size_sp22:R.dimen.text_size_sp18));
        setupTrackerEntry();

        binding.btnReminder.setOnClickListener(v -> openAlarm(v));
        binding.btnPickDate.setOnClickListener(v -> showDateRangePicker(v));
        binding.btnAllHistory.setOnClickListener(v -> openHistory(v));
        binding.lyAddAlarm.setOnClickListener(v -> openAlarmSettings(v));
        binding.btnAddRecord.setOnClickListener(v -> openAddRecord(v));

        int[] currentDate = DateUtils.toDateFields(System.currentTimeMillis());
        // Default range: from 00:00 with the first date field one lower than today's, up to 23:59
        // of today; the same bounds are shown in tvDateRange.
        startTime = DateUtils.toEpochMillis(currentDate[0]-1, currentDate[1], currentDate[2], 0, 00);
        endTime = DateUtils.toEpochMillis(currentDate[0], currentDate[1], currentDate[2], 23, 59);

        String startDate = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startDate + StringDecoder.decode("", "") + endDate);
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortIndex]);
        binding.btnLeft.setOnClickListener(v -> onSortPreviousClick(v));
        binding.btnRight.setOnClickListener(v -> onSortNextClick(v));
        binding.tvMode.setOnClickListener(v -> onSortCycleClick(v));

        return binding.getRoot();
    }

    private void setupTrackerEntry() {
        binding.btnSelectTracker.setOnClickListener(v -> onTrackerMenuClick(v));
        binding.btnSelectTracker.setVisibility(isTracker? View.VISIBLE:View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * The menu marks the current mode from membershipType: 0 blood pressure, 1 BS, 2 heart rate, 3
     * BMI. The popup is focusable and outside-touchable, so a tap outside dismisses it, and it
     * drops 10 dp below the title.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int membershipType = AppSettings.getMembershipType(getContext());
        menuBinding.btnTrackerHr.setSelected(membershipType == 2);
        menuBinding.btnTrackerBp.setSelected(membershipType == 0);
        menuBinding.btnTrackerBmi.setSelected(membershipType == 3);
        menuBinding.btnTrackerBs.setSelected(membershipType == 1);

        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        int xOffset = 0; // 窗体的x坐标偏移
        int yOffset = SystemUtils.dpToPx(getContext(), 10); // 窗体的y坐标偏移
        popupWindow.showAsDropDown(binding.tvTitle, xOffset, yOffset);

        menuBinding.btnTrackerBp.setOnClickListener(v -> onTrackerModeZeroSelected(popupWindow, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onTrackerModeOneSelected(popupWindow, v));
        menuBinding.btnTrackerHr.setOnClickListener(v -> onTrackerModeTwoSelected(popupWindow, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> onTrackerModeThreeSelected(popupWindow, v));
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * One-shot: returns unless the AppSettings flag for blood pressure is set, and clears the flag
     * before showing so the dialog appears once. Dismissing it closes the screen when not in
     * tracker mode.
     */
    private void showSetAlarmDialog(){
        if (!AppSettings.isTypeEnabled(getContext(), MainFunctionID.BLOOD_PRESSURE)) return;
        AppSettings.clearTypeEnabled(getContext(), MainFunctionID.BLOOD_PRESSURE);
        SetAlarmDialogFragment.showNewAlarm(MainFunctionID.BLOOD_PRESSURE, getChildFragmentManager(), new SetAlarmDialogFragment.Callback() {
            @Override
            public void onSaved(AlarmModel alarmModel) {

            }

            @Override
            public void onDeleted() {

            }

            @Override
            public void onDismiss() {
                if(!isTracker){
                    goBack();
                }
            }
        });
    }

    /**
     * Opens the alarm list for blood pressure and logs an analytics event.
     */
    private void openAlarm(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * The picker opens at the month of endTime with the current range preselected; times are
     * converted with DateUtils.toLocalTime before being passed in and converted back in
     * onDateRangeSelected.
     */
    private void showDateRangePicker(View view) {
        MaterialDatePicker picker = MaterialDatePicker.Builder.
                dateRangePicker().
                setTheme(R.style.MdDatePicker).
                setCalendarConstraints(new CalendarConstraints.Builder().
                        setOpenAt(DateUtils.toLocalTime(endTime)).build()).
                setSelection(new Pair<>(DateUtils.toLocalTime(startTime),
                        DateUtils.toLocalTime(endTime))).
                setTitleText(getString(R.string.select_date_range)).build();
        picker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Pair>) this::onDateRangeSelected);
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * The picker returns the start of the last chosen day, so 86,340,000 ms (24 h minus 60 s) is
     * added to reach 23:59 of that day before conversion. The new range is reloaded and the label
     * updated; the result arrives through onRecordsLoaded.
     */
    private void onDateRangeSelected(Pair selection) {
        startTime = DateUtils.fromLocalTime((long) selection.first);
        long endOfDayLocal = (long) selection.second + (60 * 60 * 24 - 60) * 1000;
        endTime = DateUtils.fromLocalTime(endOfDayLocal);
        historyViewModel.loadBpRecords(startTime, endTime);

        String startDate = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startDate + StringDecoder.decode("", "") + endDate);
    }

    /**
     * True before the first result and whenever the last result was null or empty.
     */
    public boolean hasNoRecords(){
        return noRecords;
    }

    /**
     * Opens the full blood pressure history and logs an analytics event.
     */
    private void openHistory(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * The add-alarm card opens the same alarm screen as the reminder button and logs its own
     * event.
     */
    private void openAlarmSettings(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * With no records a blank model is passed with isAdd true; otherwise the record at index 0 is
     * passed with isAdd false. returnedFromAdd lets onResume start the reminder flow once after
     * the user comes back.
     */
    private void openAddRecord(View view) {
        //跳转到添加血压界面
        boolean isAdd = hasNoRecords();
        BpRecordModel bpRecordModel = isAdd?new BpRecordModel():records.get(0);
        AddBloodPressureActivity.launchFromSplash(getActivity(), bpRecordModel, isAdd);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(isAdd);
        returnedFromAdd = true;
        binding.guideFingerBp.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();

        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_intro), StringDecoder.decode("", ""), false);
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_intro), StringDecoder.decode("", ""), false);
    }

    /**
     * Adding 4 modulo 5 steps back one mode with wraparound: 0 becomes 4, 3 becomes 2. Only the
     * displayed statistic changes; records are not reloaded.
     */
    private void onSortPreviousClick(View view) {
        sortIndex = (sortIndex + 4) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortIndex]);
        updateCharts();
    }

    /**
     * Adding 6 modulo 5 steps forward one mode with wraparound: 4 becomes 0, 1 becomes 2.
     */
    private void onSortNextClick(View view) {
        sortIndex = (sortIndex + 6) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortIndex]);
        updateCharts();
    }

    /**
     * Tapping the mode label steps forward exactly like the right button.
     */
    private void onSortCycleClick(View view) {
        sortIndex = (sortIndex + 6) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortIndex]);
        updateCharts();
    }

    /**
     * A single pass over records collects overall min, max and sums, plus sums for records changed
     * in the last 24 hours. Entries, colors and labels are inserted at the front and record i gets
     * x = size - 1 - i; with 3 records, record 0 sits at x 2 and record 2 at x 0, so the lists run
     * in x order. With no records every value stays 0.
     */
    private void updateCharts() {
        if(records == null) return;

        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();

        dateLabels = new ArrayList<>();

        float maxHigh = 0, maxLow = 0, maxPR = 0, minHigh = 0, minLow = 0, minPR = 0;
        float latestHigh = 0, latestLow = 0, latestPR = 0, totalHigh = 0, totalLow = 0, totalPR = 0;
        int latestCount = 0, totalCount = 0;
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel record = records.get(i);
            int sys = record.getSystolic();
            int dia = record.getDiastolic();
            int hr = record.getPulse();
            long time = record.getDataChangesTime();

            // Each bar's color comes from the level color that HealthLevelUtils gives for its
            // systolic and diastolic pair.
            colors.add(0, getResources().getColor(HealthLevelUtils.getBpLevelColor(sys, dia).second));
            dateLabels.add(0, DateUtils.formatTime(time, StringDecoder.decode("", "")));

            // Each bar stacks two values, systolic then diastolic.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{sys, dia}));

            // Min and max start from the first record instead of 0, so the lowest values are real
            // readings rather than 0.
            if(i == 0){
                maxHigh = minHigh = sys;
                maxLow = minLow = dia;
                minPR = maxPR = hr;
            }

            maxHigh = Math.max(maxHigh, sys);
            maxLow = Math.max(maxLow, dia);
            maxPR = Math.max(maxPR, hr);

            minHigh = Math.min(minHigh, sys);
            minLow = Math.min(minLow, dia);
            minPR =  Math.min(minPR, hr);

            totalHigh += sys;
            totalLow += dia;
            totalPR += hr;
            totalCount ++;
            // The 24-hour window is measured from now, not from the range end, so a range in the
            // past gives a count of 0 here.
            if(System.currentTimeMillis() - time < 24 * 60 * 60 * 1000){
                latestHigh += sys;
                latestLow += dia;
                latestPR += hr;
                latestCount ++;
            }
        }

        // Math.max(count, 1) avoids dividing by zero: with no recent records the averages show 0.
        if(sortIndex == 0){//近24小时平均
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), latestHigh / Math.max(latestCount, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), latestLow / Math.max(latestCount, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), latestPR / Math.max(latestCount, 1)));
        }else if(sortIndex == 1){//最新
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty()?0:records.get(0).getSystolic()));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty()?0:records.get(0).getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty()?0:records.get(0).getPulse()));
        }else if(sortIndex == 2){//最低
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minHigh));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minLow));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minPR));
        }else if(sortIndex == 3){//最高
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxHigh));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxLow));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxPR));
        }else if(sortIndex == 4){//平均
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalHigh / Math.max(totalCount, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalLow / Math.max(totalCount, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalPR / Math.max(totalCount, 1)));
        }
        // The axis bounds come from the highest systolic and the lowest diastolic, so every
        // stacked bar fits.
        setupBarChart(binding.barChartView);
        setBarData(binding.barChartView, entries, colors, maxHigh, minLow);

        setupPieChart(binding.pieChartView);
        setPieData(binding.pieChartView);
    }

    private void onTrackerMenuClick(View view) {
        showTrackerMenu();
        hideTip();
    }

    /**
     * Writes membershipType 0 only when it differs, then dismisses the popup; any exception from
     * dismiss is printed and ignored. The next three handlers do the same for 1, 2 and 3.
     */
    private void onTrackerModeZeroSelected(PopupWindow popupWindow, View view) {
        if(AppSettings.getMembershipType(getContext()) != 0){
            AppSettings.getInstance().setMembershipType(getContext(), 0);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerModeOneSelected(PopupWindow popupWindow, View view) {
        if(AppSettings.getMembershipType(getContext()) != 1){
            AppSettings.getInstance().setMembershipType(getContext(), 1);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerModeTwoSelected(PopupWindow popupWindow, View view) {
        if(AppSettings.getMembershipType(getContext()) != 2){
            AppSettings.getInstance().setMembershipType(getContext(), 2);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerModeThreeSelected(PopupWindow popupWindow, View view) {
        if(AppSettings.getMembershipType(getContext()) != 3){
            AppSettings.getInstance().setMembershipType(getContext(), 3);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Worked example with max 140 and min 80: average 28, spread 60 > 28 so yMax 60, yOffset 12,
     * lowerY floor(68 / 5) * 5 = 65, maxY 140 + 12 - 65 = 87, which rounds up to the next multiple
     * of 25, 100, so the axis runs 65 to 165. Spans under 25 round up to a multiple of 5 instead,
     * and lowerY never drops below 0.
     */
    private void setBarData(BarChart barChart, ArrayList<BarEntry> barEntries, ArrayList<Integer> barColors, float max,float min) {
        float average= max/5;
        try {
            // 判断最大值和平均值的大小关系
            float yMax;
            if(max - min > average) {
                yMax = max-min;
            } else {
                yMax = average;
            }
            float yOffset = yMax / 5;

            float lowerY = (int)Math.floor(Math.max(min - yOffset, 0) / 5) * 5;
            float maxY = max + yOffset - lowerY;
            int yInterval = maxY < 25? (int) Math.ceil(maxY / 5) * 5:(int) Math.ceil(maxY / 25) * 25;

            barChart.getAxisLeft().setAxisMaximum(yInterval + lowerY);
            barChart.getAxisLeft().setAxisMinimum(lowerY);
            // At most 6.5 units are visible; with 10 records the maximum becomes 9.5 and the chart
            // scrolls. The view is centered on the last x, record 0, and that bar is highlighted.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size()-0.5f));
            barChart.setVisibleXRangeMaximum(6.5f);

            barChart.clear();

            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setVisible(true);

            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface( TypefaceCache.getTypefaceSecondary());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            // Formats the value labels drawn on the bars.
            barDataSet.setValueFormatter(new ValueFormatter() {//格式化顶部血压
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            barDataSet.setColors(barColors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData data = new BarData(dataSets);
            // Each bar fills 0.6 of its one-unit slot.
            data.setBarWidth(0.6f);
            barChart.setData(data);
            barChart.centerViewTo(records.size()-1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size()-1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per level, which needs getBpLevel to return 0 to 5 because the array has six
     * slots. Slices are added only for levels with records, in level order, with a color list
     * built in the same order.
     */
    private void setPieData(PieChart pieChart) {
        if(records == null) return;

        int[] levelCounts = new int[6];
        for (int i = 0; i < records.size(); i++) {
            int level = HealthLevelUtils.getBpLevel(records.get(i).getSystolic(), records.get(i).getDiastolic());
            levelCounts[level] ++;
        }

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();

        for (int i = 0; i < levelCounts.length; i++) {
            if(levelCounts[i] > 0){
                pieEntries.add(new PieEntry(levelCounts[i], String.valueOf(levelCounts[i])));
                switch (i){
                    case 0:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_0));
                        break;
                    case 1:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_1));
                        break;
                    case 2:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_2));
                        break;
                    case 3:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_3));
                        break;
                    case 4:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_4));
                        break;
                    case 5:
                        pieColors.add(getResources().getColor(R.color.color_bp_level_5));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, StringDecoder.decode("", ""));
        dataSet.setColors(pieColors);

        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);

        dataSet.setValueLineColor(0);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // For an empty list a grey placeholder entry of value 1 is appended, and value drawing is
        // turned off below so no number is printed.
        if(records.size() == 0) {
            pieEntries.add(new PieEntry(1, ""));
            pieColors.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData data = new PieData(dataSet);
        // LargeValueFormatter shortens large numbers, such as 1000 shown as 1k.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface( TypefaceCache.getTypefaceSecondary());//另一种字体
        data.setDrawValues(records.size()!=0);

        pieChart.setData(data);
        pieChart.setCenterText(buildCenterText());
        // Clears any slice highlight left from the previous data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Granted: the alarm dialog is offered. Denied on the normal code with no rationale to show:
     * the notification settings page opens and permissionDenied is set 100 ms later so the next
     * onResume leaves the screen. Any other denial offers the dialog only outside tracker mode.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == permissionRequestCode || requestCode == permissionRequestCodeAlt) {
            if(hasPermissions()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                showSetAlarmDialog();
            } else if(requestCode != permissionRequestCodeAlt && !shouldShowPermissionRationale()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                SystemUtils.openNotificationSettings(getContext());
                ThreadUtils.postDelayed(this::onPermissionDenied, 100);
            } else {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                if(!isTracker) showSetAlarmDialog();
            }
        }
    }

    /**
     * True as soon as any permission in the list should show a rationale; false for an empty list.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) return true;
        }
        return false;
    }

    private void onPermissionDenied() {
        permissionDenied = true;
    }

    /**
     * The first branch runs once after returning from the add screen with records on screen and
     * the AppSettings ads flag set; both flags are cleared before the reminder flow starts.
     * Otherwise, a denial recorded by onPermissionDenied closes the screen when not in tracker
     * mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(binding != null
                && AppSettings.isAdsEnabled(getContext())
                && returnedFromAdd
                && !noRecords) {
            returnedFromAdd = false;
            AppSettings.clearAds(getContext());
            checkNotificationPermission();

            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_language), StringDecoder.decode("", ""), false);
        } else if(permissionDenied && !isTracker) {
            goBack();
        }
    }

    /**
     * On API 33 and above with notifications disabled, an explainer dialog comes first.
     * Acknowledging it either offers the alarm dialog when permissions are already granted or
     * requests them, with the alternate code when a rationale should show. Below API 33, or with
     * notifications enabled, the alarm dialog is offered directly.
     */
    private void checkNotificationPermission() {
        if(SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)
                && !getActivity().getSystemService(NotificationManager.class).areNotificationsEnabled()) {
            NoticePermissionDialog.present(getChildFragmentManager(), new NoticePermissionDialog.AcknowledgeListener() {
                @Override
                public void onAcknowledged() {
                    if(hasPermissions()) {
                        showSetAlarmDialog();
                    } else {
                        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                        requestPermissions(permissions, shouldShowPermissionRationale() ? permissionRequestCodeAlt : permissionRequestCode);
                    }
                }
            });
        } else {
            showSetAlarmDialog();
        }
    }
}
