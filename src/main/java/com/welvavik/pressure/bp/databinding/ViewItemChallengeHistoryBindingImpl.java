/*
 * Binds the challenge history row: the constructor has mapBindings collect the root FrameLayout
 * and seven child views in one pass, hands the children to the superclass in its parameter order,
 * registers itself on the root and requests a rebind. A ChallengeModel can be set by setVariable
 * or setModel, but executeBindings only clears the dirty flags without touching any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemChallengeHistoryBindingImpl extends ViewItemChallengeHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold the id-tagged children and slot 0 the root, hence 8 slots in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.challenge_view, 1);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.content_container, 2);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_challenge, 3);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_best_streak, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_date, 5);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_streak, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_year, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewItemChallengeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemChallengeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example the view with id
        // challenge_view must be a ChallengeView, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.ui.challenge.ChallengeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero mask makes hasPendingBindings report true until executeBindings resets
                // it.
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
        // Returns true only for BR.model; any other id leaves model unchanged and returns false. A
        // non-null value of another type throws ClassCastException at the cast.
        if (com.welvavik.pressure.bp.BR.model == variableId) {
            setModel((com.welvavik.pressure.bp.beans.ChallengeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvavik.pressure.bp.beans.ChallengeModel Model) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.model = Model;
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
