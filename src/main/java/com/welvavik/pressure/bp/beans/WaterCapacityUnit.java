/*
 * Integer codes for two water capacity units, ML as 0 and OZ as 1.
 */
package com.welvavik.pressure.bp.beans;

public @interface WaterCapacityUnit {
    int ML = 0;
    int OZ = 1;
}
