/*
 * Binds water records to rows. Each row shows the cup volume rounded to a whole number in the unit
 * read from AppSettings when the adapter is built, with a matching unit label and the record's
 * data-change time. The unit is fixed for the adapter's lifetime, so a unit change reaches these
 * rows only through a new adapter.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

// Recent activity list adapter for water records.
public class WaterHistoryAdapter
    extends DataBoundListAdapter<WaterModel, ItemHistoryWaterBinding> {
  protected Context context;
  private boolean metricUnit = true;

  public WaterHistoryAdapter(Context context) {
    this.context = context;
    metricUnit = AppSettings.getWaterUnit(context) == WaterCapacityUnit.ML;
  }

  /**
   * Both this check and hasSameContents return false, so no two items ever compare as the same.
   */
  @Override
  protected boolean isSameItem(WaterModel oldItem, WaterModel newItem) {
    return false;
  }

  @Override
  protected boolean hasSameContents(WaterModel oldItem, WaterModel newItem) {
    return false;
  }

  @Override
  protected void bindItem(ItemHistoryWaterBinding binding, WaterModel item) {
    if (item == null) {
      return;
    }
    // Binding errors are printed and swallowed, which can leave a row partly filled.
    try {
      // set data to the item
      binding.setWater(item);
      // Converts first and rounds afterwards, so ounce values are rounded to whole ounces.
      int cupVal = Math.round(metricUnit ? item.getCupVol() : UnitUtils.mlToFluidOunces(item.getCupVol()));
      binding.tvCupVal.setText(String.valueOf(cupVal));
      binding.tvCupValUnit.setText(
          metricUnit ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
      binding.tvRecordTime.setText(
          DateUtils.formatTime(item.getDataChangesTime(), StringDecoder.decode("", "")));

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @NonNull
  @Override
  protected ItemHistoryWaterBinding createBinding(ViewGroup parent) {
    return ItemHistoryWaterBinding
        .inflateViewAttached(LayoutInflater.from(parent.getContext()),
            parent, false);
  }
}
