/*
 * Shows one blood-pressure reading after a measurement or from history: its values, level, tags
 * and advice, related info articles, and a bar chart of all stored readings. onCreate reads the
 * record from the intent, increments a usage counter and starts loading every record up to now;
 * the chart fills in later when that data arrives. bindViews then fills the static content and
 * calls checkAndShowAd. checkAndShowAd either opens the advice for members or keeps it locked
 * until an interstitial is shown, a six-second countdown runs before one, or a rewarded ad pays
 * out. The shared rateTipAllowed flag decides whether maybeShowRateDialog may show the rating
 * dialog now or must give back the counter. cleanupAds detaches every ad listener and stops the
 * countdown before the page closes or is destroyed.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.BarChartRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdController;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.AdManager3;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardListener;
import com.vellaria.ad.util.AdLogUtil;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Displays the detailed result page of blood pressure measurement including chart,
 * health level analysis, and action buttons.
 */
public class BloodPressureResultActivity extends BaseActivity {

    /**
     * Intent extra keys. start and launchFromHistory write them and onCreate reads them, so both
     * sides must use these same constants.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    /**
     * View binding created in onCreate. Callbacks that can run later, such as countdown ticks,
     * history emissions and the delayed resume, check it for null before touching views.
     */
    private ActivityBloodPressureResultBinding binding;

    /**
     * X-axis labels rebuilt by updateChart in the same order as the bar entries, so the label at
     * index n belongs to the bar at x = n; the x-axis formatter reads them.
     */
    private ArrayList<String> timeLabels;
    /**
     * Copy of the latest history emission. Element 0 is plotted at the right end of the chart,
     * where populateChart centers the view and sets the highlight.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * The reading shown on this page. It is non-null after onCreate, which finishes early when the
     * extra is missing.
     */
    private BpRecordModel record;
    /**
     * Level model chosen in bindViews. Both advice methods read its advice title and description
     * array resources.
     */
    private HealthLevelModel healthLevel;
    private boolean fromHistory = false;

    /**
     * Subscription of the running ad countdown, or null when none runs; cancelCountdown disposes
     * and clears it.
     */
    private Disposable countdownDisposable;
    private AdLoadingDialogFragment loadingDialog;
    private HistoryViewModel historyViewModel;

    /**
     * Cleared while an interstitial countdown is pending, so maybeShowRateDialog gives the counter
     * back instead of opening the rating dialog. checkAndShowAd and onHomeClick set it to true
     * again.
     */
    boolean rateTipAllowed = true;


    /**
     * Registered on AdManager3 when its ad is loaded already, or passed to loadAd when it still
     * has to load.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            // A load that finishes late gets the same six-second countdown as the already-loaded
            // branch in checkAndShowAd. The flag is cleared before the rate check so that any
            // prompt due now is deferred.
            startCountdown(6);
            rateTipAllowed = false;
            maybeShowRateDialog();
        }

        @Override
        public void onAdClosed() {
            // After the ad closes, the countdown panel goes away and the reward button returns.
            // Whether the rating dialog appears depends on rateTipAllowed at that moment.
            hideAdLoading();
            maybeShowRateDialog();
        }

        @Override
        public void onAdFailed() {
            // On failure the countdown panel is hidden, leaving the reward button as the remaining
            // way to unlock the advice.
            hideAdLoading();
        }
    };

    /**
     * Set on AdManager3 next to the interstitial listener; earning the reward unlocks the full
     * advice.
     */
    private RewardListener rewardListener = new RewardListener() {

        @Override
        public void onUserEarnedReward() {
            showResultContent();
        }
    };

    /**
     * Used for rewarded ads shown through AdManager. Only the reward callback acts; showing,
     * dismissal and show failure leave the page locked.
     */
    private AdManager.RewardedShowListener rewardedListener = new AdManager.RewardedShowListener() {
        @Override
        public void onUserEarnedReward(@NonNull final RewardItem rewardItem) {
            showResultContent();
        }

        @Override
        public void onAdShowed() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onAdFailedToShow(final AdError adError) {
        }
    };


