/*
 * Screen for entering or editing one blood pressure reading. onCreate reads the record and the
 * editing and fromSplash flags from the intent, loads its time and tags, and wires the pickers and
 * the native ad. Picker changes write systolic, diastolic and pulse straight into record. Saving
 * checks the values, takes the time from dateTimeView, joins the tags, writes the record on an IO
 * thread and then plays a finish animation before opening the result screen. Each onResume counts
 * itself and, 300 ms later, onAdResult may save on its own or offer a save dialog, depending on a
 * remote-config mode and whether the native ad loaded.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.info.InfoCategoryRepository;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.worker.BpNotification;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.AdManager3;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.util.AdLogUtil;
import com.vellaria.ad.util.AdStateUtils;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Arrays;

public class AddBloodPressureActivity extends BaseActivity {
    private ActivityAddBloodPressureBinding binding;
    /**
     * Intent extra key for the Parcelable record; both launch methods and onCreate use it.
     */
    public final static String recordKey = StringDecoder.decode("", "");
    private BpRecordModel record;
    /**
     * Boolean extra; true shows the edit title and the delete button and keeps the record's
     * existing times.
     */
    public final static String editingKey = StringDecoder.decode("", "");
    /**
     * Mirror the five fields from DateUtils.toDateFields (index 0 to 4) and are read again from
     * dateTimeView on save.
     */
    private int year, month, day, hour, minute;
    /**
     * Selected note tags, cut down by loadTags to entries of state_time and replaced whole by
     * onTagsPicked.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private boolean editing = false;
    /**
     * Read from the intent; when true, back press is ignored and the back button is hidden.
     */
    private Boolean fromSplash = false;
    public final static String fromSplashKey = StringDecoder.decode("", "");
    /**
     * Counts resumes. onCreate lowers it by one when an interstitial was shown, so the finger
     * guide in onResume needs one more resume: shown gives -1, 0, 1, then 2, which exceeds 1 on
     * the third resume; not shown gives 1, then 2 on the second.
     */
    private int resumeCount = 0;
    /**
     * Set only by the native ad's onAdLoaded callback; onAdResult acts on its ready flag only when
     * this is true.
     */
    private boolean adLoaded = false;

    @Override
    public void onBackPressed() {
        if (fromSplash) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // No extra gives null, so a fresh model is used and its default values feed the pickers.
        record = getIntent().getParcelableExtra(recordKey);
        if (record == null) {
            record = new BpRecordModel();
        }

        editing = getIntent().getBooleanExtra(editingKey, false);
        fromSplash = getIntent().getBooleanExtra(fromSplashKey, false);

        // New records get the current time as both recordTime and dataChangesTime. deleteRecord
        // later deletes by recordTime, while dataChangesTime is the time the user edits.
        if (!editing) {
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);
        }
        // The finger guide starts hidden; onResume and onAdClosed may show it later.
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);

        if (fromSplash) {
            binding.btnBack.setVisibility(View.GONE);
            binding.viewHolder.setVisibility(View.VISIBLE);
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
        }

        // The date-time view starts from dataChangesTime, not recordTime, in the order year,
        // month, day, hour, minute.
        long dateChange = record.getDataChangesTime();
        int[] dateTime = DateUtils.toDateFields(dateChange);
        year = dateTime[0];
        month = dateTime[1];
        day = dateTime[2];
        hour = dateTime[3];
        minute = dateTime[4];
        binding.dateTimeView.setDateTime(dateTime);

        bindListeners();

        if (RemoteConfigRepository.getInstance().isInterstitialPreloadEnabled()) {
            InterstitialAdManager.getInstance().load();
        }

        // The return value decides whether resumeCount is lowered; see that field.
        boolean shown = InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
        if (shown){
            resumeCount--;
        }

        AdManager3.getInstance().preload();

        // The native view only acts while this activity is in the RESUMED state.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback() {

            // Sets the content's bottom padding from the ad's height. Example with a 1080 px wide
            // screen at 3 px per dp: width 1080 - 27 = 1053, height 631, width max(631, 696) =
            // 696, height 696 / 1.91 = 364, padding 364 + 312 = 676.
            private void updatePadding() {
                if (binding == null) {
                    return;
                }
                try {
                    int screenWidthPx = SystemUtils.getScreenWidth(AddBloodPressureActivity.this);
                    int nativeWidth = (screenWidthPx - SystemUtils.dpToPx(AddBloodPressureActivity.this, 9F));
                    int nativeHeight = (int)(nativeWidth * 0.6);
                    nativeWidth = Math.max(nativeHeight, SystemUtils.dpToPx(AddBloodPressureActivity.this, 232F));
                    nativeHeight = (int) (nativeWidth / 1.91F);
                    binding.lyContent.setPadding(0, 0, 0, nativeHeight + SystemUtils.dpToPx(AddBloodPressureActivity.this, 104F));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (binding == null) {
                    return;
                }
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted, so the padding is worked out after the container's visibility change has
                // been handled.
                binding.adContainer.post(this::updatePadding);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                adLoaded = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                if (binding != null) {
                    // The visibility check keeps a finger guide that is already showing from
                    // restarting its animation.
                    if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                        binding.guideFinger.setVisibility(View.VISIBLE);
                        binding.guideFinger.clearAnimation();
                        binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(AddBloodPressureActivity.this, R.anim.finger_fade_float));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
            // Removing the callback stops ad events from reaching this activity's views after
            // destruction.
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // While a blood pressure type notification is pending, the add guide animates for 2
            // seconds before hideHint removes it. saveRecord clears the flag.
            if (AppSettings.isTypeNotifyEnabled(this, MainFunctionID.BLOOD_PRESSURE)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                binding.imgAddGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                ThreadUtils.postDelayed(this::hideHint, 2000);
            }

            resumeCount++;
            // The remote mode sets ready: 1 always, 2 only when AdStateUtils says no ad is loaded,
            // and any other value never.
            int defaultCount = RemoteConfigRepository.getInstance().getDefaultCount();
            boolean shouldShow = false;
            if (defaultCount == 1) {
                shouldShow = true;
            } else if (defaultCount == 2) {
                shouldShow = !AdStateUtils.isAdLoaded(this);
            }

            // Mode 3 never shows the finger guide; other modes show it once resumeCount exceeds 1.
            if (defaultCount != 3 && resumeCount > 1) {
                if (binding != null) {
                    if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                        binding.guideFinger.setVisibility(View.VISIBLE);
                        binding.guideFinger.clearAnimation();
                        binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                    }
                }
            }

            // Only for users without membership. ready and the mode are captured now and used 300
            // ms later.
            if (binding != null && !AppSettings.hasMembership(this)) {
                final boolean ready = shouldShow;
                ThreadUtils.postDelayed(() -> AddBloodPressureActivity.this.onAdResult(ready, defaultCount), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindListeners() {
        binding.btnBack.setOnClickListener(this::onCloseClick);
        if (record == null) {
            finish();
        }
        binding.btnTips.setOnClickListener(this::openInfoTips);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        // loadTags must run before refreshNoteText so the count shown matches the filtered tags.
        // setupPickers must run before refreshPreview so the preview shows the record's values.
        loadTags();
        setupPickers();

        binding.btnSelectNote.setOnClickListener(this::onTagsClick);
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
        refreshPreview();
        refreshNoteText();
    }

    /**
     * Splits the stored userTag on the separator. If userTag is empty, tags keeps its earlier
     * contents.
     */
    private void loadTags() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String tag = record.getUserTag();
            String[] savedTags = tag.split(StringDecoder.decode("", ""));
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(savedTags));
        }

        String[] stateTimes = getResources().getStringArray(R.array.state_time);
        int stateCount = stateTimes.length;
        String[] knownTags = new String[stateCount];
        for (int i = 0; i < stateTimes.length; i++) {
            knownTags[i] = stateTimes[i];
        }
        // keep only tags that are entries of state_time
        ArrayList<String> unknownTags = new ArrayList<>();
        // The labeled continue moves on at the first match, so only tags matching no entry reach
        // unknownTags.
        nextTag:
        for (String tag : tags) {
            for (int i = 0; i < stateCount; i++) {
                if (tag.equals(knownTags[i])) {
                    continue nextTag;
                }
            }
            unknownTags.add(tag);
        }
        // removeAll drops every copy of each unknown tag; duplicates of known tags stay.
        tags.removeAll(unknownTags);

        refreshNoteText();
    }

    /**
     * Systolic and diastolic span 20 to 300 (281 values) and pulse spans 20 to 200 (181 values).
     * Displayed entry j is j + 20, so each value shows as its own number.
     */
    private void setupPickers() {
        NumberPickerView[] pickers = new NumberPickerView[]{binding.npViewS, binding.npViewD, binding.npViewP};
        int[] defaultVals = new int[]{100, 75, 70};

        // Because record is set in onCreate, the record's values replace the 100/75/70 defaults.
        if (record != null) {
            defaultVals[0] = record.getSystolic();
            defaultVals[1] = record.getDiastolic();
            defaultVals[2] = record.getPulse();
        }
        for (int i = 0; i < pickers.length; ++i) {
            try {
                int high = 281;
                NumberPickerView picker = pickers[i];
                picker.setContentTextTypeface(TypefaceCache.getTypeface());
                picker.postInvalidate();

                if (i == 2) {
                    high = 181;
                }
                String[] displayedValues = new String[high];
                for (int j = 0; j < displayedValues.length; j++) {
                    displayedValues[j] = String.valueOf(j + 20);
                }
                picker.setDisplayedValues(displayedValues);
                picker.setMinValue(20);
                // For example 20 + 281 - 1 = 300, and for pulse 20 + 181 - 1 = 200.
                picker.setMaxValue(20 + high - 1);
                picker.setValue(defaultVals[i]);
            } catch (Exception e) {
                e.printStackTrace();
                // On a failure the loop stops, and the pickers after it get no range or value.
                break;
            }
        }

        // Value-change listeners update record and the preview. Scrolling listeners only vibrate
        // for 20 ms.
        binding.npViewS.setOnValueChangedListener(this::onSystolicChanged);
        binding.npViewD.setOnValueChangedListener(this::onDiastolicChanged);
        binding.npViewP.setOnValueChangedListener(this::onPulseChanged);
        binding.npViewS.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onSystolicScrolling);
        binding.npViewD.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onDiastolicScrolling);
        binding.npViewP.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onPulseScrolling);

    }

    /**
     * Runs on the IO thread. The same insert call serves both new and edited records.
     */
    private void persistRecord() {
        if (record != null) {
            BpRecordRepository.getInstance().getBpRecordDao().insertBpRecords(record);
        }
    }

    /**
     * Order matters: the guide is hidden and the notification flag cleared before validation, so
     * both happen even when the values are rejected.
     */
    private void saveRecord() {
        if (binding == null) {
            return;
        }
        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();

        if (fromSplash) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        }

        boolean typeNotify = AppSettings.isTypeNotifyEnabled(this, MainFunctionID.BLOOD_PRESSURE);
        if (typeNotify) {
            AppSettings.clearTypeNotify(this, MainFunctionID.BLOOD_PRESSURE);
        }

        // Systolic must be strictly above diastolic: 120/80 passes, while 80/80 shows a toast and
        // nothing is saved.
        if (record.getSystolic() <= record.getDiastolic()) {
            Toast.makeText(this, R.string.add_bp_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        int[] dateTime = binding.dateTimeView.getDateTime();
        year = dateTime[0];
        month = dateTime[1];
        day = dateTime[2];
        hour = dateTime[3];
        minute = dateTime[4];
        // A time in the future is clamped to the current moment.
        long time = DateUtils.toEpochMillis(year, month, day, hour, minute);
        long now = System.currentTimeMillis();
        if (time > now) {
            time = now;
        }
        record.setDataChangesTime(time);
        // The separator goes only between tags, so an empty list stores an empty string.
        StringBuilder sbTag = new StringBuilder();
        for (String tag : tags) {
            if (sbTag.length() > 0) {
                sbTag.append(StringDecoder.decode("", ""));
            }
            sbTag.append(tag);
        }
        record.setUserTag(sbTag.toString());
        //save to database
        ThreadUtils.runOnIoThread(this::persistRecord);
        this.showSavedAnimation();
    }
    /**
     * Returns false when the activity is finishing or destroyed, or when showing the dialog
     * throws. Confirming calls saveRecord; cancelling does nothing.
     */
    private boolean showSaveDialog() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        try {
            SaveEditingDialogFragment.present(
                    getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    "",
                    getString(R.string.action_save),
                    getString(R.string.cancel),
                    StringDecoder.decode("", ""),
                    new SaveEditingDialogFragment.EditingChoiceListener(){

                        @Override
                        public void onConfirmed() {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            AddBloodPressureActivity.this.saveRecord();
                        }

                        @Override
                        public void onCancelled() {

                        }
                    }
            );
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return false;
        }
    }


    /**
     * Opens a new-record screen. A null record becomes a fresh model in onCreate.
     */
    public static void launchFromSplash(Context context, BpRecordModel record, boolean fromSplash){
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(recordKey, record);
        intent.putExtra(editingKey, false);
        intent.putExtra(fromSplashKey, fromSplash);
        context.startActivity(intent);
    }

    /**
     * Opens an existing record for editing. fromSplash is not set, so it reads as false.
     */
    public static void launchEditRecord(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(recordKey, record);
        intent.putExtra(editingKey, true);
        context.startActivity(intent);
    }


    private static void onSystolicScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    private static void onDiastolicScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    private static void onPulseScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    /**
     * record mirrors each picker, and the level preview is redrawn from systolic and diastolic.
     */
    private void onSystolicChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setSystolic(newVal);
        refreshPreview();
    }

    private void onDiastolicChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setDiastolic(newVal);
        refreshPreview();
    }

    private void onPulseChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setPulse(newVal);
        refreshPreview();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void openInfoTips(View v) {
        InfoDetailActivity.start(this, InfoCategoryRepository.getInfoById(1005));
    }

    /**
     * Runs on the IO thread and deletes by recordTime. Failures are only printed.
     */
    private void deleteRecord(){
        try {
            BpRecordRepository.getInstance().getBpRecordDao().deleteBpRecord(record.getRecordTime());
            AdLogUtil.logEvent(StringDecoder.decode("", ""));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int result) {
        // Only result 1 deletes. The activity finishes right away without waiting for the delete.
        if (result == 1) {
            //delete it
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Replaces all tags with the picker's selection; null leaves them unchanged.
     */
    private void onTagsPicked(ArrayList selectedTags) {
        if (selectedTags != null) {
            //store it to tag
            tags.clear();
            tags.addAll(selectedTags);
            refreshNoteText();
        }
    }

    private void onTagsClick(View v) {
        NoteDialogPicker.present(getSupportFragmentManager(), MainFunctionID.BLOOD_PRESSURE, tags, this::onTagsPicked);
    }

    private void onSaveClick(View v) {
        saveRecord();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * If no ad loaded, the native view is reset. If an ad loaded and ready is true, the record is
     * saved without a tap: with mode 1, a loaded ad saves 300 ms after resume. If ready is false,
     * modes 3 and 4 show the save dialog and then reset, and other modes only reset.
     */
    private void onAdResult(boolean ready, int adType) {
        if (binding == null) {
            return;
        }
        if (adLoaded) {
            if (ready) {
                saveRecord();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                if (adType == 3 || adType == 4) {
                    showSaveDialog();
                    binding.nativeView.reset();
                } else {
                    binding.nativeView.reset();
                    return;
                }
            }
        } else {
            binding.nativeView.reset();
        }
    }

    private void refreshPreview() {
        binding.viewBpLevel.setBloodPressure(record.getSystolic(), record.getDiastolic());
    }

    /**
     * No tags shows the plain note label; otherwise a plural string shows the count, for example 2
     * notes.
     */
    private void refreshNoteText() {
        if (tags == null || tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            Resources res = getResources();
            int size = tags.size();
            binding.tvNote.setText(res.getQuantityString(R.plurals.num_notes, size, size));
        }
    }

    /**
     * Runs 2 seconds after onResume. The null check covers a call after the views are gone.
     */
    private void hideHint() {
        if (binding == null) {
            return;
        }
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    private void showSavedAnimation(){
        binding.lyFinishView.setVisibility(View.VISIBLE);
        // The listener is added before the animation is set and played, so its end is caught. On
        // end it refreshes the notification, stores the reminder type, opens the result screen
        // with record and finishes, whether or not the IO write has completed.
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                BpNotification.refresh();
                AppSettings.ReminderStore.setType(AddBloodPressureActivity.this, MainFunctionID.BLOOD_PRESSURE);
                BloodPressureResultActivity.launchFromHistory(AddBloodPressureActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(StringDecoder.decode("", ""));
        binding.lottieFinish.playAnimation();
    }
}
