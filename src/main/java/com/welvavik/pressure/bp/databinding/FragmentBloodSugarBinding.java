/*
 * Declares the view references for the blood-sugar screen and the static factories that produce
 * them. Each exposed view is held in a final field that the constructor assigns once, from views a
 * subclass finds in the inflated tree. The inflate methods inflate fragment_blood_sugar through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that already exists; the
 * shorter overloads supply DataBindingUtil's default component. Callers then reach the views
 * through the returned object's fields instead of lookups by id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentBloodSugarBinding extends ViewDataBinding {
    /**
     * Bar chart from the MPAndroidChart library; the subclass fills it from the slot mapped to
     * R.id.bar_chart_view.
     */
    @NonNull
    public final BarChart barChartView;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final LinearLayout btnAddRecord;
    @NonNull
    public final CustomTextView btnAllHistory;
    @NonNull
    public final ImageView btnHistory;
    @NonNull
    public final ImageView btnReminder;
    @NonNull
    public final LinearLayout btnSelectState;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final ConstraintLayout lyAlarmBubble;
    @NonNull
    public final FrameLayout lyChart;
    @NonNull
    public final ConstraintLayout lyGuideBubble;
    @NonNull
    public final View lyGuideMask;
    @NonNull
    public final LinearLayout lyHistory;
    /**
     * A HorizontalScrollView, while scrollView is a NestedScrollView, so the two scroll along
     * different axes.
     */
    @NonNull
    public final HorizontalScrollView lySummary;
    @NonNull
    public final LinearLayout lyType;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The summary text views come as title, unit and value fields for 3day, All, Month, Week and
     * Year, with the Recent set further down. The fields are sorted alphabetically. Layout order
     * differs: recent, 3-day, week, month, year and all, each as title, value, unit.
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
     * Parameters follow the same alphabetical order as the fields, and a subclass must pass views
     * in exactly this order. Many share the type CustomTextView, so a swap still compiles but
     * wires the wrong view. _localFieldCount is the number of observed fields the base
     * ViewDataBinding tracks.
     */
    protected FragmentBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChartView, View bgView, LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnHistory, ImageView btnReminder, LinearLayout btnSelectState, ImageView ivTip, ConstraintLayout lyAlarmBubble, FrameLayout lyChart, ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, HorizontalScrollView lySummary, LinearLayout lyType, RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView tvAve3dayTitle, CustomTextView tvAve3dayUnit, CustomTextView tvAve3dayValue, CustomTextView tvAveAllTitle, CustomTextView tvAveAllUnit, CustomTextView tvAveAllValue, CustomTextView tvAveMonthTitle, CustomTextView tvAveMonthUnit, CustomTextView tvAveMonthValue, CustomTextView tvAveWeekTitle, CustomTextView tvAveWeekUnit, CustomTextView tvAveWeekValue, CustomTextView tvAveYearTitle, CustomTextView tvAveYearUnit, CustomTextView tvAveYearValue, CustomTextView tvDetail, CustomTextView tvRecentTitle, CustomTextView tvRecentUnit, CustomTextView tvRecentValue, CustomTextView tvState, CustomTextView tvTip, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChartView = barChartView;
        this.bgView = bgView;
        this.btnAddRecord = btnAddRecord;
        this.btnAllHistory = btnAllHistory;
        this.btnHistory = btnHistory;
        this.btnReminder = btnReminder;
        this.btnSelectState = btnSelectState;
        this.ivTip = ivTip;
        this.lyAlarmBubble = lyAlarmBubble;
        this.lyChart = lyChart;
        this.lyGuideBubble = lyGuideBubble;
        this.lyGuideMask = lyGuideMask;
        this.lyHistory = lyHistory;
        this.lySummary = lySummary;
        this.lyType = lyType;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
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
        this.tvRecentTitle = tvRecentTitle;
        this.tvRecentUnit = tvRecentUnit;
        this.tvRecentValue = tvRecentValue;
        this.tvState = tvState;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_blood_sugar and returns the binding created
        // for it, typed by the explicit type argument.
        return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.fragment_blood_sugar, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.fragment_blood_sugar, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_blood_sugar instead of inflating a new
     * one.
     */
    public static FragmentBloodSugarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind creates the binding registered for this layout id, and the result is cast
        // to this type.
        return (FragmentBloodSugarBinding)bind(component, view, com.welvavik.pressure.bptracker.R.layout.fragment_blood_sugar);
    }
}
