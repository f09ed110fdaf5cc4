/*
 * Declares the base type for the water history row. It keeps final references to the eleven views
 * of item_history_water and a bindable WaterModel, and offers static ways to inflate the layout or
 * wrap an existing view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * inflateInternal or bind with this layout id and cast the result to this type. setWater is
 * abstract, so a subclass decides how the model is stored. getWater returns the stored value or
 * null.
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

public abstract class ItemHistoryWaterBinding extends ViewDataBinding {

    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.ImageView ivCup;
    @NonNull
    public final android.widget.ImageView ivLevel;
    @NonNull
    public final android.widget.FrameLayout lyCard;
    @NonNull
    public final android.widget.FrameLayout lyRoot;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBpm;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCupVal;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCupValUnit;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPlaceholder;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvUnit;
    /**
     * Protected so the subclass's setWater can assign it. Its value is null until setWater runs.
     */
    @Bindable
    protected com.welvavik.pressure.bp.beans.WaterModel mWater;

    /**
     * The views are stored exactly as passed, in the order given; no lookup happens here.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemHistoryWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nex3z.flowlayout.FlowLayout flowLayout
        , android.widget.ImageView ivCup
        , android.widget.ImageView ivLevel
        , android.widget.FrameLayout lyCard
        , android.widget.FrameLayout lyRoot
        , com.welvavik.pressure.bp.widget.CustomTextView tvBpm
        , com.welvavik.pressure.bp.widget.CustomTextView tvCupVal
        , com.welvavik.pressure.bp.widget.CustomTextView tvCupValUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvPlaceholder
        , com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime
        , com.welvavik.pressure.bp.widget.CustomTextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.ivCup = ivCup;
        this.ivLevel = ivLevel;
        this.lyCard = lyCard;
        this.lyRoot = lyRoot;
        this.tvBpm = tvBpm;
        this.tvCupVal = tvCupVal;
        this.tvCupValUnit = tvCupValUnit;
        this.tvPlaceholder = tvPlaceholder;
        this.tvRecordTime = tvRecordTime;
        this.tvUnit = tvUnit;
    }

    @Deprecated
    @NonNull
    public static ItemHistoryWaterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row's own layout attributes are not
        // applied as LayoutParams until a parent adds the view.
        return (ItemHistoryWaterBinding)inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_history_water, null, false, component);
    }

    @NonNull
    public static ItemHistoryWaterBinding inflateView(@NonNull LayoutInflater inflater) {
        // Fills in the default component and otherwise behaves like the two-argument form.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryWaterBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new row is added to root. If it is false, root only
        // supplies the LayoutParams.
        return (ItemHistoryWaterBinding)inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_history_water, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryWaterBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same inflation with the default component filled in.
        return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryWaterBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Ties an already inflated view to this layout id instead of creating new views.
        return (ItemHistoryWaterBinding)bind(component, view, com.welvavik.pressure.bptracker.R.layout.item_history_water);
    }

    public static ItemHistoryWaterBinding bindView(@NonNull View view) {
        // Suits an adapter that already holds the row's root view.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.welvavik.pressure.bp.beans.WaterModel getWater() {
        // The stored model, or null if setWater has not been called.
        return mWater;
    }

    /**
     * The parameter is named Item, but it holds the water model; implementations store it in
     * mWater.
     */
    public abstract void setWater(@Nullable com.welvavik.pressure.bp.beans.WaterModel Item);
}
