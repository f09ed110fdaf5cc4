/*
 * Declares the typed view references for the step screen layout and the static factories that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_step, and both bind overloads end in ViewDataBinding.bind. The data binding
 * runtime picks the concrete subclass, which fills the fields. The fields are final and set once
 * in the constructor, so a binding always points at the views of the one hierarchy it was created
 * for.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Abstract, so callers depend only on the fields. The subclass supplies the binding logic and
 * passes each inflated view to the constructor in the right position.
 */
public abstract class ActivityStepBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnSelectRange;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final NestedScrollView lyData;

  @NonNull
  public final LinearLayout lyLineChart;

  @NonNull
  public final LinearLayout lyPermission;

  @NonNull
  public final LinearLayout lyStepDistance;

  @NonNull
  public final RelativeLayout lyStepGoal;

  @NonNull
  public final LinearLayout lyStepTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvPermissionTip;

  @NonNull
  public final CustomTextView tvStepDistance;

  @NonNull
  public final CustomTextView tvStepGoal;

  @NonNull
  public final CustomTextView tvStepTime;

  @NonNull
  public final CustomTextView tvTodayCalories;

  @NonNull
  public final CustomTextView tvTodayStep;

  @NonNull
  public final CustomTextView tvUnlockSth;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the observable fields the binding
   * listens to. Each view argument is stored in the field of the same name, so a subclass must
   * pass the views in exactly this parameter order.
   */
  protected ActivityStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressView arcProgress, BarChart barChart, ImageView btnBack,
      FrameLayout btnSelectRange, LinearLayout btnUnlock, ImageView ivCalories,
      NestedScrollView lyData, LinearLayout lyLineChart, LinearLayout lyPermission,
      LinearLayout lyStepDistance, RelativeLayout lyStepGoal, LinearLayout lyStepTime,
      RelativeLayout lyTitleBar, AppCompatSpinner spinner, CustomTextView tvAverage,
      CustomTextView tvDetail, CustomTextView tvGoal, CustomTextView tvMax, CustomTextView tvMin,
      CustomTextView tvPermissionTip, CustomTextView tvStepDistance, CustomTextView tvStepGoal,
      CustomTextView tvStepTime, CustomTextView tvTodayCalories, CustomTextView tvTodayStep,
      CustomTextView tvUnlockSth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.barChart = barChart;
    this.btnBack = btnBack;
    this.btnSelectRange = btnSelectRange;
    this.btnUnlock = btnUnlock;
    this.ivCalories = ivCalories;
    this.lyData = lyData;
    this.lyLineChart = lyLineChart;
    this.lyPermission = lyPermission;
    this.lyStepDistance = lyStepDistance;
    this.lyStepGoal = lyStepGoal;
    this.lyStepTime = lyStepTime;
    this.lyTitleBar = lyTitleBar;
    this.spinner = spinner;
    this.tvAverage = tvAverage;
    this.tvDetail = tvDetail;
    this.tvGoal = tvGoal;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPermissionTip = tvPermissionTip;
    this.tvStepDistance = tvStepDistance;
    this.tvStepGoal = tvStepGoal;
    this.tvStepTime = tvStepTime;
    this.tvTodayCalories = tvTodayCalories;
    this.tvTodayStep = tvTodayStep;
    this.tvUnlockSth = tvUnlockSth;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent. The deprecated two-argument overload then
    // inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout params for the inflated root, and with
    // attachToRoot true the hierarchy is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the runtime created for
    // it, typed here through the explicit type argument.
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root without a parent or parent-derived layout
    // params, so the caller must place it in a hierarchy.
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, null, false, component);
  }

  public static ActivityStepBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_step, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for the view using the layout id and
    // returns it as ViewDataBinding, hence the cast.
    return (ActivityStepBinding)bind(component, view, R.layout.activity_step);
  }
}
