/*
 * Supplies the concrete binding for the blood pressure result layout: a static id table and an
 * include table tell mapBindings which slot of a 44-slot array each view goes into, and the
 * constructor hands those slots to the parent's fields. The layout has no binding variables and no
 * observed fields, so rebinding only clears this binding's dirty flag and passes the work on to
 * the two included recommendation bindings. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to those two children. mDirtyFlags is the state these methods
 * share, and they access it under the instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;

public class ActivityBloodPressureResultBindingImpl extends ActivityBloodPressureResultBinding  {

  /**
   * Describes the include tags: the parent at slot 1 holds two item_insights_recommend layouts,
   * whose bindings land in slots 2 and 3.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 44 is the array size: slot 0 is the root, slots 1 to 3 are the include parent and its two
    // children, and slots 4 to 43 are the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(44);
      // The tag array, slot array and layout array are paired by position, so all three must stay
      // the same length.
      sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend, R.layout.item_insights_recommend});
    // mapBindings looks up each view's id here to choose its slot; for example R.id.bar_chart_view
    // maps to 43, which the constructor casts to BarChart.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_view, 4);
    sViewsWithIds.put(R.id.ly_title_bar, 5);
    sViewsWithIds.put(R.id.btn_back, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.btn_delete, 8);
    sViewsWithIds.put(R.id.btn_done, 9);
    sViewsWithIds.put(R.id.scroll_view, 10);
    sViewsWithIds.put(R.id.ly_summary, 11);
    sViewsWithIds.put(R.id.ly_systolic, 12);
    sViewsWithIds.put(R.id.tv_systolic, 13);
    sViewsWithIds.put(R.id.ly_diastolic, 14);
    sViewsWithIds.put(R.id.tv_diastolic, 15);
    sViewsWithIds.put(R.id.ly_pulse, 16);
    sViewsWithIds.put(R.id.tv_pulse, 17);
    sViewsWithIds.put(R.id.tv_time, 18);
    sViewsWithIds.put(R.id.flow_layout, 19);
    sViewsWithIds.put(R.id.ly_result, 20);
    sViewsWithIds.put(R.id.tv_level, 21);
    sViewsWithIds.put(R.id.iv_info, 22);
    sViewsWithIds.put(R.id.tv_range, 23);
    sViewsWithIds.put(R.id.bp_bar, 24);
    sViewsWithIds.put(R.id.ly_advice, 25);
    sViewsWithIds.put(R.id.iv_advice, 26);
    sViewsWithIds.put(R.id.btn_collage, 27);
    sViewsWithIds.put(R.id.iv_collage, 28);
    sViewsWithIds.put(R.id.tv_result_desc, 29);
    sViewsWithIds.put(R.id.advice_container, 30);
    sViewsWithIds.put(R.id.ly_mask, 31);
    sViewsWithIds.put(R.id.ly_unlock, 32);
    sViewsWithIds.put(R.id.tv_watch_ad, 33);
    sViewsWithIds.put(R.id.ly_unlock_button, 34);
    sViewsWithIds.put(R.id.btn_reward, 35);
    sViewsWithIds.put(R.id.ly_reward_inters, 36);
    sViewsWithIds.put(R.id.inters_loading, 37);
    sViewsWithIds.put(R.id.tv_reward_inters, 38);
    sViewsWithIds.put(R.id.btn_reward_cancel, 39);
    sViewsWithIds.put(R.id.native_view, 40);
    sViewsWithIds.put(R.id.ly_chart, 41);
    sViewsWithIds.put(R.id.btn_all_history, 42);
    // 43 is the last slot; another id would need slot 44 and a larger size both here and in the
    // mapBindings call.
    sViewsWithIds.put(R.id.bar_chart_view, 43);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // included recommendation layouts
  @Nullable
  private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendFirst;
  @Nullable
  private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendSecond;

  /**
   * mapBindings walks the root's tree once and fills a 44-element array from the two tables, then
   * the private constructor unpacks that array.
   */
  public ActivityBloodPressureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  /**
   * Each index comes from the tables above. For example, adviceContainer is bindings[30] because
   * R.id.advice_container maps to 30. Changing the order here without matching the parent
   * constructor's parameters would put views in the wrong fields or fail a cast.
   */
  private ActivityBloodPressureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[30]
      , (com.github.mikephil.charting.charts.BarChart) bindings[43]
      , (android.widget.FrameLayout) bindings[4]
      , (com.welvavik.pressure.bp.widget.BloodPressureBarView) bindings[24]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.FrameLayout) bindings[27]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
      , (android.widget.LinearLayout) bindings[35]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
      , (com.nex3z.flowlayout.FlowLayout) bindings[19]
      , (android.widget.ProgressBar) bindings[37]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[22]
      , (androidx.cardview.widget.CardView) bindings[25]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.FrameLayout) bindings[31]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[36]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.RelativeLayout) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[32]
      , (android.widget.LinearLayout) bindings[34]
      , (com.vellaria.ad.view.NativeViewMulti) bindings[40]
      , (androidx.core.widget.NestedScrollView) bindings[10]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
      , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
      );
    // Clears the tags that mapBindings used to find the include parent and the root, since both
    // are now held in fields.
    this.lyRecommend.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The include entries make slots 2 and 3 hold child bindings rather than views, hence the cast
    // to ItemInsightsRecommendBinding.
    this.recommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
    setContainedBinding(this.recommendFirst);
    this.recommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
    setContainedBinding(this.recommendSecond);
    // Stores this binding on the root view, so later bind or getBinding calls on root return this
    // instance.
    setRootTag(root);
    // Must come last because it calls into recommendFirst and recommendSecond, which are only
    // assigned just above. It also replaces the all-ones starting value of mDirtyFlags with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending, and with no variables 0x1 is the only flag
        // ever set.
        mDirtyFlags = 0x1L;
    }
    recommendFirst.invalidateAll();
    recommendSecond.invalidateAll();
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock because invalidateAll and executeBindings write this field under the
        // same lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked outside the lock, since each keeps its own flags.
    if (recommendFirst.hasPendingBindings()) {
        return true;
    }
    if (recommendSecond.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner on so the included layouts follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    recommendFirst.setLifecycleOwner(lifecycleOwner);
    recommendSecond.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can ever call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the children run, so an invalidateAll that arrives while they execute
        // sets the flag again and is not lost.
        mDirtyFlags = 0;
    }
    // Runs each child's pending bindings now, first then second.
    executeBindingsOn(recommendFirst);
    executeBindingsOn(recommendSecond);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
