/*
 * Wraps the popup layout's root LinearLayout and its two children, an ImageView and a
 * CustomTextView, in one binding object. Both inflate overloads inflate the layout and pass the
 * root to bind. bind can also be called on a view inflated elsewhere. It looks up each child by id
 * and builds the instance through the private constructor. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class PopupWindowChatTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemExportChat;

  @NonNull
  public final CustomTextView textFreeCreditNum;

  private PopupWindowChatTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemExportChat, @NonNull CustomTextView textFreeCreditNum) {
    this.rootView = rootView;
    this.itemExportChat = itemExportChat;
    this.textFreeCreditNum = textFreeCreditNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attach is fixed to false.
    // The view is added separately, only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.popup_window_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatTipBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id set to the view that
    // was not found. Reaching the return means both children were found.
    missingId: {
      id = R.id.item_export_chat;
      ImageView itemExportChat = ViewBindings.findChildViewById(rootView, id);
      if (itemExportChat == null) {
        break missingId;
      }

      id = R.id.text_free_credit_num;
      CustomTextView textFreeCreditNum = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCreditNum == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new PopupWindowChatTipBinding((LinearLayout) rootView, itemExportChat,
          textFreeCreditNum);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to a
    // StringDecoder prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
