/*
 * Heart rate level codes 0 to 2 used by HealthLevelUtils.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface HeartRateLevel {
    int SLOW = 0;
    int NORMAL = 1;
    int FAST = 2;
}
