/*
 * Binds question and answer pairs into rows and hides a row's question or answer block when its
 * text is empty.
 */
package com.welvavik.pressure.bp.ui.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoDetailAdapter extends DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> {

    /**
     * Both comparisons return false for every pair, so no two items are ever reported as matching.
     */
    @Override
    protected boolean hasSameContents(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected boolean isSameItem(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemKnowledgeDetailBinding binding, InfoDetailItemModel item) {
        binding.questionText.setText(item.getQuestion());
        // TextUtils.isEmpty treats null and an empty string alike, so either hides the block; the
        // text is still set first.
        binding.questionLayout.setVisibility(TextUtils.isEmpty(item.getQuestion())?View.GONE:View.VISIBLE);

        binding.contentText.setText(item.getContent());
        binding.contentLayout.setVisibility(TextUtils.isEmpty(item.getContent())?View.GONE:View.VISIBLE);
    }

    @NonNull
    @Override
    protected ItemKnowledgeDetailBinding createBinding(ViewGroup parent) {
        // attachToRoot is false since the RecyclerView adds the row itself.
        return ItemKnowledgeDetailBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }
}
