/*
 * Inflates the target-range editing layout and resolves its edit button, state icon, title,
 * description and four range labels into final fields on one holder. Callers either inflate
 * through the two inflate overloads, which both end in bind, or pass an already inflated view to
 * bind directly. bind looks the views up in a fixed order and stops at the first missing one,
 * throwing a NullPointerException whose message ends with that view's resource name. On success
 * the root is cast to LinearLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ViewEditTargetRangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvRange0;

    @NonNull
    public final CustomTextView tvRange1;

    @NonNull
    public final CustomTextView tvRange2;

    @NonNull
    public final CustomTextView tvRange3;

    @NonNull
    public final CustomTextView tvTitle;

    private ViewEditTargetRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEdit,
            @NonNull ImageView ivState, @NonNull CustomTextView tvDesc,
            @NonNull CustomTextView tvRange0, @NonNull CustomTextView tvRange1,
            @NonNull CustomTextView tvRange2, @NonNull CustomTextView tvRange3,
            @NonNull CustomTextView tvTitle) {
        this.root = rootView;
        this.btnEdit = btnEdit;
        this.ivState = ivState;
        this.tvDesc = tvDesc;
        this.tvRange0 = tvRange0;
        this.tvRange1 = tvRange1;
        this.tvRange2 = tvRange2;
        this.tvRange3 = tvRange3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout's root params are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then calls addView itself. When attachToParent is true,
        // the caller must supply a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.view_edit_target_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditTargetRangeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // A break from any check jumps past the return to the throw below, with id still naming
        // the lookup that failed.
        missingId: {
            id = R.id.btn_edit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_range_0;
            CustomTextView tvRange0 = ViewBindings.findChildViewById(rootView, id);
            if (tvRange0 == null) {
                break missingId;
            }

            id = R.id.tv_range_1;
            CustomTextView tvRange1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRange1 == null) {
                break missingId;
            }

            id = R.id.tv_range_2;
            CustomTextView tvRange2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRange2 == null) {
                break missingId;
            }

            id = R.id.tv_range_3;
            CustomTextView tvRange3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRange3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; otherwise a
            // ClassCastException is thrown after all eight lookups succeed.
            return new ViewEditTargetRangeBinding((LinearLayout) rootView, btnEdit, ivState,
                    tvDesc, tvRange0, tvRange1, tvRange2, tvRange3, tvTitle);
        }
        // getResourceName turns the id into its full name. For example, when tv_range_2 is absent,
        // id holds R.id.tv_range_2 and the message ends with its package:id/tv_range_2 form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
