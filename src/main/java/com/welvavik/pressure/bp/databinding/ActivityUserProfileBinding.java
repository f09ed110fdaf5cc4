/*
 * Holds direct references to the views of the user profile layout, found by id once at creation.
 * inflate always inflates R.layout.activity_user_profile without attaching, adds the result to the
 * parent itself when asked, and then hands the root to bind. bind looks up all 21 child views in a
 * fixed order and stops at the first one missing, turning its id into a resource name for the
 * exception message. Only when every lookup succeeds does it build the binding, whose fields are
 * final and never rebound.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ActivityUserProfileBinding implements ViewBinding {
    @NonNull
    private final FitsSystemWindowFrameLayout rootView;

    /**
     * Each public field is final and non-null, because bind builds the binding only after every
     * lookup has found its view.
     */
    @NonNull
    public final CustomTextView btnSave;

    @NonNull
    public final CustomTextView btnSkip;

    @NonNull
    public final ImageView icAvatarFemaleSel;

    @NonNull
    public final ImageView icAvatarMaleSel;

    @NonNull
    public final ImageView icFemaleAvatar;

    @NonNull
    public final ImageView icMaleAvatar;

    @NonNull
    public final ConstraintLayout llFemaleAvatar;

    @NonNull
    public final ConstraintLayout llMaleAvatar;

    @NonNull
    public final ConstraintLayout llSetAge;

    @NonNull
    public final ConstraintLayout llSetName;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final ImageView tvAgeArrow;

    @NonNull
    public final CustomTextView tvAgeLabel;

    @NonNull
    public final CustomTextView tvAgeText;

    @NonNull
    public final ImageView tvNameArrow;

    @NonNull
    public final CustomTextView tvNameLabel;

    @NonNull
    public final CustomTextView tvNameText;

    @NonNull
    public final CustomTextView tvProfileTips;

    @NonNull
    public final CustomTextView tvProfileTitle;

    /**
     * Private, so bind is the only way to construct the binding, and it has already checked every
     * view.
     */
    private ActivityUserProfileBinding(@NonNull FitsSystemWindowFrameLayout rootView,
            @NonNull CustomTextView btnSave, @NonNull CustomTextView btnSkip,
            @NonNull ImageView icAvatarFemaleSel, @NonNull ImageView icAvatarMaleSel,
            @NonNull ImageView icFemaleAvatar, @NonNull ImageView icMaleAvatar,
            @NonNull ConstraintLayout llFemaleAvatar, @NonNull ConstraintLayout llMaleAvatar,
            @NonNull ConstraintLayout llSetAge, @NonNull ConstraintLayout llSetName,
            @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout,
            @NonNull CustomTextView titleText, @NonNull ImageView tvAgeArrow,
            @NonNull CustomTextView tvAgeLabel, @NonNull CustomTextView tvAgeText,
            @NonNull ImageView tvNameArrow, @NonNull CustomTextView tvNameLabel,
            @NonNull CustomTextView tvNameText, @NonNull CustomTextView tvProfileTips,
            @NonNull CustomTextView tvProfileTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSkip = btnSkip;
        this.icAvatarFemaleSel = icAvatarFemaleSel;
        this.icAvatarMaleSel = icAvatarMaleSel;
        this.icFemaleAvatar = icFemaleAvatar;
        this.icMaleAvatar = icMaleAvatar;
        this.llFemaleAvatar = llFemaleAvatar;
        this.llMaleAvatar = llMaleAvatar;
        this.llSetAge = llSetAge;
        this.llSetName = llSetName;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.tvAgeArrow = tvAgeArrow;
        this.tvAgeLabel = tvAgeLabel;
        this.tvAgeText = tvAgeText;
        this.tvNameArrow = tvNameArrow;
        this.tvNameLabel = tvNameLabel;
        this.tvNameText = tvNameText;
        this.tvProfileTips = tvProfileTips;
        this.tvProfileTitle = tvProfileTitle;
    }

    @Override
    @NonNull
    public FitsSystemWindowFrameLayout getRoot() {
        // Returns the same view that was passed to bind, ready to be set as content or added to a
        // parent.
        return rootView;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and the caller is responsible
        // for attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches. The parent, when present, still
        // provides the layout params for the root.
        View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
        // Attaching happens here instead. A null parent with attachToParent true fails on addView
        // with a NullPointerException, so callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when the block is left early it still holds the id
        // of the view that was not found.
        int id;
        // Any break jumps past the return to the error path, so reaching the constructor call
        // means all 21 lookups succeeded.
        missingId: {
            id = R.id.btn_save;
            // findChildViewById searches the root's descendants by id and yields null when none
            // matches. The generic result is cast to the local's type on assignment, so a view of
            // another class fails with ClassCastException here rather than at use.
            CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            CustomTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.ic_avatar_female_sel;
            ImageView icAvatarFemaleSel = ViewBindings.findChildViewById(rootView, id);
            if (icAvatarFemaleSel == null) {
                break missingId;
            }

            id = R.id.ic_avatar_male_sel;
            ImageView icAvatarMaleSel = ViewBindings.findChildViewById(rootView, id);
            if (icAvatarMaleSel == null) {
                break missingId;
            }

            id = R.id.ic_female_avatar;
            ImageView icFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
            if (icFemaleAvatar == null) {
                break missingId;
            }

            id = R.id.ic_male_avatar;
            ImageView icMaleAvatar = ViewBindings.findChildViewById(rootView, id);
            if (icMaleAvatar == null) {
                break missingId;
            }

            id = R.id.ll_female_avatar;
            ConstraintLayout llFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llFemaleAvatar == null) {
                break missingId;
            }

            id = R.id.ll_male_avatar;
            ConstraintLayout llMaleAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llMaleAvatar == null) {
                break missingId;
            }

            id = R.id.ll_set_age;
            ConstraintLayout llSetAge = ViewBindings.findChildViewById(rootView, id);
            if (llSetAge == null) {
                break missingId;
            }

            id = R.id.ll_set_name;
            ConstraintLayout llSetName = ViewBindings.findChildViewById(rootView, id);
            if (llSetName == null) {
                break missingId;
            }

            id = R.id.title_back;
            ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_age_arrow;
            ImageView tvAgeArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeArrow == null) {
                break missingId;
            }

            id = R.id.tv_age_label;
            CustomTextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeLabel == null) {
                break missingId;
            }

            id = R.id.tv_age_text;
            CustomTextView tvAgeText = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeText == null) {
                break missingId;
            }

            id = R.id.tv_name_arrow;
            ImageView tvNameArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvNameArrow == null) {
                break missingId;
            }

            id = R.id.tv_name_label;
            CustomTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_name_text;
            CustomTextView tvNameText = ViewBindings.findChildViewById(rootView, id);
            if (tvNameText == null) {
                break missingId;
            }

            id = R.id.tv_profile_tips;
            CustomTextView tvProfileTips = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileTips == null) {
                break missingId;
            }

            id = R.id.tv_profile_title;
            CustomTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileTitle == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a FitsSystemWindowFrameLayout; any
            // other root type throws ClassCastException even when every child was found.
            return new ActivityUserProfileBinding((FitsSystemWindowFrameLayout) rootView, btnSave,
                btnSkip, icAvatarFemaleSel, icAvatarMaleSel, icFemaleAvatar, icMaleAvatar,
                llFemaleAvatar, llMaleAvatar, llSetAge, llSetName, titleBack, titleLayout,
                titleText, tvAgeArrow, tvAgeLabel, tvAgeText, tvNameArrow, tvNameLabel, tvNameText,
                tvProfileTips, tvProfileTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // if btn_skip is absent, the block breaks at that step and the name ends in id/btn_skip.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with the resource name, so the message identifies which
        // required view was missing.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
