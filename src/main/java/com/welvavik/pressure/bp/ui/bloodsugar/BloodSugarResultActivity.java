/*
 * Shows one blood sugar reading in detail: its value in the user's chosen unit, its level and
 * range, a description, recommended articles, and a bar chart of past readings with the same
 * state. onCreate reads the record from the intent, then setupViewModel starts loading related
 * records and initViews fills the views and calls checkAndShowAd. Access to the full advice list
 * depends on an ad flow: a reward interstitial with a six-second countdown, a plain interstitial,
 * or a rewarded ad on request, and each path that completes ends in onRewardEarned. Ad listeners
 * are registered on shared manager singletons and cleared by releaseAds before the activity
 * finishes or is destroyed.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategoryRepository;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdController;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardInterstitialListener;
import com.vellaria.ad.manager.RewardInterstitialManager;
import com.vellaria.ad.manager.RewardListener;
import com.vellaria.ad.util.AdLogUtil;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BloodSugarResultActivity extends BaseActivity {

    public static final String RECORD_EXTRA_KEY = StringDecoder.decode("", "");
    public static final String FROM_HISTORY_EXTRA_KEY = StringDecoder.decode("", "");

    private ActivityBloodSugarResultBinding binding;

    /**
     * True shows values in mg/dL as stored. False divides them by 18 for mmol/L. initViews sets it
     * from AppSettings before the chart data arrives.
     */
    private boolean mgDlUnit = true;
    /**
     * Chooses between the Done and Delete buttons and is appended to analytics values.
     */
    private boolean fromHistory = false;

    private BsRecordModel record;
    /**
     * Copy of the latest list from the view model. populateChart and drawChartData index it.
     */
    private ArrayList<BsRecordModel> records;
    private HistoryViewModel historyViewModel;
    /**
     * Chart x-axis labels, indexed by bar x position, so the axis formatter can look up
     * dateLabels.get(x).
     */
    private ArrayList<String> dateLabels;
    /**
     * Level model chosen in initViews. It supplies the advice title and description arrays.
     * showFullAdvice returns early while it is null.
     */
    private HealthLevelModel healthLevel;
    /**
     * Subscription for the reward-interstitial countdown. It is kept so that cancelCountdown can
     * stop it before a new one starts or the activity leaves.
     */
    private Disposable countdownDisposable;
    private AdLoadingDialogFragment loadingDialog;
    /**
     * When maybeShowRatePrompt's conditions hold, true shows the rate dialog and false decrements
     * the counter instead. Ad paths that are about to show a reward interstitial set it to false.
     */
    boolean ratePromptPending = true;

    private void setupInsetsListener() {
        binding.bgView.setOnApplyWindowInsetsListener(this::applyInsetsPadding);
    }

    /**
     * Observes the blood sugar records for the current record's state; each change rebuilds the
     * chart through onRecordsChanged. record must already be non-null, which onCreate guarantees
     * before calling this.
     */
    private void setupViewModel() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getBloodSugarRecords().observe(this, this::onRecordsChanged);
        historyViewModel.loadBloodSugarRecords(record.getState());
    }

    /**
     * Shows a cached rewarded ad at once. Otherwise it loads one behind a loading dialog and shows
     * it when ready. If loading fails, it shows an interstitial and grants the reward anyway, so a
     * failed load still unlocks the full advice.
     */
    private void requestRewardedAd() {
        if (AdManager.getInstance().isRewardedAdLoaded()) {
            AdManager.getInstance().showRewardedAd(this, StringDecoder.decode("", ""), rewardedAdListener);
            return;
        }
        showLoadingDialog();
        AdManager.getInstance().loadRewardedAd(new AdManager.RewardedLoadListener() {
            @Override
            public void onRewardedAdLoaded() {
                dismissLoadingDialog();
                AdManager.getInstance().showRewardedAd(BloodSugarResultActivity.this, StringDecoder.decode("", ""), rewardedAdListener);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                dismissLoadingDialog();
                InterstitialManager.showInterstitial(BloodSugarResultActivity.this, StringDecoder.decode("", ""));
                onRewardEarned();
            }
        });

    }

    /**
     * Returns the unlock area to its idle state: stops listening to the reward interstitial, hides
     * the countdown layout, shows the reward button and stops any running countdown.
     */
    private void resetAdState() {
        RewardInterstitialManager.getInstance().setAdListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Listener for the reward interstitial. A completed load suppresses the rate dialog and starts
     * the six-second countdown, and a close or load failure resets the unlock area.
     */
    private RewardInterstitialListener interstitialListener = new RewardInterstitialListener() {
        @Override
        public void onInterstitialAdLoaded() {
            ratePromptPending = false;
            maybeShowRatePrompt();
            startCountdown(6);
        }

        @Override
        public void onAdClosed() {
            maybeShowRatePrompt();
            resetAdState();
        }

        @Override
        public void onAdLoadFailed() {
            resetAdState();
        }
    };

    /**
     * Uses the launch counter incremented in onCreate. Java binds && tighter than ||, so the test
     * is (flag one unset and count >= 2) or (flags two and three both unset and count a multiple
     * of 10). For example, with flags two and three unset, a count of 20 passes and 21 does not.
     */
    private void maybeShowRatePrompt() {
        if (binding == null) return;
        int activityCount = AppSettings.getCounter(this);
        if (!AppSettings.ChanceStore.isFlagOne(this) && activityCount >= 2
                || !AppSettings.ChanceStore.isFlagTwo(this)
                && !AppSettings.ChanceStore.isFlagThree(this)
                && activityCount % 10 == 0) {
            if (ratePromptPending) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                // An ad is about to show, so the counter is stepped back rather than stacking a
                // dialog on the ad. The next visit increments it again and can reach the same
                // count.
                AppSettings.decrementCounter(this);
            }
        }
    }

    /**
     * Reward callback for the reward interstitial. Earning the reward unlocks the full advice.
     */
    private RewardListener rewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            onRewardEarned();
        }
    };

    /**
     * Only onUserEarnedReward acts. The show, dismiss and show-failure callbacks leave the screen
     * unchanged.
     */
    private AdManager.RewardedShowListener rewardedAdListener = new AdManager.RewardedShowListener() {

        @Override
        public void onAdShowed() {

        }

        @Override
        public void onAdDismissed() {

        }

        @Override
        public void onAdFailedToShow(AdError adError) {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            onRewardEarned();
        }
    };

    /**
     * Clears every listener this screen set on the ad singletons and stops the countdown. These
     * listeners are inner classes holding this activity, so the clearing has to happen before it
     * finishes.
     */
    private void releaseAds() {
        RewardInterstitialManager.getInstance().setAdListener(null);
        RewardInterstitialManager.getInstance().setRewardListener(null);
        AdManager.getInstance().setLoadListener(null);
        AdManager.getInstance().setShowListener(null);
        cancelCountdown();
    }

    /**
     * Locked view: the mask is visible and the toggle arrow is at 90 degrees, which onAdviceToggle
     * reads as "basic shown". Only the first advice item appears in full. The second shows its
     * title with an empty description under the mask.
     */
    private void showBasicAdvice() {
        binding.lyMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), binding.adviceContainer, true);
        adviceBinding.tvTitle.setText(titles[0]);
        adviceBinding.tvDesc.setText(descs[0]);

        adviceBinding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), binding.adviceContainer, true);
        adviceBinding.tvTitle.setText(titles[1]);
        adviceBinding.tvDesc.setText("");
    }

    /**
     * Unlocked view: the mask is hidden and the arrow is at 270 degrees. One item is inflated per
     * title, and descs is read at the same index, so both arrays must be at least as long as
     * titles.
     */
    private void showFullAdvice() {
        if (healthLevel == null) return;

        binding.lyMask.setVisibility(View.INVISIBLE);
        binding.ivCollage.setRotation(270);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), binding.adviceContainer, true);
            adviceBinding.tvTitle.setText(titles[i]);
            adviceBinding.tvDesc.setText(descs[i]);
            // The last item's title is replaced by the important-note string and drawn in red. All
            // earlier items are blue.
            if (i == titles.length - 1) {
                adviceBinding.viewIndicator.setBackgroundResource(R.color.red_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                adviceBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                adviceBinding.viewIndicator.setBackgroundResource(R.color.blue_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }

        }
    }

    /**
     * Builds one stacked bar per record, with a zero second segment. Entries, colors and labels
     * are each inserted at the front, and record i gets x = size-1-i. With three records, record 0
     * is the rightmost bar at x=2, and list position matches x for all three lists.
     */
    private void populateChart() {
        if (records == null) return;
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> cols = new ArrayList<>();
        dateLabels = new ArrayList<>();

        float minVal = 0f;
        float maxVal = 0f;

        for (int i = 0; i < records.size(); i++) {
            BsRecordModel record = records.get(i);
            float val = record.getBloodSugar();

            // The level color is taken from the stored mg/dL value, before any unit conversion
            // below.
            Pair<Integer, Integer> bloodSugarLevelColor = HealthLevelUtils.getBloodSugarLevelColor(this, val, record.getState());
            cols.add(0, getResources().getColor(bloodSugarLevelColor.second));
            dateLabels.add(0, DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", "")));

            if (!mgDlUnit) {
                val = val / 18;
            }

            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{val, 0}));
            // The first record seeds min and max, so they reflect real readings rather than the
            // initial zeros.
            if (i == 0) {
                minVal = val;
                maxVal = minVal;
            }
            // Min and max are tracked in display units, after the conversion, to match the bar
            // heights.
            maxVal = Math.max(maxVal, val);
            minVal = Math.min(minVal, val);
        }
        //chart config
        configureChart(binding.barChartView);
        drawChartData(binding.barChartView, entries, cols, maxVal, minVal);
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.presentDialog(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * Sets up a chart that can be dragged but not zoomed, with a custom bar renderer and left axis
     * renderer. The x axis shows date labels from dateLabels, and the y axis shows dashed grid
     * lines with whole-number labels.
     */
    private void configureChart(BarChart chart) {
        chart.setLogEnabled(false);
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.setRenderer(new GradientBarRenderer(chart, animator, viewPortHandler));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        // touch gestures
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        //xAxis
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        // From -0.5 to 6.5 leaves room for seven bars centred on 0..6. drawChartData widens the
        // maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12.0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounding maps the axis position to a bar index. Negative positions, or positions
                // with no label yet, show nothing.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }

                if (dateLabels == null) {
                    return "";
                }

                if (dateLabels.size() > index) {
                    return dateLabels.get(index);
                } else {
                    return "";
                }
            }
        });

        //yAxis
        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        LeftYAxisRenderer yAxisRenderer = new LeftYAxisRenderer(chart.getViewPortHandler(), leftAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setRendererLeftYAxis(yAxisRenderer);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2.0f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        float[] dashInOut = {SystemUtils.dpToPx(this, 1), SystemUtils.dpToPx(this, 6)};
        DashPathEffect dashEffect = new DashPathEffect(dashInOut, 0f);
        leftAxis.setGridDashedLine(dashEffect);

        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six evenly spaced labels, forced across the exact axis range that drawChartData sets.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12.0f);

        leftAxis.setValueFormatter(new ValueFormatter() {


            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        //legend
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);

        chart.setDrawBarShadow(false);

        chart.setDrawValueAboveBar(false);

    }

    /**
     * Pads the data range by a fifth of the larger of the spread and max/5. The lower bound is
     * snapped down to a multiple of 5, and the span is rounded up to a multiple of 5 (under 25) or
     * 25. Example: max 120 and min 90 give a pad of 6, bounds 126 and 84, min 80, span 46 rounded
     * to 50, so the axis runs from 80 to 130.
     */
    private void drawChartData(BarChart chart, ArrayList<BarEntry> values,
                               ArrayList<Integer> cols, float finalMaxVal, float finalMinVal) {
        float maxVal;
        float minVal;
        try {
            float rangeVal = finalMaxVal - finalMinVal;
            float refSpace = finalMaxVal / 5;
            refSpace = Math.max(rangeVal, refSpace) / 5;

            maxVal = finalMaxVal + refSpace;

            minVal = finalMinVal - refSpace;
            // The lower bound never goes below zero. For example, min 4 and max 5 give a pad of
            // 0.2, so min becomes 0 and the span of 5.2 rounds to 10.
            minVal = Math.max(minVal, 0);

            minVal = (int) Math.floor(minVal / 5) * 5;
            rangeVal = maxVal - minVal;

            if (rangeVal < 25) {
                maxVal = (int) Math.ceil(rangeVal / 5) * 5;
            } else {
                maxVal = (int) Math.ceil(rangeVal / 25) * 25;
            }

            //set range
            chart.fitScreen();
            // maxVal now holds the rounded span, not an absolute value, so the top of the axis is
            // the span added to the lower bound.
            chart.getAxisLeft().setAxisMaximum(maxVal + minVal);
            chart.getAxisLeft().setAxisMinimum(minVal);

            // The axis grows to cover every bar, while at most seven stay visible, so longer
            // histories are reached by dragging.
            float xMax = Math.max(6.5f, records.size() - 0.5f);
            chart.getXAxis().setAxisMaximum(xMax);
            chart.setVisibleXRangeMaximum(7f);
            //redraw
            chart.clear();

            // create a data object with the data sets
            BarDataSet dataSet = new BarDataSet(values, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            dataSet.setColors(cols);
            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> barDataSets = new ArrayList<IBarDataSet>();
            barDataSets.add(dataSet);

            BarData barData = new BarData(barDataSets);
            barData.setBarWidth(0.6f);

            chart.setData(barData);
            // Scrolls to the rightmost bar, which holds the first record in the list, and
            // highlights it. Its highlight alpha is zero.
            chart.centerViewTo(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1.0f, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after a delay from onResume, so it checks that the binding still exists.
     */
    private void refreshNativeAd() {
        if (binding == null) return;
        binding.nativeView.refreshAd();
    }

    /**
     * intervalRange emits 0 through timeCount-1, one per second, starting immediately. Any
     * previous countdown is cancelled first so only one drives the label.
     */
    private void startCountdown(int timeCount) {
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        countdownDisposable = Observable.intervalRange(0L, timeCount, 0L, 1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(second -> onCountdownTick(timeCount, second),
                        Throwable::printStackTrace,
                        () -> onCountdownComplete());
    }

    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * The label shows timeCount-1-second: with 6, it shows 5 down to 0. On the last tick, second
     * 5, the reward interstitial is shown and an analytics event records whether the screen came
     * from history.
     */
    private void onCountdownTick(int timeCount, Long second) throws Exception {
        if (binding == null) return;
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), timeCount - 1 - second));
        if (second == timeCount - 1) {
            RewardInterstitialManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + (fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    private void onCountdownComplete() throws Exception {
        cancelCountdown();
    }

    /**
     * Decides how the full advice is unlocked. Members see the basic advice with no ad. Otherwise
     * it tries ad sources in order, granting the reward right away after any ad that is shown
     * directly. A ready reward interstitial starts the countdown, and one that is not ready is
     * loaded, with interstitialListener continuing the flow.
     */
    private void checkAndShowAd() {
        ratePromptPending = true;
        if (AppSettings.hasMembership(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showBasicAdvice();
            maybeShowRatePrompt();
            return;
        }

        // With reward interstitials enabled, a successful fallback interstitial unlocks
        // immediately. Otherwise the reward interstitial is used, either ready now or loaded now.
        if (AdConfig.isRewardInterstitialEnabled()) {
            if (InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""))) {
                onRewardEarned();
                maybeShowRatePrompt();
            } else if (RewardInterstitialManager.getInstance().isAdLoaded()) {
                // The countdown starts before the listeners are set. The ad is only shown on the
                // final tick, six seconds later.
                startCountdown(6);
                ratePromptPending = false;
                maybeShowRatePrompt();
                RewardInterstitialManager.getInstance().setAdListener(interstitialListener);
                RewardInterstitialManager.getInstance().setRewardListener(rewardListener);
            } else {
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                RewardInterstitialManager.getInstance().loadAd(interstitialListener);
                RewardInterstitialManager.getInstance().setRewardListener(rewardListener);
            }
        } else if (InterstitialAdManager.getInstance().isAdLoaded()) {
            InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            onRewardEarned();
            maybeShowRatePrompt();
        } else if (AdController.getInstance().isAdLoaded()) {
            AdController.getInstance().showAd(this, StringDecoder.decode("", ""));
            onRewardEarned();
            maybeShowRatePrompt();
        } else if (RewardInterstitialManager.getInstance().isAdLoaded()) {
            startCountdown(6);
            ratePromptPending = false;
            maybeShowRatePrompt();
            RewardInterstitialManager.getInstance().setAdListener(interstitialListener);
            RewardInterstitialManager.getInstance().setRewardListener(rewardListener);
        } else {
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            RewardInterstitialManager.getInstance().loadAd(interstitialListener);
            RewardInterstitialManager.getInstance().setRewardListener(rewardListener);
        }
    }

    /**
     * Wires the buttons, fills the reading's views in the stored unit, rebuilds the recommendation
     * list for its level, and then starts the ad flow. The Done button appears only when opened
     * from history, and Delete only otherwise.
     */
    private void initViews() {
        binding.btnBack.setOnClickListener(this::onBackButtonClick);

        binding.btnDone.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseButtonClick);

        binding.btnDelete.setVisibility(!fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);

        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReward.setOnClickListener(this::onUnlockClick);
        binding.btnRewardCancel.setOnClickListener(this::onRetakeClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggle);

        // update views
        int bsUnit = AppSettings.getBloodSugarUnit(this);
        mgDlUnit = bsUnit == BloodSugarUnit.M_G_DL;
        float bloodSugar = record.getBloodSugar();
        int state = record.getState();

        // The stored value is mg/dL. It is divided by 18 only when the setting is not mg/dL, as in
        // populateChart.
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), mgDlUnit ? bloodSugar : bloodSugar / 18f));
        binding.tvUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        Pair stateInfo = HealthLevelUtils.getBloodSugarStateInfo(this, state);
        binding.ivState.setImageResource((Integer) stateInfo.first);
        binding.tvState.setText((CharSequence) stateInfo.second);
        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        // Five date fields are formatted, with the second one shifted up by one first.
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));

        Pair<Integer, Integer> levelInfo = HealthLevelUtils.getBloodSugarLevelColor(this, bloodSugar, state);
        binding.tvLevel.setTextColor(getResources().getColor(levelInfo.second));
        binding.tvLevel.setText(HealthLevelUtils.getBloodSugarLevelName(this, bloodSugar, state));
        binding.tvRange.setText(HealthLevelUtils.getBloodSugarRange(this, bloodSugar, state, bsUnit));

        binding.bsBar.setBloodSugar(AppSettings.getRange(this, state), bloodSugar, mgDlUnit);

        binding.tvResultDesc.setText(Html.fromHtml(HealthLevelUtils.getBloodSugarDesc(this, bloodSugar, state, bsUnit)));

        // recommend
        healthLevel = HealthLevelUtils.getBloodSugarLevelModel(levelInfo.first);
        ArrayList<InfoCateModel> recommendations = InfoCategoryRepository.getDiabetesInfoByType(levelInfo.first);

        // The first child is the section title. It is kept while earlier recommendation rows are
        // removed, so repeated calls do not duplicate items.
        View titleView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(titleView);
        for (final InfoCateModel model : recommendations) {
            ItemInsightsRecommendBinding recomBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            recomBinding.ivCover.setImageResource(model.getInfoCover());
            recomBinding.tvTitle.setText(model.getInfoTitle());
            recomBinding.getRoot().setOnClickListener(v -> openInfoDetail(model, v));
        }

        checkAndShowAd();

        // The native ad view may consult this to act only while the activity is resumed.
        binding.nativeView.setPredicate(this::isResumedState);
    }

    /**
     * Pads the background by the top system inset so content sits below the status bar.
     */
    private WindowInsets applyInsetsPadding(View v, WindowInsets insets) {
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onRecordsChanged(List<BsRecordModel> records) {
        if (binding == null) return;
        // The list is copied so later changes to the view model's list do not alter the chart's
        // data.
        this.records = new ArrayList<>(records);

        populateChart();
    }

    /**
     * Ignored while the unlock area is visible. The arrow's rotation, 90 for basic and 270 for
     * full, tells which view is showing.
     */
    private void onAdviceToggle(View view) {
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) return;
        if (binding.ivCollage.getRotation() == 90.0f) {
            showFullAdvice();
        } else {
            showBasicAdvice();
        }
    }

    private void openInfoDetail(InfoCateModel model, View v) {
        InfoDetailActivity.start(this, model);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackButtonClick(View v) {
        releaseAds();
        finish();
    }

    private void onCloseButtonClick(View v) {
        releaseAds();
        finish();
    }

    /**
     * Deletes by the record's time and prints any failure rather than propagating it. It runs on
     * the IO thread from onDeleteConfirmed.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getBpRecordDao().deleteBsRecord(record.getRecordTime());
            AdLogUtil.log(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only choice 1 deletes. The screen finishes at once without waiting for the background delete
     * to complete.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void showDeleteDialog(View v) {
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Opens the blood sugar history and closes this screen, clearing ad listeners first.
     */
    private void onHistoryClick(View v) {
        HistoryActivity.start(this, MainFunctionID.BLOOD_SUGAR);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    private void onUnlockClick(View v) {
        requestRewardedAd();
    }

    /**
     * Abandons the reward-interstitial countdown, returning to the reward button. The rate dialog
     * may then show, since no ad is pending.
     */
    private void onRetakeClick(View v) {
        resetAdState();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        ratePromptPending = true;
        maybeShowRatePrompt();
    }

    /**
     * Unlocks the full advice. It is shared by every ad path and by the rewarded-ad load failure.
     */
    private void onRewardEarned() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showFullAdvice();
    }

    /**
     * Both launchers put the record into the intent and differ only in the from-history flag.
     */
    public static void launchFromHistory(Context context, BsRecordModel model) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(RECORD_EXTRA_KEY, model);
        intent.putExtra(FROM_HISTORY_EXTRA_KEY, true);
        context.startActivity(intent);
    }

    public static void launchFromResult(Context context, BsRecordModel model) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(RECORD_EXTRA_KEY, model);
        intent.putExtra(FROM_HISTORY_EXTRA_KEY, false);
        context.startActivity(intent);
    }

    /**
     * The record extra is required. If it is missing or unreadable, the activity finishes before
     * any counter, analytics or view setup runs. setupViewModel must run before initViews, since
     * both use record and the chart needs the binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodSugarResultBinding.inflateView(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);

        try {
            fromHistory = getIntent().getBooleanExtra(FROM_HISTORY_EXTRA_KEY, false);
            record = getIntent().getParcelableExtra(RECORD_EXTRA_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        // Counted on every successful open. maybeShowRatePrompt tests this count.
        AppSettings.incrementCounter(this);
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));

        setupInsetsListener();
        setupViewModel();
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    /**
     * Non-members get the native ad refreshed 300 ms after each resume. Any error is printed and
     * ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.hasMembership(this)) {
                ThreadUtils.postDelayed(this::refreshNativeAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
