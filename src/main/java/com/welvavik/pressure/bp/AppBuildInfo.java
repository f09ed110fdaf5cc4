/*
 * Compile-time build settings for the release build of the google flavor: application id, version
 * code and name, analytics on, logging and debug off, and the expected installer package.
 */
package com.welvavik.pressure.bp;

public final class AppBuildInfo {
    public static final String APPLICATION_ID = "com.welvavik.pressure.bptracker";
    public static final String FLAVOR = "google";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 46;
    public static final String VERSION_NAME = "1.4.6";
    public static final boolean ENABLE_ANALYTICS = true;
    public static final boolean ENABLE_LOGGING = false;
    public static final String INSTALLER_PACKAGE = "com.android.vending";
}
