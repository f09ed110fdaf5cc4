/*
 * Annotation type grouping eight int constants, valued 0 through 7 in order.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface OrientationDef {
    int ORIENTATION_0 = 0;
    int ORIENTATION_1 = 1;
    int ORIENTATION_2 = 2;
    int ORIENTATION_3 = 3;
    int ORIENTATION_4 = 4;
    int ORIENTATION_5 = 5;
    int ORIENTATION_6 = 6;
    int ORIENTATION_7 = 7;
}
