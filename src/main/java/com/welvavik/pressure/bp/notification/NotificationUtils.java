/*
 * Declares a final class that has no fields or methods.
 */
package com.welvavik.pressure.bp.notification;

public final class NotificationUtils
{
}
