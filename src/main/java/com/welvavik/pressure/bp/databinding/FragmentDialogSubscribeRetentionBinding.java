/*
 * Holds typed references to the seven views of the fragment_dialog_subscribe_retention layout and
 * provides static factories that produce them. Inflating and binding both go through
 * ViewDataBinding with R.layout.fragment_dialog_subscribe_retention. That call returns a concrete
 * subclass, which calls the protected constructor with views already found in the tree. Callers
 * use inflate to build a new tree and bind to attach to a tree that already exists.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class FragmentDialogSubscribeRetentionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelRefundText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CustomTextView continueBtn;

  @NonNull
  public final ImageView icRetentionVip;

  @NonNull
  public final CustomTextView priceDescText;

  @NonNull
  public final CustomTextView privacyPolicyText;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Views arrive in a fixed order, so a subclass must pass them in this parameter order, not in
   * the order they appear in the layout.
   */
  protected FragmentDialogSubscribeRetentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cancelRefundText, ImageView closeIcon,
      CustomTextView continueBtn, ImageView icRetentionVip, CustomTextView priceDescText,
      CustomTextView privacyPolicyText, LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRefundText = cancelRefundText;
    this.closeIcon = closeIcon;
    this.continueBtn = continueBtn;
    this.icRetentionVip = icRetentionVip;
    this.priceDescText = priceDescText;
    this.privacyPolicyText = privacyPolicyText;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentDialogSubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the result stays detached until the
    // caller adds binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogSubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed on for layouts that need a DataBindingComponent.
    return ViewDataBinding.<FragmentDialogSubscribeRetentionBinding>inflateInternal(inflater, R.layout.fragment_dialog_subscribe_retention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSubscribeRetentionBinding>inflateInternal(inflater, R.layout.fragment_dialog_subscribe_retention, null, false, component);
  }

  public static FragmentDialogSubscribeRetentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSubscribeRetentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from this layout, so that its views can be found
    // and the cast holds.
    return (FragmentDialogSubscribeRetentionBinding)bind(component, view, R.layout.fragment_dialog_subscribe_retention);
  }
}
