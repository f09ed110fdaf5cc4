/*
 * Declares the typed view fields of the fragment_language_setting data-binding layout and the
 * static entry points that create a binding for it. Every inflate and bind overload either passes
 * DataBindingUtil's default component or takes one explicitly, then hands the layout id to
 * ViewDataBinding's inflateInternal or bind. Those library calls create the concrete subclass,
 * which supplies the nine views to the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class FragmentLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewGradient;

  /**
   * The subclass passes views it has already resolved; _localFieldCount goes to the superclass,
   * which sizes its tracking of observable fields from it.
   */
  protected FragmentLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView btnOk, CustomTextView btnSave,
      RelativeLayout lyAdContainer, RelativeLayout lyTitleBar, NativeViewMulti nativeView,
      RecyclerView recyclerView, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.btnSave = btnSave;
    this.lyAdContainer = lyAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component that DataBindingUtil holds, so callers don't need to pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the result is a detached root.
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, null, false, component);
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their usual inflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding that the library creates for
    // that layout.
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, root, attachToRoot, component);
  }

  public static FragmentLanguageSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class registered for fragment_language_setting; the cast
    // assumes it is this type or a subclass.
    return (FragmentLanguageSettingBinding)bind(component, view, R.layout.fragment_language_setting);
  }
}
