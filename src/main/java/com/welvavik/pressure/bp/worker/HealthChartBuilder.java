/*
 * Draws blood pressure, blood sugar or heart rate records as an MPAndroidChart bar chart that is
 * never shown on screen, and returns that chart as a Bitmap. createChartBitmap picks the type and
 * creates a BarChart. It then calls the matching build method, which walks the records to gather
 * bar entries, colors, date labels and the value range. The build method then calls a style method
 * that sets renderers, axes and touch flags, and a draw method that sets the y range, attaches the
 * data set and highlights the newest bar. The x-axis formatter reads the shared xAxisLabels field
 * only when the chart draws, so the build step must run before drawing. The chart is then
 * measured, laid out and drawn onto an ARGB_8888 canvas.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.view.View;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.chart.render.BpBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This class is responsible for creating bmp image of BP, BS or HR chart view
 */
public class HealthChartBuilder {
    /**
     * The caller's record lists, reversed in place by the constructor and never null after it;
     * hasAnyRecords and hasRecordsOfType read them directly.
     */
    public List<BpRecordModel> bpRecords;
    public List<HrRecordModel> hrRecords;
    public List<BsRecordModel> bsRecords;

    /**
     * Set by the build methods to the matching public list and read by the draw methods, which use
     * its size for the x-axis end, the centering and the highlight.
     */
    private List<BpRecordModel> bpRecordsInView;
    private List<HrRecordModel> hrRecordsInView;
    private List<BsRecordModel> bsRecordsInView;


    /**
     * Date labels ordered by x index, replaced by each build method and read lazily by the x-axis
     * formatters, so it holds the labels of whichever chart was built last.
     */
    private ArrayList<String> xAxisLabels;

    /**
     * Reverses each list the caller passes in and keeps it, so the caller sees its own list
     * reversed; the build loops reverse again by inserting at index 0, so bars end up in the
     * caller's original order.
     */
    public HealthChartBuilder(List<BpRecordModel> bpRecords, List<HrRecordModel> hrRecords, List<BsRecordModel> bsRecords) {
        if (bpRecords != null) {
            // Collections.reverse works on the list itself, so the list passed in must be
            // modifiable.
            Collections.reverse(bpRecords);
        }
        if (hrRecords != null) {
            Collections.reverse(hrRecords);
        }
        if (bsRecords != null) {
            Collections.reverse(bsRecords);
        }
        // A null argument becomes an empty list, so the emptiness checks below never meet null.
        this.bpRecords = bpRecords != null ? bpRecords : new ArrayList<>();
        this.hrRecords = hrRecords != null ? hrRecords : new ArrayList<>();
        this.bsRecords = bsRecords != null ? bsRecords : new ArrayList<>();

    }

    /**
     * Turns each reading into a stacked entry of systolic and diastolic values and tracks the
     * highest systolic and lowest diastolic values for the y range. Example with caller order
     * [A,B,C], reversed to [C,B,A]: C gets x=2, then B gets x=1 and A gets x=0, each inserted at
     * the front, so the lists read A,B,C and match x=0..2.
     */
    private void buildBpChart(BarChart barChart) {
        bpRecordsInView = bpRecords;
        if (bpRecordsInView == null) {
            return;
        }
        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();
        ArrayList<Integer> barColors = new ArrayList<>();
        xAxisLabels = new ArrayList<>();
        // max and min stay 0 when there are no records, and drawBpData then receives that range.
        float max = 0, min = 0, systolic, diastolic;

        for (int i = 0; i < bpRecordsInView.size(); i++) {
            BpRecordModel bpRecord = bpRecordsInView.get(i);

            systolic = bpRecord.getSystolic();
            diastolic = bpRecord.getDiastolic();
            // Looks up the color resource from the second element of the pair that
            // HealthLevelUtils returns for the systolic and diastolic values (cast to int), and
            // inserts it at the front so colors stay in the same order as the entries.
            barColors.add(0, App.context().getResources().getColor(HealthLevelUtils.getBpLevelColor((int) systolic, (int) diastolic).second));
            // Each label sits at the same index as its bar's x value, which the x-axis formatter
            // relies on.
            xAxisLabels.add(0, DateUtils.formatTime(bpRecord.getDataChangesTime(), StringDecoder.decode("", "")));
            // x is size-1-i, which mirrors the front insertion so each entry's x equals its final
            // list index.
            yValues.add(0, new BarEntry(bpRecordsInView.size() - 1 - i, new float[]{systolic, diastolic}));
            // The first record sets both bounds, so the zero defaults never count as a reading.
            if (i == 0) {
                max = systolic;
                min = diastolic;
            }
            max = Math.max(max, systolic);
            min = Math.min(min, diastolic);
        }
        // Styling comes before the data, because drawBpData overrides the x-axis maximum that
        // styleBpChart sets to 6.5.
        styleBpChart(barChart);
        drawBpData(barChart, yValues, barColors, max, min);
    }

