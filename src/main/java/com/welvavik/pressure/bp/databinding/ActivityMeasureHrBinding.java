/*
 * Holds direct references to the twenty-one named views of the activity_measure_hr layout, all
 * found once by id when bind runs. inflate attaches the inflated tree to a parent or leaves it
 * detached, then hands it to bind. bind walks the ids in a fixed order and builds the holder only
 * when every one is present. The first id not found stops the walk and becomes the resource name
 * in a thrown NullPointerException, so no partly filled holder is ever returned. getRoot exposes
 * the RelativeLayout at the top.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ActivityMeasureHrBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGuide;

  /**
   * btnNext is typed as a LinearLayout rather than a button widget, so click handling goes on the
   * layout itself.
   */
  @NonNull
  public final LinearLayout btnNext;

  /**
   * Found under the Material library's container id; see the lookup in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView guideFingerHr;

  /**
   * There are five guide images numbered 0 to 4, while the guide texts run from 1 to 3. The two
   * sets are separate fields and are not paired by index.
   */
  @NonNull
  public final ImageView ivGuide0;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final ImageView ivGuide4;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final ConstraintLayout lyGuide;

  @NonNull
  public final FrameLayout lyGuideAnim;

  @NonNull
  public final FrameLayout lyGuideWave;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CustomTextView tvGuide1;

  @NonNull
  public final CustomTextView tvGuide2;

  @NonNull
  public final CustomTextView tvGuide3;

  /**
   * Typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Private, so only bind can create an instance, after all lookups succeed. Argument order must
   * match the call at the end of bind. Many parameters share the ImageView or FrameLayout type, so
   * swapping two of them would still compile.
   */
  private ActivityMeasureHrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFlash, @NonNull ImageView btnGuide, @NonNull LinearLayout btnNext,
      @NonNull FrameLayout container, @NonNull ImageView guideFingerHr, @NonNull ImageView ivGuide0,
      @NonNull ImageView ivGuide1, @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3,
      @NonNull ImageView ivGuide4, @NonNull LottieAnimationView lottieWave,
      @NonNull FrameLayout lyFinishView, @NonNull ConstraintLayout lyGuide,
      @NonNull FrameLayout lyGuideAnim, @NonNull FrameLayout lyGuideWave,
      @NonNull RelativeLayout lyTitleBar, @NonNull CustomTextView tvGuide1,
      @NonNull CustomTextView tvGuide2, @NonNull CustomTextView tvGuide3,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnGuide = btnGuide;
    this.btnNext = btnNext;
    this.container = container;
    this.guideFingerHr = guideFingerHr;
    this.ivGuide0 = ivGuide0;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivGuide4 = ivGuide4;
    this.lottieWave = lottieWave;
    this.lyFinishView = lyFinishView;
    this.lyGuide = lyGuide;
    this.lyGuideAnim = lyGuideAnim;
    this.lyGuideWave = lyGuideWave;
    this.lyTitleBar = lyTitleBar;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted. parent only lends layout
    // parameters here, and the add happens below.
    View root = inflater.inflate(R.layout.activity_measure_hr, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHrBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // not found. The order here decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, so an
      // id placed on the root would not match.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      ImageView btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Unlike the other lookups, this id constant comes from the Material library's R class
      // rather than the app's R class.
      id = com.google.android.material.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guide_finger_hr;
      ImageView guideFingerHr = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerHr == null) {
        break missingId;
      }

      id = R.id.iv_guide_0;
      ImageView ivGuide0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide0 == null) {
        break missingId;
      }

      id = R.id.iv_guide_1;
      ImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_3;
      ImageView ivGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_guide_4;
      ImageView ivGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4 == null) {
        break missingId;
      }

      id = R.id.lottie_wave;
      LottieAnimationView lottieWave = ViewBindings.findChildViewById(rootView, id);
      if (lottieWave == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_guide;
      ConstraintLayout lyGuide = ViewBindings.findChildViewById(rootView, id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.ly_guide_anim;
      FrameLayout lyGuideAnim = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideAnim == null) {
        break missingId;
      }

      id = R.id.ly_guide_wave;
      FrameLayout lyGuideWave = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideWave == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      CustomTextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      CustomTextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_3;
      CustomTextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all twenty-one views
      // were found.
      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a layout with any other top view fails here with
      // ClassCastException even when every id was found.
      return new ActivityMeasureHrBinding((RelativeLayout) rootView, btnBack, btnFlash, btnGuide,
          btnNext, container, guideFingerHr, ivGuide0, ivGuide1, ivGuide2, ivGuide3, ivGuide4,
          lottieWave, lyFinishView, lyGuide, lyGuideAnim, lyGuideWave, lyTitleBar, tvGuide1, tvGuide2,
          tvGuide3, viewHolder);
    }
    // Reached only by a break. A missing btn_flash, for example, is reported by its resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
