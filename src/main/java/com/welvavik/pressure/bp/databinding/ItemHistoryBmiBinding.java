/*
 * Typed handle to a BMI history row. It has nine view references for weight, weight unit, height,
 * level, tags, time and a more button, plus a BmiRecordModel slot marked @Bindable. The subclass
 * supplies the views and implements setModel, which fills mModel. getModel reads that field back,
 * so it returns null until a model is set. inflate creates the layout through the default binding
 * component.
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

public abstract class ItemHistoryBmiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.FrameLayout lyContent;

    /**
     * A FlowLayout from the com.nex3z.flowlayout library. The layout must use that exact type at
     * ly_tags, or the subclass's cast fails.
     */
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout lyTags;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvHeight;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvLevel;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvWeight;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvWeightUnit;

    /**
     * Protected so the subclass can write it. getModel reads this same field, so setting and
     * reading share one reference.
     */
    @Bindable
    protected com.welvavik.pressure.bp.beans.BmiRecordModel mModel;

    protected ItemHistoryBmiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLevel
        , android.widget.ImageView ivMore
        , android.widget.FrameLayout lyContent
        , com.nex3z.flowlayout.FlowLayout lyTags
        , com.welvavik.pressure.bp.widget.CustomTextView tvHeight
        , com.welvavik.pressure.bp.widget.CustomTextView tvLevel
        , com.welvavik.pressure.bp.widget.CustomTextView tvTime
        , com.welvavik.pressure.bp.widget.CustomTextView tvWeight
        , com.welvavik.pressure.bp.widget.CustomTextView tvWeightUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.ivMore = ivMore;
        this.lyContent = lyContent;
        this.lyTags = lyTags;
        this.tvHeight = tvHeight;
        this.tvLevel = tvLevel;
        this.tvTime = tvTime;
        this.tvWeight = tvWeight;
        this.tvWeightUnit = tvWeightUnit;
    }

    /**
     * Left abstract so the subclass decides how a new model is stored; setVariable also sends
     * BR.model here.
     */
    public abstract void setModel(@Nullable com.welvavik.pressure.bp.beans.BmiRecordModel model);

    @Nullable
    public com.welvavik.pressure.bp.beans.BmiRecordModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHistoryBmiBinding>inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_history_bmi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
