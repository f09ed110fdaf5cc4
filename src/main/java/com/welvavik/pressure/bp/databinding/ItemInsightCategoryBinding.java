/*
 * Exposes the cover image, title and count views of the item_insight_category layout as final
 * fields, with a static inflate entry point; it declares no data variables, so callers fill the
 * views directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInsightCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCount;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

    /**
     * Protected, so only a subclass can build it, after it has found the three views in the
     * inflated tree.
     */
    protected ItemInsightCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , com.welvavik.pressure.bp.widget.CustomTextView tvCount
        , com.welvavik.pressure.bp.widget.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so no custom binding component is supplied.
        return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_insight_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
