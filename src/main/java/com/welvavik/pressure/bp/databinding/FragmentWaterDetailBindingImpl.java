/*
 * Binds the water detail fragment's layout through a 34-slot array. The static tables tell
 * mapBindings which views have ids and which slot hosts included layouts. The constructor casts
 * the filled slots into FragmentWaterDetailBinding's fields and keeps two
 * ItemInsightsRecommendBinding children. No variables or observable fields are declared, so
 * rebinding only resets the dirty flag. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to both children.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * Slots: 0 is the root FrameLayout, 1 the include host, 2 and 3 the included bindings, and 4 to 33
 * the views listed in sViewsWithIds.
 */
public class FragmentWaterDetailBindingImpl extends FragmentWaterDetailBinding {

    /**
     * Sized 34 to match the slot count given to mapBindings, one more than the highest slot, 33.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Slot 1 hosts two item_insights_recommend includes, placed in slots 2 and 3; the tag
        // strings, slots and layout ids are parallel arrays that must keep the same length and
        // order.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bptracker.R.layout.item_insights_recommend,
                com.welvavik.pressure.bptracker.R.layout.item_insights_recommend});
        // Maps each view id to its slot; e.g. R.id.tv_title maps to 6, so the constructor reads
        // the title view from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_reminder, 7);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.scroll_view, 8);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_chart, 9);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_type, 10);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_detail, 11);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_details, 14);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_max, 15);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_max, 16);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_max_unit, 17);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.view_line, 18);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_average, 19);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_aver_title, 20);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_average, 21);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_average_unit, 22);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.bar_chart_view, 23);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_history, 24);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.recycler_view, 25);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_all_history, 26);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_add_alarm, 27);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_alarm_title, 28);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.tv_alarm_desc, 29);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_guide_mask, 30);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.ly_alarm_bubble, 31);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.btn_add_record, 32);
        sViewsWithIds.put(com.welvavik.pressure.bptracker.R.id.lottie_loading, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding includedRecommendOne;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding includedRecommendTwo;

    public FragmentWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built as the argument of this(...), since no statement may come before
        // that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // returning false. Each cast must match both the view type at its slot and the superclass
        // parameter order; e.g. bar_chart_view is registered at 23, so bindings[23] goes first as
        // a BarChart.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // These tags only served to locate views during mapping, so they are cleared.
        this.lyRecommend.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // sIncludes makes mapBindings put child bindings, not views, into slots 2 and 3;
        // setContainedBinding registers each as a child of this binding.
        this.includedRecommendOne = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.includedRecommendOne);
        this.includedRecommendTwo = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.includedRecommendTwo);
        // Runs last so both children are already assigned when invalidateAll forwards to them;
        // setRootTag lets the binding be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; executeBindings and hasPendingBindings take the
                // same lock, and the children are invalidated outside it.
                mDirtyFlags = 0x1L;
        }
        includedRecommendOne.invalidateAll();
        includedRecommendTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child; any pending child makes the whole binding
        // pending.
        if (includedRecommendOne.hasPendingBindings()) {
            return true;
        }
        if (includedRecommendTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so all three bindings share one lifecycle owner.
        includedRecommendOne.setLifecycleOwner(lifecycleOwner);
        includedRecommendTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; with no expressions of its own, the only work is running
            // each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedRecommendOne);
        executeBindingsOn(includedRecommendTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
