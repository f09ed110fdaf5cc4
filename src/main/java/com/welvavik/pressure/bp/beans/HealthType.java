/*
 * Integer codes for five health measures, numbered 0 through 4.
 */
package com.welvavik.pressure.bp.beans;

public @interface HealthType {
    int BLOOD_PRESSURE = 0;
    int BLOOD_SUGAR = 1;
    int HEART_RATE = 2;
    int BMI = 3;
    int STRESS = 4;
}
