/*
 * Holds final references to the four views of the item_intro_info_bp layout and offers static ways
 * to obtain such a holder, by inflating that layout or binding a view inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the overload that
 * takes one. That overload calls inflateInternal or bind with this layout id and casts the result
 * to this type.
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

public abstract class ItemIntroInfoBpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView infoCover;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CustomTextView infoTitle;

    /**
     * Called by a subclass once it has found every view. _localFieldCount is passed to
     * ViewDataBinding for its observable-field tracking, and the subclass shown passes 0.
     */
    protected ItemIntroInfoBpBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ItemIntroInfoBpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_intro_info_bp, since that layout id
        // selects which binding the library creates.
        return (ItemIntroInfoBpBinding) bind(component, view, R.layout.item_intro_info_bp);
    }

    @NonNull
    @Deprecated
    public static ItemIntroInfoBpBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight to the inflater, so a parent given with
        // attachToRoot false supplies layout params without attaching the view.
        return (ItemIntroInfoBpBinding)inflateInternal(inflater, R.layout.item_intro_info_bp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIntroInfoBpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntroInfoBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no container layout
        // params applied.
        return (ItemIntroInfoBpBinding)inflateInternal(inflater, R.layout.item_intro_info_bp, null, false, component);
    }

    @NonNull
    public static ItemIntroInfoBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBindingWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntroInfoBpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
