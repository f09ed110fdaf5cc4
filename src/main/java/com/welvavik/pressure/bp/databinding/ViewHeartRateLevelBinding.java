/*
 * Inflates the heart-rate level layout and exposes eight of its child views as final fields next
 * to the ConstraintLayout root: a flag icon, a title row, three text labels and three plain views.
 * The constructor renames the views as it stores them, dropping the id prefixes, so iv_level_flag
 * is reached as levelFlag and view_hr_level_0 as hrLevel0. Both inflate overloads finish in bind,
 * which checks every id in order and throws a NullPointerException naming the first view it cannot
 * find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ViewHeartRateLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView levelFlag;

    @NonNull
    public final LinearLayout levelTitle;

    @NonNull
    public final CustomTextView level;

    @NonNull
    public final CustomTextView levelDesc;

    @NonNull
    public final CustomTextView levelRange;

    /**
     * The three view_hr_level views are typed only as View, so only base View methods are
     * available without a cast.
     */
    @NonNull
    public final View hrLevel0;

    @NonNull
    public final View hrLevel1;

    @NonNull
    public final View hrLevel2;

    private ViewHeartRateLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle,
            @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
            @NonNull CustomTextView tvLevelRange, @NonNull View viewHrLevel0,
            @NonNull View viewHrLevel1, @NonNull View viewHrLevel2) {
        this.root = rootView;
        this.levelFlag = ivLevelFlag;
        this.levelTitle = lyLevelTitle;
        this.level = tvLevel;
        this.levelDesc = tvLevelDesc;
        this.levelRange = tvLevelRange;
        this.hrLevel0 = viewHrLevel0;
        this.hrLevel1 = viewHrLevel1;
        this.hrLevel2 = viewHrLevel2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is returned detached, and attachToParent being false
        // keeps the later branch from touching the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.view_heart_rate_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHeartRateLevelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Each failed check breaks out to the code after this block with id holding the missing
        // view's id. Only the first absent view is reported, even if several are missing.
        missingId: {
            id = R.id.iv_level_flag;
            ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelFlag == null) {
                break missingId;
            }

            id = R.id.ly_level_title;
            LinearLayout lyLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (lyLevelTitle == null) {
                break missingId;
            }

            id = R.id.tv_level;
            CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_level_desc;
            CustomTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelDesc == null) {
                break missingId;
            }

            id = R.id.tv_level_range;
            CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelRange == null) {
                break missingId;
            }

            id = R.id.view_hr_level_0;
            View viewHrLevel0 = ViewBindings.findChildViewById(rootView, id);
            if (viewHrLevel0 == null) {
                break missingId;
            }

            id = R.id.view_hr_level_1;
            View viewHrLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (viewHrLevel1 == null) {
                break missingId;
            }

            id = R.id.view_hr_level_2;
            View viewHrLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (viewHrLevel2 == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The root cast requires the
            // layout's top view to be a ConstraintLayout.
            return new ViewHeartRateLevelBinding((ConstraintLayout) rootView, ivLevelFlag,
                    lyLevelTitle, tvLevel, tvLevelDesc, tvLevelRange, viewHrLevel0, viewHrLevel1,
                    viewHrLevel2);
        }
        // For example, a layout without view_hr_level_1 passes the first six checks and breaks at
        // the seventh, so the message ends with the full resource name of view_hr_level_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
