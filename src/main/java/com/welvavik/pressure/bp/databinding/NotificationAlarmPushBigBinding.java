/*
 * Binds the notification_alarm_push_big layout, whose LinearLayout root also serves as the
 * container field, together with an ImageView and three TextViews. Both inflate overloads route
 * through bind. bind checks iv_img, casts the root, then checks tv_action, tv_desc and tv_time in
 * that order. The first absent id ends the search with a NullPointerException carrying that id's
 * resource name.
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

public final class NotificationAlarmPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView time;

  private NotificationAlarmPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout container, @NonNull TextView action,
      @NonNull TextView desc, @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.action = action;
    this.desc = desc;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlarmPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlarmPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root even when a
    // parent is given. addView then attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_alarm_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlarmPushBigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the code after the block can report exactly which view
    // was absent.
    missingId: {
      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup is needed. Because this cast follows the
      // iv_img check, a missing iv_img is reported before a wrongly typed root would fail the
      // cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // container is passed twice, as the root and as the container field, so getRoot() and
      // container return the same LinearLayout.
      return new NotificationAlarmPushBigBinding(container, image, container, action,
          desc, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
