/*
 * Exposes the eleven views of the fragment_dialog_sign_in layout as public final fields and gives
 * the static entry points that create or attach a binding for that layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_dialog_sign_in, and each bind
 * overload ends in ViewDataBinding.bind with the same layout ID, so both paths return a binding
 * whose fields are already filled. The fields are set once, in the protected constructor, which a
 * concrete subclass calls with the views it has mapped.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class FragmentDialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCollect;

  @NonNull
  public final LinearLayoutCompat btnCollectCountdown;

  @NonNull
  public final CustomTextView countdownHEnd;

  @NonNull
  public final CustomTextView countdownHStart;

  @NonNull
  public final CustomTextView countdownMEnd;

  @NonNull
  public final CustomTextView countdownMStart;

  @NonNull
  public final CustomTextView countdownSEnd;

  @NonNull
  public final CustomTextView countdownSStart;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CustomTextView signInCreditCount;

  protected FragmentDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCollect, LinearLayoutCompat btnCollectCountdown,
      CustomTextView countdownHEnd, CustomTextView countdownHStart, CustomTextView countdownMEnd,
      CustomTextView countdownMStart, CustomTextView countdownSEnd, CustomTextView countdownSStart,
      AppCompatImageView dialogClose, LinearLayout layoutContent, CustomTextView signInCreditCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnCollectCountdown = btnCollectCountdown;
    this.countdownHEnd = countdownHEnd;
    this.countdownHStart = countdownHStart;
    this.countdownMEnd = countdownMEnd;
    this.countdownMStart = countdownMStart;
    this.countdownSEnd = countdownSEnd;
    this.countdownSStart = countdownSStart;
    this.dialogClose = dialogClose;
    this.layoutContent = layoutContent;
    this.signInCreditCount = signInCreditCount;
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, so the layout is inflated with no parent and is
    // not attached; layout params on the XML root are then not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false takes the layout params from root without adding the
    // new view to it.
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, null, false, component);
  }

  public static FragmentDialogSignInBinding bind(@NonNull View view) {
    // Expects a view that is already inflated from fragment_dialog_sign_in; the binding that comes
    // back is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogSignInBinding)bind(component, view, R.layout.fragment_dialog_sign_in);
  }
}
