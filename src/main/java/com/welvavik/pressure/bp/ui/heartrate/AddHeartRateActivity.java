/*
 * A screen for entering or editing one heart-rate record, with a BPM picker, a date-time view and
 * a tag note, saved through BpRecordRepository on the IO thread. onCreate reads the record and
 * mode from the intent, stamps new records with the current time and seeds the date fields from
 * the record's data-change time. bindListeners then loads the stored tags and sets up the picker.
 * The record object is shared state: the picker writes the BPM into it directly, and save adds the
 * date and the joined tags before inserting it. A completion animation then opens the result
 * screen and closes this one.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityAddHeartRateBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.worker.BpNotification;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.AdLogUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AddHeartRateActivity extends BaseActivity {
    /**
     * Intent keys shared by startNew, startEdit and onCreate.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT_MODE = StringDecoder.decode("", "");

    private ActivityAddHeartRateBinding binding;
    private HrRecordModel record;
    /**
     * Tags chosen in the note dialog; they are joined into the record's user tag on save.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private boolean editMode = false;
    /**
     * Date parts in the order year, month, day, hour, minute, matching the arrays from
     * DateUtils.toDateFields and dateTimeView.getDateTime.
     */
    private int year, month, day, hour, minute;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddHeartRateBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        record = getIntent().getParcelableExtra(EXTRA_RECORD);

        // Without an incoming record a fresh model is used, so the later steps never see null.
        if (record == null) {
            record = new HrRecordModel();
        }

        editMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);
        if (!editMode) {
            // New records get one timestamp for both record time and data-change time; the record
            // time later serves as the deletion key.
            long time = System.currentTimeMillis();
            record.setRecordTime(time);
            record.setDataChangesTime(time);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);
        }

        // The shown date comes from the data-change time, so in edit mode it is the record's saved
        // date, not now.
        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());

        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];
        binding.dateTimeView.setDateTime(dateFields);

        bindListeners();

        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));

        // The native ad view gets a check that is true only while this activity is resumed.
        binding.nativeView.setPredicate(() -> isResumedState());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.imgAddGuide.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // While the heart-rate notify flag is set, the guide image animates and
            // hideTranslateView removes it 2000 ms later.
            if (AppSettings.isTypeNotifyEnabled(this, MainFunctionID.HEART_RATE)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                binding.imgAddGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                ThreadUtils.postDelayed(this::hideTranslateView, 2000);
            }
            if (binding != null && !AppSettings.hasMembership(this)) {
                // Members skip this; for others, the native ad is refreshed 300 ms after each
                // resume.
                ThreadUtils.postDelayed(this::showPrompt, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each settled picker value is written straight into the record, then shown in the level view.
     */
    private void onBpmChanged(NumberPickerView view, int oldVal, int val) {
        record.setBpm(val);
        refreshBpm();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void deleteRecord() {
        try {
            // Deletes by record time, which editing never changes because save updates only the
            // data-change time.
            BpRecordRepository.getInstance().getBpRecordDao().deleteHrRecord(record.getRecordTime());
            AdLogUtil.logEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only result 1 deletes; finish() runs at once, without waiting for the deletion on the IO
     * thread.
     */
    private void onDeleteConfirmed(int result) {
        if (result == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed);
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    private void onTagsSelected(ArrayList<String> list) {
        // A null result keeps the current tags; otherwise the list is replaced, not merged.
        if (list != null) {
            tags.clear();
            tags.addAll(list);
            refreshTags();
        }
    }

    private void onNoteClick(View view) {
        NoteDialogPicker.present(getSupportFragmentManager(), MainFunctionID.HEART_RATE, tags, this::onTagsSelected);
    }

    private void saveRecord() {
        if (record != null) {
            BpRecordRepository.getInstance().getBpRecordDao().insertHrRecords(record);
        }
    }

    private void onSaveClick(View view) {
        // Clearing this flag stops onResume from showing the guide image again.
        if(AppSettings.isTypeNotifyEnabled(this, MainFunctionID.HEART_RATE)){
            AppSettings.clearTypeNotify(this, MainFunctionID.HEART_RATE);
        }
        int[] dt = binding.dateTimeView.getDateTime();
        year = dt[0];
        month = dt[1];
        day = dt[2];
        hour = dt[3];
        minute = dt[4];

        // Only the data-change time takes the picked date; the record time stays as it was
        // created.
        record.setDataChangesTime(DateUtils.toEpochMillis(year, month, day, hour, minute));

        StringBuilder sb = new StringBuilder();
        // The separator goes only between items, so three tags give two separators, one tag gives
        // none, and no tags store an empty string.
        for (String s : tags) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(s);
        }

        record.setUserTag(sb.toString());

        // The insert runs on the IO thread while the animation starts; nothing waits for it before
        // the result screen opens with the same record object.
        ThreadUtils.runOnIoThread(this::saveRecord);

        playSaveAnimation();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void hideTranslateView() {
        if(binding == null){
            return;
        }
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    private void showPrompt() {
        if(binding == null){
            return;
        }
        binding.nativeView.refreshAd();
    }

    private void playSaveAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);

        // A listener is added on each save; when the animation ends, it hides the overlay,
        // refreshes notifications, stores heart rate as the reminder type, opens the result screen
        // and finishes.
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                BpNotification.refresh();
                AppSettings.ReminderStore.setType(AddHeartRateActivity.this, MainFunctionID.HEART_RATE);
                HeartRateResultActivity.launchNewRecord(AddHeartRateActivity.this, record);
                finish();
            }
        });

        binding.lottieFinish.setAnimation(StringDecoder.decode("", ""));
        binding.lottieFinish.playAnimation();
    }

    public static void startNew(Context ctx, HrRecordModel recordModel) {
        Intent intent = new Intent(ctx, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD, recordModel);
        intent.putExtra(EXTRA_EDIT_MODE, false);
        ctx.startActivity(intent);
    }

    public static void startEdit(Context ctx, HrRecordModel recordModel) {
        Intent intent = new Intent(ctx, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD, recordModel);
        intent.putExtra(EXTRA_EDIT_MODE, true);
        ctx.startActivity(intent);
    }

    private static void onScrollingValueChanged(NumberPickerView view, int oldVal, int val) {
        // A 20 ms vibration for each value passed while scrolling, separate from the settled-value
        // listener.
        SystemUtils.vibrate2(20);
    }

    private void refreshBpm() {

        binding.viewHrLevel.setHeartRate(record.getBpm());
    }


    private void refreshTags() {
        // Empty tags show the plain note label; otherwise a plural count is shown, so 2 tags use
        // the num_notes form for two.
        if (tags == null || tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size()));
        }
    }


    private void doNothing() {

    }

    private void setupBpmPicker() {
        binding.npView.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.npView.postInvalidate();

        // The inclusive range 20 to 200 gives 181 labels; value v sits at index v - 20, so 72 is
        // at index 52.
        int minBpm = 20;
        int maxBpm = 200;

        String[] values = new String[maxBpm - minBpm + 1];
        for (int i = minBpm; i < maxBpm + 1; ++i) {
            values[i - minBpm] = String.valueOf(i);
        }
        binding.npView.setDisplayedValues(values);
        binding.npView.setMinValue(minBpm);
        binding.npView.setMaxValue(maxBpm);
        // The picker starts at the record's current BPM.
        binding.npView.setValue(record.getBpm());

        binding.npView.setOnValueChangedListener(this::onBpmChanged);
        binding.npView.setOnValueChangeListenerInScrolling(AddHeartRateActivity::onScrollingValueChanged);

    }

    private void loadTags() {

        // Stored tags are split with the same StringDecoder call that onSaveClick uses to join
        // them; an empty stored tag loads nothing.
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] saved = record.getUserTag().split(StringDecoder.decode("", ""));
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(saved));
        }

        String[] rawTags = getResources().getStringArray(R.array.state_time);

        // Valid tags are the fasting default label followed by every state_time entry, so this
        // array is one longer than rawTags.
        String[] all = new String[rawTags.length + 1];

        all[0] = getString(R.string.fasting_default);
        for (int i = 0; i < rawTags.length; ++i) {
            all[i + 1] = rawTags[i];
        }

        ArrayList<String> invalidTags = new ArrayList<>();

        for (String tag : tags) {
            boolean isValid = false;
            for (int i = 0; i < all.length; ++i) {
                if (tag.equals(all[i])) {
                    isValid = true;
                    break;
                }
            }
            if (!isValid) {
                invalidTags.add(tag);
            }
        }

        // Drops each tag that matches no current label exactly, so a stored tag absent from
        // state_time disappears before display.
        tags.removeAll(invalidTags);

        refreshTags();
    }

    private void bindListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        if (record == null) {
            finish();
        }
        // Hides the tips button in both modes, after onCreate has already set its visibility.
        binding.btnTips.setVisibility(View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        // setup editors
        loadTags();
        // The picker is set up after loadTags and before refreshBpm, which reads the record's BPM.
        setupBpmPicker();

        binding.btnSelectNote.setOnClickListener(this::onNoteClick);
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);

        refreshBpm();

        doNothing();

        refreshTags();
    }

}
