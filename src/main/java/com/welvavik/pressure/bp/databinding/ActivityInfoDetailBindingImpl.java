/*
 * Supplies the concrete binding for activity_info_detail. A static table maps nine view ids to
 * slots in the array that mapBindings fills, and the private constructor hands those slots to the
 * parent's fields. The layout binds no variables, so the dirty flag is the only state:
 * construction marks it dirty and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether a pass is still due.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bptracker.R;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example, img_top goes
        // to slot 1, which is read back as the ImageView for imgTop. Slot 0 is kept for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.tv_title_size, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.native_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ly_loading, 8);
        sViewsWithIds.put(R.id.lottie_loading, 9);
    }
    // dirty flags: all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout mboundView0;

    public ActivityInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: one for the root plus the nine ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // The root sits in slot 0 and must be a FitsSystemWindowFrameLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. setRootTag then stores this
        // binding on root so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, because no variables or observed fields are
                // tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so hasPendingBindings stays
        // true until that pass happens.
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
            // Clearing the flag is the whole pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
