/*
 * Shows a bottom sheet with one text field for entering a name, filled in with the name passed to
 * showDialog. Each edit copies the text into the name field, and the save button stays enabled
 * only while that text is non-empty. Pressing save passes the trimmed text to the registered
 * NameCallback, which is read at click time and so can be set after showDialog returns.
 * onConfirmClick does not dismiss the sheet; it opens fully expanded and can't be swiped away.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBinding;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SetNameDialog extends BottomSheetDialogFragment {
    private DialogBottomSetNameBinding binding;
    private String name;
    private NameCallback callback;

    /**
     * Runs once the dialog is shown: the peek height is set to the sheet's measured height so it
     * opens fully expanded, and the parent is asked to lay out again. It assumes a
     * BottomSheetDialog with a design_bottom_sheet view; otherwise the cast or getParent throws.
     */
    private static void configureBottomSheet(DialogInterface dialogInterface) {
        View bottomSheet = ((BottomSheetDialog)dialogInterface).findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bottomSheet.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(bottomSheet.getHeight());
        behavior.setHideable(false);
        coordinatorLayout.getParent().requestLayout();
    }

    private void onConfirmClick(View view) {
        if (this.callback != null) {
            // Only the text passed on is trimmed, while name keeps the untrimmed text, so
            // whitespace-only input enables the button and sends an empty string.
            this.callback.onNameSaved(this.binding.inputEdit.getText().toString().trim());
        }
    }

    /**
     * Exceptions from show are caught and printed, and the instance is returned either way;
     * callers attach their NameCallback to the returned instance.
     */
    public static SetNameDialog showDialog(FragmentManager fragmentManager, String name) {
        SetNameDialog setNameDialog = new SetNameDialog();
        setNameDialog.name = name;
        try {
            setNameDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            setNameDialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return setNameDialog;
    }

    private void updateConfirmButton() {
        if (!TextUtils.isEmpty(this.name) && this.name.length() > 0) {
            this.binding.btnSave.setEnabled(true);
        } else {
            this.binding.btnSave.setEnabled(false);
        }
    }

    public void setNameCallback(NameCallback callback) {
        this.callback = callback;
    }

    public void setOnNameSetListener(NameCallback callback) {
        setNameCallback(callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = DialogBottomSetNameBinding.inflate(layoutInflater, viewGroup, false);
        // configureBottomSheet is deferred to the show listener because it needs the sheet's
        // height after it appears.
        this.getDialog().setOnShowListener(dialogInterface -> configureBottomSheet(dialogInterface));
        if (!TextUtils.isEmpty(this.name)) {
            this.binding.inputEdit.setText(this.name);
        }
        this.binding.inputEdit.setFocusable(true);
        this.binding.inputEdit.setFocusableInTouchMode(true);
        this.binding.inputEdit.requestFocus();
        // Sets the button state for the starting name before the watcher below begins tracking
        // edits.
        this.updateConfirmButton();
        this.binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps name in step with the field, so updateConfirmButton reacts to each
                // keystroke, deletions included.
                name = editable.toString();
                updateConfirmButton();
            }
        });
        this.binding.btnSave.setOnClickListener(view -> {
            onConfirmClick(view);
        });
        return this.binding.getRoot();
    }

    public interface NameCallback {
        void onNameSaved(String name);
    }
}
