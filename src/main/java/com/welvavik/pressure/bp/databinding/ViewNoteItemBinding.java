/*
 * Abstract data binding base for a note item layout, exposing its text view as tvNote;
 * inflateAttached inflates view_note_item with the default binding component and returns it typed
 * as ViewNoteItemBinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNoteItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the concrete binding; in ViewNoteItemBindingImpl it is the
     * layout's root view itself.
     */
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvNote;

    protected ViewNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvavik.pressure.bp.widget.CustomTextView tvNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNote = tvNote;
    }

    @NonNull
    public static ViewNoteItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.view_note_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
