/*
 * Exposes the dialog_type_picker views (a title, a RecyclerView and a save button) together with
 * one bindable variable holding a View.OnClickListener. Writes go through the abstract
 * setClickListener, which the layout-specific subclass implements, and getClickListener reads the
 * stored field back. Every static inflate or bind overload resolves to R.layout.dialog_type_picker
 * through ViewDataBinding. Where no component is given, DataBindingUtil's default component is
 * filled in.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class DialogTypePickerBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter; it is null until set and may be set back to null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  protected DialogTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnSave, RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass decides how a new value is recorded.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the binding mapped
    // to the layout id.
    return ViewDataBinding.<DialogTypePickerBinding>inflateInternal(inflater, R.layout.dialog_type_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and no parent layout params are
    // applied.
    return ViewDataBinding.<DialogTypePickerBinding>inflateInternal(inflater, R.layout.dialog_type_picker, null, false, component);
  }

  public static DialogTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_type_picker.
    return (DialogTypePickerBinding)bind(component, view, R.layout.dialog_type_picker);
  }
}
