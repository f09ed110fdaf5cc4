/*
 * Holds direct references to six named children of the activity_main layout, each found once by id
 * without the data binding runtime. Inflation ends in bind, which looks up each child in a fixed
 * order. It either builds the holder or throws a NullPointerException naming the first id it did
 * not find. getRoot returns the top FrameLayout of the inflated tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.AdBannerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView bannerView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View guideStepMask;

  /**
   * Private, so instances come only from bind, which creates one only after every view has been
   * found.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AdBannerView bannerView, @NonNull LinearLayout bottomContainer,
      @NonNull ConstraintLayout contentView, @NonNull FrameLayout fragmentContainer,
      @NonNull View guideStepMask) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.bottomContainer = bottomContainer;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
    this.guideStepMask = guideStepMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only lending layout parameters, and adds the view below. When
    // attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is set before each
    // lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_view;
      AdBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_step_mask;
      View guideStepMask = ViewBindings.findChildViewById(rootView, id);
      if (guideStepMask == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, since getRoot returns that type; any other top view throws
      // ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, adContainer, bannerView,
          bottomContainer, contentView, fragmentContainer, guideStepMask);
    }
    // Turns the stored numeric id into its resource name, so a layout without banner_view reports
    // that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
