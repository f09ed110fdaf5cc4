/*
 * Binds the chat screen layout to typed fields. inflate builds the view tree from the
 * activity_chatting layout and passes its root to bind. bind looks up thirteen child views by id
 * and passes them, with the root, to the private constructor. Callers then reach the edit text,
 * the recycler view, the image buttons and the title and coin views through the public final
 * fields, and use getRoot() as the screen content. A binding is only built once every lookup has
 * succeeded, so none of its fields is null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.WrapRecyclerView;
import com.welvavik.pressure.bptracker.R;

public final class ActivityChattingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * FitsSystemWindowFrameLayout.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final LinearLayout btnEnterPrompt;

  @NonNull
  public final WrapRecyclerView chatRecyclerview;

  @NonNull
  public final ImageView icChatBottomTip;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFastEnter;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final View view;

  @NonNull
  public final CoinsNumView viewCoins;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all thirteen
   * lookups returned a view.
   */
  private ActivityChattingBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull LinearLayout btnEnterPrompt, @NonNull WrapRecyclerView chatRecyclerview,
      @NonNull ImageView icChatBottomTip, @NonNull AppCompatEditText inputEdit,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivMore,
      @NonNull LinearLayout llFastEnter, @NonNull ImageView sendBtn, @NonNull ImageView titleBack,
      @NonNull ConstraintLayout titleLayout, @NonNull CustomTextView titleText, @NonNull View view,
      @NonNull CoinsNumView viewCoins) {
    this.rootView = rootView;
    this.btnEnterPrompt = btnEnterPrompt;
    this.chatRecyclerview = chatRecyclerview;
    this.icChatBottomTip = icChatBottomTip;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.ivMore = ivMore;
    this.llFastEnter = llFastEnter;
    this.sendBtn = sendBtn;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.view = view;
    this.viewCoins = viewCoins;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    // Returns the same view that was passed to bind, so it is the root of the inflated layout and
    // not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent. The parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks past the return, and id keeps the value that failed. For example,
    // if title_text is absent, id equals R.id.title_text, and view and view_coins are never
    // searched.
    missingId: {
      id = R.id.btn_enter_prompt;
      // findChildViewById returns null when no descendant has the id. The assignment casts the
      // result to the field type, so a view of another class fails with ClassCastException
      // instead.
      LinearLayout btnEnterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPrompt == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      WrapRecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.ic_chat_bottom_tip;
      ImageView icChatBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (icChatBottomTip == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_fast_enter;
      LinearLayout llFastEnter = ViewBindings.findChildViewById(rootView, id);
      if (llFastEnter == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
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

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_coins;
      CoinsNumView viewCoins = ViewBindings.findChildViewById(rootView, id);
      if (viewCoins == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FitsSystemWindowFrameLayout. The argument
      // order must match the constructor's parameter order.
      return new ActivityChattingBinding((FitsSystemWindowFrameLayout) rootView, btnEnterPrompt,
          chatRecyclerview, icChatBottomTip, inputEdit, inputLayout, ivMore, llFastEnter, sendBtn,
          titleBack, titleLayout, titleText, view, viewCoins);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by that resource name. An
    // unchecked exception is used, so callers of bind and inflate need no throws clause.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
