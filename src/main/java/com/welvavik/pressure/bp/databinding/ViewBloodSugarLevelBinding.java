/*
 * Binds the blood-sugar level layout: a ConstraintLayout root holding a LinearLayout, an
 * ImageView, two CustomTextViews and four plain Views numbered 0 to 3. inflate creates the layout
 * and passes the root to bind. bind resolves the eight children by id and builds the instance
 * through the private constructor. The first child not found stops the lookup and raises a
 * NullPointerException with that child's resource name.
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

public final class ViewBloodSugarLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout bound from btn_edit_range, not a Button subclass, so click handling is set on
   * the layout itself.
   */
  @NonNull
  public final LinearLayout editRangeButton;

  @NonNull
  public final CustomTextView level;

  @NonNull
  public final ImageView levelFlag;

  @NonNull
  public final CustomTextView levelRange;

  /**
   * Four plain Views; the digit in each name matches the suffix of its view_bs_level id.
   */
  @NonNull
  public final View bsLevelView0;

  @NonNull
  public final View bsLevelView1;

  @NonNull
  public final View bsLevelView2;

  @NonNull
  public final View bsLevelView3;

  /**
   * Here the parameter order matches the lookup order in bind, from btn_edit_range through
   * view_bs_level_3.
   */
  private ViewBloodSugarLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEditRange, @NonNull ImageView ivLevelFlag,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelRange,
      @NonNull View viewBsLevel0, @NonNull View viewBsLevel1, @NonNull View viewBsLevel2,
      @NonNull View viewBsLevel3) {
    this.rootView = rootView;
    this.editRangeButton = btnEditRange;
    this.levelFlag = ivLevelFlag;
    this.level = tvLevel;
    this.levelRange = tvLevelRange;
    this.bsLevelView0 = viewBsLevel0;
    this.bsLevelView1 = viewBsLevel1;
    this.bsLevelView2 = viewBsLevel2;
    this.bsLevelView3 = viewBsLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBloodSugarLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodSugarLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Adding to it happens afterwards, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_blood_sugar_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodSugarLevelBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // Each step records its id before searching, so a break exits with id naming the missing view,
    // and later lookups are skipped.
    missingId: {
      id = R.id.btn_edit_range;
      LinearLayout btnEditRange = ViewBindings.findChildViewById(rootView, id);
      if (btnEditRange == null) {
        break missingId;
      }

      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.view_bs_level_0;
      View viewBsLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_1;
      View viewBsLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_2;
      View viewBsLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_3;
      View viewBsLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ViewBloodSugarLevelBinding((ConstraintLayout) rootView, btnEditRange, ivLevelFlag,
          tvLevel, tvLevelRange, viewBsLevel0, viewBsLevel1, viewBsLevel2, viewBsLevel3);
    }
    // The failed id becomes its resource name, appended to a StringDecoder prefix in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
