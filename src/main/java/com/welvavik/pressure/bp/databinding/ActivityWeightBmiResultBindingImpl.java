/*
 * Binds a layout of 45 views by finding them all in one pass and handing them to the superclass,
 * while it drives two included recommendation item bindings. The static tables tell mapBindings
 * where each view goes: slot 0 is the root FrameLayout, slot 1 is the view holding both includes,
 * slots 2 and 3 are the included bindings, and slots 4 to 44 are views found by resource id. The
 * layout has no variables and no observed fields. Its rebind cycle therefore only tracks one dirty
 * flag, and it forwards invalidation, pending checks, execution and the lifecycle owner to the two
 * included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class ActivityWeightBmiResultBindingImpl extends ActivityWeightBmiResultBinding  {

    /**
     * Built once in the static block. It tells mapBindings which slots hold included layouts and
     * which layout each one inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, so mapBindings can place views that
     * are found only by their id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 45 must equal the slot count passed to mapBindings in the public constructor.
        // It must also be greater than the highest slot used, which is 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Both includes sit inside the view at slot 1 and use the same item layout. Their bindings
        // are stored in slots 2 and 3, paired by position with the two decoded strings and the two
        // layout ids.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bptracker.R.layout.item_insights_recommend, com.welvavik.pressure.bptracker.R.layout.item_insights_recommend});
        // Each put gives the slot for the view with that id. The slots run from 4 to 44 without
        // gaps, and each one must match the cast applied to that slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_done, 9);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_weight, 12);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_weight, 13);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_height, 14);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_height, 15);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_bmi, 16);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_bmi, 17);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_time, 18);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.flow_layout, 19);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_result, 20);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_level, 21);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_info, 22);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_range, 23);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bmi_bar, 24);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_advice, 25);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_advice, 26);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_collage, 27);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_collage, 28);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_result_desc, 29);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_healthy_weight, 30);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.advice_container, 31);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_mask, 32);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_unlock, 33);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_watch_ad, 34);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_unlock_button, 35);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_reward, 36);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_reward_inters, 37);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.inters_loading, 38);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_reward_inters, 39);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_reward_cancel, 40);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.native_view, 41);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_chart, 42);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_all_history, 43);
        // This is the highest slot, which is why the array is sized 45.
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bar_chart_view, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These are the included item bindings from slots 2 and 3. Every rebind, pending check and
     * lifecycle method below forwards to both of them.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    /**
     * mapBindings walks the view tree under root once and fills a 45-element array, using
     * sIncludes and sViewsWithIds to decide where each view goes. The private constructor then
     * unpacks that array.
     */
    public ActivityWeightBmiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the order the superclass
     * constructor takes them. The 0 is the count of observed local fields, which agrees with
     * onFieldChange ignoring every change.
     */
    private ActivityWeightBmiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (com.github.mikephil.charting.charts.BarChart) bindings[44]
            , (android.widget.FrameLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.WeightBmiBarView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.nex3z.flowlayout.FlowLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            );
        // Clears the tags on lyRecommend and the root view, which mapBindings used to find them,
        // so later tag lookups do not match these views.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Marks the include as contained by this binding, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and setting it marks a full rebind as
                // pending. The lock on this guards mDirtyFlags, which both this method and
                // executeBindings update.
                mDirtyFlags = 0x1L;
        }
        // Each include keeps its own dirty state, so it has to be invalidated separately or it
        // would not be rebound.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is read under the lock. After that the includes are asked in
            // turn, and the method returns true at the first one that is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so both arguments are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so both includes follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run. An invalidateAll that arrives during
            // execution therefore sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // No view in this layout is bound by an expression, so execution only runs the two
        // included bindings.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
