/*
 * Exposes the 43 views of the activity_scan_result layout as public final fields, and creates
 * instances by inflating that layout or by binding an existing view of it. The one- and
 * three-argument entry points fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding and cast the binding
 * it produces to this type. No view lookup happens in this class: the protected constructor stores
 * whatever a subclass resolved, so any mismatch between the layout and the fields shows up only in
 * that subclass.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  /**
   * Every field is public and final, assigned once in the constructor and never replaced
   * afterwards.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  /**
   * ivFatLevel and the other three *Level fields hold CardView instances, unlike ivFoodImg, which
   * is an ImageView.
   */
  @NonNull
  public final CardView ivFatLevel;

  @NonNull
  public final ImageView ivFoodImg;

  @NonNull
  public final CardView ivSaltLevel;

  @NonNull
  public final CardView ivSaturatedFatLevel;

  @NonNull
  public final CardView ivSugarsLevel;

  @NonNull
  public final LinearLayout lyBarcode;

  @NonNull
  public final LinearLayout lyBrands;

  @NonNull
  public final LinearLayout lyCategories;

  @NonNull
  public final LinearLayout lyCommonName;

  @NonNull
  public final LinearLayout lyCountries;

  @NonNull
  public final LinearLayout lyFat;

  @NonNull
  public final LinearLayout lyPackaging;

  @NonNull
  public final LinearLayout lyQuantity;

  @NonNull
  public final LinearLayout lySalt;

  @NonNull
  public final LinearLayout lySaturatedFat;

  @NonNull
  public final LinearLayout lyStores;

  @NonNull
  public final LinearLayout lySugars;

  /**
   * lyTitleBar is the only RelativeLayout here; the subclass takes it from slot 1 of its bindings
   * array.
   */
  @NonNull
  public final RelativeLayout lyTitleBar;

  /**
   * Its type comes from an imported view package outside this one, so the layout's view with this
   * id must be of that class for the subclass cast to succeed.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvBrands;

  @NonNull
  public final CustomTextView tvCategories;

  @NonNull
  public final CustomTextView tvCommonName;

  @NonNull
  public final CustomTextView tvCountries;

  @NonNull
  public final CustomTextView tvEnergyUnit;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvFat;

  @NonNull
  public final CustomTextView tvFoodTitle;

  @NonNull
  public final CustomTextView tvIngredients;

  @NonNull
  public final CustomTextView tvIngredientsTitle;

  @NonNull
  public final CustomTextView tvNutriLevel;

  @NonNull
  public final CustomTextView tvNutriScore;

  @NonNull
  public final CustomTextView tvPackaging;

  @NonNull
  public final CustomTextView tvQuantity;

  @NonNull
  public final CustomTextView tvSalt;

  @NonNull
  public final CustomTextView tvSaturatedFat;

  @NonNull
  public final CustomTextView tvStores;

  @NonNull
  public final CustomTextView tvSugars;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name, from btnBack to tvTitle. Most of them are
   * CustomTextView, so two swapped arguments still compile and silently point fields at the wrong
   * views. Any change to this order must be matched in the subclass call.
   */
  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomTextView btnDelete, CustomTextView btnDone, CardView ivFatLevel,
      ImageView ivFoodImg, CardView ivSaltLevel, CardView ivSaturatedFatLevel,
      CardView ivSugarsLevel, LinearLayout lyBarcode, LinearLayout lyBrands,
      LinearLayout lyCategories, LinearLayout lyCommonName, LinearLayout lyCountries,
      LinearLayout lyFat, LinearLayout lyPackaging, LinearLayout lyQuantity, LinearLayout lySalt,
      LinearLayout lySaturatedFat, LinearLayout lyStores, LinearLayout lySugars,
      RelativeLayout lyTitleBar, NativeViewMulti nativeView, NestedScrollView scrollView,
      CustomTextView tvBarcode, CustomTextView tvBrands, CustomTextView tvCategories,
      CustomTextView tvCommonName, CustomTextView tvCountries, CustomTextView tvEnergyUnit,
      CustomTextView tvEnergyValue, CustomTextView tvFat, CustomTextView tvFoodTitle,
      CustomTextView tvIngredients, CustomTextView tvIngredientsTitle, CustomTextView tvNutriLevel,
      CustomTextView tvNutriScore, CustomTextView tvPackaging, CustomTextView tvQuantity,
      CustomTextView tvSalt, CustomTextView tvSaturatedFat, CustomTextView tvStores,
      CustomTextView tvSugars, CustomTextView tvTitle) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.ivFatLevel = ivFatLevel;
    this.ivFoodImg = ivFoodImg;
    this.ivSaltLevel = ivSaltLevel;
    this.ivSaturatedFatLevel = ivSaturatedFatLevel;
    this.ivSugarsLevel = ivSugarsLevel;
    this.lyBarcode = lyBarcode;
    this.lyBrands = lyBrands;
    this.lyCategories = lyCategories;
    this.lyCommonName = lyCommonName;
    this.lyCountries = lyCountries;
    this.lyFat = lyFat;
    this.lyPackaging = lyPackaging;
    this.lyQuantity = lyQuantity;
    this.lySalt = lySalt;
    this.lySaturatedFat = lySaturatedFat;
    this.lyStores = lyStores;
    this.lySugars = lySugars;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvBarcode = tvBarcode;
    this.tvBrands = tvBrands;
    this.tvCategories = tvCategories;
    this.tvCommonName = tvCommonName;
    this.tvCountries = tvCountries;
    this.tvEnergyUnit = tvEnergyUnit;
    this.tvEnergyValue = tvEnergyValue;
    this.tvFat = tvFat;
    this.tvFoodTitle = tvFoodTitle;
    this.tvIngredients = tvIngredients;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.tvNutriLevel = tvNutriLevel;
    this.tvNutriScore = tvNutriScore;
    this.tvPackaging = tvPackaging;
    this.tvQuantity = tvQuantity;
    this.tvSalt = tvSalt;
    this.tvSaturatedFat = tvSaturatedFat;
    this.tvStores = tvStores;
    this.tvSugars = tvSugars;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScanResultBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with DataBindingUtil's default component filled in.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanResultBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the returned root is not yet part of any view hierarchy.
    return (ActivityScanResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_result,
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated root.
    return (ActivityScanResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_result,
        root, attachToRoot, component);
  }

  public static ActivityScanResultBinding bindView(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, supplying the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (ActivityScanResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_scan_result);
  }
}
