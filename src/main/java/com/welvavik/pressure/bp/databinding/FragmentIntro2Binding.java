/*
 * View binding for fragment_intro2. inflate builds the layout, and bind walks it to find ten
 * required views: back and next buttons, two guide-finger images, the indicator row and its three
 * indicator views, the title bar and the ViewPager. bind checks them in a fixed order inside a
 * labelled block. The first view not found breaks out with its id still held in id, and the method
 * throws NullPointerException whose message ends with that id's resource name. lyRoot is not
 * looked up but is the root itself, so lyRoot and getRoot() return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public final class FragmentIntro2Binding implements ViewBinding {

  /**
   * Private, so the root is reached through getRoot() or through lyRoot, which holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final ImageView guideFingerMove;

  @NonNull
  public final LinearLayout lyIndicator;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  @NonNull
  public final ViewPager viewPager;

  private FragmentIntro2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnNext, @NonNull ImageView guideFinger,
      @NonNull ImageView guideFingerMove, @NonNull LinearLayout lyIndicator,
      @NonNull RelativeLayout lyTitleBar, @NonNull ConstraintLayout lyRoot,
      @NonNull View viewIndicator1, @NonNull View viewIndicator2, @NonNull View viewIndicator3,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.guideFinger = guideFinger;
    this.guideFingerMove = guideFingerMove;
    this.lyIndicator = lyIndicator;
    this.lyTitleBar = lyTitleBar;
    this.lyRoot = lyRoot;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent still provides layout params while attaching happens
    // below; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check, so a break carries the id of the view that
    // was not found down to the error below.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches rootView's descendants for the id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = R.id.guide_finger_move;
      ImageView guideFingerMove = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerMove == null) {
        break missingId;
      }

      id = R.id.ly_indicator;
      LinearLayout lyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lyIndicator == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout lyRoot = (ConstraintLayout) rootView;

      id = R.id.view_indicator_1;
      View viewIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator1 == null) {
        break missingId;
      }

      id = R.id.view_indicator_2;
      View viewIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator2 == null) {
        break missingId;
      }

      id = R.id.view_indicator_3;
      View viewIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor; viewIndicator1 to viewIndicator3 are all typed
      // View, so swapping them would still compile but misassign fields.
      return new FragmentIntro2Binding((ConstraintLayout) rootView, btnBack, btnNext, guideFinger,
          guideFingerMove, lyIndicator, lyTitleBar, lyRoot, viewIndicator1, viewIndicator2,
          viewIndicator3, viewPager);
    }
    // getResourceName turns the numeric id into its qualified name in the package:id/entry form,
    // for example ending in id/view_pager, which is appended to the StringDecoder.decode result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
