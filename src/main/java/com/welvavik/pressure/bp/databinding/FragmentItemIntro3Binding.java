/*
 * Binds the fragment_item_intro3 layout by keeping its ConstraintLayout root and four child views:
 * an ImageView, a LinearLayout and two CustomTextViews. Inflation through either inflate overload
 * and direct binding of an existing view both go through bind. Bind looks the children up one
 * after another and constructs the binding once all are found. A missing child ends the call with
 * a NullPointerException that carries the child's resource name.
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

public final class FragmentItemIntro3Binding implements ViewBinding {
  /**
   * Only reachable through getRoot; a root view that is not a ConstraintLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout lyDataContent;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentItemIntro3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull LinearLayout lyDataContent, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.lyDataContent = lyDataContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so that the layout root, not the parent, comes back; the addView
    // call below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_intro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemIntro3Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Before each lookup, id is set to the view's id, so a break carries out exactly the id that
    // failed, and later views are skipped.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ly_data_content;
      LinearLayout lyDataContent = ViewBindings.findChildViewById(rootView, id);
      if (lyDataContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded, so the constructor gets four non-null child views.
      return new FragmentItemIntro3Binding((ConstraintLayout) rootView, ivSplash, lyDataContent,
          tvDesc, tvTitle);
    }
    // Resolves the failing id to its resource name for the message; for example, a missing
    // ly_data_content stops the chain at its lookup, and its name ends the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
