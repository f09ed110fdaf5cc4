/*
 * Shows a blood pressure category as a card: a level name, its range and a description from string
 * resources, plus a flag view moved onto one of six band views. The layout is inflated once in the
 * constructor and starts at level 0. setBloodPressure converts a reading to a level through
 * HealthLevelUtils, then setLevel fills the texts and repositions the flag. Tapping the title
 * opens a tips dialog on the current activity.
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
import com.welvavik.pressure.bp.databinding.ViewBloodPressureLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bptracker.R;

public class BloodPressureLevelView extends FrameLayout {

    /**
     * Created in init and used by setLevel, so setLevel depends on init having run.
     */
    private ViewBloodPressureLevelBinding binding;

    public BloodPressureLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with attach set to true adds the layout as this FrameLayout's child.
        binding = ViewBloodPressureLevelBinding.inflate(getContext().getSystemService(LayoutInflater.class), this, true);
        binding.levelTitle.setOnClickListener(BloodPressureLevelView::showLevelTips);
        // Fills the texts and places the flag before any reading is given.
        setLevel(0);
    }

    /**
     * Static because it uses only the app-wide current activity, not this view's context.
     */
    private static void showLevelTips(View v) {
        try {
            // Only a BaseActivity supplies the support fragment manager the dialog needs. Any
            // other activity, or none, means no dialog is shown.
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.show((((BaseActivity) activity).getSupportFragmentManager()), MainFunctionID.BLOOD_PRESSURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBloodPressure(int systolic, int diastolic) {
        setLevel(HealthLevelUtils.getBpLevel(systolic, diastolic));
    }

    public void setLevel(int level) {
        String levelText;
        String rangeText;
        String descText;
        // Defaults to the first band, so level 0 and any unknown level both point the flag there.
        int flagBgId = R.id.view_bp_level_0;
        switch (level) {
            // Any level outside 1..5, including negatives, falls to this case and shows the
            // hypotension texts.
            case 0:
            default:
                levelText = getResources().getString(R.string.bp_level_hypotension);
                rangeText = getResources().getString(R.string.bp_range_hypotension);
                descText = getResources().getString(R.string.bp_desc_hypotension);
                break;
            case 1:
                levelText = getResources().getString(R.string.bp_level_normal);
                rangeText = getResources().getString(R.string.bp_range_normal);
                descText = getResources().getString(R.string.bp_desc_normal);
                flagBgId = R.id.view_bp_level_1;
                break;
            case 2:
                levelText = getResources().getString(R.string.bp_level_elevated);
                rangeText = getResources().getString(R.string.bp_range_elevated);
                descText = getResources().getString(R.string.bp_desc_elevated);
                flagBgId = R.id.view_bp_level_2;
                break;
            case 3:
                levelText = getResources().getString(R.string.bp_level_hypertension_stage1);
                rangeText = getResources().getString(R.string.bp_range_hypertension_stage1);
                descText = getResources().getString(R.string.bp_desc_hypertension_stage1);
                flagBgId = R.id.view_bp_level_3;
                break;
            case 4:
                levelText = getResources().getString(R.string.bp_level_hypertension_stage2);
                rangeText = getResources().getString(R.string.bp_range_hypertension_stage2);
                descText = getResources().getString(R.string.bp_desc_hypertension_stage2);
                flagBgId = R.id.view_bp_level_4;
                break;
            case 5:
                levelText = getResources().getString(R.string.bp_level_hypertensive);
                rangeText = getResources().getString(R.string.bp_range_hypertensive);
                descText = getResources().getString(R.string.bp_desc_hypertensive);
                flagBgId = R.id.view_bp_level_5;
                break;
        }
        binding.level.setText(levelText);
        binding.levelRange.setText(rangeText);
        binding.levelDesc.setText(descText);

        // Constraining both the start and end of the flag to the chosen band view centers it
        // horizontally on that band. setLayoutParams is needed to apply the change.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        layoutParams.startToStart = flagBgId;
        layoutParams.endToEnd = flagBgId;
        binding.levelFlag.setLayoutParams(layoutParams);
    }
}
