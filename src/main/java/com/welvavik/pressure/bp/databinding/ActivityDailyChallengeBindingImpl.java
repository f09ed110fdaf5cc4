/*
 * Concrete binding for the daily challenge layout, which declares no variables or expressions. The
 * constructor has mapBindings walk the view tree once, placing the root at index 0 and each id
 * listed in sViewsWithIds at its mapped index. That array is passed to the base constructor in
 * field order. One dirty-flag word records whether a rebind is pending. invalidateAll sets the
 * flag and requests a rebind, and executeBindings only clears it, because there is nothing to
 * write into the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.ui.challenge.ChallengeView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ActivityDailyChallengeBindingImpl extends ActivityDailyChallengeBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The twenty-three ids use slots 1 to
        // 23, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_more, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.content_container, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_streak, 11);
        sViewsWithIds.put(R.id.tv_year, 12);
        sViewsWithIds.put(R.id.tv_best_streak, 13);
        sViewsWithIds.put(R.id.ly_challenge, 14);
        sViewsWithIds.put(R.id.challenge_view, 15);
        sViewsWithIds.put(R.id.btn_action, 16);
        sViewsWithIds.put(R.id.bg_action, 17);
        sViewsWithIds.put(R.id.btn_container, 18);
        sViewsWithIds.put(R.id.iv_add, 19);
        sViewsWithIds.put(R.id.tv_action, 20);
        sViewsWithIds.put(R.id.tv_action_desc, 21);
        sViewsWithIds.put(R.id.btn_history, 22);
        sViewsWithIds.put(R.id.lottie_finish, 23);
    }

    /**
     * @param bindingComponent   The binding component to use to create the binding.
     * @param root               The root view connected to this binding.
     */
    public ActivityDailyChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 covers the root at slot 0 plus the twenty-three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityDailyChallengeBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Each argument takes its slot from the table above. For example, bgAction is bindings[17]
        // because R.id.bg_action maps to 17, and container is bindings[0], the root itself. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
                , (android.widget.ImageView) bindings[4]
                , (com.welvavik.pressure.bp.ui.challenge.ChallengeView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[23]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
        );
        // Clears the tag the layout placed on the root. setRootTag then ties this binding to the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this binding's lock, so invalidation
        // and execution do not race on it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags marks the pass as done; with no expressions, nothing else is
            // applied to the views.
            mDirtyFlags = 0;
        }
    }
}
