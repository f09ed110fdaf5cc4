/*
 * Wraps an inflated date-and-time picker layout for data binding. The public constructor has
 * mapBindings collect seven views by index, with index 0 being the root ConstraintLayout and
 * indexes 1 to 6 taken from sViewsWithIds. The private constructor then passes six of them to the
 * superclass. A single dirty-flag word tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it without writing to any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bptracker.R;

public class ViewDateTimePickerBindingImpl extends ViewDateTimePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.np_view_year, 1);
        sViewsWithIds.put(R.id.np_view_month, 2);
        sViewsWithIds.put(R.id.np_view_day, 3);
        sViewsWithIds.put(R.id.np_view_hour, 4);
        sViewsWithIds.put(R.id.view_dot, 5);
        sViewsWithIds.put(R.id.np_view_minute, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDateTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDateTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[6]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[2]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and then setRootTag stores this binding on the root so it can be
        // found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's monitor, like every read and write of mDirtyFlags,
                // because a plain long is not written atomically.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
