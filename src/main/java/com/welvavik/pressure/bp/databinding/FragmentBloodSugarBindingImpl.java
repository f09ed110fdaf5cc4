/*
 * Fills the blood-sugar binding from an inflated view tree. A static id-to-slot table drives
 * mapBindings over 40 slots. The private constructor passes 39 of those views to the base class
 * and keeps the root frame itself. With no includes, variables or observed fields, the only state
 * is a dirty flag: invalidateAll sets it to 0x1, hasPendingBindings reads it and executeBindings
 * clears it. The constructor ends with invalidateAll, so a new binding reports pending work until
 * its first rebind runs.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bptracker.R;

public class FragmentBloodSugarBindingImpl extends FragmentBloodSugarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids fill slots 1 to 39, and slot 0, the root, is absent. For example,
        // R.id.tv_recent_value maps to 12, and bindings[12] is passed as the tvRecentValue
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_reminder, 3);
        sViewsWithIds.put(R.id.btn_history, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ly_type, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.btn_select_state, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.ly_summary, 10);
        sViewsWithIds.put(R.id.tv_recent_title, 11);
        sViewsWithIds.put(R.id.tv_recent_value, 12);
        sViewsWithIds.put(R.id.tv_recent_unit, 13);
        sViewsWithIds.put(R.id.tv_ave_3day_title, 14);
        sViewsWithIds.put(R.id.tv_ave_3day_value, 15);
        sViewsWithIds.put(R.id.tv_ave_3day_unit, 16);
        sViewsWithIds.put(R.id.tv_ave_week_title, 17);
        sViewsWithIds.put(R.id.tv_ave_week_value, 18);
        sViewsWithIds.put(R.id.tv_ave_week_unit, 19);
        sViewsWithIds.put(R.id.tv_ave_month_title, 20);
        sViewsWithIds.put(R.id.tv_ave_month_value, 21);
        sViewsWithIds.put(R.id.tv_ave_month_unit, 22);
        sViewsWithIds.put(R.id.tv_ave_year_title, 23);
        sViewsWithIds.put(R.id.tv_ave_year_value, 24);
        sViewsWithIds.put(R.id.tv_ave_year_unit, 25);
        sViewsWithIds.put(R.id.tv_ave_all_title, 26);
        sViewsWithIds.put(R.id.tv_ave_all_value, 27);
        sViewsWithIds.put(R.id.tv_ave_all_unit, 28);
        sViewsWithIds.put(R.id.ly_chart, 29);
        sViewsWithIds.put(R.id.bar_chart_view, 30);
        sViewsWithIds.put(R.id.ly_history, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.btn_all_history, 33);
        sViewsWithIds.put(R.id.ly_guide_mask, 34);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 35);
        sViewsWithIds.put(R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(R.id.iv_tip, 37);
        sViewsWithIds.put(R.id.tv_tip, 38);
        // 39 is the last slot, which is why the bindings array has 40 entries.
        sViewsWithIds.put(R.id.btn_add_record, 39);
    }
    /**
     * Slot 0 of the bindings array; it is kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots cover indices 0 to 39, matching sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order.
        // For example, the 3-day title, unit and value come from slots 14, 16 and 15.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[30]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Once mapBindings has located the root frame, its tag is set to null.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Runs after every instance field initializer, including mDirtyFlags at the bottom of the
        // class, so this sets the flag from all ones to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while the flag is nonzero, for example 0x1 from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every variable id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, since 0 local fields were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions or child bindings, so there is
            // nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java applies instance field initializers before the constructor
     * body, so placing this at the end of the class does not change when it takes effect.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
