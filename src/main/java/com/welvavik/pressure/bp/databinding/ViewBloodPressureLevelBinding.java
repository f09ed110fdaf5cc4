/*
 * Binds the blood-pressure level layout: a ConstraintLayout root holding three CustomTextViews, an
 * ImageView, a LinearLayout and six plain Views numbered 0 to 5. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves all eleven children by id in a fixed order and
 * passes them to the private constructor. Each field then keeps the view found at bind time. If
 * any child is missing, bind stops at the first gap and throws a NullPointerException carrying
 * that view's resource name.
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

public final class ViewBloodPressureLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView level;

  @NonNull
  public final CustomTextView levelDesc;

  @NonNull
  public final ImageView levelFlag;

  @NonNull
  public final CustomTextView levelRange;

  @NonNull
  public final LinearLayout levelTitle;

  /**
   * The six bpLevelView fields are typed as plain View, so callers get only View methods on them.
   * The digit in each name matches the suffix of the view_bp_level id it is bound from.
   */
  @NonNull
  public final View bpLevelView0;

  @NonNull
  public final View bpLevelView1;

  @NonNull
  public final View bpLevelView2;

  @NonNull
  public final View bpLevelView3;

  @NonNull
  public final View bpLevelView4;

  @NonNull
  public final View bpLevelView5;

  /**
   * The parameter order differs from the lookup order in bind, so the constructor call at the end
   * of bind must list arguments in this order, not in the order the views were found.
   */
  private ViewBloodPressureLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
      @NonNull ImageView ivLevelFlag, @NonNull CustomTextView tvLevelRange,
      @NonNull LinearLayout lyLevelTitle, @NonNull View viewBpLevel0, @NonNull View viewBpLevel1,
      @NonNull View viewBpLevel2, @NonNull View viewBpLevel3, @NonNull View viewBpLevel4,
      @NonNull View viewBpLevel5) {
    this.rootView = rootView;
    this.level = tvLevel;
    this.levelDesc = tvLevelDesc;
    this.levelFlag = ivLevelFlag;
    this.levelRange = tvLevelRange;
    this.levelTitle = lyLevelTitle;
    this.bpLevelView0 = viewBpLevel0;
    this.bpLevelView1 = viewBpLevel1;
    this.bpLevelView2 = viewBpLevel2;
    this.bpLevelView3 = viewBpLevel3;
    this.bpLevelView4 = viewBpLevel4;
    this.bpLevelView5 = viewBpLevel5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false, the parent only supplies layout parameters. The explicit addView
    // then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_blood_pressure_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first missing view.
    missingId: {
      // Lookups run in this order. For example, if both tv_level and view_bp_level_3 are missing,
      // the exception names tv_level, because it is checked first and the block is left there.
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

      id = R.id.view_bp_level_0;
      View viewBpLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_1;
      View viewBpLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_2;
      View viewBpLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_3;
      View viewBpLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel3 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_4;
      View viewBpLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel4 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_5;
      View viewBpLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel5 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException.
      return new ViewBloodPressureLevelBinding((ConstraintLayout) rootView, tvLevel, tvLevelDesc,
          ivLevelFlag, tvLevelRange, lyLevelTitle, viewBpLevel0, viewBpLevel1, viewBpLevel2,
          viewBpLevel3, viewBpLevel4, viewBpLevel5);
    }
    // The numeric id is turned into its resource name and appended to a StringDecoder prefix as
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
