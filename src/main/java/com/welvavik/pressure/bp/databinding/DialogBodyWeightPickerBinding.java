/*
 * Holds typed references to the views of the body-weight picker dialog, set once by a subclass
 * constructor. inflate builds the dialog_body_weight_picker layout with the default binding
 * component and returns its binding. Every field is final and non-null, so a binding's view
 * references never change.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBodyWeightPickerBinding extends ViewDataBinding {

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView btnConfirm;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView btnImperial;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView btnMetric;

    @NonNull
    public final android.widget.ImageView hintView;

    @NonNull
    public final com.welvavik.pressure.bp.widget.BodyWeightValueView valueView;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView weightText;

    /**
     * Parameters follow alphabetical field order, not layout order; the subclass casts each
     * bindings slot to match.
     */
    protected DialogBodyWeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvavik.pressure.bp.widget.CustomTextView btnConfirm
        , com.welvavik.pressure.bp.widget.CustomTextView btnImperial
        , com.welvavik.pressure.bp.widget.CustomTextView btnMetric
        , android.widget.ImageView hintView
        , com.welvavik.pressure.bp.widget.BodyWeightValueView valueView
        , com.welvavik.pressure.bp.widget.CustomTextView weightText
    ) {
        // _localFieldCount sizes the observed-field tracking; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnImperial = btnImperial;
        this.btnMetric = btnMetric;
        this.hintView = hintView;
        this.valueView = valueView;
        this.weightText = weightText;
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters and
     * the view is not added to it.
     */
    @NonNull
    public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.dialog_body_weight_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
