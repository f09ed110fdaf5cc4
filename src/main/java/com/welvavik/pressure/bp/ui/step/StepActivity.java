/*
 * Shows a step-counting screen with today's live step count, the calories, distance and duration
 * derived from it, an editable daily goal, and a scrollable bar chart of daily step history.
 * onCreate loads the goal from settings, starts the counter, then wires the views, the permission
 * panel, the chart and the history observer. Live counts go from the StepCounterManager listener
 * into stepCount and then updateStepUi. History goes from HistoryViewModel through a reversal and
 * fillHistory gap-filling into stepInfos, which populateChart turns into bars. The chart
 * formatters, the highlight filter and the goal dialog all share stepInfos, stepTarget and
 * maxSteps, so chart callbacks read whatever values are current at draw time.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.chart.render.BarChartRenderer2;
import com.welvavik.pressure.bp.chart.render.IconLimitLine;
import com.welvavik.pressure.bp.chart.render.IconXAxisRenderer;
import com.welvavik.pressure.bp.chart.render.YAxisRenderer;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityStepBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.InputCallback;
import com.welvavik.pressure.bp.ui.common.SoftKeyboardBaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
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
import com.vellaria.ad.util.AdLogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.today.step.lib.OnStepCounterListener;

import java.util.ArrayList;
import java.util.Collections;

public class StepActivity extends SoftKeyboardBaseActivity {
    private final String logTag = StringDecoder.decode("", "");
    ActivityStepBinding binding;
    RxPermissions permissions;
    private final long stepGoal = 10000;
    private long lastUpdate = 0;
    /**
     * Default daily goal, replaced in onCreate by the stored goal and changed through the goal
     * dialog; it drives the progress arc, the dashed target line, the Y range and the X-label
     * highlight filter.
     */
    private int stepTarget = 6000;
    /**
     * Largest daily count in the current history, recomputed by each populateChart and read by
     * getAxisMax and applyStepTarget to size the Y axis.
     */
    private int maxSteps = 0;
    /**
     * Spinner position; StepTypeAdapter.getView reads it to decide which label the closed spinner
     * shows.
     */
    private int selectedType = 0;
    /**
     * Chart history with one entry per bar, where list index equals bar x value; it stays null
     * until the first history delivery.
     */
    private ArrayList<StepInfo> stepInfos;
    HistoryViewModel historyViewModel;
    /**
     * Latest count from the step counter, shown by updateStepUi and used for the arc percentage.
     */
    private int stepCount;

    @Override
    public void onKeyboardVisibilityChanged(boolean isOpen) {

    }

    /**
     * Linear search by exact timestamp equality; it returns the first match, or null for a null or
     * empty list or when no id matches. A record whose id differs by even one millisecond from the
     * probed day stamp is not found.
     */
    private StepInfo findStepInfo(long ts, ArrayList<StepInfo> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStepId() == ts) {
                    return list.get(i);
                }
            }
        }
        return null;
    }
    // 计算坐标轴最大值
    private float getAxisMax() {
        // Headroom so the tallest bar and the target line both fit, e.g. maxSteps 9000 with target
        // 6000 gives 13500; maxSteps 4000 gives 6000 + 2000 = 8000.
        if (maxSteps > stepTarget) {
            return maxSteps * 1.5f;
        }
        return stepTarget + 2000;
    }


    /**
     * One-time chart configuration with no data; populateChart supplies bars and overrides the
     * axis ranges later, and applyStepTarget adjusts them when the goal changes.
     */
    private void setupChart(BarChart chart) {
        chart.setLogEnabled(false);
        chart.setRenderer(new BarChartRenderer2(chart, chart.getAnimator(), chart.getViewPortHandler()));
// 图表描述
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

// 高亮效果
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);  // 允许点击高亮
        chart.setHighlightPerDragEnabled(false); // 禁止拖动高亮

// 触摸与缩放
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

