/*
 * Binds a view tree built from R.layout.notification_toggle_big, whose root is a FrameLayout. It
 * exposes three LinearLayout groups and six TextViews as final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves nine ids in a fixed order, the three
 * layouts first and then the text views. It throws on the first id it cannot find, so every field
 * of a returned instance is non-null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class NotificationToggleBigBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and is reached through getRoot, which returns it
   * as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lyBp;

  @NonNull
  public final LinearLayout lyBs;

  @NonNull
  public final LinearLayout lyHr;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvBpUnit;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvBsUnit;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrUnit;

  private NotificationToggleBigBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lyBp,
      @NonNull LinearLayout lyBs, @NonNull LinearLayout lyHr, @NonNull TextView tvBp,
      @NonNull TextView tvBpUnit, @NonNull TextView tvBs, @NonNull TextView tvBsUnit,
      @NonNull TextView tvHr, @NonNull TextView tvHrUnit) {
    this.rootView = rootView;
    this.lyBp = lyBp;
    this.lyBs = lyBs;
    this.lyHr = lyHr;
    this.tvBp = tvBp;
    this.tvBpUnit = tvBpUnit;
    this.tvBs = tvBs;
    this.tvBsUnit = tvBsUnit;
    this.tvHr = tvHr;
    this.tvHrUnit = tvHrUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToggleBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToggleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attachment follows by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_toggle_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToggleBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The three layout groups are checked before any text view, so a layout that lacks several
      // ids reports a missing group first.
      id = R.id.ly_bp;
      LinearLayout lyBp = ViewBindings.findChildViewById(rootView, id);
      if (lyBp == null) {
        break missingId;
      }

      id = R.id.ly_bs;
      LinearLayout lyBs = ViewBindings.findChildViewById(rootView, id);
      if (lyBs == null) {
        break missingId;
      }

      id = R.id.ly_hr;
      LinearLayout lyHr = ViewBindings.findChildViewById(rootView, id);
      if (lyHr == null) {
        break missingId;
      }

      // The text views are checked in pairs, each followed by its unit view, for bp, then bs, then
      // hr.
      id = R.id.tv_bp;
      TextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      TextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      TextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      TextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-id exception.
      return new NotificationToggleBigBinding((FrameLayout) rootView, lyBp, lyBs, lyHr, tvBp,
          tvBpUnit, tvBs, tvBsUnit, tvHr, tvHrUnit);
    }
    // id still holds the failing id. For example, if every lookup up to tv_bs succeeds but
    // tv_bs_unit is missing, id is R.id.tv_bs_unit here.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised, with its message ending in that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
