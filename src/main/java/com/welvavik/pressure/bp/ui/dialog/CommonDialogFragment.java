/*
 * Shows a two-button confirmation dialog whose title and message come from string resources, and
 * reports the choice to a DialogResultListener as 1 for OK or 0 for cancel. Callers build it
 * through newInstance, which stores the listener and texts in plain fields before any view exists.
 * onCreateView then copies those fields into the inflated layout. Each button notifies the
 * listener first and then dismisses, so the callback runs while the dialog is still attached.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.DialogResultListener;
import com.welvavik.pressure.bptracker.R;

public class CommonDialogFragment extends BaseDialogFragment {
    private DialogCommonBinding binding;
    private DialogResultListener listener;

    /**
     * These defaults apply only when the fragment is built without newInstance, as when the system
     * recreates it through the no-argument constructor. These fields and the listener are not kept
     * in arguments, so after recreation the listener is null and both buttons only dismiss.
     */
    @StringRes
    private int titleRes = R.string.tip;
    @StringRes
    private int messageRes = R.string.tip_item_delete;


    private void onCancelClick(final View view) {
        if (this.listener != null) {
            this.listener.onResult(0);
        }
        dismissAllowingStateLoss();
    }

    private void onOkClick(final View view) {
        if (this.listener != null) {
            this.listener.onResult(1);
        }
        dismissAllowingStateLoss();
    }


    public static CommonDialogFragment newInstance(@StringRes final int title, @StringRes final int msg, final DialogResultListener listener) {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.listener = listener;
        commonDialogFragment.titleRes = title;
        commonDialogFragment.messageRes = msg;
        return commonDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false);
        this.binding.tvTitle.setText( this.titleRes);
        this.binding.tvMsg.setText(this.messageRes);
        this.binding.btnCancel.setOnClickListener(view -> this.onCancelClick(view));
        this.binding.btnOk.setOnClickListener(view -> this.onOkClick(view));
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
