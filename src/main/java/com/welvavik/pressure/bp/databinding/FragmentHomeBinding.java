/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated id lookups. Callers either use one of the inflate overloads, which end in bind,
 * or pass an already-inflated root straight to bind. bind resolves thirty-nine child ids in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws, naming the
 * first missing id. Each view reference is final and set once in the private constructor, so a
 * binding never changes after it is created.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot, while the
 * child views are public final fields that callers read directly.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout;
   * bind guarantees that type by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is non-null by construction, because bind returns a binding
   * only after each of its lookups has succeeded.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final FrameLayout btnAiDoctor;

  @NonNull
  public final RelativeLayout btnBloodPressure;

  @NonNull
  public final FrameLayout btnBloodSugar;

  @NonNull
  public final FrameLayout btnFoodScanner;

  @NonNull
  public final RelativeLayout btnHeartRate;

  @NonNull
  public final FrameLayout btnStepCounter;

  @NonNull
  public final FrameLayout btnWaterTracker;

  @NonNull
  public final FrameLayout btnWeightBmi;

  /**
   * The guide-prefixed views are looked up under their own ids, separate from the similarly named
   * tvBp and ly fields further down, so changing one set leaves the other untouched.
   */
  @NonNull
  public final RelativeLayout guideBtnBloodPressure;

  @NonNull
  public final ConstraintLayout guideBubbleBp;

  @NonNull
  public final ImageView guideFingerBp;

  @NonNull
  public final ImageView guideFingerBs;

  @NonNull
  public final LinearLayout guideLyLastBpTime;

  @NonNull
  public final CustomTextView guideTvBpNum;

  @NonNull
  public final CustomTextView guideTvBpTitle;

  @NonNull
  public final CustomTextView guideTvBpUnit;

  @NonNull
  public final CustomTextView guideTvLastBpTime;

  @NonNull
  public final View guideViewMask;

  /**
   * Declared as LottieAnimationView, so that library's animation methods can be called on it
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView ivMeasure;

  @NonNull
  public final ImageView ivTipBp;

  @NonNull
  public final ConstraintLayout lyGuideBase;

  @NonNull
  public final RelativeLayout lyGuideContainer;

  @NonNull
  public final LinearLayout lyLastBpTime;

  @NonNull
  public final LinearLayout lyLastHrTime;

  /**
   * NativeViewMulti comes from a separate ad view package, yet bind treats it like any other
   * required view and fails if it is absent.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBpNum;

  @NonNull
  public final CustomTextView tvBpTitle;

  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvHrNum;

  @NonNull
  public final CustomTextView tvHrTitle;

  @NonNull
  public final CustomTextView tvHrUnit;

  @NonNull
  public final CustomTextView tvLastBpTime;

  @NonNull
  public final CustomTextView tvLastHrTime;

  @NonNull
  public final CustomTextView tvStepBp;

  @NonNull
  public final CustomTextView tvTipBp;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor stores the references without further checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout bgView, @NonNull FrameLayout btnAiDoctor,
      @NonNull RelativeLayout btnBloodPressure, @NonNull FrameLayout btnBloodSugar,
      @NonNull FrameLayout btnFoodScanner, @NonNull RelativeLayout btnHeartRate,
      @NonNull FrameLayout btnStepCounter, @NonNull FrameLayout btnWaterTracker,
      @NonNull FrameLayout btnWeightBmi, @NonNull RelativeLayout guideBtnBloodPressure,
      @NonNull ConstraintLayout guideBubbleBp, @NonNull ImageView guideFingerBp,
      @NonNull ImageView guideFingerBs, @NonNull LinearLayout guideLyLastBpTime,
      @NonNull CustomTextView guideTvBpNum, @NonNull CustomTextView guideTvBpTitle,
      @NonNull CustomTextView guideTvBpUnit, @NonNull CustomTextView guideTvLastBpTime,
      @NonNull View guideViewMask, @NonNull LottieAnimationView ivMeasure,
      @NonNull ImageView ivTipBp, @NonNull ConstraintLayout lyGuideBase,
      @NonNull RelativeLayout lyGuideContainer, @NonNull LinearLayout lyLastBpTime,
      @NonNull LinearLayout lyLastHrTime, @NonNull NativeViewMulti nativeView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvBpNum,
      @NonNull CustomTextView tvBpTitle, @NonNull CustomTextView tvBpUnit,
      @NonNull CustomTextView tvHrNum, @NonNull CustomTextView tvHrTitle,
      @NonNull CustomTextView tvHrUnit, @NonNull CustomTextView tvLastBpTime,
      @NonNull CustomTextView tvLastHrTime, @NonNull CustomTextView tvStepBp,
      @NonNull CustomTextView tvTipBp, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgView = bgView;
    this.btnAiDoctor = btnAiDoctor;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodSugar = btnBloodSugar;
    this.btnFoodScanner = btnFoodScanner;
    this.btnHeartRate = btnHeartRate;
    this.btnStepCounter = btnStepCounter;
    this.btnWaterTracker = btnWaterTracker;
    this.btnWeightBmi = btnWeightBmi;
    this.guideBtnBloodPressure = guideBtnBloodPressure;
    this.guideBubbleBp = guideBubbleBp;
    this.guideFingerBp = guideFingerBp;
    this.guideFingerBs = guideFingerBs;
    this.guideLyLastBpTime = guideLyLastBpTime;
    this.guideTvBpNum = guideTvBpNum;
    this.guideTvBpTitle = guideTvBpTitle;
    this.guideTvBpUnit = guideTvBpUnit;
    this.guideTvLastBpTime = guideTvLastBpTime;
    this.guideViewMask = guideViewMask;
    this.ivMeasure = ivMeasure;
    this.ivTipBp = ivTipBp;
    this.lyGuideBase = lyGuideBase;
    this.lyGuideContainer = lyGuideContainer;
    this.lyLastBpTime = lyLastBpTime;
    this.lyLastHrTime = lyLastHrTime;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvBpNum = tvBpNum;
    this.tvBpTitle = tvBpTitle;
    this.tvBpUnit = tvBpUnit;
    this.tvHrNum = tvHrNum;
    this.tvHrTitle = tvHrTitle;
    this.tvHrUnit = tvHrUnit;
    this.tvLastBpTime = tvLastBpTime;
    this.tvLastHrTime = tvLastHrTime;
    this.tvStepBp = tvStepBp;
    this.tvTipBp = tvTipBp;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns exactly the view bind received; for the inflate overloads this is the freshly inflated
   * layout root, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater generates no layout params for the root and attaches it
   * nowhere, leaving the caller to add the view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can create matching layout params, and never lets the
   * inflater attach; when attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching here rather than through the inflater keeps the inflated root as the value handed
    // to bind; the inflater, when told to attach, returns the parent instead of the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the fragment_home ids, not only one produced by inflate;
   * the root itself must be a ConstraintLayout, or the cast at the end throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error below.
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks out with id still holding
    // the missing resource, and only the complete path reaches the return inside. For example, if
    // bg_view is absent, id equals R.id.bg_view at the break and none of the later lookups run.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the descendants of rootView and its generic result is assigned
      // to the declared type, so a view of another class under this id fails with
      // ClassCastException rather than yielding null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bg_view;
      FrameLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_ai_doctor;
      FrameLayout btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnAiDoctor == null) {
        break missingId;
      }

      id = R.id.btn_blood_pressure;
      RelativeLayout btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      FrameLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_food_scanner;
      FrameLayout btnFoodScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnFoodScanner == null) {
        break missingId;
      }

      id = R.id.btn_heart_rate;
      RelativeLayout btnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.btn_step_counter;
      FrameLayout btnStepCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnStepCounter == null) {
        break missingId;
      }

      id = R.id.btn_water_tracker;
      FrameLayout btnWaterTracker = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterTracker == null) {
        break missingId;
      }

      id = R.id.btn_weight_bmi;
      FrameLayout btnWeightBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightBmi == null) {
        break missingId;
      }

      id = R.id.guide_btn_blood_pressure;
      RelativeLayout guideBtnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodPressure == null) {
        break missingId;
      }

      id = R.id.guide_bubble_bp;
      ConstraintLayout guideBubbleBp = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleBp == null) {
        break missingId;
      }

      id = R.id.guide_finger_bp;
      ImageView guideFingerBp = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBp == null) {
        break missingId;
      }

      id = R.id.guide_finger_bs;
      ImageView guideFingerBs = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBs == null) {
        break missingId;
      }

      id = R.id.guide_ly_last_bp_time;
      LinearLayout guideLyLastBpTime = ViewBindings.findChildViewById(rootView, id);
      if (guideLyLastBpTime == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_num;
      CustomTextView guideTvBpNum = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpNum == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_title;
      CustomTextView guideTvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_unit;
      CustomTextView guideTvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_last_bp_time;
      CustomTextView guideTvLastBpTime = ViewBindings.findChildViewById(rootView, id);
      if (guideTvLastBpTime == null) {
        break missingId;
      }

      id = R.id.guide_view_mask;
      View guideViewMask = ViewBindings.findChildViewById(rootView, id);
      if (guideViewMask == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported when several are missing: only the
      // first absent one in this sequence reaches the exception.
      id = R.id.iv_measure;
      LottieAnimationView ivMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.iv_tip_bp;
      ImageView ivTipBp = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBp == null) {
        break missingId;
      }

      id = R.id.ly_guide_base;
      ConstraintLayout lyGuideBase = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBase == null) {
        break missingId;
      }

      id = R.id.ly_guide_container;
      RelativeLayout lyGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideContainer == null) {
        break missingId;
      }

      id = R.id.ly_last_bp_time;
      LinearLayout lyLastBpTime = ViewBindings.findChildViewById(rootView, id);
      if (lyLastBpTime == null) {
        break missingId;
      }

      id = R.id.ly_last_hr_time;
      LinearLayout lyLastHrTime = ViewBindings.findChildViewById(rootView, id);
      if (lyLastHrTime == null) {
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

      id = R.id.tv_bp_num;
      CustomTextView tvBpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBpNum == null) {
        break missingId;
      }

      id = R.id.tv_bp_title;
      CustomTextView tvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpTitle == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      CustomTextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_hr_num;
      CustomTextView tvHrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHrNum == null) {
        break missingId;
      }

      id = R.id.tv_hr_title;
      CustomTextView tvHrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHrTitle == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      CustomTextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      id = R.id.tv_last_bp_time;
      CustomTextView tvLastBpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBpTime == null) {
        break missingId;
      }

      id = R.id.tv_last_hr_time;
      CustomTextView tvLastHrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHrTime == null) {
        break missingId;
      }

      id = R.id.tv_step_bp;
      CustomTextView tvStepBp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBp == null) {
        break missingId;
      }

      id = R.id.tv_tip_bp;
      CustomTextView tvTipBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBp == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-nine child views were found.
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Many arguments share a type, so a swap against the constructor's parameter order would
      // still compile and silently bind the wrong views; the list must follow that order exactly.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adContainer, bgView, btnAiDoctor,
          btnBloodPressure, btnBloodSugar, btnFoodScanner, btnHeartRate, btnStepCounter,
          btnWaterTracker, btnWeightBmi, guideBtnBloodPressure, guideBubbleBp, guideFingerBp,
          guideFingerBs, guideLyLastBpTime, guideTvBpNum, guideTvBpTitle, guideTvBpUnit,
          guideTvLastBpTime, guideViewMask, ivMeasure, ivTipBp, lyGuideBase, lyGuideContainer,
          lyLastBpTime, lyLastHrTime, nativeView, scrollView, tvBpNum, tvBpTitle, tvBpUnit,
          tvHrNum, tvHrTitle, tvHrUnit, tvLastBpTime, tvLastHrTime, tvStepBp, tvTipBp, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message identifies the view, and it throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by the missing view's resource
    // name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
