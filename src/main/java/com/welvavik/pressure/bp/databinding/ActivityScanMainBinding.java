/*
 * Gives typed access to five views of the activity_scan_main layout. Instances are built either by
 * inflating that layout or by binding a view already inflated from it. The one- and three-argument
 * entry points fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding and cast the binding it returns to this
 * type. The protected constructor only stores views that a subclass passes in, so no view lookup
 * happens in this class.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class ActivityScanMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final LinearLayout btnScan;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Fields are assigned exactly as given, with no null check, so the subclass must pass views
   * already resolved from the layout.
   */
  protected ActivityScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomTextView btnHistory, LinearLayout btnScan, View lyGuideMask,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnScan = btnScan;
    this.lyGuideMask = lyGuideMask;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScanMainBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanMainBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanMainBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, so the caller must
    // place the returned root into a parent or window itself.
    return (ActivityScanMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_main,
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanMainBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScanMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_main,
        root, attachToRoot, component);
  }

  public static ActivityScanMainBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanMainBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_scan_main, because that is the layout id passed along
    // here.
    return (ActivityScanMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_scan_main);
  }
}
