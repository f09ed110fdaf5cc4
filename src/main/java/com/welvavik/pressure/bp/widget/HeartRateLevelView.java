/*
 * Shows one of three heart rate levels as a title, range and description, and moves a flag marker
 * under the matching level view. The constructor inflates the layout and starts at level 0.
 * setHeartRate converts a rate through HealthLevelUtils and passes the level to setLevel, which
 * fills the texts and re-anchors the flag. Tapping the title opens the heart rate level tips
 * dialog on the app's current activity.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ViewHeartRateLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bptracker.R;

public class HeartRateLevelView extends FrameLayout {
    private ViewHeartRateLevelBinding binding;

    /**
     * The only constructor; it expects layout attributes.
     */
    public HeartRateLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = ViewHeartRateLevelBinding.inflate(getContext().getSystemService(LayoutInflater.class), this, true);
        binding.levelTitle.setOnClickListener(view -> showLevelTips(view));
        // Fills the texts with the slow level before any data arrives.
        setLevel(0);
    }

    private static void showLevelTips(View view) {
        try {
            // Uses the app-wide current activity, not this view's context. Nothing is shown unless
            // that activity is a BaseActivity, and exceptions are printed and ignored.
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                LevelTipsDialogFragment.show(baseActivity.getSupportFragmentManager(), MainFunctionID.HEART_RATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeartRate(int heartRate) {
        int level = HealthLevelUtils.getHeartRateLevel(heartRate);
        setLevel(level);
    }

    public void setLevel(int level) {
        String title;
        String text;
        String range;
        int flagId;
        // 1 is normal, 2 is fast, and 0 or any other value falls to slow.
        switch (level) {
            case 1:
                title = getResources().getString(R.string.hr_level_normal);
                range = getResources().getString(R.string.hr_range_normal);
                text = getResources().getString(R.string.hr_desc_normal);
                flagId = R.id.view_hr_level_1;
                break;
            case 2:
                title = getResources().getString(R.string.hr_level_fast);
                range = getResources().getString(R.string.hr_range_fast);
                text = getResources().getString(R.string.hr_desc_fast);
                flagId = R.id.view_hr_level_2;
                break;
            case 0:
            default:
                title = getResources().getString(R.string.hr_level_slow);
                range = getResources().getString(R.string.hr_range_slow);
                text = getResources().getString(R.string.hr_desc_slow);
                flagId = R.id.view_hr_level_0;
                break;
        }
        binding.level.setText(title);
        binding.levelRange.setText(range);
        binding.levelDesc.setText(text);
        // The cast requires the flag to sit inside a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        // Constraining both start and end to the chosen view centers the flag under it.
        params.startToStart = flagId;
        params.endToEnd = flagId;
        // Setting the params again applies the new constraints.
        binding.levelFlag.setLayoutParams(params);
    }
}
