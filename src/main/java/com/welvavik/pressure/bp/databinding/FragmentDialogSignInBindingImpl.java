/*
 * Fills the sign-in dialog binding from an inflated view tree. The public constructor runs
 * mapBindings over a twelve-slot array. The private constructor casts slots 1 to 11 into the
 * superclass fields, keeps slot 0 as the root RelativeLayout, then tags the root and schedules the
 * first rebind. No variables or observed fields exist, so setVariable, onFieldChange and
 * executeBindings only report or clear state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bptracker.R;

public class FragmentDialogSignInBindingImpl extends FragmentDialogSignInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not the field order. For example, btnCollect is
        // R.id.btn_collect at slot 10, so the constructor reads it from bindings[10].
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.sign_in_credit_count, 2);
        sViewsWithIds.put(R.id.btn_collect_countdown, 3);
        sViewsWithIds.put(R.id.countdown_h_start, 4);
        sViewsWithIds.put(R.id.countdown_h_end, 5);
        sViewsWithIds.put(R.id.countdown_m_start, 6);
        sViewsWithIds.put(R.id.countdown_m_end, 7);
        sViewsWithIds.put(R.id.countdown_s_start, 8);
        sViewsWithIds.put(R.id.countdown_s_end, 9);
        sViewsWithIds.put(R.id.btn_collect, 10);
        sViewsWithIds.put(R.id.dialog_close, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentDialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // This is true from construction until executeBindings runs: invalidateAll leaves the flag
        // at 1, and only executeBindings sets it back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to hold, nothing is stored, and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; the superclass was given 0
        // observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll stops hasPendingBindings from
        // reading a half-written long, because plain long writes are not atomic in Java.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
