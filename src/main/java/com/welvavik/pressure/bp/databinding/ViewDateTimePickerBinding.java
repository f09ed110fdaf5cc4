/*
 * Declares the data-binding type for the date-time picker layout: five NumberPickerView wheels for
 * year, month, day, hour and minute, plus a CustomTextView. The class is abstract, and the
 * data-binding runtime builds the concrete binding for R.layout.view_date_time_picker whenever an
 * inflate or bind overload runs. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones that take it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class ViewDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dotView;

  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final NumberPickerView monthPicker;

  @NonNull
  public final NumberPickerView yearPicker;

  /**
   * Pickers arrive ordered day, hour, minute, month, year, with the text view last, and each goes
   * to the field of the same unit. A subclass must pass them in exactly this order, or the wheels
   * end up in the wrong fields.
   */
  protected ViewDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView npViewDay, NumberPickerView npViewHour, NumberPickerView npViewMinute,
      NumberPickerView npViewMonth, NumberPickerView npViewYear, CustomTextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = npViewDay;
    this.hourPicker = npViewHour;
    this.minutePicker = npViewMinute;
    this.monthPicker = npViewMonth;
    this.yearPicker = npViewYear;
    this.dotView = viewDot;
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root without parent layout parameters.
    return ViewDataBinding.<ViewDateTimePickerBinding>inflateInternal(inflater, R.layout.view_date_time_picker, null, false, component);
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the runtime, which adds the root to the parent during inflation when it
    // is true.
    return ViewDataBinding.<ViewDateTimePickerBinding>inflateInternal(inflater, R.layout.view_date_time_picker, root, attachToRoot, component);
  }

  public static ViewDateTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding registered for this layout id over view, and the result is
    // cast to this type.
    return (ViewDateTimePickerBinding)bind(component, view, R.layout.view_date_time_picker);
  }
}
