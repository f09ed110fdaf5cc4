/*
 * Typed handle to a blood sugar history row. It has ten view references for value, unit, sub-unit,
 * level, state, time and a more button, plus a BsRecordModel kept in the @Bindable field mModel.
 * The subclass finds the views and implements setModel, and getModel returns the stored model or
 * null before one is set. inflate creates the layout through the default binding component.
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

public abstract class ItemHistoryBsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivState;

    /**
     * The row's content container. It is a FrameLayout here, while the root in the subclass is a
     * separate FrameLayout at slot 0.
     */
    @NonNull
    public final android.widget.FrameLayout lyContent;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvLevel;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvState;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSubUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvValue;

    /**
     * Shared between the subclass, which writes it in setModel, and getModel, which reads it.
     */
    @Bindable
    protected com.welvavik.pressure.bp.beans.BsRecordModel mModel;

    /**
     * The ten views arrive in alphabetical order. The subclass maps each one from its numbered
     * slot, so both lists must change together.
     */
    protected ItemHistoryBsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLevel
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivState
        , android.widget.FrameLayout lyContent
        , com.welvavik.pressure.bp.widget.CustomTextView tvLevel
        , com.welvavik.pressure.bp.widget.CustomTextView tvState
        , com.welvavik.pressure.bp.widget.CustomTextView tvSubUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvTime
        , com.welvavik.pressure.bp.widget.CustomTextView tvUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.ivMore = ivMore;
        this.ivState = ivState;
        this.lyContent = lyContent;
        this.tvLevel = tvLevel;
        this.tvState = tvState;
        this.tvSubUnit = tvSubUnit;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    /**
     * Abstract so the subclass supplies the storage step; setVariable with BR.model also calls it.
     */
    public abstract void setModel(@Nullable com.welvavik.pressure.bp.beans.BsRecordModel model);

    @Nullable
    public com.welvavik.pressure.bp.beans.BsRecordModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_history_bs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
