/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.welvavik.pressure.bp;

public final class EmptyHolder {}
