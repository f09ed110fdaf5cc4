/*
 * Binds the add-blood-sugar screen's layout to typed view references. Either inflate method builds
 * the tree from R.layout.activity_add_blood_sugar and passes its root to bind. bind looks up each
 * of the 28 child views by id and hands them all to the private constructor. Callers then reach
 * views through final fields instead of repeated lookups, and getRoot supplies the top FrameLayout
 * to install on screen. If any expected id is absent, bind throws rather than returning a partly
 * filled binding.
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
import com.welvavik.pressure.bp.widget.BloodSugarLevelView;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class ActivityAddBloodSugarBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and exposed only through getRoot, which returns it
   * with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned. Each is non-null
   * because bind constructs the binding only after every lookup has succeeded.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BloodSugarValueView bsBar;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnMg;

  @NonNull
  public final CustomTextView btnMol;

  @NonNull
  public final ConstraintLayout btnSelectState;

  @NonNull
  public final ConstraintLayout btnSelectTime;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStateArr;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvSugar;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final BloodSugarLevelView viewBsLevel;

  @NonNull
  public final View viewGradient;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument. The constructor itself only stores the references and checks nothing.
   */
  private ActivityAddBloodSugarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BloodSugarValueView bsBar,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnDelete, @NonNull CustomTextView btnMg,
      @NonNull CustomTextView btnMol, @NonNull ConstraintLayout btnSelectState,
      @NonNull ConstraintLayout btnSelectTime, @NonNull ImageView btnTips,
      @NonNull ImageView guideFinger, @NonNull ImageView imgAddGuide, @NonNull ImageView ivState,
      @NonNull ImageView ivStateArr, @NonNull LottieAnimationView lottieFinish,
      @NonNull RelativeLayout lyAdContainer, @NonNull ConstraintLayout lyContent,
      @NonNull FrameLayout lyFinishView, @NonNull RelativeLayout lyInput,
      @NonNull RelativeLayout lyTitleBar, @NonNull LinearLayout lyUnit,
      @NonNull NativeViewMulti nativeView, @NonNull CustomTextView tvState,
      @NonNull CustomTextView tvSugar, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTitle, @NonNull BloodSugarLevelView viewBsLevel,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bsBar = bsBar;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnMg = btnMg;
    this.btnMol = btnMol;
    this.btnSelectState = btnSelectState;
    this.btnSelectTime = btnSelectTime;
    this.btnTips = btnTips;
    this.guideFinger = guideFinger;
    this.imgAddGuide = imgAddGuide;
    this.ivState = ivState;
    this.ivStateArr = ivStateArr;
    this.lottieFinish = lottieFinish;
    this.lyAdContainer = lyAdContainer;
    this.lyContent = lyContent;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lyTitleBar = lyTitleBar;
    this.lyUnit = lyUnit;
    this.nativeView = nativeView;
    this.tvState = tvState;
    this.tvSugar = tvSugar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBsLevel = viewBsLevel;
    this.viewGradient = viewGradient;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use container methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add it to the screen, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // the parent's type. It still returns the layout root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_add_blood_sugar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated. rootView must be a FrameLayout because it is
   * cast before construction; any other type fails with a ClassCastException.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so the break leaves id at the failing view. Example:
    // if ad_container is found but bs_bar is not, the block exits with id == R.id.bs_bar and no
    // later lookups run.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById returns a generic type inferred from the variable, here FrameLayout. A
      // view of another class carrying this id would therefore fail with a ClassCastException, not
      // with the missing-view exception.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bs_bar;
      BloodSugarValueView bsBar = ViewBindings.findChildViewById(rootView, id);
      if (bsBar == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_mg;
      CustomTextView btnMg = ViewBindings.findChildViewById(rootView, id);
      if (btnMg == null) {
        break missingId;
      }

      id = R.id.btn_mol;
      CustomTextView btnMol = ViewBindings.findChildViewById(rootView, id);
      if (btnMol == null) {
        break missingId;
      }

      id = R.id.btn_select_state;
      ConstraintLayout btnSelectState = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectState == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      ConstraintLayout btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = R.id.img_add_guide;
      ImageView imgAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGuide == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_state_arr;
      ImageView ivStateArr = ViewBindings.findChildViewById(rootView, id);
      if (ivStateArr == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      // lyAdContainer and adContainer are separate ids with separate views, and both must be
      // present.
      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_content;
      ConstraintLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_input;
      RelativeLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.ly_unit;
      LinearLayout lyUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyUnit == null) {
        break missingId;
      }

      // The NativeViewMulti view is required like every other view, so a layout variant without it
      // cannot be bound.
      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sugar;
      CustomTextView tvSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bs_level;
      BloodSugarLevelView viewBsLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // Declared as plain View, so any view class with this id passes the lookup.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, so every constructor argument meets
      // its @NonNull annotation.
      return new ActivityAddBloodSugarBinding((FrameLayout) rootView, adContainer, bsBar,
          btnAddRecord, btnBack, btnDelete, btnMg, btnMol, btnSelectState, btnSelectTime, btnTips,
          guideFinger, imgAddGuide, ivState, ivStateArr, lottieFinish, lyAdContainer, lyContent,
          lyFinishView, lyInput, lyTitleBar, lyUnit, nativeView, tvState, tvSugar, tvTime, tvTitle,
          viewBsLevel, viewGradient);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. The NullPointerException
    // signals that a view the binding requires was not in the tree.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
