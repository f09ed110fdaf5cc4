/*
 * Binds article models into list rows and opens the detail screen for a tapped row. createBinding
 * attaches one click listener per row view, and bindItem stores the current model on the binding.
 * The listener reads that model back at click time, so a recycled row always opens the article
 * last bound to it.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoItemAdapter extends DataBoundListAdapter<InfoCateModel, ItemInsightBinding> {

    /**
     * Every pair is reported as different, so any diff built on these callbacks treats all items
     * as changed and rebinds them.
     */
    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemInsightBinding binding, InfoCateModel item) {
        if (item == null){
            return;
        }

        // Errors while binding are printed and swallowed, which can leave a row partly filled
        // instead of crashing the list.
        try {
            binding.setInfo(item);
            binding.tvInfoTitle.setText(item.getInfoTitle());
            binding.ivInfoCover.setImageResource(item.getInfoCover());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected @NonNull ItemInsightBinding createBinding(ViewGroup parent) {
        ItemInsightBinding binding = ItemInsightBinding.inflateViewAttached(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    /**
     * Starts InfoDetailActivity with the bound model and logs an analytics event that carries the
     * article id as its value.
     */
    private static void onItemClick(ItemInsightBinding binding, View v) {
        InfoDetailActivity.start(binding.getRoot().getContext(), binding.getInfo());
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),String.valueOf(binding.getInfo().getInfoId()));
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(binding.getInfo().getInfoId());
    }

}
