/*
 * Binds the challenge list header layout: a RelativeLayout root holding one title text view,
 * exposed as title.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ViewItemChallengeHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CustomTextView title;

    private ViewItemChallengeHeadBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView tvTitle) {
        this.root = rootView;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewItemChallengeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the result to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemChallengeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attaching happens after inflation, a true attachToParent with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.view_item_challenge_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemChallengeHeadBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain if replaces the labeled-block pattern of the other
        // bindings. The root must be a RelativeLayout for the cast to succeed.
        int id = R.id.tv_title;
        CustomTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            return new ViewItemChallengeHeadBinding((RelativeLayout) rootView, title);
        }
        // Reached only when tv_title is missing, so the message always ends with tv_title's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