    /**
     * Starts this activity in normal mode (record just saved from measurement).
     *
     * @param context source context
     * @param record  measurement record to display
     */
    public static void start(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        // false keeps the delete button visible and hides the Done button (see bindViews).
        // onCreate reads the record back with getParcelableExtra.
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    /**
     * Starts this activity in history mode (viewing an existing record).
     *
     * @param context source context
     * @param record  historical record to display
     */
    public static void launchFromHistory(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        // true shows Done and hides delete, so a record opened from the history list cannot be
        // deleted here.
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }

    private void setupWindowInsets() {
        // The listener pads the top of bgView by the status-bar inset (see onApplyInsets).
        binding.bgView.setOnApplyWindowInsetsListener(this::onApplyInsets);
    }

    private void loadHistory() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // Observes with this activity as the lifecycle owner. onHistoryLoaded runs on every
        // emission and rebuilds the chart each time.
        historyViewModel.getBpRecords().observe(this, this::onHistoryLoaded);
        // The range runs from 0 to now, which takes in every record stored up to this moment.
        historyViewModel.loadBpRecords(0L, System.currentTimeMillis());
    }

    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void startCountdown(int countTime) {
        // The ad is already loaded when this runs, so the loading indicator is replaced by the
        // countdown text.
        binding.intersLoading.setVisibility(View.GONE);
        // Any earlier timer is stopped first, so two countdowns can never both reach their last
        // tick and each show the ad.
        cancelCountdown();
        // intervalRange(0, countTime, 0, 1s) emits 0 right away, then one value per second up to
        // countTime - 1, then completes. With 6 it emits 0..5 over five seconds.
        countdownDisposable = Observable.intervalRange(0, countTime, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        count -> onCountdownTick(countTime, count),
                        Throwable::printStackTrace,
                        this::onCountdownFinished);
    }

