/*
 * Holds typed references to the views of the fragment_billing layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which hands this layout id to ViewDataBinding. The subclass built there assigns
 * every field once through the protected constructor. Callers then read the public final fields;
 * the class declares no variables to set, so creating the binding is the only step needed before
 * touching its views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

/**
 * Callers obtain instances through the static factories below rather than the protected
 * constructor, and get back the subclass that maps this layout's views; the suppression covers the
 * deprecated component overloads these factories still call.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentBillingBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView appName;

  @NonNull
  public final CustomTextView btnSubscribe;

  @NonNull
  public final CustomTextView cancelRefundText;

  @NonNull
  public final RelativeLayout continueBtn;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayoutCompat guide01Layout;

  @NonNull
  public final LinearLayoutCompat guide02Layout;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView lifetimePriceText;

  /**
   * The plan markers are plain ImageViews, and ImageView has no checked state, so which plan is
   * selected cannot be read back from these views as it could from a CompoundButton.
   */
  @NonNull
  public final ImageView lifetimeRadioButton;

  @NonNull
  public final FrameLayout lyBg;

  @NonNull
  public final FrameLayout lyBgBlur;

  @NonNull
  public final ConstraintLayout lyBgTop;

  @NonNull
  public final View maskTopWeather;

  @NonNull
  public final CustomTextView monthPriceText;

  @NonNull
  public final ImageView monthlyRadioButton;

  @NonNull
  public final LinearLayoutCompat payLifetimeBtnLayout;

  @NonNull
  public final LinearLayoutCompat payMonthBtnLayout;

  @NonNull
  public final LinearLayoutCompat payWeekBtnLayout;

  @NonNull
  public final LinearLayoutCompat payYearBtnLayout;

  @NonNull
  public final LinearLayoutCompat privacyPolicyLayout;

  @NonNull
  public final CustomTextView privacyPolicyText;

  @NonNull
  public final CustomTextView proDesc;

  @NonNull
  public final ImageView titleProIcon;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayoutCompat vipSubscribeLayout;

  @NonNull
  public final CustomTextView weekPriceText;

  @NonNull
  public final ImageView weekRadioButton;

  @NonNull
  public final CustomTextView yearPriceText;

  @NonNull
  public final ImageView yearlyRadioButton;

  /**
   * Assigns each view by argument position, so the subclass must pass them in exactly this order;
   * several neighbours share a type (for example the four pay*BtnLayout LinearLayoutCompats), so
   * swapping two of them still compiles but points a field at the wrong view. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView appName, CustomTextView btnSubscribe, CustomTextView cancelRefundText,
      RelativeLayout continueBtn, LinearLayout descLayout, LinearLayoutCompat guide01Layout,
      LinearLayoutCompat guide02Layout, ImageView iconArrow, ImageView ivClose,
      CustomTextView lifetimePriceText, ImageView lifetimeRadioButton, FrameLayout lyBg,
      FrameLayout lyBgBlur, ConstraintLayout lyBgTop, View maskTopWeather,
      CustomTextView monthPriceText, ImageView monthlyRadioButton,
      LinearLayoutCompat payLifetimeBtnLayout, LinearLayoutCompat payMonthBtnLayout,
      LinearLayoutCompat payWeekBtnLayout, LinearLayoutCompat payYearBtnLayout,
      LinearLayoutCompat privacyPolicyLayout, CustomTextView privacyPolicyText,
      CustomTextView proDesc, ImageView titleProIcon, View viewBg,
      LinearLayoutCompat vipSubscribeLayout, CustomTextView weekPriceText, ImageView weekRadioButton,
      CustomTextView yearPriceText, ImageView yearlyRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.btnSubscribe = btnSubscribe;
    this.cancelRefundText = cancelRefundText;
    this.continueBtn = continueBtn;
    this.descLayout = descLayout;
    this.guide01Layout = guide01Layout;
    this.guide02Layout = guide02Layout;
    this.iconArrow = iconArrow;
    this.ivClose = ivClose;
    this.lifetimePriceText = lifetimePriceText;
    this.lifetimeRadioButton = lifetimeRadioButton;
    this.lyBg = lyBg;
    this.lyBgBlur = lyBgBlur;
    this.lyBgTop = lyBgTop;
    this.maskTopWeather = maskTopWeather;
    this.monthPriceText = monthPriceText;
    this.monthlyRadioButton = monthlyRadioButton;
    this.payLifetimeBtnLayout = payLifetimeBtnLayout;
    this.payMonthBtnLayout = payMonthBtnLayout;
    this.payWeekBtnLayout = payWeekBtnLayout;
    this.payYearBtnLayout = payYearBtnLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.proDesc = proDesc;
    this.titleProIcon = titleProIcon;
    this.viewBg = viewBg;
    this.vipSubscribeLayout = vipSubscribeLayout;
    this.weekPriceText = weekPriceText;
    this.weekRadioButton = weekRadioButton;
    this.yearPriceText = yearPriceText;
    this.yearlyRadioButton = yearlyRadioButton;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is null unless the app has installed one with
    // setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes get no parent LayoutParams until a container adds it.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the inflated view to
    // root; with a null root the attach flag has no effect.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  public static FragmentBillingBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, so no second inflation takes place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_billing, because the library
    // picks the binding class by this layout id.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
