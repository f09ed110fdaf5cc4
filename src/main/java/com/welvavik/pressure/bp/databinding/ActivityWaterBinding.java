/*
 * Gives typed, read-only handles to the views of the water-tracking layout. inflate builds the
 * view tree from R.layout.activity_water, adds it to a parent if asked, and passes the root to
 * bind. bind looks up each child by id in a fixed order. If every child is found, it returns a
 * binding that holds all of them. If one is missing, it throws and names the first id it could not
 * find. The root must be a ConstraintLayout and is shared by getRoot and the field main.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaveView;
import com.welvavik.pressure.bptracker.R;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * Holds the inflated top-level view; main refers to this same object, since bind passes the one
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddCup;

  @NonNull
  public final ImageView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCupSize;

  /**
   * Unlike the other buttons this is a LinearLayout; bind assigns the lookup result to this type,
   * so the view in the layout must be of a compatible class or the assignment cast fails.
   */
  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final ImageView btnReduceCup;

  @NonNull
  public final ImageView btnReminder;

  /**
   * Declared as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View guideviewLevel;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyDailyGoal;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CustomTextView tvCupNum;

  @NonNull
  public final CustomTextView tvCupSize;

  @NonNull
  public final CustomTextView tvDailyGoal;

  @NonNull
  public final CustomTextView tvLastDrink;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalWaterUnit;

  @NonNull
  public final CustomTextView tvTotalWaterValue;

  @NonNull
  public final CustomTextView tvWaterLevel;

  @NonNull
  public final WaveView waveView;

  /**
   * Only bind calls this constructor, and only after every lookup returned a non-null view.
   */
  private ActivityWaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddCup,
      @NonNull ImageView btnAllHistory, @NonNull ImageView btnBack, @NonNull ImageView btnCupSize,
      @NonNull LinearLayout btnHistory, @NonNull ImageView btnReduceCup,
      @NonNull ImageView btnReminder, @NonNull View guideviewLevel, @NonNull ImageView ivTip,
      @NonNull ConstraintLayout lyAlarmBubble, @NonNull LinearLayout lyDailyGoal,
      @NonNull ConstraintLayout lyGuideBubble, @NonNull ConstraintLayout main,
      @NonNull CustomTextView tvCupNum, @NonNull CustomTextView tvCupSize,
      @NonNull CustomTextView tvDailyGoal, @NonNull CustomTextView tvLastDrink,
      @NonNull CustomTextView tvTip, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotalWaterUnit, @NonNull CustomTextView tvTotalWaterValue,
      @NonNull CustomTextView tvWaterLevel, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnAddCup = btnAddCup;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCupSize = btnCupSize;
    this.btnHistory = btnHistory;
    this.btnReduceCup = btnReduceCup;
    this.btnReminder = btnReminder;
    this.guideviewLevel = guideviewLevel;
    this.ivTip = ivTip;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyDailyGoal = lyDailyGoal;
    this.lyGuideBubble = lyGuideBubble;
    this.main = main;
    this.tvCupNum = tvCupNum;
    this.tvCupSize = tvCupSize;
    this.tvDailyGoal = tvDailyGoal;
    this.tvLastDrink = tvLastDrink;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalWaterUnit = tvTotalWaterUnit;
    this.tvTotalWaterValue = tvTotalWaterValue;
    this.tvWaterLevel = tvWaterLevel;
    this.waveView = waveView;
  }

  /**
   * Returns the same ConstraintLayout that bind received and stored, narrowed from the View
   * interface type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false mean the tree gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself, not the parent, so bind always
    // receives the layout's own root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    // With attachToParent true and a null parent, addView on parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a lookup fails, id still holds the view that was
   * missing. For example, if btn_add_cup and btn_all_history are found but btn_back is not, the
   * block is left with id equal to R.id.btn_back. The error message then ends with that id's
   * resource name.
   */
  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this labelled block and skips the constructor call, so the code after the
    // block runs only for a missing view.
    missingId: {
      id = R.id.btn_add_cup;
      // findChildViewById is generic, and the result is cast to the declared local type on
      // assignment; a view of another class under this id fails there rather than returning null.
      ImageView btnAddCup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCup == null) {
        break missingId;
      }

      id = R.id.btn_all_history;
      ImageView btnAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAllHistory == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cup_size;
      ImageView btnCupSize = ViewBindings.findChildViewById(rootView, id);
      if (btnCupSize == null) {
        break missingId;
      }

      id = R.id.btn_history;
      LinearLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_reduce_cup;
      ImageView btnReduceCup = ViewBindings.findChildViewById(rootView, id);
      if (btnReduceCup == null) {
        break missingId;
      }

      id = R.id.btn_reminder;
      ImageView btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.guideview_level;
      View guideviewLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideviewLevel == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ly_alarm_bubble;
      ConstraintLayout lyAlarmBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyAlarmBubble == null) {
        break missingId;
      }

      id = R.id.ly_daily_goal;
      LinearLayout lyDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (lyDailyGoal == null) {
        break missingId;
      }

      id = R.id.ly_guide_bubble;
      ConstraintLayout lyGuideBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBubble == null) {
        break missingId;
      }

      // This step sets no id and makes no lookup; if the root is not a ConstraintLayout, the cast
      // throws ClassCastException here instead of reaching the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_cup_num;
      CustomTextView tvCupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCupNum == null) {
        break missingId;
      }

      id = R.id.tv_cup_size;
      CustomTextView tvCupSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCupSize == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal;
      CustomTextView tvDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal == null) {
        break missingId;
      }

      id = R.id.tv_last_drink;
      CustomTextView tvLastDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDrink == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water_unit;
      CustomTextView tvTotalWaterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWaterUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_water_value;
      CustomTextView tvTotalWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWaterValue == null) {
        break missingId;
      }

      id = R.id.tv_water_level;
      CustomTextView tvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLevel == null) {
        break missingId;
      }

      // The last lookup; this is reached only when all earlier ones succeeded.
      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and main are the same
      // object.
      return new ActivityWaterBinding((ConstraintLayout) rootView, btnAddCup, btnAllHistory,
          btnBack, btnCupSize, btnHistory, btnReduceCup, btnReminder, guideviewLevel, ivTip,
          lyAlarmBubble, lyDailyGoal, lyGuideBubble, main, tvCupNum, tvCupSize, tvDailyGoal,
          tvLastDrink, tvTip, tvTitle, tvTotalWaterUnit, tvTotalWaterValue, tvWaterLevel, waveView);
    }
    // Turns the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a decoded prefix followed by the resource name found above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
