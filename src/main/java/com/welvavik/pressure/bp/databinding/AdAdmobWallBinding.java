/*
 * Wraps a native ad layout whose root is a NativeAdView. It exposes the icon, the body,
 * call-to-action and headline text views, and the MediaView as fields. Both inflate overloads
 * inflate without attaching, add the root to parent afterwards if asked to, and hand the root to
 * bind. bind requires all five children and checks them in a fixed order. It throws a
 * NullPointerException naming the resource of the first one that is missing. On success the root
 * is stored twice, as rootView and as nativeAdContainer.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdAdmobWallBinding implements ViewBinding {

    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final CustomTextView adBody;

    @NonNull
    public final CustomTextView adCallToAction;

    @NonNull
    public final CustomTextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    /**
     * This refers to the same view as rootView.
     */
    @NonNull
    public final NativeAdView nativeAdContainer;

    private AdAdmobWallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
                               @NonNull CustomTextView adBody, @NonNull CustomTextView adCallToAction,
                               @NonNull CustomTextView adHeadline, @NonNull MediaView adMedia,
                               @NonNull NativeAdView nativeAdContainer) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdAdmobWallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdAdmobWallBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here so that bind receives the inflated root rather than
        // the parent; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.ad_admob_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdAdmobWallBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the child that was not found,
        // so the error names exactly that view.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (adAppIcon == null) {
                break missingId;
            }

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

            // The MediaView is required just like the text views; if ad_media is absent, binding
            // fails even when every other child is present.
            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
            if (adMedia == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NativeAdView; any other root type throws
            // a ClassCastException before the binding is built.
            NativeAdView nativeAdContainer = (NativeAdView) rootView;

            return new AdAdmobWallBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adMedia, nativeAdContainer);
        }
        // This is reached only after a break. The numeric id is turned into its full resource name
        // and appended to the decoded text to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
