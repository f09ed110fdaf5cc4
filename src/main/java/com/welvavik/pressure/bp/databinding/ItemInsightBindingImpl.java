/*
 * Binds the insight card to its views. The public constructor fills a four-slot array from the
 * view tree. The private constructor passes three cast slots to the superclass and keeps the root
 * CardView itself, because the base type has no field for it. setVariable routes BR.info to
 * setInfo, which stores the model only. executeBindings clears mDirtyFlags under the instance lock
 * without touching any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInsightBindingImpl extends ItemInsightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 go to the three ids; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_bg, 1);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_info_title, 2);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_info_cover, 3);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemInsightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus three ids; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInsightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.iv_info_cover was put at 3, so bindings[3] is ivInfoCover, the first argument. The
        // 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // The root is kept here so its tag can be cleared before setRootTag records this binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view reference is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nonzero value makes hasPendingBindings true until executeBindings runs.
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
        // Only BR.info is routed to setInfo. Other ids return false.
        if (com.welvavik.pressure.bp.BR.info == variableId) {
            setInfo((com.welvavik.pressure.bp.beans.InfoCateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welvavik.pressure.bp.beans.InfoCateModel Item) {
        // Storing alone marks nothing dirty and schedules no rebind.
        this.mInfo = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This reset is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
