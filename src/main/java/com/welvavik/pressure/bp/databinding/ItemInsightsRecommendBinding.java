/*
 * Exposes the cover image and title views of the item_insights_recommend layout as final fields
 * and offers a static inflate method; with no data variables, callers set the views themselves.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInsightsRecommendBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

    /**
     * Called only by a subclass, which supplies the two views it found in the inflated layout.
     */
    protected ItemInsightsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , com.welvavik.pressure.bp.widget.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the library's default DataBindingComponent.
        return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_insights_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
