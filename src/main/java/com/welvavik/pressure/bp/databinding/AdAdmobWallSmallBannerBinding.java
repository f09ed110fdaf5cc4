/*
 * Wraps a native ad layout whose root is a NativeAdView, exposing the body, call-to-action and
 * headline text views, the MediaView and two container layouts as fields. This layout has no icon
 * view. The inflate overloads inflate without attaching, add the root to parent afterwards if
 * asked to, and then call bind. bind looks up the six children in a fixed order and throws a
 * NullPointerException naming the first missing resource. If none is missing, it casts the root to
 * NativeAdView and builds the binding.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdAdmobWallSmallBannerBinding implements ViewBinding {

    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final CustomTextView adBody;

    @NonNull
    public final CustomTextView adCallToAction;

    @NonNull
    public final CustomTextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    /**
     * Holds the view found by R.id.ly_content; the constructor receives it under the parameter
     * name lyContent.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Holds the view found by R.id.ly_media; the constructor receives it under the parameter name
     * lyMedia.
     */
    @NonNull
    public final ConstraintLayout mediaLayout;

    /**
     * The parameters are stored in the same order they are declared; the two layouts arrive as
     * lyContent and lyMedia and are kept as contentLayout and mediaLayout.
     */
    private AdAdmobWallSmallBannerBinding(@NonNull NativeAdView rootView,
                                          @NonNull CustomTextView adBody, @NonNull CustomTextView adCallToAction,
                                          @NonNull CustomTextView adHeadline, @NonNull MediaView adMedia,
                                          @NonNull RelativeLayout lyContent, @NonNull ConstraintLayout lyMedia) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.contentLayout = lyContent;
        this.mediaLayout = lyMedia;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdAdmobWallSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdAdmobWallSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so that inflate returns the root itself; attaching, when asked
        // for, happens afterwards by hand.
        View root = inflater.inflate(R.layout.ad_admob_wall_small_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdAdmobWallSmallBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still holding the child that was not found. For
        // example, if ly_media is the only one absent, the exception names ly_media.
        missingId: {
            id = R.id.ad_body;
            CustomTextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            CustomTextView adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
            if (adMedia == null) {
                break missingId;
            }

            // The two container layouts are required just like the ad asset views, so a layout
            // that lacks either one fails to bind.
            id = R.id.ly_content;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.ly_content);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ly_media;
            ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, R.id.ly_media);
            if (mediaLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NativeAdView; any other root type throws
            // a ClassCastException here.
            return new AdAdmobWallSmallBannerBinding((NativeAdView) rootView, adBody,
                    adCallToAction, adHeadline, adMedia, contentLayout, mediaLayout);
        }
        // This is reached only after a break. getResourceName turns the id into its full resource
        // name, which is appended to the decoded text to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
