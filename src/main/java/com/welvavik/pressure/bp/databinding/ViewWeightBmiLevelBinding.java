/*
 * Binds the view_weight_bmi_level layout: a ConstraintLayout root with a flag image, a title row,
 * three texts for level, description and range, and eight plain views numbered 0 to 7. Both
 * inflate overloads load the layout and funnel into bind, which resolves every child by id in
 * declaration order. The first id that is not found stops the lookup, and its resource name ends
 * the message of a NullPointerException, so a binding with a null field cannot be built. The
 * numbered views are exposed as separate fields rather than as an array, so code that walks them
 * must name each field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ViewWeightBmiLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelFlag;

  @NonNull
  public final LinearLayout lyLevelTitle;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvLevelDesc;

  @NonNull
  public final CustomTextView tvLevelRange;

  /**
   * This is the first of eight views with numbered ids. The constructor and bind keep them in
   * order 0 to 7, so viewBmiLevelN always holds the view with id view_bmi_level_N; for example,
   * viewBmiLevel3 comes from R.id.view_bmi_level_3.
   */
  @NonNull
  public final View viewBmiLevel0;

  @NonNull
  public final View viewBmiLevel1;

  @NonNull
  public final View viewBmiLevel2;

  @NonNull
  public final View viewBmiLevel3;

  @NonNull
  public final View viewBmiLevel4;

  @NonNull
  public final View viewBmiLevel5;

  @NonNull
  public final View viewBmiLevel6;

  @NonNull
  public final View viewBmiLevel7;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded; each argument has already been checked for null there.
   */
  private ViewWeightBmiLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewBmiLevel0,
      @NonNull View viewBmiLevel1, @NonNull View viewBmiLevel2, @NonNull View viewBmiLevel3,
      @NonNull View viewBmiLevel4, @NonNull View viewBmiLevel5, @NonNull View viewBmiLevel6,
      @NonNull View viewBmiLevel7) {
    this.rootView = rootView;
    this.ivLevelFlag = ivLevelFlag;
    this.lyLevelTitle = lyLevelTitle;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelRange = tvLevelRange;
    this.viewBmiLevel0 = viewBmiLevel0;
    this.viewBmiLevel1 = viewBmiLevel1;
    this.viewBmiLevel2 = viewBmiLevel2;
    this.viewBmiLevel3 = viewBmiLevel3;
    this.viewBmiLevel4 = viewBmiLevel4;
    this.viewBmiLevel5 = viewBmiLevel5;
    this.viewBmiLevel6 = viewBmiLevel6;
    this.viewBmiLevel7 = viewBmiLevel7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent but
    // still returns the inflated root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.view_weight_bmi_level, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view so the error can name it.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if iv_level_flag and
      // view_bmi_level_7 are both absent, only iv_level_flag appears in the message.
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout lyLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      // The numbered views are declared as plain View, so any widget type with these ids binds
      // here without a type mismatch.
      id = R.id.view_bmi_level_0;
      View viewBmiLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_1;
      View viewBmiLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_2;
      View viewBmiLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_3;
      View viewBmiLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel3 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_4;
      View viewBmiLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel4 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_5;
      View viewBmiLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel5 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_6;
      View viewBmiLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel6 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_7;
      View viewBmiLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel7 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException.
      return new ViewWeightBmiLevelBinding((ConstraintLayout) rootView, ivLevelFlag, lyLevelTitle,
          tvLevel, tvLevelDesc, tvLevelRange, viewBmiLevel0, viewBmiLevel1, viewBmiLevel2,
          viewBmiLevel3, viewBmiLevel4, viewBmiLevel5, viewBmiLevel6, viewBmiLevel7);
    }
    // Reached only through a break, with id still holding the child id whose lookup returned null;
    // getResourceName throws Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
