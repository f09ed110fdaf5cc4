/*
 * Declares the data-binding form of the daily challenge screen: an abstract ViewDataBinding whose
 * twenty-four public view fields are filled through a subclass constructor. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the
 * activity_daily_challenge layout id. When no component is given, DataBindingUtil's default
 * component is used. The data binding library resolves which concrete subclass to build for that
 * layout id, so callers only deal with this abstract type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.ui.challenge.ChallengeView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityDailyChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgAction;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ChallengeView challengeView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyChallenge;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final CustomTextView tvActionDesc;

  @NonNull
  public final CustomTextView tvBestStreak;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvStreak;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvYear;

  /**
   * Protected, so only a subclass builds it. The three leading arguments go to ViewDataBinding,
   * and the rest are stored in parameter order. Swapping two arguments of the same type would
   * silently put views in the wrong fields.
   */
  protected ActivityDailyChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bgAction, RelativeLayout btnAction, ImageView btnBack,
      LinearLayout btnContainer, CustomTextView btnHistory, ImageView btnMore,
      ChallengeView challengeView, ConstraintLayout container, ConstraintLayout contentContainer,
      ImageView ivAdd, ShapeableImageView ivIcon, LottieAnimationView lottieFinish,
      FrameLayout lyChallenge, RelativeLayout lyTitleBar, CustomTextView tvAction,
      CustomTextView tvActionDesc, CustomTextView tvBestStreak, CustomTextView tvDate,
      CustomTextView tvDesc, CustomTextView tvName, CustomTextView tvProgress,
      CustomTextView tvStreak, CustomTextView tvTitle, CustomTextView tvYear) {
    // Hands the binding component, the root view and the number of observed local fields to the
    // base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAction = bgAction;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnHistory = btnHistory;
    this.btnMore = btnMore;
    this.challengeView = challengeView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.lottieFinish = lottieFinish;
    this.lyChallenge = lyChallenge;
    this.lyTitleBar = lyTitleBar;
    this.tvAction = tvAction;
    this.tvActionDesc = tvActionDesc;
    this.tvBestStreak = tvBestStreak;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvStreak = tvStreak;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityDailyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit component. root and attachToRoot are passed unchanged
   * to the inflater.
   */
  @NonNull
  @Deprecated
  public static ActivityDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type of inflateInternal to this binding.
    return ViewDataBinding.<ActivityDailyChallengeBinding>inflateInternal(inflater, R.layout.activity_daily_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<ActivityDailyChallengeBinding>inflateInternal(inflater, R.layout.activity_daily_challenge, null, false, component);
  }

  public static ActivityDailyChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the view and layout id to a binding, and the cast narrows it to
    // this type.
    return (ActivityDailyChallengeBinding)bind(component, view, R.layout.activity_daily_challenge);
  }
}
