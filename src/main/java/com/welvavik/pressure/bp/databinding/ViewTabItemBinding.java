/*
 * Holds typed references to the views of the view_tab_item layout: an icon, a red dot view and two
 * title texts, one for the selected and one for the unselected state. Both inflate overloads load
 * the layout and hand the root to bind. bind looks up each child by id and then either builds the
 * binding or throws an error naming the first missing id. The fields are final and set once, so a
 * binding stays tied to the view tree it was bound against.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final View redDot;

  @NonNull
  public final CustomTextView tvTabTitleSelected;

  @NonNull
  public final CustomTextView tvTabTitleUnselect;

  private ViewTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull View redDot, @NonNull CustomTextView tvTabTitleSelected,
      @NonNull CustomTextView tvTabTitleUnselect) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.redDot = redDot;
    this.tvTabTitleSelected = tvTabTitleSelected;
    this.tvTabTitleUnselect = tvTabTitleUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the inflated root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_selected;
      CustomTextView tvTabTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_unselect;
      CustomTextView tvTabTitleUnselect = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleUnselect == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout root of this layout; any other root type
      // throws ClassCastException.
      return new ViewTabItemBinding((ConstraintLayout) rootView, ivTabIcon, redDot,
          tvTabTitleSelected, tvTabTitleUnselect);
    }
    // Reached only through a break, with id holding the first child id that findChildViewById
    // returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
