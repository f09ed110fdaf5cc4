/*
 * Binds reminder rows for a list of AlarmModel items. bindItem fills the icon, title, time, switch
 * and a joined label of repeat days; water reminders show their tags instead, with no icon or
 * days. Toggling a row's switch updates the model and saves it on an IO thread, and tapping a row
 * opens the edit dialog through the current activity's fragment manager. Listeners are attached
 * once per created binding and read the bound item when they fire, so recycled rows act on
 * whatever item they currently show.
 */
package com.welvavik.pressure.bp.alarm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class AlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {
    /**
     * Seven labels, one per position of the repeat-day string that bindItem walks.
     */
    private final String[] dayLabels = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };
    @Override
    protected boolean isSameItem(AlarmModel oldItem, AlarmModel newItem) {
        // Returning false for every pair means no old item is ever matched with a new one.
        return false;
    }

    @Override
    protected boolean hasSameContents(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    private static void onOpenChanged(final ItemViewAlarmBinding binding, CompoundButton buttonView, boolean isChecked) {
        AlarmModel alarmModel = binding.getItem();
        // bindItem calls setItem before setChecked, so a switch change caused by binding finds the
        // model already equal to isChecked and saves nothing; only a real toggle reaches the save.
        if (alarmModel.isOpen() != isChecked) {
            alarmModel.setOpen(isChecked);
            // The model is changed on the calling thread and persisted off it through ThreadUtils.
            ThreadUtils.runOnIoThread(() -> saveAlarm(alarmModel));
        }
    }

    private static void saveAlarm(AlarmModel alarmModel) {
        BpRecordRepository.getInstance().saveAlarmAsync(alarmModel);
    }

    @NonNull
    @Override
    protected ItemViewAlarmBinding createBinding(ViewGroup parent) {
        ItemViewAlarmBinding itemViewAlarmBinding = ItemViewAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener reads the item through the binding at event time rather than capturing one,
        // which keeps it correct after the row is rebound to another item.
        itemViewAlarmBinding.openSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOpenChanged(itemViewAlarmBinding, buttonView, isChecked));
        itemViewAlarmBinding.getRoot().setOnClickListener(v -> onItemClick(itemViewAlarmBinding, v));
        return itemViewAlarmBinding;
    }

    private void onItemClick(ItemViewAlarmBinding binding, View view) {
        Activity activity = App.getInstance().getCurrentActivity();
        // A BaseActivity is needed for its support fragment manager; with any other current
        // activity the tap does nothing.
        if (activity instanceof BaseActivity) {
            // Water reminders get no delete button in the edit dialog.
            boolean showDeleteBtn = (binding.getItem().getAlarmType() != MainFunctionID.WATER_TRACKER);
            SetAlarmDialogFragment.showEditAlarm(binding.getItem(), showDeleteBtn, ((BaseActivity) activity).getSupportFragmentManager(), new AlarmDialogListener(this));
        }
    }

    @Override
    protected void bindItem(ItemViewAlarmBinding binding, AlarmModel item) {
        // A null item leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        try {
            binding.setItem(item);
            // The icon and repeat days are reset to visible first, because a recycled row may come
            // from a water reminder that hid them.
            binding.icon.setVisibility(View.VISIBLE);
            binding.repeatDays.setVisibility(View.VISIBLE);
            switch (item.getAlarmType()) {
                case MainFunctionID.BLOOD_PRESSURE:
                    binding.icon.setImageResource(R.drawable.icon_rml_blood_pressure);
                    // The title is the record_sth format string filled with the type's name; the
                    // next three cases follow the same pattern with their own icon and name.
                    binding.titleText.setText(String.format(Locale.getDefault(), binding.titleText.getContext().getString(R.string.record_sth), binding.titleText.getContext().getString(R.string.blood_pressure)));
                    break;
                case MainFunctionID.BLOOD_SUGAR:
                    binding.icon.setImageResource(R.drawable.icon_rml_blood_glucose);
                    binding.titleText.setText(String.format(Locale.getDefault(), binding.titleText.getContext().getString(R.string.record_sth), binding.titleText.getContext().getString(R.string.blood_suger)));
                    break;
                case MainFunctionID.HEART_RATE:
                    binding.icon.setImageResource(R.drawable.icon_rml_heart_rate);
                    binding.titleText.setText(String.format(Locale.getDefault(), binding.titleText.getContext().getString(R.string.record_sth), binding.titleText.getContext().getString(R.string.heart_rate)));
                    break;
                case MainFunctionID.WEIGHT_BMI:
                    binding.icon.setImageResource(R.drawable.icon_rml_weight);
                    binding.titleText.setText(String.format(Locale.getDefault(), binding.titleText.getContext().getString(R.string.record_sth), binding.titleText.getContext().getString(R.string.weight_bmi)));
                    break;
                // Water reminders use their tags as the title and hide both the icon and the
                // repeat days.
                case MainFunctionID.WATER_TRACKER:
                    binding.titleText.setText(item.getAlarmTags());
                    binding.icon.setImageBitmap(null);
                    binding.icon.setVisibility(View.GONE);
                    binding.repeatDays.setVisibility(View.GONE);
                    break;
            }
            binding.openSwitch.setChecked(item.isOpen());
            binding.timeText.setText(item.getAlarmTimeStr());
            // a '1' at position i marks the day labelled dayLabels[i]
            String repeatDays = item.getRepeatDays();
            StringBuilder sb = new StringBuilder();
            // Example: for 0100010, positions 1 and 5 are set, so dayLabels[1] and dayLabels[5]
            // are appended with the separator between them and none before the first.
            for (int i = 0; i < repeatDays.length(); i++) {
                if (repeatDays.charAt(i) == '1') {
                    if (sb.length() > 0) {
                        sb.append(StringDecoder.decode("", ""));
                    }
                    sb.append(dayLabels[i]);
                }
            }
            binding.repeatDays.setText(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
