/*
 * Maps the inflated fragment_info_detail_item tree into the base class's fields and keeps a dirty
 * flag that the data binding library polls. The public constructor asks mapBindings for an
 * eight-slot array, with sViewsWithIds placing each view that has an id at a fixed index. The
 * private constructor then casts those slots into the fields. The layout has no variables, so the
 * remaining overrides only manage the flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public class FragmentInfoDetailItemBindingImpl extends FragmentInfoDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value is the slot in the bindings array, and slot 0 is left for the root; for
        // example R.id.scroll_view lands in bindings[4] and becomes scrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.native_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public FragmentInfoDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInfoDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (NativeViewMulti) bindings[6]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[4]
            , (CustomTextView) bindings[3]
            );
        // Clears the layout tag on the root once it has been mapped, then setRootTag attaches this
        // binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 keeps hasPendingBindings true until the next executeBindings pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout defines no variable ids, so every value is ignored and true is returned for
        // every call.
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
            // No views depend on variables, so clearing the flag is the whole binding pass.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
