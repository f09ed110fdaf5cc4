// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class AdDeviceUtil {
    /** Whether the device is flagged as a test or fraud device; no device is. */
    public static boolean isDeviceFlagged() {
        return false;
    }

    /** Country code of the SIM, else of the locale, upper case. */
    public static String getCountry(Context context) {
        TelephonyManager manager = context.getSystemService(TelephonyManager.class);
        String country = manager == null ? null : manager.getSimCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.US);
    }

    public static String getRegion(Context context) {
        return getCountry(context);
    }
}
