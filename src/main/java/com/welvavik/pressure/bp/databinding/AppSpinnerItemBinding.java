/*
 * Binds a spinner item layout made of a single CustomTextView. That view serves as both the root
 * and the item text, so bind only checks it for null and casts it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class AppSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView root;

  @NonNull
  public final CustomTextView itemText;

  private AppSpinnerItemBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView itemText) {
    this.root = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return root;
  }

  @NonNull
  public static AppSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.app_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSpinnerItemBinding bind(@NonNull View rootView) {
    // A null view fails here with NullPointerException before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    // No child lookup is made; the root is cast directly, which throws ClassCastException if it is
    // not a CustomTextView.
    CustomTextView itemText = (CustomTextView) rootView;

    return new AppSpinnerItemBinding((CustomTextView) rootView, itemText);
  }
}
