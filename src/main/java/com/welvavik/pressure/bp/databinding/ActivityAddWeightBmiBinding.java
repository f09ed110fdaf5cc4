/*
 * Holds direct references to the views of the add weight/BMI screen layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout through an inflate method, which then
 * hands the new tree to bind, or passes an already inflated tree to bind. bind searches the tree
 * for each required id in a fixed order. Once all of them are found, it builds a holder whose
 * final public fields point at those views. If any one is absent, it throws instead of returning a
 * partial holder.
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
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Every field is final and set once, because the only constructor is private and is reached only
 * after bind has found all 33 child views.
 */
public final class ActivityAddWeightBmiBinding implements ViewBinding {
  /**
   * This is the inflated top-level view itself, not a lookup result; bind casts it to FrameLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.ad_container; it is a different view from adContainerLayout, which comes from
   * R.id.ly_ad_container.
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

  /**
   * Typed as CustomTextView despite the et prefix, matching the type bind requests for
   * R.id.et_height.
   */
  @NonNull
  public final CustomTextView etHeight;

  @NonNull
  public final CustomTextView etWeight;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LottieAnimationView lottieFinish;

  /**
   * Field names from here through userLayout replace the id's ly_ prefix with a Layout suffix,
   * e.g. R.id.ly_ad_container becomes adContainerLayout, so match against the XML by id rather
   * than by field name.
   */
  @NonNull
  public final RelativeLayout adContainerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout etHeightLayout;

  @NonNull
  public final RelativeLayout etWeightLayout;

  @NonNull
  public final FrameLayout finishViewLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout selectTimeLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout unitHeightLayout;

  @NonNull
  public final LinearLayout unitWeightLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Fields from ageText through unitWeightText come from the tv_ ids with a Text suffix, e.g.
   * R.id.tv_age becomes ageText.
   */
  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView dateTitleText;

  @NonNull
  public final CustomTextView genderText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView unitHeightText;

  @NonNull
  public final CustomTextView unitWeightText;

  /**
   * Bound from R.id.view_bmi_level; the next field comes from R.id.view_gradient and is requested
   * as a plain View, so any view class is accepted there.
   */
  @NonNull
  public final WeightBmiLevelView bmiLevelView;

  @NonNull
  public final View gradientView;

  /**
   * Parameters keep the id-derived names (lyContent, tvAge, viewBmiLevel) while fields use the
   * renamed forms, so the arguments in bind must follow this parameter order exactly; many
   * neighbours share a type, such as the CustomTextView ones, so a swapped pair would still
   * compile and silently bind the wrong view.
   */
  private ActivityAddWeightBmiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnDelete, @NonNull LinearLayout btnSelectNote,
      @NonNull ImageView btnTips, @NonNull DateTimePickView dateTimeView,
      @NonNull CustomTextView etHeight, @NonNull CustomTextView etWeight,
      @NonNull ImageView guideFinger, @NonNull ImageView ivNote,
      @NonNull LottieAnimationView lottieFinish, @NonNull RelativeLayout lyAdContainer,
      @NonNull ConstraintLayout lyContent, @NonNull RelativeLayout lyEtHeight,
      @NonNull RelativeLayout lyEtWeight, @NonNull FrameLayout lyFinishView,
      @NonNull ConstraintLayout lyInput, @NonNull ConstraintLayout lySelectTime,
      @NonNull RelativeLayout lyTitleBar, @NonNull LinearLayout lyUnitHeight,
      @NonNull LinearLayout lyUnitWeight, @NonNull LinearLayout lyUser,
      @NonNull NativeViewMulti nativeView, @NonNull CustomTextView tvAge,
      @NonNull CustomTextView tvDateTitle, @NonNull CustomTextView tvGender,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvUnitHeight, @NonNull CustomTextView tvUnitWeight,
      @NonNull WeightBmiLevelView viewBmiLevel, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectNote = btnSelectNote;
    this.btnTips = btnTips;
    this.dateTimeView = dateTimeView;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.guideFinger = guideFinger;
    this.ivNote = ivNote;
    this.lottieFinish = lottieFinish;
    this.adContainerLayout = lyAdContainer;
    this.contentLayout = lyContent;
    this.etHeightLayout = lyEtHeight;
    this.etWeightLayout = lyEtWeight;
    this.finishViewLayout = lyFinishView;
    this.inputLayout = lyInput;
    this.selectTimeLayout = lySelectTime;
    this.titleBarLayout = lyTitleBar;
    this.unitHeightLayout = lyUnitHeight;
    this.unitWeightLayout = lyUnitWeight;
    this.userLayout = lyUser;
    this.nativeView = nativeView;
    this.ageText = tvAge;
    this.dateTitleText = tvDateTitle;
    this.genderText = tvGender;
    this.noteText = tvNote;
    this.titleText = tvTitle;
    this.unitHeightText = tvUnitHeight;
    this.unitWeightText = tvUnitWeight;
    this.bmiLevelView = viewBmiLevel;
    this.gradientView = viewGradient;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while still returning the layout's own root instead of parent; the view is added by
    // hand only when requested.
    View root = inflater.inflate(R.layout.activity_add_weight_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, so its FrameLayout cast applies to the top element of
    // activity_add_weight_bmi and not to parent.
    return bind(root);
  }

  /**
   * Looks up the 33 child ids under rootView in the order they appear below and either returns a
   * complete binding or throws NullPointerException for the first id not found.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the failing resource id.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id; the result is cast to the declared local type, so a view of the wrong
      // class fails with ClassCastException rather than reaching the null check.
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

      id = R.id.et_height;
      CustomTextView etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      CustomTextView etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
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

      id = R.id.ly_et_height;
      RelativeLayout lyEtHeight = ViewBindings.findChildViewById(rootView, id);
      if (lyEtHeight == null) {
        break missingId;
      }

      id = R.id.ly_et_weight;
      RelativeLayout lyEtWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyEtWeight == null) {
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

      id = R.id.ly_unit_height;
      LinearLayout lyUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (lyUnitHeight == null) {
        break missingId;
      }

      id = R.id.ly_unit_weight;
      LinearLayout lyUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyUnitWeight == null) {
        break missingId;
      }

      id = R.id.ly_user;
      LinearLayout lyUser = ViewBindings.findChildViewById(rootView, id);
      if (lyUser == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      CustomTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      id = R.id.tv_unit_height;
      CustomTextView tvUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHeight == null) {
        break missingId;
      }

      id = R.id.tv_unit_weight;
      CustomTextView tvUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitWeight == null) {
        break missingId;
      }

      id = R.id.view_bmi_level;
      WeightBmiLevelView viewBmiLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // Requested as plain View, so a view of any class with this id passes.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityAddWeightBmiBinding((FrameLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnDelete, btnSelectNote, btnTips, dateTimeView, etHeight, etWeight, guideFinger,
          ivNote, lottieFinish, lyAdContainer, lyContent, lyEtHeight, lyEtWeight, lyFinishView,
          lyInput, lySelectTime, lyTitleBar, lyUnitHeight, lyUnitWeight, lyUser, nativeView, tvAge,
          tvDateTitle, tvGender, tvNote, tvTitle, tvUnitHeight, tvUnitWeight, viewBmiLevel,
          viewGradient);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, an
    // absent tv_note yields a name ending in id/tv_note, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix, and NullPointerException is the single
    // exception type thrown for every missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
