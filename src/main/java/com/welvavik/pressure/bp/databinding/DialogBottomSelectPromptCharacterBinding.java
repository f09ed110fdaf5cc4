/*
 * Gives typed access to the tab strip, title text and pager of the
 * dialog_bottom_select_prompt_character layout, and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those end in
 * inflateInternal or the base-class bind with this same layout id, and the binding library returns
 * the concrete subclass. Callers then work on the public final view fields directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogBottomSelectPromptCharacterBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only stores views the subclass has already located; the local field count goes to the base
     * class so it can size its observable-field tracking.
     */
    protected DialogBottomSelectPromptCharacterBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TabLayout tabLayout, CustomTextView titleText,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogBottomSelectPromptCharacterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The default component stays null unless one was registered through
        // DataBindingUtil.setDefaultComponent, and null is accepted here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomSelectPromptCharacterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomSelectPromptCharacterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it; a null root means no parent parameters are applied.
        return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomSelectPromptCharacterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, null, false, component);
    }

    public static DialogBottomSelectPromptCharacterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomSelectPromptCharacterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binding library which binding class to build for the view, and
        // the cast relies on that being this layout's binding.
        return (DialogBottomSelectPromptCharacterBinding)bind(component, view, R.layout.dialog_bottom_select_prompt_character);
    }
}
