/*
 * Binds the heart-rate history row. The public constructor gathers ten views from the row's tree
 * into an array, and the private constructor casts each slot, hands the views to the superclass
 * and marks the binding dirty. setVariable sends the BR.item id to setItem, which only stores the
 * HrRecordModel reference. A pending rebind ends in executeBindings, which resets mDirtyFlags to
 * zero without writing to any view, so hasPendingBindings turns false after that pass. Every
 * method that reads or writes mDirtyFlags does so while holding the instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryHrBindingImpl extends ItemHistoryHrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here because it is
     * filled with the root view.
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
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_level, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.flow_layout, 7);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_record_time, 8);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_arrow, 9);
    }

    public ItemHistoryHrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root at index 0 plus the nine mapped ids at indices 1 to
        // 9. Adding an id to sViewsWithIds means raising this count, or its slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoryHrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned; for example, R.id.tv_bpm was put
        // at 3, so bindings[3] is the sixth view argument. Arguments follow the superclass
        // constructor's order, not slot order. The 0 is the local field count, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            );
        this.lyRoot.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind it schedules sees a binding whose views and root tag
        // are already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings
                // clears it. requestRebind then schedules that pass.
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
        // Only BR.item is accepted and passed to setItem. Any other id leaves state untouched and
        // returns false.
        if (com.welvavik.pressure.bp.BR.item == variableId) {
            setItem((com.welvavik.pressure.bp.beans.HrRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.beans.HrRecordModel Item) {
        // Only the reference is stored. No dirty flag is set and no rebind is requested, so this
        // call alone changes nothing on screen.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass is this reset. No view is read or written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
