package com.welvavik.pressure.bp.ui.bmi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;
import com.welvavik.pressure.bptracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * BMI and its level for weight and height entered in either unit system. The Add BMI screen and its two unit pickers are
 * data-binding layouts whose tags are hidden (DataBinderMapperImpl stops them in inflate), so the test begins behind that
 * stop: it holds the record as AddWeightBmiActivity.refreshValues does, enters imperial values through the conversions
 * BodyWeightDialogPicker/BodyHeightDialogPicker.onValueChanged use, and reads the pickers' rulers in imperial units.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiEntryTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static int flagBand(WeightBmiLevelView view) {
        View flag = view.findViewById(R.id.iv_level_flag);
        return ((ConstraintLayout.LayoutParams) flag.getLayoutParams()).startToStart;
    }

    /** Draws a ruler once, as the picker's dialog does; the ruler then reports the reading under its centre line. */
    private static void draw(View ruler) {
        ruler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 1080, 600);
        ruler.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void bmiAndLevelForWeightAndHeightInBothUnitSystems() {
        WeightBmiLevelView levelView = new WeightBmiLevelView(activity, null);
        BmiRecordModel record = new BmiRecordModel();

        // metric: 95 kg, 175 cm
        record.setWeight(95f);
        record.setHeight(175f);
        assertEquals(31.02f, record.getBmi(), 0.01f);
        levelView.setBmi(record.getBmi());
        assertEquals(R.id.view_bmi_level_5, flagBand(levelView)); // obese class I

        // imperial: 154.32 lb, 5.75 ft, stored in kg and cm
        record.setWeight(UnitUtils.poundsToKilograms(154.32f));
        record.setHeight(UnitUtils.feetToCentimeters(5.75f));
        assertEquals(70f, record.getWeight(), 0.01f);
        assertEquals(175.26f, record.getHeight(), 0.01f);
        assertEquals(22.79f, record.getBmi(), 0.01f);
        levelView.setBmi(record.getBmi());
        assertEquals(R.id.view_bmi_level_3, flagBand(levelView)); // normal

        // the pickers' rulers, set to imperial, show the stored record in pounds and feet
        float[] shown = new float[2];
        BodyWeightValueView weightRuler = new BodyWeightValueView(activity);
        weightRuler.setCallback(value -> shown[0] = value);
        weightRuler.setValue(record.getWeight(), false);
        draw(weightRuler);
        BodyHeightValueView heightRuler = new BodyHeightValueView(activity);
        heightRuler.setCallback(value -> shown[1] = value);
        heightRuler.setValue(record.getHeight(), false);
        draw(heightRuler);
        assertEquals(154.32f, shown[0], 0.01f);
        assertEquals(5.75f, shown[1], 0.001f);
    }
}