    private void onCountdownTick(final int countTime, final Long time) throws Exception {
        if(binding == null) {
            return;
        }
        // The remaining seconds are countTime - 1 - time; for countTime 6 the ticks 0..5 display
        // 5, 4, 3, 2, 1, 0.
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                countTime - 1 - time));
        // On the last tick (time 5 for a count of 6), the AdManager3 interstitial is shown and the
        // event is logged with a value that differs for history mode.
        if (time == countTime - 1) {
            AdManager3.getInstance().showAd(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + (fromHistory ?
                            StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    private void onCountdownFinished() throws Exception {
        AdLogUtil.log(StringDecoder.decode("", ""));
        // Completion disposes the subscription and clears the field, so a later startCountdown
        // begins fresh.
        cancelCountdown();
    }

    private void hideAdLoading() {
        // Detaching the listener first stops a late load or close callback from restarting the
        // countdown or touching these views.
        AdManager3.getInstance().setAdListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        // Bringing the reward button back lets the user still unlock the advice through a rewarded
        // ad.
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    private void maybeShowRateDialog() {
        if (binding == null) {
            return;
        }
        int countValue = AppSettings.getCounter(this);
        // The dialog is due when flag one is unset and the counter is at least 2, or when flags
        // two and three are both unset and the counter is a multiple of 10. For example, counter
        // 20 with flag one set and flags two and three unset is due.
        boolean shouldShow = (!AppSettings.ChanceStore.isFlagOne(this) && countValue >= 2)
                || (!AppSettings.ChanceStore.isFlagTwo(this) && !AppSettings.ChanceStore.isFlagThree(this)
                && countValue % 10 == 0);
        if (shouldShow) {
            if (rateTipAllowed) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                // When the dialog is due but not allowed, the counter is decremented, so the next
                // increment in onCreate reaches the same value again. For example, 10 drops to 9,
                // and the next open brings it back to 10 so the check can pass then.
                AppSettings.decrementCounter(this);
            }
        }
    }

    private void cleanupAds() {
        // Clears every listener this page sets on both ad managers and stops the countdown, so no
        // ad callback reaches a finished activity.
        AdManager3.getInstance().setAdListener(null);
        AdManager3.getInstance().setRewardListener(null);
        AdManager.getInstance().setShowListener(null);
        AdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * Collapsed advice shows the first title and description, then the second title with an empty
     * description as a teaser, so both arrays need at least two entries. The 90° rotation marks
     * this state for onAdviceToggleClick.
     */
    private void showShortAdvice() {
        binding.lyMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90f);
        String[] adviceTitles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescriptions = getResources().getStringArray(healthLevel.getAdviceDescArr());
        // Views are removed first because this method and showFullAdvice both rebuild the same
        // container each time they run.
        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding adviceTipItem = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(),
                binding.adviceContainer, true);
        adviceTipItem.tvTitle.setText(adviceTitles[0]);
        adviceTipItem.tvDesc.setText(adviceDescriptions[0]);
        ItemResultAdviceBinding seeMoreAdvice = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(),
                binding.adviceContainer, true);
        seeMoreAdvice.tvTitle.setText(adviceTitles[1]);
        seeMoreAdvice.tvDesc.setText("");
    }

    private void showFullAdvice() {
        if (healthLevel == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the mask's layout space while the list is expanded.
        binding.lyMask.setVisibility(View.INVISIBLE);
        // 270° marks the expanded state; onAdviceToggleClick treats any rotation other than 90 as
        // expanded.
        binding.ivCollage.setRotation(270f);
        String[] adviceTitles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescriptions = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        // Titles set the item count and descriptions share the index, so the description array
        // must be at least as long as the title array.
        for (int i = 0; i < adviceTitles.length; i++) {
            ItemResultAdviceBinding adviceItem = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(),
                    binding.adviceContainer, true);
            adviceItem.tvTitle.setText(adviceTitles[i]);
            adviceItem.tvDesc.setText(adviceDescriptions[i]);
            // The last entry always gets the fixed important-note title in red, replacing its
            // title from the array; every other entry is blue.
            if (i == adviceTitles.length - 1) {
                adviceItem.viewIndicator.setBackgroundResource(R.color.red_color);
                adviceItem.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                adviceItem.tvTitle.setText(R.string.advice_important_note);
            } else {
                adviceItem.viewIndicator.setBackgroundResource(R.color.blue_color);
                adviceItem.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void updateChart() {
        // Returns early until the first history emission has arrived.
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        timeLabels = new ArrayList<>();
        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel record = records.get(i);
            int systolic = record.getSystolic();
            int diastolic = record.getDiastolic();

            // Inserting at index 0 reverses the list, and the bar x is size - 1 - i, so each entry
            // ends up at the index equal to its x. With 3 records, record 0 gets x = 2 and ends at
            // index 2, matching its color and its time label.
            colors.add(0, getResources().getColor(
                    HealthLevelUtils.getBpLevelColor(systolic, diastolic).second));
            timeLabels.add(0, DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("","")));
            // Each bar is a stacked entry of systolic and diastolic; its color follows the level
            // of that pair.
            values.add(0, new BarEntry(records.size() - 1 - i, new float[]{systolic, diastolic}));
            // Bounds start from the first record, not from 0, because a starting minimum of 0
            // would never rise to the lowest diastolic.
            if(i == 0) {
                maxValue = systolic;
                minValue = diastolic;
            }
            // The chart range spans from the highest systolic down to the lowest diastolic across
            // all records.
            maxValue = Math.max(maxValue, systolic);
            minValue = Math.min(minValue, diastolic);
        }
        // Styling and data are reapplied on every history emission.
        styleBarChart(binding.barChartView);
        populateChart(binding.barChartView, values, colors, maxValue, minValue);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Allows state loss because the rewarded-ad load callback may arrive after the
            // activity has saved its state.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void styleBarChart(BarChart chartView) {
        chartView.setLogEnabled(false);

        ChartAnimator animator = chartView.getAnimator();
        ViewPortHandler viewPortHandler = chartView.getViewPortHandler();
        // The chart library's default bar renderer is replaced with the app's own
        // BarChartRenderer.
        BarChartRenderer renderer = new BarChartRenderer(chartView, animator, viewPortHandler);
        chartView.setRenderer(renderer);

        chartView.setDrawGridBackground(false);

        // chart description
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");

        // chart interactions
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        // chart x-axis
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
        // From -0.5 to 6.5 the axis holds seven bar slots centered on 0..6; populateChart raises
        // the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f); // distance of text from grid line
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The value is rounded to a bar index. Negative indices and slots with no record
                // get an empty label, which is how an axis with fewer than seven records stays
                // blank on the right.
                int xValue = Math.round(value);
                if (xValue < 0) {
                    return "";
                }
                if (timeLabels != null && timeLabels.size() > xValue) {
                    return timeLabels.get(xValue);
                }
                return "";
            }

        });

        // chart y-axis (right) - hide ruler
        YAxis yAxisRight = chartView.getAxisRight();
        yAxisRight.setEnabled(false);

        //chart y-axis (left)
        YAxis axisLeft = chartView.getAxisLeft();
        // The left y-axis also uses the app's own renderer, built on the chart's left-axis
        // transformer.
        LeftYAxisRenderer rendererY = new LeftYAxisRenderer(chartView.getViewPortHandler(), axisLeft, chartView.getTransformer(YAxis.AxisDependency.LEFT));
        chartView.setRendererLeftYAxis(rendererY);

        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(2f);
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dash pattern of 1 dp drawn and 6 dp gap, so the grid lines look dotted.
        float[] dashes = {SystemUtils.dpToPx(this, 1.0F), SystemUtils.dpToPx(this, 6.0F)};
        DashPathEffect dashPathEffect = new DashPathEffect(dashes, 0);
        axisLeft.setGridDashedLine(dashPathEffect);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(TypefaceCache.getTypefaceSecondary());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six evenly spaced labels between the minimum and maximum that
        // populateChart sets.
        axisLeft.setLabelCount(6, true);
        axisLeft.setXOffset(12f);
        axisLeft.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Values are rounded to whole numbers, because the forced label count can land on
                // fractional steps.
                return "" + Math.round(value);
            }
        });

        // chart offset
        chartView.setMinOffset(0);
        chartView.setDragOffsetX(100);
        chartView.setExtraOffsets(0, 24, 12, 12);

        // chart legend
        chartView.getLegend().setEnabled(false);

        // chart marker
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);

        // chart annotations
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    private void checkAndShowAd() {
        // Reset here so a prompt that is due can show now, unless a countdown branch below clears
        // the flag.
        rateTipAllowed = true;
        // Members skip ads entirely but start with the collapsed advice; the toggle then expands
        // it.
        if(AppSettings.hasMembership(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showShortAdvice();
            maybeShowRateDialog();
        } else if(AdConfig.useFallbackAds()) {
            // In fallback mode, a shown fallback interstitial unlocks the content at once, without
            // waiting for the ad to close.
            boolean isShown = InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
            if(isShown){
                showResultContent();
                maybeShowRateDialog();
            } else if(AdManager3.getInstance().isAdLoaded()) {
                startCountdown(6);
                rateTipAllowed = false;
                maybeShowRateDialog();
                AdManager3.getInstance().setAdListener(interstitialListener);
                AdManager3.getInstance().setRewardListener(rewardListener);
            } else {
                // With nothing loaded, a loading state is shown;
                // interstitialListener.onInterstitialAdLoaded starts the countdown once the load
                // finishes.
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                AdManager3.getInstance().loadAd(interstitialListener);
                AdManager3.getInstance().setRewardListener(rewardListener);
            }
        } else {
            // Outside fallback mode, each ad source is tried in order: InterstitialAdManager, then
            // AdController, then AdManager3, then a fresh AdManager3 load.
            if(InterstitialAdManager.getInstance().isAdLoaded()) {
                InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
                showResultContent();
                maybeShowRateDialog();
            } else if(AdController.getInstance().isAdLoaded()) {
                AdController.getInstance().showAd(this, StringDecoder.decode("", ""));
                showResultContent();
                maybeShowRateDialog();
            } else if(AdManager3.getInstance().isAdLoaded()) {
                startCountdown(6);
                rateTipAllowed = false;
                maybeShowRateDialog();
                AdManager3.getInstance().setAdListener(interstitialListener);
                AdManager3.getInstance().setRewardListener(rewardListener);
            } else {
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                AdManager3.getInstance().loadAd(interstitialListener);
                AdManager3.getInstance().setRewardListener(rewardListener);
            }
        }
    }

    /**
     * Unlocking hides the lock overlay, shows the expand toggle and opens the full advice.
     */
    private void showResultContent() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showFullAdvice();
    }

    private void showLoadingDialog() {
        // The dialog is kept so dismissLoadingDialog can close it when the rewarded load callback
        // arrives.
        loadingDialog = AdLoadingDialogFragment.presentDialog(getSupportFragmentManager());
    }

    private void onHomeClick(View view) {
        // Cancelling before the last tick stops the countdown and detaches the listener, so the
        // pending AdManager3 ad is never shown.
        hideAdLoading();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        rateTipAllowed = true;
        maybeShowRateDialog();
    }

    private void onAdviceToggleClick(View view) {
        // Taps do nothing while the advice is locked.
        if(binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        // Only 90 and 270 are ever assigned, so this exact float comparison reliably tells the
        // collapsed state from the expanded one.
        if(binding.ivCollage.getRotation() == 90f) {
            showFullAdvice();
        } else {
            showShortAdvice();
        }
    }

    private void onWatchAdClick(final View view) {
        showRewardedAd();
    }

    private void showRewardedAd() {
        // A ready rewarded ad is shown at once; otherwise a loading dialog covers the load.
        if(AdManager.getInstance().isRewardedReady()) {
            AdManager.getInstance().showRewarded(this, StringDecoder.decode("", ""), rewardedListener);
            return;
        }
        showLoadingDialog();
        AdManager.getInstance().loadRewarded(new AdManager.RewardedLoadListener() {
            @Override
            public void onRewardedAdLoaded() {
                dismissLoadingDialog();
                AdManager.getInstance().showRewarded(BloodPressureResultActivity.this,
                        StringDecoder.decode("", ""), rewardedListener);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // When the load fails, an interstitial is tried and the content is unlocked
                // anyway, so a failed load never leaves the advice locked.
                dismissLoadingDialog();
                InterstitialManager.showInterstitial(BloodPressureResultActivity.this, StringDecoder.decode("", ""));
                showResultContent();
            }
        });
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(this, MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Ad listeners are cleared before finish so no callback reaches this page once the history
        // screen has replaced it.
        cleanupAds();
        finish();
    }

    private void onLevelTipsClick(View view) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), MainFunctionID.BLOOD_PRESSURE);
    }

    private void resumeAnimation() {
        if(binding == null) {
            return;
        }
        // The native view resumes only when this runs; onResume posts it with a delay for
        // non-members only.
        binding.nativeView.resume();
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int button) {
        // Button 1 is the confirming choice. The delete is queued on an IO thread and the page
        // finishes immediately, without waiting for it.
        if (button == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // Records are deleted by their recordTime, which is used as the key here; failures are
            // only printed.
            BpRecordRepository.getInstance().getBpRecordDao().deleteBpRecord(record.getRecordTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View v) {
        cleanupAds();
        finish();
    }

    private void onCloseClick(final View view) {
        cleanupAds();
        finish();
    }

    private void bindViews() {
        binding.btnBack.setOnClickListener(this::onCloseClick);

        // Done is shown only in history mode, and delete only outside it.
        binding.btnDone.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onBackClick);

        // delete button only when not opened from history
        binding.btnDelete.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.lyResult.setOnClickListener(this::onLevelTipsClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReward.setOnClickListener(this::onWatchAdClick);
        binding.btnRewardCancel.setOnClickListener(this::onHomeClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        int systolic = record.getSystolic();
        int diastolic = record.getDiastolic();

        binding.tvSystolic.setText(String.valueOf(systolic));
        binding.tvDiastolic.setText(String.valueOf(diastolic));
        binding.tvPulse.setText(String.valueOf(record.getPulse()));

        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                dateFields[0], dateFields[1] + 1, dateFields[2],
                dateFields[3], dateFields[4]));

        binding.flowLayout.removeAllViews();
        // TextUtils.isEmpty covers both null and "", so records without tags add no chips.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] userTags = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String userTag : userTags) {
                ViewNoteItemResultBinding tagItem = ViewNoteItemResultBinding.inflateAttached(getLayoutInflater(),
                        binding.flowLayout, true);
                tagItem.tvNote.setText(userTag);
            }
        }

        // first is the level key, used for the advice model and the info categories; second is the
        // color resource for the level text and the chart bars.
        Pair<Integer, Integer> levelPair = HealthLevelUtils.getBpLevelColor(systolic, diastolic);
        binding.tvLevel.setTextColor(getResources().getColor(levelPair.second));
        binding.tvLevel.setText(HealthLevelUtils.getBpLevelName(this, systolic, diastolic));
        binding.tvRange.setText(HealthLevelUtils.getBpRange(this, systolic, diastolic));
        binding.bpBar.setBloodPressure(systolic, diastolic);
        binding.tvResultDesc.setText(Html.fromHtml(HealthLevelUtils.getBpDesc(this, systolic, diastolic)));

        healthLevel = HealthLevelUtils.getBpLevelModel(levelPair.first);

        ArrayList<InfoCateModel> cateList = InfoCategoryRepository.getBpInfoByType(levelPair.first);
        // The first child is a header that is kept; the cards after it are removed and rebuilt, so
        // repeated binding never duplicates them.
        View header = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(header);
        for (InfoCateModel infoCateModel : cateList) {
            ItemInsightsRecommendBinding itemInsightsRecommendBinding =
                    ItemInsightsRecommendBinding.inflate(
                    getLayoutInflater(), binding.lyRecommend, true);
            itemInsightsRecommendBinding.ivCover.setImageResource(infoCateModel.getInfoCover());
            itemInsightsRecommendBinding.tvTitle.setText(infoCateModel.getInfoTitle());
            itemInsightsRecommendBinding.getRoot().setOnClickListener(view -> openInfo(infoCateModel, view));
        }

        // This must run after healthLevel is set, because the member path calls showShortAdvice,
        // which reads it.
        checkAndShowAd(); // Show ad and adjust layout based on membership status

        // The native view can ask whether the activity is currently resumed.
        binding.nativeView.setPredicate(() -> isActivityResumed());
    }

    private WindowInsets onApplyInsets(final View v, final WindowInsets insets) {
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onHistoryLoaded(List<BpRecordModel> data) {
        if (binding == null) {
            return;
        }
        // A new list, so records is never the same list object as the one the LiveData emitted.
        records = new ArrayList<>(data);

        updateChart();
    }

    private void openInfo(InfoCateModel model, View v) {
        InfoDetailActivity.start(BloodPressureResultActivity.this, model);
    }

    private boolean isActivityResumed() {
        return (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
    }

    private void populateChart(
            final BarChart chartView,
            final ArrayList<BarEntry> values,
            final ArrayList<Integer> colors,
            final float maxYValue,
            final float minYValue
    ) {

        try {

            // Example with max systolic 140 and min diastolic 80: the spread is 60, minInterval is
            // 28, and interval is max(60, 28) / 5 = 12.
            float minMaxLen = maxYValue - minYValue;

            float yDef = 5;
            float minInterval = maxYValue / yDef;
            float interval = Math.max(minMaxLen, minInterval) / yDef;
            // Continuing the example, 80 - 12 = 68 is floored to a multiple of 5, giving minDraw
            // 65; it never drops below 0.
            float minDraw = (int) Math.floor(Math.max(minYValue - interval, 0)/yDef) * yDef;
            // maxDraw is the span above minDraw: 140 + 12 - 65 = 87.
            float maxDraw = maxYValue + interval - minDraw;
            float maxForChart;
            // Spans under 25 are rounded up to a multiple of 5, larger ones to a multiple of 25.
            // For 87 that gives 100, so the axis runs from 65 to 165 and six labels fall every 20.
            if(maxDraw < 25) {
                maxForChart = (int) Math.ceil(maxDraw/yDef) * yDef;
            } else {
                maxForChart = (int) Math.ceil(maxDraw/25) * 25;
            }

            chartView.fitScreen();

            chartView.getAxisLeft().setAxisMaximum(maxForChart + minDraw);
            chartView.getAxisLeft().setAxisMinimum(minDraw);
            // With ten records the maximum becomes 9.5; the visible range stays at seven slots, so
            // older bars are reached by dragging.
            chartView.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chartView.setVisibleXRangeMaximum(7f);

            // Old data is cleared before the new set is attached.
            chartView.clear();

            // creating a dataset and giving it a type
            BarDataSet barDataSet = new BarDataSet(values, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("",""), value);
                }
            });

            // bar colors
            barDataSet.setColors(colors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData data = new BarData(dataSets);
            // A width of 0.6 leaves a 0.4 gap in each one-unit slot.
            data.setBarWidth(0.6f);

            // set data
            chartView.setData(data);
            // Centers on x = size - 1 and highlights it, the bar built from records.get(0).
            chartView.centerViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chartView.highlightValue(records.size() - 1f, 0);

        } catch (Exception e) {
            // Any failure is only printed, and the chart keeps whatever state it had reached.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBloodPressureResultBinding.inflateView(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);

        try {
            // get params and data
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a record the page finishes before any view is bound; the return stops bindViews
        // from dereferencing null.
        if (record == null) {
            finish();
            return;
        }

        // Every opening counts, history views included, and this runs before bindViews so the rate
        // check sees the new value.
        AppSettings.incrementCounter(this);
        AnalyticsLogger.logEventWithValue(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (fromHistory
                        ? StringDecoder.decode("", "axhisib/oNs=\n") : StringDecoder.decode("", "")));

        // Insets and history loading are set up before bindViews, which then triggers the ad path.
        setupWindowInsets();
        loadHistory();
        bindViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ad listeners so the ad managers stop holding this activity's listeners after
        // it is destroyed.
        cleanupAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Only non-members get the delayed resume of the native view, posted 300 ms after
            // onResume.
            if(binding != null && !AppSettings.hasMembership(this)) {
                ThreadUtils.postDelayed(this::resumeAnimation, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
