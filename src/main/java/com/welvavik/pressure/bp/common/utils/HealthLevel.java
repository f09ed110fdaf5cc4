package com.welvavik.pressure.bp.common.utils;

/**
 * BMI level index 0..7, from very severely underweight to obese class III.
 */
public @interface HealthLevel {
}
