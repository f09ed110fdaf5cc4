/*
 * Gives typed access to the splash layout's root and nine child views through plain view binding,
 * without data-binding machinery. inflate builds the tree from activity_splash and then calls
 * bind, which looks up each id in turn beneath the root. The first id not found stops the search
 * and raises an exception naming that resource, so a binding is returned only when all nine views
 * exist. getRoot returns the ConstraintLayout that was passed through bind.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView adLoadingView;

  @NonNull
  public final LottieAnimationView ivSplash;

  @NonNull
  public final FrameLayout lyAdLoading;

  @NonNull
  public final LinearLayout lyLastRecord;

  @NonNull
  public final FrameLayout lyRecordItem;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final CustomTextView tvAppDes;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvLastRecord;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView adLoadingView, @NonNull LottieAnimationView ivSplash,
      @NonNull FrameLayout lyAdLoading, @NonNull LinearLayout lyLastRecord,
      @NonNull FrameLayout lyRecordItem, @NonNull SeekBar progressBar,
      @NonNull CustomTextView tvAppDes, @NonNull CustomTextView tvAppName,
      @NonNull CustomTextView tvLastRecord) {
    this.rootView = rootView;
    this.adLoadingView = adLoadingView;
    this.ivSplash = ivSplash;
    this.lyAdLoading = lyAdLoading;
    this.lyLastRecord = lyLastRecord;
    this.lyRecordItem = lyRecordItem;
    this.progressBar = progressBar;
    this.tvAppDes = tvAppDes;
    this.tvAppName = tvAppName;
    this.tvLastRecord = tvLastRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout parameters; attaching is
    // done next by hand.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break out of this labeled block it names
    // the missing view.
    missingId: {
      id = R.id.ad_loading_view;
      // findChildViewById searches beneath rootView and returns null when no view has the id. A
      // view of another class would fail the cast implied by the assignment.
      LottieAnimationView adLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      LottieAnimationView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ly_ad_loading;
      FrameLayout lyAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyAdLoading == null) {
        break missingId;
      }

      id = R.id.ly_last_record;
      LinearLayout lyLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyLastRecord == null) {
        break missingId;
      }

      id = R.id.ly_record_item;
      FrameLayout lyRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (lyRecordItem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      CustomTextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDes == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_last_record;
      CustomTextView tvLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRecord == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adLoadingView, ivSplash,
          lyAdLoading, lyLastRecord, lyRecordItem, progressBar, tvAppDes, tvAppName,
          tvLastRecord);
    }
    // Turns the numeric id into its resource name for the message, so a missing progress bar is
    // reported by the name of R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
