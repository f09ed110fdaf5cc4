/*
 * Wraps the dialog_bs_state_picker layout, exposing its recycler list and title as typed fields
 * and holding one bindable click-listener variable. The factories inflate the layout or wrap an
 * existing view exactly as the other bindings do, filling in the default component when none is
 * given. The listener is stored through the abstract setClickListener, which the concrete subclass
 * implements, and is read back with getClickListener.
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

public abstract class DialogBsStatePickerBinding extends ViewDataBinding {
  /**
   * Holds the value of the clickListener binding variable; it starts null and changes only through
   * setClickListener or setVariable in the subclass.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  /**
   * The title view arrives as tvTitle and is stored in titleText, so the field name differs from
   * the tv_title id that locates it.
   */
  protected DialogBsStatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = tvTitle;
  }

  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout parameters are applied and attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, null, false, component);
  }

  public static DialogBsStatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBsStatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, so the cast expects a view
    // inflated from dialog_bs_state_picker.
    return (DialogBsStatePickerBinding)bind(component, view, R.layout.dialog_bs_state_picker);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been set.
    return clickListener;
  }

  /**
   * Left abstract so the concrete binding decides how a new listener is recorded.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
