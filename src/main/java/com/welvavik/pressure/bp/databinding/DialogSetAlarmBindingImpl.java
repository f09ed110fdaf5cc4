/*
 * Concrete binding for dialog_set_alarm that resolves each view into its inherited fields and
 * evaluates no binding expressions. The public constructor calls mapBindings to fill a 24-slot
 * array, using viewIdMap to place each view in a slot by its id. The private constructor then
 * hands those slots to the parent in parameter order. The dirty-flag methods keep the data binding
 * contract: invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flag because there is nothing to evaluate.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bptracker.R;

public class DialogSetAlarmBindingImpl extends DialogSetAlarmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ly_content, 1);
    viewIdMap.put(R.id.view_label, 2);
    viewIdMap.put(R.id.tv_title, 3);
    viewIdMap.put(R.id.btn_delete, 4);
    viewIdMap.put(R.id.ly_time_picker, 5);
    viewIdMap.put(R.id.np_view_hour, 6);
    viewIdMap.put(R.id.np_view_dot, 7);
    viewIdMap.put(R.id.np_view_minute, 8);
    viewIdMap.put(R.id.week_days_view, 9);
    viewIdMap.put(R.id.btn_mon, 10);
    viewIdMap.put(R.id.btn_tus, 11);
    viewIdMap.put(R.id.btn_wed, 12);
    viewIdMap.put(R.id.btn_thu, 13);
    viewIdMap.put(R.id.btn_fri, 14);
    viewIdMap.put(R.id.btn_sat, 15);
    viewIdMap.put(R.id.btn_sun, 16);
    viewIdMap.put(R.id.ly_btn, 17);
    viewIdMap.put(R.id.btn_cancel, 18);
    viewIdMap.put(R.id.btn_ok, 19);
    viewIdMap.put(R.id.guide_finger, 20);
    viewIdMap.put(R.id.ly_ad_container, 21);
    viewIdMap.put(R.id.ad_container, 22);
    viewIdMap.put(R.id.native_view, 23);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogSetAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root's tree and returns an Object array of 24 slots, each view stored at
    // the index viewIdMap gives for its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, viewIdMap));
  }
  private DialogSetAlarmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because this binding observes nothing. Each cast reads the
    // slot viewIdMap assigned, for example bindings[22] for ad_container and bindings[4] for
    // btn_delete, so any change to a map entry must be matched here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[22]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.vellaria.ad.view.NativeViewMulti) bindings[23]
        , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[7]
        , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[6]
        , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[8]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on root so it can be found again
    // from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules one pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding sets. dirtyFlags is read and written under the
        // instance lock because requestRebind may run executeBindings later.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts out true, since dirtyFlags is initialised to all ones, and becomes false once
      // executeBindings clears it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing only resets the flags, and hasPendingBindings
      // then returns false.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
