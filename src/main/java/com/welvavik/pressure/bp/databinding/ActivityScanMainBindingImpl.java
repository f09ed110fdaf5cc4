/*
 * Concrete binding for activity_scan_main. A static table gives each view id a slot in the array
 * that mapBindings fills, and the private constructor passes those slot views up to the abstract
 * parent. The layout has no variables or observed fields, so setVariable accepts every id,
 * onFieldChange ignores changes, and executeBindings only clears the dirty flag. invalidateAll
 * sets bit 1 and requests a rebind, and hasPendingBindings stays true until that rebind clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bptracker.R;

public class ActivityScanMainBindingImpl extends ActivityScanMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the five ids take slots 1 to 5 and
        // mapBindings is asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_history, 3);
        sViewsWithIds.put(R.id.ly_guide_mask, 4);
        sViewsWithIds.put(R.id.btn_scan, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityScanMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScanMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnHistory comes from
        // slot 3 and tvTitle from slot 2. The 0 is the local field count, since nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
