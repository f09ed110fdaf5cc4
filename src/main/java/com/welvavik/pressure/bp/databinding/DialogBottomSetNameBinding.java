/*
 * Exposes the save button, text input and title of the dialog_bottom_set_name layout as typed
 * fields, with factories that inflate that layout or wrap an already inflated view. The overloads
 * without a component add DataBindingUtil's default component and delegate to the overloads that
 * take one. Those call inflateInternal or the base-class bind with
 * R.layout.dialog_bottom_set_name. Callers read the entered text and attach listeners through the
 * fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomEditView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class DialogBottomSetNameBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnSave;

    @NonNull
    public final CustomEditView inputEdit;

    @NonNull
    public final CustomTextView titleText;

    /**
     * The argument order is btnSave, inputEdit, titleText; the subclass must keep it, since the
     * two CustomTextView arguments could be swapped without a compile error.
     */
    protected DialogBottomSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnSave, CustomEditView inputEdit, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is a parentless root, because this path uses the component overload with no
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout parameters.
        return ViewDataBinding.<DialogBottomSetNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSetNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_name, null, false, component);
    }

    public static DialogBottomSetNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSetNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class built for the view, so the cast expects a view
        // from dialog_bottom_set_name.
        return (DialogBottomSetNameBinding)bind(component, view, R.layout.dialog_bottom_set_name);
    }
}