    /**
     * Same flow as buildBpChart, for one blood sugar value per record, converted to the selected
     * unit before the range is tracked.
     */
    private void buildBsChart(BarChart barChart) {
        bsRecordsInView = bsRecords;
        if (bsRecordsInView == null) {
            return;
        }
        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();
        ArrayList<Integer> barColors = new ArrayList<>();
        xAxisLabels = new ArrayList<>();
        float max = 0, min = 0, bloodSugar;

        for (int i = 0; i < bsRecordsInView.size(); i++) {
            BsRecordModel bsRecord = bsRecordsInView.get(i);
            bloodSugar = bsRecord.getBloodSugar();
            // The color is chosen from the raw stored value and the record's state, before any
            // unit conversion below.
            barColors.add(0, App.context().getResources().getColor(HealthLevelUtils.getBloodSugarLevelColor(App.context(), bloodSugar, bsRecord.getState()).second));
            xAxisLabels.add(0, DateUtils.formatTime(bsRecord.getDataChangesTime(), StringDecoder.decode("", "")));
            // convert mg/dL to mmol/L when the other unit is selected
            if (AppSettings.getBloodSugarUnit(App.context()) != BloodSugarUnit.M_G_DL) {
                // Divides by 18 to get mmol/L, e.g. 180 mg/dL becomes 10.0. Because of this, max
                // and min and the y-axis range are in the displayed unit.
                bloodSugar = bloodSugar / 18.0F;
            }
            // A stacked entry with 0 as the second value, so the entry has the same two-value
            // shape as the blood pressure entries.
            yValues.add(0, new BarEntry(bsRecordsInView.size() - 1 - i, new float[]{bloodSugar, 0}));
            if (i == 0) {
                // Both bounds start at the first converted value, so later comparisons never use
                // the zero defaults.
                max = min = bloodSugar;
            }

            max = Math.max(max, bloodSugar);
            min = Math.min(min, bloodSugar);
        }

        styleBsChart(barChart);
        drawBsData(barChart, yValues, barColors, max, min);
    }

    /**
     * Same flow as buildBsChart for beats per minute, with no unit conversion; the bpm value is
     * cast to int for the color lookup.
     */
    private void buildHrChart(BarChart barChart) {
        hrRecordsInView = hrRecords;
        if (hrRecordsInView == null) {
            return;
        }
        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();
        ArrayList<Integer> barColors = new ArrayList<>();
        xAxisLabels = new ArrayList<>();
        float max = 0, min = 0, bpm;

        for (int i = 0; i < hrRecordsInView.size(); i++) {
            HrRecordModel hrRecord = hrRecordsInView.get(i);
            bpm = hrRecord.getBpm();
            barColors.add(0, App.context().getResources().getColor(HealthLevelUtils.getHeartRateLevelColor((int) bpm).second));
            xAxisLabels.add(0, DateUtils.formatTime(hrRecord.getDataChangesTime(), StringDecoder.decode("", "")));
            yValues.add(0, new BarEntry(hrRecordsInView.size() - 1 - i, new float[]{bpm, 0}));
            if (i == 0) {
                max = min = bpm;
            }
            max = Math.max(max, bpm);
            min = Math.min(min, bpm);
        }

        // Styling runs before the data, as in the other charts, so drawHrData's x-axis maximum
        // replaces the 6.5 set here.
        styleHrChart(barChart);
        drawHrData(barChart, yValues, barColors, max, min);
    }

