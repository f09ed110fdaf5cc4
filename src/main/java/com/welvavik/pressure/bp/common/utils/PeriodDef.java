/*
 * Annotation type grouping six int constants, PERIOD_0 through PERIOD_5, valued 0 to 5.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface PeriodDef {
    public static final int PERIOD_0 = 0;
    public static final int PERIOD_1 = 1;
    public static final int PERIOD_2 = 2;
    public static final int PERIOD_3 = 3;
    public static final int PERIOD_4 = 4;
    public static final int PERIOD_5 = 5;
}
