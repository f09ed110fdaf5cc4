/*
 * Declares the base type for the QR-scan history row. It holds final references to sixteen views
 * of item_history_qr_scan plus a bindable FoodBean item, and offers static entry points that
 * inflate or bind that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated partner. That partner calls
 * inflateInternal or bind with this layout id and casts the result to this type. Storing the item
 * is left to a subclass through the abstract setItem, while getItem returns whatever mItem last
 * held, which may be null.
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

public abstract class ItemHistoryQrScanBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvFood;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.ImageView ivFoodImg;
    @NonNull
    public final android.widget.ImageView ivLevel;
    @NonNull
    public final android.widget.FrameLayout lyCard;
    @NonNull
    public final android.widget.LinearLayout lyEnergyContainer;
    @NonNull
    public final android.widget.FrameLayout lyRoot;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBpm;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvEnergyUnit;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvEnergyValue;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvFoodName;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPlaceholder;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvUnit;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvVal;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvValUnit;
    /**
     * Protected so a subclass's setItem can write it directly. It stays null until setItem is
     * called.
     */
    @Bindable
    protected com.welvavik.pressure.bp.beans.FoodBean mItem;

    /**
     * Stores each view exactly as passed, so the caller alone decides which view lands in which
     * field. _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking
     * of observable fields.
     */
    protected ItemHistoryQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvFood
        , com.nex3z.flowlayout.FlowLayout flowLayout
        , android.widget.ImageView ivFoodImg
        , android.widget.ImageView ivLevel
        , android.widget.FrameLayout lyCard
        , android.widget.LinearLayout lyEnergyContainer
        , android.widget.FrameLayout lyRoot
        , com.welvavik.pressure.bp.widget.CustomTextView tvBpm
        , com.welvavik.pressure.bp.widget.CustomTextView tvEnergyUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvEnergyValue
        , com.welvavik.pressure.bp.widget.CustomTextView tvFoodName
        , com.welvavik.pressure.bp.widget.CustomTextView tvPlaceholder
        , com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime
        , com.welvavik.pressure.bp.widget.CustomTextView tvUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvVal
        , com.welvavik.pressure.bp.widget.CustomTextView tvValUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFood = cvFood;
        this.flowLayout = flowLayout;
        this.ivFoodImg = ivFoodImg;
        this.ivLevel = ivLevel;
        this.lyCard = lyCard;
        this.lyEnergyContainer = lyEnergyContainer;
        this.lyRoot = lyRoot;
        this.tvBpm = tvBpm;
        this.tvEnergyUnit = tvEnergyUnit;
        this.tvEnergyValue = tvEnergyValue;
        this.tvFoodName = tvFoodName;
        this.tvPlaceholder = tvPlaceholder;
        this.tvRecordTime = tvRecordTime;
        this.tvUnit = tvUnit;
        this.tvVal = tvVal;
        this.tvValUnit = tvValUnit;
    }

    @Deprecated
    @NonNull
    public static ItemHistoryQrScanBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater does not turn the root's
        // layout attributes into LayoutParams. The row picks those up only once a parent adds it.
        return (ItemHistoryQrScanBinding)inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_history_qr_scan, null, false, component);
    }

    @NonNull
    public static ItemHistoryQrScanBinding inflateView(@NonNull LayoutInflater inflater) {
        // Supplies the default component so callers need not pass one.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryQrScanBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root. When it is false, root
        // only supplies LayoutParams and the caller adds the view later.
        return (ItemHistoryQrScanBinding)inflateInternal(inflater, com.welvavik.pressure.bptracker.R.layout.item_history_qr_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryQrScanBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryQrScanBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated rather than inflating a new one, tying it to this
        // layout id before casting the result.
        return (ItemHistoryQrScanBinding)bind(component, view, com.welvavik.pressure.bptracker.R.layout.item_history_qr_scan);
    }

    public static ItemHistoryQrScanBinding bindView(@NonNull View view) {
        // Use this form to attach a binding to a row built elsewhere, for example a recycled item
        // view.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.welvavik.pressure.bp.beans.FoodBean getItem() {
        // Returns the stored reference unchanged, or null if nothing was set.
        return mItem;
    }

    /**
     * Each subclass decides whether storing the item also marks the binding dirty or requests a
     * rebind.
     */
    public abstract void setItem(@Nullable com.welvavik.pressure.bp.beans.FoodBean Item);
}
