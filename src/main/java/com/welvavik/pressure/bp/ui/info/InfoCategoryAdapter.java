/*
 * Binds each insight category id in a list row to a title, a cover image and a count of its
 * entries, and opens that category's screen when the row is tapped. bindItem maps the id through
 * the InsightType constants to string and image resources and formats the size of the matching
 * InfoCategoryRepository list into the count text. openDetail then launches InfoDetailItemActivity
 * with the same id and logs an analytics event that carries it.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class InfoCategoryAdapter extends DataBoundListAdapter<Integer, ItemInsightCategoryBinding> {

    /**
     * Together with isSameItem below, this returns false for every pair, so no old and new item
     * are ever reported as matching.
     */
    @Override
    protected boolean hasSameContents(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean isSameItem(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemInsightCategoryBinding binding, Integer cate) {
        // A null id leaves the row as it was, with no text, image or click listener set.
        if (cate == null) {
            return;
        }
        try {
            // Unboxing is safe because null returned above; an id that matches no case below
            // changes no views, yet the row still gets a click listener.
            int cateType = cate;
            switch (cateType) {
                case InsightType.BLOOD_PRESSURE:
                    binding.tvTitle.setText(R.string.blood_pressure);
                    binding.ivCover.setImageResource(R.mipmap.img_knowcover_bp);
                    // The list size is the only argument passed to the decoded format string,
                    // formatted with the device locale.
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), InfoCategoryRepository.getBloodPressureInfo().size()));
                    break;
                case InsightType.BLOOD_SUGAR:
                    binding.tvTitle.setText(R.string.blood_suger);
                    binding.ivCover.setImageResource(R.mipmap.img_knowcover_bs);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), InfoCategoryRepository.getBloodSugarInfo().size()));
                    break;
                case InsightType.BODY_WEIGHT:
                    binding.tvTitle.setText(R.string.body_weight);
                    binding.ivCover.setImageResource(R.mipmap.img_knowcover_bw);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), InfoCategoryRepository.getWeightInfo().size()));
                    break;
                case InsightType.HEALTH_DIET:
                    binding.tvTitle.setText(R.string.healthy_diet);
                    binding.ivCover.setImageResource(R.mipmap.img_knowcover_hd);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), InfoCategoryRepository.getDietInfo().size()));
                    break;
            }
            binding.getRoot().setOnClickListener(v -> openDetail(cate, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so the listener holds only the id and takes its Context from the tapped view.
     */
    private static void openDetail(Integer cate, View v) {
        InfoDetailItemActivity.start(v.getContext(), cate);
        // log event
        AnalyticsLogger.logEventWithValue(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                cate
        );
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(cate);
    }

    @NonNull
    @Override
    protected ItemInsightCategoryBinding createBinding(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // its layout params apply.
        return ItemInsightCategoryBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
    }
}
