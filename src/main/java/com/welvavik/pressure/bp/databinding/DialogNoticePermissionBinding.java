/*
 * Declares the typed view fields for the dialog_notice_permission data-binding layout, plus the
 * static factories that produce them. A concrete subclass supplies the views through the protected
 * constructor. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The shorter overloads differ only in filling in
 * DataBindingUtil.getDefaultComponent() and, for inflation, a null parent with no attach. The
 * fields are final and set once at construction, so they keep the same view objects for the
 * binding's lifetime.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class DialogNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnRecord;

  @NonNull
  public final LinearLayout lyGrantContainer;

  @NonNull
  public final FrameLayout lyNoticeAlarm;

  @NonNull
  public final RelativeLayout lyRecordContent;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvGrantDesc;

  @NonNull
  public final CustomTextView tvGrantTitle;

  @NonNull
  public final View viewBiasHolder;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The view arguments come in alphabetical field order, from btnNext to viewBiasHolder,
   * and the subclass must pick its bindings-array slots in that same order.
   */
  protected DialogNoticePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnNext, CustomTextView btnRecord,
      LinearLayout lyGrantContainer, FrameLayout lyNoticeAlarm, RelativeLayout lyRecordContent,
      NativeViewMulti nativeView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvGrantDesc, CustomTextView tvGrantTitle, View viewBiasHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRecord = btnRecord;
    this.lyGrantContainer = lyGrantContainer;
    this.lyNoticeAlarm = lyNoticeAlarm;
    this.lyRecordContent = lyRecordContent;
    this.nativeView = nativeView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvGrantDesc = tvGrantDesc;
    this.tvGrantTitle = tvGrantTitle;
    this.viewBiasHolder = viewBiasHolder;
  }

  @NonNull
  public static DialogNoticePermissionBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default binding component, no parent and no attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticePermissionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticePermissionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding pipeline, which creates the binding registered for this
    // layout id and returns it cast to this type.
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoticePermissionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the new view is not added to any container and
    // gets no parent layout params.
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, null, false, component);
  }

  public static DialogNoticePermissionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticePermissionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The view must come from
    // dialog_notice_permission, because the result is cast to this type.
    return (DialogNoticePermissionBinding)bind(component, view, R.layout.dialog_notice_permission);
  }
}
