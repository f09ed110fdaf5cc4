/*
 * Holds typed references to the views that bind looks up in the dialog_scan_result layout, so
 * callers can fill the scan-result dialog without searching for views by hand. The inflate
 * overloads build the layout's view tree and pass it to bind. bind looks up each child id in a
 * fixed order and then calls the private constructor with every found view plus the root. If any
 * id is absent, bind stops at the first missing one and throws a NullPointerException that names
 * that resource, so a half-built binding is never returned.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class DialogScanResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CardView ivFatLevel;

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

  private DialogScanResultBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnOk,
      @NonNull CardView ivFatLevel, @NonNull CardView ivSaltLevel,
      @NonNull CardView ivSaturatedFatLevel, @NonNull CardView ivSugarsLevel,
      @NonNull LinearLayout lyBarcode, @NonNull LinearLayout lyBrands,
      @NonNull LinearLayout lyCategories, @NonNull LinearLayout lyCommonName,
      @NonNull LinearLayout lyCountries, @NonNull LinearLayout lyFat,
      @NonNull LinearLayout lyPackaging, @NonNull LinearLayout lyQuantity,
      @NonNull LinearLayout lySalt, @NonNull LinearLayout lySaturatedFat,
      @NonNull LinearLayout lyStores, @NonNull LinearLayout lySugars,
      @NonNull CustomTextView tvBarcode, @NonNull CustomTextView tvBrands,
      @NonNull CustomTextView tvCategories, @NonNull CustomTextView tvCommonName,
      @NonNull CustomTextView tvCountries, @NonNull CustomTextView tvEnergyUnit,
      @NonNull CustomTextView tvEnergyValue, @NonNull CustomTextView tvFat,
      @NonNull CustomTextView tvFoodTitle, @NonNull CustomTextView tvIngredients,
      @NonNull CustomTextView tvIngredientsTitle, @NonNull CustomTextView tvNutriLevel,
      @NonNull CustomTextView tvNutriScore, @NonNull CustomTextView tvPackaging,
      @NonNull CustomTextView tvQuantity, @NonNull CustomTextView tvSalt,
      @NonNull CustomTextView tvSaturatedFat, @NonNull CustomTextView tvStores,
      @NonNull CustomTextView tvSugars) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivFatLevel = ivFatLevel;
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
  }

  /**
   * Returns the same view bind was given, typed as FrameLayout rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller decides where to add it.
   */
  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so LayoutInflater returns
    // the layout's own root rather than parent. That root is what bind needs to cast, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same subtree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below, but the view itself must be a
   * FrameLayout for the final cast. Each lookup uses ViewBindings.findChildViewById, which
   * searches rootView's children and their descendants for the id.
   */
  @NonNull
  public static DialogScanResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw while id still holds the id that failed. Lookups run top to
    // bottom. For example, if both tv_fat and tv_salt were missing, the exception would name
    // tv_fat, because tv_fat is checked first and the break fires there.
    missingId: {
      // The generic return of findChildViewById is cast to the declared type on assignment. A view
      // of another class under this id would throw ClassCastException here rather than reach the
      // null check.
      id = R.id.btn_ok;
      CustomTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The same find, null-check and break pattern repeats for every id. To add a view, insert a
      // step inside the block and add the matching field, constructor parameter and constructor
      // argument, keeping all of them in the same order.
      id = R.id.iv_fat_level;
      CardView ivFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFatLevel == null) {
        break missingId;
      }

      id = R.id.iv_salt_level;
      CardView ivSaltLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSaltLevel == null) {
        break missingId;
      }

      id = R.id.iv_saturated_fat_level;
      CardView ivSaturatedFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturatedFatLevel == null) {
        break missingId;
      }

      id = R.id.iv_sugars_level;
      CardView ivSugarsLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarsLevel == null) {
        break missingId;
      }

      id = R.id.ly_barcode;
      LinearLayout lyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (lyBarcode == null) {
        break missingId;
      }

      id = R.id.ly_brands;
      LinearLayout lyBrands = ViewBindings.findChildViewById(rootView, id);
      if (lyBrands == null) {
        break missingId;
      }

      id = R.id.ly_categories;
      LinearLayout lyCategories = ViewBindings.findChildViewById(rootView, id);
      if (lyCategories == null) {
        break missingId;
      }

      id = R.id.ly_common_name;
      LinearLayout lyCommonName = ViewBindings.findChildViewById(rootView, id);
      if (lyCommonName == null) {
        break missingId;
      }

      id = R.id.ly_countries;
      LinearLayout lyCountries = ViewBindings.findChildViewById(rootView, id);
      if (lyCountries == null) {
        break missingId;
      }

      id = R.id.ly_fat;
      LinearLayout lyFat = ViewBindings.findChildViewById(rootView, id);
      if (lyFat == null) {
        break missingId;
      }

      id = R.id.ly_packaging;
      LinearLayout lyPackaging = ViewBindings.findChildViewById(rootView, id);
      if (lyPackaging == null) {
        break missingId;
      }

      id = R.id.ly_quantity;
      LinearLayout lyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lyQuantity == null) {
        break missingId;
      }

      id = R.id.ly_salt;
      LinearLayout lySalt = ViewBindings.findChildViewById(rootView, id);
      if (lySalt == null) {
        break missingId;
      }

      id = R.id.ly_saturated_fat;
      LinearLayout lySaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (lySaturatedFat == null) {
        break missingId;
      }

      id = R.id.ly_stores;
      LinearLayout lyStores = ViewBindings.findChildViewById(rootView, id);
      if (lyStores == null) {
        break missingId;
      }

      id = R.id.ly_sugars;
      LinearLayout lySugars = ViewBindings.findChildViewById(rootView, id);
      if (lySugars == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_brands;
      CustomTextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      CustomTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      CustomTextView tvCommonName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonName == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      CustomTextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      id = R.id.tv_energy_unit;
      CustomTextView tvEnergyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyUnit == null) {
        break missingId;
      }

      id = R.id.tv_energy_value;
      CustomTextView tvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      CustomTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_food_title;
      CustomTextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_ingredients;
      CustomTextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_title;
      CustomTextView tvIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nutri_level;
      CustomTextView tvNutriLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNutriLevel == null) {
        break missingId;
      }

      id = R.id.tv_nutri_score;
      CustomTextView tvNutriScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNutriScore == null) {
        break missingId;
      }

      id = R.id.tv_packaging;
      CustomTextView tvPackaging = ViewBindings.findChildViewById(rootView, id);
      if (tvPackaging == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      CustomTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_salt;
      CustomTextView tvSalt = ViewBindings.findChildViewById(rootView, id);
      if (tvSalt == null) {
        break missingId;
      }

      id = R.id.tv_saturated_fat;
      CustomTextView tvSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturatedFat == null) {
        break missingId;
      }

      id = R.id.tv_stores;
      CustomTextView tvStores = ViewBindings.findChildViewById(rootView, id);
      if (tvStores == null) {
        break missingId;
      }

      id = R.id.tv_sugars;
      CustomTextView tvSugars = ViewBindings.findChildViewById(rootView, id);
      if (tvSugars == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter list exactly: many parameters share a type, so a swap would still compile but
      // bind the wrong view to a field.
      return new DialogScanResultBinding((FrameLayout) rootView, btnOk, ivFatLevel, ivSaltLevel,
          ivSaturatedFatLevel, ivSugarsLevel, lyBarcode, lyBrands, lyCategories, lyCommonName,
          lyCountries, lyFat, lyPackaging, lyQuantity, lySalt, lySaturatedFat, lyStores, lySugars,
          tvBarcode, tvBrands, tvCategories, tvCommonName, tvCountries, tvEnergyUnit, tvEnergyValue,
          tvFat, tvFoodTitle, tvIngredients, tvIngredientsTitle, tvNutriLevel, tvNutriScore,
          tvPackaging, tvQuantity, tvSalt, tvSaturatedFat, tvStores, tvSugars);
    }
    // getResourceName turns the failing numeric id into its full resource name, in
    // package:type/entry form, so the message identifies which view the inflated tree lacks.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. Throwing here means
    // callers get either a complete binding or an exception, never null.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
