/*
 * Holds the views of the activity_blood_sugar_result layout as public final fields, each set once
 * by the protected constructor in the order of its parameters. The static factories either inflate
 * that layout, optionally with a parent, or bind a view already inflated from it; the variants
 * without a component argument pass the global default component. Compared with the blood pressure
 * binding, the fields have a sugar bar, a state icon and text, and separate value and unit labels
 * in place of the systolic, diastolic and pulse views, and there is no flow layout or info icon.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract because the rebind hooks are left to a subclass, which must pass the views in exactly
 * the order the constructor lists them.
 */
public abstract class ActivityBloodSugarResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  /**
   * Typed as BloodSugarBarView, the counterpart of BloodPressureBarView on the pressure screen.
   */
  @NonNull
  public final BloodSugarBarView bsBar;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCollage;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Kept apart from tvUnit, so the number and its unit label are two separate views.
   */
  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final CustomTextView tvWatchAd;

  protected ActivityBloodSugarResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, BarChart barChartView, FrameLayout bgView,
      BloodSugarBarView bsBar, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnDone,
      LinearLayout btnReward, CustomTextView btnRewardCancel, ProgressBar intersLoading,
      ImageView ivAdvice, ImageView ivCollage, ImageView ivState, CardView lyAdvice,
      ConstraintLayout lyChart, FrameLayout lyMask, LinearLayout lyRecommend,
      ConstraintLayout lyResult, LinearLayout lyRewardInters, ConstraintLayout lySummary,
      RelativeLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton,
      NativeViewMulti nativeView, NestedScrollView scrollView, CustomTextView tvLevel,
      CustomTextView tvRange, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvState, CustomTextView tvTime, CustomTextView tvTitle,
      CustomTextView tvUnit, CustomTextView tvValue, CustomTextView tvWatchAd) {
    // The superclass must be constructed before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bsBar = bsBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivState = ivState;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflateView(@NonNull LayoutInflater inflater) {
   return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null it provides layout params, and attachToRoot true also adds the inflated
   * tree to it.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
   return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarResultBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
    // Passes null and false, so the result matches inflateView; the layout id selects which
    // binding inflateInternal builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_blood_sugar_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarResultBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_blood_sugar_result, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated rather than creating one; the view is assumed to come
   * from activity_blood_sugar_result.
   */
  public static ActivityBloodSugarResultBinding bindView(@NonNull View view) {
   return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarResultBinding bindViewWithComponent(@NonNull View view,
     @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns to this type.
    return (ActivityBloodSugarResultBinding)bind(component, view, R.layout.activity_blood_sugar_result);
  }
}
