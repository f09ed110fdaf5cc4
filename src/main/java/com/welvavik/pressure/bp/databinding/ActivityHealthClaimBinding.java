/*
 * Binds the health claim layout, whose root is a ConstraintLayout. inflate builds the tree from
 * activity_health_claim and delegates to bind. bind finds two CustomTextViews, an ImageView and a
 * NestedScrollView by id, in a fixed order. A binding is returned only when all four were found;
 * otherwise bind throws, naming the first id that failed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ActivityHealthClaimBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAppName;

  private ActivityHealthClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnNext, @NonNull ImageView ivSplash,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAppName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivSplash = ivSplash;
    this.scrollView = scrollView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_health_claim, parent, false);
    // When attaching, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order, btn_next first. The first null breaks to the error path with id
    // set to that view's id.
    missingId: {
      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityHealthClaimBinding((ConstraintLayout) rootView, btnNext, ivSplash,
          scrollView, tvAppName);
    }
    // The resource name of the failed id is appended to the decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
