/*
 * Ties an alarm row from the item_view_alarm layout to an AlarmModel: it holds final references to
 * an icon, an on/off SwitchCompat, and the title, time and repeat-day texts, plus a @Bindable item
 * field. A concrete subclass implements setItem, and getItem returns whatever that field holds,
 * which is null until something is stored.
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

public abstract class ItemViewAlarmBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat openSwitch;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView repeatDays;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView timeText;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView titleText;

    @Bindable
    protected com.welvavik.pressure.bp.beans.AlarmModel mItem;

    /**
     * A subclass supplies the five views in this order, and each is kept as given.
     */
    protected ItemViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.appcompat.widget.SwitchCompat openSwitch
        , com.welvavik.pressure.bp.widget.CustomTextView repeatDays
        , com.welvavik.pressure.bp.widget.CustomTextView timeText
        , com.welvavik.pressure.bp.widget.CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.openSwitch = openSwitch;
        this.repeatDays = repeatDays;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable com.welvavik.pressure.bp.beans.AlarmModel item);

    @Nullable
    public com.welvavik.pressure.bp.beans.AlarmModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_view_alarm with the default DataBindingComponent.
        return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_view_alarm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
