/*
 * Declares the two typed views of the item_bottom_select layout, an icon and a title, along with
 * static factories that inflate the layout or bind an inflated view to this type. bind, inflate
 * and inflateAttached pass DataBindingUtil's default component to the deprecated variants. Those
 * variants call ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class ItemBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and gives the number of observed fields the
   * subclass tracks.
   */
  protected ItemBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public static ItemBottomSelectBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSelectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to item_bottom_select.
    return (ItemBottomSelectBinding)bind(component, view, R.layout.item_bottom_select);
  }

  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSelectBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSelectBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; in that case the inflated view has no parent to attach to.
    return (ItemBottomSelectBinding)inflateInternal(inflater, R.layout.item_bottom_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return (ItemBottomSelectBinding)inflateInternal(inflater, R.layout.item_bottom_select, null, false, component);
  }
}
