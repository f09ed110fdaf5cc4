/*
 * Utility holding a single static method, noop, whose body is empty.
 */
package com.welvavik.pressure.bp;

public final class Stubs {
    public static void noop() {}
}
