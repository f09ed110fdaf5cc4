/*
 * Turns an inflated blood sugar result screen into typed view references, and owns two nested
 * bindings of the same recommendation item layout. The static tables are built once, when the
 * class loads. The public constructor hands them to mapBindings, which fills a 40-slot array, and
 * the private constructor casts each slot into the superclass fields. No expressions are evaluated
 * here. Invalidation, pending checks, lifecycle owner and binding execution are all passed on to
 * the two nested bindings. The constructor's closing invalidateAll schedules the first pass, which
 * only clears the dirty flag and runs the children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * Concrete binding created for this layout; the abstract parent declares the public view fields
 * that the private constructor fills.
 */
public class ActivityBloodSugarResultBindingImpl extends ActivityBloodSugarResultBinding  {

    /**
     * Describes the include tags found under slot 1, so mapBindings can create a child binding for
     * each of them instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots for views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for every slot from 0 to 39, the same count that mapBindings is given in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Container slot 1 holds two includes, whose child bindings go to slots 2 and 3, and both
        // inflate item_insights_recommend; the two tag strings are passed to setIncludes as they
        // are decoded.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bptracker.R.layout.item_insights_recommend,
                com.welvavik.pressure.bptracker.R.layout.item_insights_recommend});
        // Slots 0 to 3 have no entry here: the root and the include container are located by their
        // view tags, and slots 2 and 3 come from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id bg_view lands in bindings[4], which the private
        // constructor casts to FrameLayout and passes as the third view argument.
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_done, 9);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_value, 12);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_unit, 13);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_state, 14);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_state, 15);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_time, 16);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_result, 17);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_level, 18);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_range, 19);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bs_bar, 20);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_advice, 21);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_advice, 22);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_collage, 23);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.iv_collage, 24);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_result_desc, 25);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.advice_container, 26);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_mask, 27);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_unlock, 28);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_watch_ad, 29);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_unlock_button, 30);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_reward, 31);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_reward_inters, 32);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.inters_loading, 33);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_reward_inters, 34);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_reward_cancel, 35);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.native_view, 36);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_chart, 37);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_all_history, 38);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bar_chart_view, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Child binding from slot 2; it is kept so calls on this binding can be passed on to it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendOne;
    /**
     * Child binding from slot 3, handled the same way as recommendOne.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendTwo;

    /**
     * mapBindings walks the root's view tree once and returns the slot array that the private
     * constructor unpacks.
     */
    public ActivityBloodSugarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view inflated at that slot, and the argument order must
     * follow the superclass constructor's parameters; otherwise construction fails with a
     * ClassCastException. A local field count of 0 means no observable fields are tracked.
     */
    private ActivityBloodSugarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (com.github.mikephil.charting.charts.BarChart) bindings[39]
            , (android.widget.FrameLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.BloodSugarBarView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            );
        // mapBindings has already read the tags of slots 1 and 0; clearing them leaves the views
        // untagged.
        this.lyRecommend.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendOne = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the child with this binding so it is treated as part of this binding's tree.
        setContainedBinding(this.recommendOne);
        this.recommendTwo = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendTwo);
        // Links the binding to its root view, so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    /**
     * Marks this binding dirty and invalidates both children, then requests a rebind that will
     * later run executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendOne.invalidateAll();
        recommendTwo.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flag is set or if either child still has work; only the read
     * of the own flag is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendOne.hasPendingBindings()) {
            return true;
        }
        if (recommendTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding holds no variables, so neither argument is read and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The same owner goes to both children, so any lifecycle-aware observation they set up follows
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendOne.setLifecycleOwner(lifecycleOwner);
        recommendTwo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is cleared first, under the lock, and then each child runs its own pending
     * bindings; this binding updates no views itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendOne);
        executeBindingsOn(recommendTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
