/*
 * Declares typed references to every view with an id in the heart-rate detail layout, plus the
 * static entry points that create them. Callers use inflate, inflateAttached or bindView. Each
 * hands the layout resource and a binding component to the data binding runtime. The runtime
 * builds the concrete subclass, which passes the views it found up into the protected constructor.
 * The fields are final and set once there, so after construction a fragment reads charts, buttons,
 * bubbles and text views directly instead of looking them up by id. The default-component methods
 * forward to the deprecated variants, passing DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract so that a runtime-created subclass supplies the binding logic; this type holds only the
 * view fields and the factory methods that return it.
 */
public abstract class FragmentHeartRateDetailBinding extends ViewDataBinding {
  /**
   * Set from the constructor argument barChartView, so the field name and the parameter name
   * differ; pieChart and pieChartView differ the same way.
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
  public final ImageView btnSelectTracker;

  @NonNull
  public final View chartHolder;

  @NonNull
  public final LinearLayout hrType0;

  @NonNull
  public final LinearLayout hrType1;

  @NonNull
  public final LinearLayout hrType2;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyMin;

  @NonNull
  public final ConstraintLayout lyNoData;

  /**
   * In the subclass this layout is the parent of two included recommendation item layouts; their
   * bindings are kept privately by the subclass, not here.
   */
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
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name, this is not the layout root: the subclass fills it from the view with id
   * root_view, while the outermost FrameLayout is held separately.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores each view argument in its matching field. Parameter order matters because the subclass
   * passes views by position from its binding array, so swapping two parameters of the same type
   * would bind the wrong view with no error.
   */
  protected FragmentHeartRateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, FrameLayout bgView, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
      ImageView btnBack, LinearLayout btnPickDate, ImageView btnReminder, ImageView btnSelectTracker,
      View chartHolder, LinearLayout hrType0, LinearLayout hrType1, LinearLayout hrType2,
      ImageView ivTip, LottieAnimationView lottieLoading, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverage, ConstraintLayout lyChart,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMax,
      LinearLayout lyMin, ConstraintLayout lyNoData, LinearLayout lyRecommend,
      LinearLayout lyStatistics, ConstraintLayout lyTrackerBubble, LinearLayout lyType,
      LinearLayout noItemsView, PieChart pieChartView, RecyclerView recyclerView,
      ConstraintLayout rootView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvAverage, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvEmptyTip, CustomTextView tvMax, CustomTextView tvMin,
      CustomTextView tvTip, CustomTextView tvTitle) {
    // Must run first; the runtime keeps the root and component here. _localFieldCount sizes its
    // table of observed fields, and the subclass gives zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.chartHolder = chartHolder;
    this.hrType0 = hrType0;
    this.hrType1 = hrType1;
    this.hrType2 = hrType2;
    this.ivTip = ivTip;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyMin = lyMin;
    this.lyNoData = lyNoData;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.noItemsView = noItemsView;
    this.pieChart = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverage = tvAverage;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvEmptyTip = tvEmptyTip;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that is already inflated, for example one inflated by the fragment framework,
   * using the app-wide default component.
   */
  public static FragmentHeartRateDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The runtime chooses the binding class by layout id, so this cast holds only when the view
    // was inflated from fragment_heart_rate_detail.
    return (FragmentHeartRateDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_heart_rate_detail);
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as inflateAttachedWithComponent with the default component.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // During inflation, parent supplies layout params even when attachToParent is false; when it
    // is true, the root is also added to parent.
    return (FragmentHeartRateDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_rate_detail, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false: the detached case that inflate relies on.
    return (FragmentHeartRateDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_rate_detail, null, false, bindingComponent);
  }
}
