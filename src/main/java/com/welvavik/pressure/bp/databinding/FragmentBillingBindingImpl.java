/*
 * Concrete binding for fragment_billing. Its public constructor walks the inflated tree once with
 * mapBindings, placing each view in an array slot chosen by the static id table. The private
 * constructor then passes those views to the parent in the parent's parameter order. After that,
 * only a dirty-flag cycle runs: invalidateAll sets a bit, requestRebind schedules work, and
 * executeBindings clears the flags without writing to any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public class FragmentBillingBindingImpl extends FragmentBillingBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.app_name goes to
        // slot 10, and the private constructor reads bindings[10] as appName. Slot 0 holds the
        // root, so these 31 entries plus the root account for the 32 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_bg, 1);
        sViewsWithIds.put(R.id.ly_bg_top, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.mask_top_weather, 4);
        sViewsWithIds.put(R.id.ly_bg_blur, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.guide_01_layout, 7);
        sViewsWithIds.put(R.id.guide_02_layout, 8);
        sViewsWithIds.put(R.id.vip_subscribe_layout, 9);
        sViewsWithIds.put(R.id.app_name, 10);
        sViewsWithIds.put(R.id.title_pro_icon, 11);
        sViewsWithIds.put(R.id.pro_desc, 12);
        sViewsWithIds.put(R.id.desc_layout, 13);
        sViewsWithIds.put(R.id.pay_week_btn_layout, 14);
        sViewsWithIds.put(R.id.week_radio_button, 15);
        sViewsWithIds.put(R.id.week_price_text, 16);
        sViewsWithIds.put(R.id.pay_month_btn_layout, 17);
        sViewsWithIds.put(R.id.monthly_radio_button, 18);
        sViewsWithIds.put(R.id.month_price_text, 19);
        sViewsWithIds.put(R.id.pay_year_btn_layout, 20);
        sViewsWithIds.put(R.id.yearly_radio_button, 21);
        sViewsWithIds.put(R.id.year_price_text, 22);
        sViewsWithIds.put(R.id.pay_lifetime_btn_layout, 23);
        sViewsWithIds.put(R.id.lifetime_radio_button, 24);
        sViewsWithIds.put(R.id.lifetime_price_text, 25);
        sViewsWithIds.put(R.id.continue_btn, 26);
        sViewsWithIds.put(R.id.btn_subscribe, 27);
        sViewsWithIds.put(R.id.icon_arrow, 28);
        sViewsWithIds.put(R.id.privacy_policy_layout, 29);
        sViewsWithIds.put(R.id.privacy_policy_text, 30);
        sViewsWithIds.put(R.id.cancel_refund_text, 31);
    }
    /**
     * Root ConstraintLayout from slot 0, kept privately because the parent declares no field for
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 32 must exceed the highest index in sViewsWithIds, 31, so that every
        // matched view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked; each cast must match the
        // view class actually found in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it so the library can find
        // the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending right away, so executeBindings runs once when the scheduled
        // rebind fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; hasPendingBindings treats
                // any non-zero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writes them, so it sees either the set or the
        // cleared value, never a partial write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, reporting true in each case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that happens here, which turns hasPendingBindings false
            // after the first executed rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
