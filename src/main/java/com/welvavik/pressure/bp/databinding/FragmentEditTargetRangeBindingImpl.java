/*
 * Builds the edit-target-range binding from an inflated ConstraintLayout tree, including two
 * nested bindings for included layouts. mapBindings fills a nine-slot array: slots 4 to 8 come
 * from the ID table, and slots 1 to 3, which are not in it, are found through view tags. The
 * constructor passes the plain views to the superclass and binds the included roots separately. It
 * then tags the root and schedules a rebind that only clears the dirty flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bptracker.R;

public class FragmentEditTargetRangeBindingImpl extends FragmentEditTargetRangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The IDs start at 4 because slots 0 to 3 are taken by the root, the range list and the
        // two included layouts.
        sViewsWithIds.put(R.id.ly_title_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.native_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding includedBinding1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding includedBinding2;

    public FragmentEditTargetRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditTargetRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // lyRangeList was found through its tag, so the tag is cleared only after the superclass
        // has stored the view, freeing the tag for app use.
        this.lyRangeList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object includedRoot1 = bindings[2];
        // If an included root is missing from the tree, its slot is null and the nested binding is
        // null rather than an error, which is why both fields are @Nullable.
        this.includedBinding1 = (includedRoot1 != null) ? com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding.bind((android.view.View) includedRoot1) : null;
        Object includedRoot2 = bindings[3];
        this.includedBinding2 = (includedRoot2 != null) ? com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding.bind((android.view.View) includedRoot2) : null;
        setRootTag(root);
        // invalidateAll comes last, so the rebind is requested only after every field above is
        // assigned.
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
