/*
 * Shows a blood sugar category: a level name, a range text and a flag view aligned with one of
 * four band views, plus a button that opens the target-range editor. setBloodSugar asks
 * HealthLevelUtils for the level of a reading in a given measuring state and lets setLevel fill
 * the name and move the flag. It then writes the range text, and that order matters because
 * setLevel clears the range text.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ViewBloodSugarLevelBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.EditTargetRangeActivity;
import com.welvavik.pressure.bptracker.R;

public class BloodSugarLevelView extends FrameLayout {

    /**
     * Created in init; setLevel and setBloodSugar depend on it.
     */
    private ViewBloodSugarLevelBinding binding;

    public BloodSugarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = ViewBloodSugarLevelBinding.inflate(getContext().getSystemService(LayoutInflater.class), this, true);
        binding.editRangeButton.setOnClickListener(this::openTargetRangeEditor);
        // Starts on level 0 so the name and flag are set before any reading arrives.
        setLevel(0);
    }

    private void openTargetRangeEditor(View v) {
        // Uses this view's own context to launch the editor screen.
        EditTargetRangeActivity.start(getContext());
    }

    public void setBloodSugar(@BloodSugarState int state, float value, @BloodSugarUnit int unit) {
        setLevel(HealthLevelUtils.getBloodSugarLevel(getContext(), value, state));
        binding.levelRange.setText(HealthLevelUtils.getBloodSugarRange(getContext(), value, state, unit));
    }

    public void setLevel(int level) {
        String levelText;
        // Default band for level 0 and for any level outside 1..3.
        int flagBgId = R.id.view_bs_level_0;
        switch (level) {
            case 0:
            default:
                levelText = getResources().getString(R.string.bs_level_low);
                break;
            case 1:
                levelText = getResources().getString(R.string.bs_level_normal);
                flagBgId = R.id.view_bs_level_1;
                break;
            case 2:
                levelText = getResources().getString(R.string.bs_level_pre_diabetes);
                flagBgId = R.id.view_bs_level_2;
                break;
            case 3:
                levelText = getResources().getString(R.string.bs_level_diabetes);
                flagBgId = R.id.view_bs_level_3;
                break;
        }
        binding.level.setText(levelText);
        // Cleared here so a direct setLevel call shows no stale range; setBloodSugar writes the
        // range afterwards.
        binding.levelRange.setText("");

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        // Constraining both edges to the chosen band view centers the flag horizontally on it.
        layoutParams.startToStart = flagBgId;
        layoutParams.endToEnd = flagBgId;
        binding.levelFlag.setLayoutParams(layoutParams);
    }
}
