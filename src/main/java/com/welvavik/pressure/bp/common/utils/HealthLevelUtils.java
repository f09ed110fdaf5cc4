/*
 * Maps raw health readings to numbered levels and to the resources that describe each level. The
 * readings are a BMI value, a systolic/diastolic pair, a blood sugar value with its measurement
 * state, and beats per minute. Each measure follows one pattern: a classifier returns the level
 * number, a model builder turns that number into a HealthLevelModel, and helpers classify a value
 * and return either a (level, color resource) Pair or a localized string read through a Context.
 * The BMI and heart rate helpers repeat their thresholds inline, so moving a boundary means
 * editing every helper of that measure. Blood pressure helpers all go through getBpLevel, and
 * blood sugar helpers each read their thresholds from AppSettings.getRange for the given state.
 * The class has no fields, and every method is static, so calls need no order.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HealthType;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

/**
 * The level number links the methods: a classifier's result can be passed to the matching builder.
 * For example, getBmiLevelModel(getBmiLevel(22f)) yields the level 3 normal model, and
 * getHeartRateLevelModel(getHeartRateLevel(72)) yields the NORMAL model.
 */
public class HealthLevelUtils {
    /**
     * 根据首页功能的ID获取对应的文字
     *
     * @param functionId 首页功能ID
     * @return 对应的文字
     */
    public static String getMainFunctionLabel(@MainFunctionID int functionId) {
        String label;
        // Each of the six listed home-function ids gets its label from StringDecoder.decode. Any
        // other id falls to the default branch and returns an empty label rather than null, so a
        // caller can show the result without a null check.
        switch (functionId) {
            case MainFunctionID.BLOOD_PRESSURE: {
                label = StringDecoder.decode("", "");
                break;
            }
            case MainFunctionID.BLOOD_SUGAR: {
                label = StringDecoder.decode("", "");
                break;
            }
            case MainFunctionID.HEART_RATE: {
                label = StringDecoder.decode("", "");
                break;
            }
            case MainFunctionID.WEIGHT_BMI: {
                label = StringDecoder.decode("", "");
                break;
            }
            case MainFunctionID.WATER_TRACKER: {
                label = StringDecoder.decode("", "");
                break;
            }
            case MainFunctionID.FOOD_SCANNER: {
                label = StringDecoder.decode("", "");
                break;
            }
            default: {
                label = "";
                break;
            }
        }
        return label;
    }

    /**
     * 根据BMI等级的ID（0-7）获取所有等级相关的资料封装的实例
     *
     * @param id BMI等级的ID
     * @return 所有等级相关的资料封装的实例
     */
    public static HealthLevelModel getBmiLevelModel(@HealthLevel int id) {
        // Only a case from 0 to 7 replaces this null, so any other id returns null and callers
        // must check the result before reading it.
        HealthLevelModel model = null;
        switch (id) {
            case 0: {
                // The arguments are the type, the level number, the color resource, then string
                // resources for the level name, range text and description, then array resources
                // for advice titles and advice texts. Each case keeps the level number equal to
                // its case label and to the suffix of its color id, so a model agrees with the
                // pair getBmiLevelColor returns for the same level.
                model = new HealthLevelModel(
                        HealthType.BMI,
                        0,
                        R.color.color_bmi_level_0,
                        R.string.bmi_level_very_severely_underweight,
                        R.string.bmi_range_very_severely_underweight,
                        R.string.bmi_desc_very_severely_underweight,
                        R.array.bmi_advice_title_very_severely_underweight,
                        R.array.bmi_advice_desc_very_severely_underweight);
                break;
            }
            case 1: {
                model = new HealthLevelModel(
                        HealthType.BMI,
                        1,
                        R.color.color_bmi_level_1,
                        R.string.bmi_level_severely_underweight,
                        R.string.bmi_range_severely_underweight,
                        R.string.bmi_desc_severely_underweight,
                        R.array.bmi_advice_title_severely_underweight,
                        R.array.bmi_advice_desc_severely_underweight);
                break;
            }
            case 2: {
                model = new HealthLevelModel(
                        HealthType.BMI,
                        2,
                        R.color.color_bmi_level_2,
                        R.string.bmi_level_underweight,
                        R.string.bmi_range_underweight,
                        R.string.bmi_desc_underweight,
                        R.array.bmi_advice_title_underweight,
                        R.array.bmi_advice_desc_underweight);
                break;
            }
            case 3: {
                model = new HealthLevelModel(
                        HealthType.BMI,
                        3,
                        R.color.color_bmi_level_3,
                        R.string.bmi_level_normal,
                        R.string.bmi_range_normal,
                        R.string.bmi_desc_normal,
                        R.array.bmi_advice_title_normal,
                        R.array.bmi_advice_desc_normal);
                break;
            }
            case 4: {
                model = new HealthLevelModel(
                        HealthType.BMI,
                        4,
                        R.color.color_bmi_level_4,
                        R.string.bmi_level_overweight,
                        R.string.bmi_range_overweight,
                        R.string.bmi_desc_overweight,
                        R.array.bmi_advice_title_overweight,
                        R.array.bmi_advice_desc_overweight);
                break;
            }
            case 5: {
                model = new HealthLevelModel(
                        HealthType.BMI,
                        5,
                        R.color.color_bmi_level_5,
                        R.string.bmi_level_obese_class1,
                        R.string.bmi_range_obese_class1,
                        R.string.bmi_desc_obese_class1,
                        R.array.bmi_advice_title_obese_class1,
                        R.array.bmi_advice_desc_obese_class1);
                break;
            }
            case 6: {
                model = new HealthLevelModel(
                        HealthType.BMI,
                        6,
                        R.color.color_bmi_level_6,
                        R.string.bmi_level_obese_class2,
                        R.string.bmi_range_obese_class2,
                        R.string.bmi_desc_obese_class2,
                        R.array.bmi_advice_title_obese_class2,
                        R.array.bmi_advice_desc_obese_class2);
                break;
            }
            case 7: {
                model = new HealthLevelModel(
                        HealthType.BMI,
                        7,
                        R.color.color_bmi_level_7,
                        R.string.bmi_level_obese_class3,
                        R.string.bmi_range_obese_class3,
                        R.string.bmi_desc_obese_class3,
                        R.array.bmi_advice_title_obese_class3,
                        R.array.bmi_advice_desc_obese_class3);
                break;
            }
        }
        return model;
    }