    /**
     * Configures the chart for blood pressure. It uses BpBarChartRenderer for the bars and
     * LeftYAxisRenderer for the left axis, shows only a dotted-grid left axis, and turns off zoom
     * while keeping drag and tap highlighting.
     */
    private void styleBpChart(BarChart barChart) {
        barChart.setLogEnabled(false);

        // Replaces the library's default bar renderer, so bar drawing depends on
        // BpBarChartRenderer.
        BpBarChartRenderer headerChartRenderer = new BpBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        barChart.setRenderer(headerChartRenderer);
        barChart.setDrawGridBackground(false);

        barChart.getDescription().setEnabled(false);

        barChart.setNoDataText("");
        // Tap highlights a whole stacked bar, while drag does not change the highlight; drag can
        // still scroll because scaling is off and the visible range is capped later.
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        /**
         * Setup X Axis
         */
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);

        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        // From -0.5 to 6.5 gives seven slots for bars at x 0..6, with half a slot of margin at
        // each end; granularity 1 keeps labels on whole indices.
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index; negative indices or indices past the label
                // list return an empty label.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                } else {
                    if (xAxisLabels != null && xAxisLabels.size() > index) {
                        // A label equal to the one before it is left blank, so runs of one date
                        // show once, e.g. labels [d1,d1,d2] draw as d1, blank, d2.
                        if (index > 0 && xAxisLabels.get(index).equals(xAxisLabels.get(index - 1))) {
                            return "";
                        } else {
                            return xAxisLabels.get(index);
                        }
                    } else {
                        return "";
                    }
                }
            }
        });

        /**
         * Remove right Axis
         */
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        /**
         * Customize left Axis
         */
        YAxis leftAxis = barChart.getAxisLeft();

        // A custom left-axis renderer built on the chart's left transformer, so it maps values the
        // same way as the bars.
        LeftYAxisRenderer leftAxisRenderer = new LeftYAxisRenderer(barChart.getViewPortHandler(), leftAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setRendererLeftYAxis(leftAxisRenderer);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        // The grid dash pattern is 1 dp drawn and 6 dp skipped, which gives the dotted horizontal
        // lines.
        float[] dashPathStyle = new float[2];
        dashPathStyle[0] = SystemUtils.dpToPx(App.context(), 1);
        dashPathStyle[1] = SystemUtils.dpToPx(App.context(), 6);
        DashPathEffect dashPathEffect = new DashPathEffect(dashPathStyle, 0);
        leftAxis.setGridDashedLine(dashPathEffect);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        // Forcing exactly 6 labels spreads them evenly between the axis minimum and maximum, which
        // drawBpData rounds so the steps come out whole, e.g. 65..165 gives steps of 20.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels show whole numbers only, rounded half up by Math.round.
                return "" + Math.round(value);
            }
        });

        // No automatic minimum offset; the fixed extra offsets give 24 of extra room at the top
        // and 12 on the right and bottom.
        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        barChart.setExtraOffsets(0, 24, 12, 12);

        barChart.getLegend().setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);

        barChart.setDrawBarShadow(false);

        // Values are drawn inside the bars rather than above them.
        barChart.setDrawValueAboveBar(false);
    }

    /**
     * Same configuration as styleBpChart except for the bar renderer, which here is
     * GradientBarRenderer.
     */
    private void styleBsChart(BarChart barChart) {
        barChart.setLogEnabled(false);

        // Blood sugar bars are drawn by GradientBarRenderer instead of the blood pressure
        // renderer.
        GradientBarRenderer screenBarChartRenderer = new GradientBarRenderer(
                barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        barChart.setRenderer(screenBarChartRenderer);
        barChart.setDrawGridBackground(false);

        barChart.getDescription().setEnabled(false);

        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        /**
         * Setup X Axis
         */
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);

        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        // Same seven-slot window as the blood pressure chart; drawBsData later raises the maximum
        // when there are more records.
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                } else {
                    if (xAxisLabels != null && xAxisLabels.size() > index) {
                        // Repeated consecutive dates are blanked in the same way as in the blood
                        // pressure chart.
                        if (index > 0 && xAxisLabels.get(index).equals(xAxisLabels.get(index - 1))) {
                            return "";
                        } else {
                            return xAxisLabels.get(index);
                        }
                    } else {
                        return "";
                    }
                }
            }
        });

        /**
         * Remove right Axis
         */
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        /**
         * Customize left Axis
         */
        YAxis leftAxis = barChart.getAxisLeft();

        LeftYAxisRenderer leftAxisRenderer = new LeftYAxisRenderer(
                barChart.getViewPortHandler(), leftAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setRendererLeftYAxis(leftAxisRenderer);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        float[] dashPathStyle = new float[2];
        dashPathStyle[0] = SystemUtils.dpToPx(App.context(), 1);
        dashPathStyle[1] = SystemUtils.dpToPx(App.context(), 6);
        DashPathEffect dashPathEffect = new DashPathEffect(dashPathStyle, 0);
        leftAxis.setGridDashedLine(dashPathEffect);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        // Whole-number labels even when mmol/L values are fractional, e.g. 5.5 shows as 6.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                return "" + Math.round(value);
            }
        });

        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        barChart.setExtraOffsets(0, 24, 12, 12);

        barChart.getLegend().setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);

        barChart.setDrawBarShadow(false);

        barChart.setDrawValueAboveBar(false);

    }

    /**
     * Same configuration as styleBsChart, with GradientBarRenderer for heart rate bars.
     */
    private void styleHrChart(BarChart barChart) {
        barChart.setLogEnabled(false);

        GradientBarRenderer screenBarChartRenderer = new GradientBarRenderer(
                barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        barChart.setRenderer(screenBarChartRenderer);
        barChart.setDrawGridBackground(false);

        barChart.getDescription().setEnabled(false);

        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        /**
         * Setup X Axis
         */
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);

        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        // Seven visible slots centered on whole indices; drawHrData extends the end for longer
        // histories.
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                } else {
                    if (xAxisLabels != null && xAxisLabels.size() > index) {
                        if (index > 0 && xAxisLabels.get(index).equals(xAxisLabels.get(index - 1))) {
                            return "";
                        } else {
                            return xAxisLabels.get(index);
                        }
                    } else {
                        return "";
                    }
                }
            }
        });


        /**
         * Remove right Axis
         */
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        /**
         * Customize left Axis
         */
        YAxis leftAxis = barChart.getAxisLeft();
        LeftYAxisRenderer leftAxisRenderer = new LeftYAxisRenderer(
                barChart.getViewPortHandler(), leftAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setRendererLeftYAxis(leftAxisRenderer);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        float[] dashPathStyle = new float[2];
        dashPathStyle[0] = SystemUtils.dpToPx(App.context(), 1);
        dashPathStyle[1] = SystemUtils.dpToPx(App.context(), 6);
        DashPathEffect dashPathEffect = new DashPathEffect(dashPathStyle, 0);
        leftAxis.setGridDashedLine(dashPathEffect);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        // Six evenly spaced labels across the range that drawHrData rounds.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        barChart.setExtraOffsets(0, 24, 12, 12);

        barChart.getLegend().setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);

        barChart.setDrawBarShadow(false);

        barChart.setDrawValueAboveBar(false);
    }

    /**
     * Turns the data range into a rounded y range, sets the scrollable x extent, builds the data
     * set and focuses the newest bar. Example with systolic max 140 and diastolic min 80: delta
     * 60, padding 12, min is floored to 65, max becomes 152, the span 87 rounds up to 100, and the
     * axis runs 65..165.
     */
    private void drawBpData(BarChart barChart, ArrayList<BarEntry> yValues, ArrayList<Integer> barColors, float max, float min) {
        float deltaHeight = max - min;
        // When readings are close together, the span is at least a fifth of the maximum, e.g. max
        // 72 and min 70 give a span of 14.4 instead of 2.
        float minDeltaHeight = max / 5; // prevent the graph is so flat
        try {
            /**
             * Left Axis
             */
            deltaHeight = Math.max(deltaHeight, minDeltaHeight);
            float paddingDeltaHeight = deltaHeight / 5;
            // Subtracts one fifth of the span as padding, clamps at 0 and floors to a multiple of
            // 5, so the axis never goes below zero.
            min = (float) (5 * Math.floor(Math.max(min - paddingDeltaHeight, 0) / 5));
            max = max + paddingDeltaHeight;
            deltaHeight = max - min;
            // Spans under 25 round up to a multiple of 5 and larger ones to a multiple of 25, e.g.
            // 9.88 becomes 10 and 87 becomes 100; max is then set again from min so the span
            // divides evenly into the five label steps.
            if (deltaHeight < 25) {
                deltaHeight = 5 * (int) Math.ceil(deltaHeight / 5);
            } else {
                deltaHeight = 25 * (int) Math.ceil(deltaHeight / 25);
            }
            max = min + deltaHeight;

            barChart.getAxisLeft().setAxisMaximum(max);
            barChart.getAxisLeft().setAxisMinimum(min);

            /**
             * X Axis
             */
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, bpRecordsInView.size() - 0.5f));
            // With the axis end just raised to size-0.5 for more than seven records, the visible
            // window stays at 6.5 units, so only about seven bars show at once and the rest are
            // reached by dragging.
            barChart.setVisibleXRangeMaximum(6.5f);
            // Clears any data and highlight already on the chart before the new data set is
            // attached.
            barChart.clear();

            /**
             * Value Text
             */
            BarDataSet barDataSet = new BarDataSet(yValues, "");
            // Values are drawn in the same typeface, size and color as the axis labels.
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            barDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Each value is formatted with the device default locale using the pattern
                    // returned by StringDecoder.decode.
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            // Colors are used in entry order, so colors[k] paints the bar at x=k.
            barDataSet.setColors(barColors);
            barDataSet.setHighlightEnabled(true);
            // Highlighting stays on, but the highlight is drawn with zero alpha, so the default
            // highlight overlay does not show.
            barDataSet.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            // A bar takes 0.6 of each one-unit slot, which leaves gaps between bars.
            data.setBarWidth(0.6f);


            // Data is attached after the axis limits are set, so the fixed limits above take
            // effect.
            barChart.setData(data);

            // Scrolls so the newest bar (the last x index) is centered and highlights it; with no
            // records this index is -1.
            barChart.centerViewTo(bpRecordsInView.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(bpRecordsInView.size() - 1, 0);
        } catch (Exception e) {
            // Any failure here is printed and swallowed, so the chart keeps whatever state it
            // reached and is still drawn by createChartBitmap.
            e.printStackTrace();
        }

    }

    /**
     * Same range and data steps as drawBpData, in the displayed blood sugar unit. Example in
     * mmol/L with max 10 and min 5: padding 1, min floors to 0, max 11, span 11 rounds to 15, and
     * the axis runs 0..15 with labels every 3.
     */
    private void drawBsData(BarChart barChart, ArrayList<BarEntry> yValues, ArrayList<Integer> barColors, float max, float min) {
        float deltaHeight = max - min;
        // For small mmol/L values a fifth of the maximum is often larger than the real spread,
        // e.g. max 6 gives at least 1.2.
        float minDeltaHeight = max / 5; // prevent the graph is so flat
        try {
            /**
             * Left Axis
             */
            deltaHeight = Math.max(deltaHeight, minDeltaHeight);
            float paddingDeltaHeight = deltaHeight / 5;
            min = (float) (5 * Math.floor(Math.max(min - paddingDeltaHeight, 0) / 5));
            max = max + paddingDeltaHeight;
            deltaHeight = max - min;
            if (deltaHeight < 25) {
                deltaHeight = 5 * (int) Math.ceil(deltaHeight / 5);
            } else {
                deltaHeight = 25 * (int) Math.ceil(deltaHeight / 25);
            }
            max = min + deltaHeight;

            barChart.getAxisLeft().setAxisMaximum(max);
            barChart.getAxisLeft().setAxisMinimum(min);

            /**
             * X Axis
             */
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, bsRecordsInView.size() - 0.5f));
            // Only about seven bars are visible at once; older bars lie to the left and are
            // reached by dragging.
            barChart.setVisibleXRangeMaximum(6.5f);
            barChart.clear();

            /**
             * Value Text
             */
            BarDataSet barDataSet = new BarDataSet(yValues, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            barDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            barDataSet.setColors(barColors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);

            barChart.setData(data);

            // Centers and highlights the newest blood sugar reading, at the last x index.
            barChart.centerViewTo(bsRecordsInView.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(bsRecordsInView.size() - 1, 0);

        } catch (Exception e) {
            // Exceptions are printed only, so createChartBitmap still renders the chart as it
            // stands.
            e.printStackTrace();
        }

    }

    /**
     * Same range and data steps as drawBpData, applied to bpm values. Example with max 72 and min
     * 70: the span grows to 14.4, padding is 2.88, min floors to 65, max 74.88, the span 9.88
     * rounds to 10, and the axis runs 65..75.
     */
    private void drawHrData(BarChart barChart, ArrayList<BarEntry> yValues, ArrayList<Integer> barColors, float max, float min) {
        float deltaHeight = max - min;
        float minDeltaHeight = max / 5; // prevent the graph is so flat
        try {
            /**
             * Left Axis
             */
            deltaHeight = Math.max(deltaHeight, minDeltaHeight);
            float paddingDeltaHeight = deltaHeight / 5;
            min = (float) (5 * Math.floor(Math.max(min - paddingDeltaHeight, 0) / 5));
            max = max + paddingDeltaHeight;
            deltaHeight = max - min;
            if (deltaHeight < 25) {
                deltaHeight = 5 * (int) Math.ceil(deltaHeight / 5);
            } else {
                deltaHeight = 25 * (int) Math.ceil(deltaHeight / 25);
            }
            max = min + deltaHeight;

            barChart.getAxisLeft().setAxisMaximum(max);
            barChart.getAxisLeft().setAxisMinimum(min);

            /**
             * X Axis
             */
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, hrRecordsInView.size() - 0.5f));
            // The visible range is capped at seven slots, matching the other two charts.
            barChart.setVisibleXRangeMaximum(6.5f);
            barChart.clear();

            /**
             * Value Text
             */
            BarDataSet barDataSet = new BarDataSet(yValues, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            barDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            barDataSet.setColors(barColors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);

            barChart.setData(data);

            // The newest heart rate bar is centered and highlighted.
            barChart.centerViewTo(hrRecordsInView.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(hrRecordsInView.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True when at least one of the three lists holds a record; the lists are never null after
     * construction.
     */
    public boolean hasAnyRecords() {
        return !bpRecords.isEmpty() || !hrRecords.isEmpty() || !bsRecords.isEmpty();
    }

    /**
     * Maps a MainFunctionID to its list's emptiness; any other id, weight/BMI included, returns
     * false.
     */
    public boolean hasRecordsOfType(@MainFunctionID int type) {
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE:
                return !bpRecords.isEmpty();
            case MainFunctionID.BLOOD_SUGAR:
                return !bsRecords.isEmpty();
            case MainFunctionID.HEART_RATE:
                return !hrRecords.isEmpty();
            default:
                return false;
        }
    }

    /**
     * Builds the chart for the given type and renders it into a new bitmap. It returns null for
     * WEIGHT_BMI or when building or drawing throws; a type that no case matches leaves barChart
     * null, so the first use below throws and the method returns null.
     */
    public Bitmap createChartBitmap(Context context, @MainFunctionID int type) {
        BarChart barChart = null;
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE:
                try {
                    // Each case creates its own chart, so no styling carries over between calls;
                    // an exception while building returns null at once.
                    barChart = new BarChart(context);
                    buildBpChart(barChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case MainFunctionID.BLOOD_SUGAR:
                try {
                    barChart = new BarChart(context);
                    buildBsChart(barChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case MainFunctionID.HEART_RATE:
                try {
                    barChart = new BarChart(context);
                    buildHrChart(barChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            // Weight/BMI has no chart here, so the method returns null before any bitmap is
            // allocated.
            case MainFunctionID.WEIGHT_BMI:
                return null;
        }

        try {
            // Width is four fifths of the screen width, e.g. 864 px on a 1080 px screen, and
            // height is 200 dp converted to pixels.
            int width = 4 * SystemUtils.getScreenWidth(barChart.getContext()) / 5;
            int height = SystemUtils.dpToPx(barChart.getContext(), 200);

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // The chart is never attached to a window, so an exact measure and layout give it the
            // bitmap's size; without them it would have no size to draw into.
            barChart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            barChart.layout(0, 0, width, height);

            Canvas canvas = new Canvas(bitmap);
            // Drawing onto a canvas backed by the bitmap runs the renderers and formatters, which
            // is when xAxisLabels is read.
            barChart.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when sizing, allocating or drawing throws.
        return null;
    }
}
