/*
 * Binds a view tree built from R.layout.popup_window_chat_more, whose LinearLayout root holds two
 * CustomTextView items. Either inflate overload inflates the layout and then calls bind. bind
 * finds item_delete_chat and then item_export_chat, and throws naming the first one that is
 * missing.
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

/**
 * Only bind builds instances, because the constructor is private.
 */
public final class PopupWindowChatMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot, and set from the root view that bind casts.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTextView itemDeleteChat;

  @NonNull
  public final CustomTextView itemExportChat;

  private PopupWindowChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView itemDeleteChat, @NonNull CustomTextView itemExportChat) {
    this.root = rootView;
    this.itemDeleteChat = itemDeleteChat;
    this.itemExportChat = itemExportChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupWindowChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters here. The explicit attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_delete_chat;
      CustomTextView itemDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteChat == null) {
        break missingId;
      }

      id = R.id.item_export_chat;
      CustomTextView itemExportChat = ViewBindings.findChildViewById(rootView, id);
      if (itemExportChat == null) {
        break missingId;
      }

      // The root is cast only after both items are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupWindowChatMoreBinding((LinearLayout) rootView, itemDeleteChat,
          itemExportChat);
    }
    // id holds the lookup that failed. With item_delete_chat present and item_export_chat absent,
    // it is R.id.item_export_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
