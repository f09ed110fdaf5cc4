/*
 * Handles the set-alarm dialog's results for a BloodSugarDetailFragment, working through the
 * fragment's package-visible binding. Saving sends the user to the system notification settings
 * when the app's notifications are off. Dismissing shows the fragment's alarm hint bubble with a
 * float animation and hides it again 3.5 seconds later.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bptracker.R;

class AlarmCallback implements SetAlarmDialogFragment.Callback {
    private final BloodSugarDetailFragment fragment;

    AlarmCallback(final BloodSugarDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaved(AlarmModel model) {
        // This runs only when notifications are disabled; otherwise saving changes nothing here.
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            SystemUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDeleted() {

    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            // The delayed hide checks binding again before it touches the bubble.
            ThreadUtils.postDelayed(this::hideAlarmHint, 3500L);
        }
    }

    private void hideAlarmHint() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

}
