/*
 * Typed view holder for the challenge screen, together with static factories that either inflate
 * R.layout.activity_challenge or attach to a view that already exists. The non-deprecated
 * factories fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind and then cast the result to this type. The eight
 * public view fields are set once, by the protected constructor, and never change after that.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

/**
 * Abstract: instances come from the factories, which return the concrete binding for this layout.
 */
public abstract class ActivityChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * Assigned from the constructor parameter named challenge; the concrete binding passes its root
   * slot here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTopTitle;

  /**
   * Stores each view exactly as given, in parameter order; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields.
   */
  protected ActivityChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout challenge, ImageView ivTop, RelativeLayout lyTitleBar,
      RecyclerView recyclerView, ConstraintLayout topView, CustomTextView tvTitle,
      CustomTextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = challenge;
    this.ivTop = ivTop;
    this.lyTitleBar = lyTitleBar;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Delegates with the default component; the view is inflated with no parent and without
   * attaching.
   */
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when the parent's layout params should apply; attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation through inflateInternal, using this class's layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id chooses which concrete binding class is created.
    return (ActivityChallengeBinding)ViewDataBinding.<ActivityChallengeBinding>inflateInternal(inflater, R.layout.activity_challenge, root, attachToRoot, component);
  }

  /**
   * Same path as above, but with a null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChallengeBinding)ViewDataBinding.<ActivityChallengeBinding>inflateInternal(inflater, R.layout.activity_challenge, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static ActivityChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengeBinding)bind(component, view, R.layout.activity_challenge);
  }
}