    /**
     * 根据BMI值获取等级ID
     *
     * @param BMIValue BMI值
     * @return BMI等级的ID
     */
    @HealthLevel
    public static int getBmiLevel(float BMIValue) {
        int level = 0;
        // Bands are half-open with the lower bound included: below 16 is 0, 16 up to 17 is 1, 17
        // up to 18.5 is 2, 18.5 up to 25 is 3, 25 up to 30 is 4, 30 up to 35 is 5, 35 up to 40 is
        // 6, and 40 or more is 7. So 18.5 gives 3, 24.99 gives 3 and 25 gives 4. Negative values
        // give 0, and NaN fails every comparison and ends at 7.
        if (BMIValue < 16) {
            level = 0;
        } else if (BMIValue < 17) {
            level = 1;
        } else if (BMIValue < 18.5F) {
            level = 2;
        } else if (BMIValue < 25) {
            level = 3;
        } else if (BMIValue < 30) {
            level = 4;
        } else if (BMIValue < 35) {
            level = 5;
        } else if (BMIValue < 40) {
            level = 6;
        } else {
            level = 7;
        }
        return level;
    }

    /**
     * Returns (level, color resource id) using its own copy of the getBmiLevel thresholds instead
     * of calling it. A boundary moved in one place has to be moved here too, or level and color
     * disagree near that edge. For example, 29.9 gives (4, color_bmi_level_4) and 30 gives (5,
     * color_bmi_level_5).
     */
    public static Pair<Integer, Integer> getBmiLevelColor(float BMIValue) {
        Pair<Integer, Integer> pair;
        if (BMIValue < 16) {
            pair = new Pair<>(0, R.color.color_bmi_level_0);
        } else if (BMIValue < 17) {
            pair = new Pair<>(1, R.color.color_bmi_level_1);
        } else if (BMIValue < 18.5F) {
            pair = new Pair<>(2, R.color.color_bmi_level_2);
        } else if (BMIValue < 25) {
            pair = new Pair<>(3, R.color.color_bmi_level_3);
        } else if (BMIValue < 30) {
            pair = new Pair<>(4, R.color.color_bmi_level_4);
        } else if (BMIValue < 35) {
            pair = new Pair<>(5, R.color.color_bmi_level_5);
        } else if (BMIValue < 40) {
            pair = new Pair<>(6, R.color.color_bmi_level_6);
        } else {
            pair = new Pair<>(7, R.color.color_bmi_level_7);
        }
        return pair;
    }

    /**
     * 根据BMI值获取等级对应的描述字符串
     *
     * @param context  Context接口的实例
     * @param BMIValue BMI值
     * @return BMI等级对应的描述字符串
     */
    public static String getBmiDesc(Context context, float BMIValue) {
        String desc;
        // Uses the same eight bands as getBmiLevel and resolves the text through the context's
        // resources, so it follows the device locale. Every branch calls context.getResources(),
        // so a null context throws NullPointerException whatever the value.
        if (BMIValue < 16) {
            desc = context.getResources().getString(R.string.bmi_desc_very_severely_underweight);
        } else if (BMIValue < 17) {
            desc = context.getResources().getString(R.string.bmi_desc_severely_underweight);
        } else if (BMIValue < 18.5F) {
            desc = context.getResources().getString(R.string.bmi_desc_underweight);
        } else if (BMIValue < 25) {
            desc = context.getResources().getString(R.string.bmi_desc_normal);
        } else if (BMIValue < 30) {
            desc = context.getResources().getString(R.string.bmi_desc_overweight);
        } else if (BMIValue < 35) {
            desc = context.getResources().getString(R.string.bmi_desc_obese_class1);
        } else if (BMIValue < 40) {
            desc = context.getResources().getString(R.string.bmi_desc_obese_class2);
        } else {
            desc = context.getResources().getString(R.string.bmi_desc_obese_class3);
        }
        return desc;
    }

