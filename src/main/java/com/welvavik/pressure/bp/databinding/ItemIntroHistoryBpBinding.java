/*
 * Holds final references to the views of a history card: systolic, diastolic and pulse texts, a
 * pulse value, a level icon and label, an arrow, a flow layout, a card frame, a placeholder, a
 * unit and the record time. It declares no data variables, so callers write to these views
 * directly. Instances come only from the protected constructor, which a subclass calls with the
 * views it located.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIntroHistoryBpBinding extends ViewDataBinding {

    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.FrameLayout lyCard;

    /**
     * This public field shares its name with the constructor parameter root, but it is separate
     * from _root, the view handed to ViewDataBinding; getRoot() returns _root.
     */
    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvDiastolic;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvLevel;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPlaceholder;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPulse;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPulseValue;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSystolic;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvUnit;

    /**
     * Takes thirteen views in a fixed order; several share the CustomTextView type, so passing two
     * of them in swapped positions would still compile but would fill the wrong fields.
     */
    protected ItemIntroHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nex3z.flowlayout.FlowLayout flowLayout
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivLevel
        , android.widget.FrameLayout lyCard
        , android.widget.FrameLayout root
        , com.welvavik.pressure.bp.widget.CustomTextView tvDiastolic
        , com.welvavik.pressure.bp.widget.CustomTextView tvLevel
        , com.welvavik.pressure.bp.widget.CustomTextView tvPlaceholder
        , com.welvavik.pressure.bp.widget.CustomTextView tvPulse
        , com.welvavik.pressure.bp.widget.CustomTextView tvPulseValue
        , com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime
        , com.welvavik.pressure.bp.widget.CustomTextView tvSystolic
        , com.welvavik.pressure.bp.widget.CustomTextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.ivArrow = ivArrow;
        this.ivLevel = ivLevel;
        this.lyCard = lyCard;
        this.root = root;
        this.tvDiastolic = tvDiastolic;
        this.tvLevel = tvLevel;
        this.tvPlaceholder = tvPlaceholder;
        this.tvPulse = tvPulse;
        this.tvPulseValue = tvPulseValue;
        this.tvRecordTime = tvRecordTime;
        this.tvSystolic = tvSystolic;
        this.tvUnit = tvUnit;
    }
}
