/*
 * Declares the data-binding holder for a challenge history item: seven bound views plus a bindable
 * ChallengeModel. setModel is left abstract for the implementing class. The inflate and bind
 * overloads all route through ViewDataBinding's inflateInternal or bind with this item's layout
 * id. They use DataBindingUtil's default component unless one is passed to the deprecated forms.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.ui.challenge.ChallengeView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class ViewItemChallengeHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ChallengeView challenge;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final FrameLayout challengeContainer;

    @NonNull
    public final CustomTextView bestStreak;

    @NonNull
    public final CustomTextView date;

    @NonNull
    public final CustomTextView streak;

    @NonNull
    public final CustomTextView year;

    /**
     * Read back by getModel, and null until something assigns it.
     */
    @Bindable
    protected ChallengeModel model;

    protected ViewItemChallengeHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ChallengeView challengeView, ConstraintLayout contentContainer,
            FrameLayout lyChallenge, CustomTextView tvBestStreak, CustomTextView tvDate,
            CustomTextView tvStreak, CustomTextView tvYear) {
        // _localFieldCount tells the base class how many observable fields the implementation
        // tracks. The view fields are assigned after the base constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.challenge = challengeView;
        this.contentContainer = contentContainer;
        this.challengeContainer = lyChallenge;
        this.bestStreak = tvBestStreak;
        this.date = tvDate;
        this.streak = tvStreak;
        this.year = tvYear;
    }

    public abstract void setModel(@Nullable ChallengeModel model);

    @Nullable
    public ChallengeModel getModel() {
        return model;
    }

    @NonNull
    public static ViewItemChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding. The cast holds only
        // if that layout maps to this class.
        return (ViewItemChallengeHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_item_challenge_history, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form, with a null parent and no attachment.
        return (ViewItemChallengeHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_item_challenge_history, null, false, component);
    }

    public static ViewItemChallengeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemChallengeHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the implementation for this layout, and view
        // must be the root of view_item_challenge_history.
        return (ViewItemChallengeHistoryBinding) bind(component, view,
                R.layout.view_item_challenge_history);
    }
}
