/*
 * Holds typed references to the nine child views of the fragment_noti_permission layout, whose
 * root is a ConstraintLayout. Those children are three CustomTextView buttons, two ImageViews, a
 * nested ConstraintLayout and three text views. inflate inflates the layout without attaching it,
 * adds it to the parent only on request, and then hands the root to bind. bind resolves the ids
 * one by one and builds the object only when every view is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnAllow;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnNotAllow;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivSplash;

  /**
   * A ConstraintLayout nested inside the root, found by its own id, so it is separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout lyDialog;

  @NonNull
  public final CustomTextView tvAcceptReminder;

  @NonNull
  public final CustomTextView tvAllowNoti;

  @NonNull
  public final CustomTextView tvAppName;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * lookup has succeeded.
   */
  private FragmentNotiPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnAllow, @NonNull CustomTextView btnNext,
      @NonNull CustomTextView btnNotAllow, @NonNull ImageView ivReminder,
      @NonNull ImageView ivSplash, @NonNull ConstraintLayout lyDialog,
      @NonNull CustomTextView tvAcceptReminder, @NonNull CustomTextView tvAllowNoti,
      @NonNull CustomTextView tvAppName) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnNext = btnNext;
    this.btnNotAllow = btnNotAllow;
    this.ivReminder = ivReminder;
    this.ivSplash = ivSplash;
    this.lyDialog = lyDialog;
    this.tvAcceptReminder = tvAcceptReminder;
    this.tvAllowNoti = tvAllowNoti;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the view is added manually below,
    // so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiPermissionBinding bind(@NonNull View rootView) {
    // Kept outside the block so it names the failing lookup once a break has happened.
    int id;
    missingId: {
      id = R.id.btn_allow;
      // Null here means the layout lacks this id. A view of the wrong class would instead fail the
      // implicit cast.
      CustomTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_not_allow;
      CustomTextView btnNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAllow == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ly_dialog;
      ConstraintLayout lyDialog = ViewBindings.findChildViewById(rootView, id);
      if (lyDialog == null) {
        break missingId;
      }

      id = R.id.tv_accept_reminder;
      CustomTextView tvAcceptReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptReminder == null) {
        break missingId;
      }

      id = R.id.tv_allow_noti;
      CustomTextView tvAllowNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNoti == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentNotiPermissionBinding((ConstraintLayout) rootView, btnAllow, btnNext,
          btnNotAllow, ivReminder, ivSplash, lyDialog, tvAcceptReminder, tvAllowNoti, tvAppName);
    }
    // For example, a layout without btn_next yields a name ending in id/btn_next, which is
    // appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
