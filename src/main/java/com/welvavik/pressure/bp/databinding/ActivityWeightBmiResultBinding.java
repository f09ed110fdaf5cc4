/*
 * Declares the abstract data-binding type for the weight and BMI result layout: one final, typed
 * field per view with an id, all set by the protected constructor. Instances are built by the
 * static inflate and bind methods, which hand R.layout.activity_weight_bmi_result to
 * ViewDataBinding. The library builds the binding it maps to that layout, and the methods cast the
 * result to this type. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(), so all of them end in one of two library calls.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Is abstract, so callers never construct it directly; they receive the concrete binding the
 * data-binding library creates for the layout.
 */
public abstract class ActivityWeightBmiResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final WeightBmiBarView bmiBar;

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
  public final FlowLayout flowLayout;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final LinearLayout lyBmi;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyHeight;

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
  public final LinearLayout lyWeight;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvHealthyWeight;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWatchAd;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * The first three arguments go to ViewDataBinding before any field is set. The rest are stored
   * one per field in the same order as the field declarations, so the argument order must match
   * exactly what the data-binding library passes.
   */
  protected ActivityWeightBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainer, BarChart barChartView, FrameLayout bgView,
      WeightBmiBarView bmiBar, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnDone,
      LinearLayout btnReward, CustomTextView btnRewardCancel, FlowLayout flowLayout,
      ProgressBar intersLoading, ImageView ivAdvice, ImageView ivCollage, ImageView ivInfo,
      CardView lyAdvice, LinearLayout lyBmi, ConstraintLayout lyChart, LinearLayout lyHeight,
      FrameLayout lyMask, LinearLayout lyRecommend, ConstraintLayout lyResult,
      LinearLayout lyRewardInters, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      CardView lyUnlock, LinearLayout lyUnlockButton, LinearLayout lyWeight,
      NativeViewMulti nativeView, NestedScrollView scrollView, CustomTextView tvBmi,
      CustomTextView tvHealthyWeight, CustomTextView tvHeight, CustomTextView tvLevel,
      CustomTextView tvRange, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvWatchAd,
      CustomTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bmiBar = bmiBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.lyAdvice = lyAdvice;
    this.lyBmi = lyBmi;
    this.lyChart = lyChart;
    this.lyHeight = lyHeight;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.lyWeight = lyWeight;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvBmi = tvBmi;
    this.tvHealthyWeight = tvHealthyWeight;
    this.tvHeight = tvHeight;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
    this.tvWeight = tvWeight;
  }

  /**
   * Uses the default binding component, with no parent and no attaching, by way of the
   * two-argument overload below.
   */
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component; root and attachToRoot are passed
   * through unchanged to LayoutInflater.
   */
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one call, so the returned object already
    // holds every view reference.
    return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the tree is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, null, false, component);
  }

  /**
   * Delegates with the default component; view should be the root of this layout.
   */
  public static ActivityWeightBmiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightBmiResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the returned
    // ViewDataBinding is then cast down to this type.
    return (ActivityWeightBmiResultBinding)bind(component, view, R.layout.activity_weight_bmi_result);
  }
}
