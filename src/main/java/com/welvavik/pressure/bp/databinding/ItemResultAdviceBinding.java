/*
 * Exposes the root LinearLayout, an indicator view, and the title and description texts of the
 * item_result_advice layout, with a static factory for inflation; no data variables are declared.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemResultAdviceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout lyRoot;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvDesc;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

    /**
     * Typed as a plain View, so only View methods such as background or visibility can be used on
     * it without a cast.
     */
    @NonNull
    public final android.view.View viewIndicator;

    protected ItemResultAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout lyRoot
        , com.welvavik.pressure.bp.widget.CustomTextView tvDesc
        , com.welvavik.pressure.bp.widget.CustomTextView tvTitle
        , android.view.View viewIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyRoot = lyRoot;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewIndicator = viewIndicator;
    }

    /**
     * Attachment still depends on attachToRoot, as with LayoutInflater; inflation uses the default
     * DataBindingComponent.
     */
    @NonNull
    public static ItemResultAdviceBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemResultAdviceBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_result_advice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
