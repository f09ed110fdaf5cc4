/*
 * Turns food data into display values. computeEnergy chooses an energy amount and unit from a
 * FoodBean by trying kcal, kJ and then generic energy fields, and scales the amount by the product
 * or serving quantity. Each level method maps a per-100g amount through two thresholds to a color
 * resource id and a localized, formatted label; nutritionalQualityInfo does the same for a grade
 * string. High, moderate and low bands share color levels 7, 5 and 3. All results are
 * android.util.Pair values, with the color returned as a resource id that callers must resolve.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;

import java.util.Locale;

public class NutritionUtils {

    public static Pair<Double, String> computeEnergy(FoodBean foodBean) {
        FoodBean.NutrimentsBean nutrimentsBean =foodBean.getNutriments();
        String energyUnit = nutrimentsBean.getEnergyKcalUnit();
        double value = nutrimentsBean.getEnergyKcalValue();
        // A magnitude below 1e-4 counts as missing. Each group tries its value field, then its
        // per-100g field, then its plain field.
        if (Math.abs(value) < 1.0E-4f) {
            value = nutrimentsBean.getEnergyKcal100g();
            if (Math.abs(value) < 1.0E-4f) {
                value = nutrimentsBean.getEnergyKcal();
            }
        }
        // The unit, not the value, decides the fallback. With a null kcal unit the kJ fields
        // replace the value even when it was non-zero; for example, a kcal value of 250 with a
        // null kcal unit and a kJ value of 1046 yields 1046 with the kJ unit.
        if (energyUnit == null) {
            energyUnit = nutrimentsBean.getEnergyKjUnit();
            value = nutrimentsBean.getEnergyKjValue();
            if (Math.abs(value) < 1.0E-4f) {
                value =nutrimentsBean.getEnergyKj100g();
                if (Math.abs(value) < 1.0E-4f) {
                    value =nutrimentsBean.getEnergyKj();
                }
            }
        }
        // If the generic value is near zero, the unit is replaced by a decoded constant before
        // falling back to the per-100g and plain generic fields.
        if (energyUnit == null) {
            energyUnit = nutrimentsBean.getEnergyUnit();
            value = nutrimentsBean.getEnergyValue();
            if (Math.abs(value) < 1.0E-4f) {
                energyUnit = StringDecoder.decode("","");
                value = nutrimentsBean.getEnergy100g();
                if (Math.abs(value) < 1.0E-4f) {
                    value = nutrimentsBean.getEnergy();
                }
            }
        }
        // Reached when the generic unit is null and the generic value was non-zero. The value is
        // then overwritten by the plain energy field.
        if (energyUnit == null) {
            energyUnit= StringDecoder.decode("","");
            value = nutrimentsBean.getEnergy();
        }

        // The serving quantity is used only when the product quantity is null, not when it is
        // empty.
        String productQuantity = foodBean.getProductQuantity();
        if (productQuantity == null) {
            productQuantity = foodBean.getServingQuantity();
        }
        if (!TextUtils.isEmpty(productQuantity)) {
            // The chosen value is treated as per 100 units whichever field supplied it; for
            // example, 250 with quantity "330" becomes 2.5 × 330 = 825. A non-numeric quantity
            // throws, is caught, and leaves the value unscaled.
            double perEnergy = value / 100.0;
            try {
                double quantity = Double.parseDouble(productQuantity);
                value = perEnergy * quantity;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(value, energyUnit);
    }


    /**
     * Above 17.5 is high and above 3.0 is moderate; boundaries fall into the lower band, so 17.5
     * is moderate and 3.0 is low. The label formats the band text and the amount with a decoded
     * pattern in the default locale.
     */
    public static Pair<Integer, String> fatLevelInfo(Context context, double fat100g) {
        int color;
        String levelInfo;
        if (fat100g > 17.5) {
            color = R.color.color_bmi_level_7;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.fat_high_quantity), fat100g);
        } else if (fat100g > 3.0) {
            color = R.color.color_bmi_level_5;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.fat_moderate_quantity), fat100g);
        } else {
            color = R.color.color_bmi_level_3;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.fat_low_quantity), fat100g);
        }
        return new Pair<>(color, levelInfo);
    }


    /**
     * Above 1.5 is high and above 0.3 is moderate; for example, 1.5 gives moderate and 0.2 gives
     * low.
     */
    public static Pair<Integer, String> saltLevelInfo(Context context, double salt100g) {
        int color;
        String levelInfo;
        if (salt100g > 1.5) {
            color = R.color.color_bmi_level_7;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.salt_high_quantity), salt100g);
        } else if (salt100g > 0.3) {
            color = R.color.color_bmi_level_5;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.salt_moderate_quantity), salt100g);
        } else {
            color = R.color.color_bmi_level_3;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.salt_low_quantity), salt100g);
        }
        return new Pair<>(color, levelInfo);
    }


    /**
     * Above 5.0 is high and above 1.5 is moderate, so 5.0 itself is moderate and 1.5 is low.
     */
    public static Pair<Integer, String> saturatedFatLevelInfo(Context context, double saturatedFat100g) {
        int color;
        String levelInfo;
        if (saturatedFat100g > 5.0) {
            color = R.color.color_bmi_level_7;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.saturated_fat_high_quantity), saturatedFat100g);
        } else if (saturatedFat100g > 1.5) {
            color = R.color.color_bmi_level_5;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.saturated_fat_moderate_quantity), saturatedFat100g);
        } else {
            color = R.color.color_bmi_level_3;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.saturated_fat_low_quantity), saturatedFat100g);
        }
        return new Pair<>(color, levelInfo);
    }


    /**
     * grade must not be null, because toUpperCase is called on it using the default locale. The
     * result is compared in turn with five decoded constants mapped to color levels 3 through 7.
     * Any other grade gets text_light_color and the unknown label.
     */
    public static Pair<Integer, String> nutritionalQualityInfo(Context context, String grade) {
        String upperGrade = grade.toUpperCase();
        int color;
        String levelInfo;
        if (upperGrade.equals(StringDecoder.decode("",""))) {
            color = R.color.color_bmi_level_3;
            levelInfo = context.getString(R.string.nutritional_quality_a);
        } else if (upperGrade.equals(StringDecoder.decode("",""))) {
            color = R.color.color_bmi_level_4;
            levelInfo = context.getString(R.string.nutritional_quality_b);
        } else if (upperGrade.equals(StringDecoder.decode("",""))) {
            color = R.color.color_bmi_level_5;
            levelInfo = context.getString(R.string.nutritional_quality_c);
        } else if (upperGrade.equals(StringDecoder.decode("",""))) {
            color = R.color.color_bmi_level_6;
            levelInfo = context.getString(R.string.nutritional_quality_d);
        } else if (upperGrade.equals(StringDecoder.decode("",""))) {
            color = R.color.color_bmi_level_7;
            levelInfo = context.getString(R.string.nutritional_quality_e);
        } else {
            color = R.color.text_light_color;
            levelInfo = context.getString(R.string.nutritional_quality_unknown);
        }
        return new Pair<>(color, levelInfo);
    }

    /**
     * Above 22.5 is high and above 5.0 is moderate; for example, 10.0 yields color level 5 with
     * the moderate label.
     */
    public static Pair<Integer, String> sugarsLevelInfo(Context context, double sugars100g) {
        int color;
        String levelInfo;
        if (sugars100g > 22.5) {
            color = R.color.color_bmi_level_7;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.sugars_high_quantity), sugars100g);
        } else if (sugars100g > 5.0) {
            color = R.color.color_bmi_level_5;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.sugars_moderate_quantity), sugars100g);
        } else {
            color = R.color.color_bmi_level_3;
            levelInfo = String.format(Locale.getDefault(),StringDecoder.decode("",""), context.getString(R.string.sugars_low_quantity), sugars100g);
        }
        return new Pair<>(color, levelInfo);
    }
}
