/*
 * Gives typed access to the views of the item_message_send layout: the user's avatar and name, the
 * message text and time, and copy and share icons. It has no data variables, so callers fill these
 * views and attach listeners directly after inflate.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMessageSendBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivChatCopy;

    @NonNull
    public final android.widget.ImageView ivChatShare;

    /**
     * A ShapeableImageView from the Material Components library, unlike the two plain ImageView
     * icons.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivUserIcon;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvMsgContent;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvUserName;

    /**
     * Protected; a subclass passes the six views in this order after locating them in the inflated
     * tree.
     */
    protected ItemMessageSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivChatCopy
        , android.widget.ImageView ivChatShare
        , com.google.android.material.imageview.ShapeableImageView ivUserIcon
        , com.welvavik.pressure.bp.widget.CustomTextView tvMsgContent
        , com.welvavik.pressure.bp.widget.CustomTextView tvTime
        , com.welvavik.pressure.bp.widget.CustomTextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChatCopy = ivChatCopy;
        this.ivChatShare = ivChatShare;
        this.ivUserIcon = ivUserIcon;
        this.tvMsgContent = tvMsgContent;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_message_send with the default DataBindingComponent.
        return ViewDataBinding.<ItemMessageSendBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_message_send, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
