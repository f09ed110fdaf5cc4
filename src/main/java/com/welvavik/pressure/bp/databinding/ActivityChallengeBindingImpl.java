/*
 * Concrete binding for the challenge screen: it maps an inflated view tree into eight typed slots
 * and hands them to the abstract parent. The layout has no includes and no variables. Its binding
 * cycle only tracks one dirty flag, which invalidateAll sets and executeBindings clears, without
 * updating any views. The constructor's final invalidateAll schedules that empty first pass.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Created for R.layout.activity_challenge; it fills the fields declared by
 * ActivityChallengeBinding.
 */
public class ActivityChallengeBindingImpl extends ActivityChallengeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Ids map to slots 1 to 7, while slot 0 is the root, which is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_back, 2);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_title, 3);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.top_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_top_title, 5);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_top, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.recycler_view, 7);
    }

    public ActivityChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root, becomes the container field; for example, recycler_view sits in slot 7 and
     * is passed fifth.
     */
    private ActivityChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            );
        // The root's binding tag has already been read by mapBindings, so it is cleared here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value in mDirtyFlags counts as pending; requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so every call returns true and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields, nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because no view in this layout has a binding expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
