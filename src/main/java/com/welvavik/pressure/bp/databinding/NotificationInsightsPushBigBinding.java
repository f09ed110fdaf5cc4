/*
 * Binds the notification_insights_push_big layout: a LinearLayout root exposed again as container,
 * an ImageView and four TextViews. inflate produces the view tree and passes it to bind. bind
 * checks iv_icon, casts the root, then checks tv_desc, tv_divider, tv_info and tv_title in that
 * order. The first id not found aborts construction with a NullPointerException naming it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;

public final class NotificationInsightsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView desc;

  /**
   * divider is bound as a TextView, so the view under tv_divider must be a TextView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private NotificationInsightsPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView desc,
      @NonNull TextView divider, @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.desc = desc;
    this.divider = divider;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent, which bind needs. The
    // optional addView then attaches it, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notification_insights_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. For example, with tv_info missing, iv_icon, tv_desc and
    // tv_divider are found, the fourth lookup breaks, id holds the tv_info id, and tv_title is
    // never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container is the root itself, cast after the iv_icon check; a root of another type
      // raises ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // container is passed both as the root and as the container field, so the two refer to the
      // same LinearLayout.
      return new NotificationInsightsPushBigBinding(container, icon, container, desc,
          divider, info, title);
    }
    // The missing id's resource name is appended to the StringDecoder.decode result to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
