/*
 * Declares an empty final class with no members or constructors.
 */
package com.welvavik.pressure.bp.worker;

public final class WorkerConstants {
}
