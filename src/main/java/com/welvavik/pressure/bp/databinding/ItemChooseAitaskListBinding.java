/*
 * Typed handle to the task list item layout, which holds a single text view. The static factory,
 * inflateAttached, inflates that layout and returns the binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseAitaskListBinding extends ViewDataBinding {

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvQuestion;

    protected ItemChooseAitaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvavik.pressure.bp.widget.CustomTextView tvQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static ItemChooseAitaskListBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemChooseAitaskListBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_choose_aitask_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
