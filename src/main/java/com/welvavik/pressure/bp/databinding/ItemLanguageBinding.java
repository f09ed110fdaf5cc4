/*
 * Holds final references to the two views of the item_language layout, its root LinearLayout and
 * the country text view. Static helpers either inflate that layout or bind a view already inflated
 * from it. Overloads without a component forward with DataBindingUtil's default component. The
 * overload that takes one calls inflateInternal or bind with this layout id and casts the result
 * to this type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomTextView country;

    /**
     * Called by a subclass with views it has already found. The shown subclass passes
     * _localFieldCount 0, so ViewDataBinding tracks no observable fields.
     */
    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout lyRoot
            , CustomTextView tvCountry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = lyRoot;
        this.country = tvCountry;
    }

    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_language.
        return (ItemLanguageBinding) bind(component, view, R.layout.item_language);
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to the inflater, so a parent with attachToRoot
        // false gives layout params but no attachment.
        return (ItemLanguageBinding)inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the returned row is detached.
        return (ItemLanguageBinding)inflateInternal(inflater, R.layout.item_language, null, false, component);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBindingWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
