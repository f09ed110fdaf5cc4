/*
 * Abstract data binding base for the empty-notes layout: it declares no views or variables of its
 * own, and inflateAttached inflates view_note_empty through ViewDataBinding with the default
 * binding component, returning the result typed as ViewNoteEmptyBinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNoteEmptyBinding extends ViewDataBinding {

    protected ViewNoteEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewNoteEmptyBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewNoteEmptyBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.view_note_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
