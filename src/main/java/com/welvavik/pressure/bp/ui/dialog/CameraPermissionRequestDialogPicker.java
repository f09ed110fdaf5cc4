/*
 * Bottom sheet asking the user to allow camera access. It has one button that calls the registered
 * callback and then closes the sheet. Once started, the sheet ignores back presses and outside
 * touches and cannot be swiped away, so the button is the sheet's own way out.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CameraPermissionRequestDialogPicker extends BaseBottomSheetDialogFragment {
    private DialogCameraPermissionPickerBinding binding;

    public interface PermissionCallback {
        void onPermissionRequested();
    }

    private PermissionCallback callback;

    private void bindClicks() {
        binding.btnOk.setOnClickListener(this::onGrantClick);
    }

    /**
     * The callback runs before dismissal, and making the actual permission request is left to it.
     */
    private void onGrantClick(View view) {
        if (callback != null) {
            callback.onPermissionRequested();
        }
        dismissAllowingStateLoss();
    }

    public static void showPicker(FragmentManager fragmentManager, PermissionCallback listener) {
        CameraPermissionRequestDialogPicker picker = new CameraPermissionRequestDialogPicker();
        picker.callback = listener;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCameraPermissionPickerBinding.inflate(inflater, container, false);
        bindClicks();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog exists, so back presses and touches outside are both
        // ignored.
        setCancelable(false);
        if (getDialog() != null) {
            // design_bottom_sheet is the Material library's container view for the sheet, and
            // finding it gives access to its BottomSheetBehavior.
            View bottomSheetInternal = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheetInternal != null) {
                // With hideable off, swiping down cannot dismiss the sheet.
                BottomSheetBehavior.from(bottomSheetInternal).setHideable(false);
            }
        }
    }
}
