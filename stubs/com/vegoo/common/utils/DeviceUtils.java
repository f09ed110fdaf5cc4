// Stand-in for the maker's utility com.vegoo.common.utils.DeviceUtils, not part of this project.
package com.vegoo.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import java.util.Locale;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The upper-case country code of the SIM, else of the network, else of the default locale. */
    public static String getCountry(Context context) {
        String country = null;
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        if (tm != null) {
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }
}
