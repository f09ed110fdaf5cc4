/*
 * Shows one saved weight/BMI record: its weight and height in the user's chosen units, the healthy
 * weight range, the BMI level, notes, a bar chart of stored BMI records, recommended articles, and
 * level-based advice that stays locked behind an ad unless the user has a membership. onCreate
 * reads the record from the Intent, fills the static views in bindData, then starts the ViewModel
 * query whose results reach renderChart through onRecordsChanged. checkAdsAndShow decides how
 * advice is unlocked, and it coordinates a countdown timer, ad listeners and the rate prompt
 * through the shared fields countdown and canShowRateTip. releaseAds must run before the screen
 * goes away so the ad singletons stop holding this activity's listeners.
 */
package com.welvavik.pressure.bp.ui.bmi;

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
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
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
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBinding;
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
import com.vellaria.ad.manager.FullScreenAdListener;
import com.vellaria.ad.manager.FullScreenAdManager;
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

public class WeightBmiResultActivity extends BaseActivity {

    /**
     * Intent extra keys written by start/startFromHistory and read back in onCreate; both sides
     * must use these same constants.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    private ActivityWeightBmiResultBinding binding;

    /**
     * The record being displayed; onCreate finishes the activity when it is missing, so every
     * later method can assume it is non-null.
     */
    private BmiRecordModel record;

    private HistoryViewModel viewModel;

    /**
     * X-axis labels rebuilt by renderChart and read lazily by the axis formatter set in
     * styleChart; index k holds the label for the bar at x = k.
     */
    private ArrayList<String> timeLabels;

    private AdLoadingDialogFragment loadingDialog;

    /**
     * True when opened from history, which shows the Done button and hides Delete.
     */
    private boolean fromHistory = false;

    /**
     * Handle of the running ad countdown; cancelCountdown disposes and clears it so at most one
     * timer is active.
     */
    private Disposable countdown;

    /**
     * Advice source chosen from the BMI level in bindData; the advice methods read its
     * string-array resource ids.
     */
    private HealthLevelModel healthLevel;

