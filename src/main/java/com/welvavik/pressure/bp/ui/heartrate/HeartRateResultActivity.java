/*
 * Shows one heart-rate record (its bpm, time, tags, health level, description and advice) beside a
 * bar chart of every saved heart-rate record. onCreate reads the record and a new-or-viewing flag
 * from the intent, starts the history load through HistoryViewModel and fills the views; the chart
 * is built later, each time the LiveData delivers records. For non-members the full advice stays
 * behind the lyUnlock panel until decideAdFlow, a countdown-driven interstitial or a rewarded ad
 * reaches showResultWithoutAd. releaseAds clears the listeners this screen registers on the shared
 * ad singletons, and rateTipEnabled decides whether maybeShowRateTip shows the rating dialog or
 * takes a step back off the counter.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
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
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdController;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.HighInterstitialManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.RewardListener;
import com.vellaria.ad.util.AdLogUtil;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HeartRateResultActivity extends BaseActivity {

    private ActivityHeartRateResultBinding viewBinding;

    private HistoryViewModel historyViewModel;
    /**
     * Running countdown subscription; cancelCountdown disposes and nulls it before any new one
     * starts, so at most one countdown ticks at a time.
     */
    private Disposable countdownDisposable;

    /**
     * Set in populateViews from the bpm's level; it supplies the advice string-array resources
     * used by showBriefAdvice and showFullAdvice.
     */
    private HealthLevelModel healthLevel;

    /**
     * True only when started through launchNewRecord; it picks Done versus Delete and an analytics
     * value suffix.
     */
    private boolean isNew = false;

    private HrRecordModel record;

    /**
     * Copy of the latest history emission; the record at index 0 ends up as the rightmost bar
     * because loadChartData reverses the order.
     */
    private ArrayList<HrRecordModel> recordList;
    /**
     * X-axis labels rebuilt in loadChartData in the same reversed order as the bar entries, so the
     * label at index k belongs to the bar at x = k.
     */
    private ArrayList<String> timeLabels;

    private AdLoadingDialogFragment loadingDialog;

    /**
     * Registered on HighInterstitialManager either as the load listener (ad not ready yet) or as
     * the interstitial listener (ad ready). A finished load starts the same 6-tick countdown as
     * the ready path and turns the rate tip off. Dismissal or failure hides the countdown bar and
     * restores the reward button; dismissal also rechecks the rate tip with whatever
     * rateTipEnabled holds at that moment.
     */
    private final InterstitialListener interstitialListener = new InterstitialListener() {
        @Override
        public void onAdDismissed() {
            resetAdState();
            maybeShowRateTip();
        }

        @Override
        public void onAdFailed() {
            resetAdState();
        }

        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            rateTipEnabled = false;
            maybeShowRateTip();
        }
    };

    /**
     * A reward from HighInterstitialManager unlocks the full advice.
     */
    private final RewardListener rewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            showResultWithoutAd();
        }
    };

    /**
     * Passed to AdManager.showRewarded; only the earned-reward callback acts, unlocking the full
     * advice, while the shown, dismissed and failed callbacks leave the screen as it is.
     */
    private final AdManager.RewardedCallback rewardedListener = new AdManager.RewardedCallback() {
        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onAdFailed(AdError error) {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            showResultWithoutAd();
        }
    };


    /**
     * Intent extra keys shared by both launch helpers and onCreate, so writer and reader always
     * use the same keys.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_IS_NEW = StringDecoder.decode("", "");


    /**
     * Opens the screen for a freshly measured record: Done is shown and Delete is hidden.
     */
    public static void launchNewRecord(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_NEW, true);
        context.startActivity(intent);
    }

    /**
     * Opens an existing record: Delete is shown and Done is hidden.
     */
    public static void launchRecordView(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_NEW, false);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHeartRateResultBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        StatusBarUtils.setLightStatusBar(this, false);

        // Any exception while reading the extras leaves record null, and the check below then
        // closes the screen instead of letting it crash.
        try {
            isNew = getIntent().getBooleanExtra(EXTRA_IS_NEW, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every later step dereferences record, so the activity finishes before any view is
        // populated.
        if (record == null) {
            finish();
            return;
        }

        // The counter goes up once per opening; maybeShowRateTip reads it and may take the step
        // back.
        AppSettings.incrementCounter(this);

        // Analytics event whose value ends with a suffix chosen by isNew.
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", "") + (isNew ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));

        setupWindowInsets();
        setupViewModel();
        // populateViews must run after setupViewModel but before any ad callback, because
        // decideAdFlow inside it can call showFullAdvice or showBriefAdvice, which need
        // healthLevel set earlier in the same method.
        populateViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's listeners from the shared ad singletons and stops the countdown,
        // so no callback reaches the destroyed screen.
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For non-members the native ad is refreshed 300 ms after every resume; refreshAdBanner
        // checks viewBinding again when the delay ends.
        try {
            if (viewBinding != null && !AppSettings.hasMembership(this)) {
                ThreadUtils.postDelayed(this::refreshAdBanner, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupWindowInsets() {
        // The top system inset becomes bgView's top padding, so the header sits below the status
        // bar.
        viewBinding.bgView.setOnApplyWindowInsetsListener(this::onWindowInsetsApplied);
    }

    private void setupViewModel() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // Loads every heart-rate record from time 0 up to now; each emission replaces recordList
        // and redraws the chart.
        historyViewModel.getHrRecords().observe(this, this::onHistoryLoaded);
        historyViewModel.loadHrRecords(0, System.currentTimeMillis());
    }


    private void populateViews() {
        viewBinding.btnBack.setOnClickListener(this::onBackClick);

        // Done and Delete are mutually exclusive: a new record can only be closed, and a stored
        // one can be deleted.
        viewBinding.btnDone.setVisibility(isNew ? View.VISIBLE : View.GONE);
        viewBinding.btnDone.setOnClickListener(this::onCloseClick);

        viewBinding.btnDelete.setVisibility(isNew ? View.GONE : View.VISIBLE);
        viewBinding.btnDelete.setOnClickListener(this::onDeleteClick);

        viewBinding.lyResult.setOnClickListener(this::onLevelTipsClick);
        viewBinding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        viewBinding.btnReward.setOnClickListener(this::onUnlockAdClick);
        viewBinding.btnRewardCancel.setOnClickListener(this::onRetestClick);

        viewBinding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        // This one bpm value drives the level name and color, the range text, the bar indicator
        // and the description.
        int bpm = record.getBpm();
        viewBinding.tvPulse.setText(String.valueOf(bpm));

        // The five date fields fill the format pattern in order, and the second field is printed
        // plus one.
        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        viewBinding.tvTime.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));

        // The tag chips are cleared first so that repopulating cannot duplicate them; a null or
        // empty tag adds no chips, and otherwise each separated segment becomes one chip.
        viewBinding.flowLayout.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] options = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String option : options) {
                TextView tvNote = ViewNoteItemResultBinding.inflateAttached(getLayoutInflater(), viewBinding.flowLayout, true).tvNote;
                tvNote.setText(option);
            }
        }

        // pair.first is the level id passed to getHeartRateLevelModel, and pair.second is a color
        // resource id used for the level text here and for the chart bars.
        Pair<Integer, Integer> pair = HealthLevelUtils.getHeartRateLevelColor(bpm);
        viewBinding.tvLevel.setTextColor(getResources().getColor(pair.second));
        viewBinding.tvLevel.setText(HealthLevelUtils.getHeartRateLevelName(this, bpm));

        viewBinding.tvRange.setText(HealthLevelUtils.getHeartRateRange(this, bpm));
        viewBinding.hrBar.setBpm(bpm);
        viewBinding.tvResultDesc.setText(Html.fromHtml(HealthLevelUtils.getHeartRateDesc(this, bpm)));

        healthLevel = HealthLevelUtils.getHeartRateLevelModel(pair.first);

        // Insights
        ArrayList<InfoCateModel> promotedInfo = InfoCategoryRepository.getPromotedInfo();
        // The first child of lyRecommend (the divider) is kept while the rest are removed, so the
        // insight cards are rebuilt below it; the layout must hold at least that child.
        View divider = viewBinding.lyRecommend.getChildAt(0);
        viewBinding.lyRecommend.removeAllViews();
        viewBinding.lyRecommend.addView(divider);
        // One card per promoted info entry; tapping a card opens its detail screen.
        for (InfoCateModel infoCateModel : promotedInfo) {
            ItemInsightsRecommendBinding binding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), viewBinding.lyRecommend, true);
            binding.ivCover.setImageResource(infoCateModel.getInfoCover());
            binding.tvTitle.setText(infoCateModel.getInfoTitle());
            binding.getRoot().setOnClickListener(v -> onInfoClick(infoCateModel, v));
        }

        // check ad
        decideAdFlow();

        // The native ad view gets a check that is true only while this activity's lifecycle is
        // RESUMED.
        viewBinding.nativeView.setPredicate(this::isResumedState);
    }

    private WindowInsets onWindowInsetsApplied(View v, WindowInsets insets) {
        viewBinding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onHistoryLoaded(List<HrRecordModel> records) {
        // The LiveData can deliver after the views are gone, so the chart is skipped then.
        if (viewBinding == null) return;

        // The emission is copied, so later changes to that list cannot shift the chart indices.
        recordList = new ArrayList<>(records);
        loadChartData();
    }

    /**
     * Bound to btnRewardCancel: it stops the countdown, hides the countdown bar, restores the
     * reward button and re-enables the rating dialog so it may show at once.
     */
    private void onRetestClick(View view) {
        resetAdState();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        rateTipEnabled = true;
        maybeShowRateTip();
    }

    /**
     * Shows the mask, turns the arrow to 90 degrees and adds the first advice title with its
     * description plus the second title with an empty description. Both arrays need at least two
     * entries. The arrow's rotation also serves as the toggle state that onAdviceToggleClick
     * reads.
     */
    private void showBriefAdvice() {
        viewBinding.lyMask.setVisibility(View.VISIBLE);
        viewBinding.ivCollage.setRotation(90);

        String[] adviceTitleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescArr = getResources().getStringArray(healthLevel.getAdviceDescArr());

        viewBinding.adviceContainer.removeAllViews();

        ItemResultAdviceBinding binding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), viewBinding.adviceContainer, true);
        binding.tvTitle.setText(adviceTitleArr[0]);
        binding.tvDesc.setText(adviceDescArr[0]);

        binding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), viewBinding.adviceContainer, true);
        binding.tvTitle.setText(adviceTitleArr[1]);
        binding.tvDesc.setText("");
    }

    /**
     * Hides the mask, turns the arrow to 270 degrees and adds one item per title. The description
     * array must be at least as long as the title array. The last item gets the important-note
     * title and red styling; every other item is blue.
     */
    private void showFullAdvice() {
        if (healthLevel == null) return;

        viewBinding.lyMask.setVisibility(View.INVISIBLE);
        viewBinding.ivCollage.setRotation(270);

        String[] adviceTitleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescArr = getResources().getStringArray(healthLevel.getAdviceDescArr());

        viewBinding.adviceContainer.removeAllViews();

        for (int i = 0; i < adviceTitleArr.length; i++) {
            ItemResultAdviceBinding binding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), viewBinding.adviceContainer, true);
            binding.tvTitle.setText(adviceTitleArr[i]);
            binding.tvDesc.setText(adviceDescArr[i]);

            if (i == adviceTitleArr.length - 1) {
                binding.lyRoot.setBackgroundResource(R.color.red_color);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                binding.tvTitle.setText(R.string.advice_important_note);
            } else {
                binding.lyRoot.setBackgroundResource(R.color.blue_color);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void onAdviceToggleClick(View view) {
        // While the unlock panel is visible the toggle does nothing; otherwise a 90-degree arrow
        // means the brief view is showing, so the full view replaces it, and the reverse.
        if (viewBinding.lyUnlock.getVisibility() == View.VISIBLE) return;

        if (viewBinding.ivCollage.getRotation() == 90) {
            showFullAdvice();
        } else {
            showBriefAdvice();
        }
    }

    private void onInfoClick(InfoCateModel info, View view) {
        InfoDetailActivity.start(this, info);
    }

    /**
     * Predicate handed to the native ad view in populateViews.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Back and close both clear the ad listeners before finishing.
     */
    private void onBackClick(View view) {
        releaseAds();
        finish();
    }

    private void onCloseClick(View view) {
        releaseAds();
        finish();
    }

    /**
     * Runs on the IO thread and deletes the heart-rate row keyed by the record's time; any
     * exception is printed and the event is not logged.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getBpRecordDao().deleteHrRecord(record.getRecordTime());
            AdLogUtil.logEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // A value of 1 from the dialog confirms. The delete is queued on the IO thread and the
        // activity finishes right away, without waiting for it.
        if (which == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void onLevelTipsClick(View view) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), MainFunctionID.HEART_RATE);
    }

    /**
     * Opens the heart-rate history, logs the tap, then clears the ad listeners and closes this
     * screen.
     */
    private void onHistoryClick(View view) {
        HistoryActivity.start(this, MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    /**
     * The unlock button always goes through the rewarded-ad path.
     */
    private void onUnlockAdClick(View view) {
        showRewardedAd();
    }

    /**
     * Set false whenever a HighInterstitial countdown starts, so a pending rating dialog does not
     * compete with the coming ad; decideAdFlow and onRetestClick set it true again.
     */
    boolean rateTipEnabled = true;

    /**
     * The dialog is due when flag one is unset and the counter is at least 2, or when flags two
     * and three are both unset and the counter is a multiple of 10. Example: counter 20 with only
     * flag one set matches the second case. If it is due while disabled, the counter is
     * decremented instead, so 20 becomes 19 and the next opening reaches 20 again.
     */
    private void maybeShowRateTip() {
        if (viewBinding == null) return;

        int counter = AppSettings.getCounter(this);

        if ((!AppSettings.ChanceStore.isFlagOne(this) && counter >= 2)
                || (!AppSettings.ChanceStore.isFlagTwo(this) && !AppSettings.ChanceStore.isFlagThree(this) && counter % 10 == 0)) {

            if (rateTipEnabled) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.decrementCounter(this);
            }

        }
    }

    /**
     * Clears every listener slot this screen uses on HighInterstitialManager and AdManager and
     * stops the countdown; it is called on back, close, history and destroy.
     */
    private void releaseAds() {
        HighInterstitialManager.getInstance().setLoadListener(null);
        HighInterstitialManager.getInstance().setInterstitialListener(null);
        HighInterstitialManager.getInstance().setRewardListener(null);
        AdManager.getInstance().setLoadCallback(null);
        AdManager.getInstance().setRewardedCallback(null);
        cancelCountdown();
    }

    private void refreshAdBanner() {
        if (viewBinding == null) return;

        viewBinding.nativeView.refreshAd();
    }


    /**
     * Clears only the interstitial listener, leaving the load and reward listeners in place, then
     * hides the countdown bar, shows the reward button and stops the countdown.
     */
    private void resetAdState() {
        HighInterstitialManager.getInstance().setInterstitialListener(null);
        viewBinding.lyRewardInters.setVisibility(View.GONE);
        viewBinding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Ticks run from 0 to count - 1, and the label shows (count - 1) - tick. With count 6 it reads
     * 5, 4, 3, 2, 1, 0; at tick 5 the interstitial is shown and logged. The first tick fires
     * immediately, so the ad appears about 5 seconds after the start.
     */
    private void onCountdownTick(int count, Long tick) throws Exception {
        AdLogUtil.logMessage(StringDecoder.decode("", "") + tick);

        if (viewBinding == null) return;

        viewBinding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (count - 1) - tick));

        // Show ad when ending
        if (tick == count - 1) {
            HighInterstitialManager.getInstance().show(this, StringDecoder.decode("", ""));

            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + (isNew ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    /**
     * Fires after the last tick and drops the finished subscription.
     */
    private void onCountdownComplete() throws Exception {
        AdLogUtil.logMessage(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    private void drawBarChart(BarChart chart, ArrayList<BarEntry> list, ArrayList<Integer> colors, float max, float min) {
        // Example: max 90, min 60 gives range 30, atLeast 18 and padding 6; the minimum 54 floors
        // to 50 and the maximum is 96; the span 46 is at least 25, so it rounds up to 50 and the
        // axis runs 50 to 100. A single 70 bpm record gives padding 2.8, a minimum of 65 and a
        // span of 7.8 rounded to 10, so the axis runs 65 to 75. An empty history gives 0 to 0.
        float range = max - min;
        float atLeast = max / 5f;
        try {
            // Pad the value range and round the axis bounds to steps of 5 (or 25 for wide ranges)
            float padding = Math.max(range, atLeast) / 5f;
            float minValue = min - padding;
            minValue = (int) Math.floor(Math.max(minValue, 0) / 5) * 5;
            float maxValue = max + padding;

            float span = maxValue - minValue;
            if (span < 25) {
                span = (int) Math.ceil(span / 5) * 5;
            } else {
                span = (int) Math.ceil(span / (5 * 5)) * (5 * 5);
            }
            maxValue = span + minValue;

            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(maxValue);
            chart.getAxisLeft().setAxisMinimum(minValue);
            // At least seven x slots (-0.5 to 6.5) are kept even with fewer records, the axis
            // widens to the last index + 0.5 for more, and at most seven bars are visible, with
            // dragging to scroll.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, recordList.size() - 1 + 0.5f));
            chart.setVisibleXRangeMaximum(6 + 1);

            // Clearing removes the previous data set, because this runs again on every history
            // emission.
            chart.clear();

            // The colors list is in the same order as the entries, so each bar takes the color of
            // its own bpm level.
            BarDataSet set = new BarDataSet(list, "");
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
            set.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData barData = new BarData(dataSets);

            // Each bar fills 0.6 of one x unit, which leaves gaps between bars.
            barData.setBarWidth(0.6f);

            chart.setData(barData);

            // Centers the view on the last index (the rightmost bar, which is recordList index 0)
            // and highlights that bar.
            chart.centerViewTo(recordList.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(recordList.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from reward callbacks, the direct-show branches and a failed rewarded load: it hides
     * the unlock panel, shows the toggle and expands the full advice.
     */
    private void showResultWithoutAd() {
        viewBinding.lyUnlock.setVisibility(View.GONE);
        viewBinding.btnCollage.setVisibility(View.VISIBLE);
        showFullAdvice();
    }

    private void showLoadingDialog() {
        // Kept so that dismissLoadingDialog can close the same instance.
        loadingDialog = AdLoadingDialogFragment.presentDialog(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        // dismissAllowingStateLoss lets the dialog close even after the activity state is saved;
        // nulling the field makes a second call a no-op.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void startCountdown(int count) {
        AdLogUtil.logMessage(StringDecoder.decode("", ""));
        viewBinding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        // Emits count values, 0 to count - 1, one second apart with no initial delay; errors are
        // only printed.
        countdownDisposable = Observable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(tick -> onCountdownTick(count, tick), Throwable::printStackTrace, this::onCountdownComplete);
    }

    private void cancelCountdown() {
        // Safe to call repeatedly: it does nothing when no countdown is active.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void styleBarChart(BarChart chart) {
        // Runs on every history emission, so the custom bar and left-axis renderers are installed
        // anew each time.
        chart.setLogEnabled(false);

        ChartAnimator chartAnimator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.setRenderer(new GradientBarRenderer(chart, chartAnimator, viewPortHandler));

        chart.setDrawGridBackground(false);

        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        // scaling and dragging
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
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The axis value is rounded to a bar index; negative indices and indices past the
                // label list return blank, so the padding slots up to 6.5 have no label.
                int index = Math.round(value);

                if (index < 0) {
                    return "";
                }

                if (timeLabels != null && timeLabels.size() > index) {
                    return timeLabels.get(index);
                }

                return "";
            }
        });

        chart.getAxisRight().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        chart.setRendererLeftYAxis(new LeftYAxisRenderer(chart.getViewPortHandler(), yAxis, transformer));

        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Grid lines are dashed, 1 dp drawn and 6 dp skipped.
        float[] intervals = {SystemUtils.dpToPx(this, 1), SystemUtils.dpToPx(this, 6)};
        yAxis.setGridDashedLine(new DashPathEffect(intervals, 0f));


        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceCache.getTypefaceSecondary());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six labels from the axis minimum to the maximum; for 50 to 100 that gives
        // 50, 60, 70, 80, 90 and 100.
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);
        yAxis.setValueFormatter(new ValueFormatter() {
                     @Override
                     public String getFormattedValue(float value) {
                         return (Math.round(value) + "");
                     }
                 }
        );

        chart.setMinOffset(0);
        chart.setDragOffsetX(100);
        // Extra space: 24 at the top, 12 on the right and 12 at the bottom.
        chart.setExtraOffsets(0, 24, 12, 12);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    private void loadChartData() {
        // Nothing is drawn until the first history emission arrives.
        if (recordList == null) return;

        ArrayList<BarEntry> entries = new ArrayList<>();

        ArrayList<Integer> colors = new ArrayList<>();

        float max = 0;
        float min = 0;

        timeLabels = new ArrayList<>();

        // Record i gets x = size - 1 - i, and inserting at the front also leaves it at list
        // position size - 1 - i. With 3 records, record 0 ends at position and x 2, so entries,
        // colors and timeLabels all line up by x.
        for (int i = 0; i < recordList.size(); i++) {
            HrRecordModel hrRecordModel = recordList.get(i);
            int bpm = hrRecordModel.getBpm();

            colors.add(0, getResources().getColor(HealthLevelUtils.getHeartRateLevelColor(bpm).second));

            timeLabels.add(0, DateUtils.formatTime(hrRecordModel.getDataChangesTime(), StringDecoder.decode("", "")));

            entries.add(0, new BarEntry(recordList.size() - 1 - i, new float[]{bpm, 0}));
            // min and max start from the first record, so an empty list leaves both at 0.
            if (i == 0) {
                max = bpm;
                min = bpm;
            }
            max = Math.max(max, bpm);
            min = Math.min(min, bpm);
        }
        styleBarChart(viewBinding.barChartView);
        drawBarChart(viewBinding.barChartView, entries, colors, max, min);
    }

    private void decideAdFlow() {
        // Reset on every decision; only the countdown branches turn it off before the rate-tip
        // check.
        rateTipEnabled = true;

        // Members get the brief advice, with the toggle shown and the unlock panel hidden; there
        // are no ads in this branch.
        if (AppSettings.hasMembership(this)) {
            viewBinding.lyUnlock.setVisibility(View.GONE);
            viewBinding.btnCollage.setVisibility(View.VISIBLE);
            showBriefAdvice();
            maybeShowRateTip();
            return;
        }

        if (AdConfig.isEnabled()) {
            // When this call returns true, the advice is unlocked directly without a countdown.
            boolean hintFirstReward = InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
            if (hintFirstReward) {
                showResultWithoutAd();
                maybeShowRateTip();
            } else if (HighInterstitialManager.getInstance().isReady()) {
                // A ready HighInterstitial ad starts the 6-tick countdown. The listeners are
                // registered right after it starts, well before the ad shows at the last tick
                // about 5 seconds later.
                startCountdown(6);
                rateTipEnabled = false;
                maybeShowRateTip();
                HighInterstitialManager.getInstance().setInterstitialListener(interstitialListener);
                HighInterstitialManager.getInstance().setRewardListener(rewardListener);
            } else {
                // With no ad ready, a loading label is shown and interstitialListener waits as the
                // load listener, starting the countdown once the ad loads.
                viewBinding.intersLoading.setVisibility(View.VISIBLE);
                viewBinding.tvRewardInters.setText(R.string.ad_loading);

                HighInterstitialManager.getInstance().setLoadListener(interstitialListener);
                HighInterstitialManager.getInstance().setRewardListener(rewardListener);
            }
        } else {
            // When ads are disabled in AdConfig, the managers are tried in a fixed order:
            // InterstitialAdManager, then AdController, then the HighInterstitial countdown, then
            // waiting for a load.
            if (InterstitialAdManager.getInstance().isReady()) {
                InterstitialAdManager.getInstance().show(this, StringDecoder.decode("", ""));
                showResultWithoutAd();
                maybeShowRateTip();
            } else if (AdController.getInstance().isReady()) {
                AdController.getInstance().show(this, StringDecoder.decode("", ""));
                showResultWithoutAd();
                maybeShowRateTip();
            } else if (HighInterstitialManager.getInstance().isReady()) {
                startCountdown(6);
                rateTipEnabled = false;
                maybeShowRateTip();
                HighInterstitialManager.getInstance().setInterstitialListener(interstitialListener);
                HighInterstitialManager.getInstance().setRewardListener(rewardListener);
            } else {
                viewBinding.intersLoading.setVisibility(View.VISIBLE);
                viewBinding.tvRewardInters.setText(R.string.ad_loading);

                HighInterstitialManager.getInstance().setLoadListener(interstitialListener);
                HighInterstitialManager.getInstance().setRewardListener(rewardListener);
            }
        }
    }

    private void showRewardedAd() {
        // A ready rewarded ad shows at once. Otherwise a loading dialog covers the load: a failed
        // load falls back to an interstitial and unlocks the advice anyway, and a successful load
        // shows the rewarded ad.
        if (AdManager.getInstance().isRewardedReady()) {
            AdManager.getInstance().showRewarded(this, StringDecoder.decode("", ""), rewardedListener);
        } else {
            showLoadingDialog();

            AdManager.getInstance().loadRewarded(new AdManager.RewardedLoadCallback() {
                @Override
                public void onAdLoadFailed(LoadAdError error) {
                    dismissLoadingDialog();
                    InterstitialManager.showInterstitial(HeartRateResultActivity.this, StringDecoder.decode("", ""));
                    showResultWithoutAd();
                }

                @Override
                public void onRewardedAdLoaded() {
                    dismissLoadingDialog();
                    AdManager.getInstance().showRewarded(HeartRateResultActivity.this, StringDecoder.decode("", ""), rewardedListener);
                }
            });
        }
    }
}
