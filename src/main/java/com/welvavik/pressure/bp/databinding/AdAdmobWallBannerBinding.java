/*
 * Wraps a native ad layout whose root is a NativeAdView and exposes its icon, body, call-to-action
 * and headline views as fields. The inflate overloads always inflate without attaching, add the
 * root to parent afterwards if asked to, and then pass the root to bind. bind looks up each
 * required child in a fixed order. At the first one that is missing, it throws a
 * NullPointerException whose message ends with that view's resource name. Otherwise the root
 * itself serves as both rootView and nativeAdContainer.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdAdmobWallBannerBinding implements ViewBinding {

    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * This is the same object as rootView, because the layout root is itself the ad container.
     */
    @NonNull
    public final NativeAdView nativeAdContainer;

    private AdAdmobWallBannerBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
                                     @NonNull TextView adBody, @NonNull TextView adCallToAction,
                                     @NonNull TextView adHeadline, @NonNull NativeAdView nativeAdContainer) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdAdmobWallBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the root's XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdAdmobWallBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns the inflated root itself, which bind needs; passing
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.ad_admob_wall_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdAdmobWallBannerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // holding the view that was missing. For example, if ad_body is absent, id holds
        // R.id.ad_body when the block exits.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            TextView adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
            if (adHeadline == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NativeAdView; any other root type throws
            // a ClassCastException here.
            NativeAdView nativeAdContainer = (NativeAdView) rootView;

            return new AdAdmobWallBannerBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, nativeAdContainer);
        }
        // This is reached only after a break. getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
