/*
 * Binds the QR-scan history row to its sixteen views. The public constructor collects the views
 * into an array by the id-to-slot table, and the private constructor casts each slot into its
 * superclass position, tags the root and marks the binding dirty. setVariable routes only BR.item
 * into setItem, which stores the FoodBean without scheduling anything. When the scheduled rebind
 * runs, executeBindings clears mDirtyFlags and writes nothing to the views. invalidateAll,
 * hasPendingBindings and executeBindings all touch mDirtyFlags under the instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryQrScanBindingImpl extends ItemHistoryQrScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the fifteen non-root ids gets a slot from 1 to 15, and index 0 is kept for the root
     * view.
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
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.cv_food, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_food_img, 7);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_food_name, 8);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_val, 9);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_val_unit, 10);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.flow_layout, 11);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_record_time, 12);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_energy_container, 13);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_energy_value, 14);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_energy_unit, 15);
    }

    public ItemHistoryQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 16 is the root slot plus fifteen mapped ids. Any id added to the table needs
        // this count raised to stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHistoryQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // R.id.tv_energy_unit was put at 15, so bindings[15] becomes tvEnergyUnit, the ninth view
        // argument, and bindings[0] becomes lyRoot. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.nex3z.flowlayout.FlowLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            );
        // The root tag is cleared before setRootTag records this binding on root.
        this.lyRoot.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that executeBindings and invalidateAll use, so
            // it never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item reaches setItem. Any other id returns false and changes nothing.
        if (com.welvavik.pressure.bp.BR.item == variableId) {
            setItem((com.welvavik.pressure.bp.beans.FoodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.beans.FoodBean Item) {
        // Only the field changes. With no dirty flag set or rebind requested, a new item shows
        // nothing until other code triggers a pass.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which fits the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This reset is all the binding pass does, so no view text or image is set from mItem
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