    /**
     * Returns the fixed range text for the band holding the value, with the thresholds repeated
     * inline. For example, 17 gives bmi_range_underweight, the band that starts at 17, not the
     * severely underweight one that ends there.
     */
    public static String getBmiRange(Context context, float BMIValue) {
        String range;
        if (BMIValue < 16) {
            range = context.getResources().getString(R.string.bmi_range_very_severely_underweight);
        } else if (BMIValue < 17) {
            range = context.getResources().getString(R.string.bmi_range_severely_underweight);
        } else if (BMIValue < 18.5F) {
            range = context.getResources().getString(R.string.bmi_range_underweight);
        } else if (BMIValue < 25) {
            range = context.getResources().getString(R.string.bmi_range_normal);
        } else if (BMIValue < 30) {
            range = context.getResources().getString(R.string.bmi_range_overweight);
        } else if (BMIValue < 35) {
            range = context.getResources().getString(R.string.bmi_range_obese_class1);
        } else if (BMIValue < 40) {
            range = context.getResources().getString(R.string.bmi_range_obese_class2);
        } else {
            range = context.getResources().getString(R.string.bmi_range_obese_class3);
        }
        return range;
    }

    /**
     * Returns the localized band name. A value of 40 or more, and NaN, all give the obese class 3
     * name because they reach the final else.
     */
    public static String getBmiLevelName(Context context, float BMIValue) {
        String name;
        if (BMIValue < 16) {
            name = context.getResources().getString(R.string.bmi_level_very_severely_underweight);
        } else if (BMIValue < 17) {
            name = context.getResources().getString(R.string.bmi_level_severely_underweight);
        } else if (BMIValue < 18.5F) {
            name = context.getResources().getString(R.string.bmi_level_underweight);
        } else if (BMIValue < 25) {
            name = context.getResources().getString(R.string.bmi_level_normal);
        } else if (BMIValue < 30) {
            name = context.getResources().getString(R.string.bmi_level_overweight);
        } else if (BMIValue < 35) {
            name = context.getResources().getString(R.string.bmi_level_obese_class1);
        } else if (BMIValue < 40) {
            name = context.getResources().getString(R.string.bmi_level_obese_class2);
        } else {
            name = context.getResources().getString(R.string.bmi_level_obese_class3);
        }
        return name;
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * 根据血压等级的ID（0-5）获取所有等级相关的资料封装的实例
     *
     * @param id 血压等级的ID
     * @return 所有等级相关的资料封装的实例
     */
    public static HealthLevelModel getBpLevelModel(@PeriodDef int id) {
        // Stays null unless id is 0 to 5, which are the values getBpLevel can return.
        HealthLevelModel model = null;
        switch (id) {
            case 0: {
                // Uses the same argument layout as the BMI models but with type BLOOD_PRESSURE.
                // Levels run from hypotension at 0 through normal, elevated and the two
                // hypertension stages to the highest band at 5.
                model =
                        new HealthLevelModel(
                                HealthType.BLOOD_PRESSURE,
                                0,
                                R.color.color_bp_level_0,
                                R.string.bp_level_hypotension,
                                R.string.bp_range_hypotension,
                                R.string.bp_desc_hypotension,
                                R.array.bp_advice_title_hypotension,
                                R.array.bp_advice_desc_hypotension);
                break;
            }
            case 1: {
                model =
                        new HealthLevelModel(
                                HealthType.BLOOD_PRESSURE,
                                1,
                                R.color.color_bp_level_1,
                                R.string.bp_level_normal,
                                R.string.bp_range_normal,
                                R.string.bp_desc_normal,
                                R.array.bp_advice_title_normal,
                                R.array.bp_advice_desc_normal);
                break;
            }
            case 2: {
                model =
                        new HealthLevelModel(
                                HealthType.BLOOD_PRESSURE,
                                2,
                                R.color.color_bp_level_2,
                                R.string.bp_level_elevated,
                                R.string.bp_range_elevated,
                                R.string.bp_desc_elevated,
                                R.array.bp_advice_title_elevated,
                                R.array.bp_advice_desc_elevated);
                break;
            }
            case 3: {
                model =
                        new HealthLevelModel(
                                HealthType.BLOOD_PRESSURE,
                                3,
                                R.color.color_bp_level_3,
                                R.string.bp_level_hypertension_stage1,
                                R.string.bp_range_hypertension_stage1,
                                R.string.bp_desc_hypertension_stage1,
                                R.array.bp_advice_title_hypertension_stage1,
                                R.array.bp_advice_desc_hypertension_stage1);
                break;
            }
            case 4: {
                model =
                        new HealthLevelModel(
                                HealthType.BLOOD_PRESSURE,
                                4,
                                R.color.color_bp_level_4,
                                R.string.bp_level_hypertension_stage2,
                                R.string.bp_range_hypertension_stage2,
                                R.string.bp_desc_hypertension_stage2,
                                R.array.bp_advice_title_hypertension_stage2,
                                R.array.bp_advice_desc_hypertension_stage2);
                break;
            }
            case 5: {
                model =
                        new HealthLevelModel(
                                HealthType.BLOOD_PRESSURE,
                                5,
                                R.color.color_bp_level_5,
                                R.string.bp_level_hypertensive,
                                R.string.bp_range_hypertensive,
                                R.string.bp_desc_hypertensive,
                                R.array.bp_advice_title_hypertensive,
                                R.array.bp_advice_desc_hypertensive);
                break;
            }
        }
        return model;
    }

    /**
     * 根据收缩压和舒张压的值获取等级ID
     *
     * @param systolic  收缩压
     * @param diastolic 舒张压
     * @return 血压等级的ID
     */
    @PeriodDef
    public static int getBpLevel(int systolic, int diastolic) {
        // Normal and elevated need both readings in band, with all bounds inclusive. Systolic 90
        // to 119 with diastolic 60 to 79 gives 1, and systolic 120 to 129 with diastolic 60 to 79
        // gives 2. So 125/70 is elevated, while 125/85 falls through because its diastolic is out
        // of that band.
        if (systolic >= 90 && systolic <= 119 && diastolic >= 60 && diastolic <= 79) {
            return 1;
        } else if (systolic >= 120 && systolic <= 129 && diastolic >= 60 && diastolic <= 79) {
            return 2;
        } else {
            // Otherwise each reading is graded on its own, and -1 means that reading gives no
            // grade. Systolic below 90 is 0, 130 to 139 is 3, 140 to 180 is 4, above 180 is 5, and
            // 90 to 129 is -1. Diastolic below 60 is 0, 80 to 89 is 3, 90 to 120 is 4, above 120
            // is 5, and 60 to 79 is -1.
            int systolicLevel;
            int diastolicLevel;
            if (systolic < 90) {
                systolicLevel = 0;
            } else if (systolic >= 130 && systolic <= 139) {
                systolicLevel = 3;
            } else if (systolic >= 140 && systolic <= 180) {
                systolicLevel = 4;
            } else if (systolic > 180) {
                systolicLevel = 5;
            } else {
                systolicLevel = -1;
            }

            if (diastolic < 60) {
                diastolicLevel = 0;
            } else if (diastolic >= 80 && diastolic <= 89) {
                diastolicLevel = 3;
            } else if (diastolic >= 90 && diastolic <= 120) {
                diastolicLevel = 4;
            } else if (diastolic > 120) {
                diastolicLevel = 5;
            } else {
                diastolicLevel = -1;
            }

            // the higher of the two levels wins; if neither matched, treat as normal
            int result = Math.max(systolicLevel, diastolicLevel);
            // Worked cases: 125/85 grades -1 and 3, giving 3; 135/70 grades 3 and -1, giving 3;
            // 100/55 grades -1 and 0, giving hypotension 0. 85/95 grades 0 and 4, giving 4, so a
            // high reading on one side outranks a low reading on the other.
            return result >= 0 ? result : 1;
        }
    }

    /**
     * Classifies through getBpLevel, so the color cannot drift from the level as the BMI copies
     * can. The pair is (level, color_bp_level_n), and any level outside 0 to 5 maps to the normal
     * pair (1, color_bp_level_1).
     */
    public static Pair<Integer, Integer> getBpLevelColor(int systolic, int diastolic) {
        Pair<Integer, Integer> pair = null;
        // getBpLevel runs once here, and its result alone picks the switch branch.
        int level = getBpLevel(systolic, diastolic);
        switch (level) {
            case 0: {
                pair = new Pair<>(0, R.color.color_bp_level_0);
                break;
            }
            case 1: {
                pair = new Pair<>(1, R.color.color_bp_level_1);
                break;
            }
            case 2: {
                pair = new Pair<>(2, R.color.color_bp_level_2);
                break;
            }
            case 3: {
                pair = new Pair<>(3, R.color.color_bp_level_3);
                break;
            }
            case 4: {
                pair = new Pair<>(4, R.color.color_bp_level_4);
                break;
            }
            case 5: {
                pair = new Pair<>(5, R.color.color_bp_level_5);
                break;
            }
            default: {
                pair = new Pair<>(1, R.color.color_bp_level_1);
                break;
            }
        }
        return pair;
    }

    /**
     * Returns the description for getBpLevel's result. The default branch also resolves a string,
     * the normal description, so the empty starting value is never returned.
     */
    public static String getBpDesc(Context context, int systolic, int diastolic) {
        String desc = "";
        int level = getBpLevel(systolic, diastolic);
        switch (level) {
            case 0: {
                desc = context.getResources().getString(R.string.bp_desc_hypotension);
                break;
            }
            case 1: {
                desc = context.getResources().getString(R.string.bp_desc_normal);
                break;
            }
            case 2: {
                desc = context.getResources().getString(R.string.bp_desc_elevated);
                break;
            }
            case 3: {
                desc = context.getResources().getString(R.string.bp_desc_hypertension_stage1);
                break;
            }
            case 4: {
                desc = context.getResources().getString(R.string.bp_desc_hypertension_stage2);
                break;
            }
            case 5: {
                desc = context.getResources().getString(R.string.bp_desc_hypertensive);
                break;
            }
            default: {
                desc = context.getResources().getString(R.string.bp_desc_normal);
                break;
            }
        }
        return desc;
    }

    /**
     * Returns the range text for getBpLevel's result. For example, 150/85 grades systolic 4 and
     * diastolic 3, so the stage 2 range text is returned.
     */
    public static String getBpRange(Context context, int systolic, int diastolic) {
        String range = "";
        int level = getBpLevel(systolic, diastolic);
        switch (level) {
            case 0: {
                range = context.getResources().getString(R.string.bp_range_hypotension);
                break;
            }
            case 1: {
                range = context.getResources().getString(R.string.bp_range_normal);
                break;
            }
            case 2: {
                range = context.getResources().getString(R.string.bp_range_elevated);
                break;
            }
            case 3: {
                range = context.getResources().getString(R.string.bp_range_hypertension_stage1);
                break;
            }
            case 4: {
                range = context.getResources().getString(R.string.bp_range_hypertension_stage2);
                break;
            }
            case 5: {
                range = context.getResources().getString(R.string.bp_range_hypertensive);
                break;
            }
            default: {
                range = context.getResources().getString(R.string.bp_range_normal);
                break;
            }
        }
        return range;
    }

    /**
     * Returns the level name, with the same fallback to the normal string as the other blood
     * pressure helpers. Because each helper grades the reading again through getBpLevel, the name,
     * range and description for one reading always refer to the same level.
     */
    public static String getBpLevelName(Context context, int systolic, int diastolic) {
        String name = "";
        int level = getBpLevel(systolic, diastolic);
        switch (level) {
            case 0: {
                name = context.getResources().getString(R.string.bp_level_hypotension);
                break;
            }
            case 1: {
                name = context.getResources().getString(R.string.bp_level_normal);
                break;
            }
            case 2: {
                name = context.getResources().getString(R.string.bp_level_elevated);
                break;
            }
            case 3: {
                name = context.getResources().getString(R.string.bp_level_hypertension_stage1);
                break;
            }
            case 4: {
                name = context.getResources().getString(R.string.bp_level_hypertension_stage2);
                break;
            }
            case 5: {
                name = context.getResources().getString(R.string.bp_level_hypertensive);
                break;
            }
            default: {
                name = context.getResources().getString(R.string.bp_level_normal);
                break;
            }
        }
        return name;
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * 根据血糖等级的ID（0-3）获取所有等级相关的资料封装的实例
     *
     * @param level 血糖等级的ID
     * @return 所有等级相关的资料封装的实例
     */
    public static HealthLevelModel getBloodSugarLevelModel(@StatusDef int level) {
        // Returns null for any level other than 0 to 3.
        HealthLevelModel model = null;
        switch (level) {
            case 0: {
                // Unlike the BMI and blood pressure range strings, bs_range_low and the other
                // blood sugar range ids are used by getBloodSugarRange as String.format patterns,
                // so the range id stored in these models is a pattern rather than finished text.
                model = new HealthLevelModel(
                        HealthType.BLOOD_SUGAR,
                        0,
                        R.color.color_bs_level_0,
                        R.string.bs_level_low,
                        R.string.bs_range_low,
                        R.string.bs_desc_low,
                        R.array.bs_advice_title_low,
                        R.array.bs_advice_desc_low);
                break;
            }
            case 1: {
                model = new HealthLevelModel(
                        HealthType.BLOOD_SUGAR,
                        1,
                        R.color.color_bs_level_1,
                        R.string.bs_level_normal,
                        R.string.bs_range_normal,
                        R.string.bs_desc_normal,
                        R.array.bs_advice_title_normal,
                        R.array.bs_advice_desc_normal);
                break;
            }
            case 2: {
                model = new HealthLevelModel(
                        HealthType.BLOOD_SUGAR,
                        2,
                        R.color.color_bs_level_2,
                        R.string.bs_level_pre_diabetes,
                        R.string.bs_range_pre_diabetes,
                        R.string.bs_desc_pre_diabetes,
                        R.array.bs_advice_title_pre_diabetes,
                        R.array.bs_advice_desc_pre_diabetes);
                break;
            }
            case 3: {
                model = new HealthLevelModel(
                        HealthType.BLOOD_SUGAR,
                        3,
                        R.color.color_bs_level_3,
                        R.string.bs_level_diabetes,
                        R.string.bs_range_diabetes,
                        R.string.bs_desc_diabetes,
                        R.array.bs_advice_title_diabetes,
                        R.array.bs_advice_desc_diabetes);
                break;
            }
        }
        return model;
    }

    /**
     * Returns (drawable resource id, localized label) for a measurement state. Both after-eating
     * states reuse the before_eating icon and AFTER_WORKOUT reuses before_sport, so only the label
     * tells those states apart. Unknown states fall back to the default icon and label, so the
     * starting (0, "") pair is never returned.
     */
    public static Pair<Integer, String> getBloodSugarStateInfo(Context context, @BloodSugarState int state) {
        Pair<Integer, String> pair = new Pair<>(0, "");
        switch (state) {
            case BloodSugarState.DEFAULT: {
                pair = new Pair<>(R.drawable.fasting_default, context.getResources().getString(R.string.fasting_default));
                break;
            }
            case BloodSugarState.DURING_FASTING: {
                pair = new Pair<>(R.drawable.during_fasting, context.getResources().getString(R.string.during_fasting));
                break;
            }
            case BloodSugarState.BEFORE_EATING: {
                pair = new Pair<>(R.drawable.before_eating, context.getResources().getString(R.string.before_eating));
                break;
            }
            case BloodSugarState.AFTER_EATING_1H: {
                pair = new Pair<>(R.drawable.before_eating, context.getResources().getString(R.string.after_eating_1h));
                break;
            }
            case BloodSugarState.AFTER_EATING_2H: {
                pair = new Pair<>(R.drawable.before_eating, context.getResources().getString(R.string.after_eating_2h));
                break;
            }
            case BloodSugarState.BEFORE_BEDTIME: {
                pair = new Pair<>(R.drawable.before_bed, context.getResources().getString(R.string.before_bedtime));
                break;
            }
            case BloodSugarState.BEFORE_WORKOUT: {
                pair = new Pair<>(R.drawable.before_sport, context.getResources().getString(R.string.before_sport));
                break;
            }
            case BloodSugarState.AFTER_WORKOUT: {
                pair = new Pair<>(R.drawable.before_sport, context.getResources().getString(R.string.after_sport));
                break;
            }
            default: {
                pair = new Pair<>(R.drawable.fasting_default, context.getResources().getString(R.string.fasting_default));
                break;
            }
        }
        return pair;
    }

    /**
     * Gives the same label as getBloodSugarStateInfo for every state, including the
     * fasting_default fallback, so both switches need the same edit when a state is added.
     */
    public static String getBloodSugarStateName(Context context, @BloodSugarState int state) {
        String name = "";
        switch (state) {
            case BloodSugarState.DEFAULT: {
                name = context.getResources().getString(R.string.fasting_default);
                break;
            }
            case BloodSugarState.DURING_FASTING: {
                name = context.getResources().getString(R.string.during_fasting);
                break;
            }
            case BloodSugarState.BEFORE_EATING: {
                name = context.getResources().getString(R.string.before_eating);
                break;
            }
            case BloodSugarState.AFTER_EATING_1H: {
                name = context.getResources().getString(R.string.after_eating_1h);
                break;
            }
            case BloodSugarState.AFTER_EATING_2H: {
                name = context.getResources().getString(R.string.after_eating_2h);
                break;
            }
            case BloodSugarState.BEFORE_BEDTIME: {
                name = context.getResources().getString(R.string.before_bedtime);
                break;
            }
            case BloodSugarState.BEFORE_WORKOUT: {
                name = context.getResources().getString(R.string.before_sport);
                break;
            }
            case BloodSugarState.AFTER_WORKOUT: {
                name = context.getResources().getString(R.string.after_sport);
                break;
            }
            default: {
                name = context.getResources().getString(R.string.fasting_default);
                break;
            }
        }
        return name;
    }

    /**
     * 根据血糖值和状态获取血糖水平的ID
     *
     * @param context    Context接口的实例
     * @param bloodSugar 血糖值
     * @param state      血糖状态
     * @return 血糖水平的ID
     */
    @StatusDef
    public static int getBloodSugarLevel(Context context, float bloodSugar, @BloodSugarState int state) {
        // Thresholds depend on the measurement state and come from AppSettings.getRange. Indexes 0
        // to 2 are read, so an array shorter than three entries throws
        // ArrayIndexOutOfBoundsException. With a range of {70, 100, 126}, 69.9 is 0, 70 up to 100
        // is 1, 100 up to 126 is 2, and 126 or more is 3. bloodSugar is compared with the stored
        // numbers directly, with no unit conversion.
        float[] range = AppSettings.getRange(context, state);
        if (bloodSugar < range[0]) {
            return 0;
        } else if (bloodSugar < range[1]) {
            return 1;
        } else if (bloodSugar < range[2]) {
            return 2;
        } else {
            return 3;
        }
    }

    public static Pair<Integer, Integer> getBloodSugarLevelColor(Context context, float bloodSugar, @BloodSugarState int state) {
        Pair<Integer, Integer> pair = null;
        // Reads the range again and repeats the comparisons of getBloodSugarLevel instead of
        // calling it. The pair is (level, color_bs_level_n), e.g. (1, color_bs_level_1) for a
        // value between range[0] and range[1].
        float[] range = AppSettings.getRange(context, state);
        if (bloodSugar < range[0]) {
            pair = new Pair<>(0, R.color.color_bs_level_0);
        } else if (bloodSugar < range[1]) {
            pair = new Pair<>(1, R.color.color_bs_level_1);
        } else if (bloodSugar < range[2]) {
            pair = new Pair<>(2, R.color.color_bs_level_2);
        } else {
            pair = new Pair<>(3, R.color.color_bs_level_3);
        }
        return pair;
    }

    public static String getBloodSugarDesc(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        String desc = "";
        float[] range = AppSettings.getRange(context, state);
        // unit 0 shows the stored values as they are, any other unit divides them by 18
        boolean isDefaultUnit = unit == BloodSugarUnit.M_G_DL;
        // Builds the normal band text first, from range[0] and range[1] scaled by the unit, with
        // bs_range_normal as a two-number format pattern. Stored bounds 70 and 100 become 70/18
        // and 100/18, about 3.89 and 5.56, when the unit is not the default one. Locale.getDefault
        // decides the decimal separator.
        String normalRange = String.format(Locale.getDefault(), context.getString(R.string.bs_range_normal), range[0] / (isDefaultUnit ? 1f : 18f), range[1] / (isDefaultUnit ? 1f : 18f));
        // Only the displayed numbers are scaled, and the comparisons use the raw range, so
        // bloodSugar has to be in the stored unit whatever unit is passed. The low and
        // pre-diabetes descriptions receive the normal band as a format argument, and the normal
        // and diabetes descriptions receive none.
        if (bloodSugar < range[0]) {
            desc = context.getResources().getString(R.string.bs_desc_low, normalRange);
        } else if (bloodSugar < range[1]) {
            desc = context.getResources().getString(R.string.bs_desc_normal);
        } else if (bloodSugar < range[2]) {
            desc = context.getResources().getString(R.string.bs_desc_pre_diabetes, normalRange);
        } else {
            desc = context.getResources().getString(R.string.bs_desc_diabetes);
        }
        return desc;
    }

    public static String getBloodSugarRange(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        String range = "";
        float[] bsRange = AppSettings.getRange(context, state);
        // unit 0 shows the stored values as they are, any other unit divides them by 18
        boolean isDefaultUnit = unit == BloodSugarUnit.M_G_DL;
        // Each band prints its own bounds: low shows range[0], normal shows range[0] and range[1],
        // pre-diabetes shows range[1] and range[2], and diabetes shows range[2]. With {70, 100,
        // 126} and the default unit, a value of 110 formats bs_range_pre_diabetes with 100 and
        // 126. If a pattern asks for more numbers than passed, String.format throws
        // MissingFormatArgumentException; extra arguments are ignored.
        if (bloodSugar < bsRange[0]) {
            range = String.format(Locale.getDefault(), context.getString(R.string.bs_range_low),
                    bsRange[0] / (isDefaultUnit ? 1f : 18f));
        } else if (bloodSugar < bsRange[1]) {
            range = String.format(Locale.getDefault(), context.getString(R.string.bs_range_normal),
                    bsRange[0] / (isDefaultUnit ? 1f : 18f), bsRange[1] / (isDefaultUnit ? 1f : 18f));
        } else if (bloodSugar < bsRange[2]) {
            range = String.format(Locale.getDefault(), context.getString(R.string.bs_range_pre_diabetes),
                    bsRange[1] / (isDefaultUnit ? 1f : 18f), bsRange[2] / (isDefaultUnit ? 1f : 18f));
        } else {
            range = String.format(Locale.getDefault(), context.getString(R.string.bs_range_diabetes),
                    bsRange[2] / (isDefaultUnit ? 1f : 18f));
        }
        return range;
    }

    public static String getBloodSugarLevelName(Context context, float bloodSugar, @BloodSugarState int state) {
        String name = "";
        // Applies the same three-threshold test against a fresh getRange read for the state. The
        // level name strings are used as they are, with no formatting or unit scaling.
        float[] bsRange = AppSettings.getRange(context, state);
        if (bloodSugar < bsRange[0]) {
            name = context.getResources().getString(R.string.bs_level_low);
        } else if (bloodSugar < bsRange[1]) {
            name = context.getResources().getString(R.string.bs_level_normal);
        } else if (bloodSugar < bsRange[2]) {
            name = context.getResources().getString(R.string.bs_level_pre_diabetes);
        } else {
            name = context.getResources().getString(R.string.bs_level_diabetes);
        }
        return name;
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * 根据心率等级的ID（0-2）获取所有等级相关的资料封装的实例
     *
     * @param id 心率等级的ID
     * @return 所有等级相关的资料封装的实例
     */
    public static HealthLevelModel getHeartRateLevelModel(@HeartRateLevel int id) {
        // Switches on the HeartRateLevel constants and stores their numeric values 0, 1 and 2 as
        // the model's level. Any other id leaves the model null.
        HealthLevelModel model = null;
        switch (id) {
            case HeartRateLevel.SLOW: {
                model = new HealthLevelModel(
                        HealthType.HEART_RATE,
                        0,
                        R.color.color_hr_level_0,
                        R.string.hr_level_slow,
                        R.string.hr_range_slow,
                        R.string.hr_desc_slow,
                        R.array.hr_advice_title_slow,
                        R.array.hr_advice_desc_slow);
                break;
            }
            case HeartRateLevel.NORMAL: {
                model = new HealthLevelModel(
                        HealthType.HEART_RATE,
                        1,
                        R.color.color_hr_level_1,
                        R.string.hr_level_normal,
                        R.string.hr_range_normal,
                        R.string.hr_desc_normal,
                        R.array.hr_advice_title_normal,
                        R.array.hr_advice_desc_normal);
                break;
            }
            case HeartRateLevel.FAST: {
                model = new HealthLevelModel(
                        HealthType.HEART_RATE,
                        2,
                        R.color.color_hr_level_2,
                        R.string.hr_level_fast,
                        R.string.hr_range_fast,
                        R.string.hr_desc_fast,
                        R.array.hr_advice_title_fast,
                        R.array.hr_advice_desc_fast);
                break;
            }
        }
        return model;
    }

    /**
     * 根据心率值获取等级的ID
     *
     * @param BPMValue 心率值
     * @return 心率等级的ID
     */
    @HeartRateLevel
    public static int getHeartRateLevel(int BPMValue) {
        int level = HeartRateLevel.SLOW;
        // Both 60 and 100 count as normal: below 60 is SLOW, 60 to 100 inclusive is NORMAL, and
        // above 100 is FAST. Every branch overwrites the SLOW starting value. A zero or negative
        // reading counts as SLOW.
        if (BPMValue < 60) {
            level = HeartRateLevel.SLOW;
        } else if (BPMValue <= 100) {
            level = HeartRateLevel.NORMAL;
        } else {
            level = HeartRateLevel.FAST;
        }
        return level;
    }

    /**
     * Uses the same bounds with the levels written as literals 0 to 2, equal to the HeartRateLevel
     * constants. For example, 101 gives (2, color_hr_level_2) and 100 gives (1, color_hr_level_1).
     */
    public static Pair<Integer, Integer> getHeartRateLevelColor(int BPMValue) {
        Pair<Integer, Integer> pair;
        if (BPMValue < 60) {
            pair = new Pair<>(0, R.color.color_hr_level_0);
        } else if (BPMValue <= 100) {
            pair = new Pair<>(1, R.color.color_hr_level_1);
        } else {
            pair = new Pair<>(2, R.color.color_hr_level_2);
        }
        return pair;
    }

    /**
     * Takes a float, unlike getHeartRateLevel, so fractional readings fall by the same bounds:
     * 100.5 gets the fast description and 59.5 the slow one.
     */
    public static String getHeartRateDesc(Context context, float BPMValue) {
        String desc = "";
        if (BPMValue < 60) {
            desc = context.getResources().getString(R.string.hr_desc_slow);
        } else if (BPMValue <= 100) {
            desc = context.getResources().getString(R.string.hr_desc_normal);
        } else {
            desc = context.getResources().getString(R.string.hr_desc_fast);
        }
        return desc;
    }

    /**
     * Returns range text by the same bounds. NaN fails both comparisons and gets the fast range.
     */
    public static String getHeartRateRange(Context context, float BPMValue) {
        String range = "";
        if (BPMValue < 60) {
            range = context.getResources().getString(R.string.hr_range_slow);
        } else if (BPMValue <= 100) {
            range = context.getResources().getString(R.string.hr_range_normal);
        } else {
            range = context.getResources().getString(R.string.hr_range_fast);
        }
        return range;
    }

    /**
     * Takes an int like getHeartRateLevel and returns the localized name for the same three bands.
     */
    public static String getHeartRateLevelName(Context context, int BPMValue) {
        String name = "";
        if (BPMValue < 60) {
            name = context.getResources().getString(R.string.hr_level_slow);
        } else if (BPMValue <= 100) {
            name = context.getResources().getString(R.string.hr_level_normal);
        } else {
            name = context.getResources().getString(R.string.hr_level_fast);
        }
        return name;
    }
}