    /**
     * Copy of the latest query result, used by renderChart and by setupChartData for bar count, x
     * range and the bar to highlight.
     */
    private ArrayList<BmiRecordModel> records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWeightBmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, false);
        // Reading extras is wrapped so a bad Parcelable leaves record null, which the check below
        // turns into finish().
        try {
            fromHistory = getIntent().getBooleanExtra(WeightBmiResultActivity.EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(WeightBmiResultActivity.EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }
        // Counts this screen visit; showRateTipIfNeeded compares this counter and may decrement it
        // again when the prompt is suppressed.
        AppSettings.incrementCounter(this);
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + StringDecoder.decode(fromHistory ? "" : "", fromHistory ? "" : ""));
        // Order matters: the ViewModel observer may render the chart independently, while bindData
        // needs record and sets up ads and advice last.
        setupInsets();
        setupViewModel();
        bindData();
    }

    private void setupInsets() {
        binding.bgView.setOnApplyWindowInsetsListener(this::onApplyInsets);
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getRecordsLiveData().observe(this, this::onRecordsChanged);
        // Queries BMI records over the span from time 0 to the current time; results arrive
        // asynchronously in onRecordsChanged.
        viewModel.loadBmiRecords(0, System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity's listeners from the ad singletons and stops the countdown so no
        // callback touches a destroyed screen.
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Members see no ads, so the native ad refresh is only scheduled for non-members, 300
            // ms after resuming.
            if (binding != null && !AppSettings.hasMembership(this)) {
                ThreadUtils.postDelayed(this::refreshChart, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindData() {
        // The native ad view uses this predicate to check whether the activity is currently
        // resumed.
        binding.nativeView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onCloseClick);
        // From history only Done is offered; a fresh result shows Delete instead, so exactly one
        // of the two buttons is visible.
        binding.btnDone.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onBackClick);

        binding.btnDelete.setVisibility((!fromHistory) ? View.VISIBLE : View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        binding.lyResult.setOnClickListener(this::onLevelTipsClick);

        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReward.setOnClickListener(this::onRewardClick);
        binding.btnRewardCancel.setOnClickListener(this::onSkipAdClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        final float weight = record.getWeight();
        final float height = record.getHeight();
        final float bmi = record.getBmi();

        // Healthy weight range: BMI 18.5 to 25
        // Formula: weight(kg) = BMI * (height(m))^2 = BMI * (height(cm)/100)^2
        // => weight(kg) = BMI * height(cm)^2 / 10000
        final float minHealthyWeightKg = 18.5f * height * height / 10000f;
        // Example: height 170 cm gives 18.5 × 28900 / 10000 = 53.465 kg and 25 × 28900 / 10000 =
        // 72.25 kg as the healthy range.
        final float maxHealthyWeightKg = 25f * height * height / 10000f;

        // Weight display (unit-aware + range)
        if (AppSettings.getBodyWeightUnit(this) == BodyWeightUnit.KG) {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weight));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), StringDecoder.decode("", ""), minHealthyWeightKg, maxHealthyWeightKg)));
        } else {
            // Weight and both range bounds are stored in kilograms and converted to pounds only
            // for display.
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitUtils.kilogramsToPounds(weight)));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitUtils.kilogramsToPounds(minHealthyWeightKg), UnitUtils.kilogramsToPounds(maxHealthyWeightKg))));
        }

        // Height display (unit-aware)
        if (AppSettings.getBodyHeightUnit(this) == BodyHeightUnit.CM) {
            // Height is stored in centimetres and converted to feet only when the CM unit is not
            // selected.
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), height));
        } else {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitUtils.centimetersToFeet(height)));
        }

        // BMI display
        binding.tvBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmi));
        // Time display
        int[] fields = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
        // Cleared before adding tags so rebinding never duplicates note chips.
        binding.flowLayout.removeAllViews();

        // User tags / notes: add each tag to flowLayout
        if (!TextUtils.isEmpty(record.getUserTag())) {
            // The stored tag string holds several notes joined by one separator; each split piece
            // becomes its own chip.
            String[] noteArray = record.getUserTag().split(StringDecoder.decode("", ""));
            // Inflate each tag and show in flow layout
            for (String note : noteArray) {
                ViewNoteItemResultBinding bindingNote = ViewNoteItemResultBinding.inflateAttached(getLayoutInflater(), binding.flowLayout, true);
                bindingNote.tvNote.setText(note);
            }
        }
        // The pair's second value is used as a color resource id, and its first picks the
        // HealthLevelModel for the advice below.
        Pair<Integer, Integer> levelColor = HealthLevelUtils.getBmiLevelColor(bmi);
        // Apply level color and label based on BMI value
        binding.tvLevel.setTextColor(getResources().getColor(levelColor.second));
        binding.tvLevel.setText(HealthLevelUtils.getBmiLevelName(this, bmi));
        binding.tvRange.setText(HealthLevelUtils.getBmiRange(this, bmi));

        // Update BMI bar progress indicator
        binding.bmiBar.setBmi(bmi);
        // Show detailed BMI description (supports HTML formatting)
        binding.tvResultDesc.setText(Html.fromHtml(HealthLevelUtils.getBmiDesc(this, bmi)));

        // Save health level model for advice card
        healthLevel = HealthLevelUtils.getBmiLevelModel(levelColor.first);
        // Recommended articles
        ArrayList<InfoCateModel> adviceList = InfoCategoryRepository.getWeightLossTips();
        // Keep the first child (header)
        View firstChild = binding.lyRecommend.getChildAt(0);
        // Remove all child views
        binding.lyRecommend.removeAllViews();
        // Re-add the first child (header) to preserve it
        binding.lyRecommend.addView(firstChild);

        // One clickable card per weight-loss tip, appended after the preserved header and opening
        // the article's detail screen.
        for (InfoCateModel item : adviceList) {
            // Inflate recommend card item
            ItemInsightsRecommendBinding bindingRecommend = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            // Set cover image resource
            bindingRecommend.ivCover.setImageResource(item.getInfoCover());
            // Set title text
            bindingRecommend.tvTitle.setText(item.getInfoTitle());
            // Set click listener to navigate to detail
            bindingRecommend.getRoot().setOnClickListener(v -> onRecommendClick(item, v));
        }

        // Membership: show immediately; otherwise load and show ads
        checkAdsAndShow();
    }

    /**
     * Pads the background by the top system-window inset so content sits below the status bar; the
     * insets are returned unconsumed.
     */
    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        // Adjust background padding to avoid status bar
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * Ignores late results when there is no binding; otherwise copies the list so the chart works
     * on its own snapshot.
     */
    private void onRecordsChanged(List<BmiRecordModel> list) {
        if (binding == null) {
            return;
        }
        this.records = new ArrayList<>(list);
        renderChart();
    }

    /**
     * Builds bars, colors and labels in reverse by inserting at index 0 while giving item i the x
     * value size-1-i, so list position k always holds x = k; with records [A, B, C] the lists end
     * as [C@0, B@1, A@2], putting records.get(0) rightmost.
     */
    private void renderChart() {
        if (records == null) {
            return;
        }

        // Prepare chart data
        final ArrayList<BarEntry> barEntries = new ArrayList<>();
        final ArrayList<Integer> barColors = new ArrayList<>();
        this.timeLabels = new ArrayList<>();

        // Both bounds start at 0 and are reset to the first BMI on the first pass, so with no
        // records they stay 0.
        float valueMax = 0f, valueMin = 0f;
        for (int i = 0; i < records.size(); i++) {
            final BmiRecordModel record = records.get(i);

            // Actual BMI value for bar height
            final float bmiValue = record.getBmi();
            // Get color for this BMI value based on health level
            Pair<Integer, Integer> bmiLevelColor = HealthLevelUtils.getBmiLevelColor(bmiValue);
            // Bar color for this level
            barColors.add(0, getResources().getColor(bmiLevelColor.second));

            // Set time label for X-axis
            timeLabels.add(0, DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", "")));
            // Create bar entry for chart (x: index, y: [actual value, 0])
            barEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bmiValue, 0f}));
            if (i == 0) {
                valueMin = valueMax = bmiValue;
            }
            valueMax = Math.max(valueMax, bmiValue);
            valueMin = Math.min(valueMin, bmiValue);
        }

        // Styling must come first because it installs the renderers and axis formatters that
        // setupChartData's data is drawn with.
        styleChart(binding.barChartView);
        setupChartData(binding.barChartView, barEntries, barColors, valueMax, valueMin);
    }

    /**
     * Shows a ready rewarded ad at once; otherwise shows a loading dialog and loads one, and if
     * loading fails shows an interstitial and unlocks the advice anyway.
     */
    private void showRewardAd() {
        if (AdManager.getInstance().isRewardedReady()) {
            AdManager.getInstance().showRewarded(WeightBmiResultActivity.this, StringDecoder.decode("", ""), showCallback);
            return;
        }
        // Show loading dialog while loading reward ad
        showLoadingDialog();

        AdManager.getInstance().loadRewarded(new AdManager.LoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Returns without touching views when the binding is unavailable by the time the
                // load finishes.
                if (binding == null) {
                    return;
                }
                // Dismiss loading dialog when ad is loaded
                dismissLoading();
                // Show the loaded rewarded ad
                AdManager.getInstance().showRewarded(WeightBmiResultActivity.this, StringDecoder.decode("", ""), showCallback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (binding == null) {
                    return;
                }
                // Dismiss loading dialog on failure
                dismissLoading();
                InterstitialManager.showInterstitial(WeightBmiResultActivity.this, StringDecoder.decode("", ""));
                // A failed load still unlocks the advice, so the user is never left locked because
                // no rewarded ad was available.
                onRewardEarned();
            }
        });
    }

    /**
     * Only the reward callback acts; opening, closing and show failures leave the screen
     * unchanged.
     */
    private AdManager.ShowCallback showCallback = new AdManager.ShowCallback() {
        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem reward) {
            onRewardEarned();
        }

        @Override
        public void onAdFailedToShow(AdError error) {
        }
    };

    private void onRewardClick(View view) {
        showRewardAd();
    }

    /**
     * Common unlock path used by rewarded ads, the countdown full-screen ad and any interstitial
     * shown in checkAdsAndShow.
     */
    private void onRewardEarned() {
        // Hide unlock panel and show the toggle button
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        // Show advice and hide mask
        showAdviceExpanded();
    }

    /**
     * Skipping the countdown hides its panel, shows the reward button, and re-allows the rate
     * prompt before checking it.
     */
    private void onSkipAdClick(View view) {
        hideAdAndShowButton();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        canShowRateTip = true;
        showRateTipIfNeeded();
    }

    private void hideAdAndShowButton() {
        // Removes the full-screen ad listener first so a later load or close cannot restart the
        // countdown after the panel is gone.
        FullScreenAdManager.getInstance().setAdListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    private void onAdviceToggleClick(View view) {
        // While the unlock panel is visible the advice is locked, so toggling does nothing.
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        // Rotation 90 is set only by showAdviceCollapsed, so it means collapsed and the click
        // expands; any other angle collapses.
        if (binding.ivCollage.getRotation() == 90f) {
            showAdviceExpanded();
        } else {
            showAdviceCollapsed();
        }
    }

    private void onRecommendClick(InfoCateModel item, View v) {
        InfoDetailActivity.start(this, item);
    }

    private void onCloseClick(View view) {
        releaseAds();
        finish();
    }

    private void onBackClick(View view) {
        releaseAds();
        finish();
    }

    private void onDeleteClick(View view) {
        // Confirmation dialog whose callback receives the button id; only id 1 deletes.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int btnId) {
        if (btnId == 1) {
            // The delete runs on the IO thread and the screen finishes immediately without waiting
            // for it.
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // Records are removed by their recordTime value; any database error is logged and
            // swallowed.
            BpRecordRepository.getInstance().getBpRecordDao().deleteBmiRecord(record.getRecordTime());
            AdLogUtil.logAction(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLevelTipsClick(View view) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), MainFunctionID.WEIGHT_BMI);
    }

    /**
     * Opens the BMI history, then releases ads and closes this screen so it isn't left under the
     * history screen.
     */
    private void onHistoryClick(View view) {
        HistoryActivity.start(this, MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    // Show full advice content after revealing
    private void showAdviceExpanded() {
        // Advice depends on the level picked in bindData; without it nothing is shown.
        if (healthLevel == null) {
            return;
        }
        // Hide gradient mask
        binding.lyMask.setVisibility(View.INVISIBLE);
        // Rotate indicator to the expanded state
        binding.ivCollage.setRotation(270f);
        // Load advice titles and descriptions
        String[] adviceTitleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        // Clear existing advice items
        binding.adviceContainer.removeAllViews();
        // Title and description arrays are read by the same index, so the description array must
        // have at least as many entries as titles.
        for (int i = 0; i < adviceTitleArr.length; i++) {
            // Inflate advice item
            ItemResultAdviceBinding bindingAdvice = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), binding.adviceContainer, true);
            bindingAdvice.tvTitle.setText(adviceTitleArr[i]);
            bindingAdvice.tvDesc.setText(adviceDescArr[i]);
            // The last entry's title is replaced by the important-note string and styled red; all
            // earlier entries are blue.
            if (i == adviceTitleArr.length - 1) {
                // Last item is "Important Note" - use red color
                bindingAdvice.lyRoot.setBackgroundResource(R.color.red_color);
                bindingAdvice.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                bindingAdvice.tvTitle.setText(R.string.advice_important_note);
            } else {
                // Other items use blue color
                bindingAdvice.lyRoot.setBackgroundResource(R.color.blue_color);
                bindingAdvice.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    // Show the first advice item and only the title of the second (collapsed)
    private void showAdviceCollapsed() {
        // Show gradient mask
        binding.lyMask.setVisibility(View.VISIBLE);
        // Rotate indicator to the collapsed state
        binding.ivCollage.setRotation(90f);
        // Load advice titles and descriptions
        String[] adviceTitleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        // Clear existing advice items
        binding.adviceContainer.removeAllViews();
        // Show only first two advice items when collapsed
        for (int i = 0; i < 2; i++) {
            ItemResultAdviceBinding bindingAdvice = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), binding.adviceContainer, true);
            bindingAdvice.tvTitle.setText(adviceTitleArr[i]);
            if (i == 0) bindingAdvice.tvDesc.setText(adviceDescArr[i]);
            else bindingAdvice.tvDesc.setText("");
        }
    }

    /**
     * Y bounds: pad by a fifth of max(range, max/5), round the floor down to a multiple of 5, then
     * round the span up to a multiple of 5 (under 25) or 25. Example max 28, min 22: pad 1.2,
     * floor 20, span 9.2 → 10, axis 20–30.
     */
    private void setupChartData(BarChart barChart, ArrayList<BarEntry> data, ArrayList<Integer> colors, float maxValue, float minValue) {
        // Configure left Y-axis range rounded to steps of 5 or 25
        float range = maxValue - minValue;
        float yMinOriginal = maxValue / 5f;
        try {
            float yMaxScale = Math.max(range, yMinOriginal) / 5f;
            // Round down to nearest 5-step
            float roundMin = ((int) (Math.floor(Math.max(minValue - yMaxScale, 0f) / 5f))) * 5f;
            float yMaxRange = maxValue + yMaxScale - roundMin;
            float roundMax;
            if (yMaxRange < 25f) {
                roundMax = ((int) Math.ceil(yMaxRange / 5f)) * 5f;
            } else {
                roundMax = ((int) Math.ceil(yMaxRange / 25f)) * 25f;
            }
            // Resets any scroll or zoom before new bounds and data are applied.
            barChart.fitScreen();
            // The maximum is the floor plus the rounded span; with a single BMI of 24 the floor is
            // 20, the span 4.96 rounds to 5, and the axis is 20–25.
            barChart.getAxisLeft().setAxisMaximum(roundMax + roundMin);
            barChart.getAxisLeft().setAxisMinimum(roundMin);

            // Set initial visible x-axis range for proper display
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(7);
            // Drops previous data before the new data set is attached.
            barChart.clear();

            // Create dataset with an empty label
            BarDataSet barDataSet = new BarDataSet(data, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            // Value typeface
            barDataSet.setValueTypeface(TypefaceCache.getTypefaceSecondary());
            // Set value text size
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            // Set value text color
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));

            // Value label format
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Format value text
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            // Set colors for each bar
            barDataSet.setColors(colors);
            barDataSet.setHighlightEnabled(true);
            // Highlighting stays enabled so the selected bar is tracked, but with alpha 0 no
            // default highlight overlay is drawn.
            barDataSet.setHighLightAlpha(0);

            // Create dataset list
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData barData = new BarData(dataSets);
            // Bars take 0.6 of each unit slot, leaving gaps between neighbours.
            barData.setBarWidth(0.6f);
            barChart.setData(barData);

            // Move to and select the latest bar
            barChart.centerViewTo(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1.0f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the chart once per render: custom bar and left-axis renderers, horizontal drag
     * without zoom, and axis formatters that read timeLabels.
     */
    private void styleChart(BarChart barChart) {
        // Disable log
        barChart.setLogEnabled(false);
        // Initialize animator and viewport handler first
        ChartAnimator animator = barChart.getAnimator();
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();

        // Set custom bar renderer
        barChart.setRenderer(new GradientBarRenderer(barChart, animator, viewPortHandler));

        // Remove background grid
        barChart.setDrawGridBackground(false);
        // Remove default description for the chart
        barChart.getDescription().setEnabled(false);
        // Remove default "No chart data available." text
        barChart.setNoDataText("");

        // Add highlight effect for bars
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);

        // Enable touch gestures
        barChart.setTouchEnabled(true);

        // Drag without scaling lets the user scroll across the seven-slot window without changing
        // bar size.
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        // X-axis setup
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

        // Half-unit margins center bar 0 and bar 6 in the default seven-slot view.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);

        // Granularity 1 keeps labels on whole x values, matching the integer indexes into
        // timeLabels.
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index and returns an empty label for negative
                // indexes or indexes beyond the current labels.
                int idx = Math.round(value);
                if (idx < 0) {
                    // Return empty string for invalid index
                    return "";
                }
                if (timeLabels == null || timeLabels.size() <= idx) {
                    // Return empty string for null or insufficient data
                    return "";
                }
                // Return the time label for the given index
                return timeLabels.get(idx);
            }
        });

        // Disable right Y-axis
        barChart.getAxisRight().setEnabled(false);

        // Left Y-axis setup
        YAxis leftAxis = barChart.getAxisLeft();
        // Replace default renderer with custom left Y-axis renderer
        barChart.setRendererLeftYAxis(new LeftYAxisRenderer(barChart.getViewPortHandler(), leftAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dash pattern: 1dp dash, 6dp gap
        float[] dashValue = {SystemUtils.dpToPx(this, 1f), SystemUtils.dpToPx(this, 6f)};
        leftAxis.setGridDashedLine(new DashPathEffect(dashValue, 0));
        leftAxis.setDrawLabels(true);
        // Text size
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six forced labels make five equal steps; because setupChartData rounds the span to a
        // multiple of 5, each step is whole, e.g. 20–30 gives 20, 22, 24, 26, 28, 30.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);

        // Show whole numbers on the left axis
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are rounded to whole numbers, which matches the integer steps produced
                // above.
                int valueRound = Math.round(value);
                return valueRound + "";
            }
        });

        // Offsets
        barChart.setMinOffset(0f);
        // Extra offsets leave room for value text above the top grid line and on the right and
        // bottom edges.
        barChart.setDragOffsetX(100f);
        barChart.setExtraOffsets(0f, 24f, 12f, 12f);

        // Disable legend
        barChart.getLegend().setEnabled(false);
        // Disable marker view
        barChart.setMarker(null);
        // Disable marker view
        barChart.setDrawMarkers(false);
        // Disable bar background shadow
        barChart.setDrawBarShadow(false);
        // Disable value drawing above bars
        barChart.setDrawValueAboveBar(false);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Safe to call more than once: the setters receive null and cancelCountdown checks its own
     * state.
     */
    private void releaseAds() {
        FullScreenAdManager.getInstance().setAdListener(null);
        FullScreenAdManager.getInstance().setRewardListener(null);
        AdManager.getInstance().setRewardListener(null);
        AdManager.getInstance().setDismissListener(null);
        cancelCountdown();
    }

    /**
     * Despite its name this refreshes the native ad view; it is skipped when the binding is
     * unavailable.
     */
    private void refreshChart() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * Members get collapsed advice with no ads. Other users try an immediately available ad that
     * unlocks at once, then a ready full-screen ad behind a six-second countdown, else load one
     * with the loading view shown; which ad managers are tried depends on the high-interstitial
     * config flag.
     */
    private void checkAdsAndShow() {
        // Reset so each evaluation starts allowing the prompt; the countdown branches switch it
        // off before checking.
        canShowRateTip = true;
        if (AppSettings.hasMembership(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showAdviceCollapsed();
            showRateTipIfNeeded();
        } else {
            if (AdConfig.isHighInterEnabled()) {
                // A true result means an ad was shown, so advice unlocks right away.
                if (InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""))) {
                    // Ad was shown -> unlock
                    onRewardEarned();
                    showRateTipIfNeeded();
                } else {
                    if (FullScreenAdManager.getInstance().isReady()) {
                        // Ad ready: start countdown before showing it
                        startCountdown(6);
                        // The rate prompt would collide with the upcoming full-screen ad, so it is
                        // suppressed for now, which decrements the visit counter instead.
                        canShowRateTip = false;
                        showRateTipIfNeeded();
                        // The listeners are attached after the countdown starts, so a close or
                        // failure calls hideAdAndShowButton and a reward unlocks the advice.
                        FullScreenAdManager.getInstance().setAdListener(interstitialListener);
                        FullScreenAdManager.getInstance().setRewardListener(rewardListener);
                    } else {
                        // Neither shown -> Show loading ad view, start loading ad
                        binding.intersLoading.setVisibility(View.VISIBLE);
                        binding.tvRewardInters.setText(R.string.ad_loading);
                        // The load callback onInterstitialAdLoaded starts the same six-second
                        // countdown once the ad arrives.
                        FullScreenAdManager.getInstance().loadAd(interstitialListener);
                        FullScreenAdManager.getInstance().setRewardListener(rewardListener);
                    }
                }
            } else {
                if (InterstitialAdManager.getInstance().isReady()) {
                    // Interstitial was shown -> unlock immediately
                    InterstitialAdManager.getInstance().show(this, StringDecoder.decode("", ""));
                    onRewardEarned();
                    showRateTipIfNeeded();
                } else if (AdController.getInstance().isReady()) {
                    AdController.getInstance().showAd(this, StringDecoder.decode("", ""));
                    onRewardEarned();
                    showRateTipIfNeeded();
                } else if (FullScreenAdManager.getInstance().isReady()) {
                    // Ad ready: start countdown before showing it
                    startCountdown(6);
                    canShowRateTip = false;
                    showRateTipIfNeeded();
                    FullScreenAdManager.getInstance().setAdListener(interstitialListener);
                    FullScreenAdManager.getInstance().setRewardListener(rewardListener);
                } else {
                    // Neither shown -> Show loading ad view, start loading ad
                    binding.intersLoading.setVisibility(View.VISIBLE);
                    binding.tvRewardInters.setText(R.string.ad_loading);
                    FullScreenAdManager.getInstance().loadAd(interstitialListener);
                    FullScreenAdManager.getInstance().setRewardListener(rewardListener);
                }
            }
        }
    }

    /**
     * When false, showRateTipIfNeeded undoes this visit's counter increment rather than showing
     * the prompt.
     */
    boolean canShowRateTip = true;

    private void showRateTipIfNeeded() {
        if (binding == null) {
            return;
        }
        // Check if review popup should be shown
        int num = AppSettings.getCounter(this);
        // First chance: flag one unset and at least two counted visits.
        boolean condition1 = !AppSettings.ChanceStore.isFlagOne(this) && num >= 2;
        // Repeat chance: flags two and three unset and the count a multiple of 10, e.g. num 20
        // qualifies while num 21 does not.
        boolean condition2 = !AppSettings.ChanceStore.isFlagTwo(this) && !AppSettings.ChanceStore.isFlagThree(this) && num % 10 == 0;
        if (condition1 || condition2) {
            if (canShowRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                // Decrement counter instead of showing the rate popup
                AppSettings.decrementCounter(this);
            }
        }
    }

    /**
     * Hides the loading view and replaces any running timer, so only one countdown ever drives the
     * panel text.
     */
    private void startCountdown(int countSeconds) {
        AdLogUtil.logEvent(StringDecoder.decode("", ""));
        // Hide loading ad view
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();

        // Show a countdown text and start timer
        countdown = Observable.intervalRange(0, countSeconds, 0, 1, TimeUnit.SECONDS).compose(RxSchedulers.applySchedulers()).subscribe(tick -> onCountdownTick(countSeconds, tick), Throwable::printStackTrace, this::onCountdownComplete);
    }

    private void onCountdownTick(int countSeconds, Long tick) throws Exception {
        AdLogUtil.logEvent(StringDecoder.decode("", "") + tick);

        if (binding == null) {
            return;
        }
        // Shows the seconds left as count-1-tick; with 6 the panel reads 5, 4, 3, 2, 1, 0.
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), countSeconds - 1 - tick));
        // Countdown finished: show the ad
        if (tick == countSeconds - 1) {
            FullScreenAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + StringDecoder.decode(fromHistory ? "" : "", fromHistory ? "" : ""));
        }
    }

    private void onCountdownComplete() throws Exception {
        AdLogUtil.logEvent(StringDecoder.decode("", ""));
        // Dispose the finished countdown
        cancelCountdown();
    }

    private void cancelCountdown() {
        // Only a live timer is disposed and cleared; an already-disposed handle is left as is.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
            countdown = null;
        }
    }

    /**
     * Drives the countdown flow: a load starts the timer, and a close or failure hides the panel
     * and restores the reward button.
     */
    private FullScreenAdListener interstitialListener = new FullScreenAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            // Ad loaded: start the countdown, then show it
            startCountdown(6);
            canShowRateTip = false;
            showRateTipIfNeeded();
        }

        @Override
        public void onAdClosed() {
            // Show rate prompt if needed
            showRateTipIfNeeded();
            // When the interstitial ad is closed, display the standard reward ad button
            hideAdAndShowButton();
        }

        @Override
        public void onAdFailed() {
            // When the interstitial ad fails, display the standard reward ad button
            hideAdAndShowButton();
        }
    };

    /**
     * Unlocks the advice when the full-screen ad reports a reward.
     */
    private RewardListener rewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            // When a user earns a reward from viewing the ad, open advice
            onRewardEarned();
        }
    };

    // Loading dialog methods
    private void dismissLoading() {
        if (loadingDialog != null) {
            // Allows state loss so dismissal works even after the activity has saved its state;
            // the reference is cleared for the next load.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.presentDialog(getSupportFragmentManager());
    }

    /**
     * Opens a fresh result, with Delete shown and Done hidden.
     */
    public static void start(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    /**
     * Opens a record from history, with Done shown and Delete hidden.
     */
    public static void startFromHistory(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }
}
