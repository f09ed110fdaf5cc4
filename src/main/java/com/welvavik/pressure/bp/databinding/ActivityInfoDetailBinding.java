/*
 * Declares the typed view holder for the activity_info_detail layout on top of the data binding
 * library. Nine view references are fixed at construction. The static entry points either bind an
 * already inflated view or inflate the layout, and each ends in the library's bind or
 * inflateInternal call with this layout id. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() to the variants that take one, so both paths reach the
 * same lookup.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleSize;

  /**
   * Receives views that the concrete subclass has already located. The local field count goes to
   * ViewDataBinding, which sizes its table of observed fields by it.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView imgTop,
      LottieAnimationView lottieLoading, FrameLayout lyLoading, NativeViewMulti nativeView,
      RecyclerView recyclerView, CustomTextView tvTitle, CustomTextView tvTitleSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.imgTop = imgTop;
    this.lottieLoading = lottieLoading;
    this.lyLoading = lyLoading;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTitleSize = tvTitleSize;
  }

  /**
   * Binds a view already inflated from activity_info_detail, filling in the default component.
   */
  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_info_detail, because the library picks
    // the binding class by the layout id.
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated top view, and attachToRoot decides whether
   * that view is also added to root.
   */
  @NonNull
  public static ActivityInfoDetailBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInfoDetailBinding)inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and its top view gets no layout
    // parameters from a parent.
    return (ActivityInfoDetailBinding)inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }
}
