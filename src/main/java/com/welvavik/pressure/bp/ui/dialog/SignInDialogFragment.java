/*
 * Shows a daily check-in dialog that grants a fixed number of credit points at most once per 24
 * hours. onCreateView binds the layout, gets the activity-scoped AiDoctorViewModel, observes the
 * shared time text, and sets the button state from the stored last sync time. Pressing collect
 * adds the credits, stamps the current time and re-runs updateSignInState, which disables the
 * button and starts the view model countdown. The countdown text reaches the six digit views
 * through the AppSettings events LiveData, not through this class.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorViewModel;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bptracker.R;

public class SignInDialogFragment extends BaseDialogFragment {
    private FragmentDialogSignInBinding binding;
    private DismissListener dismissListener;
    private AiDoctorViewModel viewModel;
    /**
     * Credits granted per collect; also filled into the ai_doctor_sign_in_getcredit text in both
     * states.
     */
    private static final int signInCredit = 5;

    private void initViewModel() {
        // Scoped to the activity, so the countdown state is shared with other fragments of the
        // same activity rather than owned by this dialog.
        viewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        AppSettings.getInstance().events.getTimeText().observe(this, this::showSignInCode);
    }

    private void updateSignInState() {
        long lastTime = AppSettings.getLastSyncTime(getContext());
        long now = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms; collecting is allowed only once strictly more than
        // a full day has passed since the last stamp.
        if (now - lastTime > 24 * 60 * 60 * 1000) {
            binding.signInCreditCount.setText(getResources().getString(R.string.ai_doctor_sign_in_getcredit, String.valueOf(signInCredit)));
            binding.btnCollectCountdown.setVisibility(View.GONE);
            binding.btnCollect.setEnabled(true);
            binding.btnCollect.setClickable(true);
        } else {
            binding.signInCreditCount.setText(getResources().getString(R.string.ai_doctor_sign_in_getcredit, String.valueOf(signInCredit)));
            binding.btnCollectCountdown.setVisibility(View.VISIBLE);
            binding.btnCollect.setEnabled(false);
            binding.btnCollect.setClickable(false);
            if (viewModel != null) {
                // The countdown target is the moment collecting becomes allowed again, e.g. a
                // stamp at T gives T + 86,400,000.
                viewModel.startCountdown(lastTime + 24 * 60 * 60 * 1000);
            }
        }
    }

    /**
     * Only input that is exactly six characters after the separator is removed updates the views.
     * For example, text reducing to "235959" shows 2 and 3 as hours, 5 and 9 as minutes, and 5 and
     * 9 as seconds; other lengths leave the previous digits in place.
     */
    private void showSignInCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            code = code.replace(StringDecoder.decode("", ""), "");
            char[] chars = code.toCharArray();
            if (chars.length == 6) {
                binding.countdownHStart.setText(String.valueOf(chars[0]));
                binding.countdownHEnd.setText(String.valueOf(chars[1]));
                binding.countdownMStart.setText(String.valueOf(chars[2]));
                binding.countdownMEnd.setText(String.valueOf(chars[3]));
                binding.countdownSStart.setText(String.valueOf(chars[4]));
                binding.countdownSEnd.setText(String.valueOf(chars[5]));
            }
        }
    }

    /**
     * The order matters: credits are added and the time stamped before updateSignInState, so the
     * refresh sees the new stamp and switches to the disabled countdown state.
     */
    private void onSignInClick(View view) {
        AppSettings.addCreditPoints(getContext(), signInCredit);
        AppSettings.updateLastSyncTime(getContext());
        updateSignInState();
    }

    public interface DismissListener {
        void onDismiss();
    }
    public static void showSignInDialog(FragmentManager fragmentManager, DismissListener listener) {
        try {
            SignInDialogFragment dialogFragment = new SignInDialogFragment();
            // Assigned only here, so an instance created any other way has a null listener, which
            // the close handler checks for.
            dialogFragment.dismissListener = listener;
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_sign_in, container, false);
        // Must run before updateSignInState, which reads viewModel to start the countdown.
        initViewModel();
        updateSignInState();
        binding.btnCollect.setOnClickListener(this::onSignInClick);
        binding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null) {
                    // The listener is notified before the dismiss, and only from the close button,
                    // not from other ways of dismissing the dialog.
                    dismissListener.onDismiss();
                }
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

}
