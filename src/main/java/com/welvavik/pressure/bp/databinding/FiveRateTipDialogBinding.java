/*
 * Gives typed access to the fourteen child views that a dialog layout with a RelativeLayout root
 * must contain. The inflate methods build the layout and hand its root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only once every lookup has
 * succeeded; otherwise it throws, naming the first id it could not find. The resulting object only
 * keeps these references in final fields and returns the root from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class FiveRateTipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final FrameLayout lyMain;

  @NonNull
  public final ImageView rateDialogStar1;

  @NonNull
  public final ImageView rateDialogStar2;

  @NonNull
  public final ImageView rateDialogStar3;

  @NonNull
  public final ImageView rateDialogStar4;

  @NonNull
  public final ImageView rateDialogStar5;

  @NonNull
  public final LinearLayout rateDialogStarLayout;

  @NonNull
  public final LinearLayout rateFirst;

  @NonNull
  public final CustomTextView rateResult;

  @NonNull
  public final CustomTextView rateTitle;

  @NonNull
  public final LinearLayout rateToStore;

  private FiveRateTipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnCancel, @NonNull CustomTextView btnOk, @NonNull ImageView ivTop,
      @NonNull FrameLayout lyMain, @NonNull ImageView rateDialogStar1, @NonNull ImageView rateDialogStar2,
      @NonNull ImageView rateDialogStar3, @NonNull ImageView rateDialogStar4,
      @NonNull ImageView rateDialogStar5, @NonNull LinearLayout rateDialogStarLayout,
      @NonNull LinearLayout rateFirst, @NonNull CustomTextView rateResult,
      @NonNull CustomTextView rateTitle, @NonNull LinearLayout rateToStore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivTop = ivTop;
    this.lyMain = lyMain;
    this.rateDialogStar1 = rateDialogStar1;
    this.rateDialogStar2 = rateDialogStar2;
    this.rateDialogStar3 = rateDialogStar3;
    this.rateDialogStar4 = rateDialogStar4;
    this.rateDialogStar5 = rateDialogStar5;
    this.rateDialogStarLayout = rateDialogStarLayout;
    this.rateFirst = rateFirst;
    this.rateResult = rateResult;
    this.rateTitle = rateTitle;
    this.rateToStore = rateToStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the view will go into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it; passing
    // true would make inflate return the parent rather than the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.five_rate_tip_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveRateTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below it; id is
    // assigned before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.btn_cancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CustomTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ly_main;
      FrameLayout lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_1;
      ImageView rateDialogStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar1 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_2;
      ImageView rateDialogStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar2 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_3;
      ImageView rateDialogStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar3 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_4;
      ImageView rateDialogStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar4 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_5;
      ImageView rateDialogStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar5 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_layout;
      LinearLayout rateDialogStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStarLayout == null) {
        break missingId;
      }

      id = R.id.rate_first;
      LinearLayout rateFirst = ViewBindings.findChildViewById(rootView, id);
      if (rateFirst == null) {
        break missingId;
      }

      id = R.id.rate_result;
      CustomTextView rateResult = ViewBindings.findChildViewById(rootView, id);
      if (rateResult == null) {
        break missingId;
      }

      id = R.id.rate_title;
      CustomTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_to_store;
      LinearLayout rateToStore = ViewBindings.findChildViewById(rootView, id);
      if (rateToStore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast assumes the layout root
      // is a RelativeLayout and throws ClassCastException if it is not.
      return new FiveRateTipDialogBinding((RelativeLayout) rootView, btnCancel, btnOk, ivTop,
          lyMain, rateDialogStar1, rateDialogStar2, rateDialogStar3, rateDialogStar4,
          rateDialogStar5, rateDialogStarLayout, rateFirst, rateResult, rateTitle, rateToStore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; if the
    // rate_title lookup failed, for example, the name ends in id/rate_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. Throwing here, instead of
    // returning, means a caller never receives a binding with a null field.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
