/*
 * Binds the doctor list layout. inflate builds the tree from activity_doctor_list and passes the
 * root to bind. bind looks up a RecyclerView, a CustomTextView, a back ImageView and a
 * ConstraintLayout title bar, returning a binding only when all four exist. Otherwise it throws
 * with the missing view's resource name. getRoot returns the FitsSystemWindowFrameLayout root for
 * use as screen content.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ActivityDoctorListBinding implements ViewBinding {
  /**
   * Private; reached through getRoot(), which returns the concrete FitsSystemWindowFrameLayout
   * type.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tipsText;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityDoctorListBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomTextView tipsText,
      @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tipsText = tipsText;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's root; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A missing child breaks out past the return while id still holds its value. If tips_text is
    // absent, the error names tips_text, and title_back is never searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips_text;
      CustomTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FitsSystemWindowFrameLayout.
      return new ActivityDoctorListBinding((FitsSystemWindowFrameLayout) rootView, recyclerView,
          tipsText, titleBack, titleLayout);
    }
    // getResourceName turns the failed id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
