/*
 * Picks default measurement units from the device locale's country code and converts values
 * between metric and imperial or US units with fixed factors. The blood sugar, weight and height
 * defaults share one four-country test, which compares the string hash before checking equality.
 * For every other country they return the second unit of each pair, while the water default is the
 * same everywhere. The conversion methods come in inverse pairs over float, so a round trip can
 * differ from the input in the last digits.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.Locale;

public class UnitUtils {

    @BloodSugarUnit
    public static int getDefaultBloodSugarUnit() {
        String country = Locale.getDefault().getCountry();
        // A locale with no country gives an empty code whose hash matches none of the listed
        // values, so M_MOL_L is returned.
        int hashCode = country.hashCode();
        // the hash check guards each country comparison
        boolean countryMatched = (hashCode == 2718 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2267 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2142 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2100 && country.equals(StringDecoder.decode("", "")));
        if (countryMatched) {
            return BloodSugarUnit.M_G_DL;
        }
        return BloodSugarUnit.M_MOL_L;
    }

    @BodyWeightUnit
    public static int getDefaultWeightUnit() {
        String country = Locale.getDefault().getCountry();
        int hashCode = country.hashCode();
        // This is the same four-code test as in getDefaultBloodSugarUnit; the three copies must
        // change together, or the defaults for weight, height and blood sugar will disagree.
        boolean countryMatched = (hashCode == 2718 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2267 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2142 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2100 && country.equals(StringDecoder.decode("", "")));
        if (countryMatched) {
            return BodyWeightUnit.LBS;
        }
        return BodyWeightUnit.KG;
    }

    @BodyHeightUnit
    public static int getDefaultHeightUnit() {
        String country = Locale.getDefault().getCountry();
        int hashCode = country.hashCode();
        boolean countryMatched = (hashCode == 2718 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2267 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2142 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2100 && country.equals(StringDecoder.decode("", "")));
        if (countryMatched) {
            return BodyHeightUnit.FT;
        }
        return BodyHeightUnit.CM;
    }

    @WaterCapacityUnit
    public static int getDefaultWaterUnit() {
        String country = Locale.getDefault().getCountry();
        int hashCode = country.hashCode();
        if (hashCode == 2100 || hashCode == 2142 || hashCode == 2267 || hashCode == 2718) {
            // result is not used; the same unit is returned for every country
            country.equals(StringDecoder.decode("", ""));
        }
        return WaterCapacityUnit.ML;
    }

    public static float kilogramsToPounds(float kilograms) {
        // Divides by kilograms per pound: 10 kg gives about 22.05 lb.
        float kgPerLb = 0.45359236f;
        return kilograms / kgPerLb;
    }

    public static float poundsToKilograms(float pounds) {
        float kgPerLb = 0.45359236f;
        return pounds * kgPerLb;
    }

    public static float centimetersToFeet(float cm) {
        // The result is decimal feet, not feet plus inches: 180 cm gives about 5.91 ft.
        float cmPerFt = 30.48f;
        return cm / cmPerFt;
    }

    public static float feetToCentimeters(float ft) {
        float cmPerFt = 30.48f;
        return ft * cmPerFt;
    }

    public static float mgDlToMmolL(float mgDl) {
        // Uses 18 mg/dL per mmol/L: 90 mg/dL gives 5.0 mmol/L.
        float mgDlPerMmolL = 18;
        return mgDl / mgDlPerMmolL;
    }

    public static float mmolLToMgDl(float mmolL) {
        float mgDlPerMmolL = 18;
        return mmolL * mgDlPerMmolL;
    }

    public static float mlToFluidOunces(float ml){
        // 500 ml gives about 16.91 fl oz.
        float mlPerFluidOunce = 29.57f;
        return ml / mlPerFluidOunce;
    }

    public static float fluidOuncesToMl(float ounces){
        float mlPerFluidOunce = 29.57f;
        return ounces * mlPerFluidOunce;
    }
}
