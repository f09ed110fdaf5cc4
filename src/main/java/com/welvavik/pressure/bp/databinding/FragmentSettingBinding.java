/*
 * Gives typed access to every child view of the settings layout, either by inflating
 * R.layout.fragment_setting or by looking up views under a root that is already inflated. Both
 * inflate overloads end in bind, which finds each required view by id in a fixed order and passes
 * them all to the private constructor, so a binding object exists only when every view was found.
 * A missing view stops bind with a NullPointerException carrying that id's resource name, and the
 * root must be a ConstraintLayout for the final cast. Callers read the public final fields and
 * getRoot; the object keeps no other state.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing which layout this
 * is.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor; because bind returns
   * only after every lookup succeeds, none of them is null on a built binding, which matches the
   * NonNull markers.
   */
  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final SwitchCompat btnSwitchNotification;

  @NonNull
  public final CustomTextView btnUpgrade;

  @NonNull
  public final ImageView ivExData;

  @NonNull
  public final ImageView ivExDataHr;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPrivacyUmp;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivSetProfile;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final RelativeLayout lyExData;

  @NonNull
  public final RelativeLayout lyExDataHr;

  @NonNull
  public final RelativeLayout lyFeedback;

  @NonNull
  public final RelativeLayout lyLanguage;

  @NonNull
  public final RelativeLayout lyNotification;

  @NonNull
  public final RelativeLayout lyPrivacyPolicy;

  @NonNull
  public final RelativeLayout lyPrivacyUmp;

  @NonNull
  public final ConstraintLayout lyProCard;

  @NonNull
  public final RelativeLayout lyRate;

  @NonNull
  public final RelativeLayout lyReminder;

  @NonNull
  public final ConstraintLayout lyRemoveAd;

  @NonNull
  public final RelativeLayout lySetProfile;

  @NonNull
  public final RelativeLayout lyVersion;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdsFree;

  @NonNull
  public final CustomTextView tvCustomer;

  @NonNull
  public final CustomTextView tvGeneral;

  @NonNull
  public final CustomTextView tvPolicy;

  @NonNull
  public final CustomTextView tvPro;

  @NonNull
  public final CustomTextView tvRemoveAd;

  @NonNull
  public final CustomTextView tvRemoveAdDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVersion;

  @NonNull
  public final View viewDot;

  /**
   * Private, so bind is the only path to an instance and every argument has already been found
   * before this runs; arguments come in the same order as the fields and are stored as given.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgView,
      @NonNull SwitchCompat btnSwitchNotification, @NonNull CustomTextView btnUpgrade,
      @NonNull ImageView ivExData, @NonNull ImageView ivExDataHr, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivNotification, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivPrivacyUmp, @NonNull ImageView ivPro, @NonNull ImageView ivRate,
      @NonNull ImageView ivReminder, @NonNull ImageView ivRemoveAd, @NonNull ImageView ivSetProfile,
      @NonNull ImageView ivVersion, @NonNull RelativeLayout lyExData,
      @NonNull RelativeLayout lyExDataHr, @NonNull RelativeLayout lyFeedback,
      @NonNull RelativeLayout lyLanguage, @NonNull RelativeLayout lyNotification,
      @NonNull RelativeLayout lyPrivacyPolicy, @NonNull RelativeLayout lyPrivacyUmp,
      @NonNull ConstraintLayout lyProCard, @NonNull RelativeLayout lyRate,
      @NonNull RelativeLayout lyReminder, @NonNull ConstraintLayout lyRemoveAd,
      @NonNull RelativeLayout lySetProfile, @NonNull RelativeLayout lyVersion,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAdsFree,
      @NonNull CustomTextView tvCustomer, @NonNull CustomTextView tvGeneral,
      @NonNull CustomTextView tvPolicy, @NonNull CustomTextView tvPro,
      @NonNull CustomTextView tvRemoveAd, @NonNull CustomTextView tvRemoveAdDesc,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvVersion, @NonNull View viewDot) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnSwitchNotification = btnSwitchNotification;
    this.btnUpgrade = btnUpgrade;
    this.ivExData = ivExData;
    this.ivExDataHr = ivExDataHr;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivNotification = ivNotification;
    this.ivPrivacy = ivPrivacy;
    this.ivPrivacyUmp = ivPrivacyUmp;
    this.ivPro = ivPro;
    this.ivRate = ivRate;
    this.ivReminder = ivReminder;
    this.ivRemoveAd = ivRemoveAd;
    this.ivSetProfile = ivSetProfile;
    this.ivVersion = ivVersion;
    this.lyExData = lyExData;
    this.lyExDataHr = lyExDataHr;
    this.lyFeedback = lyFeedback;
    this.lyLanguage = lyLanguage;
    this.lyNotification = lyNotification;
    this.lyPrivacyPolicy = lyPrivacyPolicy;
    this.lyPrivacyUmp = lyPrivacyUmp;
    this.lyProCard = lyProCard;
    this.lyRate = lyRate;
    this.lyReminder = lyReminder;
    this.lyRemoveAd = lyRemoveAd;
    this.lySetProfile = lySetProfile;
    this.lyVersion = lyVersion;
    this.scrollView = scrollView;
    this.tvAdsFree = tvAdsFree;
    this.tvCustomer = tvCustomer;
    this.tvGeneral = tvGeneral;
    this.tvPolicy = tvPolicy;
    this.tvPro = tvPro;
    this.tvRemoveAd = tvRemoveAd;
    this.tvRemoveAdDesc = tvRemoveAdDesc;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewDot = viewDot;
  }

  /**
   * Returns the same root that bind received, which was already cast to ConstraintLayout there, so
   * no cast is needed here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; per LayoutInflater, the layout_ attributes of the
   * layout root are then not resolved against any container, so use the three-argument overload
   * when a container is known.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself and not
    // the parent; bind needs exactly that root to search its children and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attachment is done by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView and builds the binding;
   * ViewBindings.findChildViewById returns null rather than throwing when an id is absent, which
   * is what the checks below test.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one leaves the block and ends in the exception below.
    int id;
    // id is written before each lookup, so when a break leaves this labeled block it still holds
    // the id that failed; for example, if bg_view is found but btn_switch_notification is not, the
    // second lookup breaks out and the error names btn_switch_notification.
    missingId: {
      // Lookups run in the same fixed order as the fields, so when several views are missing only
      // the first one in this sequence is reported.
      id = R.id.bg_view;
      // The lookup's generic return type is inferred from the variable it is assigned to, so an id
      // that points at a different view class fails here with ClassCastException rather than with
      // the missing-id error.
      FrameLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_switch_notification;
      SwitchCompat btnSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNotification == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      CustomTextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_ex_data;
      ImageView ivExData = ViewBindings.findChildViewById(rootView, id);
      if (ivExData == null) {
        break missingId;
      }

      id = R.id.iv_ex_data_hr;
      ImageView ivExDataHr = ViewBindings.findChildViewById(rootView, id);
      if (ivExDataHr == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_privacy_ump;
      ImageView ivPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyUmp == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.iv_set_profile;
      ImageView ivSetProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSetProfile == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.ly_ex_data;
      RelativeLayout lyExData = ViewBindings.findChildViewById(rootView, id);
      if (lyExData == null) {
        break missingId;
      }

      id = R.id.ly_ex_data_hr;
      RelativeLayout lyExDataHr = ViewBindings.findChildViewById(rootView, id);
      if (lyExDataHr == null) {
        break missingId;
      }

      id = R.id.ly_feedback;
      RelativeLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.ly_language;
      RelativeLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.ly_notification;
      RelativeLayout lyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lyNotification == null) {
        break missingId;
      }

      id = R.id.ly_privacy_policy;
      RelativeLayout lyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ly_privacy_ump;
      RelativeLayout lyPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyUmp == null) {
        break missingId;
      }

      // ly_pro_card and ly_remove_ad are looked up as ConstraintLayout, while the other ly_ rows
      // are RelativeLayout; changing a row's container type in the layout requires changing it
      // here, in the field and in the constructor.
      id = R.id.ly_pro_card;
      ConstraintLayout lyProCard = ViewBindings.findChildViewById(rootView, id);
      if (lyProCard == null) {
        break missingId;
      }

      id = R.id.ly_rate;
      RelativeLayout lyRate = ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.ly_reminder;
      RelativeLayout lyReminder = ViewBindings.findChildViewById(rootView, id);
      if (lyReminder == null) {
        break missingId;
      }

      id = R.id.ly_remove_ad;
      ConstraintLayout lyRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRemoveAd == null) {
        break missingId;
      }

      id = R.id.ly_set_profile;
      RelativeLayout lySetProfile = ViewBindings.findChildViewById(rootView, id);
      if (lySetProfile == null) {
        break missingId;
      }

      id = R.id.ly_version;
      RelativeLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
      if (lyVersion == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ads_free;
      CustomTextView tvAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFree == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      CustomTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_general;
      CustomTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      CustomTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      CustomTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad;
      CustomTextView tvRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAd == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad_desc;
      CustomTextView tvRemoveAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      CustomTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_dot;
      // view_dot is typed only as View, so any widget class with this id satisfies the lookup.
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout, and a root of another type throws ClassCastException here.
      return new FragmentSettingBinding((ConstraintLayout) rootView, bgView, btnSwitchNotification,
          btnUpgrade, ivExData, ivExDataHr, ivFeedback, ivLanguage, ivNotification, ivPrivacy,
          ivPrivacyUmp, ivPro, ivRate, ivReminder, ivRemoveAd, ivSetProfile, ivVersion, lyExData,
          lyExDataHr, lyFeedback, lyLanguage, lyNotification, lyPrivacyPolicy, lyPrivacyUmp,
          lyProCard, lyRate, lyReminder, lyRemoveAd, lySetProfile, lyVersion, scrollView,
          tvAdsFree, tvCustomer, tvGeneral, tvPolicy, tvPro, tvRemoveAd, tvRemoveAdDesc, tvTitle,
          tvVersion, viewDot);
    }
    // getResourceName turns the failing id into a full resource name of the form
    // package:type/entry; for example, it ends in id/tv_title when the title view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined in front of that resource name; NullPointerException signals
    // that a required view lookup came back null.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
