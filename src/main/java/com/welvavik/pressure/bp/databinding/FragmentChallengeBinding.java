/*
 * Declares the view fields of the challenge layout and static factories that create or attach its
 * data binding. A concrete subclass constructor fills the fields. Every factory ends in
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.fragment_challenge.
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

public abstract class FragmentChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout challenge;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the five views
   * arrive already resolved by the subclass.
   */
  protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout challenge, RelativeLayout lyTitleBar,
      RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.challenge = challenge;
    this.lyTitleBar = lyTitleBar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * The non-deprecated factories only add DataBindingUtil's default component and delegate to the
   * deprecated overloads.
   */
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.fragment_challenge is a
    // FragmentChallengeBinding; root and attachToRoot pass through unchanged.
    return (FragmentChallengeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChallengeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge, null, false, component);
  }

  @Deprecated
  public static FragmentChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_challenge instead of inflating a new one.
    return (FragmentChallengeBinding)bind(component, view, R.layout.fragment_challenge);
  }
}
