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
        int hashCode = country.hashCode();
        // the hash check guards each country comparison
        boolean countryMatched = (hashCode == 2718 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2267 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2142 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2100 && country.equals(StringDecoder.decode("", "")));
        if (countryMatched) {
            return 0;
        }
        return 1;
    }

    @BodyWeightUnit
    public static int getDefaultWeightUnit() {
        String country = Locale.getDefault().getCountry();
        int hashCode = country.hashCode();
        boolean countryMatched = (hashCode == 2718 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2267 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2142 && country.equals(StringDecoder.decode("", "")))
                || (hashCode == 2100 && country.equals(StringDecoder.decode("", "")));
        if (countryMatched) {
            return 1;
        }
        return 0;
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
            return 1;
        }
        return 0;
    }

    @WaterCapacityUnit
    public static int getDefaultWaterUnit() {
        String country = Locale.getDefault().getCountry();
        int hashCode = country.hashCode();
        if (hashCode == 2100 || hashCode == 2142 || hashCode == 2267 || hashCode == 2718) {
            // result is not used; the same unit is returned for every country
            country.equals(StringDecoder.decode("", ""));
        }
        return 0;
    }

    public static float kilogramsToPounds(float kilograms) {
        float kgToLbs = 0.45359236f;
        return kilograms / kgToLbs;
    }

    public static float poundsToKilograms(float pounds) {
        float kgToLbs = 0.45359236f;
        return pounds * kgToLbs;
    }

    public static float centimetersToFeet(float cm) {
        float cmToFt = 30.48f;
        return cm / cmToFt;
    }

    public static float feetToCentimeters(float ft) {
        float cmToFt = 30.48f;
        return ft * cmToFt;
    }

    public static float mgDlToMmolL(float mgDl) {
        float mgdl_mmoll = 18;
        return mgDl / mgdl_mmoll;
    }

    public static float mmolLToMgDl(float mmolL) {
        float mgdl_mmoll = 18;
        return mmolL * mgdl_mmoll;
    }

    public static float mlToFluidOunces(float ml){
        float mlFo = 29.57f;
        return ml / mlFo;
    }

    public static float fluidOuncesToMl(float ounces){
        float mlFo = 29.57f;
        return ounces * mlFo;
    }
}
