/*
 * Checks the health level bands for BMI, heart rate and blood sugar against the result model built
 * for each level. For the same value, the level number, colour and advice resources on a result
 * screen must match the bar and level view. Resource ids are turned back into entry names through
 * the application's Resources, so advice titles and descriptions can be matched by their level
 * suffix.
 */
package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.Pair;

import com.welvavik.pressure.bp.beans.HealthLevelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthLevelUtilsTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Level part of a resource name: "bmi_level_obese_class2" -> "obese_class2". */
    private String levelOf(int resId, String prefix) {
        // Cuts off the first prefix.length() characters without checking that they match, so
        // callers must pass the prefix the entry name really starts with.
        return res.getResourceEntryName(resId).substring(prefix.length());
    }

    @Test
    public void bmiBandsAndTheResultModelAgree() {
        // Values sit on both sides of each band edge, so each cut point is checked: 18.4 is level
        // 2 and 18.5 is level 3, and 40 or more is level 7.
        float[] values = {15.9f, 16f, 16.9f, 17f, 18.4f, 18.5f, 24.9f, 25f, 29.9f, 30f, 34.9f, 35f, 39.9f, 40f, 55f};
        int[] levels = {0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7};
        for (int i = 0; i < values.length; i++) {
            int level = HealthLevelUtils.getBmiLevel(values[i]);
            assertEquals("BMI " + values[i], levels[i], level);
            Pair<Integer, Integer> color = HealthLevelUtils.getBmiLevelColor(values[i]);
            HealthLevelModel model = HealthLevelUtils.getBmiLevelModel(level);
            // the result screen shows the model: its level and colour are those of the bar and the level view
            assertEquals("BMI " + values[i], level, model.getHealthLevel());
            // Pair.second is the colour the bar uses for the value; it must equal the colour of
            // the model built from the computed level.
            assertEquals("BMI " + values[i], (int) color.second, model.getLevelColor());
        }
        assertEquals("obese_class3", levelOf(HealthLevelUtils.getBmiLevelModel(7).getLevelText(), "bmi_level_"));
    }

    @Test
    public void eachResultModelGivesTheAdviceOfItsOwnLevel() {
        // Blood sugar models are checked for levels 0 to 3. For each, the description and title
        // arrays must name the same level and hold the same number of entries, so each title has a
        // description.
        for (int level = 0; level < 4; level++) {
            HealthLevelModel model = HealthLevelUtils.getBloodSugarLevelModel(level);
            assertEquals(level, model.getHealthLevel());
            assertEquals(levelOf(model.getAdviceDescArr(), "bs_advice_desc_"),
                    levelOf(model.getAdviceTitleArr(), "bs_advice_title_"));
            assertEquals(res.getStringArray(model.getAdviceDescArr()).length,
                    res.getStringArray(model.getAdviceTitleArr()).length);
        }
        // BMI models are checked for levels 0 to 7, but only for matching level names, not array
        // lengths.
        for (int level = 0; level < 8; level++) {
            HealthLevelModel model = HealthLevelUtils.getBmiLevelModel(level);
            assertEquals(levelOf(model.getAdviceDescArr(), "bmi_advice_desc_"),
                    levelOf(model.getAdviceTitleArr(), "bmi_advice_title_"));
        }
    }

    @Test
    public void heartRateBands() {
        // 59 and 60, then 100 and 101, sit on the two band edges: below 60 is level 0, 60 through
        // 100 is level 1, and above 100 is level 2.
        assertEquals(0, HealthLevelUtils.getHeartRateLevel(59));
        assertEquals(1, HealthLevelUtils.getHeartRateLevel(60));
        assertEquals(1, HealthLevelUtils.getHeartRateLevel(100));
        assertEquals(2, HealthLevelUtils.getHeartRateLevel(101));
        // One pulse from each band, checking that the bar colour and the colour of the model built
        // from the computed level agree.
        for (int bpm : new int[]{40, 75, 130}) {
            HealthLevelModel model = HealthLevelUtils.getHeartRateLevelModel(HealthLevelUtils.getHeartRateLevel(bpm));
            assertEquals((int) HealthLevelUtils.getHeartRateLevelColor(bpm).second, model.getLevelColor());
        }
    }
}
