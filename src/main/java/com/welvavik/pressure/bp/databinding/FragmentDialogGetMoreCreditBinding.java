/*
 * Abstract data binding for the get-more-credit dialog layout. It holds the close icon, three
 * LinearLayoutCompat action views, a top ShapeableImageView and the content LinearLayout. A
 * subclass passes the resolved views to the protected constructor. The static factories create or
 * attach a binding for R.layout.fragment_dialog_get_more_credit through ViewDataBinding. They use
 * DataBindingUtil's default component unless the deprecated overloads receive one.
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

import com.welvavik.pressure.bptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentDialogGetMoreCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final LinearLayoutCompat generateBtn;

  @NonNull
  public final LinearLayoutCompat generateBtnEnable;

  @NonNull
  public final LinearLayoutCompat generateRemoveAdsBtn;

  @NonNull
  public final ShapeableImageView imgTop;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * All six view fields are final and set here once; the component, root and _localFieldCount go
   * to ViewDataBinding unchanged.
   */
  protected FragmentDialogGetMoreCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dialogClose, LinearLayoutCompat generateBtn,
      LinearLayoutCompat generateBtnEnable, LinearLayoutCompat generateRemoveAdsBtn,
      ShapeableImageView imgTop, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.generateBtn = generateBtn;
    this.generateBtnEnable = generateBtnEnable;
    this.generateRemoveAdsBtn = generateRemoveAdsBtn;
    this.imgTop = imgTop;
    this.layoutContent = layoutContent;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, through the four-argument
   * overload.
   */
  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must map to a subclass of it.
    return (FragmentDialogGetMoreCreditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDialogGetMoreCreditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, null, false, component);
  }

  @Deprecated
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with the layout id, so the view is matched to this
    // layout's binding.
    return (FragmentDialogGetMoreCreditBinding)bind(component, view, R.layout.fragment_dialog_get_more_credit);
  }
}
