// Stand-in for TodayStepCounter's PreferencesHelper (com.today.step.lib.PreferencesHelper), a library not
// served: the step counter's saved state in the app's shared preferences.
package com.today.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {

    private static final String FILE = "today_step_counter";
    private static final String KEY_CLEAN_STEP = "clean_step";
    private static final String KEY_CURRENT_STEP = "current_step";
    private static final String KEY_ELAPSED_REALTIME = "elapsed_realtime";
    private static final String KEY_LAST_SENSOR_STEP = "last_sensor_step";
    private static final String KEY_SHUTDOWN = "shutdown";
    private static final String KEY_STEP_OFFSET = "step_offset";
    private static final String KEY_STEP_TODAY = "step_today";

    private PreferencesHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Whether the next sensor reading starts a new count; true until a first count was made. */
    public static boolean getCleanStep(Context context) {
        return prefs(context).getBoolean(KEY_CLEAN_STEP, true);
    }

    public static void setCleanStep(Context context, boolean clean) {
        prefs(context).edit().putBoolean(KEY_CLEAN_STEP, clean).apply();
    }

    public static float getCurrentStep(Context context) {
        return prefs(context).getFloat(KEY_CURRENT_STEP, 0f);
    }

    public static void setCurrentStep(Context context, float step) {
        prefs(context).edit().putFloat(KEY_CURRENT_STEP, step).apply();
    }

    public static long getElapsedRealtime(Context context) {
        return prefs(context).getLong(KEY_ELAPSED_REALTIME, 0L);
    }

    public static void setElapsedRealtime(Context context, long elapsedRealtime) {
        prefs(context).edit().putLong(KEY_ELAPSED_REALTIME, elapsedRealtime).apply();
    }

    public static float getLastSensorStep(Context context) {
        return prefs(context).getFloat(KEY_LAST_SENSOR_STEP, 0f);
    }

    public static void setLastSensorStep(Context context, float step) {
        prefs(context).edit().putFloat(KEY_LAST_SENSOR_STEP, step).apply();
    }

    public static boolean getShutdown(Context context) {
        return prefs(context).getBoolean(KEY_SHUTDOWN, false);
    }

    public static void setShutdown(Context context, boolean shutdown) {
        prefs(context).edit().putBoolean(KEY_SHUTDOWN, shutdown).apply();
    }

    public static float getStepOffset(Context context) {
        return prefs(context).getFloat(KEY_STEP_OFFSET, 0f);
    }

    public static void setStepOffset(Context context, float offset) {
        prefs(context).edit().putFloat(KEY_STEP_OFFSET, offset).apply();
    }

    public static String getStepToday(Context context) {
        return prefs(context).getString(KEY_STEP_TODAY, "");
    }

    public static void setStepToday(Context context, String day) {
        prefs(context).edit().putString(KEY_STEP_TODAY, day).apply();
    }
}
