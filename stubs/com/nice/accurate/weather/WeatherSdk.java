// Stand-in for the maker's weather SDK entry com.nice.accurate.weather.WeatherSdk, not part of this project
// (a whole feature of another product, not rebuilt): it keeps the application and its delegate.
package com.nice.accurate.weather;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

public final class WeatherSdk {

    private static Application application;
    private static AppDelegate delegate;

    private WeatherSdk() {
    }

    public static void init(Application app) {
        application = app;
        delegate = app instanceof AppDelegate ? (AppDelegate) app : null;
    }

    /** What the host app gives the weather screens: the way back to the app and its type faces. */
    public interface AppDelegate {
        Intent getLaunchIntent();

        Typeface getTypeface();

        Typeface getTypefaceSecondary();

        Typeface getTypefaceTertiary();
    }
}
