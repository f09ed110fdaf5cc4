/*
 * Concrete binding for dialog_time_picker, which declares no variables or expressions, so its
 * rebind cycle only manages a dirty flag. The public constructor has mapBindings walk the root and
 * fill a nine-slot array: slot 0 is the root LinearLayout and slots 1 to 8 are the ids in
 * sViewsWithIds. The private constructor then casts each slot into the parent's fields.
 * Construction ends with invalidateAll, which sets the flag and requests a rebind; executeBindings
 * clears it, after which hasPendingBindings reports false.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.np_view_year, 2);
        sViewsWithIds.put(R.id.np_view_month, 3);
        sViewsWithIds.put(R.id.np_view_day, 4);
        sViewsWithIds.put(R.id.np_view_hour, 5);
        sViewsWithIds.put(R.id.np_view_dot, 6);
        sViewsWithIds.put(R.id.np_view_minute, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }

    public DialogTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnSave sits in slot 8
        // but comes first, and npViewDay in slot 4 comes second. A swap here would throw
        // ClassCastException or wire the wrong picker.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[8]
            , (NumberPickerView) bindings[4]
            , (NumberPickerView) bindings[6]
            , (NumberPickerView) bindings[5]
            , (NumberPickerView) bindings[7]
            , (NumberPickerView) bindings[3]
            , (NumberPickerView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only clears the flags under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
