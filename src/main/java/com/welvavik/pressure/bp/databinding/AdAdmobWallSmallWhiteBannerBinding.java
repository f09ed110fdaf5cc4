/*
 * Connects a white banner native-ad layout to typed fields for its headline, body and
 * call-to-action texts, its media view and two layouts, with a NativeAdView as root. Inflation
 * delegates to bind, so both creation paths run the same checks. bind finds the children in a
 * fixed sequence and throws on the first absent one. After construction the fields never change.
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

public final class AdAdmobWallSmallWhiteBannerBinding implements ViewBinding {
  /**
   * Stored root, exposed through getRoot with its NativeAdView type so the ad view can be used
   * directly.
   */
  @NonNull
  private final NativeAdView root;

  @NonNull
  public final CustomTextView adBody;

  @NonNull
  public final CustomTextView adCallToAction;

  @NonNull
  public final CustomTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout mediaLayout;

  private AdAdmobWallSmallWhiteBannerBinding(@NonNull NativeAdView rootView,
      @NonNull CustomTextView adBody, @NonNull CustomTextView adCallToAction,
      @NonNull CustomTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout mediaLayout) {
    this.root = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.contentLayout = contentLayout;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static AdAdmobWallSmallWhiteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobWallSmallWhiteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when requested, addView below does. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_admob_wall_small_white_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobWallSmallWhiteBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the throw after it. The only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.ad_body;
      CustomTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      CustomTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ly_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ly_media;
      ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a NativeAdView.
      return new AdAdmobWallSmallWhiteBannerBinding((NativeAdView) rootView, adBody,
          adCallToAction, adHeadline, adMedia, contentLayout, mediaLayout);
    }
    // Example: with ad_headline missing, the body and call-to-action lookups succeed, id is left
    // as R.id.ad_headline, and the message carries that id's resource name.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
