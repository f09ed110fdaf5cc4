/*
 * Annotation type grouping four int constants valued 0 through 3.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface StatusDef {
    int STATUS_0 = 0;
    int STATUS_1 = 1;
    int STATUS_2 = 2;
    int STATUS_3 = 3;
}
