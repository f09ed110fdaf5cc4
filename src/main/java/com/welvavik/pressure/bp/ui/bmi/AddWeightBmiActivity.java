/*
 * Adds or edits one weight and BMI record, showing weight, height, date and time, the user profile
 * and predefined note tags. The record arrives as a parcelable extra from startForAdd or
 * startForEdit, and the pickers and listeners edit it in place. On save it takes the picked time
 * and the joined notes, is inserted on an IO thread while a finish animation plays, and when the
 * animation ends the result screen opens and this activity closes. Weight and height are stored in
 * kilograms and centimetres and converted only for display, following the unit settings observed
 * in onCreate. Ads, a resume counter and a guide-finger animation are driven from onCreate,
 * onResume and the native ad callbacks.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddWeightBmiBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.util.AdLogUtil;
import com.vellaria.ad.util.AdStateUtils;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AddWeightBmiActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the two start methods and onCreate.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT_MODE = StringDecoder.decode("", "");
    private ActivityAddWeightBmiBinding binding;
    /**
     * Date and time fields of the record; onCreate fills them from the data-changes time, and
     * saveRecord overwrites them from the date-time view before computing the saved time.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * Package-private so the weight and height listeners can write to it; after onCreate it is
     * never null.
     */
    BmiRecordModel record;
    /**
     * Selected note tags; saveRecord joins them into the record's user tag and restoreNotes splits
     * them back out.
     */
    private ArrayList<String> notes = new ArrayList<>();

    /**
     * Counts onResume calls; onCreate may take one off after showing an interstitial, and a value
     * above 1 lets the guide finger appear.
     */
    private int resumeCount = 0;
    /**
     * Set once the native ad view reports a shown ad; until then handleResumeAd only refreshes the
     * ad.
     */
    private boolean adShown = false;

    private boolean isEditMode = false;

    /**
     * Display units only; stored values stay in KG and CM, and refreshValues converts from them.
     */
    private @BodyWeightUnit int weightUnit = BodyWeightUnit.KG;
    private @BodyHeightUnit int heightUnit = BodyHeightUnit.CM;

    /**
     * Shows a save-or-cancel dialog and reports whether it was presented. It returns false when
     * the activity is finishing or destroyed, or when presenting throws, and true otherwise.
     * Confirming runs saveRecord; cancelling does nothing.
     */
    private boolean showSaveConfirmation() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        try {
            SaveEditingDialogFragment.present(getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    "",
                    getString(R.string.action_save),
                    getString(R.string.cancel),
                    StringDecoder.decode("", ""),
                    new SaveEditingDialogFragment.EditingChoiceListener() {
                        @Override
                        public void onConfirmed() {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            saveRecord();
                        }

                        @Override
                        public void onCancelled() {
                        }
                    });
            return true;
        } catch (Exception e) {
            // Any exception while presenting is logged as an analytics event and turns into false.
            e.printStackTrace();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return false;
        }
    }

    /**
     * Clears any pending weight/BMI notification flag, then reads the date and time from the view
     * and caps the result at the current moment. The capped time and the joined notes go onto the
     * record, the record is inserted on an IO thread, and the finish animation plays.
     */
    private void saveRecord() {
        if (binding  == null) {
            return;
        }
        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        if (AppSettings.isTypeNotifyEnabled(this, MainFunctionID.WEIGHT_BMI)) {
            AppSettings.clearTypeNotify(this, MainFunctionID.WEIGHT_BMI);
        }
        int[] dateTime = binding.dateTimeView.getDateTime();
        this.year = dateTime[0];
        this.month = dateTime[1];
        this.day = dateTime[2];
        this.hour = dateTime[3];
        this.minute = dateTime[4];
        long recordTimeStart = DateUtils.toEpochMillis(year, month, day, hour, minute);
        long now = System.currentTimeMillis();
        // A time picked in the future is clamped; for example, a chosen 20:30 when it is 20:00 is
        // stored as the current time.
        if (recordTimeStart > now) {
            recordTimeStart = now;
        }
        // Only the data-changes time takes the picked time. recordTime keeps the value set in
        // onCreate or brought in for editing, and deleteRecordFromDb uses it as the key.
        record.setDataChangesTime(recordTimeStart);
        StringBuilder stringBuilder = new StringBuilder();
        // The separator goes between tags only, so one tag gets no separator and no tags give an
        // empty user tag.
        for (String note : notes) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(StringDecoder.decode("", ""));
            }
            stringBuilder.append(note);
        }
        record.setUserTag(stringBuilder.toString());
        // The insert runs off the main thread, while the animation below starts at once on the
        // main thread.
        ThreadUtils.runOnIoThread(this::persistRecord);
        playResultAnimation();
    }

    private void setupUnitClicks() {
        binding.etWeight.setOnClickListener(this::onWeightClick);
        binding.etHeight.setOnClickListener(this::onHeightClick);
    }

    /**
     * Rebuilds notes from the record's user tag, then drops any tag that equals none of the eleven
     * predefined strings below, so such a tag is neither shown nor saved again.
     */
    private void restoreNotes() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] userNotes = record.getUserTag().split(StringDecoder.decode("", ""));
            notes = new ArrayList<>();
            notes.addAll(Arrays.asList(userNotes));
        }
        String[] defaultNotes = new String[]{
                getString(R.string.fasting_default),
                getString(R.string.after_breakfast),
                getString(R.string.before_breakfast),
                getString(R.string.after_lunch),
                getString(R.string.before_lunch),
                getString(R.string.after_dinner),
                getString(R.string.before_dinner),
                getString(R.string.habit_morning),
                getString(R.string.at_noon),
                getString(R.string.evening),
                getString(R.string.at_night)
        };
        // Keep only the notes that match one of the predefined tags
        List<String> removeNotes = new ArrayList<>();
        // Matches are collected first and removed after the loop, because removing from notes
        // while iterating over it would throw ConcurrentModificationException.
        for (String note : notes) {
            boolean inDefaultNotes = false;
            for (String defaultNote : defaultNotes) {
                if (note.equals(defaultNote)) {
                    inDefaultNotes = true;
                    break;
                }
            }
            if (!inDefaultNotes) {
                removeNotes.add(note);
            }
        }
        // removeAll drops every copy of each collected tag.
        notes.removeAll(removeNotes);
        updateNoteCount();
    }

    /**
     * Wires the click handlers and fills the views from record; onCreate calls it once, after the
     * unit observers are registered.
     */
    private void initViews() {
        binding.btnBack.setOnClickListener(this::onCloseClick);
        if (record == null) {
            finish();
        }
        binding.btnTips.setVisibility(View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        restoreNotes();
        setupUnitClicks();
        binding.btnSelectNote.setOnClickListener(this::onSelectNoteClick);
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
        binding.userLayout.setOnClickListener(this::onProfileClick);
        updateGenderAndAge();
        refreshValues();
        setupEmpty();
        updateNoteCount();
    }

    /**
     * Runs on the IO thread from saveRecord and inserts the whole record as edited.
     */
    private void persistRecord() {
        if (record != null) {
            BpRecordRepository.getInstance().getBpRecordDao().insertBmiRecords(record);
        }
    }

    private void onWeightClick(View view) {
        // The picker starts from the stored kilogram value and reports back through
        // WeightPickListener, which updates record and redraws.
        BodyWeightDialogPicker.showPicker(getSupportFragmentManager(), record.getWeight(), new WeightPickListener(this));
    }

    private void onHeightClick(View view) {
        BodyHeightDialogPicker.showPicker(getSupportFragmentManager(), record.getHeight(), new HeightPickListener(this));
    }

    private void onProfileClick(View view) {
        // The gender and age labels are redrawn when the profile dialog reports back.
        UserProfileDialogFragment.showDialogWithCallback(getSupportFragmentManager(), () -> updateGenderAndAge());
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Runs on the IO thread; the delete is keyed on the record's recordTime, and any exception is
     * only printed.
     */
    private void deleteRecordFromDb() {
        try {
            BpRecordRepository.getInstance().getBpRecordDao().deleteBmiRecord(record.getRecordTime());
            AdLogUtil.logEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A result of 1 counts as confirmation, and any other value keeps the record. The activity
     * closes right after queuing the delete, without waiting for it.
     */
    private void onDeleteConfirmed(int result) {
        if (result == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecordFromDb);
            finish();
        }
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    /**
     * A null list from the picker keeps the current tags; otherwise the new list replaces them.
     */
    private void onNotesChanged(ArrayList notes) {
        if (notes != null) {
            this.notes.clear();
            this.notes.addAll(notes);
            updateNoteCount();
        }
    }

    private void onSelectNoteClick(View view) {
        // The picker receives the current list and reports the chosen tags through onNotesChanged.
        NoteDialogPicker.present(getSupportFragmentManager(), MainFunctionID.WEIGHT_BMI, notes, this::onNotesChanged);
    }

    private void onSaveClick(View view) {
        saveRecord();
    }

    /**
     * Called by the weight-unit observer for the first value and on each change; it sets the unit
     * label and redraws the values in the new unit.
     */
    private void onWeightUnitChanged(Integer unit) {
        this.weightUnit = unit;
        binding.unitWeightText.setText(unit == BodyWeightUnit.KG ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        refreshValues();
    }

    /**
     * Works like onWeightUnitChanged, but for height, comparing against CM.
     */
    private void onHeightUnitChanged(Integer unit) {
        this.heightUnit = unit;
        binding.unitHeightText.setText(unit == BodyHeightUnit.CM ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        refreshValues();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Runs 300 ms after a resume, using the decision made in onResume. Until a native ad has been
     * shown, it only refreshes the ad. After that, a true isTimeToShowAd saves the record at once,
     * which plays the finish animation and closes the screen. Otherwise a count of 3 or 4 opens
     * the save dialog before refreshing, and any other count just refreshes.
     */
    private void handleResumeAd(boolean isTimeToShowAd, int count) {
        if (binding == null) {
            return;
        }

        if (!adShown) {
            binding.nativeView.refreshAd();
            return;
        }
        if (isTimeToShowAd) {
            saveRecord();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            // For example, with a default count of 4 and isTimeToShowAd false, the save dialog
            // appears and the ad is refreshed.
            if (count == 3 || count == 4) {
                showSaveConfirmation();
                binding.nativeView.refreshAd();
            } else {
                binding.nativeView.refreshAd();
            }
        }
    }


    /**
     * Shows the overlay and plays the finish animation. When the animation ends, the overlay is
     * hidden, the weight/BMI type is handed to ReminderStore, the result screen opens with record,
     * and this activity finishes.
     */
    private void playResultAnimation() {
        binding.finishViewLayout.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.finishViewLayout.setVisibility(View.GONE);
                AppSettings.ReminderStore.setType(AddWeightBmiActivity.this, MainFunctionID.WEIGHT_BMI);
                WeightBmiResultActivity.startFromHistory(AddWeightBmiActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(StringDecoder.decode("", ""));
        binding.lottieFinish.playAnimation();
    }


    /**
     * Opens the screen for a new record, with draft as the starting values; onCreate replaces both
     * of its times with the current time.
     */
    public static void startForAdd(Context context, BmiRecordModel draft) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, draft);
        intent.putExtra(EXTRA_EDIT_MODE, false);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for an existing record and keeps its times, so delete can find it by
     * recordTime.
     */
    public static void startForEdit(Context context, BmiRecordModel sourceRecord) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, sourceRecord);
        intent.putExtra(EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddWeightBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // A missing extra yields a fresh model, so record is non-null from here on.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) {
            record = new BmiRecordModel();
        }

        // Edit mode shows the delete button and keeps the record's times; add mode stamps both
        // times with now.
        isEditMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);

        if (!isEditMode) {
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.titleText.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);
        }
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // The fields and the date-time view start from the data-changes time, in the same year,
        // month, day, hour, minute order that saveRecord reads back.
        int[] dateTimeFields = DateUtils.toDateFields(record.getDataChangesTime());
        this.year = dateTimeFields[0];
        this.month = dateTimeFields[1];
        this.day = dateTimeFields[2];
        this.hour = dateTimeFields[3];
        this.minute = dateTimeFields[4];
        binding.dateTimeView.setDateTime(dateTimeFields);

        // These observers run with the current unit values once the activity is started, and again
        // on each change.
        AppSettings.getInstance().liveData.getWeightUnit()
                .observe(this, this::onWeightUnitChanged);

        AppSettings.getInstance().liveData.getHeightUnit()
                .observe(this, this::onHeightUnitChanged);

        // initViews comes after record is set up, because restoreNotes and refreshValues read it.
        initViews();

        if (RemoteConfigRepository.getInstance().isInterstitialPreloadEnabled()) {
            InterstitialAdManager.getInstance().loadAd();
        }
        // When an interstitial is shown here, resumeCount drops by one, so one more onResume is
        // needed before it exceeds 1 and the guide finger can appear.
        if (InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""))) {
            resumeCount -= 1;
        }

        initBannerAd();
    }

    /**
     * Preloads native ads and wires the ad view. On load it shows the ad container and pads the
     * content; on show it sets adShown; on close it starts the guide finger.
     */
    private void initBannerAd() {
        NativeAdManager.getInstance().preload();
        binding.nativeView.setPredicate(() -> isResumedState());
        binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (binding == null) {
                    return;
                }

                binding.adContainerLayout.setVisibility(View.VISIBLE);
                // Posting defers the padding step until after the container has been made visible.
                binding.adContainerLayout.post(this::adjustBannerPadding);
            }

            private void adjustBannerPadding() {
                if (binding == null) {
                    return;
                }

                try {
                    // Leave room at the bottom of the content for the ad container
                    int width = (int) ((SystemUtils.getScreenWidth(AddWeightBmiActivity.this) - SystemUtils.dpToPx(AddWeightBmiActivity.this, 9.0F)) * 0.6);
                    int bottomPadding = (int) (Math.max(width, SystemUtils.dpToPx(AddWeightBmiActivity.this, 232.0F)) / 1.91f
                            + SystemUtils.dpToPx(AddWeightBmiActivity.this, 104.0F));

                    binding.contentLayout.setPadding(0, 0, 0, bottomPadding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // This flag switches handleResumeAd from plain refreshing to its save logic.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                if (binding == null) {
                    return;
                }

                // The animation starts only if the finger isn't already visible, so a repeat close
                // doesn't restart it.
                if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                    binding.guideFinger.setVisibility(View.VISIBLE);
                    binding.guideFinger.clearAnimation();
                    binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(AddWeightBmiActivity.this, R.anim.finger_fade_float));
                }
            }
        });
    }

    /**
     * Stops the finger animation and detaches the ad callback, so the callback no longer touches
     * this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            resumeCount += 1;

            // The remote default count sets the behaviour: 1 always marks it as time to show an
            // ad, 2 does so unless ads are limited, and any other value never does. A value of 3
            // also suppresses the guide finger.
            int defaultCount = RemoteConfigRepository.getInstance().getDefaultCount();
            boolean isTimeToShowAd = false;
            if (defaultCount == 1) {
                isTimeToShowAd = true;
            } else if (defaultCount == 2) {
                isTimeToShowAd = !AdStateUtils.isAdLimited(this);
            }
            if (defaultCount != 3) {
                // The guide finger appears from the second counted resume on.
                if (resumeCount > 1 && binding != null) {
                    if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                        binding.guideFinger.setVisibility(View.VISIBLE);
                        binding.guideFinger.clearAnimation();
                        binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                    }
                }
            }

            if (binding != null && !AppSettings.hasMembership(this)) {
                // Copied into a local because a lambda can capture only effectively final
                // variables, and isTimeToShowAd is reassigned above.
                boolean showInterstitialAd = isTimeToShowAd;
                ThreadUtils.postDelayed(() -> handleResumeAd(showInterstitialAd, defaultCount), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private so the pick listeners can call it. It converts stored kilograms to pounds
     * and centimetres to feet when the display unit isn't KG or CM, and passes the record's BMI to
     * the level view.
     */
    final void refreshValues() {
        binding.etWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (weightUnit == BodyWeightUnit.KG) ? record.getWeight() : UnitUtils.kilogramsToPounds(record.getWeight())));
        binding.etHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (heightUnit == BodyHeightUnit.CM) ? record.getHeight() : UnitUtils.centimetersToFeet(record.getHeight())));
        binding.bmiLevelView.setBmi(record.getBmi());
    }

    private void updateNoteCount() {
        // With no tags the plain note label shows. Otherwise the tag count is both the plural
        // quantity and the format argument, so 3 tags pick the form for 3 and insert 3.
        if (notes == null || notes.isEmpty()) {
            binding.noteText.setText(R.string.note);
        } else {
            binding.noteText.setText(getResources().getQuantityString(R.plurals.num_notes, notes.size(), notes.size()));
        }
    }

    private void setupEmpty() {
    }

    private void updateGenderAndAge() {
        // setFlags replaces the paint's flags, leaving only underline and anti-aliasing on.
        binding.genderText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A sex value of 0 is shown as male and any other value as female.
        binding.genderText.setText(getString((AppSettings.UserProfileStore.getSex(this) == 0) ? R.string.gender_male : R.string.gender_female));
        int age = AppSettings.UserProfileStore.getAge(this);
        binding.ageText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // An age of 0 is treated as not set and shown with a placeholder instead of a number.
        if (age != 0) {
            binding.ageText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.user_profile_sex_age), age));
        } else {
            binding.ageText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.user_profile_sex_age), StringDecoder.decode("", "")));
        }
    }
}
