/*
 * Shows weight and BMI records for a date range: min, max and average stats, two draggable bar
 * charts, a per-level donut, the first four history rows and a list of tips, plus alarm, history,
 * add-record and tracker-switch actions. onCreateView inflates the binding and sets a default
 * one-year range; onActivityCreated then loads that range through HistoryViewModel and attaches
 * the observers. Every records delivery or weight-unit change funnels into updateStatsAndCharts,
 * which rebuilds the charts from the shared bmiRecords list and refills dateLabels for the x-axis
 * formatter. Hint bubbles float while shown and are hidden by delayed tasks that first check the
 * binding.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.graphics.Color;
import android.graphics.DashPathEffect;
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
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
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
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBinding;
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
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.vellaria.ad.manager.AdManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiDetailFragment extends BaseFragment {

    /**
     * Package-private so AlarmDialogHandler can show and hide the alarm bubble; callbacks and
     * delayed tasks check it for null before touching views.
     */
    FragmentWeightBmiDetailBinding binding;

    private BmiHistoryAdapter historyAdapter;

    /**
     * Set by onUnitChanged; when false, weights are converted from kilograms to pounds before
     * stats and bars are built, while BMI values are used as stored.
     */
    private boolean isMetric = true;

    /**
     * Start of the loaded range in epoch milliseconds, first set in onCreateView to a year back at
     * 00:00 and replaced by onDateRangePicked; it also seeds the date picker.
     */
    private long startTime;

    /**
     * End of the loaded range, set to 23:59 of the last day both by default and after a pick, so
     * the whole final day is included.
     */
    private long endTime;

    private HistoryViewModel historyViewModel;

    /**
     * Fragment-owned copy of the last delivered records; index 0 becomes the rightmost bar, the
     * first history row and the template for a new record.
     */
    private ArrayList<BmiRecordModel> bmiRecords;
    
    /**
     * Indexed by bar x position, so label x belongs to record size - 1 - x; rebuilt on every chart
     * update and read when the x-axis formatter runs.
     */
    private ArrayList<String> dateLabels; // Store date labels for x-axis

    private static final String ARG_TRACKER = "tracker";
    /**
     * Read from the arguments in onCreateView; true hides the back button, shows the tracker
     * selector, enlarges the title and drops the bottom inset padding.
     */
    private boolean isTracker = false;

    private HomeViewModel homeViewModel;

    /**
     * Set true by each records delivery and reset by updateEmptyState when the list is empty; the
     * tracker hint bubble is shown only while it is true.
     */
    private boolean hasRecords = false;


    /**
     * Builds the donut's centre text from the record count and a title, styling the count and the
     * rest separately. The split is at total.length(), and the +1 skips one separator character,
     * so with 12 records the count spans 0..2 and the second style starts at 3. Typeface spans are
     * applied only from Android P; colour and size spans are always applied.
     */
    private SpannableString createCountLabel() {
        String total = String.valueOf(bmiRecords.size());
        String title = StringDecoder.decode("", "");
        SpannableString countLabel = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), total, title));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            countLabel.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypeface()), 0, total.length(), 0);
            countLabel.setSpan(new CustomTypefaceSpan(TypefaceCache.getTypefaceSecondary()), total.length() + 1, countLabel.length(), 0);
        }
        countLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, total.length(), 0);
        countLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), total.length() + 1, countLabel.length(), 0);
        countLabel.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, total.length(), 0);
        countLabel.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), total.length() + 1, countLabel.length(), 0);
        return countLabel;
    }


    /**
     * Rebuilds the six stat fields, both bar charts and the donut from bmiRecords in the current
     * unit. Returns early while no records have arrived, for example when the unit observer fires
     * before the first load.
     */
    private void updateStatsAndCharts() {
        if (bmiRecords == null) {
            return;
        }

        ArrayList<BarEntry> weightData = new ArrayList<>();
        ArrayList<BarEntry> bmiData = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        // Min and max start at 0 and are seeded from the first record at i == 0, so an empty list
        // leaves all six accumulators at 0.
        float maxWeight = 0;
        float minWeight = 0;
        float totalWeight = 0;
        float maxBmi = 0;
        float minBmi = 0;
        float totalBmi = 0;

        // Each list inserts at the front while x counts down, so the lists end in ascending x
        // order. With 3 records, record 0 gets x = 2 and ends last, and record 2 gets x = 0 and
        // ends first; colors and dateLabels line up with the entries.
        for (int i = 0; i < bmiRecords.size(); i++) {
            BmiRecordModel record = bmiRecords.get(i);

            float weight = record.getWeight();
            if (!isMetric) {
                weight = UnitUtils.kilogramsToPounds(weight);
            }
            float bmi = record.getBmi();
            
            // Get color based on BMI level
            int colorRes = HealthLevelUtils.getBmiLevelColor(bmi).second;
            // Bar colour comes from the BMI level even for the weight chart, because both charts
            // share this list.
            colors.add(0, getResources().getColor(colorRes));
            
            // Get date label
            dateLabels.add(0, DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", "")));

            float[] value = new float[]{weight, 0};
            weightData.add(0, new BarEntry(bmiRecords.size() - 1 - i, value));
            value = new float[]{bmi, 0};
            bmiData.add(0, new BarEntry(bmiRecords.size() - 1 - i, value));

            if (i == 0) {
                minWeight = maxWeight = weight;
                minBmi = maxBmi = bmi;
            }

            maxWeight = Math.max(maxWeight, weight);
            minWeight = Math.min(minWeight, weight);
            totalWeight += weight;

            maxBmi = Math.max(maxBmi, bmi);
            minBmi = Math.min(minBmi, bmi);
            totalBmi += bmi;
        }

        // Update stats
        binding.tvMaxWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxWeight));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minWeight));
        // Dividing by max(size, 1) keeps an empty list at an average of 0 instead of NaN.
        binding.tvAverageWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalWeight / Math.max(bmiRecords.size(), 1)));

        binding.tvMaxBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxBmi));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minBmi));
        binding.tvAverageBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalBmi / Math.max(bmiRecords.size(), 1)));

        // Setup and update charts
        setupBarChart(binding.barChartWeight);
        // setupBarChart runs before every update and resets the x-axis maximum to 6.5, which
        // updateBarChart then widens to fit the records.
        updateBarChart(binding.barChartWeight, weightData, colors, maxWeight, minWeight);

        setupBarChart(binding.barChartBmi);
        updateBarChart(binding.barChartBmi, bmiData, colors, maxBmi, minBmi);

        // Setup and update pie chart
        setupPieChart(binding.pieChartView);
        updatePieChart(binding.pieChartView);
    }

    /**
     * Fits the left axis around the data, attaches a new data set and scrolls to the last bar.
     * Padding is a fifth of the larger of the data spread and a fifth of the maximum. The lower
     * bound is the minimum less the padding, floored to a multiple of 5 and never below 0. The
     * span above the lower bound rounds up to a multiple of 5, or of 25 once it reaches 25.
     */
    private void updateBarChart(BarChart barChart, ArrayList<BarEntry> data, ArrayList<Integer> colors, float maxValue, float minValue) {
        // Calculate dynamic Y-axis range based on min and max values
        // Base range and rounding step
        float baseRange = maxValue - minValue;
        float baseInterval = 5; // Base interval

        float minDisplayRange = maxValue / 5;

        try {
            // Use at least a fifth of the maximum as display range
            float displayRange = Math.max(baseRange, minDisplayRange);

            // Padding below and above the data
            float interval = displayRange / 5;

            // Example with min 70 and max 80: the spread is 10 and a fifth of the max is 16, so
            // padding is 3.2 and minBound = floor(66.8 / 5) * 5 = 65.
            float minBound = (int)(Math.floor(Math.max((minValue - interval), 0) / baseInterval)) * baseInterval;
            // maxBound is a span above minBound, not an axis value. Continuing the example, 80 +
            // 3.2 - 65 = 18.2, which rounds up to 20 for an axis of 65 to 85. With min 40 and max
            // 100, padding is 12, minBound 25 and the span 87 rounds up to 100, so the axis runs
            // 25 to 125.
            float maxBound = maxValue + interval - minBound;
            // Round the span up to a multiple of 5, or of 25 for larger spans
            maxBound = maxBound < baseInterval * 5? (int)Math.ceil(maxBound/baseInterval)*baseInterval:  (int)Math.ceil(maxBound/(baseInterval*5))*(baseInterval*5);

            barChart.getAxisLeft().setAxisMaximum(maxBound + minBound);
            barChart.getAxisLeft().setAxisMinimum(minBound);

            // Update xAxis range to show all bars properly
            float xAxisMax = Math.max(6.5f, bmiRecords.size() - 0.5f);

            // The x-axis reaches at least 6.5, so seven slots always show, or size - 0.5 when
            // there are more records; with 10 records it ends at 9.5. The visible range is capped
            // at 6.5 units, so extra bars are reached by dragging.
            barChart.getXAxis().setAxisMaximum(xAxisMax);
            barChart.setVisibleXRangeMaximum(6.5f);
            barChart.clear();

            BarDataSet set = new BarDataSet(data, "");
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
            // Highlighting stays enabled, but with alpha 0 its overlay paint is fully transparent.
            set.setHighLightAlpha(0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.6f);

            barChart.setData(barData);

            // Always scroll to the last item after setting data
            barChart.centerViewTo(bmiRecords.size() - 1, 0f, YAxis.AxisDependency.LEFT);

            // x = size - 1 is record 0, so the view centres on and highlights that bar in the only
            // data set.
            barChart.highlightValue(bmiRecords.size() - 1f, 0);
        } catch (Exception e) {
            // Any failure while building the chart is only printed, leaving the chart in whatever
            // state it had reached.
            e.printStackTrace();
        }
    }

   
    /**
     * Draws the share of records per BMI level as a donut, with the record count in its centre.
     */
    private void updatePieChart(PieChart pieChartView) {
        if (bmiRecords == null) {
            return;
        }

        // Count records by BMI level
        int[] levelCounts = new int[8]; // 0-7 for 8 levels
        // Levels from HealthLevelUtils.getBmiLevel index an eight-slot array, so they must fall in
        // 0..7.
        for (int i = 0; i < bmiRecords.size(); i++) {
            BmiRecordModel record = bmiRecords.get(i);
            float bmi = record.getBmi();
            int level = HealthLevelUtils.getBmiLevel(bmi);
            levelCounts[level]++;
        }

        // Create pie entries
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Only levels with at least one record become slices, labelled with their count. The
        // colour is appended in the same step, so slice i and colour i match. With counts 0, 3, 0,
        // 5, the donut gets two slices: 3 in level 1's colour and 5 in level 3's.
        for (int i = 0; i < levelCounts.length; i++) {
            if (levelCounts[i] > 0) {
                entries.add(new PieEntry(levelCounts[i], String.valueOf(levelCounts[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bmi_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bmi_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bmi_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bmi_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bmi_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bmi_level_5));
                        break;
                    case 6:
                        colors.add(getResources().getColor(R.color.color_bmi_level_6));
                        break;
                    case 7:
                        colors.add(getResources().getColor(R.color.color_bmi_level_7));
                        break;

                }
            }
        }

        PieDataSet pieDataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setValueLineColor(0);

        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // With no records, a single entry of value 1 and a muted colour are appended to the entry
        // and colour lists as a placeholder; value text is turned off for this case below.
        if (bmiRecords.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(TypefaceCache.getTypefaceSecondary());
        pieData.setDrawValues(bmiRecords.size() != 0);

        pieChartView.setData(pieData);
        pieChartView.setCenterText(createCountLabel());

        pieChartView.highlightValues(null);
        pieChartView.invalidate();
    }

    /**
     * Update empty state - show/hide charts and empty view
     */
    private void updateEmptyState(boolean hasRecords) {
        if (binding == null) {
            return;
        }
        
        int visibility = hasRecords ? View.VISIBLE : View.GONE;
        
        // Show/hide statistics and chart views
        binding.barChartWeight.setVisibility(visibility);
        binding.lyChartBmi.setVisibility(visibility);
        binding.lyHistory.setVisibility(visibility);
        binding.lyStatistics.setVisibility(visibility);
        binding.lyRecommend.setVisibility(visibility);
        binding.lyAddAlarm.setVisibility(visibility);

        // Show/hide empty view
        binding.lyNoData.setVisibility(hasRecords ? View.GONE : View.VISIBLE);
        
        // Reset stats to default when no records
        if (!hasRecords) {
            // When the list is empty, the three weight stat fields are reset, the page scrolls to
            // the top, and the guide mask and floating bubble are shown. onRecordsLoaded hides
            // them at the start of each delivery, so they stay visible only while the latest list
            // is empty.
            binding.tvMaxWeight.setText(StringDecoder.decode("", ""));
            binding.tvMinWeight.setText(StringDecoder.decode("", ""));
            binding.tvAverageWeight.setText(StringDecoder.decode("", ""));

            binding.scrollView.scrollTo(0,0);
            binding.lyGuideMask.setVisibility(View.VISIBLE);
            binding.lyGuideBubble.setVisibility(View.VISIBLE);
            binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

          
            this.hasRecords = false;

        }
    }

    /**
     * Applies renderers, interaction, axis styling and formatters; it is called before each
     * updateBarChart, so every setting here is reapplied on each data change.
     */
    private void setupBarChart(BarChart barChart) {
        barChart.setLogEnabled(false);


        // Set renderer
        ChartAnimator animator = barChart.getAnimator();
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
        // Custom renderers replace the library defaults for the bars and for the left axis, built
        // from this chart's animator, viewport and transformer.
        GradientBarRenderer renderer = new GradientBarRenderer(barChart, animator, viewPortHandler);
        barChart.setRenderer(renderer);

        // Basic setup
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText(""); // Disable default no data text
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);

        // Enable interaction
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        // Configure xAxis
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        
        // Initial range covers 7 bars; updateBarChart widens it for more records
        xAxis.setAxisMinimum(-0.5f);

        // The range -0.5 to 6.5 centres seven bars at x = 0..6, with half a unit of margin on each
        // side.
        xAxis.setAxisMaximum(6.5f);


        xAxis.setGranularity(1.0f);

        xAxis.setYOffset(12f);

        // Format x-axis labels with the record dates
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index; negative indexes and indexes past the
                // current dateLabels get a blank label, which covers the empty slots when there
                // are fewer than seven records.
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

        // Configure right Y-axis (disabled)
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Configure vertical Y-axis (left side) with dynamic range
        YAxis verticalAxis = barChart.getAxisLeft();

        LeftYAxisRenderer leftYAxisRenderer = new LeftYAxisRenderer(barChart.getViewPortHandler(), verticalAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setRendererLeftYAxis(leftYAxisRenderer);
        verticalAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        verticalAxis.setDrawAxisLine(false);
        verticalAxis.setDrawGridLines(true);
        verticalAxis.setGridLineWidth(2f);
        verticalAxis.setGridColor(getResources().getColor(R.color.grid_line_color));

        // Create dash pattern: [line_length, gap_length]
        // Line: 1dp, Gap: 6dp, Phase: 0
        float lineLength = com.welvavik.pressure.bp.common.utils.SystemUtils.dpToPx(getContext(), 1f); // 1dp line
        float gapLength = com.welvavik.pressure.bp.common.utils.SystemUtils.dpToPx(getContext(), 6f);  // 6dp gap
        float[] dashIntervals = {lineLength, gapLength};
        DashPathEffect dashPathEffect = new DashPathEffect(dashIntervals, 0f);

        verticalAxis.setGridDashedLine(dashPathEffect); // Dash line

        verticalAxis.setDrawLabels(true);
        verticalAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12)); // Text size
        verticalAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        verticalAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        // Six forced labels split the axis into five equal steps; in the 65 to 85 example, the
        // labels fall at 65, 69, 73, 77, 81 and 85.
        verticalAxis.setLabelCount(6, true);

        verticalAxis.setXOffset(12f);
        
        // Format Y-axis labels to show as integers
        verticalAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        barChart.setMinOffset(0f);
        barChart.setDragOffsetX(100f);

        barChart.setExtraOffsets(0f, 24f, 12f, 12f);

        // Hide legend
        barChart.getLegend().setEnabled(false);

        // Disable markers
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    /**
     * Configures a non-rotating donut with no legend, no tap highlight and transparent entry
     * labels, so only slice values and the centre text are drawn.
     */
    private void setupPieChart(PieChart pieChartView) {
        pieChartView.setLogEnabled(false);

        pieChartView.getDescription().setEnabled(false);

        pieChartView.setNoDataText(""); // Disable default no data text

        pieChartView.setUsePercentValues(false);
        pieChartView.setDragDecelerationFrictionCoef(0.95f);

        pieChartView.setDrawHoleEnabled(true);
        pieChartView.setHoleRadius(60f);
        pieChartView.setHoleColor(getResources().getColor(R.color.white));

        // The transparent circle matches the hole's radius and white colour at full alpha, so no
        // translucent ring shows around the hole.
        pieChartView.setTransparentCircleRadius(60f);
        pieChartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChartView.setTransparentCircleAlpha(255);

        pieChartView.setDrawCenterText(true);

        pieChartView.setRotationAngle(0);
        pieChartView.setRotationEnabled(false);
        pieChartView.setHighlightPerTapEnabled(false);
        pieChartView.getLegend().setEnabled(false);

        pieChartView.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
      historyAdapter = new BmiHistoryAdapter();
      binding.recyclerView.setAdapter(historyAdapter);
    }

    private void setupInsets() {
        binding.rootView.setOnApplyWindowInsetsListener(this::applyWindowInsets);
    }

    /**
     * Attaches three observers to this fragment's lifecycle: records go to onRecordsLoaded,
     * weight-unit changes to onUnitChanged, and the tracker click count to showHintBubbleIfNeeded.
     */
    private void observeViewModels() {
        // Observe history records
        historyViewModel.getBmiRecords().observe(this, this::onRecordsLoaded);

        // Observe unit changes
        AppSettings.getInstance().liveData.getWeightUnit().observe(this, this::onUnitChanged);


        // HomeViewModel comes from the activity's scope, so its tracker click count is shared with
        // anything else in that activity that uses it.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);

        homeViewModel.getTrackerClickCount().observe(this, this::showHintBubbleIfNeeded);


    }

    /**
     * Handles each records delivery in a fixed order: hide the guide, store the records, redraw
     * the charts, refill history and tips, maybe offer the alarm prompt, then toggle the empty
     * state, which can reset hasRecords.
     */
    private void onRecordsLoaded(List<BmiRecordModel> records) {
        if (binding == null) {
            return;
        }

        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);

        // Set true on every delivery; updateEmptyState at the end sets it back to false if the
        // list is empty.
        this.hasRecords = true;


        // Update charts and stats
        this.bmiRecords = new ArrayList<>(records);
        // The copy must be in place before this call, because updateStatsAndCharts returns early
        // while bmiRecords is null.
        updateStatsAndCharts();


        // latest 4 records in history

        if (bmiRecords.size() >= 4) {
            // Shows at most the first four records; the subList is copied into a new list before
            // it goes to the adapter.
            historyAdapter.replaceItems(new ArrayList<>(bmiRecords.subList(0, 4)));
        } else {
            historyAdapter.replaceItems(new ArrayList<>(bmiRecords));
        }
        historyAdapter.notifyDataSetChanged();

        // insights

        ArrayList<InfoCateModel> datas = InfoCategoryRepository.getWeightLossTips();

        // The first child is kept as the section header; removing everything and re-adding the
        // header makes repeated deliveries replace the tip rows instead of stacking more.
        View header = binding.lyRecommend.getChildAt(0);

        binding.lyRecommend.removeAllViews();

        binding.lyRecommend.addView(header);

        for (InfoCateModel info : datas) {
            // Inflating with attach set to true appends each tip row to lyRecommend after the
            // header; tapping a row opens that tip's detail screen.
            ItemInsightsRecommendBinding itemInsightsRecommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemInsightsRecommendBinding.ivCover.setImageResource(info.getInfoCover());
            itemInsightsRecommendBinding.tvTitle.setText(info.getInfoTitle());

            itemInsightsRecommendBinding.getRoot().setOnClickListener( v ->{
                InfoDetailActivity.start(getContext(), info);
            });


        }





        // When records exist and the weight/BMI flag is set, the flag is cleared before the
        // quick-add alarm dialog opens, so later deliveries do not open it again;
        // AlarmDialogHandler receives its callbacks.
        if (!bmiRecords.isEmpty()) {
            if (AppSettings.isTypeEnabled(getContext(), MainFunctionID.WEIGHT_BMI)) {
                AppSettings.clearTypeEnabled(getContext(), MainFunctionID.WEIGHT_BMI);

                SetAlarmDialogFragment.showQuickAdd(MainFunctionID.WEIGHT_BMI, getChildFragmentManager(), new AlarmDialogHandler(this));

            }
        }

        // Update empty state based on records
        updateEmptyState(!bmiRecords.isEmpty());

    }

    /**
     * Show the tracker hint bubble once when records are shown
     */
    private void showHintBubbleIfNeeded(Integer type) {

        // Runs on each change of the tracker click count. The bubble needs a count above 1,
        // records on screen and the sync flag, which is cleared at once so one flag yields a
        // single showing.
        if (binding == null) {
            return;
        }


        if (type > 1 && hasRecords) {
            if (AppSettings.isSyncEnabled(getContext())) {
                AppSettings.clearSync(getContext());

                // Show bubble
                binding.lyTrackerBubble.setVisibility(View.VISIBLE);
                // The float animation runs until hideHintBubble clears it, either from the
                // 3.5-second timeout or from an earlier tap on the tracker selector.
                binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

                // Auto-hide after 3.5 seconds
                ThreadUtils.postDelayed(this::onHintTimeout, 3500);
            }

        }

    }

    /**
     * Hide hint bubble when timeout
     */
    private void onHintTimeout() {
        hideHintBubble();
    }

    /**
     * Pads the root by the top system inset, and by the bottom inset only outside tracker mode;
     * the background view also gets the top inset. The insets are returned unchanged.
     */
    private WindowInsets applyWindowInsets(@NonNull View v,
                                           @NonNull WindowInsets insets
    ) {

        if (isTracker) {
            binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        } else {
            binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());

        }

        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);


        return insets;
    }

    /**
     * isMetric is true only for BodyWeightUnit.KG; the unit label is reformatted, stats and charts
     * are recomputed in the new unit, and the history rows are redrawn.
     */
    private void onUnitChanged(Integer unit) {
        isMetric = unit == BodyWeightUnit.KG;
        binding.tvUnitWeight
                .setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.unit_), isMetric ?
                        StringDecoder.decode("", "") : StringDecoder.decode("", "")));

        updateStatsAndCharts();
        historyAdapter.notifyDataSetChanged();
    }




    /**
     * Passes the tracker flag through arguments so it survives re-creation; onCreateView reads it
     * with requireArguments, which throws if the fragment was built without arguments.
     */
    public static WeightBmiDetailFragment newInstance(boolean isTracker) {
        WeightBmiDetailFragment fragment = new WeightBmiDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRACKER, isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onCreateView, so startTime and endTime already hold the default one-year range
     * when the first load is requested here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        // Set date range: from "a year ago" 00:00 to "today" 23:59
        historyViewModel.loadBmiRecords(startTime, endTime);

        setupInsets();
        observeViewModels();
        setupAdapter();

        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);

        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_language), StringDecoder.decode("", ""), false);



    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read first, because the back button, title size and tracker view set up below depend on
        // it.
        isTracker = requireArguments().getBoolean(ARG_TRACKER);
        binding = FragmentWeightBmiDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));

        bindTrackerView();


        binding.btnReminder.setOnClickListener(this::onAlarmClicked);
        binding.btnPickDate.setOnClickListener(this::showDateRangePicker);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClicked);
        binding.lyAddAlarm.setOnClickListener(this:: onAddAlarmClicked);
        binding.btnAddRecord.setOnClickListener(this::onAddClicked);
        // Set initial date range: from "a year ago" 00:00 to "today" 23:59
        long currentTime = System.currentTimeMillis();
        // currentDate holds the year, month and day of now; only the year is moved back for the
        // start, keeping the same month and day.
        int[] currentDate = DateUtils.toDateFields(currentTime);
        
        // Set start date to one year ago at 00:00
        startTime = DateUtils.toEpochMillis(currentDate[0] - 1, currentDate[1], currentDate[2], 0, 0);

        // Set end date to today at 23:59
        endTime = DateUtils.toEpochMillis(currentDate[0], currentDate[1], currentDate[2], 23, 59);
        
        // Format dates for display
        String startLabel = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String endLabel = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startLabel + StringDecoder.decode("", "") + endLabel);

        return binding.getRoot();
    }


    private void onBackClicked(View v) {
        goBack();
    }

    private void onTrackerClicked(View v) {

        showTrackerMenu();

        hideHintBubble();
    }

    private void bindTrackerView() {
        binding.btnSelectTracker.setOnClickListener(this::onTrackerClicked);

        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);

        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Marks the current tracker from the stored membership type (0 for btnTrackerBp, 1 for
     * btnTrackerBs, 2 for btnTrackerHr, 3 for btnTrackerBmi), then shows the menu as a focusable
     * popup that closes on an outside touch.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        int member = AppSettings.getMembershipType(getContext());

        menuBinding.btnTrackerHr.setSelected(member == 2);
        menuBinding.btnTrackerBp.setSelected(member == 0);
        menuBinding.btnTrackerBmi.setSelected(member == 3);
        menuBinding.btnTrackerBs.setSelected(member == 1);



        final PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // Anchored under the title with a 10dp downward offset; the button listeners are attached
        // after showing and capture this popup, so each button can dismiss it.
        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10f));

        menuBinding.btnTrackerBp.setOnClickListener(v -> onSelectFirstUnit(popupWindow, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onSelectSecondUnit(popupWindow, v));
        menuBinding.btnTrackerHr.setOnClickListener(v -> onSelectThirdUnit(popupWindow, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> onSelectFourthUnit(popupWindow, v));

    }

    /**
     * Opens the alarm screen for the weight/BMI type and logs an analytics event;
     * onAddAlarmClicked does the same for the add-alarm row.
     */
    private void onAlarmClicked(View v) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

    }


    private void onDateRangePicked(Pair<Long, Long> dates) {
        startTime = DateUtils.fromLocalTime(dates.first);
        // The picker returns the start of each chosen day in UTC; adding 86340 * 1000 ms (23 h 59
        // min) moves the end to 23:59 of the last day, matching the default range. The product,
        // 86,340,000, fits in an int.
        endTime = DateUtils.fromLocalTime(dates.second + 86340 * 1000);

        historyViewModel.loadBmiRecords(startTime, endTime);

        String startLabel = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String endLabel = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startLabel + StringDecoder.decode("", "") +endLabel);
    }

    /**
     * Opens a range picker positioned at the current end month and preselected with the current
     * range, both converted with DateUtils.toLocalTime; only the positive button applies a new
     * range and reloads.
     */
    private void showDateRangePicker(View v) {
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalTime(endTime)).build())
                .setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime)))
                .setTitleText(getString(R.string.select_date_range)).build();

        picker.addOnPositiveButtonClickListener(this::onDateRangePicked);

        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onHistoryClicked(View v) {
        HistoryActivity.start(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAddAlarmClicked(View v) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

    }

    private void onAddClicked(View v) {

        // The add screen is seeded with record 0 when records are loaded, otherwise with a new
        // BmiRecordModel, so it also works before the first delivery.
        AddWeightBmiActivity.startForAdd(getActivity(), bmiRecords != null && !bmiRecords.isEmpty() ? bmiRecords.get(0) :new BmiRecordModel());

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }




    /**
     * Stores type 0 only if it differs from the saved one, then closes the popup; the three
     * handlers below do the same with 1, 2 and 3. A failing dismiss is printed and ignored.
     */
    private void onSelectFirstUnit(PopupWindow popupWindow, View v) {

        int type = 0;

        if (AppSettings.getMembershipType(getContext()) != type) {
            AppSettings.getInstance().setMembershipType(getContext(), type);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onSelectSecondUnit(PopupWindow popupWindow, View v) {
        int type = 1;
        if (AppSettings.getMembershipType(getContext()) != type) {
            AppSettings.getInstance().setMembershipType(getContext(), type);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    private void onSelectThirdUnit(PopupWindow popupWindow, View v) {
        int type = 2;
        if (AppSettings.getMembershipType(getContext()) != type) {
            AppSettings.getInstance().setMembershipType(getContext(), type);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onSelectFourthUnit(PopupWindow popupWindow, View v) {
        int type = 3;
        if (AppSettings.getMembershipType(getContext()) != type) {
            AppSettings.getInstance().setMembershipType(getContext(), type);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hide hint bubble and reset state
     */
    private void hideHintBubble() {
        // Called from the timeout and from the tracker selector; clearing the animation stops the
        // float before the view is set gone, and without a view the call does nothing.
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }



    /**
     * Stops the float animation on all three bubble views when the fragment is destroyed, if the
     * view binding still exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }
}
