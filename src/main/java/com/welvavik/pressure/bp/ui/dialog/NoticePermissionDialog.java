/*
 * Shows a bottom sheet that the user can close only by pressing its button, which notifies the
 * listener and then dismisses. present() stores the listener and style before showing. onStart
 * blocks the back button, outside taps and swipe-down as ways to close it.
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

import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NoticePermissionDialog extends BaseBottomSheetDialogFragment {

    private DialogNoticePermissionBinding binding;
    private AcknowledgeListener listener;

    private void onAcknowledgeClicked(View v) {
        // Unlike the other dialogs here, the listener is called before dismissal, while this
        // fragment is still showing.
        if (listener != null) {
            listener.onAcknowledged();
        }
        dismissAllowingStateLoss();
    }

    public static void present(FragmentManager manager, AcknowledgeListener listener) {
        NoticePermissionDialog dialog = new NoticePermissionDialog();
        dialog.listener = listener;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(manager, "");
    }

    /**
     * This runs once the dialog exists, so the sheet view can be looked up. Both the
     * missing-dialog case and the missing-sheet case are skipped rather than failing.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Stops the back button and outside taps from closing the sheet.
        setCancelable(false);
        if (getDialog() == null) return;
        View sheet = getDialog().findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            // Stops the user from dragging the sheet down until it hides, so the button stays the
            // only way out.
            behavior.setHideable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNoticePermissionBinding.inflateView(inflater, container, false);
        binding.btnNext.setOnClickListener(this::onAcknowledgeClicked);
        return binding.getRoot();
    }

    public interface AcknowledgeListener {
        void onAcknowledged();
    }
}
