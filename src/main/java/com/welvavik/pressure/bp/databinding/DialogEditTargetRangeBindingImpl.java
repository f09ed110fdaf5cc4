/*
 * Data binding implementation for the target range edit dialog. mapBindings collects the root and
 * twelve id-tagged views into a thirteen-slot array, and the private constructor reorders those
 * slots into DialogEditTargetRangeBinding's parameters. No variables or observed fields exist, so
 * the dirty flag tracks only a pending pass, and executeBindings clears it without writing to any
 * view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bptracker.R;

public class DialogEditTargetRangeBindingImpl extends DialogEditTargetRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the ids in this order, with slot 0 kept for the root; note tv_range_2 takes
        // slot 9 before et_range_2 takes 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_unit, 2);
        sViewsWithIds.put(R.id.btn_mg, 3);
        sViewsWithIds.put(R.id.btn_mol, 4);
        sViewsWithIds.put(R.id.et_range_0, 5);
        sViewsWithIds.put(R.id.tv_range_0, 6);
        sViewsWithIds.put(R.id.et_range_1, 7);
        sViewsWithIds.put(R.id.tv_range_1, 8);
        sViewsWithIds.put(R.id.tv_range_2, 9);
        sViewsWithIds.put(R.id.et_range_2, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogEditTargetRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogEditTargetRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: btnCancel receives slot 12, btnSave slot 11, etRange2 slot 10
        // and tvRange2 slot 9, matching the ids mapped above; a mismatch would throw a
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomEditView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomEditView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomEditView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag, then setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending pass so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pass; no variable has its own bit.
                mDirtyFlags = 0x1L;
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
        // Reports success for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock that invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
