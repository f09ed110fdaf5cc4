/*
 * Declares the data-binding type for the challenge layout: seven FrameLayouts, seven ImageViews
 * and a RangeView, exposed as final fields. It is abstract, and the data-binding runtime supplies
 * the concrete subclass. Every inflate and bind overload resolves through ViewDataBinding by the
 * layout id R.layout.view_challenge. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated variants that take one.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.RangeView;
import com.welvavik.pressure.bptracker.R;

public abstract class ViewChallengeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout finishButton1;

  @NonNull
  public final FrameLayout finishButton2;

  @NonNull
  public final FrameLayout finishButton3;

  @NonNull
  public final FrameLayout finishButton4;

  @NonNull
  public final FrameLayout finishButton5;

  @NonNull
  public final FrameLayout finishButton6;

  @NonNull
  public final FrameLayout finishButton7;

  @NonNull
  public final ImageView stateIcon1;

  @NonNull
  public final ImageView stateIcon2;

  @NonNull
  public final ImageView stateIcon3;

  @NonNull
  public final ImageView stateIcon4;

  @NonNull
  public final ImageView stateIcon5;

  @NonNull
  public final ImageView stateIcon6;

  @NonNull
  public final ImageView stateIcon7;

  @NonNull
  public final RangeView rangeView;

  /**
   * Arguments are expected as buttons 1 to 7, then icons 1 to 7, then the RangeView. ivState,
   * which has no digit, becomes stateIcon1. The first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected ViewChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnFinish1, FrameLayout btnFinish2, FrameLayout btnFinish3,
      FrameLayout btnFinish4, FrameLayout btnFinish5, FrameLayout btnFinish6,
      FrameLayout btnFinish7, ImageView ivState, ImageView ivState2, ImageView ivState3,
      ImageView ivState4, ImageView ivState5, ImageView ivState6, ImageView ivState7,
      RangeView rangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton1 = btnFinish1;
    this.finishButton2 = btnFinish2;
    this.finishButton3 = btnFinish3;
    this.finishButton4 = btnFinish4;
    this.finishButton5 = btnFinish5;
    this.finishButton6 = btnFinish6;
    this.finishButton7 = btnFinish7;
    this.stateIcon1 = ivState;
    this.stateIcon2 = ivState2;
    this.stateIcon3 = ivState3;
    this.stateIcon4 = ivState4;
    this.stateIcon5 = ivState5;
    this.stateIcon6 = ivState6;
    this.stateIcon7 = ivState7;
    this.rangeView = rangeView;
  }

  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root has no parent layout parameters and
    // is not added anywhere.
    return ViewDataBinding.<ViewChallengeBinding>inflateInternal(inflater, R.layout.view_challenge, null, false, component);
  }

  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the runtime's inflation, so adding to root happens there rather
    // than in a separate addView step.
    return ViewDataBinding.<ViewChallengeBinding>inflateInternal(inflater, R.layout.view_challenge, root, attachToRoot, component);
  }

  public static ViewChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding registered for R.layout.view_challenge, builds it over
    // view, and the result is cast to this type.
    return (ViewChallengeBinding)bind(component, view, R.layout.view_challenge);
  }
}
