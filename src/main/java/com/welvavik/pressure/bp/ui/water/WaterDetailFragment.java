/*
 * Shows a water-intake detail screen with a scrollable daily bar chart, the maximum and the goal
 * or average figure, and a short list of recent records. onViewCreated starts a background thread
 * that adds zero-volume days to the stored history, then subscribes to HistoryViewModel and the
 * water-unit setting. Each daily-list or unit change redraws through refreshUi, configureChart and
 * renderBarChart, and recent-record deliveries go to the adapter. The chart formatters and
 * renderers read the shared fields waterModels, mode, goal and metricUnit whenever they run, so x
 * positions and list positions must stay mapped the same way everywhere. observeViewModel runs
 * before setupViews, which creates the adapter and reads the goal; this relies on LiveData holding
 * back deliveries until the fragment is started.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.BarChartRenderer2;
import com.welvavik.pressure.bp.chart.render.IconLimitLine;
import com.welvavik.pressure.bp.chart.render.IconXAxisRenderer;
import com.welvavik.pressure.bp.chart.render.YAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.vellaria.ad.util.AdLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class WaterDetailFragment
    extends BaseFragment {
  /**
   * Chart modes cycled by the pick-date button. The value is passed to loadWaterChartData;
   * MODE_GOAL also adds goal icons on the x axis and a goal limit line.
   */
  public static final int MODE_GOAL = 1;
  public static final int MODE_AVERAGE = 2;
  public static final int MODE_RANGE = 3;
  private FragmentWaterDetailBinding binding;
  private long startTime;
  private long endTime;
  private HistoryViewModel historyViewModel;
  private WaterHistoryAdapter adapter;
  /**
   * Daily totals kept newest first: position 0 is drawn at the rightmost x. onWaterListChanged
   * replaces the contents, and refreshUi fills in seven empty days when the list is empty.
   */
  private ArrayList<WaterModel> waterModels = new ArrayList<>();
  /**
   * Daily goal in millilitres, converted to fluid ounces wherever it is displayed in imperial
   * mode. The default holds until setupViews reads the saved goal.
   */
  private float goal = 2000;
  private int mode = MODE_GOAL;
  private boolean isLoading = false;
  private boolean metricUnit = true;

  /**
   * Runs on a background thread. It takes the first model from getAllWater as the start and queues
   * one zero-volume record per day after it. For example, if daysBetween returns 3 for start time
   * T, records go at T+1d, T+2d and T+3d, and any of those later than now is moved to now minus 10
   * s. Exceptions are printed and swallowed.
   */
  private static void fillMissingDays() {
    try {
      List<WaterModel> waterModels = BpRecordRepository.getInstance().getAllWater();
      if (waterModels == null || waterModels.isEmpty()) {
        return;
      }
      WaterModel earliest = waterModels.get(0);
      long now = System.currentTimeMillis();
      int emptyDays = DateUtils.daysBetween(earliest.getRecordTime(), now);
      if (emptyDays > 0) {
        ArrayList<WaterModel> emptyModels = new ArrayList<>();
        for (int i = 0; i < emptyDays; i++) {
          WaterModel water = new WaterModel();
          water.setCupVol(0);
          // The long literal makes the whole day-in-milliseconds product long, so large day counts
          // do not overflow int.
          long time = earliest.getRecordTime() + 86400L * (i + 1) * 1000;
          if (time > now) {
            time = now - 10000;
          }
          water.setRecordTime(time);
          emptyModels.add(water);
        }
        if (!emptyModels.isEmpty()) {
          // Logs how many padding records are about to be saved.
          AdLogUtil.logEvent(StringDecoder.decode("", "") + emptyModels.size());
          BpRecordRepository.getInstance().saveWaterAsync(emptyModels);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Receives the recent-records list, which observeViewModel requests with a limit of 10, and
   * shows at most its first four entries. The entries are copied into a new list before they go to
   * the adapter. Deliveries are ignored while binding is null.
   */
  private void onHistoryLoaded(List<WaterModel> data) {
    if (binding == null) {
      return;
    }
    isLoading = false;
    binding.lyGuideMask.setVisibility(View.GONE);
    // Update Recent Activity List Data
    if (data.size() >= 4) {
      adapter.replaceItems(new ArrayList<>(data.subList(0, 4)));
    } else {
      adapter.replaceItems(new ArrayList<>(data));
    }
    adapter.notifyDataSetChanged();
    binding.lyRecommend.setVisibility(View.GONE);
  }

  /**
   * Refills the same list object in place, because the axis formatter and isGoalReached read
   * waterModels directly, then redraws.
   */
  private void onWaterListChanged(List<WaterModel> data) {
    waterModels.clear();
    waterModels.addAll(data);
    refreshUi();
  }

  private void onUnitChanged(Integer unitType) {
    metricUnit = unitType == WaterCapacityUnit.ML;
    refreshUi();
  }

  /**
   * Maps a chart x index back to a list position with the rule refreshUi uses (position = size - 1
   * - x), so x 0 is the oldest day. With 7 days, x 6 is position 0, the newest day. Indices
   * outside the list give false.
   */
  private boolean isGoalReached(int index) {
    if (waterModels != null) {
      index = waterModels.size() - 1 - index;
      if (waterModels.size() > index && index >= 0) {
        return waterModels.get(index).getCupVol() >= goal;
      }
    }
    return false;
  }

  private void onBackClick(View view) {
    goBack();
  }

  /**
   * Opens the alarm screen for the water tracker, then logs an analytics event.
   */
  private void onRemindClick(View view) {
    AlarmActivity.startWithType(getActivity(), MainFunctionID.WATER_TRACKER);
    AnalyticsLogger
        .logFirebaseEvent(StringDecoder.decode("", ""));
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
  }

  /**
   * (mode + 1) % 3 gives 1 → 2 → 0, and 0 is replaced by MODE_RANGE. From MODE_RANGE, 4 % 3 is 1,
   * which is MODE_GOAL again. refreshUi and configureChart read the new mode when the view model
   * delivers data again.
   */
  private void onModeClick(View view) {
    mode = (mode + 1) % 3;
    if (mode == 0) {
      mode = MODE_RANGE;
    }
    historyViewModel.loadWaterChartData(mode);
  }

  /**
   * Opens the full history screen for the water tracker and logs an analytics event.
   */
  private void onHistoryClick(View v) {
    HistoryActivity.start(getActivity(), MainFunctionID.WATER_TRACKER);
    AnalyticsLogger
        .logFirebaseEvent(StringDecoder.decode("", ""));
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
  }

  private void onAlarmClick(View v) {
    AlarmActivity.startWithType(getActivity(), MainFunctionID.WATER_TRACKER);
    AnalyticsLogger
        .logFirebaseEvent(StringDecoder.decode("", ""));
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
  }

  /**
   * Calls goBack, as the back button does, then logs an analytics event.
   */
  private void onAddRecordClick(View view) {
    goBack();
    AnalyticsLogger
        .logFirebaseEvent(StringDecoder.decode("", ""));
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
  }

  public static WaterDetailFragment newInstance() {
    return new WaterDetailFragment();
  }

  /**
   * Sets axis limits that depend on the data and draws one stacked bar set, then scrolls to the
   * newest day and highlights it. It runs after configureChart, so the y maximum set here replaces
   * configureChart's goal + 1000. The x maximum is at least 6.5, or size - 0.5 for longer lists,
   * so 10 days give 9.5 and the 6.5-wide window scrolls. Exceptions are printed and swallowed.
   */
  private void renderBarChart(BarChart barChart, ArrayList<BarEntry> chartDataEntries,
      ArrayList<Integer> colors, float maxYValue) {
    try {
      barChart.getAxisLeft().setAxisMaximum(computeAxisMax(maxYValue));
      barChart.getAxisLeft().setAxisMinimum(0f);

      // 获取X轴对象
      // 设置X轴左右有空隙，只有显示6.5个
      barChart.getXAxis()
          .setAxisMaximum(Math.max(6.5f, waterModels.size() - 0.5f));
      // 设置X轴显示多少个数
      barChart.setVisibleXRangeMaximum(6.5f);
      // clear() drops the previous data only; the axis limits set above stay on the axis objects.
      barChart.clear();

      BarDataSet dataSet =
          new BarDataSet(chartDataEntries, "");
      dataSet.setVisible(true);
      dataSet.setDrawValues(true);
      dataSet.setDrawIcons(false);
      dataSet.setValueTypeface(TypefaceCache.getTypefaceSecondary());
      dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
      dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
      dataSet.setValueFormatter(new ValueFormatter() {

        @Override
        public String getFormattedValue(float value) {
          return String.format(Locale.getDefault(),
              StringDecoder.decode("", ""), value);
        }
      });
      // With a null or empty colors list, every bar gets the single blue color.
      if (colors == null || colors.isEmpty()) {
        dataSet.setColor(getResources().getColor(R.color.blue_color));
      } else {
        dataSet.setColors(colors);
      }
      dataSet.setHighlightEnabled(true);
      // Highlighting stays enabled so highlightValue below can mark the newest bar, while alpha 0
      // hides the default highlight overlay.
      dataSet.setHighLightAlpha(0);

      ArrayList<IBarDataSet> dataSets = new ArrayList<>();
      dataSets.add(dataSet);

      BarData data = new BarData(dataSets);
      data.setBarWidth(0.6f);
      barChart.setData(data);
      // x = size - 1 is list position 0, the newest day, so centering there scrolls the window to
      // the right end.
      barChart.centerViewTo(waterModels.size() - 1, 0f, YAxis.AxisDependency.LEFT);
      barChart.highlightValue(waterModels.size() - 1, 0);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the y maximum in display units. If the tallest bar exceeds the goal, it adds 20%
   * headroom; otherwise it returns the goal plus an 800 ml margin. In ml with a 2000 goal, a
   * tallest bar of 2500 gives 3000 and one of 1500 gives 2800. In fluid-ounce mode the goal and
   * the margin are both converted so they match the bar values.
   */
  private float computeAxisMax(float maxYValue) {
    float small = 800f;
    small = metricUnit ? small : UnitUtils.mlToFluidOunces(small);
    float displayGoal = metricUnit ? goal : UnitUtils.mlToFluidOunces(goal);
    if (maxYValue > displayGoal) {
      return maxYValue * 1.2f;
    }
    return displayGoal + small;
  }

  /**
   * Shows the new-alarm dialog only when daily data exists and the water-tracker flag in
   * AppSettings is set. It clears that flag before showing, so later calls return early until the
   * flag is set again.
   */
  private void promptAlarmSetup() {

    if (waterModels == null || waterModels.isEmpty()) {
      return;
    }

    if (waterModels.isEmpty()) {
      return;
    }

    if (!AppSettings.isTypeEnabled(getContext(), MainFunctionID.WATER_TRACKER)) {
      return;
    }

    AppSettings.clearTypeEnabled(getContext(), MainFunctionID.WATER_TRACKER);

    SetAlarmDialogFragment
        .showNewAlarm(MainFunctionID.WATER_TRACKER, getChildFragmentManager(),
            new SetAlarmDialogFragment.Callback() {
              @Override
              public void onSaved(AlarmModel alarmModel) {

              }

              @Override
              public void onDeleted() {

              }

              @Override
              public void onDismiss() {
                if (binding != null) {
                  binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                  binding.lyAlarmBubble
                      .setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                  // When the dialog is dismissed, the bubble floats for 3.5 s and is then hidden.
                  // hideBubble checks binding again because it runs later.
                  ThreadUtils.postDelayed(() -> hideBubble(), 3500L);
                }
              }

              private void hideBubble() {
                if (binding != null) {
                  binding.lyAlarmBubble.clearAnimation();
                  binding.lyAlarmBubble.setVisibility(View.GONE);
                }
              }
            });
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = FragmentWaterDetailBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * Stops the bubble animation in case the delayed hide has not run yet.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (binding != null) {
      binding.lyAlarmBubble.clearAnimation();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Scoped to this fragment through ViewModelProvider(this).
    historyViewModel = new ViewModelProvider(this)
        .get(HistoryViewModel.class);
    fillMissingDaysInBackground();
    setupWindowInsets();
    observeViewModel();
    setupViews();
  }

  private void setupWindowInsets() {
    // Only the top inset (status bar) is applied as padding.
    binding.bgView.setOnApplyWindowInsetsListener((v, insets) -> applyTopInset(v, insets));
  }

  private void fillMissingDaysInBackground() {
    // Fill in days without records on a background thread
    new Thread(() -> fillMissingDays()).start();
  }

  /**
   * The observers use the fragment as their lifecycle owner. Loading asks for 10 recent records
   * and for chart data in the current mode. A unit change also triggers refreshUi.
   */
  private void observeViewModel() {
    historyViewModel.getRecentWaterRecords()
        .observe(this, histories -> onHistoryLoaded(histories));
    historyViewModel.getDailyWaterRecords()
        .observe(this, list -> onWaterListChanged(list));
    historyViewModel.loadRecentWaterRecords(10);
    historyViewModel.loadWaterChartData(mode);
    AppSettings.getInstance().liveData.getWaterUnit()
        .observe(this, unit -> onUnitChanged(unit));
  }

  /**
   * Builds the bar entries and summary texts from waterModels, then reconfigures and redraws the
   * chart. An empty list is first filled with seven empty days ending now, newest first, and that
   * filler stays in waterModels for the labels and isGoalReached. Each day becomes a stacked entry
   * {value, 0} at x = size - 1 - i, inserted at the front so the entries end up in ascending x
   * order. For example, [1500, 2200, 900] give x 2, 1, 0, a maxY of 2200 and an average of about
   * 1533.
   */
  private void refreshUi() {
    if (waterModels.isEmpty()) {
      long endTime = System.currentTimeMillis();
      for (int i = 0; i < 7; i++) {
        long dayTime = endTime - i * 86400000L;
        WaterModel waterModel = WaterModel.emptyWater(dayTime);
        waterModels.add(waterModel);
      }
    }
    ArrayList<BarEntry> barEntries = new ArrayList<>();
    ArrayList<Integer> colors = new ArrayList<>();
    float total = 0f;
    float maxY = 0f;
    float minY = 0f;
    for (int i = 0; i < waterModels.size(); i++) {
      WaterModel water = waterModels.get(i);
      float cupVolume = water.getCupVol();
      float displayValue = metricUnit ? cupVolume : UnitUtils.mlToFluidOunces(cupVolume);

      total += displayValue;
      BarEntry value = new BarEntry(waterModels.size() - i - 1, new float[] {displayValue, 0f});
      barEntries.add(0, value);
      // Seeds min and max with the first value; otherwise minY would stay at its starting 0.
      if (i == 0) {
        minY = maxY = displayValue;
      }
      maxY = Math.max(maxY, displayValue);
      minY = Math.min(minY, displayValue);
    }
    float maxVol = waterModels.get(0).getCupVol();
    binding.tvMax.setText(String.format(Locale.getDefault(),
        StringDecoder.decode("", ""), maxY));
    binding.tvMaxUnit.setText(
        metricUnit ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
    binding.tvAverageUnit.setText(
        metricUnit ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
    // MODE_GOAL shows the goal. The other modes show the mean of the displayed values over every
    // listed day, zero days included.
    if (mode == MODE_GOAL) {
      binding.tvAverTitle.setText(R.string.goal);
      binding.tvAverage.setText(String.format(Locale.getDefault(),
          StringDecoder.decode("", ""), metricUnit ? goal : UnitUtils.mlToFluidOunces(goal)));
    } else {
      binding.tvAverTitle.setText(R.string.average);
      binding.tvAverage.setText(String.format(Locale.getDefault(),
          StringDecoder.decode("", ""), total / waterModels.size()));
    }
    configureChart(binding.barChart);
    renderBarChart(binding.barChart, barEntries, colors, maxY);
  }

  /**
   * Resets the chart and installs the renderers, touch behaviour, axes and formatters. It runs on
   * every refreshUi, so the mode-dependent pieces (goal icons, goal limit line) are rebuilt each
   * time. Dragging is on but scaling and zoom are off, so the fixed 6.5-bar window can only
   * scroll.
   */
  private void configureChart(BarChart chart) {

    chart.clear();
    chart.setLogEnabled(false);
    chart.setRenderer(new BarChartRenderer2(chart, chart.getAnimator(), chart.getViewPortHandler()));
    chart.setDrawGridBackground(false);
    chart.getDescription().setEnabled(false);
    chart.setNoDataText("");

    chart.setHighlightFullBarEnabled(true);
    chart.setHighlightPerTapEnabled(true);
    chart.setHighlightPerDragEnabled(false);
    // enable touch gestures
    chart.setTouchEnabled(true);

    chart.setDragEnabled(true);
    chart.setScaleEnabled(false);

    // if disabled, scaling can be done on x- and y-axis individually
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
    // 设置左边空隙
    xAxis.setAxisMinimum(-.5f);
    // A range of -0.5 to 6.5 centers seven bars on x 0..6 with half a bar of margin at each end;
    // renderBarChart may widen the maximum.
    xAxis.setAxisMaximum(6.5f);
    xAxis.setGranularity(1f);
    xAxis.setYOffset(12f);
    xAxis.setValueFormatter(new ValueFormatter() {

      @Override
      public String getAxisLabel(float value, AxisBase axis) {
        // Rounds the x value to a day index and maps it to a list position by the size - 1 - index
        // rule. If the record time formats the same as the current time, the label becomes the
        // "today" string. Positions outside the list get an empty label.
        int index = Math.round(value);
        if (index >= 0 && waterModels.size() > index) {
          long recordTime = waterModels.get(waterModels.size() - 1 - index).getRecordTime();
          String dateText = DateUtils.formatTime(recordTime,
              StringDecoder.decode("", ""));
          String now = DateUtils
              .formatTime(System.currentTimeMillis(), StringDecoder.decode("", ""));
          if (now.equalsIgnoreCase(dateText)) {
            dateText = getResources().getString(R.string.today);
          }
          return dateText;
        }
        return "";
      }
    });

    // In goal mode the x-axis renderer gets two drawables and the isGoalReached predicate, which
    // takes a chart x index.
    if (mode == MODE_GOAL) {
      Resources.Theme theme = getContext().getTheme();
      Drawable rightIcon = ResourcesCompat.getDrawable(getResources(), 2131231145, theme);
      Drawable centerIcon =
          ResourcesCompat.getDrawable(getResources(), 2131231146, theme);
      chart.setXAxisRenderer(new IconXAxisRenderer(chart.getViewPortHandler(), xAxis,
          chart.getTransformer(YAxis.AxisDependency.LEFT), new Drawable[] {rightIcon, centerIcon}, i -> {
        return isGoalReached(i);
      }));
    } else {
      chart.setXAxisRenderer(new XAxisRenderer(chart.getViewPortHandler(), xAxis,
          chart.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    chart.getAxisRight().setEnabled(false);
    YAxis leftAxis = chart.getAxisLeft();
    chart.setRendererLeftYAxis(
        new YAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setDrawGridLines(true);
    leftAxis.setGridLineWidth(1f);
    leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
    // Limit lines are removed on every pass, so redraws and mode switches never stack duplicate
    // goal lines.
    leftAxis.removeAllLimitLines();

    if (mode == MODE_GOAL) {
      // Placed at the goal in display units so it lines up with the bars, and drawn dashed with
      // 10-unit dashes and gaps.
      IconLimitLine limitLine = new IconLimitLine(metricUnit ? goal : UnitUtils.mlToFluidOunces(goal));
      limitLine.setContext(getContext());
      limitLine.setIconResId(2131231145);
      limitLine.setLineWidth(1f);
      int offset = 10;
      limitLine.enableDashedLine(offset, offset, 0);
      limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
      limitLine.setLineColor(getResources().getColor(R.color.blue_color));
      leftAxis.addLimitLine(limitLine);
    }
    leftAxis.setDrawLabels(true);
    leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
    leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
    leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
    leftAxis.setAxisMaximum(goal + 1000);

    leftAxis.setAxisMinimum(0f);
    // Forces five evenly spaced labels from 0 to the maximum that renderBarChart sets.
    leftAxis.setLabelCount(5, true);
    leftAxis.setXOffset(12f);
    leftAxis.setValueFormatter(new ValueFormatter() {

      @Override
      public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(),
            StringDecoder.decode("", ""), value);
      }
    });
    chart.setMinOffset(0f);
    chart.setDragOffsetX(100f);
    chart.setExtraOffsets(0f, 24f, 12f, 32f);

    chart.getLegend().setEnabled(false);
    chart.setMarker(null);
    chart.setDrawMarkers(false);
    chart.setDrawBarShadow(false);
    chart.setDrawValueAboveBar(false);
  }

  private void setupAdapter() {
    adapter = new WaterHistoryAdapter(getContext());
    binding.recyclerView.setAdapter(adapter);
  }

  /**
   * Reads the saved goal before any chart is drawn and wires the buttons. The shown range runs
   * from startTime, built with the first date field one lower at 00:00, to endTime, today's fields
   * at 23:59.
   */
  private void setupViews() {
    goal = AppSettings.getWaterGoal(getContext());
    binding.btnBack.setOnClickListener(v -> onBackClick(v));
    binding.btnReminder.setOnClickListener(v -> onRemindClick(v));
    binding.btnPickDate.setOnClickListener(v -> onModeClick(v));
    binding.btnAllHistory.setOnClickListener(v -> onHistoryClick(v));
    binding.lyAddAlarm.setOnClickListener(v -> onAlarmClick(v));
    binding.btnAddRecord.setOnClickListener(v -> onAddRecordClick(v));
    int[] todayDate = DateUtils.toDateFields(System.currentTimeMillis());
    startTime = DateUtils
        .toEpochMillis(todayDate[0] - 1, todayDate[1], todayDate[2], 0, 0);
    endTime = DateUtils
        .toEpochMillis(todayDate[0], todayDate[1], todayDate[2], 23, 59);
    String startShow = DateUtils.formatTime(startTime,
        StringDecoder.decode("", ""));
    String endShow = DateUtils.formatTime(endTime,
        StringDecoder.decode("", ""));
    binding.tvDateRange.setText(startShow + StringDecoder.decode("", "") + endShow);
    setupAdapter();
  }

  // Apply top inset so background and paddings respect status bar.
  // Return dispatched insets to allow children to continue handling them.
  private WindowInsets applyTopInset(View v, WindowInsets insets) {
    int top = insets.getSystemWindowInsetTop();
    binding.bgView.setPadding(0, top, 0, 0);
    return insets;
  }
}
