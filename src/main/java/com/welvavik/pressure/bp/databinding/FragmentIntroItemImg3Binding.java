/*
 * Wraps the inflated fragment_intro_item_img3 layout and holds a typed reference to its
 * ConstraintLayout root and to seven required child views. Callers can inflate the layout through
 * either inflate overload, or pass an already inflated view to bind. Both paths end in bind, which
 * finds every child by id before the private constructor runs. All fields are final and set once,
 * so one binding always refers to the views of a single inflation.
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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class FragmentIntroItemImg3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of any other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final LinearLayout lyDataContent;

  /**
   * Found under the native_view id with the NativeViewMulti type; bind fails if the layout lacks
   * it.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewGradient;

  private FragmentIntroItemImg3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivSplash,
      @NonNull RelativeLayout lyAdContainer, @NonNull LinearLayout lyDataContent,
      @NonNull NativeViewMulti nativeView, @NonNull CustomTextView tvTitle,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivSplash = ivSplash;
    this.lyAdContainer = lyAdContainer;
    this.lyDataContent = lyDataContent;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root, but attaching is
    // done separately below because an attaching inflate returns the parent, not the new root that
    // bind needs; attachToParent true calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_item_img3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found; the other views are not checked after that.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_data_content;
      LinearLayout lyDataContent = ViewBindings.findChildViewById(rootView, id);
      if (lyDataContent == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentIntroItemImg3Binding((ConstraintLayout) rootView, adContainer, ivSplash,
          lyAdContainer, lyDataContent, nativeView, tvTitle, viewGradient);
    }
    // Turns the numeric id into its resource name; for example, a layout without tv_title stops at
    // that lookup, and the message ends with the name of R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
