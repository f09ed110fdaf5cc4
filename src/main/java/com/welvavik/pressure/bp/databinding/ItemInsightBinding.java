/*
 * Declares the base type for the insight card item. It holds final references to three views of
 * item_insight and a bindable InfoCateModel. Static methods inflate that layout or wrap an
 * existing view, and the forms without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which cast the result of inflateInternal or bind. The root view has no
 * field of its own here. setInfo is abstract, while getInfo returns the stored model or null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInsightBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivInfoCover;
    @NonNull
    public final android.widget.LinearLayout lyBg;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle;
    /**
     * Protected so the subclass's setInfo can write it. It is null until then.
     */
    @Bindable
    protected com.welvavik.pressure.bp.beans.InfoCateModel mInfo;

    /**
     * Stores the three views as passed, forwarding _localFieldCount to ViewDataBinding.
     */
    protected ItemInsightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivInfoCover
        , android.widget.LinearLayout lyBg
        , com.welvavik.pressure.bp.widget.CustomTextView tvInfoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInfoCover = ivInfoCover;
        this.lyBg = lyBg;
        this.tvInfoTitle = tvInfoTitle;
    }

    @Deprecated
    @NonNull
    public static ItemInsightBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the card's layout attributes are not applied as LayoutParams.
        return (ItemInsightBinding)inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_insight, null, false, component);
    }

    @NonNull
    public static ItemInsightBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInsightBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the card to root. False uses root only for LayoutParams.
        return (ItemInsightBinding)inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_insight, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInsightBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInsightBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps views that are already inflated under this layout id.
        return (ItemInsightBinding)bind(component, view, com.welvavik.pressure.bptracker.R.layout.item_insight);
    }

    public static ItemInsightBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.welvavik.pressure.bp.beans.InfoCateModel getInfo() {
        // Returns the stored model, or null.
        return mInfo;
    }

    /**
     * The implementation decides whether storing the model also schedules a rebind.
     */
    public abstract void setInfo(@Nullable com.welvavik.pressure.bp.beans.InfoCateModel Item);
}
