/*
 * Lets the user type a whole number within a range and hands it to a DialogResultListener. One of
 * the two factories sets the starting value, range and listener; newInstance leaves the range at
 * its defaults. While the user types, a text watcher enables OK only for numbers inside the range,
 * and a length filter caps the digit count. OK parses the field and reports the result, while
 * cancel reports the value passed in.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.DialogResultListener;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class InputDialogFragment extends BaseDialogFragment {
    private int value;
    /**
     * newInstance keeps these defaults, and newInstanceWithRange overwrites both.
     */
    private int minValue = 500;
    private int maxValue = 90000;
    private DialogInputBinding binding;
    private DialogResultListener listener;

    /**
     * The starting value is reported unchanged, so the listener gets a result on cancel as well as
     * on OK.
     */
    private void onCancelClick(final View view) {
        if (this.listener != null) {
            this.listener.onResult(value);
        }
        dismissAllowingStateLoss();
    }

    private void onOkClick(final View view) {
        try {
            // If the view is gone, this returns without notifying or dismissing. A blank or
            // non-numeric entry fails to parse and is printed, and the previous value is reported
            // instead.
            if (binding == null) return;
            value = Integer.parseInt(this.binding.tvMsg.getText().toString());
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        if (this.listener != null) {
            this.listener.onResult(value);
        }
        dismissAllowingStateLoss();
    }

    public static InputDialogFragment newInstanceWithRange(final int value, final int min, final int max, final DialogResultListener listener) {
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.listener = listener;
        dialog.value = value;
        dialog.minValue = min;
        dialog.maxValue = max;
        return dialog;
    }

    public static InputDialogFragment newInstance(final int value, final DialogResultListener listener) {
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.listener = listener;
        dialog.value = value;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restored by the system without the caller's listener and range: close instead of dropping the input
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container, false);
        this.binding.tvMsg.setText(String.valueOf(this.value));
        this.binding.tvMsg.setHint(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                Integer.valueOf(this.minValue), Integer.valueOf(this.maxValue)));
        // The cap is the digit count of maxValue. With the default 90000 at most five characters
        // fit, which still admits values such as 99999, so the watcher's range check is what
        // disables OK.
        this.binding.tvMsg.setFilters(new InputFilter[]
                {new InputFilter.LengthFilter(String.valueOf(this.maxValue).length())});
        // The watcher is registered after the initial setText, so the button keeps its layout
        // state until the user's first edit. Empty text throws while parsing and leaves the button
        // as it was. For example, with min 500, typing 450 disables OK and typing 5000 enables it.
        this.binding.tvMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    int inputValue = Integer.parseInt(s.toString());
                    binding.btnOk.setEnabled((inputValue >= minValue && inputValue <= maxValue));
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

            }
        });
        this.binding.btnCancel.setOnClickListener(v -> onCancelClick(v));
        this.binding.btnOk.setOnClickListener(v -> onOkClick(v));
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
