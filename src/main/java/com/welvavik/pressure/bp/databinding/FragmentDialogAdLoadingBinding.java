/*
 * Abstract data binding for the ad loading dialog layout, exposing only its title view. A subclass
 * supplies that view through the constructor. The static factories inflate or bind
 * R.layout.fragment_dialog_ad_loading through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class FragmentDialogAdLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * tvTitle is final, so once the subclass resolves it, it stays fixed for the binding's lifetime.
   */
  protected FragmentDialogAdLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static FragmentDialogAdLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is this type; root and attachToRoot
    // pass through unchanged.
    return (FragmentDialogAdLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_ad_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDialogAdLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_ad_loading, null, false, component);
  }

  @Deprecated
  public static FragmentDialogAdLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogAdLoadingBinding)bind(component, view, R.layout.fragment_dialog_ad_loading);
  }
}
