/*
 * Concrete binding for the step screen. A static table assigns each view id in the layout a slot,
 * the public constructor maps the inflated hierarchy into a 27-slot array with that table, and the
 * private constructor hands those slots to the base class in its parameter order. The layout has
 * no variables or expressions, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Every read and write of the flag happens under the instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bptracker.R;

public class ActivityStepBindingImpl extends ActivityStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array, starting at 1 because slot 0 holds the
     * root. For example, R.id.btn_back goes to slot 2, which the private constructor casts to
     * ImageView and passes as btnBack.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.ly_data, 3);
        sViewsWithIds.put(R.id.tv_goal, 4);
        sViewsWithIds.put(R.id.ly_step_goal, 5);
        sViewsWithIds.put(R.id.tv_step_goal, 6);
        sViewsWithIds.put(R.id.arc_progress, 7);
        sViewsWithIds.put(R.id.tv_today_step, 8);
        sViewsWithIds.put(R.id.iv_calories, 9);
        sViewsWithIds.put(R.id.tv_today_calories, 10);
        sViewsWithIds.put(R.id.ly_step_time, 11);
        sViewsWithIds.put(R.id.tv_step_time, 12);
        sViewsWithIds.put(R.id.ly_step_distance, 13);
        sViewsWithIds.put(R.id.tv_step_distance, 14);
        sViewsWithIds.put(R.id.ly_line_chart, 15);
        sViewsWithIds.put(R.id.tv_detail, 16);
        sViewsWithIds.put(R.id.btn_select_range, 17);
        sViewsWithIds.put(R.id.spinner, 18);
        sViewsWithIds.put(R.id.tv_max, 19);
        sViewsWithIds.put(R.id.tv_min, 20);
        sViewsWithIds.put(R.id.tv_average, 21);
        sViewsWithIds.put(R.id.bar_chart, 22);
        sViewsWithIds.put(R.id.ly_permission, 23);
        sViewsWithIds.put(R.id.tv_unlock_sth, 24);
        sViewsWithIds.put(R.id.btn_unlock, 25);
        sViewsWithIds.put(R.id.tv_permission_tip, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus the 26 ids in sViewsWithIds. It must stay
        // one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each cast index must match
        // the slot sViewsWithIds gives that view; for example, tv_average is slot 21, so
        // bindings[21] fills tvAverage.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[7]
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later lookup
        // on that view returns it. invalidateAll comes last, so the first rebind is requested only
        // after every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is updated here because the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
