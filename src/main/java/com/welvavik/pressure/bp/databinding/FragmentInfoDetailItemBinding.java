/*
 * Declares the data-binding view holder for the fragment_info_detail_item layout. Its eight final
 * fields hold the title bar, back button, title text, scroll view, ad container, NativeViewMulti
 * and RecyclerView from that layout, and the protected constructor sets them once.
 * FragmentInfoDetailItemBindingImpl supplies the values for those fields. The static inflate and
 * bind helpers turn the layout, or an existing view, into an instance through the data binding
 * library. The one- and three-argument inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component, then forward to the deprecated overloads that take an
 * explicit component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class FragmentInfoDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Layout root; in FragmentInfoDetailItemBindingImpl it comes from slot 0 of the mapped views,
   * the slot reserved for the view carrying the root binding tag.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentInfoDetailItemBindingImpl passes 0 because the layout binds no variables.
   */
  protected FragmentInfoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, RelativeLayout lyTitleBar,
      NativeViewMulti nativeView, RecyclerView recyclerView, ConstraintLayout rootView,
      NestedScrollView scrollView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_info_detail_item into root, attaching it only when
    // attachToRoot is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentInfoDetailItemBinding>inflateInternal(inflater, R.layout.fragment_info_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params and stays unattached, so
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentInfoDetailItemBinding>inflateInternal(inflater, R.layout.fragment_info_detail_item, null, false, component);
  }

  public static FragmentInfoDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated; the cast assumes the view came
    // from fragment_info_detail_item.
    return (FragmentInfoDetailItemBinding)bind(component, view, R.layout.fragment_info_detail_item);
  }
}
