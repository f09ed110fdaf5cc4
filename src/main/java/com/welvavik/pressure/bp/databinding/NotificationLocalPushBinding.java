/*
 * Binds a view tree built from R.layout.notification_local_push and gives typed access to its
 * icon, text views and root. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves five child ids in order, and a successful call yields fields that are all
 * non-null. A missing child stops the lookup immediately and becomes an exception naming that
 * child's resource.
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

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class NotificationLocalPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same LinearLayout as root, because bind casts the one root view for both arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUnit;

  private NotificationLocalPushBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvNum, @NonNull TextView tvUnit) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationLocalPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLocalPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout parameters only. The root is attached afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_local_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLocalPushBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException once iv_icon
      // has been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new NotificationLocalPushBinding((LinearLayout) rootView, ivIcon, rootView1, tvAction,
          tvDesc, tvNum, tvUnit);
    }
    // id keeps the value it had at the break. For example, with iv_icon, tv_action and tv_desc
    // present but tv_num absent, id is R.id.tv_num here.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException whose message ends with the missing child's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
