/*
 * Holds typed references to the identified views of the fragment_blood_sugar_detail layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal
 * or bind. The protected constructor only fills the final fields, so a subclass such as
 * FragmentBloodSugarDetailBindingImpl must locate each view and pass it in the declared parameter
 * order. Callers read the public fields after inflation, and nothing here reassigns them.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract so that finding the views lives in the subclass; every field is final and set once by
 * the constructor, and the NonNull annotations record that the subclass passes a located view for
 * each one.
 */
public abstract class FragmentBloodSugarDetailBinding extends ViewDataBinding {
  /**
   * MPAndroidChart bar chart; the subclass casts it from slot 35 of its mapped view array, the
   * slot that R.id.bar_chart_view is assigned to.
   */
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  /**
   * The four bsType fields are separate LinearLayouts mapped from R.id.bs_type_0 through bs_type_3
   * (slots 41 to 44), so code reaches them by name rather than through an array or index.
   */
  @NonNull
  public final LinearLayout bsType0;

  @NonNull
  public final LinearLayout bsType1;

  @NonNull
  public final LinearLayout bsType2;

  @NonNull
  public final LinearLayout bsType3;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final LinearLayout btnSelectState;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final FrameLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Declared only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final ConstraintLayout lyNoData;

  /**
   * Per the subclass's include table, this container holds two item_insights_recommend layouts
   * whose nested bindings sit in slots 2 and 3; those bindings are kept private by the subclass
   * and are not exposed as fields here.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  /**
   * Horizontally scrolling holder mapped from slot 15, directly before the summary text views at
   * slots 16 to 33.
   */
  @NonNull
  public final HorizontalScrollView lySummary;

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

  /**
   * Not the binding's root view despite its name: the subclass maps it from R.id.root_view at slot
   * 5, while the layout root is a separate FrameLayout at slot 0, which is the view getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  /**
   * Each summary figure is a title, unit and value triple (3day, week, month, year, all, plus the
   * recent one); the constructor takes them in title, unit, value order, while the id table lists
   * title 19, value 20, unit 21, so the subclass passes slots 19, 21, 20 for the 3day triple.
   */
  @NonNull
  public final CustomTextView tvAve3dayTitle;

  @NonNull
  public final CustomTextView tvAve3dayUnit;

  @NonNull
  public final CustomTextView tvAve3dayValue;

  @NonNull
  public final CustomTextView tvAveAllTitle;

  @NonNull
  public final CustomTextView tvAveAllUnit;

  @NonNull
  public final CustomTextView tvAveAllValue;

  @NonNull
  public final CustomTextView tvAveMonthTitle;

  @NonNull
  public final CustomTextView tvAveMonthUnit;

  @NonNull
  public final CustomTextView tvAveMonthValue;

  @NonNull
  public final CustomTextView tvAveWeekTitle;

  @NonNull
  public final CustomTextView tvAveWeekUnit;

  @NonNull
  public final CustomTextView tvAveWeekValue;

  @NonNull
  public final CustomTextView tvAveYearTitle;

  @NonNull
  public final CustomTextView tvAveYearUnit;

  @NonNull
  public final CustomTextView tvAveYearValue;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvRecentTitle;

  @NonNull
  public final CustomTextView tvRecentUnit;

  @NonNull
  public final CustomTextView tvRecentValue;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters are positional and many share a type, so swapping two CustomTextView arguments
   * would still compile but wire the wrong view; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  protected FragmentBloodSugarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartView, FrameLayout bgView, LinearLayout bsType0,
      LinearLayout bsType1, LinearLayout bsType2, LinearLayout bsType3, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, ImageView btnReminder,
      LinearLayout btnSelectState, ImageView btnSelectTracker, ImageView ivTip,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, FrameLayout lyChart,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
      ConstraintLayout lyNoData, LinearLayout lyRecommend, LinearLayout lyStatistics,
      HorizontalScrollView lySummary, ConstraintLayout lyTrackerBubble, LinearLayout lyType,
      LinearLayout noItemsView, PieChart pieChartView, RecyclerView recyclerView,
      ConstraintLayout rootView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvAve3dayTitle, CustomTextView tvAve3dayUnit,
      CustomTextView tvAve3dayValue, CustomTextView tvAveAllTitle, CustomTextView tvAveAllUnit,
      CustomTextView tvAveAllValue, CustomTextView tvAveMonthTitle, CustomTextView tvAveMonthUnit,
      CustomTextView tvAveMonthValue, CustomTextView tvAveWeekTitle, CustomTextView tvAveWeekUnit,
      CustomTextView tvAveWeekValue, CustomTextView tvAveYearTitle, CustomTextView tvAveYearUnit,
      CustomTextView tvAveYearValue, CustomTextView tvDetail, CustomTextView tvEmptyTip,
      CustomTextView tvRecentTitle, CustomTextView tvRecentUnit, CustomTextView tvRecentValue,
      CustomTextView tvState, CustomTextView tvTip, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bsType0 = bsType0;
    this.bsType1 = bsType1;
    this.bsType2 = bsType2;
    this.bsType3 = bsType3;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnReminder = btnReminder;
    this.btnSelectState = btnSelectState;
    this.btnSelectTracker = btnSelectTracker;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyNoData = lyNoData;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lySummary = lySummary;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.noItemsView = noItemsView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAve3dayTitle = tvAve3dayTitle;
    this.tvAve3dayUnit = tvAve3dayUnit;
    this.tvAve3dayValue = tvAve3dayValue;
    this.tvAveAllTitle = tvAveAllTitle;
    this.tvAveAllUnit = tvAveAllUnit;
    this.tvAveAllValue = tvAveAllValue;
    this.tvAveMonthTitle = tvAveMonthTitle;
    this.tvAveMonthUnit = tvAveMonthUnit;
    this.tvAveMonthValue = tvAveMonthValue;
    this.tvAveWeekTitle = tvAveWeekTitle;
    this.tvAveWeekUnit = tvAveWeekUnit;
    this.tvAveWeekValue = tvAveWeekValue;
    this.tvAveYearTitle = tvAveYearTitle;
    this.tvAveYearUnit = tvAveYearUnit;
    this.tvAveYearValue = tvAveYearValue;
    this.tvDetail = tvDetail;
    this.tvEmptyTip = tvEmptyTip;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentUnit = tvRecentUnit;
    this.tvRecentValue = tvRecentValue;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and without attaching, so the inflated root gets no layout params from
   * a parent container.
   */
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; the component used is the
   * process-wide default, which is null unless one was registered.
   */
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_blood_sugar_detail and builds the concrete
    // binding for that layout; the type argument only fixes the static return type.
    return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the lookup is keyed by the
   * fragment_blood_sugar_detail layout id, so the view must be the root of that layout.
   */
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (FragmentBloodSugarDetailBinding)bind(component, view, R.layout.fragment_blood_sugar_detail);
  }
}
