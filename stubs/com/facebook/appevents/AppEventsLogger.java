// Stand-in for the Facebook app-events SDK (com.facebook.appevents.AppEventsLogger), a service not rebuilt here
// (the served SDK needs an app id): it takes the call and sends nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
