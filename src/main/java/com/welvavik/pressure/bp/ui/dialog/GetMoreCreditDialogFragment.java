/*
 * Offers more credit either through an ad driven by AdViewModel or through the billing screen, and
 * closes itself when the VIP type setting becomes 2. onCreateView creates the view model and
 * subscribes to the VIP-type and ad LiveData. It also picks which of two generate buttons is
 * visible from shouldShowAd. A click on the active generate button requests an ad and opens a
 * child loading dialog, which the ad-failed and ad-closed observers later dismiss.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.AdLogUtil;

public class GetMoreCreditDialogFragment extends BaseDialogFragment {
    private AdViewModel adViewModel;
    private FragmentDialogGetMoreCreditBinding binding;
    private AdLoadingDialogFragment loadingDialog;

    /**
     * The observers use the fragment itself as lifecycle owner, so they stop with the fragment
     * rather than with its view. Two observers share the VIP-type source: one may close the
     * dialog, and the other refreshes button visibility on every change.
     */
    private void observeData() {
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onCreditChanged);
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onCreditUpdated);
        adViewModel.getLoadFailed().observe(this, this::onAdLoadFailed);
        adViewModel.getAdClosed().observe(this, this::onLoadingFinished);
    }

    /**
     * isAdded stops a dismiss on a loading dialog that is not attached. The reference is cleared
     * in every case, so a later failure or close event does nothing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    private void onCreditChanged(final Integer credit) {
        try {
            if (binding == null) return;
            // A null Integer would throw while being unboxed for this comparison, and the catch
            // prints it instead of crashing.
            if (credit == 2) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCreditUpdated(final Integer credit) {
        updateVisibility();
    }

    private void onAdLoadFailed(final Boolean failed) {
        if (failed != null && failed) {
            Toast.makeText(getActivity(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
            AdLogUtil.log(StringDecoder.decode("", "") + failed);
            dismissLoadingDialog();
        }
    }

    private void onLoadingFinished(final Boolean finished) {
        if (finished != null && finished) {
            dismissLoadingDialog();
        }
    }

    private void onGetCreditClick(final View view) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // When shouldShowAd is true, this click only refreshes the buttons. The ad request runs in
        // the other branch, which also opens the loading dialog.
        if (adViewModel.shouldShowAd()) {
            updateVisibility();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(AppSettings.getCreditPoints(getContext()))
                    .append(StringDecoder.decode("", "")).append(AppSettings.getPurchaseCount(getContext()));
            adViewModel.loadAndShowAd(getActivity());
            showLoadingDialog();
        }
    }

    private void onUpgradeClick(final View view) {
        BillingActivity.startBillingForGuide(getContext(), StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }

    private void onCloseClick(final View view) {
        dismissAllowingStateLoss();
    }

    private void showLoadingDialog() {
        // The loading dialog is hosted in the child fragment manager, so it belongs to this dialog
        // and goes away with it.
        this.loadingDialog = AdLoadingDialogFragment.presentDialog(getChildFragmentManager());
    }

    /**
     * Exceptions from show, such as a commit after the host saved its state, are printed and the
     * dialog is not shown. show2 and showDialog simply delegate here.
     */
    public static void show(FragmentManager fm) {
        try {
            GetMoreCreditDialogFragment dialog = new GetMoreCreditDialogFragment();
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show2(FragmentManager fm) {
        show(fm);
    }

    public static void showDialog(FragmentManager fm) {
        show(fm);
    }

    private void updateVisibility() {
        // Exactly one of the two generate buttons is visible: generateBtnEnable when shouldShowAd
        // is true, otherwise generateBtn. Of the two, only generateBtn gets a click listener.
        if (adViewModel.shouldShowAd()) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            this.binding.generateBtnEnable.setVisibility(View.VISIBLE);
            this.binding.generateBtn.setVisibility(View.GONE);
        } else {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            this.binding.generateBtnEnable.setVisibility(View.GONE);
            this.binding.generateBtn.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_get_more_credit, container, false);
        // The view model must exist before observeData and updateVisibility, since both call it.
        // updateVisibility also reads binding, so the inflate has to come first.
        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        observeData();
        updateVisibility();
        binding.generateBtn.setOnClickListener(view -> onGetCreditClick(view));
        binding.generateRemoveAdsBtn.setOnClickListener(view -> onUpgradeClick(view));
        binding.dialogClose.setOnClickListener(view -> onCloseClick(view));
        return binding.getRoot();
    }
}
