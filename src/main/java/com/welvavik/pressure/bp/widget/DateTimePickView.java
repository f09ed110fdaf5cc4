/*
 * Five wheel pickers edit one shared int array of year, month, day, hour and minute, and the date
 * part cannot go past the moment the view was built. init inflates the layout, captures now into
 * nowDateTime, copies it into currentDateTime and builds the pickers year first. Month and day are
 * then clamped against the already settled fields. Value-change listeners write each wheel back
 * into the array. A year change re-clamps month then day, and a month change re-clamps day. Each
 * scroll step on any wheel calls SystemUtils.vibrate2. getDateTime hands out the live array.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBinding;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class DateTimePickView extends FrameLayout {
    /**
     * The selection; month is a zero-based index and day is 1-based, as the picker ranges show.
     * The array object is fixed and its contents are overwritten in place. The literal values are
     * replaced in init.
     */
    private final int[] currentDateTime = {2023, 5, 13, 15, 14}; // year,month,day,hour,minute
    /**
     * The upper bound captured once in init and never refreshed afterwards.
     */
    private int[] nowDateTime = {2023, 5, 13, 15, 14}; // year,month,day,hour,minute
    ViewDateTimePickerBinding binding;

    public DateTimePickView(@NonNull Context context) {
        this(context, null);
    }

    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setupYearPicker() {
        // Offers 20 years ending at the current one. Example: if now is 2025, values run
        // 2006..2025, and label i belongs to year 2006 + i.
        int yearCnt = 20;
        String[] years = new String[yearCnt];
        for (int i = 0; i < yearCnt; i++) {
            years[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), nowDateTime[0] - (yearCnt - 1) + i);
        }
        binding.yearPicker.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.yearPicker.postInvalidate();

        binding.yearPicker.setDisplayedValues(years);
        // The min and max are real years, so the picker value is the year itself and onYearChanged
        // can store newVal directly.
        binding.yearPicker.setMinValue(nowDateTime[0] - (yearCnt - 1));
        binding.yearPicker.setMaxValue(nowDateTime[0]);
        binding.yearPicker.setValue(currentDateTime[0]);
        binding.yearPicker.setOnValueChangedListener(this::onYearChanged);
    }

    private void clampMonthPicker(boolean zero) {
        int month;
        // In the current year, only months up to the current one are offered, and a later selected
        // month is pulled back. Example: current month index 4 and selected 9 gives selected 4,
        // with 5 entries (0..4).
        if (currentDateTime[0] == nowDateTime[0]) {
            month = nowDateTime[1];
            if (month < currentDateTime[1]) {
                currentDateTime[1] = month;
            }
            // setupMonthPicker takes a count, so the zero-based index is raised by one.
            setupMonthPicker(month + 1, zero);
        } else {
            setupMonthPicker(12, zero);
        }
    }

    private void clampDayPicker(boolean zero) {
        int days = DateUtils.getDaysInMonth(currentDateTime[0], currentDateTime[1]);
        // In the current month the last day offered is today's day number.
        if (currentDateTime[0] == nowDateTime[0] && currentDateTime[1] == nowDateTime[1]) {
            days = nowDateTime[2];
        }
        // Example: the selected day is 31 and today is the 13th, so the selection becomes 13
        // before the picker is rebuilt.
        if (days < currentDateTime[2]) {
            currentDateTime[2] = days;
        }
        setupDayPicker(days, zero);
    }

    private void setupPickers() {
        // An exception while building is printed and swallowed, so the view still appears even if
        // later pickers stay unconfigured.
        try {
            setupYearPicker();
            // false because there is no earlier range to collapse on first build.
            clampMonthPicker(false);
            clampDayPicker(false);
            setupHourPicker();
            setupMinutePicker();
            binding.yearPicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onYearScrolling(picker, oldVal, newVal));
            binding.monthPicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onMonthScrolling(picker, oldVal, newVal));
            binding.dayPicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onDayScrolling(picker, oldVal, newVal));
            binding.hourPicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onHourScrolling(picker, oldVal, newVal));
            binding.minutePicker.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onMinuteScrolling(picker, oldVal, newVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        binding = ViewDateTimePickerBinding.inflate(LayoutInflater.from(context), this, true);
        nowDateTime = DateUtils.toDateFields(System.currentTimeMillis());
        // The selection starts equal to now.
        for (int i = 0; i < nowDateTime.length; i++) {
            currentDateTime[i] = nowDateTime[i];
        }
        setupPickers();
    }

    /**
     * The scroll callbacks ignore their values and only trigger the vibration.
     */
    private static void onYearScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    private static void onMonthScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    private static void onDayScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    private static void onHourScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    private static void onMinuteScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    /**
     * Day, hour and minute have no dependent pickers, so storing the value is enough.
     */
    private void onDayChanged(NumberPickerView picker, int oldVal, int newVal) {
        currentDateTime[2] = newVal;
    }

    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        currentDateTime[3] = newVal;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        currentDateTime[4] = newVal;
    }

    private void onMonthChanged(NumberPickerView picker, int oldVal, int newVal) {
        // A new month can have fewer allowed days, so the day picker is rebuilt and the day
        // clamped.
        currentDateTime[1] = newVal;
        clampDayPicker(true);
    }

    private void onYearChanged(NumberPickerView picker, int oldVal, int newVal) {
        currentDateTime[0] = newVal;
        // Month is clamped before day because the day limit depends on the possibly adjusted
        // month.
        clampMonthPicker(true);
        clampDayPicker(true);
    }

    private void setupDayPicker(final int days, boolean zero) {
        String[] vals = new String[days];
        for (int i = 0; i < vals.length; i++) {
            // Label i is for day i + 1.
            vals[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i + 1);
        }
        binding.dayPicker.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.dayPicker.postInvalidate();
        // On rebuilds, the range is first collapsed to a single value before the new, possibly
        // shorter, label array is set.
        if (zero) {
            binding.dayPicker.setMinValue(0);
            binding.dayPicker.setMaxValue(0);
        }
        binding.dayPicker.setDisplayedValues(vals);
        // The range 1..days makes the picker value equal to the stored day of month.
        binding.dayPicker.setMinValue(1);
        binding.dayPicker.setMaxValue(days);
        // currentDateTime[2] has already been clamped to at most days by clampDayPicker.
        binding.dayPicker.setValue(currentDateTime[2]);
        binding.dayPicker.setOnValueChangedListener(this::onDayChanged);
    }

    private void setupHourPicker() {
        // Values 0..23 are the hour itself, stored unchanged by onHourChanged.
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) {
            hours[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
        }
        binding.hourPicker.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.hourPicker.postInvalidate();
        binding.hourPicker.setDisplayedValues(hours);
        binding.hourPicker.setMinValue(0);
        binding.hourPicker.setMaxValue(23);
        binding.hourPicker.setValue(currentDateTime[3]);
        binding.hourPicker.setOnValueChangedListener(this::onHourChanged);
    }

    private void setupMinutePicker() {
        // Values 0..59 equal the minute.
        String[] minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
        }
        binding.minutePicker.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.minutePicker.postInvalidate();
        binding.minutePicker.setDisplayedValues(minutes);
        binding.minutePicker.setMinValue(0);
        binding.minutePicker.setMaxValue(59);
        binding.minutePicker.setValue(currentDateTime[4]);
        binding.minutePicker.setOnValueChangedListener(this::onMinuteChanged);
    }

    private void setupMonthPicker(final int months, boolean zero) {
        String[] vals = new String[months];
        // Takes the first months names from R.array.d_month, so that array needs at least 12
        // entries.
        String[] monthNames = getResources().getStringArray(R.array.d_month);
        for (int i = 0; i < months; i++) {
            vals[i] = monthNames[i];
        }
        binding.monthPicker.setContentTextTypeface(TypefaceCache.getTypeface());
        binding.monthPicker.postInvalidate();
        // Same range collapse as the day picker, done before the label array may shrink.
        if (zero) {
            binding.monthPicker.setMinValue(0);
            binding.monthPicker.setMaxValue(0);
        }
        binding.monthPicker.setDisplayedValues(vals);
        binding.monthPicker.setMinValue(0);
        // Zero-based, so the picker value is stored as the month index directly.
        binding.monthPicker.setMaxValue(months - 1);
        binding.monthPicker.setValue(currentDateTime[1]);
        binding.monthPicker.setOnValueChangedListener(this::onMonthChanged);
    }

    // 0-1-2-3-4: year,month,day,hour,minute
    public void setDateTime(int[] dateTime) {
        // Copies the first five elements, so the argument needs at least five. The year is applied
        // as given.
        System.arraycopy(dateTime, 0, currentDateTime, 0, currentDateTime.length);
        binding.yearPicker.setValue(currentDateTime[0]);
        // Re-clamps month and then day against now, which can change the values just copied.
        clampMonthPicker(true);
        clampDayPicker(true);
        // Hour and minute are set as given, without clamping.
        binding.hourPicker.setValue(currentDateTime[3]);
        binding.minutePicker.setValue(currentDateTime[4]);
    }

    // 0-1-2-3-4: year,month,day,hour,minute
    public int[] getDateTime() {
        // Returns the internal array. Later picker changes show up in it, while writing into it
        // does not move the pickers.
        return this.currentDateTime;
    }
}
