/*
 * Shows a dialog whose only content is the ad-loading layout. presentDialog hands the instance
 * back so the caller can dismiss it once loading ends.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bptracker.R;

public class AdLoadingDialogFragment extends BaseDialogFragment {

    private FragmentDialogAdLoadingBinding binding;

    /**
     * Returns the instance even when show throws, for example after the manager's state has been
     * saved, so the caller may hold a dialog that never appeared.
     */
    public static AdLoadingDialogFragment presentDialog(FragmentManager fragmentManager) {
        AdLoadingDialogFragment instance = new AdLoadingDialogFragment();
        try {
            instance.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the dialog framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ad_loading,
                container,
                false);
        return binding.getRoot();
    }
}
