/*
 * Binds the view_tracker_menu layout, a LinearLayout root holding the card lySelectTracker and
 * four CustomTextView buttons: btnTrackerBmi, btnTrackerBp, btnTrackerBs and btnTrackerHr. Callers
 * get a binding through inflate, which loads the layout and delegates to bind, or by calling bind
 * directly on an already inflated root. bind checks the five children in declaration order and
 * stops at the first missing one. If a layout lacks several ids, the error reports only the first
 * of them.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ViewTrackerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnTrackerBmi;

  @NonNull
  public final CustomTextView btnTrackerBp;

  @NonNull
  public final CustomTextView btnTrackerBs;

  @NonNull
  public final CustomTextView btnTrackerHr;

  @NonNull
  public final CardView lySelectTracker;

  private ViewTrackerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnTrackerBmi, @NonNull CustomTextView btnTrackerBp,
      @NonNull CustomTextView btnTrackerBs, @NonNull CustomTextView btnTrackerHr,
      @NonNull CardView lySelectTracker) {
    this.rootView = rootView;
    this.btnTrackerBmi = btnTrackerBmi;
    this.btnTrackerBp = btnTrackerBp;
    this.btnTrackerBs = btnTrackerBs;
    this.btnTrackerHr = btnTrackerHr;
    this.lySelectTracker = lySelectTracker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params, while attach set to false
    // keeps the return value the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_tracker_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view so the error can name it.
    int id;
    missingId: {
      // The buttons are checked before the card, so if both a button and ly_select_tracker are
      // missing, the error names the button.
      id = R.id.btn_tracker_bmi;
      CustomTextView btnTrackerBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBmi == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bp;
      CustomTextView btnTrackerBp = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBp == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bs;
      CustomTextView btnTrackerBs = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBs == null) {
        break missingId;
      }

      id = R.id.btn_tracker_hr;
      CustomTextView btnTrackerHr = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerHr == null) {
        break missingId;
      }

      id = R.id.ly_select_tracker;
      CardView lySelectTracker = ViewBindings.findChildViewById(rootView, id);
      if (lySelectTracker == null) {
        break missingId;
      }

      // The cast assumes the root of view_tracker_menu is a LinearLayout; a different root type
      // throws ClassCastException here.
      return new ViewTrackerMenuBinding((LinearLayout) rootView, btnTrackerBmi, btnTrackerBp,
          btnTrackerBs, btnTrackerHr, lySelectTracker);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
