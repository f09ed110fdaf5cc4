/*
 * Holds one static method that does nothing when called.
 */
package com.welvavik.pressure.bp.common.utils;

public final class PlaceholderUtils {

    public static void noOp() {}
}
