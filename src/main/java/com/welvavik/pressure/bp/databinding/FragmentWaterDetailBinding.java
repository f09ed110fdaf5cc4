/*
 * Declares the data binding for R.layout.fragment_water_detail, holding typed, final references to
 * its chart, buttons, list and text views that the constructor sets once from the views the
 * library finds. The class is abstract, so the static inflate and bind methods never construct it
 * directly; they hand the layout id to ViewDataBinding, which produces the implementation
 * registered for that layout. The plain overloads fill in DataBindingUtil.getDefaultComponent and
 * forward to the deprecated overloads that take an explicit component, so every inflate path ends
 * in inflateInternal and every bind path ends in ViewDataBinding.bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding directly, so getRoot and the
 * binding machinery come from the library base class.
 */
public abstract class FragmentWaterDetailBinding extends ViewDataBinding {
  /**
   * Assigned from the constructor parameter barChartView; the different name matters only when
   * editing the constructor.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyDetails;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvAverageUnit;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMaxUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, and the view
   * arguments follow field order and are stored as given.
   */
  protected FragmentWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, FrameLayout bgView, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
      ImageView btnBack, LinearLayout btnPickDate, ImageView btnReminder,
      ImageView lottieLoading, RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble,
      LinearLayout lyAverage, ConstraintLayout lyChart, ConstraintLayout lyDetails,
      View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMax, LinearLayout lyRecommend,
      LinearLayout lyType, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAverTitle,
      CustomTextView tvAverage, CustomTextView tvAverageUnit, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvMax, CustomTextView tvMaxUnit, CustomTextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyDetails = lyDetails;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyRecommend = lyRecommend;
    this.lyType = lyType;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverTitle = tvAverTitle;
    this.tvAverage = tvAverage;
    this.tvAverageUnit = tvAverageUnit;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gets no parent and no attachment by routing to the component overload, which passes null and
    // false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it; the explicit
    // type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, null, false, component);
  }

  public static FragmentWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, so the cast narrows it;
    // the layout id tells the library which binding to create for a view that is already inflated.
    return (FragmentWaterDetailBinding)bind(component, view, R.layout.fragment_water_detail);
  }
}
