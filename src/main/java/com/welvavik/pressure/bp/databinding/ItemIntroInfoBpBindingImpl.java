/*
 * Finds the four views of the intro info item through a three-entry id-to-slot table and hands
 * them, cast to their types, to the parent constructor. A single mDirtyFlags word, read and
 * written under the object's lock, is the only state shared by invalidateAll, hasPendingBindings
 * and executeBindings. It is set to 1 to request a rebind, checked against 0, and cleared again.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public class ItemIntroInfoBpBindingImpl extends ItemIntroInfoBpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 come from this table and slot 0 is always the root, giving the array size
        // of 4 used by the public constructor.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ly_bg, 1);
        sViewsWithIds.put(R.id.tv_info_title, 2);
        sViewsWithIds.put(R.id.iv_info_cover, 3);
    }

    /**
     * Set to -1 so that a freshly built binding counts as having pending bindings.
     */
    private long mDirtyFlags = -1L;

    public ItemIntroInfoBpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemIntroInfoBpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (CustomTextView) bindings[2]
        );
        // Removes the mapping tag from the root, then records this binding on the root view.
        // invalidateAll is called only after every field has been assigned.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, leaving every view as it was inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
