/*
 * Holds direct references to the views of the item_history_hr layout, plus an HrRecordModel for
 * the row, on top of ViewDataBinding's rebinding machinery. Callers get an instance from inflate,
 * use the public view fields, and pass a record to setItem, which a concrete subclass implements;
 * getItem reads back the stored field. The view fields are final and assigned once in the
 * constructor, so they stay fixed for the life of the binding.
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

public abstract class ItemHistoryHrBinding extends ViewDataBinding {

    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.FrameLayout lyCard;

    @NonNull
    public final android.widget.FrameLayout lyRoot;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBpm;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvLevel;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPlaceholder;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvUnit;

    @Bindable
    protected com.welvavik.pressure.bp.beans.HrRecordModel mItem;

    /**
     * Only a subclass can call this, passing the views it found in the inflated layout in this
     * exact order.
     */
    protected ItemHistoryHrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nex3z.flowlayout.FlowLayout flowLayout
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivLevel
        , android.widget.FrameLayout lyCard
        , android.widget.FrameLayout lyRoot
        , com.welvavik.pressure.bp.widget.CustomTextView tvBpm
        , com.welvavik.pressure.bp.widget.CustomTextView tvLevel
        , com.welvavik.pressure.bp.widget.CustomTextView tvPlaceholder
        , com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime
        , com.welvavik.pressure.bp.widget.CustomTextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.ivArrow = ivArrow;
        this.ivLevel = ivLevel;
        this.lyCard = lyCard;
        this.lyRoot = lyRoot;
        this.tvBpm = tvBpm;
        this.tvLevel = tvLevel;
        this.tvPlaceholder = tvPlaceholder;
        this.tvRecordTime = tvRecordTime;
        this.tvUnit = tvUnit;
    }

    public abstract void setItem(@Nullable com.welvavik.pressure.bp.beans.HrRecordModel item);

    @Nullable
    public com.welvavik.pressure.bp.beans.HrRecordModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_history_hr with the library's default DataBindingComponent; whether the
        // view is attached to root depends on attachToRoot, as with LayoutInflater.
        return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_history_hr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
