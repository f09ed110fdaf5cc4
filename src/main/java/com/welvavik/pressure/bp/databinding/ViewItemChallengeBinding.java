/*
 * Inflates a challenge list item and binds its views to final fields on a ConstraintLayout root: a
 * background container, an action button, a ChallengeView, background and icon images, and three
 * text labels. The constructor renames several fields from their ids: btn_action becomes action,
 * iv_bg becomes background, and tv_action becomes actionText. Both inflate overloads delegate to
 * bind, which resolves the ids in a fixed order. It throws a NullPointerException carrying the
 * resource name of the first view it cannot find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.challenge.ChallengeView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewItemChallengeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * A nested ConstraintLayout, distinct from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout bgContainer;

    /**
     * The action control is a RelativeLayout taken from btn_action, not a Button, so click
     * handling goes on the layout itself.
     */
    @NonNull
    public final RelativeLayout action;

    @NonNull
    public final ChallengeView challenge;

    @NonNull
    public final ShapeableImageView background;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final CustomTextView actionText;

    @NonNull
    public final CustomTextView desc;

    @NonNull
    public final CustomTextView title;

    private ViewItemChallengeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgContainer, @NonNull RelativeLayout btnAction,
            @NonNull ChallengeView challengeView, @NonNull ShapeableImageView ivBg,
            @NonNull ShapeableImageView ivIcon, @NonNull CustomTextView tvAction,
            @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle) {
        this.root = rootView;
        this.bgContainer = bgContainer;
        this.action = btnAction;
        this.challenge = challengeView;
        this.background = ivBg;
        this.icon = ivIcon;
        this.actionText = tvAction;
        this.desc = tvDesc;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no parent and
        // the caller adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third inflate argument is fixed to false and attaching happens below. This requires
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemChallengeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the throw,
        // with id left at the lookup that returned null.
        missingId: {
            id = R.id.bg_container;
            ConstraintLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
            if (bgContainer == null) {
                break missingId;
            }

            id = R.id.btn_action;
            RelativeLayout btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.challenge_view;
            ChallengeView challengeView = ViewBindings.findChildViewById(rootView, id);
            if (challengeView == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_action;
            CustomTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all eight views were found. A root that is not a ConstraintLayout
            // fails the cast here.
            return new ViewItemChallengeBinding((ConstraintLayout) rootView, bgContainer, btnAction,
                    challengeView, ivBg, ivIcon, tvAction, tvDesc, tvTitle);
        }
        // If iv_icon were absent, the fifth check would break with id equal to R.id.iv_icon, and
        // the message would end with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
