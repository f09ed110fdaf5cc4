/*
 * Holds typed references to the views of the dialog_water_picker layout: ml, oz and OK buttons, a
 * guide image, an input RelativeLayout and a unit LinearLayout. It also holds title and value
 * text, a plain label View and a WaterValueView bar. It declares no bindable variables. Every
 * static inflate or bind overload resolves to R.layout.dialog_water_picker through
 * ViewDataBinding, with DataBindingUtil's default component filled in where none is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.welvavik.pressure.bptracker.R;

/**
 * Abstract; the layout-specific subclass supplies the binding cycle and casts the mapped views
 * into this constructor.
 */
public abstract class DialogWaterPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMl;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView btnOz;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLabel;

  @NonNull
  public final WaterValueView waterBar;

  /**
   * Views must arrive in this parameter order, and each is stored once in a final field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogWaterPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMl, CustomTextView btnOk, CustomTextView btnOz, ImageView imgAddGuide,
      RelativeLayout lyInput, LinearLayout lyUnit, CustomTextView tvTitle, CustomTextView tvValue,
      View viewLabel, WaterValueView waterBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMl = btnMl;
    this.btnOk = btnOk;
    this.btnOz = btnOz;
    this.imgAddGuide = imgAddGuide;
    this.lyInput = lyInput;
    this.lyUnit = lyUnit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLabel = viewLabel;
    this.waterBar = waterBar;
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component, forwarded along with root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding mapped
    // to the layout id.
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and no parent layout params are
    // applied.
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, null, false, component);
  }

  public static DialogWaterPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_water_picker.
    return (DialogWaterPickerBinding)bind(component, view, R.layout.dialog_water_picker);
  }
}
