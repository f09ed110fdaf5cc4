/*
 * Shows a subscription retention dialog with a continue button that starts the tier-4 purchase
 * through BillingManager. It also has two underlined links that open URLs through SystemUtils, and
 * a close icon. showRetentionDialog stores the callback and the from tag on a new instance before
 * showing it. The from tag is passed unchanged to purchaseTier4. The yearly price text is built
 * once in onCreateView from BillingManager's current tier-4 price.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.FragmentDialogSubscribeRetentionBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bptracker.R;

public class SubscribeRetentionFragment extends BaseDialogFragment {
    private FragmentDialogSubscribeRetentionBinding binding;
    private RetentionCallback callback;

    public interface RetentionCallback {
        void onDismissed();
    }

    /**
     * Purchase source tag set by showRetentionDialog; it stays null if the fragment is created any
     * other way.
     */
    private String from;

    /**
     * The dialog is dismissed first, then the callback runs. In this class this is the only path
     * that calls the callback, so closing by an outside touch does not reach it.
     */
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onDismissed();
        }
    }

    private void applyUnderline(TextView button) {
        // setFlags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing is switched back on in the next line.
        button.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        button.getPaint().setAntiAlias(true);
    }
    public static void showRetentionDialog(FragmentManager fragmentManager,
                                           RetentionCallback callback, String from) {
        try {
            SubscribeRetentionFragment dialogFragment = new SubscribeRetentionFragment();
            dialogFragment.callback = callback;
            dialogFragment.from = from;
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_subscribe_retention, container, false);
        binding.closeIcon.setOnClickListener(this::onCloseClick);
        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the hosting activity and the from tag stored by showRetentionDialog.
                BillingManager.getInstance().purchaseTier4(getActivity(), StringDecoder.decode("", ""), from);
            }
        });
        binding.privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
            }
        });
        binding.cancelRefundText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
            }
        });


        applyUnderline(binding.privacyPolicyText);
        applyUnderline(binding.cancelRefundText);
        // The price string comes from BillingManager at view creation and is not refreshed while
        // the dialog stays open.
        String tier4Price = BillingManager.getInstance().getTier4Price();
        binding.priceDescText.setText(getResources().getString(R.string.price_year, tier4Price));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because getDialog is only available once the dialog exists; touching
            // outside then cancels it.
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
