/*
 * Inflates the add-blood-pressure layout and captures its FrameLayout root plus 33 child views as
 * typed, final references, so an activity can reach each widget without calling findViewById
 * itself. Both inflate overloads funnel into bind, which looks up every id in a fixed order and
 * either builds an instance through the private constructor or throws, naming the first id it
 * could not find. An instance keeps only the references taken at bind time and never searches the
 * view tree again, so a view removed or replaced after binding leaves a stale field here.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Holder for one inflated layout tree; the private constructor means bind is the only way to
 * obtain an instance, so every instance has already passed the null checks.
 */
public final class ActivityAddBloodPressureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface
   * requires; callers typically pass it to setContentView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from lyAdContainer below: the two have different ids and different types, FrameLayout
   * here and RelativeLayout there, so code must pick the one the layout actually places ads in.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final DateTimePickView dateTimeView;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final ConstraintLayout lyInput;

  @NonNull
  public final ConstraintLayout lySelectTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * The three pickers share the suffixes D, P and S with the title and unit text views further
   * down; code that reads or sets one picker usually needs the field with the same suffix in those
   * groups.
   */
  @NonNull
  public final NumberPickerView npViewD;

  @NonNull
  public final NumberPickerView npViewP;

  @NonNull
  public final NumberPickerView npViewS;

  @NonNull
  public final CustomTextView tvDateTitle;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleD;

  @NonNull
  public final CustomTextView tvTitleP;

  @NonNull
  public final CustomTextView tvTitleS;

  @NonNull
  public final CustomTextView tvUnitD;

  @NonNull
  public final CustomTextView tvUnitP;

  @NonNull
  public final CustomTextView tvUnitS;

  @NonNull
  public final BloodPressureLevelView viewBpLevel;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewHolder;

  private ActivityAddBloodPressureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete,
      @NonNull LinearLayout btnSelectNote, @NonNull ImageView btnTips,
      @NonNull DateTimePickView dateTimeView, @NonNull ImageView guideFinger,
      @NonNull ImageView imgAddGuide, @NonNull ImageView ivNote,
      @NonNull LottieAnimationView lottieFinish, @NonNull RelativeLayout lyAdContainer,
      @NonNull ConstraintLayout lyContent, @NonNull FrameLayout lyFinishView,
      @NonNull ConstraintLayout lyInput, @NonNull ConstraintLayout lySelectTime,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
      @NonNull NumberPickerView npViewD, @NonNull NumberPickerView npViewP,
      @NonNull NumberPickerView npViewS, @NonNull CustomTextView tvDateTitle,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitleD, @NonNull CustomTextView tvTitleP,
      @NonNull CustomTextView tvTitleS, @NonNull CustomTextView tvUnitD,
      @NonNull CustomTextView tvUnitP, @NonNull CustomTextView tvUnitS,
      @NonNull BloodPressureLevelView viewBpLevel, @NonNull View viewGradient,
      @NonNull View viewHolder) {
    // Plain field copies in declaration order; adding a view to the layout means adding a field, a
    // parameter, an assignment here and a lookup in bind, or the new view stays unreachable.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectNote = btnSelectNote;
    this.btnTips = btnTips;
    this.dateTimeView = dateTimeView;
    this.guideFinger = guideFinger;
    this.imgAddGuide = imgAddGuide;
    this.ivNote = ivNote;
    this.lottieFinish = lottieFinish;
    this.lyAdContainer = lyAdContainer;
    this.lyContent = lyContent;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lySelectTime = lySelectTime;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.npViewD = npViewD;
    this.npViewP = npViewP;
    this.npViewS = npViewS;
    this.tvDateTitle = tvDateTitle;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvTitleD = tvTitleD;
    this.tvTitleP = tvTitleP;
    this.tvTitleS = tvTitleS;
    this.tvUnitD = tvUnitD;
    this.tvUnitP = tvUnitP;
    this.tvUnitS = tvUnitS;
    this.viewBpLevel = viewBpLevel;
    this.viewGradient = viewGradient;
    this.viewHolder = viewHolder;
  }

  /**
   * Returns the same FrameLayout that bind cast, never a fresh lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached, which suits an activity that then calls setContentView with getRoot.
   */
  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; passing a parent with attachToParent false still lets the inflater use it to build
   * the root's layout params.
   */
  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, not
    // the parent; attaching is done by hand on the next lines so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_add_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a FrameLayout, or the cast in the
   * return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Leaving this labeled block early skips the return and falls through to the throw; completing
    // it always returns, so the throw runs only when some lookup came back null.
    missingId: {
      // Lookups run in field order and stop at the first null, so the exception names only the
      // earliest missing view; for example, if btn_back and tv_note were both absent, id would
      // still hold R.id.btn_back when the block is left.
      id = R.id.ad_container;
      // ViewBindings.findChildViewById searches the children of rootView, so an id carried only by
      // rootView itself would not be found here.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      id = R.id.btn_select_note;
      LinearLayout btnSelectNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      DateTimePickView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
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

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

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
      ConstraintLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_select_time;
      ConstraintLayout lySelectTime = ViewBindings.findChildViewById(rootView, id);
      if (lySelectTime == null) {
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

      id = R.id.np_view_d;
      NumberPickerView npViewD = ViewBindings.findChildViewById(rootView, id);
      if (npViewD == null) {
        break missingId;
      }

      id = R.id.np_view_p;
      NumberPickerView npViewP = ViewBindings.findChildViewById(rootView, id);
      if (npViewP == null) {
        break missingId;
      }

      id = R.id.np_view_s;
      NumberPickerView npViewS = ViewBindings.findChildViewById(rootView, id);
      if (npViewS == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      CustomTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_d;
      CustomTextView tvTitleD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleD == null) {
        break missingId;
      }

      id = R.id.tv_title_p;
      CustomTextView tvTitleP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleP == null) {
        break missingId;
      }

      id = R.id.tv_title_s;
      CustomTextView tvTitleS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleS == null) {
        break missingId;
      }

      id = R.id.tv_unit_d;
      CustomTextView tvUnitD = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitD == null) {
        break missingId;
      }

      id = R.id.tv_unit_p;
      CustomTextView tvUnitP = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitP == null) {
        break missingId;
      }

      id = R.id.tv_unit_s;
      CustomTextView tvUnitS = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitS == null) {
        break missingId;
      }

      id = R.id.view_bp_level;
      BloodPressureLevelView viewBpLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel == null) {
        break missingId;
      }

      // viewGradient and viewHolder are bound as plain View, so only base View methods are
      // available on them without a cast.
      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the cast is the last point that can
      // fail.
      return new ActivityAddBloodPressureBinding((FrameLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnDelete, btnSelectNote, btnTips, dateTimeView, guideFinger, imgAddGuide,
          ivNote, lottieFinish, lyAdContainer, lyContent, lyFinishView, lyInput, lySelectTime,
          lyTitleBar, nativeView, npViewD, npViewP, npViewS, tvDateTitle, tvNote, tvTitle, tvTitleD,
          tvTitleP, tvTitleS, tvUnitD, tvUnitP, tvUnitS, viewBpLevel, viewGradient, viewHolder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. a name ending in
    // id/btn_back, so the message points at the layout entry instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to the decoded prefix; a
    // failed bind therefore fails fast instead of returning an instance with a null field.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
