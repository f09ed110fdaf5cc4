/*
 * Holds final references to five views of the item_knowledge_detail layout: a question row with
 * its text and index view, and a content row with its text. It also offers static inflate and bind
 * helpers. No field holds the layout's outer root, which stays reachable through ViewDataBinding's
 * getRoot. Overloads without a component forward to the overload that takes one, using
 * DataBindingUtil's default component. That overload calls inflateInternal or bind with this
 * layout id and casts the result to this type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

public abstract class ItemKnowledgeDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final CustomTextView contentText;

    @NonNull
    public final CustomTextView questionText;

    @NonNull
    public final View indexView;

    /**
     * Called by a subclass after it has located every view. _localFieldCount goes to
     * ViewDataBinding, and the subclass shown passes 0 because no observable fields are tracked.
     */
    protected ItemKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout lyContent
            , LinearLayout lyQuestion
            , CustomTextView tvContent
            , CustomTextView tvQuestion
            , View viewIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = lyContent;
        this.questionLayout = lyQuestion;
        this.contentText = tvContent;
        this.questionText = tvQuestion;
        this.indexView = viewIndex;
    }

    @Deprecated
    public static ItemKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_knowledge_detail, since that id
        // decides which binding class is built.
        return (ItemKnowledgeDetailBinding) bind(component, view, R.layout.item_knowledge_detail);
    }

    @NonNull
    @Deprecated
    public static ItemKnowledgeDetailBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged, so a parent with attachToRoot false
        // only supplies layout params.
        return (ItemKnowledgeDetailBinding)inflateInternal(inflater, R.layout.item_knowledge_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the result is a detached view without container
        // layout params.
        return (ItemKnowledgeDetailBinding)inflateInternal(inflater, R.layout.item_knowledge_detail, null, false, component);
    }

    @NonNull
    public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBindingWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKnowledgeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
