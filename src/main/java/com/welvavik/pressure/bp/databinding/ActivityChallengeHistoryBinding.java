/*
 * Typed view holder for the challenge history screen, with static factories that inflate
 * R.layout.activity_challenge_history or attach to a view that already exists. The non-deprecated
 * overloads add DataBindingUtil's default component and forward the call. The deprecated overloads
 * reach ViewDataBinding's inflateInternal or bind and cast the result to this type. The six public
 * view fields are set once, by the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

/**
 * Abstract; the factories hand back the concrete subclass chosen by the layout id.
 */
public abstract class ActivityChallengeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Lottie animation view taken from the layout, exposed so callers can control its playback.
   */
  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Assigns each view exactly as passed, in parameter order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityChallengeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout container,
      LottieAnimationView lottieFinish, RelativeLayout lyTitleBar, RecyclerView recyclerView,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.lottieFinish = lottieFinish;
    this.lyTitleBar = lyTitleBar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the parent, whose layout params shape the root, and decide whether the
   * view is attached to it.
   */
  @NonNull
  public static ActivityChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the inflating; the others end up here or in the next one.
   */
  @Deprecated
  @NonNull
  public static ActivityChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChallengeHistoryBinding)ViewDataBinding.<ActivityChallengeHistoryBinding>inflateInternal(inflater, R.layout.activity_challenge_history, root, attachToRoot, component);
  }

  /**
   * Same as above, but with a null parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static ActivityChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChallengeHistoryBinding)ViewDataBinding.<ActivityChallengeHistoryBinding>inflateInternal(inflater, R.layout.activity_challenge_history, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static ActivityChallengeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind receives this layout's id, and the cast relies on that id selecting this
    // binding type.
    return (ActivityChallengeHistoryBinding)bind(component, view, R.layout.activity_challenge_history);
  }
}
