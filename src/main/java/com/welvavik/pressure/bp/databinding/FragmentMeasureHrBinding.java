/*
 * Holds typed, final references to the views of the fragment_measure_hr layout: a RelativeLayout
 * root, a camera PreviewView, a CircleProgressView, two LottieAnimationViews, text views and
 * several frame and linear layouts. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind on a view that is already inflated. bind
 * looks up each of the fifteen children by id in a fixed order. It builds the object only when all
 * are found. The first id that is absent stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class FragmentMeasureHrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnEnable;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottieHeartbeat;

  @NonNull
  public final FrameLayout lyAdLoading;

  @NonNull
  public final LinearLayout lyFingerTip;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvFingerTip;

  @NonNull
  public final CustomTextView tvGuide;

  @NonNull
  public final CustomTextView tvMeasuring;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final FrameLayout viewNoPermit;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentMeasureHrBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnEnable,
      @NonNull CircleProgressView circleProgress, @NonNull LottieAnimationView lottieFinish,
      @NonNull LottieAnimationView lottieHeartbeat, @NonNull FrameLayout lyAdLoading,
      @NonNull LinearLayout lyFingerTip, @NonNull FrameLayout lyFinishView,
      @NonNull CustomTextView tvBpm, @NonNull CustomTextView tvFingerTip,
      @NonNull CustomTextView tvGuide, @NonNull CustomTextView tvMeasuring,
      @NonNull CustomTextView tvMsg, @NonNull CustomTextView tvTitle, @NonNull PreviewView viewFinder,
      @NonNull FrameLayout viewNoPermit) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.circleProgress = circleProgress;
    this.lottieFinish = lottieFinish;
    this.lottieHeartbeat = lottieHeartbeat;
    this.lyAdLoading = lyAdLoading;
    this.lyFingerTip = lyFingerTip;
    this.lyFinishView = lyFinishView;
    this.tvBpm = tvBpm;
    this.tvFingerTip = tvFingerTip;
    this.tvGuide = tvGuide;
    this.tvMeasuring = tvMeasuring;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
    this.viewNoPermit = viewNoPermit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout can build layout params, and attach is always false
    // here. Adding the view is done below, so with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_measure_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHrBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break leaves this block before the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.btn_enable;
      // A null result means no view with this id was found under rootView. A view with the id but
      // of another class fails the cast into this typed local instead.
      FrameLayout btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.lottie_heartbeat;
      LottieAnimationView lottieHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeartbeat == null) {
        break missingId;
      }

      id = R.id.ly_ad_loading;
      FrameLayout lyAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyAdLoading == null) {
        break missingId;
      }

      id = R.id.ly_finger_tip;
      LinearLayout lyFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (lyFingerTip == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      CustomTextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_finger_tip;
      CustomTextView tvFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      CustomTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_measuring;
      CustomTextView tvMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuring == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_no_permit;
      FrameLayout viewNoPermit = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermit == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It is cast, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentMeasureHrBinding((RelativeLayout) rootView, btnEnable, circleProgress,
          lottieFinish, lottieHeartbeat, lyAdLoading, lyFingerTip, lyFinishView, tvBpm, tvFingerTip,
          tvGuide, tvMeasuring, tvMsg, tvTitle, viewFinder, viewNoPermit);
    }
    // Turns the failed id into its full resource name, for example package:id/tv_bpm when the
    // tv_bpm lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
