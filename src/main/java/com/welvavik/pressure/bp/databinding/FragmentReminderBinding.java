/*
 * Declares the data-binding type for the fragment_reminder layout, exposing eleven child views as
 * public final fields. The inflate and bind entry points all funnel into ViewDataBinding's
 * layout-id based helpers, with DataBindingUtil's default component when none is given. Those
 * helpers return the concrete subclass that the data binding library maps to this layout. The root
 * view is held by ViewDataBinding itself, not by a field here.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract, because binding state and executeBindings live in the concrete subclass.
 */
public abstract class FragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout btnAddReminder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final LinearLayout lyTip;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final View viewGradient;

  /**
   * The root and the local observable field count go to ViewDataBinding. The remaining arguments
   * are the already-located child views, stored as they are.
   */
  protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout btnAddReminder, ImageView btnBack,
      LottieAnimationView lottieFinish, FrameLayout lyFinishView, LinearLayout lyTip,
      RelativeLayout lyTitleBar, NativeViewMulti nativeView, RecyclerView recyclerView,
      CustomTextView tvDesc, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnAddReminder = btnAddReminder;
    this.btnBack = btnBack;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.lyTip = lyTip;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_reminder with no parent and does not attach it.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload but with the default component. The root is added to the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, component);
  }

  public static FragmentReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding binds by layout id and returns the generic type, so the result is cast to
    // this class.
    return (FragmentReminderBinding)bind(component, view, R.layout.fragment_reminder);
  }
}
