// Stand-in for the maker's utility com.vegoo.common.utils.AppUtils, not part of this project.
package com.vegoo.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils {

    private AppUtils() {
    }

    /** The app's package, version and the device's system level, as a JSON object. */
    public static JSONObject getAppInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("packageName", context.getPackageName());
            info.put("sdkInt", Build.VERSION.SDK_INT);
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("versionName", pi.versionName);
            info.put("versionCode", pi.versionCode);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }
}
