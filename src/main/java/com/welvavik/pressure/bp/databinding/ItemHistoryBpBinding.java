/*
 * Typed handle to a blood pressure history row. It has nine view references for systolic,
 * diastolic, pulse, level, tags, time and a more button, plus a BpRecordModel kept in the
 * @Bindable field mRecord. The subclass finds the views and implements setRecord. getRecord
 * returns whatever was last stored, or null before any call. inflate creates the layout through
 * the default binding component.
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

public abstract class ItemHistoryBpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.FrameLayout lyContent;

    /**
     * A FlowLayout from the com.nex3z.flowlayout library. The view at ly_tags must be of that type
     * for the subclass's cast to succeed.
     */
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout lyTags;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvDiastolic;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvLevel;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPulse;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSystolic;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

    /**
     * Written by the subclass and read by getRecord, so both go through this one field.
     */
    @Bindable
    protected com.welvavik.pressure.bp.beans.BpRecordModel mRecord;

    protected ItemHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLevel
        , android.widget.ImageView ivMore
        , android.widget.FrameLayout lyContent
        , com.nex3z.flowlayout.FlowLayout lyTags
        , com.welvavik.pressure.bp.widget.CustomTextView tvDiastolic
        , com.welvavik.pressure.bp.widget.CustomTextView tvLevel
        , com.welvavik.pressure.bp.widget.CustomTextView tvPulse
        , com.welvavik.pressure.bp.widget.CustomTextView tvSystolic
        , com.welvavik.pressure.bp.widget.CustomTextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.ivMore = ivMore;
        this.lyContent = lyContent;
        this.lyTags = lyTags;
        this.tvDiastolic = tvDiastolic;
        this.tvLevel = tvLevel;
        this.tvPulse = tvPulse;
        this.tvSystolic = tvSystolic;
        this.tvTime = tvTime;
    }

    /**
     * Abstract so the subclass supplies the storage step; setVariable with BR.record also ends
     * here.
     */
    public abstract void setRecord(@Nullable com.welvavik.pressure.bp.beans.BpRecordModel record);

    @Nullable
    public com.welvavik.pressure.bp.beans.BpRecordModel getRecord() {
        return mRecord;
    }

    @NonNull
    public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHistoryBpBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_history_bp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
