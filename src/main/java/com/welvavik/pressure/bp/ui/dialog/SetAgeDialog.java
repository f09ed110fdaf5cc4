/*
 * Bottom sheet with a number picker for an age from 1 to 120. show creates the dialog, stores the
 * starting age in a field and shows it with a transparent sheet style. onCreateView then inflates
 * the layout, clamps the stored age into range and wires the save button. When the sheet first
 * appears, configureBottomSheet sets the peek height to the full sheet height and turns off
 * hiding, so it opens fully and cannot be dragged away. Saving passes the picker's value to the
 * callback set through setOnAgeSetListener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBinding;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet to pick the user's age (sibling of {@link SetNameDialog}).
 */
public class SetAgeDialog extends BottomSheetDialogFragment {
    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 120;

    private DialogBottomSetAgeBinding binding;
    private int age;
    private AgeCallback callback;

    private static void configureBottomSheet(DialogInterface dialogInterface) {
        View bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // The peek height equals the measured sheet height, so the collapsed state already shows
        // the whole sheet; this runs on show because the height is only known once the sheet has
        // been laid out.
        behavior.setPeekHeight(bottomSheet.getHeight());
        behavior.setHideable(false);
        // Asks the container above the coordinator to lay out again so the changed peek height is
        // applied.
        coordinatorLayout.getParent().requestLayout();
    }

    public static SetAgeDialog show(FragmentManager fragmentManager, int age) {
        SetAgeDialog setAgeDialog = new SetAgeDialog();
        // The age is held in a plain field, not in the fragment arguments, so a fragment recreated
        // by the system starts from 0, which onCreateView clamps to 1.
        setAgeDialog.age = age;
        // Failures of show, such as an IllegalStateException after the state has been saved, are
        // only printed, and the dialog object is still returned.
        try {
            setAgeDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            setAgeDialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return setAgeDialog;
    }

    public void setOnAgeSetListener(AgeCallback callback) {
        this.callback = callback;
    }

    private void onConfirmClick(View view) {
        // Without a listener the tap does nothing.
        if (this.callback != null) {
            this.callback.onAgeSaved(this.binding.npViewAge.getValue());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = DialogBottomSetAgeBinding.inflate(layoutInflater, viewGroup, false);
        // The dialog already exists here because a DialogFragment builds it before onCreateView;
        // the listener runs only once the sheet is on screen and measured.
        this.getDialog().setOnShowListener(dialogInterface -> configureBottomSheet(dialogInterface));
        this.binding.npViewAge.setContentTextTypeface(TypefaceCache.getTypeface());
        this.binding.npViewAge.setMinValue(MIN_AGE);
        this.binding.npViewAge.setMaxValue(MAX_AGE);
        // Clamps the stored age so the picker never gets a value outside its range, e.g. 0 becomes
        // 1 and 150 becomes 120.
        this.binding.npViewAge.setValue(Math.max(MIN_AGE, Math.min(MAX_AGE, this.age)));
        this.binding.btnSave.setOnClickListener(view -> {
            onConfirmClick(view);
        });
        return this.binding.getRoot();
    }

    public interface AgeCallback {
        void onAgeSaved(int age);
    }
}
