/*
 * Builds the retention-dialog binding from an inflated tree whose root is a FrameLayout.
 * mapBindings fills an eight-slot array from the ID table. The private constructor passes slots 1
 * to 7 to the superclass and keeps slot 0. invalidateAll then schedules a rebind that only clears
 * the dirty flag, since the layout binds no variables.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bptracker.R;

public class FragmentDialogSubscribeRetentionBindingImpl extends FragmentDialogSubscribeRetentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table starts at 1 because mapBindings puts the root in slot 0. For example,
        // close_icon lands in slot 1 and becomes closeIcon.
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.ic_retention_vip, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.price_desc_text, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
        sViewsWithIds.put(R.id.privacy_policy_text, 6);
        sViewsWithIds.put(R.id.cancel_refund_text, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentDialogSubscribeRetentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest slot (7) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSubscribeRetentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // The root must be a FrameLayout here; any other root class makes this cast fail.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it to 1 marks the single pending rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because no observable was registered.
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