// ===== X轴配置 =====
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true); // 显示标签
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // x轴从0往左预留0.5的空间
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12); // 标签与轴的间距

        // 自定义标签格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a stepInfos index and returns an empty label outside
                // the list. If the day formats the same as the current time under the same
                // pattern, the localized "today" string replaces the date.
                int index = Math.round(value);
                if (index<0 || stepInfos.size()<=index) return "";
                String localDay = DateUtils.formatTime(stepInfos.get(index).getStepId(), StringDecoder.decode("", ""));
                return DateUtils.formatTime(System.currentTimeMillis(), StringDecoder.decode("", "")).equalsIgnoreCase(localDay) ? getResources().getString(R.string.today) : localDay;
            }
        });

        Drawable overlayDrawable = ResourcesCompat.getDrawable(
                getResources(), R.drawable.x_axis_icon_target, getTheme());

        // 图层2（绿色）
        Drawable greenOverlayDrawable = ResourcesCompat.getDrawable(
                getResources(), R.drawable.x_axis_icon_target_green, getTheme());

        // The renderer receives both target drawables plus a filter that reports which day indices
        // reached stepTarget; the filter reads stepTarget and stepInfos at draw time, so a new
        // goal takes effect on the next redraw.
        chart.setXAxisRenderer(new IconXAxisRenderer(
                chart.getViewPortHandler(),
                chart.getXAxis(),
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                new Drawable[]{overlayDrawable, greenOverlayDrawable},
                new IconXAxisRenderer.HighlightFilter() {
                    @Override
                    public boolean isHighlighted(int index) {
                        return stepInfos != null && stepInfos.size() > index && index >= 0 && stepInfos.get(index).getSteps() >= stepTarget;
                    }
                }
        ));
        chart.getAxisRight().setEnabled(false);
// ===== 左Y轴配置 =====
        YAxis leftAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new YAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer( YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));

// 目标线配置
        IconLimitLine targetLine = new IconLimitLine(stepTarget);
        targetLine.setContext(this);
        targetLine.setIconResId(R.drawable.x_axis_icon_target);
        targetLine.setLineWidth(1f);
        targetLine.enableDashedLine(10, 10, 0);
        targetLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        targetLine.setLineColor(getResources().getColor(R.color.blue_color));
        leftAxis.addLimitLine(targetLine);

// 标签配置
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Initial range only; populateChart replaces the maximum with getAxisMax once data exists.
        leftAxis.setAxisMaximum(stepTarget + 1000);
        leftAxis.setAxisMinimum(0);
        // Forcing exactly five labels spreads them evenly from 0 to the axis maximum, so label
        // values need not be round numbers, and the formatter below rounds them to integers.
        leftAxis.setLabelCount(5, true);
        leftAxis.setXOffset(12); // 标签与轴的间距
// 自定义标签格式示例
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

// ===== 消除底部空白 =====
        chart.setMinOffset(0.f);
        chart.setExtraOffsets(0, 24, 12, 28); // 设置自定义偏移量
// 图例配置
        chart.getLegend().setEnabled(false);

