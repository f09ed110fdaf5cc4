/*
 * Concrete binding for the challenge layout, with no variables and no observed fields. Its
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a 16-slot array indexed
 * through sViewsWithIds, then passes the slots to the parent constructor. The dirty flag starts
 * set, and invalidateAll sets it again and schedules a rebind. executeBindings only clears the
 * flag, so a rebind changes no view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.RangeView;
import com.welvavik.pressure.bptracker.R;

public class ViewChallengeBindingImpl extends ViewChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // these 15 entries plus the root account for the 16 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_finish1, 1);
        sViewsWithIds.put(R.id.iv_state, 2);
        sViewsWithIds.put(R.id.btn_finish2, 3);
        sViewsWithIds.put(R.id.iv_state2, 4);
        sViewsWithIds.put(R.id.btn_finish3, 5);
        sViewsWithIds.put(R.id.iv_state3, 6);
        sViewsWithIds.put(R.id.btn_finish4, 7);
        sViewsWithIds.put(R.id.iv_state4, 8);
        sViewsWithIds.put(R.id.btn_finish5, 9);
        sViewsWithIds.put(R.id.iv_state5, 10);
        sViewsWithIds.put(R.id.btn_finish6, 11);
        sViewsWithIds.put(R.id.iv_state6, 12);
        sViewsWithIds.put(R.id.btn_finish7, 13);
        sViewsWithIds.put(R.id.iv_state7, 14);
        sViewsWithIds.put(R.id.range_view, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ViewChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons sit at odd slots 1 to 13 and icons at even slots 2 to 14, matching
        // sViewsWithIds. For example, btn_finish3 was put at 5 and iv_state3 at 6. The 0 local
        // field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (RangeView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root so it can be
        // retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags are guarded by this instance's lock.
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
        // There are no variables, so any id is accepted, nothing is stored, and every call reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does, after which hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
