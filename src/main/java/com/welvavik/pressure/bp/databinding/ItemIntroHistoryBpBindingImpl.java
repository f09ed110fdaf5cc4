/*
 * Finds the card views of an intro history item once and hands them to the parent binding's
 * constructor. The public constructor runs mapBindings over the view tree with a static table that
 * maps view ids to array slots. The private constructor then casts each slot to its view type,
 * with slot 0 as the root FrameLayout. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock: the first sets it to 1 and asks for a rebind, the second
 * tests it against 0, and the third resets it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.nex3z.flowlayout.FlowLayout;

public class ItemIntroHistoryBpBindingImpl extends ItemIntroHistoryBpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1 and the highest slot, 12, sets the array size to 13.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ly_card, 1);
        sViewsWithIds.put(R.id.tv_placeholder, 2);
        sViewsWithIds.put(R.id.tv_systolic, 3);
        sViewsWithIds.put(R.id.tv_diastolic, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.iv_level, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.tv_pulse, 8);
        sViewsWithIds.put(R.id.tv_pulse_value, 9);
        sViewsWithIds.put(R.id.flow_layout, 10);
        sViewsWithIds.put(R.id.tv_record_time, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
    }

    /**
     * Starts at -1, with every bit set, so a new binding already reports pending work before
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemIntroHistoryBpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the highest slot in sViewsWithIds plus one, or mapBindings has no place to
        // put the view for slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemIntroHistoryBpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable fields, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
                , (FlowLayout) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
        );
        // Clears the tag that mapBindings read from the root, and setRootTag then stores this
        // binding on the root view so the view can be traced back to it. invalidateAll comes last,
        // so the rebind is requested only after every field is set.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only resets the flag under the lock and writes nothing to any view, so each rebind
            // leaves the views as inflated.
            mDirtyFlags = 0;
        }
    }
}
