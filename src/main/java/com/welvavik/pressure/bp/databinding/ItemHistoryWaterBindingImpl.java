/*
 * Binds the water history row to its eleven views. The public constructor fills an array from the
 * view tree using the id-to-slot table. The private constructor casts each slot into the
 * superclass's constructor order, tags the root and calls invalidateAll. setVariable accepts only
 * BR.water and hands it to setWater, which stores the model without requesting a rebind.
 * executeBindings just clears mDirtyFlags, so hasPendingBindings goes false after each pass
 * without any view changing. All access to mDirtyFlags holds the instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryWaterBindingImpl extends ItemHistoryWaterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10, and the root fills slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_card, 1);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_placeholder, 2);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_bpm, 3);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_unit, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_level, 5);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_cup, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_cup_val, 7);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_cup_val_unit, 8);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.flow_layout, 9);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_record_time, 10);
    }

    public ItemHistoryWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten mapped ids, so it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHistoryWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are placed in the base constructor's order. For example, R.id.tv_cup_val at 7
        // becomes tvCupVal, the seventh argument, and bindings[0] becomes lyRoot. The 0 passed
        // first says no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            );
        // The root's tag is cleared, then setRootTag links this binding to root.
        this.lyRoot.setTag(null);
        setRootTag(root);
        // Placed after every field is set, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.water is accepted, and it is routed to setWater. Other ids return false.
        if (com.welvavik.pressure.bp.BR.water == variableId) {
            setWater((com.welvavik.pressure.bp.beans.WaterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWater(@Nullable com.welvavik.pressure.bp.beans.WaterModel Item) {
        // Storing alone sets no flag and requests no rebind.
        this.mWater = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False always, which is consistent with the zero field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; the views keep whatever they held
            // before.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
