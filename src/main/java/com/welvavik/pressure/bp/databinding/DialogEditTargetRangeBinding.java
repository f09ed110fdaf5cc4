/*
 * Abstract binding for the dialog_edit_target_range layout, exposing its title, unit row with two
 * unit buttons, three edit fields each with a text view beside it, and save and cancel buttons.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload reaches the base class bind with it. Calls without a component use
 * DataBindingUtil's default. DialogEditTargetRangeBindingImpl supplies all twelve views through
 * the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomEditView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class DialogEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnMg;

  @NonNull
  public final CustomTextView btnMol;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final CustomEditView etRange0;

  @NonNull
  public final CustomEditView etRange1;

  @NonNull
  public final CustomEditView etRange2;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView tvRange0;

  @NonNull
  public final CustomTextView tvRange1;

  @NonNull
  public final CustomTextView tvRange2;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Twelve views are passed in a fixed order that the Impl must match; each is stored once in a
   * final field.
   */
  protected DialogEditTargetRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnCancel, CustomTextView btnMg, CustomTextView btnMol,
      CustomTextView btnSave, CustomEditView etRange0, CustomEditView etRange1,
      CustomEditView etRange2, LinearLayout lyUnit, CustomTextView tvRange0, CustomTextView tvRange1,
      CustomTextView tvRange2, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMg = btnMg;
    this.btnMol = btnMol;
    this.btnSave = btnSave;
    this.etRange0 = etRange0;
    this.etRange1 = etRange1;
    this.etRange2 = etRange2;
    this.lyUnit = lyUnit;
    this.tvRange0 = tvRange0;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_edit_target_range under root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, null, false, component);
  }

  public static DialogEditTargetRangeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_edit_target_range; the layout id lets the base class
    // choose the matching binding.
    return (DialogEditTargetRangeBinding)bind(component, view, R.layout.dialog_edit_target_range);
  }
}
