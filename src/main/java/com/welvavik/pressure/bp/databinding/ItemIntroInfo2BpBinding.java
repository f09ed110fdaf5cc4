/*
 * Holds final references to the four views of the item_intro_info2_bp layout and offers static
 * ways to obtain such a holder. It can either inflate that layout or bind a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload calls the library's inflateInternal
 * or bind with this layout's id and casts the result to this type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class ItemIntroInfo2BpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView infoCover;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CustomTextView infoTitle;

    /**
     * A subclass calls this after it has found every view. _localFieldCount goes to
     * ViewDataBinding, which sizes its observable-field tracking from it, and the subclass shown
     * passes 0.
     */
    protected ItemIntroInfo2BpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivInfoCover
            , LinearLayout lyBg
            , FrameLayout lyRoot
            , CustomTextView tvInfoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoCover = ivInfoCover;
        this.background = lyBg;
        this.root = lyRoot;
        this.infoTitle = tvInfoTitle;
    }

    @Deprecated
    public static ItemIntroInfo2BpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_intro_info2_bp, because the
        // layout id passed here decides which binding class the library builds.
        return (ItemIntroInfo2BpBinding) bind(component, view, R.layout.item_intro_info2_bp);
    }

    @NonNull
    @Deprecated
    public static ItemIntroInfo2BpBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed to the inflater unchanged, so a non-null root with
        // attachToRoot false still supplies layout params without adding the view.
        return (ItemIntroInfo2BpBinding)inflateInternal(inflater, R.layout.item_intro_info2_bp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIntroInfo2BpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntroInfo2BpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and gets no layout params from a container.
        return (ItemIntroInfo2BpBinding)inflateInternal(inflater, R.layout.item_intro_info2_bp, null, false, component);
    }

    @NonNull
    public static ItemIntroInfo2BpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBindingWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntroInfo2BpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
