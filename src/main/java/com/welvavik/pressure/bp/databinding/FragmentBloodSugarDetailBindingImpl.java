/*
 * Concrete binding for fragment_blood_sugar_detail: it locates the layout's views in one pass into
 * a 58-slot array and hands them to the parent constructor, and it owns two nested bindings for
 * the item_insights_recommend layouts included inside lyRecommend. The static tables sIncludes and
 * sViewsWithIds tell mapBindings which slot each view lands in, and the constructor then reads
 * that array by fixed index. No variables or observable fields exist, so a rebind only clears a
 * dirty flag and forwards execution, invalidation, pending checks and the lifecycle owner to the
 * two nested bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;

public class FragmentBloodSugarDetailBindingImpl extends FragmentBloodSugarDetailBinding  {

    /**
     * Both tables are built once in the static block, shared by all instances, and read by
     * mapBindings during construction.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the length of the bindings array: slots 0 to 3 hold the root, lyRecommend and the
        // two nested bindings, and slots 4 to 57 are filled through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // Slot 1, the lyRecommend container, holds two item_insights_recommend includes whose
        // bindings go to slots 2 and 3; the tag strings come from StringDecoder and have to match
        // the include tags in the layout for mapBindings to find them.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend, R.layout.item_insights_recommend});
        // Maps each R.id to its slot, so a view found by id lands at a fixed index; for example
        // R.id.bar_chart_view goes to 35, which the constructor casts to BarChart. Moving a slot
        // here requires the same move in the constructor's argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_select_tracker, 8);
        sViewsWithIds.put(R.id.btn_reminder, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_type, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.btn_select_state, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.ly_summary, 15);
        sViewsWithIds.put(R.id.tv_recent_title, 16);
        sViewsWithIds.put(R.id.tv_recent_value, 17);
        sViewsWithIds.put(R.id.tv_recent_unit, 18);
        sViewsWithIds.put(R.id.tv_ave_3day_title, 19);
        sViewsWithIds.put(R.id.tv_ave_3day_value, 20);
        sViewsWithIds.put(R.id.tv_ave_3day_unit, 21);
        sViewsWithIds.put(R.id.tv_ave_week_title, 22);
        sViewsWithIds.put(R.id.tv_ave_week_value, 23);
        sViewsWithIds.put(R.id.tv_ave_week_unit, 24);
        sViewsWithIds.put(R.id.tv_ave_month_title, 25);
        sViewsWithIds.put(R.id.tv_ave_month_value, 26);
        sViewsWithIds.put(R.id.tv_ave_month_unit, 27);
        sViewsWithIds.put(R.id.tv_ave_year_title, 28);
        sViewsWithIds.put(R.id.tv_ave_year_value, 29);
        sViewsWithIds.put(R.id.tv_ave_year_unit, 30);
        sViewsWithIds.put(R.id.tv_ave_all_title, 31);
        sViewsWithIds.put(R.id.tv_ave_all_value, 32);
        sViewsWithIds.put(R.id.tv_ave_all_unit, 33);
        sViewsWithIds.put(R.id.ly_chart, 34);
        sViewsWithIds.put(R.id.bar_chart_view, 35);
        sViewsWithIds.put(R.id.ly_history, 36);
        sViewsWithIds.put(R.id.recycler_view, 37);
        sViewsWithIds.put(R.id.btn_all_history, 38);
        sViewsWithIds.put(R.id.ly_statistics, 39);
        sViewsWithIds.put(R.id.pie_chart_view, 40);
        sViewsWithIds.put(R.id.bs_type_0, 41);
        sViewsWithIds.put(R.id.bs_type_1, 42);
        sViewsWithIds.put(R.id.bs_type_2, 43);
        sViewsWithIds.put(R.id.bs_type_3, 44);
        sViewsWithIds.put(R.id.ly_add_alarm, 45);
        sViewsWithIds.put(R.id.tv_alarm_title, 46);
        sViewsWithIds.put(R.id.tv_alarm_desc, 47);
        sViewsWithIds.put(R.id.ly_no_data, 48);
        sViewsWithIds.put(R.id.no_items_view, 49);
        sViewsWithIds.put(R.id.tv_empty_tip, 50);
        sViewsWithIds.put(R.id.ly_guide_mask, 51);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 52);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 53);
        sViewsWithIds.put(R.id.ly_guide_bubble, 54);
        sViewsWithIds.put(R.id.iv_tip, 55);
        sViewsWithIds.put(R.id.tv_tip, 56);
        sViewsWithIds.put(R.id.btn_add_record, 57);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Nested bindings of the two included recommend layouts, taken from slots 2 and 3; every
     * override below forwards to both of them.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView0;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;

    /**
     * mapBindings walks the view tree under root once, filling the 58-slot array from the two
     * static tables; the private constructor then unpacks that array.
     */
    public FragmentBloodSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count is 0 because nothing observable is tracked. Each cast assumes the element
     * at that slot has that type, so a layout change without a matching change here fails with
     * ClassCastException at inflation.
     */
    private FragmentBloodSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[35]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[57]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[49]
            , (com.github.mikephil.charting.charts.PieChart) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[56]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            );
        // lyRecommend and the root frame were found through binding tags rather than ids; clearing
        // the tags once mapped leaves them free for other use.
        this.lyRecommend.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView0 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers this binding as the container of the nested one, so a rebind requested by the
        // nested binding is routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view, so a later lookup or bind on the same view returns
        // this instance.
        setRootTag(root);
        // Sets the dirty flag and resets both nested bindings, so the first rebind runs
        // executeBindings in full.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock keeps hasPendingBindings from reporting work that has
        // already started; the nested bindings then run outside the lock.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
