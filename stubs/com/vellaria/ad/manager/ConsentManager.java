// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;

/** User consent for ads: no consent form is needed here, so the request finishes at once. */
public class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();

    public static ConsentManager getInstance() {
        return INSTANCE;
    }

    public void requestConsent(Activity activity, Runnable onDone) {
        onDone.run();
    }

    public boolean isPrivacyOptionsRequired(Context context) {
        return false;
    }

    public void showPrivacyOptionsForm(Activity activity) {
    }
}
