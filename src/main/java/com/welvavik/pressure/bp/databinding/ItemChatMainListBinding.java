/*
 * Declares the typed handle to the chat list item layout. It holds five view references, each
 * marked non-null, and a static inflate entry point. The concrete subclass finds these views in
 * the inflated tree and passes them through the protected constructor, which stores each one once
 * in a final field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatMainListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvDoctorName;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvMessage;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

    /**
     * The view arguments come in alphabetical order, not in slot order. The subclass does the
     * reordering, so adding a view means changing both constructor signatures together.
     */
    protected ItemChatMainListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , android.widget.LinearLayout layoutContent
        , com.welvavik.pressure.bp.widget.CustomTextView tvDoctorName
        , com.welvavik.pressure.bp.widget.CustomTextView tvMessage
        , com.welvavik.pressure.bp.widget.CustomTextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutContent = layoutContent;
        this.tvDoctorName = tvDoctorName;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the item layout and builds the binding through the default
        // component. When attachToRoot is true the new view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemChatMainListBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_chat_main_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
