/*
 * Exposes the save button, age number picker and title of the dialog_bottom_set_age layout as
 * typed fields, and supplies inflate and bind factories for that layout. The factories without a
 * component fill in the default component and delegate to the forms that take one. Those inflate
 * R.layout.dialog_bottom_set_age through inflateInternal or bind an existing view with the same
 * id. Nothing is observed or computed here; callers read and configure the widgets straight from
 * the fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class DialogBottomSetAgeBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnSave;

    @NonNull
    public final NumberPickerView npViewAge;

    @NonNull
    public final CustomTextView titleText;

    /**
     * The view arguments come in the order btnSave, npViewAge, titleText, and the subclass must
     * pass its located views in that order; btnSave and titleText share a type, so a swap would
     * still compile.
     */
    protected DialogBottomSetAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnSave, NumberPickerView npViewAge, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.npViewAge = npViewAge;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument component overload, so the returned root has no parent and
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, no parent layout parameters are applied and attachToRoot has no effect.
        return ViewDataBinding.<DialogBottomSetAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_age, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attaching.
        return ViewDataBinding.<DialogBottomSetAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_age, null, false, component);
    }

    public static DialogBottomSetAgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSetAgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library constructs for the view, so the
        // cast holds only for a view inflated from dialog_bottom_set_age.
        return (DialogBottomSetAgeBinding)bind(component, view, R.layout.dialog_bottom_set_age);
    }
}
