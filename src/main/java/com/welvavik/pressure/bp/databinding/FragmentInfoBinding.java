/*
 * Binds the fragment_info layout. The inflate overloads produce its root and pass it to bind,
 * which looks up eight child views in a fixed order and wraps them, together with the root, in an
 * object of final references. A missing id aborts binding with a NullPointerException naming that
 * id, so callers never receive a binding with a null field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bgView;

  /**
   * Unlike the home binding's field of the same name, btnAiDoctor here is an ImageView, because
   * each binding casts to the view type found in its own layout.
   */
  @NonNull
  public final ImageView btnAiDoctor;

  @NonNull
  public final ConstraintLayout lyAiDoctorBubble;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout bgView, @NonNull ImageView btnAiDoctor,
      @NonNull ConstraintLayout lyAiDoctorBubble, @NonNull NativeViewMulti nativeView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgView = bgView;
    this.btnAiDoctor = btnAiDoctor;
    this.lyAiDoctorBubble = lyAiDoctorBubble;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params; when attachToParent is true the root is added by hand,
   * and parent must then be non-null.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast happens only after all eight lookups succeed, so
   * a missing id is reported before a wrong root type.
   */
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error below.
    int id;
    // Same single-exit pattern as the home binding: a missing recycler_view, for example, leaves
    // id at R.id.recycler_view and skips the scroll_view and tv_title lookups.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bg_view;
      FrameLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_ai_doctor;
      ImageView btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnAiDoctor == null) {
        break missingId;
      }

      id = R.id.ly_ai_doctor_bubble;
      ConstraintLayout lyAiDoctorBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyAiDoctorBubble == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // bind sets no adapter or layout manager on this list; it only checks that the view exists
      // and has the right type.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since several of them share a type
      // and a swap would still compile.
      return new FragmentInfoBinding((ConstraintLayout) rootView, adContainer, bgView, btnAiDoctor,
          lyAiDoctorBubble, nativeView, recyclerView, scrollView, tvTitle);
    }
    // Reached only when a lookup failed; converts the numeric id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
