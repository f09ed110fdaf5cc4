/*
 * Typed handle to a dialog row with an icon, a label and a plain View named viewSelect. The
 * subclass finds the three views, and the protected constructor fixes them in final fields.
 * inflate creates the layout through the default binding component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvName;

    @NonNull
    public final android.view.View viewSelect;

    /**
     * The parameter order here is ivIcon, tvName, viewSelect, which matches slots 1, 2 and 3 in
     * the subclass.
     */
    protected ItemDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , com.welvavik.pressure.bp.widget.CustomTextView tvName
        , android.view.View viewSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.viewSelect = viewSelect;
    }

    @NonNull
    public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDialogSelectBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_dialog_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
