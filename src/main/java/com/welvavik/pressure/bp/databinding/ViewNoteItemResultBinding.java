/*
 * Abstract data binding base for the note result layout, holding its single text view as tvNote;
 * inflateAttached inflates view_note_item_result with the default binding component and returns it
 * typed as ViewNoteItemResultBinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNoteItemResultBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; the concrete binding passes the layout's root view here.
     */
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvNote;

    protected ViewNoteItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvavik.pressure.bp.widget.CustomTextView tvNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNote = tvNote;
    }

    @NonNull
    public static ViewNoteItemResultBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewNoteItemResultBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.view_note_item_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
