/*
 * Shows an exit confirmation dialog with cancel and exit buttons and forwards the choice to an
 * ExitCallback passed to the static show method. Each button dismisses the dialog before calling
 * the callback, and a null callback just closes it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogExitBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class ExitDialogFragment extends BaseDialogFragment {
    private DialogExitBinding binding;

    private ExitCallback listener;

    private void onCancelClick(final View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(final View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirm();
        }

    }

    /**
     * Any exception raised while showing, such as commit refusing after the host saved its state,
     * is printed and swallowed. The dialog then never appears and neither callback fires.
     */
    public static void show(FragmentManager fm, ExitCallback listener) {
        ExitDialogFragment exitDialogFragment = new ExitDialogFragment();
        try {
            exitDialogFragment.listener = listener;
            exitDialogFragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogExitBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(view -> onCancelClick(view));
        binding.btnExit.setOnClickListener(view -> onConfirmClick(view));
        return binding.getRoot();
    }


    /**
     * onConfirm is called from the exit button and onCancel from the cancel button.
     */
    public interface ExitCallback {
        void onConfirm();

        void onCancel();
    }

}
