/*
 * Declares typed public references to the views of the dialog_set_alarm layout, built on the data
 * binding runtime, together with the static entry points that produce an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the dialog_set_alarm layout id, and both
 * bind overloads go through the static ViewDataBinding.bind. Which concrete subclass is built is
 * therefore decided by the data binding runtime, not here. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller
 * supply a component directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract, so only a subclass such as DialogSetAlarmBindingImpl, which resolves the inflated
 * views into these fields, can be instantiated.
 */
public abstract class DialogSetAlarmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatImageView btnFri;

  @NonNull
  public final AppCompatImageView btnMon;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final AppCompatImageView btnSat;

  @NonNull
  public final AppCompatImageView btnSun;

  @NonNull
  public final AppCompatImageView btnThu;

  @NonNull
  public final AppCompatImageView btnTus;

  @NonNull
  public final AppCompatImageView btnWed;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final ConstraintLayout lyTimePicker;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NumberPickerView npViewDot;

  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final LinearLayout weekDaysView;

  /**
   * Protected constructor that receives views already resolved by the subclass and stores each one
   * in its public final field. _bindingComponent, _root and _localFieldCount are forwarded
   * unchanged to ViewDataBinding.
   */
  protected DialogSetAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CustomTextView btnCancel, TextView btnDelete,
      AppCompatImageView btnFri, AppCompatImageView btnMon, CustomTextView btnOk,
      AppCompatImageView btnSat, AppCompatImageView btnSun, AppCompatImageView btnThu,
      AppCompatImageView btnTus, AppCompatImageView btnWed, ImageView guideFinger,
      RelativeLayout lyAdContainer, LinearLayout lyBtn, ConstraintLayout lyContent,
      ConstraintLayout lyTimePicker, NativeViewMulti nativeView, NumberPickerView npViewDot,
      NumberPickerView npViewHour, NumberPickerView npViewMinute, CustomTextView tvTitle,
      View viewLabel, LinearLayout weekDaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnOk = btnOk;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTus = btnTus;
    this.btnWed = btnWed;
    this.guideFinger = guideFinger;
    this.lyAdContainer = lyAdContainer;
    this.lyBtn = lyBtn;
    this.lyContent = lyContent;
    this.lyTimePicker = lyTimePicker;
    this.nativeView = nativeView;
    this.npViewDot = npViewDot;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.weekDaysView = weekDaysView;
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout into the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_set_alarm into root, attaching it when attachToRoot
    // is true, and returns the binding for the new views. The explicit type argument fixes the
    // generic result type.
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere from dialog_set_alarm; uses the default component.
   */
  public static DialogSetAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding for the given layout id, hence the cast. The view
    // passed in must come from dialog_set_alarm, or the returned type will not match.
    return (DialogSetAlarmBinding)bind(component, view, R.layout.dialog_set_alarm);
  }
}
