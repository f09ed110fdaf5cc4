/*
 * Inflates or wraps the layout_sample_popup layout and keeps typed references to its BubbleLayout
 * root and its tv_title CustomTextView. Both inflate overloads end in bind, which looks up the
 * title by id, casts the root and only then builds the immutable binding. If the title is missing,
 * bind throws an exception naming that id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.daasuu.bl.BubbleLayout;

public final class LayoutSamplePopupBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final CustomTextView title;

  private LayoutSamplePopupBinding(@NonNull BubbleLayout rootView,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSamplePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSamplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params. The call still returns the popup's own root rather than parent, so bind gets the
    // right view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_sample_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSamplePopupBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the lookup failed, and id still holds the missing view's id
    // for the message.
    missingId: {
      id = R.id.tv_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The BubbleLayout cast runs only after the title is found, so a missing tv_title is
      // reported before a wrongly typed root could raise ClassCastException.
      return new LayoutSamplePopupBinding((BubbleLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
