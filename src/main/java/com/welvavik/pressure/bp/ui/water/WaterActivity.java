/*
 * Runs the daily water-intake screen, which shows the cup count, the total volume, the latest cup
 * and an animated water level measured against a goal. History comes from WaterViewModel, while
 * the unit and goal come from AppSettings live data. Each of these sources feeds refreshSummary,
 * which rebuilds all text from the cached records and then animates the wave. The cup-size and
 * goal dialogs report back through the two nested listeners. On open, a background thread saves
 * zero-volume records for the days since the last saved record.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityWaterBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.NumberInputListener;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.AdLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaterActivity extends BaseActivity {

    /**
     * Set in onCreate and used by every view update afterwards.
     */
    private ActivityWaterBinding binding;
    private WaterViewModel viewModel;

    private WaveAnimator waveAnimator;

    /**
     * Null until the first history delivery. Index 0 is read as the most recent record.
     */
    private ArrayList<WaterModel> records;

    /**
     * Held in millilitres and converted only for display. The 2000 applies only until the goal
     * live data delivers a value.
     */
    private float targetVolume = 2000f;
    /**
     * Millilitres, loaded from AppSettings in onCreate. Package-private so CupSizeListener can
     * write it.
     */
    float cupVolume = 100f;
    /**
     * Package-private so TargetInputListener can tell which unit the user typed in.
     */
    boolean useMetric = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // Pushes the title below the top system inset plus 20dp, and lifts the add-cup button
        // above the bottom inset.
        binding.getRoot().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvTitle.getLayoutParams();
                params.topMargin = insets.getSystemWindowInsetTop() + SystemUtils.dpToPx(WaterActivity.this, 20f);
                binding.tvTitle.setLayoutParams(params);
                ViewGroup.MarginLayoutParams addCupParams = (ViewGroup.MarginLayoutParams) binding.btnAddCup.getLayoutParams();
                addCupParams.bottomMargin = insets.getSystemWindowInsetBottom();
                binding.btnAddCup.setLayoutParams(addCupParams);
                return insets;
            }
        });
        // The thread is not joined, so nothing orders the backfill against loadHistory.
        backfillInBackground();
        setupViewModel();
        setupClickListeners();
        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
        // Read before the first refreshSummary so the cup size shows the stored value.
        cupVolume = AppSettings.getCupVolume(this);
        AppSettings.getInstance().liveData.getWaterUnit().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getWaterGoal().observe(this, this::onTargetChanged);
        refreshSummary();
    }


    private void backfillInBackground() {
        new Thread(() -> backfillMissingRecords()).start();
    }


    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(WaterViewModel.class);
        viewModel.getHistory().observe(this, this::onRecordsLoaded);
        viewModel.loadHistory();
    }


    /**
     * Rebuilds all summary text in the current unit, then animates the wave toward the total. For
     * example, records of 250, 250 and 100 ml give 3 cups, a latest cup of 250 and a total of 600,
     * animated against a 2000 ml goal.
     */
    final void refreshSummary() {
        binding.tvTotalWaterUnit.setText(StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""));
        binding.tvDailyGoal.setText(String.format(Locale.getDefault(), StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""), useMetric ? targetVolume : UnitUtils.mlToFluidOunces(targetVolume)));
        binding.tvCupSize.setText(String.format(Locale.getDefault(), StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""), useMetric ? cupVolume : UnitUtils.mlToFluidOunces(cupVolume)));
        // The null case covers calls made before onRecordsLoaded has run, as in onCreate.
        if (records == null || records.isEmpty()) {
            binding.tvLastDrink.setText(StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""));
            binding.tvCupNum.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0,  getString(R.string.cup) ));
            binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0.0f));
            refreshWave(0);
            return;
        }
        WaterModel model = records.get(0);
        float latestCup = model.getCupVol();
        binding.tvLastDrink.setText(String.format(Locale.getDefault(), StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""), useMetric ? latestCup : UnitUtils.mlToFluidOunces(latestCup)));
        // The plural resource is chosen only when there is more than one record.
        binding.tvCupNum.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.size(), getString(records.size() > 1 ? R.string.cups : R.string.cup)));

        // Summed in millilitres. The total is converted once, only for display.
        float totalVol = 0;
        for (WaterModel record : records) {
            totalVol += (record.getCupVol());
        }
        binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), useMetric ? totalVol : UnitUtils.mlToFluidOunces(totalVol)));

        // update the water level
        refreshWave(totalVol);
    }


    private void setupClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);

        // Created here so it exists before the first refreshSummary and refreshWave.
        waveAnimator = new WaveAnimator(binding.waveView);
        binding.btnAddCup.setOnClickListener(this::onAddCupClick);
        binding.btnReduceCup.setOnClickListener(this::onUndoClick);
        binding.lyDailyGoal.setOnClickListener(this::onTargetClick);
        binding.btnCupSize.setOnClickListener(this::onCupSizeClick);
        binding.btnHistory.setOnClickListener(this::onDetailClick);


    }




    // Adds an empty record for every day missed since the latest saved record.
    private static void backfillMissingRecords() {
        // Any exception is printed and ignored, so a failed backfill leaves the screen usable.
        try {
            List<WaterModel> list = BpRecordRepository.getInstance().getAllWater();
            if (list == null || list.isEmpty()) {
                return;
            }

            // The first element is taken as the latest record.
            WaterModel latest = list.get(0);
            long latestTime = latest.getRecordTime();
            long now = System.currentTimeMillis();
            int daysMissed = DateUtils.daysBetween(latestTime, now);

            // Zero or negative means the last record is from today, so nothing is added.
            if (daysMissed > 0) {
                ArrayList<WaterModel> newRecords = new ArrayList<>();

                // With daysMissed 2, the records land one and two days after latestTime. Any time
                // that would pass now is clamped to 10 seconds before now.
                for (int i = 0; i < daysMissed; i++) {
                    WaterModel newRecord = new WaterModel();
                    newRecord.setCupVol(0f);
                    // The 1000L makes the multiplication long, so the millisecond offset is
                    // computed in long.
                    long targetTime = latestTime + (i + 1) * 24 * 60 * 60 * 1000L;
                    if (targetTime > now) {
                        targetTime = now - 10000L;
                    }
                    newRecord.setRecordTime(targetTime);

                    newRecords.add(newRecord);
                }

                if (!newRecords.isEmpty()) {

                    AdLogUtil.log(StringDecoder.decode("", "") + newRecords.size());
                    // Saved asynchronously, so the history already requested may not include these
                    // records.
                    BpRecordRepository.getInstance().saveWaterAsync(newRecords);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the list so later changes to the delivered list do not alter the cached records.
     */
    private void onRecordsLoaded(List<WaterModel> list) {
        records = new ArrayList<>(list);
        refreshSummary();
        // The guide bubble appears only while there are no records.
        if (records.isEmpty()) {
            binding.lyGuideBubble.setVisibility(View.VISIBLE);
        } else {
            binding.lyGuideBubble.setVisibility(View.GONE);
        }
        showBubbleHint();
    }

    private void onDetailClick(View v) {
        WaterDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onAlarmClick(View v) {
        AlarmActivity.startWithType(this, MainFunctionID.WATER_TRACKER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onHistoryClick(View v) {
        HistoryActivity.start(this, MainFunctionID.WATER_TRACKER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Only asks the view model to add the cup. The screen is refreshed when the history observer
     * fires again.
     */
    private void onAddCupClick(View v) {
        viewModel.addWater(cupVolume);
    }

    private void onUndoClick(View v) {
        viewModel.deleteLatest();
    }

    private void onTargetClick(View v) {


        // Shows the goal in the current unit and bounds the input to 500–10000 ml or 20–350 fluid
        // ounces.
        int initial = Math.round(useMetric ? targetVolume : UnitUtils.mlToFluidOunces(targetVolume));
        InputDialogFragment dialog = InputDialogFragment.newInstanceWithRange(initial,
                useMetric ? 500 : 20,
                useMetric ? 10000 : 350,
                new TargetInputListener(this));
        dialog.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onCupSizeClick(View v) {
        WaterDialogPicker.show(getSupportFragmentManager(), cupVolume, new CupSizeListener(this));
    }

    private void onUnitChanged(Integer unit) {
        // 0 means metric
        useMetric = (unit == WaterCapacityUnit.ML);
        refreshSummary();
    }

    private void onTargetChanged(Float target) {
        // Unboxed into millilitres. The next refreshSummary re-targets the wave against it.
        targetVolume = target;
        refreshSummary();
    }

    private void hideBubbleHint() {
        // Checks binding before touching views, because this runs as a delayed callback.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the alarm hint only when records exist and the setting is still enabled. Clearing the
     * setting first means it appears once.
     */
    private void showBubbleHint() {
        if (records.isEmpty()) {
            return;
        }

        if (!AppSettings.isTypeEnabled(this, MainFunctionID.WATER_TRACKER)) {
            return;
        }
        AppSettings.clearTypeEnabled(this, MainFunctionID.WATER_TRACKER);
        if (binding != null) {
            binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bubble_float));
            // Hides the floating hint after 8.5 seconds.
            ThreadUtils.postDelayed(this::hideBubbleHint, 8500L);
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, WaterActivity.class);
        context.startActivity(intent);
    }


    /**
     * Each level callback moves the guideline, the percentage and the running total together.
     */
    private void refreshWave(float totalVol) {
        waveAnimator.animateWaterLevel(totalVol, targetVolume, new WaveAnimator.WaterLevelListener() {
            @Override
            public void onLevelChanged(float progress, float waterLevel, float totalWaterVolML) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.guideviewLevel.getLayoutParams();
                params.verticalBias = 1f - waterLevel;
                binding.guideviewLevel.setLayoutParams(params);
                binding.tvWaterLevel.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), progress * 100));
                binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), useMetric ? totalWaterVolML : UnitUtils.mlToFluidOunces(totalWaterVolML)));
                // From a level of 0.9 the total and unit text switch to white, and below it they
                // use the normal text color.
                if (waterLevel >= 0.9f) {
                    binding.tvTotalWaterValue.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTotalWaterUnit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvTotalWaterValue.setTextColor(getResources().getColor(R.color.text_color));
                    binding.tvTotalWaterUnit.setTextColor(getResources().getColor(R.color.text_color));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the wave animation and clears the bubble animations so they stop with the screen.
        if (waveAnimator != null) {
            waveAnimator.stop();
        }
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stop in onStop, so the animation runs only while the screen is visible.
        if (waveAnimator != null) {
            waveAnimator.resume();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (waveAnimator != null) {
            waveAnimator.stop();
        }
    }

    /**
     * Updates the field, persists it and refreshes directly.
     */
    static class CupSizeListener implements WaterDialogPicker.WaterPickListener {
        final WaterActivity activity;

        CupSizeListener(WaterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onWaterPicked(float cupVolume) {
            activity.cupVolume = cupVolume;
            AppSettings.setCupVolume(activity, activity.cupVolume);
            activity.refreshSummary();
        }
    }

    /**
     * Only writes the goal. The display updates through the water-goal observer, onTargetChanged.
     */
    static class TargetInputListener implements NumberInputListener {
        final WaterActivity activity;

        TargetInputListener(WaterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNumberSelected(int number) {
            try {
                // A value typed in fluid ounces is converted to millilitres before storing, so the
                // goal is always stored in millilitres. Any exception is printed and the goal
                // stays unchanged.
                AppSettings.getInstance().setWaterGoal(activity.useMetric ? number : UnitUtils.fluidOuncesToMl(number));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
