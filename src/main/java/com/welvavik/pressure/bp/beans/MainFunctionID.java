/*
 * Integer ids for six main functions, numbered 0 through 5.
 */
package com.welvavik.pressure.bp.beans;

public @interface MainFunctionID {
    int BLOOD_PRESSURE = 0;
    int BLOOD_SUGAR = 1;
    int HEART_RATE = 2;
    int WEIGHT_BMI = 3;
    int WATER_TRACKER = 4;
    int FOOD_SCANNER = 5;
}
