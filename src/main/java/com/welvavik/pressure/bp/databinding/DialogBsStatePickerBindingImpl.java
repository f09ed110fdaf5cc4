/*
 * Implements the state-picker binding by mapping the title and recycler list into slots 1 and 2
 * with the root LinearLayout in slot 0. It routes the one declared variable, clickListener, from
 * the generic setVariable call to the typed setter. The setter keeps the listener in the parent's
 * field, while executeBindings only clears the dirty flags and writes nothing to the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bptracker.R;

public class DialogBsStatePickerBindingImpl extends DialogBsStatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title in slot 1 becomes the tvTitle argument that the parent stores as titleText, and
        // recycler_view in slot 2 becomes recyclerView.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBsStatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots here: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBsStatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag used while mapping is cleared, then setRootTag attaches this binding to the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 1 (0x2) as its full-rebind flag; any non-zero value keeps
                // hasPendingBindings true.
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
        // BR.clickListener is the id of the clickListener variable
        if (com.welvavik.pressure.bp.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the given
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener for getClickListener; no dirty bit is set and no rebind is
        // requested.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work done, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully dirty so a rebind counts as pending before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
