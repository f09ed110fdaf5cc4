/*
 * Lets the user enter or edit one blood-sugar reading and save it to the local database, with ads
 * shown around the form. startNew and startEdit pass in the record and the mode. onCreate fills
 * defaults, observes the unit and state settings and builds the views; after that, changes from
 * the value bar come back through onValueChanged. The reading is kept in mg/dL throughout and is
 * converted only for display. saveRecord clamps the time, joins the tags, inserts the record on
 * the IO thread and plays a finish animation, which opens the result screen and closes this one.
 * adShown and resumeCount, changed by ad callbacks and onResume, decide whether returning from an
 * ad saves, asks to save or only refreshes the native ad.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoCategoryRepository;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.worker.BpNotification;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.AdManager3;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.util.AdLogUtil;
import com.vellaria.ad.util.AdStateUtils;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Locale;

public class AddBloodSugarActivity extends BaseActivity implements BloodSugarValueView.SugarValueListener {

    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT_MODE = StringDecoder.decode("", "");
    /**
     * Picked date and time fields, with the month 0-based as returned by DateUtils.toDateFields.
     * They are package-visible so TimeSelectListener can write them.
     */
    int year, month, day, hour, minute;
    private ActivityAddBloodSugarBinding binding;

    private BsRecordModel record;
    private ArrayList<String> tags = new ArrayList<>();
    /**
     * Counts resumes. It is lowered by one when an interstitial is shown in onCreate, so the
     * resume after that ad does not count towards the resumeCount > 1 check.
     */
    private int resumeCount = 0;
    /**
     * Set when the native ad is clicked; checkPendingAd only saves or offers to save while it is
     * true.
     */
    private boolean adShown = false;
    private boolean editMode = false;
    @BloodSugarUnit
    private int unit = BloodSugarUnit.M_G_DL;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodSugarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // A missing extra gives an empty new record, so record is non-null from here on.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) {
            record = new BsRecordModel();
        }
        editMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);
        // Only new records get the current time for both record time and change time. An edit
        // keeps its stored times, and the record time is the key deleteRecord uses.
        if (!editMode) {
            long currentTimeMillis = System.currentTimeMillis();
            record.setRecordTime(currentTimeMillis);
            record.setDataChangesTime(currentTimeMillis);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);
        }
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // init date
        int[] fields = DateUtils.toDateFields(record.getDataChangesTime());
        year = fields[0];
        month = fields[1];
        day = fields[2];
        hour = fields[3];
        minute = fields[4];
        AppSettings settings = AppSettings.getInstance();
        // LiveData delivers to these observers only once the activity is started, so onUnitChanged
        // and onStateChanged first run after initViews below has set up the views.
        settings.liveData.getBloodSugarUnit().observe(this, this::onUnitChanged);
        settings.liveData.getBloodSugarState().observe(this, this::onStateChanged);
        initViews();

        if (RemoteConfigRepository.getInstance().isInterstitialPreloadEnabled()) {
            InterstitialAdManager.getInstance().preload();
        }

        // Takes one resume off the count when the interstitial is shown, so coming back from it
        // does not advance the finger-hint check in onResume.
        if (InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""))) {
            resumeCount--;
        }
        AdManager3.getInstance().preload();
        binding.nativeView.setPredicate(this::isResumedState);
        binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback() {

            // Reserves room under the content for the ad. The height is 60% of (screen width minus
            // 9dp), at least 232dp, divided by 1.91, plus 104dp. Example at 1080 px wide and 3 px
            // per dp: (1080 − 27) × 0.6 = 631; the maximum with 696 gives 696; 696 / 1.91 ≈ 364;
            // adding 312 gives 676 px of bottom padding.
            private void adjustPadding() {
                if (binding == null) {
                    return;
                }
                try {
                    int adjustedHeight = (int) ((SystemUtils.getScreenWidth(AddBloodSugarActivity.this)
                            - SystemUtils.dpToPx(AddBloodSugarActivity.this, 9.0F)) * 0.6);
                    float adHeight = Math.max(adjustedHeight, SystemUtils.dpToPx(AddBloodSugarActivity.this, 232.0F));
                    int adBottomPadding = (int) (adHeight / 1.91F
                            + SystemUtils.dpToPx(AddBloodSugarActivity.this, 104.0F));
                    binding.lyContent.setPadding(0, 0, 0, adBottomPadding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posted so the padding is computed after the container has become visible and
                // been laid out.
                binding.lyAdContainer.post(this::adjustPadding);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // Records that the user left for an ad; checkPendingAd acts on this at the next
                // resume.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // Skips when the hint is already visible, so its animation is not restarted.
                if (binding == null || binding.guideFinger.getVisibility() == View.VISIBLE) {
                    return;
                }
                binding.guideFinger.setVisibility(View.VISIBLE);
                binding.guideFinger.clearAnimation();
                binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(
                        AddBloodSugarActivity.this, R.anim.finger_fade_float));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bar and ad callbacks and stops the animations, so no callback reaches this
        // activity after it is destroyed.
        if (binding != null) {
            binding.bsBar.setCallback(null);
            binding.imgAddGuide.clearAnimation();
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // While the blood-sugar reminder flag is set, plays a sliding hint on imgAddGuide and
            // hides it 2 seconds later.
            if (AppSettings.isTypeNotifyEnabled(this, MainFunctionID.BLOOD_SUGAR)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                binding.imgAddGuide.startAnimation(AnimationUtils.loadAnimation(
                        this, R.anim.translate_h));
                ThreadUtils.postDelayed(this::hideSwipeHint, 2000);
            }
            resumeCount += 1;
            int adType = RemoteConfigRepository.getInstance().getDefaultCount();
            // savePending is true for adType 1, or for adType 2 when no ad is ready; every other
            // type never saves directly.
            boolean savePending = adType == 1 || (adType == 2 && !AdStateUtils.isAdReady(this));
            // adType 3 never shows the finger hint here. Other types show it from the second
            // counted resume on, for example after coming back from a clicked ad.
            if ((adType != 3 && resumeCount > 1) && binding != null
                    && binding.guideFinger.getVisibility() != View.VISIBLE) {
                binding.guideFinger.setVisibility(View.VISIBLE);
                binding.guideFinger.clearAnimation();
                binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(
                        this, R.anim.finger_fade_float));
            }
            // Members skip the pending-ad check; the 300 ms delay runs it after the resume has
            // finished.
            if (binding != null && !AppSettings.hasMembership(this)) {
                ThreadUtils.postDelayed(
                        () -> checkPendingAd(savePending, adType),
                        300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void hideSwipeHint() {
        if (binding == null) {
            return;
        }
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    /**
     * Only acts beyond a refresh once the ad was clicked. It saves at once when shouldSave is
     * true, and otherwise offers a save dialog for adType 3 or 4. Every branch except the direct
     * save refreshes the native ad.
     */
    private void checkPendingAd(boolean shouldSave, int adType) {
        if (binding == null) {
            return;
        }
        if (adShown) {
            if (shouldSave) {
                saveRecord();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else if (adType == 3 || adType == 4) {
                showSaveDialog();
                binding.nativeView.refresh();
            } else {
                binding.nativeView.refresh();
            }
        } else {
            binding.nativeView.refresh();
        }
    }

    private boolean showSaveDialog() {
        // A finishing or destroyed activity cannot show a fragment dialog, so false is returned
        // without trying.
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        try {
            SaveEditingDialogFragment.present(getSupportFragmentManager(),
                    getString(R.string.save_editing), "",
                    getString(R.string.action_save), getString(R.string.cancel),
                    StringDecoder.decode("", ""), new SaveEditingDialogFragment.EditingChoiceListener() {
                        @Override
                        public void onConfirmed() {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            saveRecord();
                        }

                        @Override
                        public void onCancelled() {
                        }
                    });
            return true;
        } catch (Exception e) {
            // On failure the error is logged as an event and false is returned; checkPendingAd
            // does not use the result.
            e.printStackTrace();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return false;
        }
    }

    private void saveRecord() {
        if (binding == null) {
            return;
        }
        // Hides the finger hint first so it does not stay on screen during the finish animation.
        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        if (AppSettings.isTypeNotifyEnabled(this, MainFunctionID.BLOOD_SUGAR)) {
            AppSettings.clearTypeNotify(this, MainFunctionID.BLOOD_SUGAR);
        }
        // not later than the current time
        long time = DateUtils.toEpochMillis(year, month, day, hour, minute);
        long current = System.currentTimeMillis();
        if (time > current) {
            time = current;
        }
        record.setDataChangesTime(time);
        // format tag list
        StringBuilder sb = new StringBuilder();
        // Puts the separator only between entries, so a single tag gets none and an empty list
        // gives an empty string.
        for (String tag : tags) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(tag);
        }
        record.setUserTag(sb.toString());
        // Sets the bar to the stored mg/dL value before the database insert runs off the main
        // thread.
        binding.bsBar.setValue(record.getBloodSugar(), unit == BloodSugarUnit.M_G_DL);
        ThreadUtils.runOnIoThread(this::persistRecord);
        playSaveAnimation();
    }

    /**
     * The listener is added before the animation plays. When the animation ends, the notification
     * is refreshed, blood sugar is set as the reminder type, the result screen opens with this
     * record and the activity finishes, so closing waits for the animation.
     */
    private void playSaveAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                BpNotification.refresh();
                AppSettings.ReminderStore.setType(AddBloodSugarActivity.this, MainFunctionID.BLOOD_SUGAR);
                BloodSugarResultActivity.launchFromHistory(AddBloodSugarActivity.this, record);
                AddBloodSugarActivity.this.finish();
            }
        });
        binding.lottieFinish.setAnimation(StringDecoder.decode("", ""));
        binding.lottieFinish.playAnimation();
    }

    @Override
    public void onValueChanged(float current) {
        // Stores the input in mg/dL, clamped to 18 to 630, and shows a toast when the input was
        // out of range.
        if (unit == BloodSugarUnit.M_G_DL) {
            float mgdl = current;
            if (mgdl < 18.0F) {
                Toast.makeText(this, getString(R.string.input_toast,
                        StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18.0F);
            } else if (mgdl > 630.0F) {
                Toast.makeText(this, getString(R.string.input_toast,
                        StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630.0F);
            } else {
                record.setBloodSugar(mgdl);
            }
        } else {
            float mmol = current;
            // The mmol/L bounds of 1 and 35 match the mg/dL bounds at 18 mg/dL per mmol/L, so
            // clamped inputs are stored as 18 or 630.
            if (mmol < 1.0F) {
                Toast.makeText(this, getString(R.string.input_toast,
                        StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18.0F);
            } else if (mmol > 35.0F) {
                Toast.makeText(this, getString(R.string.input_toast,
                        StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630.0F);
            } else {
                // mmol/L to mg/dL
                record.setBloodSugar(mmol * 18.0F);
            }
        }
        refreshValueView();
    }

    /**
     * Called once from onCreate after record is set. The refresh calls show the initial date,
     * value and state before the settings observers fire.
     */
    private void initViews() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        if (record == null) {
            finish();
        }
        binding.btnTips.setOnClickListener(this::onInfoClicked);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        setUnitListeners();
        binding.btnSelectTime.setOnClickListener(this::onTimeClicked);
        binding.btnSelectState.setOnClickListener(this::onStateClicked);
        binding.btnAddRecord.setOnClickListener(this::onSaveClicked);
        refreshDateView();
        refreshValueView();
        refreshStateView();
    }

    private void setUnitListeners() {
        binding.btnMg.setOnClickListener(AddBloodSugarActivity::selectMgdl);
        binding.btnMol.setOnClickListener(AddBloodSugarActivity::selectMmol);
    }

    private void onStateChanged(Integer state) {
        // A state of -1 from the settings means none has been chosen and maps to
        // BloodSugarState.DEFAULT.
        record.setState(state == -1 ? BloodSugarState.DEFAULT : state);
        refreshStateView();
        refreshValueView();
    }

    private void onUnitChanged(Integer unit) {
        // The stored reading is not converted; only the display changes.
        this.unit = unit;
        refreshUnitView();
        refreshValueView();
    }

    /**
     * Runs on the IO thread with the same record object the UI holds.
     */
    private void persistRecord() {
        if (record != null) {
            BpRecordRepository.getInstance().getBpRecordDao().insertBsRecords(record);
        }
    }

    private void onSaveClicked(View view) {
        saveRecord();
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    private void onInfoClicked(View v) {
        InfoDetailActivity.start(this, InfoCategoryRepository.getInfoById(2002));
    }

    private void deleteRecord() {
        try {
            // The record time is the key, so this deletes the stored row whose time matches this
            // record's.
            BpRecordRepository.getInstance().getBpRecordDao().deleteBsRecord(record.getRecordTime());
            AdLogUtil.log(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteClicked(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int which) {
        // Only choice 1 deletes. The activity finishes at once while the delete still runs on the
        // IO thread.
        if (which == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            this.finish();
        }
    }

    private void onTimeClicked(View view) {
        // The picker gets the current fields; TimeSelectListener writes the picked ones back and
        // refreshes the label.
        TimeDialogPicker.showTimePicker(new int[]{year, month, day, hour, minute},
                getSupportFragmentManager(), new TimeSelectListener(this));
    }

    private void onStateClicked(View view) {
        // The picked state goes to the settings, not to record; the state LiveData observed in
        // onCreate then calls onStateChanged, which updates the record.
        BsStateDialogPicker.showPicker(record.getState(), getSupportFragmentManager(),
                AddBloodSugarActivity::saveStateSetting);
    }

    private static void saveStateSetting(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void refreshStateView() {
        Pair state = HealthLevelUtils.getBloodSugarStateInfo(
                this, record.getState());
        // The Pair holds an image resource id first and the label text second, cast from the raw
        // type.
        binding.ivState.setImageResource((Integer) state.first);
        binding.tvState.setText((CharSequence) state.second);
        // Removes this activity's observers from this state's range LiveData before adding one, so
        // repeated refreshes for the same state do not stack observers.
        LiveData<float[]> data = AppSettings.getInstance().liveData.getRange(record.getState());
        data.removeObservers(this);
        data.observe(this, this::onLiveValueChanged);
    }

    private void onLiveValueChanged(float[] value) {
        refreshValueView();
    }

    private void refreshValueView() {
        // The level view gets the mg/dL value plus the unit; the label converts to mmol/L only for
        // display.
        binding.viewBsLevel.setBloodSugar(record.getState(), record.getBloodSugar(), unit);
        binding.tvSugar.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                unit == BloodSugarUnit.M_G_DL ? record.getBloodSugar()
                        : UnitUtils.mgDlToMmolL(record.getBloodSugar())));
    }

    /**
     * Package-visible so TimeSelectListener can call it. year % 100 keeps the last two digits of
     * the year, and month + 1 turns the 0-based month into calendar numbering.
     */
    final void refreshDateView() {
        binding.tvTime.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), year % 100, month + 1, day,
                hour, minute));
    }

    /**
     * Only writes the setting; the unit observer then updates the screen.
     */
    private static void selectMgdl(View v) {
        AppSettings.getInstance().setBloodSugarUnit(BloodSugarUnit.M_G_DL);
    }

    private static void selectMmol(View v) {
        AppSettings.getInstance().setBloodSugarUnit(BloodSugarUnit.M_MOL_L);
    }

    private void refreshUnitView() {
        binding.btnMg.setSelected(unit == BloodSugarUnit.M_G_DL);
        binding.btnMol.setSelected(unit == BloodSugarUnit.M_MOL_L);
        // Registers this activity as the bar's listener, so onValueChanged receives bar changes
        // only after the first unit delivery.
        binding.bsBar.setCallback(this);
        binding.bsBar.setValue(record.getBloodSugar(), unit == BloodSugarUnit.M_G_DL);
    }

    /**
     * An edit-mode flag of false makes onCreate stamp the record with the current time.
     */
    public static void startNew(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT_MODE, false);
        context.startActivity(intent);
    }

    /**
     * Edit mode keeps the record's times and shows the delete button.
     */
    public static void startEdit(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }
}
