/*
 * Builds the scan-result binding from views found in a single tree walk. A static table gives each
 * of 43 ids a slot in an array filled by mapBindings. The private constructor hands those 43 slots
 * to the parent in its parameter order and keeps slot 0, the root, for itself. The layout has no
 * variables or observed fields, so the binding logic is only dirty-flag bookkeeping: invalidateAll
 * sets bit 1 and requests a rebind, executeBindings clears the flags, and hasPendingBindings
 * reports whether any bit remains set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bptracker.R;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Slots are numbered 1 to 43 in layout order, with slot 0 kept for the root FrameLayout,
        // which is why mapBindings is asked for 44 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.iv_food_img, 7);
        sViewsWithIds.put(R.id.tv_energy_value, 8);
        sViewsWithIds.put(R.id.tv_energy_unit, 9);
        sViewsWithIds.put(R.id.tv_food_title, 10);
        sViewsWithIds.put(R.id.tv_nutri_score, 11);
        sViewsWithIds.put(R.id.tv_nutri_level, 12);
        sViewsWithIds.put(R.id.ly_fat, 13);
        sViewsWithIds.put(R.id.iv_fat_level, 14);
        sViewsWithIds.put(R.id.tv_fat, 15);
        sViewsWithIds.put(R.id.ly_saturated_fat, 16);
        sViewsWithIds.put(R.id.iv_saturated_fat_level, 17);
        sViewsWithIds.put(R.id.tv_saturated_fat, 18);
        sViewsWithIds.put(R.id.ly_sugars, 19);
        sViewsWithIds.put(R.id.iv_sugars_level, 20);
        sViewsWithIds.put(R.id.tv_sugars, 21);
        sViewsWithIds.put(R.id.ly_salt, 22);
        sViewsWithIds.put(R.id.iv_salt_level, 23);
        sViewsWithIds.put(R.id.tv_salt, 24);
        sViewsWithIds.put(R.id.native_view, 25);
        sViewsWithIds.put(R.id.ly_barcode, 26);
        sViewsWithIds.put(R.id.tv_barcode, 27);
        sViewsWithIds.put(R.id.ly_common_name, 28);
        sViewsWithIds.put(R.id.tv_common_name, 29);
        sViewsWithIds.put(R.id.ly_quantity, 30);
        sViewsWithIds.put(R.id.tv_quantity, 31);
        sViewsWithIds.put(R.id.ly_packaging, 32);
        sViewsWithIds.put(R.id.tv_packaging, 33);
        sViewsWithIds.put(R.id.ly_brands, 34);
        sViewsWithIds.put(R.id.tv_brands, 35);
        sViewsWithIds.put(R.id.ly_categories, 36);
        sViewsWithIds.put(R.id.tv_categories, 37);
        sViewsWithIds.put(R.id.ly_stores, 38);
        sViewsWithIds.put(R.id.tv_stores, 39);
        sViewsWithIds.put(R.id.ly_countries, 40);
        sViewsWithIds.put(R.id.tv_countries, 41);
        sViewsWithIds.put(R.id.tv_ingredients_title, 42);
        sViewsWithIds.put(R.id.tv_ingredients, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and puts each view whose id appears in sViewsWithIds
        // into the slot the table gives. sIncludes is null because the layout pulls in no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts index by slot, but arguments must follow the parent's alphabetical parameter
        // order. For example, btnBack is slot 2 and goes first, while tvTitle is slot 3 and goes
        // last. ivSaltLevel (slot 23) sits between ivFoodImg (slot 7) and ivSaturatedFatLevel
        // (slot 17). A slot paired with a cast of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        // Slot 0 holds the root, cast to FrameLayout; it is kept here because the parent exposes
        // no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag; setRootTag then links the root back to this binding
        // instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit this binding uses; the field starts with every bit
                // set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed-field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
