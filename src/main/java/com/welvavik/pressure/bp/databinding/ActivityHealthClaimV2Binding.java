/*
 * Holds typed references to the views of the activity_health_claim_v2 layout, so callers avoid
 * repeated view lookups. The inflate methods build the layout's view tree and hand its root to
 * bind. bind finds each required child by ID and creates the immutable holder. getRoot returns the
 * top ConstraintLayout, for example for setContentView. bind fails with a NullPointerException
 * naming the first ID it cannot find, so the layout XML and these fields have to change together.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class ActivityHealthClaimV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final FrameLayout lyAllAdContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final View viewGradient;

  private ActivityHealthClaimV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnNext,
      @NonNull RelativeLayout lyAdContainer, @NonNull FrameLayout lyAllAdContainer,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAppName,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNext = btnNext;
    this.lyAdContainer = lyAdContainer;
    this.lyAllAdContainer = lyAllAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvAppName = tvAppName;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthClaimV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // result is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent supplies only the root's layout
    // params. Attaching happens separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_claim_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching. When a lookup returns null and breaks out of
    // the block, id still holds the failing ID for the error message. The constructor call at the
    // end runs only when all nine views were found. Because lookups run in this order, if both
    // ad_container and btn_next were absent, only ad_container is reported.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the descendants of rootView for the ID, and the result is typed
      // by the variable it is assigned to.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_all_ad_container;
      FrameLayout lyAllAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAllAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The cast ties the root type to the layout: a different top-level view type fails here
      // rather than in getRoot.
      return new ActivityHealthClaimV2Binding((ConstraintLayout) rootView, adContainer, btnNext,
          lyAdContainer, lyAllAdContainer, lyTitleBar, nativeView, scrollView, tvAppName,
          viewGradient);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
