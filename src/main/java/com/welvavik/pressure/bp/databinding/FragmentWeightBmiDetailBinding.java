/*
 * Declares the typed view references for the weight and BMI detail layout, along with the factory
 * methods that produce them. Every field is a public final view handed in once by the protected
 * constructor, which a subclass calls after mapping the layout. The bind and inflate methods all
 * end in ViewDataBinding.bind or inflateInternal with the fragment_weight_bmi_detail layout id,
 * then cast the result. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract, so the static methods below rely on the data binding mapper to pick the concrete
 * subclass for the layout id.
 */
public abstract class FragmentWeightBmiDetailBinding extends ViewDataBinding {
  /**
   * Filled from the constructor argument barChartViewBmi, whose name differs from the field's.
   */
  @NonNull
  public final BarChart barChartBmi;

  @NonNull
  public final BarChart barChartWeight;

  @NonNull
  public final FrameLayout bgView;

  /**
   * Eight rows, bmiType0 to bmiType7, numbered from 0. All share one type and are assigned by
   * position, so swapping two constructor arguments would mix them up with no compile error.
   */
  @NonNull
  public final LinearLayout bmiType0;

  @NonNull
  public final LinearLayout bmiType1;

  @NonNull
  public final LinearLayout bmiType2;

  @NonNull
  public final LinearLayout bmiType3;

  @NonNull
  public final LinearLayout bmiType4;

  @NonNull
  public final LinearLayout bmiType5;

  @NonNull
  public final LinearLayout bmiType6;

  @NonNull
  public final LinearLayout bmiType7;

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
  public final ImageView btnSelectTracker;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View chartHolder;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverageBmi;

  @NonNull
  public final LinearLayout lyAverageWeight;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final ConstraintLayout lyChartWeight;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMaxBmi;

  @NonNull
  public final LinearLayout lyMaxWeight;

  @NonNull
  public final LinearLayout lyMinBmi;

  @NonNull
  public final LinearLayout lyMinWeight;

  @NonNull
  public final ConstraintLayout lyNoData;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverageBmi;

  @NonNull
  public final CustomTextView tvAverageWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Parameters follow the field order, which is alphabetical by field name, and every view arrives
   * already cast. _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * tracks.
   */
  protected FragmentWeightBmiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartViewBmi, BarChart barChartViewWeight, FrameLayout bgView,
      LinearLayout bmiType0, LinearLayout bmiType1, LinearLayout bmiType2, LinearLayout bmiType3,
      LinearLayout bmiType4, LinearLayout bmiType5, LinearLayout bmiType6, LinearLayout bmiType7,
      LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnBack,
      LinearLayout btnPickDate, ImageView btnReminder, ImageView btnSelectTracker, View chartHolder,
      ImageView ivTip, RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble,
      LinearLayout lyAverageBmi, LinearLayout lyAverageWeight, ConstraintLayout lyChartBmi,
      ConstraintLayout lyChartWeight, ConstraintLayout lyGuideBubble, View lyGuideMask,
      LinearLayout lyHistory, LinearLayout lyMaxBmi, LinearLayout lyMaxWeight,
      LinearLayout lyMinBmi, LinearLayout lyMinWeight, ConstraintLayout lyNoData,
      LinearLayout lyRecommend, LinearLayout lyStatistics, ConstraintLayout lyTrackerBubble,
      LinearLayout lyType, LinearLayout noItemsView, PieChart pieChartView,
      RecyclerView recyclerView, ConstraintLayout rootView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAverageBmi,
      CustomTextView tvAverageWeight, CustomTextView tvBmi, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvEmptyTip, CustomTextView tvMaxBmi,
      CustomTextView tvMaxWeight, CustomTextView tvMinBmi, CustomTextView tvMinWeight,
      CustomTextView tvTip, CustomTextView tvTitle, CustomTextView tvUnitWeight,
      CustomTextView tvWeight) {
    // The superclass constructor must run before any final field is assigned; each field is then
    // assigned exactly once, as Java requires for final fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Argument names carry a View infix that the fields lack; the mapping is by position, so
    // barChartViewBmi lands in barChartBmi and barChartViewWeight in barChartWeight.
    this.barChartBmi = barChartViewBmi;
    this.barChartWeight = barChartViewWeight;
    this.bgView = bgView;
    this.bmiType0 = bmiType0;
    this.bmiType1 = bmiType1;
    this.bmiType2 = bmiType2;
    this.bmiType3 = bmiType3;
    this.bmiType4 = bmiType4;
    this.bmiType5 = bmiType5;
    this.bmiType6 = bmiType6;
    this.bmiType7 = bmiType7;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.chartHolder = chartHolder;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverageBmi = lyAverageBmi;
    this.lyAverageWeight = lyAverageWeight;
    this.lyChartBmi = lyChartBmi;
    this.lyChartWeight = lyChartWeight;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMaxBmi = lyMaxBmi;
    this.lyMaxWeight = lyMaxWeight;
    this.lyMinBmi = lyMinBmi;
    this.lyMinWeight = lyMinWeight;
    this.lyNoData = lyNoData;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.noItemsView = noItemsView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    // rootView holds the view passed in this position; the layout root itself went to super as
    // _root.
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvEmptyTip = tvEmptyTip;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnitWeight = tvUnitWeight;
    this.tvWeight = tvWeight;
  }

  /**
   * Binds an already inflated view using the default component; the view is expected to come from
   * fragment_weight_bmi_detail.
   */
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the mapper can return the matching subclass; the cast assumes the
   * mapper returns this type for that id.
   */
  @Deprecated
  public static FragmentWeightBmiDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWeightBmiDetailBinding)bind(component, view, com.welvavik.pressure.bptracker.R.layout.fragment_weight_bmi_detail);
  }

  /**
   * Equivalent to inflating with no parent and attachToRoot false, through the component overload
   * below with the default component.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, where inflateInternal inflates the
   * layout and binds it in one step.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentWeightBmiDetailBinding)inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.fragment_weight_bmi_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false, so the returned
   * root is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentWeightBmiDetailBinding)inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.fragment_weight_bmi_detail, null, false, component);
  }
}
