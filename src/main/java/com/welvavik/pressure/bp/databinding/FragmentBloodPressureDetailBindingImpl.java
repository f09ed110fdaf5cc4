/*
 * Connects an inflated blood-pressure detail layout to its binding. The static tables tell
 * mapBindings which view lands in which of 53 slots. The private constructor hands those views to
 * the base class and keeps two included recommendation-card bindings as children. Nothing is bound
 * to variables or observed fields, so rebinding only clears a dirty flag and forwards work to the
 * children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own state first and then both children in order, so the cards are refreshed
 * whenever this binding is.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;

public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding  {

    /**
     * Describes which included layouts sit under which parent slot; mapBindings reads it together
     * with sViewsWithIds to fill the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; only views listed here or
     * found through sIncludes get a slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 53 must match the count passed to mapBindings in the public constructor, because
        // both describe the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // two recommendation cards included inside the layout at index 1
        sIncludes.setIncludes(1,
            new String[] {StringDecoder.decode("", ""),
                StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend,
                R.layout.item_insights_recommend});
        // Ids listed here fill slots 4 to 52, and slots 0 to 3 never appear in it. For example,
        // R.id.tv_title maps to 6, so bindings[6] is the text view passed as the last
        // base-constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_select_tracker, 7);
        sViewsWithIds.put(R.id.btn_reminder, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ly_type, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_pick_date, 12);
        sViewsWithIds.put(R.id.tv_date_range, 13);
        sViewsWithIds.put(R.id.ly_mode, 14);
        sViewsWithIds.put(R.id.btn_left, 15);
        sViewsWithIds.put(R.id.tv_mode, 16);
        sViewsWithIds.put(R.id.btn_right, 17);
        sViewsWithIds.put(R.id.ly_chart, 18);
        sViewsWithIds.put(R.id.ly_systolic, 19);
        sViewsWithIds.put(R.id.tv_systolic, 20);
        sViewsWithIds.put(R.id.ly_diastolic, 21);
        sViewsWithIds.put(R.id.tv_diastolic, 22);
        sViewsWithIds.put(R.id.ly_pulse, 23);
        sViewsWithIds.put(R.id.tv_pulse, 24);
        sViewsWithIds.put(R.id.bar_chart_view, 25);
        sViewsWithIds.put(R.id.chart_holder, 26);
        sViewsWithIds.put(R.id.ly_history, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.btn_all_history, 29);
        sViewsWithIds.put(R.id.ly_statistics, 30);
        sViewsWithIds.put(R.id.pie_chart_view, 31);
        sViewsWithIds.put(R.id.bp_type_0, 32);
        sViewsWithIds.put(R.id.bp_type_1, 33);
        sViewsWithIds.put(R.id.bp_type_2, 34);
        sViewsWithIds.put(R.id.bp_type_3, 35);
        sViewsWithIds.put(R.id.bp_type_4, 36);
        sViewsWithIds.put(R.id.bp_type_5, 37);
        sViewsWithIds.put(R.id.ly_add_alarm, 38);
        sViewsWithIds.put(R.id.tv_alarm_title, 39);
        sViewsWithIds.put(R.id.tv_alarm_desc, 40);
        sViewsWithIds.put(R.id.ly_no_data, 41);
        sViewsWithIds.put(R.id.no_items_view, 42);
        sViewsWithIds.put(R.id.tv_empty_tip, 43);
        sViewsWithIds.put(R.id.ly_guide_mask, 44);
        sViewsWithIds.put(R.id.ly_step_guide_mask, 45);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 46);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 47);
        sViewsWithIds.put(R.id.ly_guide_bubble, 48);
        sViewsWithIds.put(R.id.iv_tip, 49);
        sViewsWithIds.put(R.id.tv_tip, 50);
        sViewsWithIds.put(R.id.btn_add_record, 51);
        // 52 is the highest slot, one below the array size of 53 used for sIncludes and
        // mapBindings.
        sViewsWithIds.put(R.id.guide_finger_bp, 52);
    }
    /**
     * A single dirty bit: nonzero means a rebind is pending. The initial -1 is replaced by 0x1
     * when the constructor calls invalidateAll, and executeBindings resets it to 0. Every access
     * to it is synchronized on this binding.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView02;

    /**
     * mapBindings walks the already-inflated tree under root and returns the 53-slot array that
     * the private constructor unpacks.
     */
    public FragmentBloodPressureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. Each cast assumes the view
        // in that slot has that class, so changing a view's type in the layout without changing
        // the cast fails with ClassCastException here. Slot 0 is the root FrameLayout and slot 1
        // the include parent.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[51]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[42]
            , (com.github.mikephil.charting.charts.PieChart) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Once mapBindings has located the include parent and the root, their tags are set to
        // null.
        this.lyRecommend.setTag(null);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, because invalidateAll calls into mboundView01 and mboundView02, which
        // are assigned only just above. It leaves mDirtyFlags at 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so they have work to do when executeBindings forwards
        // to them.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is read under the lock, and each child is asked outside it. The method
            // returns true at the first source of pending work. Right after construction the flag
            // is 0x1, so the children are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the children run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, first card before second.
        com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding.executeBindingsOn(mboundView01);
        com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding.executeBindingsOn(mboundView02);
    }
}
