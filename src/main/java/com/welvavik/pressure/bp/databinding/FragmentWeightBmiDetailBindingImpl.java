/*
 * Binds the weight and BMI detail screen layout: a static table maps 57 view ids to slots 4 to 60
 * of a 61-entry array, and the include entry puts two item_insights_recommend bindings in slots 2
 * and 3 inside slot 1. The constructor lets mapBindings fill that array from the inflated root,
 * hands the typed views to the superclass, keeps the root FrameLayout and the two included
 * bindings, and marks everything dirty. The layout has no variables or observed fields, so a
 * rebind only clears the dirty flag and runs the two included bindings. Invalidation, pending
 * checks and the lifecycle owner are passed on to those two bindings in the same way.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public class FragmentWeightBmiDetailBindingImpl extends FragmentWeightBmiDetailBinding  {

    /**
     * Sized to the 61 slots of the bindings array; only slot 1 holds includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // Slot 1 is the LinearLayout later exposed as lyRecommend; its two included layouts go to
        // slots 2 and 3, matched by position across the tag, index and layout arrays, which must
        // stay the same length.
        sIncludes.setIncludes(1,
                new String[]{StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")},
                new int[]{2,3},
                new int[]{R.layout.item_insights_recommend,
                        R.layout.item_insights_recommend});
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root and
        // slots 1 to 3 are taken by the include setup, so mapped ids start at 4. A new view needs
        // a new slot and a higher count of 61 in both places that use it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_select_tracker, 8);
        sViewsWithIds.put(R.id.btn_reminder, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_type, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.btn_pick_date, 13);
        sViewsWithIds.put(R.id.tv_date_range, 14);
        sViewsWithIds.put(R.id.ly_chart_weight, 15);
        sViewsWithIds.put(R.id.tv_weight, 16);
        sViewsWithIds.put(R.id.tv_unit_weight, 17);
        sViewsWithIds.put(R.id.ly_max_weight, 18);
        sViewsWithIds.put(R.id.tv_max_weight, 19);
        sViewsWithIds.put(R.id.ly_min_weight, 20);
        sViewsWithIds.put(R.id.tv_min_weight, 21);
        sViewsWithIds.put(R.id.ly_average_weight, 22);
        sViewsWithIds.put(R.id.tv_average_weight, 23);
        sViewsWithIds.put(R.id.bar_chart_view_weight, 24);
        sViewsWithIds.put(R.id.chart_holder, 25);
        sViewsWithIds.put(R.id.ly_chart_bmi, 26);
        sViewsWithIds.put(R.id.tv_bmi, 27);
        sViewsWithIds.put(R.id.ly_max_bmi, 28);
        sViewsWithIds.put(R.id.tv_max_bmi, 29);
        sViewsWithIds.put(R.id.ly_min_bmi, 30);
        sViewsWithIds.put(R.id.tv_min_bmi, 31);
        sViewsWithIds.put(R.id.ly_average_bmi, 32);
        sViewsWithIds.put(R.id.tv_average_bmi, 33);
        sViewsWithIds.put(R.id.bar_chart_view_bmi, 34);
        sViewsWithIds.put(R.id.ly_history, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.btn_all_history, 37);
        sViewsWithIds.put(R.id.ly_statistics, 38);
        sViewsWithIds.put(R.id.pie_chart_view, 39);
        sViewsWithIds.put(R.id.bmi_type_0, 40);
        sViewsWithIds.put(R.id.bmi_type_1, 41);
        sViewsWithIds.put(R.id.bmi_type_2, 42);
        sViewsWithIds.put(R.id.bmi_type_3, 43);
        sViewsWithIds.put(R.id.bmi_type_4, 44);
        sViewsWithIds.put(R.id.bmi_type_5, 45);
        sViewsWithIds.put(R.id.bmi_type_6, 46);
        sViewsWithIds.put(R.id.bmi_type_7, 47);
        sViewsWithIds.put(R.id.ly_add_alarm, 48);
        sViewsWithIds.put(R.id.tv_alarm_title, 49);
        sViewsWithIds.put(R.id.tv_alarm_desc, 50);
        sViewsWithIds.put(R.id.ly_no_data, 51);
        sViewsWithIds.put(R.id.no_items_view, 52);
        sViewsWithIds.put(R.id.tv_empty_tip, 53);
        sViewsWithIds.put(R.id.ly_guide_mask, 54);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 55);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 56);
        sViewsWithIds.put(R.id.ly_guide_bubble, 57);
        sViewsWithIds.put(R.id.iv_tip, 58);
        sViewsWithIds.put(R.id.tv_tip, 59);
        sViewsWithIds.put(R.id.btn_add_record, 60);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the first included recommend item, taken from slot 2; its views are reached
     * through this object, not through fields of this class.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView02;

    /**
     * mapBindings walks the view tree under root and returns 61 entries: views at the slots given
     * above, and binding objects in the include slots.
     */
    public FragmentWeightBmiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBmiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, in the superclass parameter order;
        // a slot holding a view of another type fails with ClassCastException when the binding is
        // built. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[34]
            , (com.github.mikephil.charting.charts.BarChart) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[60]
            , (CustomTextView) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[52]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (CustomTextView) bindings[50]
            , (CustomTextView) bindings[49]
            , (CustomTextView) bindings[33]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[53]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[59]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[16]
            );
        // lyRecommend and the root are not in the id table, so mapBindings finds them by tag; the
        // tags are cleared once mapping is done.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registering the included binding makes it a child of this one, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after both included bindings are assigned, because invalidateAll calls into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this binding's lock; only bit 0x1 is used, as
        // there are no variables.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Included bindings are invalidated too, so a full rebind also reaches their views.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own pending work first, then each included binding; any one of
            // them is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so they are tied to the same lifecycle as
        // this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means an invalidation made while they run leaves
            // the flag set and is not lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound to an expression, so the rebind only runs the two
        // included bindings.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
