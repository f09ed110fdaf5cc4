/*
 * Shows a bottom sheet where the user picks an hour, a minute and repeat weekdays for a reminder
 * of one health-tracking type, then saves, deletes or closes it. One of three static show methods
 * puts the alarm, callback and flags on a new instance. onCreateView then copies the alarm's time
 * and repeat days into the hour, minute and selectedDays fields, and the picker and day-button
 * listeners keep those fields in step with the screen. Saving writes the fields back into the same
 * AlarmModel, persists it on an IO thread and reports it through Callback; deleting removes the
 * alarm by record time after a confirm dialog. A guide-finger animation appears when the sheet
 * resumes a second time or the embedded native view reports it closed.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.Locale;

public class SetAlarmDialogFragment extends BaseBottomSheetDialogFragment {
    DialogSetAlarmBinding binding;
    private AlarmModel alarm;
    private int hour;
    private int minute;
    /**
     * One label per weekday, Sunday at index 0 through Saturday at index 6; selectedDays copies an
     * entry here when that day is switched on.
     */
    private final String[] dayLabels = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    /**
     * Selection state per day, using the same Sunday-first indices; getRepeatDaysString counts an
     * entry as selected when it is not empty.
     */
    private final String[] selectedDays = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    private boolean quickAdd = false;
    private boolean isEditing = false;
    /**
     * Only controls whether the delete button is visible; showEditAlarm is the one shown method
     * that sets it.
     */
    private boolean canDelete = true;
    private Callback callback;
    /**
     * Raised by each onResume and each ad click; once it is above 1, onResume shows the guide
     * finger. Example: the first resume makes it 1 and nothing is shown, an ad click makes it 2,
     * and the resume after returning makes it 3, so the finger appears.
     */
    private int resumeCount = 0;

    /**
     * Called from onSaveClick on an IO thread, so the repository write stays off the main thread.
     */
    private void saveAlarm() {
        BpRecordRepository.getInstance().saveAlarmsAsync(this.alarm);
    }

    private void onSaveClick(View view) {
        // The sheet is dismissed first; the alarm and the hour and minute fields stay readable for
        // the rest of this method.
        dismissAllowingStateLoss();
        // Only the picked hour and minute vary between saves; the date part passed to
        // toEpochMillis is fixed.
        this.alarm.setAlarmTime(DateUtils.toEpochMillis(2023, 4, 13, this.hour, this.minute));
        this.alarm.setRepeatDays(getRepeatDaysString());
        // A saved alarm is switched on every time, even when an alarm that was off is edited.
        this.alarm.setOpen(true);
        // The write is asynchronous, so onSaved below can receive the model before it is stored.
        ThreadUtils.runOnIoThread(() -> {
            saveAlarm();
        });
        Callback callback = this.callback;
        if (callback != null) {
            callback.onSaved(this.alarm);
        }
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), getTypeName(this.alarm.getAlarmType()));
        // isEditing was set in onCreateView from whether the alarm already had a non-zero time.
        Toast.makeText(getContext(), this.isEditing ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
        String eventName = StringDecoder.decode("", "");
        String paramKey = StringDecoder.decode("", "");
        AlarmModel alarmModel = this.alarm;
        // alarm is null when the fragment was shown without a model, so a fallback label is logged
        // instead of calling getAlarmType.
        AnalyticsLogger.logEventWithValue(eventName, paramKey, alarmModel == null ? StringDecoder.decode("", "") : getTypeName(alarmModel.getAlarmType()));
    }

    private void deleteAlarm() {
        // Rows are matched by the alarm's record time, not by its alarm time.
        BpRecordRepository.getInstance().getBpRecordDao().deleteAlarm(this.alarm.getRecordTime());
    }

    private void onDeleteConfirmed(int result) {
        // The confirm dialog passes 1 for confirmation; any other value leaves the sheet open and
        // the alarm untouched.
        if (result == 1) {
            dismissAllowingStateLoss();
            ThreadUtils.runOnIoThread(() -> {
                // Runs on an IO thread; onDeleted below is called without waiting for the delete
                // to finish.
                deleteAlarm();
            });
            Callback callback = this.callback;
            if (callback != null) {
                callback.onDeleted();
            }
        }
    }

    private void onDeleteClick(View view) {
        // Nothing is deleted here; deletion waits for the user to confirm in a child dialog.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, result -> {
            onDeleteConfirmed(result);
        }).show(getChildFragmentManager(), "");
    }

    /**
     * The fields are set directly rather than through fragment arguments, so a copy recreated by
     * the system has no alarm and closes itself in onCreateView. The sheet counts as a new alarm
     * only if the model's alarm time is 0.
     */
    public static void showNewAlarm(@MainFunctionID int alarmType, FragmentManager fragmentManager, Callback callback) {
        SetAlarmDialogFragment setAlarmDialogFragment = new SetAlarmDialogFragment();
        setAlarmDialogFragment.callback = callback;
        setAlarmDialogFragment.alarm = new AlarmModel(alarmType);
        setAlarmDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        setAlarmDialogFragment.show(fragmentManager, "");
    }

    /**
     * Edit mode comes from the model's non-zero alarm time, not from this method; canDelete only
     * decides whether the delete button shows.
     */
    public static void showEditAlarm(AlarmModel alarmModel, boolean canDelete, FragmentManager fragmentManager, Callback callback) {
        SetAlarmDialogFragment setAlarmDialogFragment = new SetAlarmDialogFragment();
        setAlarmDialogFragment.callback = callback;
        setAlarmDialogFragment.alarm = alarmModel;
        setAlarmDialogFragment.canDelete = canDelete;
        setAlarmDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        setAlarmDialogFragment.show(fragmentManager, "");
    }

    /**
     * Same as showNewAlarm, except that quickAdd is set.
     */
    public static void showQuickAdd(@MainFunctionID int alarmType, FragmentManager fragmentManager, Callback callback) {
        SetAlarmDialogFragment setAlarmDialogFragment = new SetAlarmDialogFragment();
        setAlarmDialogFragment.callback = callback;
        setAlarmDialogFragment.alarm = new AlarmModel(alarmType);
        setAlarmDialogFragment.quickAdd = true;
        setAlarmDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        setAlarmDialogFragment.show(fragmentManager, "");
    }

    /**
     * Each weekday button flips its selected state and mirrors it into selectedDays at that day's
     * index (Sunday 0, Monday 1 through Saturday 6), the order getRepeatDaysString turns into the
     * stored string.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            DialogSetAlarmBinding dialogSetAlarmBinding = binding;
            String str = "";
            if (view == dialogSetAlarmBinding.btnMon) {
                dialogSetAlarmBinding.btnMon.setSelected(!binding.btnMon.isSelected());
                selectedDays[1] = binding.btnMon.isSelected() ? dayLabels[1] : str;
            } else if (view == dialogSetAlarmBinding.btnTus) {
                dialogSetAlarmBinding.btnTus.setSelected(!binding.btnTus.isSelected());
                selectedDays[2] = binding.btnTus.isSelected() ? dayLabels[2] : str;
            } else if (view == dialogSetAlarmBinding.btnWed) {
                dialogSetAlarmBinding.btnWed.setSelected(!binding.btnWed.isSelected());
                selectedDays[3] = binding.btnWed.isSelected() ? dayLabels[3] : str;
            } else if (view == dialogSetAlarmBinding.btnThu) {
                dialogSetAlarmBinding.btnThu.setSelected(!binding.btnThu.isSelected());
                selectedDays[4] = binding.btnThu.isSelected() ? dayLabels[4] : str;
            } else if (view == dialogSetAlarmBinding.btnFri) {
                dialogSetAlarmBinding.btnFri.setSelected(!binding.btnFri.isSelected());
                selectedDays[5] = binding.btnFri.isSelected() ? dayLabels[5] : str;
            } else if (view == dialogSetAlarmBinding.btnSat) {
                dialogSetAlarmBinding.btnSat.setSelected(!binding.btnSat.isSelected());
                selectedDays[6] = binding.btnSat.isSelected() ? dayLabels[6] : str;
            } else if (view == dialogSetAlarmBinding.btnSun) {
                dialogSetAlarmBinding.btnSun.setSelected(!binding.btnSun.isSelected());
                selectedDays[0] = binding.btnSun.isSelected() ? dayLabels[0] : str;
            }
        }
    };

    /**
     * Maps an alarm type to the label used in analytics events; a type outside the five listed
     * gets the default label.
     */
    private String getTypeName(int alarmType) {
        switch (alarmType) {
            case MainFunctionID.BLOOD_PRESSURE:
                return StringDecoder.decode("", "");
            case MainFunctionID.BLOOD_SUGAR:
                return StringDecoder.decode("", "");
            case MainFunctionID.HEART_RATE:
                return StringDecoder.decode("", "");
            case MainFunctionID.WEIGHT_BMI:
                return StringDecoder.decode("", "");
            case MainFunctionID.WATER_TRACKER:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }
    }

    // One digit per day, Sunday first: 1 when the day is selected, else 0.
    private String getRepeatDaysString() {
        StringBuilder sb = new StringBuilder();
        // Example: with only Monday and Friday selected, indices 1 and 5 are non-empty, so the
        // result is 0100010.
        for (int i = 0; i < this.selectedDays.length; i++) {
            sb.append(TextUtils.isEmpty(this.selectedDays[i]) ? 0 : 1);
        }
        return sb.toString();
    }

    /**
     * Builds three wheel pickers. The hour picker covers 0 to 23 and the minute picker 0 to 59;
     * each starts at its field and writes back to it on change. The third picker has three
     * entries, starts at its middle one, and its change handler does nothing. An exception is
     * printed and leaves the pickers after it unconfigured.
     */
    private void setupPickers() {
        try {
            String[] hourLabels = new String[24];
            for (int i = 0; i < 24; i++) {
                hourLabels[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
            }
            this.binding.npViewHour.setContentTextTypeface(TypefaceCache.getTypeface());
            this.binding.npViewHour.postInvalidate();
            // Each labels array is sized to max minus min plus one (24 and 60), so every value has
            // a displayed entry.
            this.binding.npViewHour.setDisplayedValues(hourLabels);
            this.binding.npViewHour.setMinValue(0);
            this.binding.npViewHour.setMaxValue(23);
            this.binding.npViewHour.setValue(this.hour);
            this.binding.npViewHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
                onHourChanged(picker, oldVal, newVal);
            });
            String[] minuteLabels = new String[60];
            for (int i = 0; i < 60; i++) {
                minuteLabels[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
            }
            this.binding.npViewMinute.setContentTextTypeface(TypefaceCache.getTypeface());
            this.binding.npViewMinute.postInvalidate();
            this.binding.npViewMinute.setDisplayedValues(minuteLabels);
            this.binding.npViewMinute.setMinValue(0);
            this.binding.npViewMinute.setMaxValue(59);
            this.binding.npViewMinute.setValue(this.minute);
            this.binding.npViewMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
                onMinuteChanged(picker, oldVal, newVal);
            });
            String[] dotLabels = new String[3];
            for (int i = 0; i < 3; i++) {
                dotLabels[i] = StringDecoder.decode("", "");
            }
            this.binding.npViewDot.setContentTextTypeface(TypefaceCache.getTypeface());
            this.binding.npViewDot.postInvalidate();
            this.binding.npViewDot.setDisplayedValues(dotLabels);
            this.binding.npViewDot.setMinValue(0);
            this.binding.npViewDot.setMaxValue(2);
            this.binding.npViewDot.setValue(1);
            this.binding.npViewDot.setOnValueChangedListener((picker, oldVal, newVal) -> {
                onTypeChanged(picker, oldVal, newVal);
            });
            // The scrolling listeners only give a short vibration per step; the hour and minute
            // fields are set by the change listeners above.
            this.binding.npViewHour.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                onHourScrolling(picker, oldVal, newVal);
            });
            this.binding.npViewMinute.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                onMinuteScrolling(picker, oldVal, newVal);
            });
            this.binding.npViewDot.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> {
                onTypeScrolling(picker, oldVal, newVal);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs alarm to be set, because it reads the alarm's repeat-day string: character i is '1'
     * when day i (Sunday first) repeats. A string shorter than seven characters makes charAt
     * throw; the exception is caught and printed, and the buttons and selectedDays entries after
     * that point stay unset.
     */
    private void setupDayButtons() {
        try {
            String str = "";
            this.binding.btnMon.setOnClickListener(this.dayClickListener);
            this.binding.btnTus.setOnClickListener(this.dayClickListener);
            this.binding.btnWed.setOnClickListener(this.dayClickListener);
            this.binding.btnThu.setOnClickListener(this.dayClickListener);
            this.binding.btnFri.setOnClickListener(this.dayClickListener);
            this.binding.btnSat.setOnClickListener(this.dayClickListener);
            this.binding.btnSun.setOnClickListener(this.dayClickListener);
            this.binding.btnMon.setSelected(this.alarm.getRepeatDays().charAt(1) == '1');
            this.binding.btnTus.setSelected(this.alarm.getRepeatDays().charAt(2) == '1');
            this.binding.btnWed.setSelected(this.alarm.getRepeatDays().charAt(3) == '1');
            this.binding.btnThu.setSelected(this.alarm.getRepeatDays().charAt(4) == '1');
            this.binding.btnFri.setSelected(this.alarm.getRepeatDays().charAt(5) == '1');
            this.binding.btnSat.setSelected(this.alarm.getRepeatDays().charAt(6) == '1');
            this.binding.btnSun.setSelected(this.alarm.getRepeatDays().charAt(0) == '1');
            // selectedDays is rebuilt from the buttons, so saving without touching any day keeps
            // the stored pattern.
            this.selectedDays[1] = this.binding.btnMon.isSelected() ? this.dayLabels[1] : str;
            this.selectedDays[2] = this.binding.btnTus.isSelected() ? this.dayLabels[2] : str;
            this.selectedDays[3] = this.binding.btnWed.isSelected() ? this.dayLabels[3] : str;
            this.selectedDays[4] = this.binding.btnThu.isSelected() ? this.dayLabels[4] : str;
            this.selectedDays[5] = this.binding.btnFri.isSelected() ? this.dayLabels[5] : str;
            this.selectedDays[6] = this.binding.btnSat.isSelected() ? this.dayLabels[6] : str;
            if (this.binding.btnSun.isSelected()) {
                str = this.dayLabels[0];
            }
            this.selectedDays[0] = str;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onMinuteScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    private static void onTypeScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    /**
     * Only the final value of a scroll reaches here; hour feeds the alarm time in onSaveClick.
     */
    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        hour = newVal;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        minute = newVal;
    }

    /**
     * The third picker's value is never read, so its change is ignored.
     */
    private static void onTypeChanged(NumberPickerView picker, int oldVal, int newVal) {
    }

    private static void onHourScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The binding is inflated even without an alarm, so a root view can still be returned
        // while the sheet dismisses itself.
        this.binding = DialogSetAlarmBinding.inflate(layoutInflater, viewGroup, false);
        AlarmModel alarmModel = this.alarm;
        if (alarmModel == null) {
            this.dismissAllowingStateLoss();
            return this.binding.getRoot();
        }
        // An alarm time of 0 means a new alarm: new alarms start the pickers at the current hour
        // and minute, and existing ones start at their saved time.
        this.isEditing = alarmModel.getAlarmTime() != 0;
        int[] dateFields = DateUtils.toDateFields(this.isEditing ? this.alarm.getAlarmTime() : System.currentTimeMillis());
        this.hour = dateFields[3];
        this.minute = dateFields[4];
        // Both setup calls need hour, minute and alarm, which are set just above.
        this.setupDayButtons();
        this.setupPickers();
        int alarmType = this.alarm.getAlarmType();
        String title;
        // A type without a case gets an empty title.
        switch (alarmType) {
            default:
                title = "";
                break;
            case MainFunctionID.WATER_TRACKER:
                title = this.getString(R.string.water_reminder);
                break;
            case MainFunctionID.WEIGHT_BMI:
                title = this.getString(R.string.alarm_for_sth, this.getString(R.string.weight_bmi));
                break;
            case MainFunctionID.HEART_RATE:
                title = this.getString(R.string.alarm_for_sth, this.getString(R.string.heart_rate));
                break;
            case MainFunctionID.BLOOD_SUGAR:
                title = this.getString(R.string.alarm_for_sth, this.getString(R.string.blood_suger));
                break;
            case MainFunctionID.BLOOD_PRESSURE:
                title = this.getString(R.string.alarm_for_sth, this.getString(R.string.blood_pressure));
                break;
        }
        // The guide finger starts hidden; onResume and onAdClosed are what show it.
        this.binding.guideFinger.clearAnimation();
        this.binding.guideFinger.setVisibility(View.GONE);
        this.binding.tvTitle.setText(title);
        this.binding.btnOk.setText(this.isEditing ? R.string.modify : R.string.add);
        this.binding.btnOk.setOnClickListener(view -> {
            onSaveClick(view);
        });
        this.binding.btnCancel.setOnClickListener(view -> {
            onCloseClick(view);
        });
        // INVISIBLE rather than GONE, so the hidden button still keeps its space in the layout.
        this.binding.btnDelete.setVisibility(this.isEditing && this.canDelete ? View.VISIBLE : View.INVISIBLE);
        this.binding.btnDelete.setOnClickListener(view -> {
            onDeleteClick(view);
        });
        // An ad click also raises resumeCount, so the resume after returning from the ad shows the
        // guide finger.
        this.binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                ++resumeCount;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                if (binding == null) {
                    return;
                }
                // Leaves the animation alone when the finger is already showing, so it is not
                // restarted.
                if (binding.guideFinger.getVisibility() == View.VISIBLE) {
                    return;
                }
                binding.guideFinger.setVisibility(View.VISIBLE);
                binding.guideFinger.clearAnimation();
                binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs for every dismissal, including those after a save, a delete or a close.
        if (this.callback != null) {
            this.callback.onDismiss();
        }
        String eventName = StringDecoder.decode("", "");
        String paramKey = StringDecoder.decode("", "");
        AlarmModel alarmModel = this.alarm;
        AnalyticsLogger.logEventWithValue(eventName, paramKey, alarmModel == null ? StringDecoder.decode("", "") : getTypeName(alarmModel.getAlarmType()));
        if (this.binding != null) {
            this.binding.guideFinger.clearAnimation();
            this.binding.guideFinger.setVisibility(View.GONE);
            // With the native view callback removed, ad events no longer reach this sheet's views
            // after it is dismissed.
            this.binding.nativeView.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ++resumeCount;
        // The first resume is the initial show; only later resumes bring up the guide finger.
        if (resumeCount > 1 && binding != null) {
            if (binding.guideFinger.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.guideFinger.setVisibility(View.VISIBLE);
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside taps can't close the sheet, and with hideable off it can't be
        // dragged away, so only its buttons end it.
        setCancelable(false);
        if (getDialog() != null) {
            View view = getDialog().findViewById(R.id.design_bottom_sheet);
            if (view != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
                behavior.setHideable(false);
            }
        }
    }

    /**
     * onSaved receives the same AlarmModel instance that was edited in place; onDismiss comes from
     * the fragment's onDismiss for every dismissal, including those that also report onSaved or
     * onDeleted.
     */
    public interface Callback {
        void onSaved(AlarmModel model);

        void onDismiss();

        void onDeleted();
    }
}
