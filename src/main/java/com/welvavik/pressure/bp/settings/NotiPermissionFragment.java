/*
 * Asks for the permissions in the permissions array and then leaves, either to the main screen
 * when started from splash or by simply finishing. A tap on the next button proceeds at once when
 * everything is already granted. Otherwise it requests with code 11 if a rationale is already due,
 * or with code 10 if not. A result either proceeds, or, after a code-10 denial with no rationale
 * due, opens the notification settings and arms returnedFromSettings so that the next onResume
 * proceeds.
 */
package com.welvavik.pressure.bp.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentNotiPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bptracker.R;

public class NotiPermissionFragment extends BaseFragment {

    /**
     * Request code used when no rationale was due before asking; only a result with this code can
     * lead to the settings path.
     */
    private final int requestCodeDefault = 10;
    /**
     * Request code used when a rationale was due before asking; any result with this code
     * proceeds, granted or not.
     */
    private final int requestCodeWithRationale = 11;
    private FragmentNotiPermissionBinding binding;
    private final String[] permissions = new String[]{
            StringDecoder.decode("",
                    "")};
    private boolean fromSplash = false;
    /**
     * Set shortly after the settings screen is opened and read by onResume.
     */
    private boolean returnedFromSettings = false;

    /**
     * The flag is kept in a field rather than in the fragment arguments.
     */
    public static NotiPermissionFragment newInstance(boolean fromSplash) {
        NotiPermissionFragment fragment = new NotiPermissionFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentNotiPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code are ignored.
        if (requestCode == requestCodeDefault || requestCode == requestCodeWithRationale) {
            if (hasAllPermissions()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",
                        ""));
                proceedToMain();
            } else if (requestCode == requestCodeWithRationale || shouldShowRationale()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",
                        ""));
                proceedToMain();
            } else {
                // Denied with code 10 and no rationale due now: the user is sent to the
                // notification settings instead.
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",
                        ""));
                SystemUtils.openNotificationSettings(getContext());
                // The flag is set 100 ms later rather than here; once it is true, the next
                // onResume calls proceedToMain.
                ThreadUtils.postDelayed(this::onSettingsReturned, 100L);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Proceeds whether or not the permission was actually granted in settings.
        if (returnedFromSettings) {
            proceedToMain();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvAllowNoti.setText(Html.fromHtml(getString(R.string.allow_noti)));
        binding.btnNext.setOnClickListener(this::onAllowClicked);
    }

    private void onAllowClicked(View btn) {
        if (hasAllPermissions()) {
            proceedToMain();
            return;
        }
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",
                ""));
        requestPermissions(permissions,
                shouldShowRationale() ? requestCodeWithRationale : requestCodeDefault);
    }

    private boolean hasAllPermissions() {
        // An empty array counts as all granted.
        for (int i = 0; i < permissions.length; i++) {
            // check whether the permission has been granted
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void proceedToMain() {
        // Only the splash flow clears the banner setting and opens the measuring screen; in both
        // cases the host activity then finishes.
        if (fromSplash) {
            AppSettings.clearBanner(getContext());
            MainActivity.launchMeasureHr(getContext());
        }
        finishActivity();
    }

    private boolean shouldShowRationale() {
        // Returns true as soon as any one permission wants a rationale.
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void onSettingsReturned() {
        returnedFromSettings = true;
    }
}