// 其他设置
        chart.setMarker(null); // 不显示标记
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false); // 不显示柱子阴影
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Below Android Q the permission counts as granted without asking; on Q and later it is
     * checked through RxPermissions. The unlock panel is hidden when granted and counting starts.
     * The button is always wired, but onPermissionClick only requests on Q and later.
     */
    private void initPermissions() {
        binding.tvUnlockSth.setText(getString(R.string.unlock_step, new Object[]{getString(R.string.step_counter)}));

        permissions = new RxPermissions(this);
        boolean permissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionGranted =  permissions.isGranted(StringDecoder.decode("", ""));
        }
        binding.lyPermission.setVisibility(permissionGranted ? View.GONE : View.VISIBLE);
        if (permissionGranted) { // 已有权限，开始计步
            startStepCounting();
        }
        binding.btnUnlock.setOnClickListener(this::onPermissionClick);
    }


    /**
     * Registers the sensor, turns on forced saving (undone in onDestroy) and installs a listener
     * that copies each new count into stepCount and refreshes the UI. The current count is then
     * read directly so the screen is filled before the first change callback.
     */
    private void startStepCounting() {
        StepCounterManager.getInstance().registerSensor(this);
        StepCounterManager.getInstance().setForceSave(true);
        StepCounterManager.getInstance().setStepCounterListener(new OnStepCounterListener() {
            @Override
            public void onStepCounterClean() {
                AdLogUtil.log(StringDecoder.decode("", ""));
            }

            @Override
            public void onChangeStepCounter(int steps) {
                AdLogUtil.log(StringDecoder.decode("", "") + steps);
                stepCount =  steps;
                updateStepUi();
            }
        });
        stepCount =  StepCounterManager.getInstance().getSteps();
        updateStepUi();
    }

    private void setupSpinner() {
        // 2. 创建适配器
        ArrayAdapter<String> adapter = new StepTypeAdapter(this,
                R.layout.app_spinner_item,
                R.id.tv_item,
                getResources().getStringArray(R.array.step_data_type));
        adapter.setDropDownViewResource(R.layout.app_spinner_down_item);

        int offset = SystemUtils.dpToPx(this, 30);
        binding.spinner.setDropDownVerticalOffset(offset);
        binding.spinner.setAdapter(adapter);
        // 3. 设置默认选择
        binding.spinner.setSelection(0);

        // Storing the position and notifying the adapter makes the closed spinner redraw through
        // getView, which renders the entry at selectedType.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedType = position;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public class StepTypeAdapter extends ArrayAdapter<String> {
        public StepTypeAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Ignores the requested position and renders the selectedType entry, so the closed
            // spinner shows the chosen label, while drop-down rows still use their own positions.
            return super.getView(selectedType, convertView, parent);
        }
    };

    /**
     * The goal text relies on stepTarget being loaded in onCreate first, and setupChart runs
     * before observeHistory so the chart is configured before any data reaches populateChart.
     */
    private void initViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.lyStepGoal.setOnClickListener(this::onTargetClick);

        binding.tvStepGoal.setText(String.valueOf(stepTarget));
        setupSpinner();
        initPermissions();
        setupChart(binding.barChart);

        observeHistory();
    }


    /**
     * For the pair at index and index + 1, in either order, appends a zero-step entry for each
     * whole day strictly between them, spaced in fixed 24-hour steps from the earlier stamp. For
     * example, a gap of 3 days appends start+1d and start+2d at the end of the list, not between
     * the pair.
     */
    private void fillMissingDays(int index, ArrayList<StepInfo> stepHistoryList) {
        if (stepHistoryList.size() > index + 1) {
            StepInfo current = stepHistoryList.get(index);
            StepInfo next = stepHistoryList.get(index + 1);
            long startTs = 0;
            long endTs = 0;
            if (current.getStepId() > next.getStepId()) {
                startTs = next.getStepId();
                endTs = current.getStepId();
            } else {
                startTs = current.getStepId();
                endTs = next.getStepId();
            }
            int diff = DateUtils.daysBetween(startTs, endTs);
            if (diff > 1) {
                for (int d = 1; d < diff; d++) {
                    StepInfo stepInfo = new StepInfo();
                    stepInfo.setStepId(startTs + 1000L * 60 * 60 * 24 * d);
                    stepInfo.setDate(DateUtils.formatShortDate(stepInfo.getStepId()));
                    stepInfo.setSteps(0);
                    stepHistoryList.add(stepInfo);
                }
            }
        }
    }

    private void drawChart() {
        populateChart(binding.barChart);
    }

    /**
     * The observer reuses the same stepInfos list, reverses the delivered order, normalizes it
     * into consecutive days, then redraws. loadStepHistory is called after observing so its result
     * reaches this observer; a null delivery leaves the previous data and chart unchanged.
     */
    private void observeHistory() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        historyViewModel.getStepHistory().observe(this, (list) -> {
            if (list != null) {
                if (stepInfos == null) {
                    stepInfos = new ArrayList<>();
                } else {
                    stepInfos.clear();
                }
                stepInfos.addAll(list);
                Collections.reverse(stepInfos);
                fillHistory(stepInfos);
                runOnUiThread(this::drawChart);
            }
        });
        historyViewModel.loadStepHistory();

    }



    /**
     * Mirrors initPermissions for the runtime result: the panel visibility follows the grant and
     * counting starts only when granted. The throws clause matches the RxJava consumer used in
     * onPermissionClick.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        binding.lyPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (granted) { // 已有权限，开始计步
            startStepCounting();
        }
        AdLogUtil.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void onPermissionClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.request(StringDecoder.decode("", "")).subscribe(granted -> onPermissionResult(granted));
        }
    }

    private void onBackClick(View view){
        finish();
    }

    private void onTargetClick(View view){
        showTargetDialog();
    }

    /**
     * Returns without touching the chart when there is no history. Each day becomes a bar at its
     * index with a stacked value of steps plus 0 and a single colour, while maxSteps tracks the
     * highest day for the Y range.
     */
    private void populateChart(BarChart chart) {
        if (stepInfos == null || stepInfos.isEmpty()) return;
        maxSteps = 0;
        int minSteps = 0;

        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0, size = stepInfos.size(); i < size; i++) {
            int steps = stepInfos.get(i).getSteps();
            if (i == 0) {
                maxSteps = steps;
                minSteps = steps;
            } else {
                maxSteps = Math.max(maxSteps, steps);
                minSteps = Math.min(minSteps, steps);
            }
            BarEntry entry = new BarEntry(i, new float[]{steps, 0f});
            values.add(entry);
            colors.add(getResources().getColor(R.color.blue_color));
        }
        try {
            chart.clear();
            BarDataSet set;
            set = new BarDataSet(values, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "" + (int) value;
                }
            });
            set.setColors(colors);
            set.setHighlightEnabled(true);
            // A zero highlight alpha keeps the default highlight overlay transparent while still
            // letting the last bar be highlighted below.
            set.setHighLightAlpha(0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.6f);
            chart.setData(barData);
            chart.getAxisLeft().setAxisMaximum(getAxisMax());
            chart.getAxisLeft().setAxisMinimum(0);

            // Widening the X range to size - 0.5 fits every day, while a visible range of 6.5
            // shows about seven bars and lets dragging reveal older days; with 10 days the maximum
            // is 9.5 and the view is centred on index 9, today's slot after fillHistory.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f); // 最多显示 7 根柱子

            // 自动滚动到最后7天
            chart.centerViewTo(stepInfos.size() - 1, 0f, YAxis.AxisDependency.LEFT);

            chart.highlightValue(stepInfos.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Opens the numeric input preset to the current goal; values of 500 or less are ignored, and
     * larger ones go to applyStepTarget.
     */
    private void showTargetDialog() {
        InputDialogFragment.newInstance(stepTarget, new InputCallback() {
                    @Override
                    public void onInput(int value) {
                        if (value > 500) {
                            try {
                                applyStepTarget(value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * Convenience launcher; the caller's context starts this screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StepActivity.class));
    }

    /**
     * An unchanged value returns early. Otherwise the goal is persisted, the arc is recomputed as
     * a percentage (3000 steps of 6000 gives 50), and the Y maximum is reset: with target 8000,
     * maxSteps 9000 gives 12000 and maxSteps 5000 gives 9000. The limit line is then rebuilt and
     * the chart refreshed.
     */
    private void applyStepTarget(int value) {
        try {
            if (value == stepTarget) {
                return;
            }

            stepTarget = value;
            AppSettings.getInstance().setDailyGoal(stepTarget);
            binding.arcProgress.setProgress(stepCount * 100f / stepTarget);
            binding.tvStepGoal.setText("" + value);
            AxisBase leftAxis = binding.barChart.getAxisLeft();

            leftAxis.setAxisMaximum(maxSteps > stepTarget ? maxSteps + 3000f : stepTarget + 1000f);
            binding.barChart.getAxisLeft().setAxisMinimum(0);
            binding.barChart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));
            binding.barChart.setVisibleXRangeMaximum(6.5f);

            // 重新创建目标线
            AxisBase targetLineAxis = binding.barChart.getAxisLeft();
            targetLineAxis.removeAllLimitLines();

            IconLimitLine targetLine = new IconLimitLine(stepTarget);
            targetLine.setContext(this);
            targetLine.setIconResId(R.drawable.x_axis_icon_target);
            targetLine.setLineWidth(1f);
            targetLine.enableDashedLine(10, 10, 0);
            targetLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            targetLine.setLineColor(getResources().getColor(R.color.blue_color));
            targetLineAxis.addLimitLine(targetLine);
            // The chart must be notified and invalidated because the axis and limit-line changes
            // alone do not redraw it.
            binding.barChart.notifyDataSetChanged();
            binding.barChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes every figure derived from stepCount; the arc uses stepCount * 100 / stepTarget, so
     * the goal must be loaded before the first call.
     */
    private void updateStepUi() {
        AdLogUtil.logWithTag(logTag, StringDecoder.decode("", "") + stepCount);
        binding.tvTodayStep.setText("" + stepCount);
        binding.arcProgress.setProgress(stepCount * 100f / stepTarget);
        // 卡路里：按步数估算
        binding.tvTodayCalories.setText(String.format(StringDecoder.decode("", ""), StepCounterManager.stepsToCalories(stepCount), getString(R.string.kcal)));

        // 距离：超过 1000 时除以 1000 显示
        float distanceMeters = StepCounterManager.stepsToDistance(stepCount);
        // Distances above 1000 metres are divided by 1000 and shown with the first pattern, e.g.
        // 2500 metres becomes 2.5; shorter ones use the second pattern unchanged.
        if (distanceMeters > 1000) {
            binding.tvStepDistance.setText(String.format(StringDecoder.decode("", ""), distanceMeters / 1000));
        } else {
            binding.tvStepDistance.setText(String.format(StringDecoder.decode("", ""), distanceMeters));
        }

        // The estimated walking duration is split into hours and minutes and passed to the format
        // as two arguments.
        Pair durationPair = DateUtils.toHoursMinutes(StepCounterManager.stepsToDuration(stepCount));

        binding.tvStepTime.setText(String.format(StringDecoder.decode("", ""), durationPair.first, durationPair.second));
    }

    /**
     * Rewrites the list in place into consecutive days, oldest first, spaced by fixed 24-hour
     * steps. A null list is left alone, and an empty one receives seven zero days ending at the
     * current time truncated to the hour. The other cases rebuild from exact-id lookups, so
     * entries whose ids miss the generated stamps are dropped.
     */
    private void fillHistory(ArrayList<StepInfo> stepHistoryList) {
        long currentTime = System.currentTimeMillis();
        long nowStamp = DateUtils.truncateToHour(currentTime);
        if (stepHistoryList == null || stepHistoryList.isEmpty()) {
            ArrayList<StepInfo> newStepInfo = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                StepInfo stepInfo = new StepInfo();
                stepInfo.setStepId(nowStamp - 1000L * 60 * 60 * 24 * (6 - i));
                stepInfo.setDate(DateUtils.formatShortDate(stepInfo.getStepId()));
                stepInfo.setSteps(0);
                newStepInfo.add(stepInfo);
            }
            if (stepHistoryList != null) {
                stepHistoryList.addAll(newStepInfo);
            }
        } else {
            long latestTs = stepHistoryList.get(stepHistoryList.size() - 1).getStepId();
            long earliestTs = stepHistoryList.get(0).getStepId();
            long startTs = 0;
            long endTs = 0;
            // The first and last elements are ordered by value, so the span is found whichever way
            // the list runs.
            if (latestTs < earliestTs) {
                startTs = latestTs;
                endTs = earliestTs;
            } else {
                startTs = earliestTs;
                endTs = latestTs;
            }
            // A single entry gets six zero days inserted in front of it, each at index 0, giving
            // start-6d through start in ascending order.
            if (stepHistoryList.size() == 1) {
                for (int i = stepHistoryList.size(); i < 7; i++) {
                    StepInfo stepInfo = new StepInfo();
                    stepInfo.setStepId(startTs - 1000L * 60 * 60 * 24 * i);
                    stepInfo.setDate(DateUtils.formatShortDate(stepInfo.getStepId()));
                    stepInfo.setSteps(0);
                    stepHistoryList.add(0, stepInfo);
                }
                return;
            }

            ArrayList<StepInfo> newStepInfo = new ArrayList<>();
            int diff = DateUtils.daysBetween(startTs, endTs);
            // Spans under seven days become exactly seven slots ending at the later stamp, e.g.
            // entries at day 0 and day 3 give days -3 to 3, with days 0 and 3 reused and the rest
            // zero.
            if (diff < 7) {
                for (int d = 0; d < 7; d++) {
                    long nextTs = endTs - 1000L * 60 * 60 * 24 * (6 - d);
                    StepInfo stepInfo = findStepInfo(nextTs, stepHistoryList);
                    if (stepInfo == null) {
                        stepInfo = new StepInfo();
                        stepInfo.setStepId(nextTs);
                        stepInfo.setDate(DateUtils.formatShortDate(nextTs));
                        stepInfo.setSteps(0);
                    }
                    newStepInfo.add(stepInfo);
                }
                stepHistoryList.clear();
                stepHistoryList.addAll(newStepInfo);
                return;
            }
            // Longer spans keep one slot per day from start to end inclusive, so a 10-day
            // difference yields 11 entries.
            for (int d = 0; d <= diff; d++) {
                long nextTs = startTs + 1000L * 60 * 60 * 24 * d;
                StepInfo stepInfo = findStepInfo(nextTs, stepHistoryList);
                if (stepInfo == null) {
                    stepInfo = new StepInfo();
                    stepInfo.setStepId(nextTs);
                    stepInfo.setDate(DateUtils.formatShortDate(nextTs));
                    stepInfo.setSteps(0);
                }
                newStepInfo.add(stepInfo);
            }
            stepHistoryList.clear();
            stepHistoryList.addAll(newStepInfo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // The goal is read before startStepCounting because updateStepUi divides by stepTarget,
        // and before initViews, which displays it.
        stepTarget = AppSettings.getDailyGoal(this);
        startStepCounting();
        initViews();
        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reverses the forced saving switched on by startStepCounting.
        StepCounterManager.getInstance().setForceSave(false);
    }
}
