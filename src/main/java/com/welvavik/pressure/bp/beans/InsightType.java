/*
 * Integer codes for four insight topics, numbered 0 through 3.
 */
package com.welvavik.pressure.bp.beans;

public @interface InsightType {
    int BLOOD_PRESSURE = 0;
    int BLOOD_SUGAR = 1;
    int BODY_WEIGHT = 2;
    int HEALTH_DIET = 3;
}
