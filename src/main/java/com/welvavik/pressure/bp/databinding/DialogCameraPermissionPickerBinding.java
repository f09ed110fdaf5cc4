/*
 * Gives typed access to six views of the dialog_camera_permission_picker layout: an OK button, a
 * camera frame, a NativeViewMulti, description and title texts, and a shaped background image. It
 * supplies the same inflate and bind factories as the other bindings. Every inflation path ends in
 * inflateInternal with this one layout id, and bind hands an existing view to the binding library
 * with that id. No bindable variables are declared, so callers set text, images and listeners on
 * the fields directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class DialogCameraPermissionPickerBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnOk;

    @NonNull
    public final FrameLayout lyCamera;

    @NonNull
    public final NativeViewMulti nativeView;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final ShapeableImageView viewCameraBg;

    /**
     * The six views follow the component, root and field count in field-declaration order, and the
     * subclass must pass them in exactly that order. Three share the CustomTextView type, so
     * swapping btnOk, tvDesc or tvTitle would compile but wire the wrong view.
     */
    protected DialogCameraPermissionPickerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTextView btnOk, FrameLayout lyCamera,
            NativeViewMulti nativeView, CustomTextView tvDesc, CustomTextView tvTitle,
            ShapeableImageView viewCameraBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.lyCamera = lyCamera;
        this.nativeView = nativeView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewCameraBg = viewCameraBg;
    }

    @NonNull
    public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, null, false, component);
    }

    public static DialogCameraPermissionPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCameraPermissionPickerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binding library which class to build, so the cast expects a view
        // inflated from dialog_camera_permission_picker.
        return (DialogCameraPermissionPickerBinding)bind(component, view, R.layout.dialog_camera_permission_picker);
    }
}
