/*
 * Concrete binding for the heart-rate detail layout; it finds its views by position and keeps two
 * included recommendation item bindings in step with itself. A static table maps 42 view ids to
 * slots 4 through 45 and records two item_insights_recommend includes in slots 2 and 3, inside
 * slot 1. mapBindings walks the view tree once to fill a 46-slot array from these tables. The
 * private constructor hands the slots to the parent type, keeps the outer frame and both included
 * bindings, then marks everything dirty. This binding stores no variables and observes no fields,
 * so a rebind only clears its dirty flag and runs the pending bindings of the two included items.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * Every view reference lives in the parent's fields; this class adds only the root frame, the two
 * included bindings and a dirty flag.
 */
public class FragmentHeartRateDetailBindingImpl extends FragmentHeartRateDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the total slot count; it must match the count passed to mapBindings, which is the
        // highest slot index, 45, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // Slot 1 is the container (lyRecommend). Both includes use the same layout and go to slots
        // 2 and 3, which the constructor reads back as recommendFirst and recommendSecond. The
        // three arrays are parallel: the nth tag, slot and layout describe the same include.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bptracker.R.layout.item_insights_recommend, com.welvavik.pressure.bptracker.R.layout.item_insights_recommend});
        // Each id here is placed at the given slot so the constructor can cast the view found for
        // it to the right type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.root_view, 5);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_select_tracker, 8);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_reminder, 9);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_type, 11);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_detail, 12);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_pick_date, 13);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_date_range, 14);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_chart, 15);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_max, 16);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_max, 17);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_min, 18);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_min, 19);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_average, 20);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_average, 21);
        // The layout id is bar_chart_view while the parent field is barChart; slot 22 is what
        // links them.
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bar_chart_view, 22);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.chart_holder, 23);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_history, 24);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.recycler_view, 25);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_all_history, 26);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_statistics, 27);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.pie_chart_view, 28);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.hr_type_0, 29);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.hr_type_1, 30);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.hr_type_2, 31);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_add_alarm, 32);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_alarm_title, 33);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_alarm_desc, 34);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_no_data, 35);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.no_items_view, 36);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_empty_tip, 37);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_guide_mask, 38);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_alarm_bubble, 39);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_tracker_bubble, 40);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_guide_bubble, 41);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_tip, 42);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_tip, 43);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_add_record, 44);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.lottie_loading, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Annotated nullable but always assigned from slot 2 in the constructor. Later methods call it
     * with no null check, so the include must be present in the layout.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendSecond;

    /**
     * Entry used by the runtime: maps the view tree once, then delegates to the private
     * constructor with the filled array.
     */
    public FragmentHeartRateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each argument is cast from its slot
        // in the parent constructor's parameter order; for example, slot 22 becomes barChart and
        // slot 1 becomes lyRecommend.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (com.github.mikephil.charting.charts.PieChart) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            );
        // Slots 0 and 1 are found by tag rather than by id, so their tags are cleared once mapping
        // has read them.
        this.lyRecommend.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the include as a child of this binding so rebinding and lifecycle changes here
        // reach it.
        setContainedBinding(this.recommendFirst);
        this.recommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendSecond);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first binding pass for this binding and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 marks this binding dirty. The lock guards the flag against executeBindings
        // clearing it on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated too, so the scheduled pass also rebinds them.
        recommendFirst.invalidateAll();
        recommendSecond.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include still has work. Checks run in that order, and the
     * lock is held only while reading this binding's own flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value, so setting a variable
     * changes nothing in the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on to both includes so they follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendFirst.setLifecycleOwner(lifecycleOwner);
        recommendSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are registered, so this is never asked to react; returning false reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag before running the includes, so a change made while they bind marks this
     * binding dirty again instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendFirst);
        executeBindingsOn(recommendSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
