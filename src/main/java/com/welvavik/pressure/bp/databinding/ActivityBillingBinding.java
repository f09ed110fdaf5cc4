/*
 * Declares the data-binding holder for the activity_billing layout, which exposes a single
 * FrameLayout named container. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and that call
 * produces the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.welvavik.pressure.bptracker.R;

public abstract class ActivityBillingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;


    /**
     * Called by the concrete subclass after the view tree has been mapped; _localFieldCount sizes
     * the observable-field slots the base class tracks.
     */
    protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }



    /**
     * attachToRoot is forwarded unchanged, so when it is true the inflater itself adds the layout
     * to root.
     */
    @Deprecated
    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater
                , R.layout.activity_billing, root, attachToRoot
                , component
        );
    }



    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, going through the component overload below.
     */
    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
    }

    public static ActivityBillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class with this layout id, which selects the generated
        // implementation, and casts the result to this type.
        return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
    }
}
