/*
 * Shows a bottom-sheet picker for date and time with year, month, day, hour and minute columns,
 * plus a fixed three-entry column. The columns read and write the caller's int array {year, month
 * index, day, hour, minute}. onViewCreated sets today to the current date, then setupPickers
 * builds the columns. The year picker covers the 20 years ending at the current one. The month and
 * day ranges are narrowed so no date after today can be chosen. A year or month change clamps the
 * selection and rebuilds the dependent columns. Confirm hands the same array back to the listener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class TimeDialogPicker extends BaseBottomSheetDialogFragment {
    //年，月，日，时，分
    private int[] selection = new int[]{2023, 5, 13, 15, 14};

    /**
     * Overwritten in onViewCreated before any picker is built; the year range and clamping all
     * depend on it.
     */
    private int[] today = new int[]{2023, 5, 13, 15, 14};
    private DialogTimePickerBinding binding;
    private TimeSelectListener listener;
    public interface TimeSelectListener {
        void onTimeSelected(int[] selection);
    }

    /**
     * Labels are built for days 1 to dayCnt, and the picker value equals the day number. When
     * needReset is true the range is first collapsed to 0..0 before the new labels and range are
     * applied; the first build passes false.
     */
    private void setupDayPicker(int dayCnt, boolean needReset) {
        String[] daysOfMonth = new String[dayCnt];
        for (int index = 0; index < dayCnt; ++index) {
            daysOfMonth[index] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), index+1);
        }
        binding.npViewDay.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.npViewDay.postInvalidate();
        if (needReset) {
            binding.npViewDay.setMinValue(0);
            binding.npViewDay.setMaxValue(0);
        }
        binding.npViewDay.setDisplayedValues(daysOfMonth);
        binding.npViewDay.setMinValue(1);
        binding.npViewDay.setMaxValue(dayCnt);
        // selection[2] must already be within 1..dayCnt, which updateDayRange ensures before
        // calling.
        binding.npViewDay.setValue(selection[2]);
        binding.npViewDay.setOnValueChangedListener(this::onDayChanged);
    }

    private void setupPeriodPicker() {
        // All three entries get the same decoded label, and the middle one is preselected. Its
        // value is never written into selection.
        String[] periods = new String[3];
        for (int index = 0; index < 3; ++index) {
            periods[index] = StringDecoder.decode("", "");
        }
        binding.npViewDot.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.npViewDot.postInvalidate();
        binding.npViewDot.setDisplayedValues(periods);
        binding.npViewDot.setMinValue(0);
        binding.npViewDot.setMaxValue(2);
        binding.npViewDot.setValue(1);
        binding.npViewDot.setOnValueChangedListener(TimeDialogPicker::onPeriodChanged);
    }

    private void setupHourPicker() {
        String[] hours = new String[24];
        for (int index = 0; index < 24; ++index) {
            hours[index] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), index);
        }
        binding.npViewHour.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.npViewHour.postInvalidate();
        binding.npViewHour.setDisplayedValues(hours);
        binding.npViewHour.setMinValue(0);
        binding.npViewHour.setMaxValue(23);
        binding.npViewHour.setValue(selection[3]);
        binding.npViewHour.setOnValueChangedListener(this::onHourChanged);
    }

    private void setupMinutePicker() {
        String[] minutes = new String[60];
        for (int index = 0; index < minutes.length; ++index) {
            minutes[index] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), index);
        }
        binding.npViewMinute.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.npViewMinute.postInvalidate();
        binding.npViewMinute.setDisplayedValues(minutes);
        binding.npViewMinute.setMinValue(0);
        binding.npViewMinute.setMaxValue(59);
        binding.npViewMinute.setValue(selection[4]);
        binding.npViewMinute.setOnValueChangedListener(this::onMinuteChanged);
    }

    /**
     * Labels come from the first maxMonthNum entries of R.array.d_month, and picker values run
     * from 0 to maxMonthNum - 1 as month indices. That array needs at least maxMonthNum entries.
     */
    private void setupMonthPicker(int maxMonthNum, boolean needReset) {
        String[] months = new String[maxMonthNum];
        String[] monthStr = getResources().getStringArray(R.array.d_month);
        for (int index = 0; index < maxMonthNum; ++index) {
            months[index] = monthStr[index];
        }
        binding.npViewMonth.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.npViewMonth.postInvalidate();
        if (needReset) {
            binding.npViewMonth.setMinValue(0);
            binding.npViewMonth.setMaxValue(0);
        }
        binding.npViewMonth.setDisplayedValues(months);
        binding.npViewMonth.setMinValue(0);
        binding.npViewMonth.setMaxValue(maxMonthNum - 1);
        binding.npViewMonth.setValue(selection[1]);
        binding.npViewMonth.setOnValueChangedListener(this::onMonthChanged);
    }

    private void setupYearPicker() {
        String[] years = new String[20];
        for (int index = 0; index < years.length; ++index) {
            // Labels and values both cover today's year minus 19 up to today's year, so each
            // picker value is the actual year. A selection outside this range is not clamped here.
            years[index] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), today[0] - 19 + index);
        }
        binding.npViewYear.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.npViewYear.postInvalidate();
        binding.npViewYear.setDisplayedValues(years);
        binding.npViewYear.setMinValue(today[0] - 19);
        binding.npViewYear.setMaxValue(today[0]);
        binding.npViewYear.setValue(selection[0]);
        binding.npViewYear.setOnValueChangedListener(this::onYearChanged);
    }

    private void onDayChanged(NumberPickerView picker, int oldVal, int newVal) {
        selection[2] = newVal;
    }

    private static void onPeriodChanged(NumberPickerView picker, int oldVal, int newVal) {
    }

    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        selection[3] = newVal;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        selection[4] = newVal;
    }

    private void onMonthChanged(NumberPickerView picker, int oldVal, int newVal) {
        selection[1] = newVal;
        // A month change can shorten the month, so the day range is rebuilt and the day may be
        // clamped.
        updateDayRange(true);
    }

    private void onYearChanged(NumberPickerView picker, int oldVal, int newVal) {
        selection[0] = newVal;
        // The month range goes first, because it may clamp selection[1], and updateDayRange reads
        // that value. For example, moving to the current year while month index 9 is chosen and
        // today is index 4 clamps to 4, then the days are limited to today's day.
        updateMonthRange(true);
        updateDayRange(true);
    }

    /**
     * Each scrolling listener calls SystemUtils.vibrate2(20L) while the value changes during a
     * scroll.
     */
    private static void onYearScrolling(NumberPickerView picker, int state, int offset) {
        SystemUtils.vibrate2(20L);
    }

    private static void onMonthScrolling(NumberPickerView picker, int state, int offset) {
        SystemUtils.vibrate2(20L);
    }

    private static void onDayScrolling(NumberPickerView picker, int state, int offset) {
        SystemUtils.vibrate2(20L);
    }

    private static void onHourScrolling(NumberPickerView picker, int state, int offset) {
        SystemUtils.vibrate2(20L);
    }

    private static void onMinuteScrolling(NumberPickerView picker, int state, int offset) {
        SystemUtils.vibrate2(20L);
    }

    private static void onPeriodScrolling(NumberPickerView picker, int state, int offset) {
        SystemUtils.vibrate2(20L);
    }

    private void onConfirmClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            // Passes the same array object that was given to showTimePicker, not a copy.
            listener.onTimeSelected(selection);
        }
    }

    public static void showTimePicker(int[] timeSelection, FragmentManager fragmentManager,
                                      TimeSelectListener listener) {
        try {
            TimeDialogPicker frag = new TimeDialogPicker();
            frag.selection = timeSelection;
            frag.listener = listener;
            // The style is set before show so that it applies when the dialog is created.
            frag.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            frag.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateDayRange(boolean collapsed) {
        // Uses DateUtils for the month length, then caps it at today's day when the current year
        // and month are chosen. For example, with today at day 13 the picker ends at 13 and a
        // chosen day of 20 becomes 13.
        int maxDayCnt = DateUtils.getDaysInMonth(selection[0], selection[1]);
        if ((selection[0] == today[0]) && (selection[1] == today[1])) {
            maxDayCnt = today[2];
        }
        if (maxDayCnt < selection[2]) {
            selection[2] = maxDayCnt;
        }
        setupDayPicker(maxDayCnt, collapsed);
    }

    private void updateMonthRange(boolean collapsed) {
        if (selection[0] == today[0]) {
            int maxMonthNum = today[1];
            if (maxMonthNum < selection[1]) {
                selection[1] = maxMonthNum;
            }
            // Months 0 to today[1] are allowed, which is today[1] + 1 entries; other years get all
            // 12.
            setupMonthPicker(today[1] + 1, collapsed);
        } else {
            setupMonthPicker(12, collapsed);
        }
    }

    private void setupPickers() {
        try {
            // The year picker comes first, then month, then day, because each later range depends
            // on the earlier selections. Any exception is printed and leaves the remaining columns
            // unbuilt.
            setupYearPicker();
            updateMonthRange(false);
            updateDayRange(false);
            setupHourPicker();
            setupMinutePicker();
            setupPeriodPicker();
            binding.npViewYear.setOnValueChangeListenerInScrolling(TimeDialogPicker::onYearScrolling);
            binding.npViewMonth.setOnValueChangeListenerInScrolling(TimeDialogPicker::onMonthScrolling);
            binding.npViewDay.setOnValueChangeListenerInScrolling(TimeDialogPicker::onDayScrolling);
            binding.npViewHour.setOnValueChangeListenerInScrolling(TimeDialogPicker::onHourScrolling);
            binding.npViewMinute.setOnValueChangeListenerInScrolling(TimeDialogPicker::onMinuteScrolling);
            binding.npViewDot.setOnValueChangeListenerInScrolling(TimeDialogPicker::onPeriodScrolling);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTimePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // today must be set before setupPickers, because the year labels and the month and day
        // caps read it.
        today = DateUtils.toDateFields(System.currentTimeMillis());
        binding.btnSave.setOnClickListener(this::onConfirmClick);
        setupPickers();
    }
}
