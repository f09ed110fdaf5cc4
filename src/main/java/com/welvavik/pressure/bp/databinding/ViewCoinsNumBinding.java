/*
 * Binds the coins layout, a LinearLayout root with one CustomTextView child exposed as coinsText.
 * inflate creates the layout and passes its root to bind, and bind can also wrap a view inflated
 * elsewhere.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class ViewCoinsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView coinsText;

  private ViewCoinsNumBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvCoins) {
    this.rootView = rootView;
    this.coinsText = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The view is added to it afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_coins_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinsNumBinding bind(@NonNull View rootView) {
    int id = R.id.tv_coins;
    CustomTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
    if (tvCoins == null) {
      // With a single child there is no block to break out of. The message is a StringDecoder
      // prefix followed by the resource name of tv_coins.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    // The cast requires a LinearLayout root; any other type throws ClassCastException.
    return new ViewCoinsNumBinding((LinearLayout) rootView, tvCoins);
  }
}
