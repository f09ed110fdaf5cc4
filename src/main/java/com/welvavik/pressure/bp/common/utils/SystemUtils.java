/*
 * Static helpers over Android services and intents: opening settings, market and browser pages,
 * vibration, bundled sounds, dp/sp/px conversion, version info, the soft keyboard, and install,
 * screen and API checks. Many methods that start activities, vibrate, play sounds or read package
 * info catch exceptions and return a fallback instead of throwing. Vibration and sound use the App
 * singleton rather than a passed Context. Intent actions, categories, packages and extras come
 * from StringDecoder.decode.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;

import java.util.List;
import java.util.Locale;

public class SystemUtils {

    /**
     * A null context does nothing. The data URI is a decoded prefix plus this package name.
     * NEW_TASK allows a non-Activity context, while NO_HISTORY and EXCLUDE_FROM_RECENTS keep the
     * screen out of the back stack and recents.
     */
    public static void openAppSettings(final Context context) {
        if (context == null) return;
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode("", ""));
            intent.addCategory(StringDecoder.decode("", ""));
            intent.setData(Uri.parse(StringDecoder.decode("", "") + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, including a missing Vibrator, is printed and swallowed.
     */
    public static void vibrate2(long milliseconds) {
        try {
            Vibrator vibrator = App.getInstance().getSystemService(Vibrator.class);
            vibrator.vibrate(milliseconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibratePattern(long[] pattern) {
        try {
            Vibrator vibrator = App.getInstance().getSystemService(Vibrator.class);
            // Repeat index -1 plays the pattern once.
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibrate(long milliseconds) {
        vibrate2(milliseconds);
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative values: 10dp at density 2.75 gives 27.5 +
     * 0.5, so 28. cropBitmapWithPadding takes its padding from here.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Intent createNewTaskIntent() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        // setFlags leaves NEW_TASK as the only flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * For one decoded language, the country selects one of three decoded tags, and the first match
     * wins. Any other case returns the bare language code.
     */
    public static String getLocaleTag() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if (StringDecoder.decode("", "").equalsIgnoreCase(language)) {
            String country = locale.getCountry();
            if (StringDecoder.decode("", "").equalsIgnoreCase(country)) {
                return StringDecoder.decode("", "");
            } else if (StringDecoder.decode("", "").equalsIgnoreCase(country)) {
                return StringDecoder.decode("", "");
            } else if (StringDecoder.decode("", "").equalsIgnoreCase(country)) {
                return StringDecoder.decode("", "");
            }
        }
        return language;
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return context.getSystemService(InputMethodManager.class);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode("", "");
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the result compares above any real version code.
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Only NameNotFoundException is caught, giving an empty string; other exceptions reach the
     * caller.
     */
    public static String getVersionNameStrict(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = getInputMethodManager(context);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static final String SERVICE_ACTION = StringDecoder.decode("", "");
    private static final String SERVICE_PACKAGE = StringDecoder.decode("", "");

    /**
     * Returns true when at least one service in the decoded package answers the decoded action.
     */
    public static boolean isServiceInstalled(Context context) {
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(SERVICE_PACKAGE);
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(intent, 0);
        return resolveInfos != null && !resolveInfos.isEmpty();
    }

    /**
     * A missing package returns false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static boolean isScreenOn(Context context) {
        try {
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            return powerManager.isScreenOn();
        } catch (Exception e) {
            // A failure counts as the screen being on.
            return true;
        }
    }

    public static boolean isSdkAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * Only the decoded package may handle the URL. Parse errors and start failures both return
     * false.
     */
    public static boolean openMarket(Context context, String url) {
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setPackage(StringDecoder.decode("", ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            return startActivitySafely(context, intent);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * No package is set, so any matching app may open the URL.
     */
    public static boolean openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void playBeep() {
        playBeepSound();
    }

    /**
     * The player is not kept: it starts itself after prepareAsync and releases itself on
     * completion. The descriptor is closed once setDataSource has taken it. Errors leave the sound
     * silent.
     */
    public static void playBeepSound() {
        try {
            MediaPlayer mp = new MediaPlayer();
            AssetFileDescriptor afd = App.context().getResources().openRawResourceFd(R.raw.beep);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.setLooping(false);
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows playBeepSound with the pour resource.
     */
    public static void playPourSound() {
        try {
            MediaPlayer mp = new MediaPlayer();
            AssetFileDescriptor afd = App.context().getResources().openRawResourceFd(R.raw.pour);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.setLooping(false);
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same rounding as dpToPx: 28px at density 2.75 gives 10.18 + 0.5, so 10.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale, unlike density.
     */
    public static int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * appId is parsed as the whole URI. NEW_DOCUMENT with MULTIPLE_TASK opens a separate task each
     * time, and NO_HISTORY drops it once the user leaves.
     */
    public static boolean openMarketApp(Context context, String appId) {
        try {
            StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "") + appId;
            Intent intent = new Intent(StringDecoder.decode("", ""), Uri.parse(appId));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setPackage(StringDecoder.decode("", ""));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        // A null context gives 0.
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
    }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        // The view needs focus first, because showSoftInput acts on the focused view.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = getInputMethodManager(context);
        imm.showSoftInput(view, 0);
    }

    /**
     * Only API 26 and above open the notification screen, passing the package name and uid as
     * extras. A failed start falls back to openAppSettings.
     */
    public static void openNotificationSettings(final Context context) {
        if (context == null) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
                intent.putExtra(StringDecoder.decode("", ""), context.getApplicationInfo().uid);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppSettings(context);
            e.printStackTrace();
        }
    }

    public static int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Returns true when startActivity did not throw.
     */
    private static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
