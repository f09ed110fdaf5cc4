/*
 * Holds typed references to the views of the dialog_time_picker layout: a title, a save button and
 * six NumberPickerView wheels named for year, month, day, hour, a dot separator and minute. The
 * class is abstract, so a layout-specific subclass supplies the rebind logic, and callers get an
 * instance through the static inflate and bind overloads. Each overload without a component
 * argument fills in DataBindingUtil's default component and delegates. Every path therefore ends
 * in ViewDataBinding inflating or binding R.layout.dialog_time_picker.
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

public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final NumberPickerView npViewDay;

  @NonNull
  public final NumberPickerView npViewDot;

  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  @NonNull
  public final NumberPickerView npViewMonth;

  @NonNull
  public final NumberPickerView npViewYear;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sizes its observable-field
   * tracking. The view arguments arrive already cast by the subclass and are stored once, so the
   * public fields never change afterwards.
   */
  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnSave, NumberPickerView npViewDay, NumberPickerView npViewDot,
      NumberPickerView npViewHour, NumberPickerView npViewMinute, NumberPickerView npViewMonth,
      NumberPickerView npViewYear, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.npViewDay = npViewDay;
    this.npViewDot = npViewDot;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.npViewMonth = npViewMonth;
    this.npViewYear = npViewYear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding that data binding maps to that layout id.
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and its XML layout
    // params are not applied against any parent.
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
  }

  public static DialogTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_time_picker, the layout id this lookup is
    // keyed on.
    return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
  }
}
