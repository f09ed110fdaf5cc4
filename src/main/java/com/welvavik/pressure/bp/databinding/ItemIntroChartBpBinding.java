/*
 * Base binding type without view fields or variables; its constructor hands its arguments to
 * ViewDataBinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIntroChartBpBinding extends ViewDataBinding {

    protected ItemIntroChartBpBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
