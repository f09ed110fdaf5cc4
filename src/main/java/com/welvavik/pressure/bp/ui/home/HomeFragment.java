/*
 * Drives the home screen of health cards by inflating the binding, wiring each card's click to
 * open its activity and log an analytics event, and showing the newest blood pressure and heart
 * rate readings. Readings arrive through two RxJava subscriptions set up in onActivityCreated and
 * feed updateBpSummary and updateHrSummary. Those methods set the bpEmpty and hrEmpty flags.
 * refreshGuideVisibility reads bpEmpty, together with the stored reminders, to decide between the
 * full-screen blood pressure guide and the blood sugar finger hint and native view. The guide
 * state is rebuilt from scratch on view creation, each blood pressure update, resume and un-hide,
 * and delayed posts later refresh the native view.
 */
package com.welvavik.pressure.bp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentHomeBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.heartrate.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.step.StepCounterManager;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.pressure.bptracker.R;

import rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

import operators.ResumeWithEmpty;

public class HomeFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and never cleared here, so the null checks in the helper methods
     * only guard calls made before the view is inflated.
     */
    private FragmentHomeBinding binding;
    // composite disposables for RxJava subscriptions
    private final CompositeDisposable disposables = new CompositeDisposable();

    // states for empty records
    private boolean hrEmpty = false;
    /**
     * Both flags start false and are set by the summary updaters. bpEmpty decides whether the
     * blood pressure guide overlay appears. hrEmpty decides whether a heart rate card click also
     * launches a measurement.
     */
    private boolean bpEmpty = false;

    /**
     * Called when the visibility flag in settings changes.
     * If flag is not 0, hide the native ad.
     */
    private void onVisibilityFlagChanged(Integer flag) {
        // A zero flag leaves the native view as it is, and refreshGuideVisibility may show it
        // again later. Any non-zero value hides it here.
        if (flag != 0) {
            binding.nativeView.setVisibility(View.GONE);
        }
    }

    /**
     * Hide finger hint for button blood sugar.
     */
    private void hideFingerHint() {
        // This runs 8 seconds after being posted by refreshGuideVisibility, so the view may
        // already be gone by then.
        if (binding == null) return;
        binding.guideFingerBs.clearAnimation();
        binding.guideFingerBs.setVisibility(View.GONE);
        // Clears the stored reminder for MainFunctionID.BLOOD_SUGAR, the same ID
        // refreshGuideVisibility tests before showing this hint.
        AppSettings.clearTypeReminder(getContext(), MainFunctionID.BLOOD_SUGAR);
    }

    /**
     * Check if this fragment is currently visible to user.
     */
    private boolean isVisibleToUser() {
        // True only when the view exists, the fragment is attached and not hidden, and its
        // lifecycle has reached RESUMED. Any one failing condition makes it false.
        return !(binding == null || !isAdded() || isHidden() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }

    /**
     * Set predicate to control ad entrance visibility.
     */
    private void setEntrancePredicate() {
        if (binding == null || !isAdded()) return;
        // The native view keeps this method reference and re-evaluates it on its own, so it sees
        // the fragment's visibility at that moment, not at the time it was set.
        binding.nativeView.setPredicate(this::isVisibleToUser);
    }

    /**
     * Update summary views of heart rate.
     */
    private void updateHrSummary(List<HrRecordModel> list) throws Exception {
        if (binding == null) return;
        if (list.size() > 0) {
            // The first list element is taken as the record to show. A timestamp in the future
            // gives a negative difference and falls into the "just added" branch.
            long diffHr = System.currentTimeMillis() - list.get(0).getDataChangesTime();
            // Integer division truncates to whole hours, so 90 minutes becomes 1 and 59 minutes
            // becomes 0.
            diffHr = diffHr / 1000 / 60 / 60;
            // For example, 30 hours lands in the under-48 branch and shows 30 / 24 = 1 day. 50
            // hours shows 2 days, and 5 hours uses the plural hours string with 5.
            if (diffHr < 1) {
                binding.tvLastHrTime.setText(getString(R.string.just_add));
            } else if (diffHr < 2) {
                binding.tvLastHrTime.setText(String.format(Locale.getDefault(), getString(R.string.dth_hour_ago), diffHr));
            } else if (diffHr < 24) {
                binding.tvLastHrTime.setText(String.format(Locale.getDefault(), getString(R.string.dth_hours_ago), diffHr));
            } else if (diffHr < 48) {
                binding.tvLastHrTime.setText(String.format(Locale.getDefault(), getString(R.string.dth_day_ago), (diffHr / 24)));
            } else {
                binding.tvLastHrTime.setText(String.format(Locale.getDefault(), getString(R.string.dth_days_ago), (diffHr / 24)));
            }

            // The bpm of the first record is formatted with a pattern from StringDecoder, and full
            // opacity marks the card as holding data.
            binding.tvHrNum.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), list.get(0).getBpm()));
            binding.tvHrNum.setAlpha(1f);
            binding.tvHrUnit.setAlpha(1f);
            hrEmpty = false;
        } else {
            // With no records, the texts come from StringDecoder and the number and unit are
            // dimmed to half opacity.
            binding.tvLastHrTime.setText(StringDecoder.decode("", ""));
            binding.tvHrNum.setText(StringDecoder.decode("", ""));
            binding.tvHrNum.setAlpha(0.5f);
            binding.tvHrUnit.setAlpha(0.5f);
            // This flag is only read by onHeartRateClick. Unlike the blood pressure path, no guide
            // refresh follows.
            hrEmpty = true;
        }
    }

    /**
     * Update summary views of blood pressure.
     */
    private void updateBpSummary(List<BpRecordModel> list) throws Exception {
        if (binding == null) return;
        if (list.size() > 0) {
            long diffBp = System.currentTimeMillis() - list.get(0).getDataChangesTime();
            diffBp = diffBp / 1000 / 60 / 60;
            if (diffBp < 1) {
                binding.tvLastBpTime.setText(getString(R.string.just_add));
            } else if (diffBp < 2) {
                binding.tvLastBpTime.setText(String.format(Locale.getDefault(), getString(R.string.dth_hour_ago), diffBp));
            } else if (diffBp < 24) {
                binding.tvLastBpTime.setText(String.format(Locale.getDefault(), getString(R.string.dth_hours_ago), diffBp));
            } else if (diffBp < 48) {
                binding.tvLastBpTime.setText(String.format(Locale.getDefault(), getString(R.string.dth_day_ago), (diffBp / 24)));
            } else {
                binding.tvLastBpTime.setText(String.format(Locale.getDefault(), getString(R.string.dth_days_ago), (diffBp / 24)));
            }
            // The pattern from StringDecoder takes two arguments here, systolic then diastolic,
            // both from the first record.
            binding.tvBpNum.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), list.get(0).getSystolic(), list.get(0).getDiastolic()));
            binding.tvBpNum.setAlpha(1f);
            binding.tvBpUnit.setAlpha(1f);
            bpEmpty = false;
        } else {
            binding.tvLastBpTime.setText(StringDecoder.decode("", ""));
            binding.tvBpNum.setText(StringDecoder.decode("", ""));
            binding.tvBpNum.setAlpha(0.5f);
            binding.tvBpUnit.setAlpha(0.5f);
            // This must be set before the refresh below, because refreshGuideVisibility reads
            // bpEmpty to decide whether to show the overlay.
            bpEmpty = true;
        }
        // Because bpEmpty starts false, the blood pressure guide cannot appear until the first
        // emission from the database has been handled here.
        refreshGuideVisibility();
    }

    /**
     * Called when BP card is clicked.
     */
    private void onBloodPressureClick(View v) {
        BloodPressureDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Called when HR card is clicked.
     */
    private void onHeartRateClick(View v) {
        HeartRateDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // The detail screen is always opened. When no heart rate record exists, the measurement
        // screen is launched on top with its flag set to true.
        if (hrEmpty) {
            MeasureHrActivity.launch(getActivity(), true);
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        }
    }

    /**
     * Called when Water card is clicked.
     */
    private void onWaterClick(View v) {
        WaterActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Called when Blood Sugar card is clicked.
     */
    private void onBloodSugarClick(View v) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Called when Weight/BMI card is clicked.
     */
    private void onWeightClick(View v) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Called when Step card is clicked.
     */
    private void onStepClick(View v) {
        StepActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Called when AI doctor button is clicked.
     */
    private void onAiDoctorClick(View v) {
        AiDoctorActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Called when Food scanner button is clicked.
     */
    private void onScanClick(View v) {
        ScanMainActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Called when the BP guide tip is clicked.
     */
    private void onBloodPressureTipClick(View v) {
        BloodPressureDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // Clearing this reminder stops refreshGuideVisibility from showing the blood pressure
        // guide again, even while bpEmpty stays true.
        AppSettings.clearTypeReminder(getContext(), MainFunctionID.BLOOD_PRESSURE);
        binding.guideFingerBp.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();
    }

    /**
     * Show the ad entrance after the fragment becomes visible again.
     */
    private void showEntranceOnHidden() {
        if (binding == null || !isAdded()) return;
        // This has the same body as showEntranceOnResume. Only the delay each is posted with
        // differs.
        binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView.refresh();
    }

    /**
     * Show the ad entrance after resume.
     */
    private void showEntranceOnResume() {
        if (binding == null || !isAdded()) return;
        binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView.refresh();
    }

    /**
     * Factory method for creating HomeFragment instance.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Bind listener to handle window insets (status bar height).
     */
    private void bindInsetsListener() {
        // Delegates to applyWindowInsets so the layout can adapt to the status bar height each
        // time insets are dispatched.
        binding.bgView.setOnApplyWindowInsetsListener((view, windowInsets) -> applyWindowInsets(view, windowInsets));
    }

    /**
     * Observe visibility flag changes from settings.
     */
    private void observeVisibilityFlag() {
        // The observer is registered with the fragment itself as lifecycle owner, so callbacks
        // stop once the fragment is destroyed.
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onVisibilityFlagChanged);
    }

    /**
     * Refresh visibility of guide highlights and entrance ads.
     */
    private void refreshGuideVisibility() {
        if (binding == null) return;
        // Every guide element is reset to hidden first, so each call rebuilds the state from the
        // current flags rather than adding to earlier state.
        binding.lyGuideBase.setVisibility(View.GONE);
        binding.guideViewMask.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();

        binding.guideFingerBs.setVisibility(View.GONE);
        binding.guideFingerBs.clearAnimation();

        // The host is cast to MainActivity. The bottom view is switched off by default and turned
        // on only while the blood pressure overlay is up.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) mainActivity.setBottomAdVisible(false);

        // The overlay needs both a pending blood pressure reminder and no stored blood pressure
        // record. This branch takes priority over the blood sugar hint.
        if (AppSettings.isTypeReminderEnabled(getContext(), MainFunctionID.BLOOD_PRESSURE) && bpEmpty) {
            binding.lyGuideBase.setVisibility(View.VISIBLE);
            binding.guideViewMask.setVisibility(View.VISIBLE);
            if (mainActivity != null) mainActivity.setBottomAdVisible(true);
            binding.guideBtnBloodPressure.setVisibility(View.VISIBLE);
            binding.guideBubbleBp.setVisibility(View.VISIBLE);
            binding.guideFingerBp.setVisibility(View.VISIBLE);
            binding.guideFingerBp.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));

            // The native view is hidden while the overlay covers the screen.
            binding.nativeView.setVisibility(View.GONE);
        } else {
            if (AppSettings.isTypeReminderEnabled(getContext(), MainFunctionID.BLOOD_SUGAR)) {
                binding.guideFingerBs.setVisibility(View.VISIBLE);
                binding.guideFingerBs.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
                // The blood sugar hint shows for 8 seconds. After that, hideFingerHint removes it
                // and clears its reminder, so later refreshes skip it.
                ThreadUtils.postDelayed(this::hideFingerHint, 8000);
            }
            // The native view is only made visible here, never hidden, and only for users without
            // a membership.
            if (binding.nativeView.getVisibility() != View.VISIBLE) {
                if (!AppSettings.hasMembership(getContext())) {
                    binding.nativeView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Delayed schedule to check guide ad entrance predicate.
     */
    private void scheduleGuideCheck() {
        // The predicate is attached 1 second after view creation. Until then the native view runs
        // without it.
        ThreadUtils.postDelayed(this::setEntrancePredicate, 1000);
    }

    /**
     * Apply window insets to adjust padding and title margin.
     */
    private WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        // The background gets a top padding equal to the system window top inset, so its content
        // starts below the status bar.
        binding.bgView.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
        int topMargin = windowInsets.getSystemWindowInsetTop();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        // The title margin is the inset plus 25 dp. For example, a 63 px inset with dpToPx
        // returning 75 px gives a 138 px top margin.
        params.topMargin = topMargin + SystemUtils.dpToPx(getContext(), 25.0F);
        binding.tvTitle.setLayoutParams(params);
        // The insets object passed in is returned as the listener's result.
        return windowInsets;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both streams pass through ResumeWithEmpty and RxSchedulers.applySchedulers before
        // reaching the updaters. Their disposables are collected so onDestroy can cancel them
        // together.
        disposables.add(BpRecordRepository.getInstance().getBpRecordDao().fetchRecentBpRecords()
                .compose(ResumeWithEmpty.getInstance())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::updateBpSummary));

        // Heart rate records go to updateHrSummary, which only changes the heart rate card and
        // hrEmpty.
        disposables.add(BpRecordRepository.getInstance().getBpRecordDao().fetchAllHrRecords()
                .compose(ResumeWithEmpty.getInstance())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::updateHrSummary));
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        bindInsetsListener();
        // This must follow the inflate above, because onVisibilityFlagChanged dereferences
        // binding.
        observeVisibilityFlag();

        // click listeners
        binding.btnBloodPressure.setOnClickListener(this::onBloodPressureClick);
        binding.btnHeartRate.setOnClickListener(this::onHeartRateClick);
        binding.btnWaterTracker.setOnClickListener(this::onWaterClick);
        binding.btnBloodSugar.setOnClickListener(this::onBloodSugarClick);
        binding.btnWeightBmi.setOnClickListener(this::onWeightClick);
        binding.btnStepCounter.setOnClickListener(this::onStepClick);
        binding.btnAiDoctor.setOnClickListener(this::onAiDoctorClick);
        binding.btnFoodScanner.setOnClickListener(this::onScanClick);

        // The step counter card is shown only when StepCounterManager reports a step sensor on the
        // device.
        if (StepCounterManager.getInstance().hasStepSensor(getContext())) {
            binding.btnStepCounter.setVisibility(View.VISIBLE);
        } else {
            binding.btnStepCounter.setVisibility(View.GONE);
        }

        binding.guideBtnBloodPressure.setOnClickListener(this::onBloodPressureTipClick);
        // The predicate check is scheduled before the first guide refresh. bpEmpty is still false
        // at this point, so only the blood sugar hint or native view can appear.
        scheduleGuideCheck();
        // This computes the initial guide state from the default flags. A blood pressure update
        // recomputes it after the database responds.
        refreshGuideVisibility();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops both record subscriptions, so no further summary updates reach the
        // binding.
        disposables.dispose();
        if (binding != null) {
            binding.guideFingerBp.clearAnimation();
            binding.guideFingerBs.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This handles only the transition to shown. It restores the status bar style, rebuilds
        // the guides and refreshes the native view 200 ms later.
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
            refreshGuideVisibility();
            // The short delay lets the visibility change settle before setShowEntrance and refresh
            // run.
            ThreadUtils.postDelayed(this::showEntranceOnHidden, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment resumes while hidden, none of this runs. The later un-hide goes
        // through onHiddenChanged instead.
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
            refreshGuideVisibility();
            // This uses 300 ms, slightly longer than the 200 ms used when un-hiding.
            ThreadUtils.postDelayed(this::showEntranceOnResume, 300);
        }
    }
}
