/*
 * Declares the typed fields for the dialog_save_editing data-binding layout: the discard and save
 * buttons, their container, the native view, the description and the title. It also declares the
 * static entry points that build the binding. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * both keyed by this layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class DialogSaveEditingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnDiscard;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The view parameters are in alphabetical field order, from btnDiscard to tvTitle, and the
   * subclass passes its array slots in exactly that order. A wrong order would surface as a cast
   * failure or as swapped views.
   */
  protected DialogSaveEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnDiscard, CustomTextView btnSave, LinearLayout lyBtn,
      NativeViewMulti nativeView, CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
    this.lyBtn = lyBtn;
    this.nativeView = nativeView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSaveEditingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent and is not attached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveEditingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaveEditingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the data-binding pipeline creates; the
    // result is cast to DialogSaveEditingBinding.
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSaveEditingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller is responsible for adding the
    // returned root to a container.
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, null, false, component);
  }

  public static DialogSaveEditingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveEditingBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated. It must be a dialog_save_editing root, because the
    // result is cast to this type.
    return (DialogSaveEditingBinding)bind(component, view, R.layout.dialog_save_editing);
  }
}
