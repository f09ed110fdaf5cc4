/*
 * Binds saved scan-history products to list rows. createBinding inflates a row and attaches a
 * click that opens the product's detail screen. bind fills the name, quantity, energy, front image
 * and record time from a FoodBean. The item is stored in the binding, so the click handler reads
 * whichever product the row currently shows.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class ScanResultHistoryAdapter extends DataBoundListAdapter<FoodBean, ItemHistoryQrScanBinding> {

    /**
     * Reads the item from the binding at click time, so a recycled row opens its current product.
     */
    private static void openDetail(ItemHistoryQrScanBinding binding, View view) {
        ScanDetailActivity.launchFromHistory(binding.getRoot().getContext(), binding.getItem());
    }

    @Override
    protected boolean areItemsTheSame(FoodBean oldItem, FoodBean newItem) {
        // Returning false here and in areContentsTheSame makes the diff treat every item as
        // changed, so each list update rebinds all rows.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryQrScanBinding binding, FoodBean item) {
        // A null item leaves the row's previous content in place.
        if (item == null) return;
        try {
            binding.setItem(item);
            binding.tvFoodName.setText(item.getProductName());
            binding.tvVal.setText(item.getQuantity());
            // Quantity is shown as one whole string, so the separate unit view is hidden.
            binding.tvValUnit.setVisibility(View.GONE);
            Pair pair = NutritionUtils.computeEnergy(item);
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pair.first));
            binding.tvEnergyUnit.setText((CharSequence) pair.second);

            // The image loads only when the front image and its display URL exist. Otherwise
            // INVISIBLE keeps the image's space, so rows stay aligned.
            if (item.getImages() != null
                    && item.getImages().getFront() != null
                    && !TextUtils.isEmpty(item.getImages().getFront().getDisplayUrl())) {
                binding.ivFoodImg.setVisibility(View.VISIBLE);
                Glide.with(binding.ivFoodImg).load(item.getImages().getFront().getDisplayUrl()).into(binding.ivFoodImg);
            } else {
                binding.ivFoodImg.setVisibility(View.INVISIBLE);
            }

            // Five date fields are formatted; the second is raised by one before display, so a
            // stored 0 shows as 1.
            int[] dateFields = DateUtils.toDateFields(item.getTimestamps());
            binding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryQrScanBinding createBinding(ViewGroup parent) {
        ItemHistoryQrScanBinding binding = ItemHistoryQrScanBinding.inflateViewAttached(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> openDetail(binding, v));
        return binding;
    }
}
