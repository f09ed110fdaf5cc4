/*
 * Concrete binding for the challenge history screen: it gathers six typed view slots from the
 * inflated tree and passes them to the abstract parent. No includes or variables are involved. The
 * only state is a dirty flag, which invalidateAll sets and executeBindings clears, so a rebind
 * never touches the views. Construction ends by scheduling that first pass.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Created for R.layout.activity_challenge_history and fills the fields of
 * ActivityChallengeHistoryBinding.
 */
public class ActivityChallengeHistoryBindingImpl extends ActivityChallengeHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts appear in this layout.
        sIncludes = null;
        // Slots 1 to 5 are found by id; slot 0 is the root ConstraintLayout, which is found by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_back, 2);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_title, 3);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.recycler_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.lottie_finish, 5);
    }

    public ActivityChallengeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * For example, lottie_finish maps to slot 5 and is cast to LottieAnimationView as the third
     * view argument.
     */
    private ActivityChallengeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        // Clears the root tag that mapBindings already consumed.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and schedules a binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the flag is nonzero, which lasts from invalidateAll until executeBindings
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true, because the binding stores no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero observed fields means no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag; there are no expressions to apply to views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
