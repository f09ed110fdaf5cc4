/*
 * Binds each stored BsRecordModel to a history row. A row shows the value in the user's chosen
 * unit, a level icon and label, the measurement state icon and label, and a formatted time.
 * Clicking a row opens the result screen, and the more button opens the editor. Both comparison
 * hooks return false, so no two records are ever reported as the same item or as having the same
 * contents.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class BsHistoryAdapter extends DataBoundListAdapter<BsRecordModel, ItemHistoryBsBinding> {
    @Override
    protected boolean isSameItem(BsRecordModel oldItem, BsRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean hasSameContents(BsRecordModel oldItem, BsRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryBsBinding binding, BsRecordModel item) {
        // A null item returns without touching the row's views.
        if(item == null){
            return;
        }
        try {
            Context context = binding.getRoot().getContext();
            binding.setModel(item);
            // The stored value is in mg/dL. In this branch it is shown unchanged; otherwise it is
            // divided by 18, so 126 is shown as 126 / 18 = 7.0.
            if (AppSettings.getBloodSugarUnit(context) == BloodSugarUnit.M_G_DL) {
                binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBloodSugar()));
                binding.tvUnit.setText(R.string.mg_dl);
                binding.tvSubUnit.setText(StringDecoder.decode("", ""));
            } else {
                // mmol/L = mg/dL / 18
                binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBloodSugar() / 18.0F));
                binding.tvUnit.setText(R.string.m_mol_l);
                binding.tvSubUnit.setText(StringDecoder.decode("", ""));
            }

            // Only levels 0 to 3 are mapped; any other value leaves the icon and label as they
            // were.
            int level = HealthLevelUtils.getBloodSugarLevel(context , item.getBloodSugar(), item.getState());
            switch (level){
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_0);
                    binding.tvLevel.setText(R.string.bs_level_low);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_1);
                    binding.tvLevel.setText(R.string.bs_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_2);
                    binding.tvLevel.setText(R.string.bs_level_pre_diabetes);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bs_3);
                    binding.tvLevel.setText(R.string.bs_level_diabetes);
                    break;
            }

            // The raw Pair is expected to hold a drawable id first and a text second. If the types
            // differ, the casts throw, and the catch below logs the exception.
            Pair pair = HealthLevelUtils.getBloodSugarStateInfo(context, item.getState());
            binding.ivState.setImageResource((Integer) pair.first);
            binding.tvState.setText((CharSequence) pair.second);

            int[] dateTime = DateUtils.toDateFields(item.getDataChangesTime());

            // Five fields are formatted, and the second is increased by one before display.
            binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateTime[0], dateTime[1] + 1, dateTime[2],
                    dateTime[3], dateTime[4]));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    protected ItemHistoryBsBinding createBinding(ViewGroup parent) {
        // Listeners are attached once per created binding, and they read binding.getModel() at
        // click time, so after recycling they act on whichever record is bound now.
        ItemHistoryBsBinding binding = ItemHistoryBsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> BsHistoryAdapter.openRecordDetail(binding, v));
        binding.ivMore.setOnClickListener(v -> AddBloodSugarActivity.startEdit(v.getContext(), binding.getModel()));
        return binding;
    }

    private static void openRecordDetail(ItemHistoryBsBinding binding, View v){
        BloodSugarResultActivity.launchFromResult(binding.getRoot().getContext(), binding.getModel());
    }
}
