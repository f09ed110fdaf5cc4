/*
 * Gives typed access to the twenty child views that a screen layout with a
 * FitsSystemWindowFrameLayout root must contain, among them three RecyclerViews, a NativeViewMulti
 * and a CoinsNumView. Callers get an instance from one of the inflate methods, which inflate the
 * layout resource and pass its root to bind. They can also call bind on a view they inflated
 * themselves. bind resolves every id under that root in a fixed order and either returns a fully
 * populated instance or throws, naming the first id that is missing. The instance holds no state
 * beyond these final view references.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Every public field is final and set once in the constructor, so the references stay fixed for
 * the binding's lifetime even if views are later removed from the hierarchy.
 */
public final class FragmentAidoctorBinding implements ViewBinding {
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final RelativeLayout askQuestionLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgHomeDoctor;

  @NonNull
  public final ImageView ivAiCharacter;

  @NonNull
  public final ImageView ivChooseTasks;

  @NonNull
  public final ConstraintLayout llAiCharacter;

  @NonNull
  public final LinearLayoutCompat llAiSeeAll;

  @NonNull
  public final ConstraintLayout llChooseTasks;

  @NonNull
  public final LinearLayoutCompat llHistorySeeAll;

  @NonNull
  public final ConstraintLayout llSignIn;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerVerticalQuestion;

  @NonNull
  public final RecyclerView recyclerViewDoctor;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final CustomTextView recyclerViewTip;

  @NonNull
  public final CustomTextView signInCountdown;

  @NonNull
  public final AppCompatImageView signInIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CoinsNumView viewCoins;

  /**
   * Private so that bind is the only way to create a binding, which guarantees that all twenty
   * views were found first.
   */
  private FragmentAidoctorBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull RelativeLayout askQuestionLayout, @NonNull ImageView btnBack,
      @NonNull ImageView imgHomeDoctor, @NonNull ImageView ivAiCharacter,
      @NonNull ImageView ivChooseTasks, @NonNull ConstraintLayout llAiCharacter,
      @NonNull LinearLayoutCompat llAiSeeAll, @NonNull ConstraintLayout llChooseTasks,
      @NonNull LinearLayoutCompat llHistorySeeAll, @NonNull ConstraintLayout llSignIn,
      @NonNull NativeViewMulti nativeView, @NonNull RecyclerView recyclerVerticalQuestion,
      @NonNull RecyclerView recyclerViewDoctor, @NonNull RecyclerView recyclerViewHistory,
      @NonNull CustomTextView recyclerViewTip, @NonNull CustomTextView signInCountdown,
      @NonNull AppCompatImageView signInIcon, @NonNull ConstraintLayout titleLayout,
      @NonNull CustomTextView tvTitle, @NonNull CoinsNumView viewCoins) {
    this.rootView = rootView;
    this.askQuestionLayout = askQuestionLayout;
    this.btnBack = btnBack;
    this.imgHomeDoctor = imgHomeDoctor;
    this.ivAiCharacter = ivAiCharacter;
    this.ivChooseTasks = ivChooseTasks;
    this.llAiCharacter = llAiCharacter;
    this.llAiSeeAll = llAiSeeAll;
    this.llChooseTasks = llChooseTasks;
    this.llHistorySeeAll = llHistorySeeAll;
    this.llSignIn = llSignIn;
    this.nativeView = nativeView;
    this.recyclerVerticalQuestion = recyclerVerticalQuestion;
    this.recyclerViewDoctor = recyclerViewDoctor;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewTip = recyclerViewTip;
    this.signInCountdown = signInCountdown;
    this.signInIcon = signInIcon;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewCoins = viewCoins;
  }

  /**
   * Returns the same root that was passed to bind, typed as FitsSystemWindowFrameLayout because
   * bind casts it to that class.
   */
  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root's layout params in the
    // XML have no container to apply to until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so that the returned View is the layout root; when
    // attaching to the root, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_aidoctor, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAidoctorBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. Views are checked in the same order as the
    // constructor parameters, so with two missing views the error always names the earlier one,
    // e.g. ask_question_layout before btn_back.
    missingId: {
      // id is stored before each lookup rather than after, so the value left in it after a break
      // identifies the failed lookup for the message below.
      id = R.id.ask_question_layout;
      RelativeLayout askQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_home_doctor;
      ImageView imgHomeDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeDoctor == null) {
        break missingId;
      }

      id = R.id.iv_ai_character;
      ImageView ivAiCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCharacter == null) {
        break missingId;
      }

      id = R.id.iv_choose_tasks;
      ImageView ivChooseTasks = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTasks == null) {
        break missingId;
      }

      id = R.id.ll_ai_character;
      ConstraintLayout llAiCharacter = ViewBindings.findChildViewById(rootView, id);
      if (llAiCharacter == null) {
        break missingId;
      }

      id = R.id.ll_ai_see_all;
      LinearLayoutCompat llAiSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llAiSeeAll == null) {
        break missingId;
      }

      id = R.id.ll_choose_tasks;
      ConstraintLayout llChooseTasks = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTasks == null) {
        break missingId;
      }

      id = R.id.ll_history_see_all;
      LinearLayoutCompat llHistorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llHistorySeeAll == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      ConstraintLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.native_view;
      // The generic return of findChildViewById is cast to the declared type. A view of another
      // class under this id throws ClassCastException here rather than reporting a missing id.
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recycler_vertical_question;
      RecyclerView recyclerVerticalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticalQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_view_doctor;
      RecyclerView recyclerViewDoctor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDoctor == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_tip;
      CustomTextView recyclerViewTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTip == null) {
        break missingId;
      }

      id = R.id.sign_in_countdown;
      CustomTextView signInCountdown = ViewBindings.findChildViewById(rootView, id);
      if (signInCountdown == null) {
        break missingId;
      }

      id = R.id.sign_in_icon;
      AppCompatImageView signInIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_coins;
      CoinsNumView viewCoins = ViewBindings.findChildViewById(rootView, id);
      if (viewCoins == null) {
        break missingId;
      }

      // Reached only when all twenty lookups are non-null. The root cast throws ClassCastException
      // if the layout root is not a FitsSystemWindowFrameLayout, even though every child was
      // found.
      return new FragmentAidoctorBinding((FitsSystemWindowFrameLayout) rootView, askQuestionLayout,
          btnBack, imgHomeDoctor, ivAiCharacter, ivChooseTasks, llAiCharacter, llAiSeeAll,
          llChooseTasks, llHistorySeeAll, llSignIn, nativeView, recyclerVerticalQuestion,
          recyclerViewDoctor, recyclerViewHistory, recyclerViewTip, signInCountdown, signInIcon,
          titleLayout, tvTitle, viewCoins);
    }
    // Resolves the numeric id to its full package:type/entry name; if only view_coins were
    // missing, the name would end in id/view_coins.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the decoded prefix followed by the resource name, so a failure always
    // names the first missing view instead of yielding a binding with null fields.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
