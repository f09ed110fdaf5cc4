/*
 * Shows a bottom-sheet list of four measurement types with one selected, and reports the chosen
 * MainFunctionID on save. showTypePicker stores the title, initial type and listener on a new
 * instance, then shows it. onViewCreated fills the inner TypeAdapter with the integers 0 to 3 and
 * wires the save button. Tapping a row changes the shared selectedType field and re-binds the
 * list, so the selection mark moves. Confirm dismisses, then calls the listener with selectedType.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

import java.util.Arrays;

public class TypeDialogPicker extends BaseBottomSheetDialogFragment {
    private DialogTypePickerBinding binding;
    private String title;
    @MainFunctionID
    private int selectedType;
    private TypeSelectListener listener;

    public interface TypeSelectListener {
        void onTypeSelected(@MainFunctionID int type);
    }

    /**
     * Dismisses before notifying. If the user taps no row, the initial type from showTypePicker is
     * returned.
     */
    private void onConfirmClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onTypeSelected(selectedType);
        }
    }

    public static void showTypePicker(String title, @MainFunctionID int type,
                                      FragmentManager fragmentManager,
                                      TypeSelectListener listener) {
        try {
            TypeDialogPicker frag = new TypeDialogPicker();
            frag.title = title;
            frag.selectedType = type;
            frag.listener = listener;
            frag.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            frag.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTypePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataBoundListAdapter<Integer, ItemDialogSelectBinding> adapter = new TypeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list holds the integers 0 to 3, and bindItem maps each one to a MainFunctionID case
        // for its icon and name.
        adapter.replaceItems(Arrays.asList(0, 1, 2, 3));
        binding.tvTitle.setText(title);
        binding.btnSave.setOnClickListener(this::onConfirmClick);
    }

    /**
     * An inner class so that bindItem can read and change the fragment's selectedType.
     */
    class TypeAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {

        @Override
        protected boolean isSameItem(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean hasSameContents(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected void bindItem(ItemDialogSelectBinding binding, Integer item) {
            // Clears any background before the icon is set; a value matching no case keeps
            // whatever image and name the row already had.
            binding.ivIcon.setBackgroundResource(0);
            switch (item) {
                case MainFunctionID.BLOOD_PRESSURE:
                    binding.ivIcon.setImageResource(R.mipmap.add_icon_xueya);
                    binding.tvName.setText(R.string.blood_pressure);
                    break;
                case MainFunctionID.BLOOD_SUGAR:
                    binding.ivIcon.setImageResource(R.mipmap.add_icon_xuetang);
                    binding.tvName.setText(R.string.blood_suger);
                    break;
                case MainFunctionID.HEART_RATE:
                    binding.ivIcon.setImageResource(R.mipmap.add_icon_xinlv);
                    binding.tvName.setText(R.string.heart_rate);
                    break;
                case MainFunctionID.WEIGHT_BMI:
                    binding.ivIcon.setImageResource(R.mipmap.add_icon_tizhishu);
                    binding.tvName.setText(R.string.weight_bmi);
                    break;
            }
            // Marks only the row whose value equals selectedType, so at most one row appears
            // selected after each full re-bind.
            binding.viewSelect.setSelected(item == selectedType);
            binding.getRoot().setOnClickListener(view -> {
                selectedType = item;
                // Re-binds every row, so the previously selected row loses its mark and the tapped
                // row gains it.
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        protected ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }
}
