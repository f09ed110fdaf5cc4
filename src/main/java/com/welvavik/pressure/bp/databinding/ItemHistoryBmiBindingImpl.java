/*
 * Builds the BMI history row binding. A static table maps nine ids to slots 1 to 9, and
 * mapBindings fills a ten-slot array with the FrameLayout root at slot 0. The private constructor
 * casts each slot into the base class's parameter order. A model arrives either through setModel
 * or through setVariable with BR.model, and is kept in the base class field mModel.
 * executeBindings writes to no view; a rebind only clears the dirty flags.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryBmiBindingImpl extends ItemHistoryBmiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here differ from the constructor's alphabetical parameter order, so the
        // casts below pick each view by its number.
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_content, 1);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_weight, 2);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_weight_unit, 3);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_height, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_level, 5);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_level, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_tags, 7);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_time, 8);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_more, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHistoryBmiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids. The count must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBmiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tv_weight is slot 2 and tv_weight_unit is slot 3. So bindings[2] becomes
        // tvWeight and bindings[3] becomes tvWeightUnit, even though they are eighth and ninth in
        // the argument list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is 0x2L rather than the 0x1L used by the bindings without variables.
                // Any nonzero value still leaves hasPendingBindings true.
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
        // Example: a caller passing BR.model with a BmiRecordModel reaches setModel and gets true.
        // Any other id returns false and the value is ignored. A non-null object of another type
        // throws a ClassCastException at the cast.
        if (com.welvavik.pressure.bp.BR.model == variableId) {
            setModel((com.welvavik.pressure.bp.beans.BmiRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvavik.pressure.bp.beans.BmiRecordModel Model) {
        // Stores the reference that getModel returns. Null is accepted and simply clears the
        // model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
