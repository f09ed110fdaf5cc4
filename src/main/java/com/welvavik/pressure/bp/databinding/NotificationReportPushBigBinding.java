/*
 * Binds a view tree built from R.layout.notification_report_push_big and exposes its image view,
 * action text view and root. Both inflate overloads inflate the layout and delegate to bind. bind
 * looks up two children, iv_report then tv_action, and throws for whichever is missing first.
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
 * bind is the only way to obtain an instance, because the constructor is private.
 */
public final class NotificationReportPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivReport;

  /**
   * Refers to the same LinearLayout as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  private NotificationReportPushBigBinding(@NonNull LinearLayout root, @NonNull ImageView ivReport,
      @NonNull LinearLayout rootView, @NonNull TextView tvAction) {
    this.root = root;
    this.ivReport = ivReport;
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationReportPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReportPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_report_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReportPushBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a LinearLayout, after
      // iv_report has been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new NotificationReportPushBigBinding((LinearLayout) rootView, ivReport, rootView1,
          tvAction);
    }
    // id still names the lookup that broke out. If iv_report exists but tv_action does not, it is
    // R.id.tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
