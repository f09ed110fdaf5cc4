/*
 * Builds the knowledge detail binding by mapping five view ids to array slots 1 to 5 and passing
 * the cast views to the parent constructor. The root sits in slot 0 and is kept in a private
 * field. The private constructor depends on the slot numbers in the static table: each cast reads
 * a fixed index. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock to record whether a rebind is pending.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public class ItemKnowledgeDetailBindingImpl extends ItemKnowledgeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor, or the wrong
        // view is cast and the cast fails.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ly_question, 1);
        sViewsWithIds.put(R.id.view_index, 2);
        sViewsWithIds.put(R.id.tv_question, 3);
        sViewsWithIds.put(R.id.ly_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    /**
     * The parent class has no field for the outer LinearLayout, so it is kept here to clear its
     * tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemKnowledgeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemKnowledgeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
                , (View) bindings[2]
        );
        // Slot 0 is the root view itself, which mapBindings fills without an id entry.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag records this binding on it.
        // invalidateAll runs only once every field is set.
        this.rootLayout.setTag(null);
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
        // The rebind only resets the flag, since no view value is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
