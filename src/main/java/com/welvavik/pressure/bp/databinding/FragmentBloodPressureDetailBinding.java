/*
 * Exposes typed references to the views of the fragment_blood_pressure_detail layout, including an
 * MPAndroidChart BarChart and PieChart, a RecyclerView and a NestedScrollView. Static factories
 * either inflate that layout or wrap a view already inflated from it. Each overload lacking a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * counterpart, which calls ViewDataBinding with this layout id. A subclass assigns every field
 * once through the protected constructor; the fields never change afterwards, so callers set up
 * charts, list adapters and visibility directly on them.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * Instances come from the static factories, which return the subclass tied to this layout; the
 * suppression covers the deprecated component overloads those factories call.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {

  /**
   * No data, axes or styling are set on this chart here; the caller must configure it after
   * inflation, and the same holds for pieChartView.
   */
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  /**
   * Six plain LinearLayouts numbered 0 to 5; the binding attaches no behaviour to them, so any
   * meaning of the index lives in the calling code.
   */
  @NonNull
  public final LinearLayout bpType0;

  @NonNull
  public final LinearLayout bpType1;

  @NonNull
  public final LinearLayout bpType2;

  @NonNull
  public final LinearLayout bpType3;

  @NonNull
  public final LinearLayout bpType4;

  @NonNull
  public final LinearLayout bpType5;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final View chartHolder;

  @NonNull
  public final ImageView guideFingerBp;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final ConstraintLayout lyNoData;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final View lyStepGuideMask;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final PieChart pieChartView;

  /**
   * Shows nothing until the caller sets a LayoutManager and an adapter; this binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An ordinary field despite its name; getRoot() returns the _root view passed to the
   * constructor, which need not be this FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvMode;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Takes 51 views in field-name order after the three base arguments. Long runs share a type,
   * such as bpType0 to bpType5 and the eleven tv* CustomTextViews, so a misordered argument
   * compiles and silently binds the wrong view.
   */
  protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartView, FrameLayout bgView, LinearLayout bpType0,
      LinearLayout bpType1, LinearLayout bpType2, LinearLayout bpType3, LinearLayout bpType4,
      LinearLayout bpType5, LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnBack,
      ImageView btnLeft, LinearLayout btnPickDate, ImageView btnReminder, ImageView btnRight,
      ImageView btnSelectTracker, View chartHolder, ImageView guideFingerBp, ImageView ivTip,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, ConstraintLayout lyChart,
      LinearLayout lyDiastolic, ConstraintLayout lyGuideBubble, View lyGuideMask,
      LinearLayout lyHistory, LinearLayout lyMode, ConstraintLayout lyNoData, LinearLayout lyPulse,
      LinearLayout lyRecommend, LinearLayout lyStatistics, View lyStepGuideMask,
      LinearLayout lySystolic, ConstraintLayout lyTrackerBubble, LinearLayout lyType,
      LinearLayout noItemsView, PieChart pieChartView, RecyclerView recyclerView, FrameLayout rootView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvDiastolic,
      CustomTextView tvEmptyTip, CustomTextView tvMode, CustomTextView tvPulse, CustomTextView tvSystolic,
      CustomTextView tvTip, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bpType0 = bpType0;
    this.bpType1 = bpType1;
    this.bpType2 = bpType2;
    this.bpType3 = bpType3;
    this.bpType4 = bpType4;
    this.bpType5 = bpType5;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnRight = btnRight;
    this.btnSelectTracker = btnSelectTracker;
    this.chartHolder = chartHolder;
    this.guideFingerBp = guideFingerBp;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMode = lyMode;
    this.lyNoData = lyNoData;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyStepGuideMask = lyStepGuideMask;
    this.lySystolic = lySystolic;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.noItemsView = noItemsView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvDiastolic = tvDiastolic;
    this.tvEmptyTip = tvEmptyTip;
    this.tvMode = tvMode;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has installed one with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes get no parent
    // LayoutParams until a container adds the view.
    return ViewDataBinding.<FragmentBloodPressureDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, null, false, component);
  }

  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a fragment's onCreateView, pass the container with attachToRoot false, so layout
    // params are resolved while the fragment manager does the adding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true makes LayoutInflater add the inflated layout to root;
    // the returned binding is the same either way.
    return ViewDataBinding.<FragmentBloodPressureDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, root, attachToRoot, component);
  }

  public static FragmentBloodPressureDetailBinding bind(@NonNull View view) {
    // Wraps views that already exist, so nothing is inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_blood_pressure_detail for this cast to hold.
    return (FragmentBloodPressureDetailBinding)bind(component, view, R.layout.fragment_blood_pressure_detail);
  }
}
