/*
 * Concrete binding for fragment_reminder. It maps each child id to a slot in a twelve-entry array,
 * passes the typed slots to the parent constructor and keeps slot 0 as the root FrameLayout. The
 * layout has no variables and no observable fields, so its binding cycle only tracks a dirty flag.
 * invalidateAll sets that flag and requests a rebind, and executeBindings clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReminderBindingImpl extends FragmentReminderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.btn_add_reminder, 9);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.lottie_finish, 11);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.view_gradient, 8);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.native_view, 6);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.ly_tip, 3);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.recycler_view, 7);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.ly_finish_view, 10);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.ly_title_bar, 1);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.btn_back, 2);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.ad_container, 5);
        viewIdToIndex.put(com.welvavik.pressure.bptracker.R.id.tv_desc, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids in viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdToIndex));
    }
    private FragmentReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. Each slot is cast to its field
        // type; for example, btn_back maps to 2, so bindings[2] becomes btnBack as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the data binding library uses on layout views while mapping them, once
        // the root has been resolved.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Taken under the object lock so it cannot interleave with executeBindings clearing
            // the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. Right after construction the flag is 1,
            // so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a binding pass only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
