/*
 * Binds the views of the R.layout.fragment_scan layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up all
 * twenty-three child ids in a fixed order and then calls the private constructor. If any id is not
 * found under the root, no instance is created and bind throws instead, so every field of a
 * returned binding is non-null. An instance only holds these references and keeps no other state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot with its concrete
   * FitsSystemWindowFrameLayout type rather than as a plain View.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final RelativeLayout btnAlbum;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackPermit;

  @NonNull
  public final FrameLayout btnEnable;

  @NonNull
  public final FrameLayout btnImgLight;

  @NonNull
  public final FrameLayout btnImgPick;

  @NonNull
  public final CustomTextView btnScanHistory;

  @NonNull
  public final CustomTextView descScan;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomTextView scanStatusTip;

  @NonNull
  public final CustomTextView scanTitle;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvTipTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * CameraX PreviewView. Its layout id is viewFinder, unlike the snake_case ids of the other
   * views.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final CardView viewFrame;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewLabel;

  @NonNull
  public final FrameLayout viewNoPermit;

  @NonNull
  public final ImageView viewScanBar;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentScanBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull RelativeLayout btnAlbum,
      @NonNull ImageView btnBack, @NonNull ImageView btnBackPermit, @NonNull FrameLayout btnEnable,
      @NonNull FrameLayout btnImgLight, @NonNull FrameLayout btnImgPick,
      @NonNull CustomTextView btnScanHistory, @NonNull CustomTextView descScan,
      @NonNull ImageView ivFlash, @NonNull ImageView ivImg, @NonNull ImageView ivPick,
      @NonNull ProgressBar loadingView, @NonNull CustomTextView scanStatusTip,
      @NonNull CustomTextView scanTitle, @NonNull CustomTextView tvMsg,
      @NonNull CustomTextView tvTipTitle, @NonNull CustomTextView tvTitle,
      @NonNull PreviewView viewFinder, @NonNull CardView viewFrame, @NonNull View viewLabel,
      @NonNull FrameLayout viewNoPermit, @NonNull ImageView viewScanBar) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.btnBackPermit = btnBackPermit;
    this.btnEnable = btnEnable;
    this.btnImgLight = btnImgLight;
    this.btnImgPick = btnImgPick;
    this.btnScanHistory = btnScanHistory;
    this.descScan = descScan;
    this.ivFlash = ivFlash;
    this.ivImg = ivImg;
    this.ivPick = ivPick;
    this.loadingView = loadingView;
    this.scanStatusTip = scanStatusTip;
    this.scanTitle = scanTitle;
    this.tvMsg = tvMsg;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
    this.viewFrame = viewFrame;
    this.viewLabel = viewLabel;
    this.viewNoPermit = viewNoPermit;
    this.viewScanBar = viewScanBar;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to its concrete type as the
   * ViewBinding contract allows.
   */
  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes of the XML root element are not applied
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps root pointing at the inflated
    // layout. With true, LayoutInflater.inflate would return the parent instead, and bind would
    // search the wrong view. The parent is still passed so that layout params for the root are
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; id then still holds the id that was just tried. For example, if btn_back is
    // absent, id equals R.id.btn_back and the lookups after it never run.
    missingId: {
      id = R.id.ad_banner_container;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null rather
      // than throwing when the id is absent.
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_album;
      RelativeLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_permit;
      ImageView btnBackPermit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPermit == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      FrameLayout btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_img_light;
      FrameLayout btnImgLight = ViewBindings.findChildViewById(rootView, id);
      if (btnImgLight == null) {
        break missingId;
      }

      id = R.id.btn_img_pick;
      FrameLayout btnImgPick = ViewBindings.findChildViewById(rootView, id);
      if (btnImgPick == null) {
        break missingId;
      }

      id = R.id.btn_scan_history;
      CustomTextView btnScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnScanHistory == null) {
        break missingId;
      }

      id = R.id.desc_scan;
      CustomTextView descScan = ViewBindings.findChildViewById(rootView, id);
      if (descScan == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_pick;
      ImageView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scan_status_tip;
      CustomTextView scanStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (scanStatusTip == null) {
        break missingId;
      }

      id = R.id.scan_title;
      CustomTextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      CustomTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_frame;
      CardView viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      id = R.id.view_label;
      View viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.view_no_permit;
      FrameLayout viewNoPermit = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermit == null) {
        break missingId;
      }

      id = R.id.view_scan_bar;
      ImageView viewScanBar = ViewBindings.findChildViewById(rootView, id);
      if (viewScanBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a
      // FitsSystemWindowFrameLayout, even when all child ids were found.
      return new FragmentScanBinding((FitsSystemWindowFrameLayout) rootView, adBannerContainer,
          btnAlbum, btnBack, btnBackPermit, btnEnable, btnImgLight, btnImgPick, btnScanHistory,
          descScan, ivFlash, ivImg, ivPick, loadingView, scanStatusTip, scanTitle, tvMsg, tvTipTitle,
          tvTitle, viewFinder, viewFrame, viewLabel, viewNoPermit, viewScanBar);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the error names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result with that resource name appended.
    // NullPointerException is thrown so bind never returns a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
