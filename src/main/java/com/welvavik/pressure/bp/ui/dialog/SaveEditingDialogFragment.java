/*
 * Shows a dialog offering a save or discard choice, with caller-supplied title, description and
 * button texts. present() stores the texts and listener in fields before showing, and onCreateView
 * applies them to the views. Either button dismisses the dialog first and then reports the choice
 * to the listener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogSaveEditingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class SaveEditingDialogFragment extends BaseDialogFragment {

    private DialogSaveEditingBinding binding;
    private String title;
    private String description;
    private String yesText;
    private String noText;
    private String entranceText;
    private EditingChoiceListener listener;

    private void onNegativeClicked(View v) {
        // Dismissal comes first. The listener call is skipped when no listener was given.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onCancelled();
        }
    }

    private void onPositiveClicked(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirmed();
        }
    }

    /**
     * No style is set here, unlike the bottom-sheet dialogs, so the base dialog style applies. Any
     * exception during show is printed and swallowed.
     */
    public static void present(FragmentManager manager, String title, String description, String yesText, String noText, String entranceText, EditingChoiceListener listener) {
        SaveEditingDialogFragment dialog = new SaveEditingDialogFragment();
        try {
            dialog.title = title;
            dialog.description = description;
            dialog.yesText = yesText;
            dialog.noText = noText;
            dialog.entranceText = entranceText;
            dialog.listener = listener;

            dialog.show(manager, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSaveEditingBinding.inflateView(inflater, container, false);
        binding.btnDiscard.setOnClickListener(this::onNegativeClicked);
        binding.btnSave.setOnClickListener(this::onPositiveClicked);
        // Title and description are hidden when they are null or empty, so the layout does not
        // keep blank space for them.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(description)) {
            binding.tvDesc.setText(description);
            binding.tvDesc.setVisibility(View.VISIBLE);
        } else {
            binding.tvDesc.setVisibility(View.GONE);
        }
        // The entrance text is forwarded only when it is non-empty. Otherwise nativeView keeps its
        // layout state.
        if (!TextUtils.isEmpty(entranceText)) {
            binding.nativeView.setShowEntrance(entranceText);
        }
        // Button texts are applied without a check, unlike the title and description.
        binding.btnSave.setText(yesText);
        binding.btnDiscard.setText(noText);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back and outside taps close the dialog without calling either listener method, since
        // only the buttons do.
        setCancelable(true);
    }

    public interface EditingChoiceListener {
        void onConfirmed();

        void onCancelled();
    }
}
