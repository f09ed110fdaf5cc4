/*
 * Shows a BMI level card inflated from its view-binding layout: a level title, a range text, an
 * empty description, and a flag image moved under the marker view for the level. setBmi turns a
 * BMI value into a level through HealthLevelUtils and passes it to setLevel, which updates the
 * texts and the flag's constraints. Tapping the title row opens a level tips dialog on the app's
 * current activity.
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
import com.welvavik.pressure.bp.databinding.ViewWeightBmiLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bptracker.R;

public class WeightBmiLevelView extends FrameLayout {

    private ViewWeightBmiLevelBinding binding;

    /**
     * The only constructor takes an AttributeSet, so the view is created from a layout.
     */
    public WeightBmiLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    /**
     * Inflates and attaches the layout to this frame, wires the title click, and shows level 0
     * until a BMI is set.
     */
    private void initView() {
        // 初始化控件引用
        LayoutInflater inflater = getContext().getSystemService(LayoutInflater.class);
        binding = ViewWeightBmiLevelBinding.inflate(inflater, this, true);
        binding.lyLevelTitle.setOnClickListener(WeightBmiLevelView::showTips);

        // 初始化默认值
        setLevel(0);
    }

    /**
     * A static handler that ignores the clicked view and looks up the current activity from App.
     * The dialog opens only when that activity is a BaseActivity, and any exception is printed
     * without further action.
     */
    private static void showTips(View view) {
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.show(((BaseActivity) activity).getSupportFragmentManager(), MainFunctionID.WEIGHT_BMI);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBmi(float bmi) {
        setLevel(HealthLevelUtils.getBmiLevel(bmi));
    }

    /**
     * The defaults before the switch are the level 0 values, so any level outside 0..7 shows as
     * level 0.
     */
    public void setLevel(int level) {
        String levelTitle = getResources().getString(R.string.bmi_level_very_severely_underweight);
        String levelDesc = StringDecoder.decode("", "");
        int levelResId = R.id.view_bmi_level_0;
        switch (level) {
            case 0:
                levelTitle = getResources().getString(R.string.bmi_level_very_severely_underweight);
                levelDesc = StringDecoder.decode("", "");
                break;
            case 1:
                levelTitle = getResources().getString(R.string.bmi_level_severely_underweight);
                levelDesc = StringDecoder.decode("", "");
                levelResId = R.id.view_bmi_level_1;
                break;
            case 2:
                levelTitle = getResources().getString(R.string.bmi_level_underweight);
                levelDesc = StringDecoder.decode("", "");
                levelResId = R.id.view_bmi_level_2;
                break;
            case 3:
                levelTitle = getResources().getString(R.string.bmi_level_normal);
                levelDesc = StringDecoder.decode("", "");
                levelResId = R.id.view_bmi_level_3;
                break;
            case 4:
                levelTitle = getResources().getString(R.string.bmi_level_overweight);
                levelDesc = StringDecoder.decode("", "");
                levelResId = R.id.view_bmi_level_4;
                break;
            case 5:
                levelTitle = getResources().getString(R.string.bmi_level_obese_class1);
                levelDesc = StringDecoder.decode("", "");
                levelResId = R.id.view_bmi_level_5;
                break;
            case 6:
                levelTitle = getResources().getString(R.string.bmi_level_obese_class2);
                levelDesc = StringDecoder.decode("", "");
                levelResId = R.id.view_bmi_level_6;
                break;
            case 7:
                levelTitle = getResources().getString(R.string.bmi_level_obese_class3);
                levelDesc = StringDecoder.decode("", "");
                levelResId = R.id.view_bmi_level_7;
                break;
        }
        binding.tvLevel.setText(levelTitle);
        binding.tvLevelRange.setText(levelDesc);
        // The description text is always cleared.
        binding.tvLevelDesc.setText("");
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) binding.ivLevelFlag.getLayoutParams();
        // Constraining both start and end to the same marker view centers the flag horizontally on
        // it. setLayoutParams applies the change to the layout.
        layoutParams.startToStart = levelResId;
        layoutParams.endToEnd = levelResId;
        binding.ivLevelFlag.setLayoutParams(layoutParams);
    }


}
