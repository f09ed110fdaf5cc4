/*
 * Typed view references for the history list layout, built without the data binding runtime.
 * inflate always inflates with attachToParent false, so parent only supplies layout params; it
 * adds the root itself when asked, then calls bind. bind looks up each of the sixteen child views
 * by id in a fixed order. On the first one not found, it throws a NullPointerException naming that
 * id's resource; only when all are present does it build the holder, whose fields are all final.
 * getRoot returns the outer LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class FragmentHistoryItemsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnExport;

  @NonNull
  public final FrameLayout btnPickDate;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final RelativeLayout lyItemsContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  /**
   * Ad view type from an external library; bind fails if the layout lacks this view.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewGradient;

  /**
   * Only bind calls this, after it has checked that every argument is non-null.
   */
  private FragmentHistoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnExport,
      @NonNull FrameLayout btnPickDate, @NonNull RelativeLayout container,
      @NonNull RelativeLayout lyAdContainer, @NonNull RelativeLayout lyItemsContainer,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
      @NonNull LinearLayout noItemsView, @NonNull RecyclerView recycleView,
      @NonNull CustomTextView tvDateRange, @NonNull CustomTextView tvEmptyTip,
      @NonNull CustomTextView tvTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnExport = btnExport;
    this.btnPickDate = btnPickDate;
    this.container = container;
    this.lyAdContainer = lyAdContainer;
    this.lyItemsContainer = lyItemsContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.noItemsView = noItemsView;
    this.recycleView = recycleView;
    this.tvDateRange = tvDateRange;
    this.tvEmptyTip = tvEmptyTip;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps bind working on the root alone.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryItemsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name the view that was missing.
    int id;
    // Each lookup breaks out of this block on null. Reaching its end means all sixteen views were
    // found, and only the first missing view in this order gets reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_export;
      CustomTextView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_pick_date;
      FrameLayout btnPickDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDate == null) {
        break missingId;
      }

      // Taken from the material library's R class, not the app's, so the layout must use that
      // library's container id.
      id = com.google.android.material.R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_items_container;
      RelativeLayout lyItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyItemsContainer == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.no_items_view;
      LinearLayout noItemsView = ViewBindings.findChildViewById(rootView, id);
      if (noItemsView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      CustomTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      CustomTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new FragmentHistoryItemsBinding((LinearLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnExport, btnPickDate, container, lyAdContainer, lyItemsContainer, lyTitleBar,
          nativeView, noItemsView, recycleView, tvDateRange, tvEmptyTip, tvTitle, viewGradient);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if
    // btn_export is missing, id is R.id.btn_export, and getResourceName returns its full name
    // ending in id/btn_export, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
