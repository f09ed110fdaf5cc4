/*
 * Bottom-sheet list for choosing one of eight blood-sugar states, coded 0 to 7, optionally
 * preceded by an "all" row coded -1. The static show methods set the current state, the callback
 * and the flag directly on a new instance. onViewCreated then builds a StateAdapter and submits
 * the codes. The adapter marks the row equal to the current state; on a tap it stores that code,
 * reports it to the callback and dismisses the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bptracker.R;

import java.util.Arrays;

public class BsStateDialogPicker extends BaseBottomSheetDialogFragment {
    private DialogBsStatePickerBinding binding;
    /**
     * Current selection, used to mark the matching row. A value of -1 marks the all row.
     */
    @BloodSugarState
    private int state;
    private StateCallback listener;

    /**
     * Set only by showPickerWithAll, and decides whether the -1 row is submitted.
     */
    private boolean showAllOption = false;

    public interface StateCallback {
        void onStateSelected(@BloodSugarState int state);
    }

    /**
     * If creating or showing the sheet throws, for example after the manager's state is saved, the
     * exception is printed and no sheet appears.
     */
    public static void showPicker(@BloodSugarState int state, FragmentManager fragmentManager, StateCallback listener) {
        try {
            BsStateDialogPicker picker = new BsStateDialogPicker();
            picker.state = state;
            picker.listener = listener;
            picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from showPicker only in enabling the all row and in the tag passed to show.
     */
    public static void showPickerWithAll(@BloodSugarState int state, FragmentManager fragmentManager, StateCallback listener) {
        try {
            BsStateDialogPicker picker = new BsStateDialogPicker();
            picker.showAllOption = true;
            picker.state = state;
            picker.listener = listener;
            picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fragmentManager, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBsStatePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built after the show methods have set listener, so the adapter gets the callback that is
        // present when the view is created.
        DataBoundListAdapter<Integer, ItemDialogSelectBinding> adapter = new StateAdapter(listener);
        binding.recyclerView.setAdapter(adapter);

        // -1 stands for the "all" entry
        if (showAllOption) {
            adapter.submitList(Arrays.asList(-1, 0, 1, 2, 3, 4, 5, 6, 7));
        } else {
            // Each code here is passed to HealthLevelUtils.getBloodSugarStateInfo, so any code
            // added must be one it can map to an icon and a name.
            adapter.submitList(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));
        }
    }


    /**
     * An inner class, so it can write the picker's state and call dismissAllowingStateLoss on it.
     */
    class StateAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {

        private StateCallback listener;

        StateAdapter(StateCallback callback) {
            this.listener = callback;
        }

        /**
         * Updates the picker's state before the callback and then closes the sheet. Tapping the
         * all row reports -1.
         */
        private void onItemClicked(Integer state, View view) {
            BsStateDialogPicker.this.state = state;
            if (listener != null) {
                listener.onStateSelected(BsStateDialogPicker.this.state);
            }
            dismissAllowingStateLoss();
        }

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
            // item is a boxed Integer; comparing it with -1 unboxes it, so a null item would throw
            // here.
            if (item == -1) {
                binding.ivIcon.setImageResource(R.drawable.icon_stat_bs);
                binding.tvName.setText(R.string.all);
            } else {
                Pair<Integer, String> info = HealthLevelUtils.getBloodSugarStateInfo(binding.tvName.getContext(), item);
                binding.ivIcon.setImageResource(info.first);
                binding.tvName.setText(info.second);
            }
            // Comparing with the int field unboxes item, so the selected row is matched by value.
            binding.viewSelect.setSelected(item == BsStateDialogPicker.this.state);
            // The click listener is set on each bind, which replaces the one left on a recycled
            // row.
            binding.getRoot().setOnClickListener(v -> onItemClicked(item, v));
        }

        @NonNull
        @Override
        protected ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

}
