/*
 * Application class that sets the app language, starts the chat, analytics and ad SDKs, and
 * supplies fonts and a launch intent to the weather SDK. attachBaseContext runs first: it wraps
 * the base context in the user's stored language and presets chat SDK values. onCreate then
 * initialises the weather SDK in every process; chat, Facebook, AppsFlyer, ads, lifecycle tracking
 * and the step sensor start only when isMainProcess matches. The shared static appContext holds
 * the unwrapped base context until the main process replaces it with the application context.
 * Lifecycle callbacks keep currentActivity pointing at the last resumed BaseActivity.
 */
package com.welvavik.pressure.bp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import chatsdk.ChatSdk;
import chatsdk.ChatSdkProvider;

import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.step.StepCounterManager;
import com.welvavik.pressure.bptracker.R;
import com.facebook.appevents.AppEventsLogger;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.util.AdStateUtil;
import com.nice.accurate.weather.WeatherSdk;
import com.vegoo.common.http.interceptor.ApiType;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class App extends MultiDexApplication implements WeatherSdk.AppDelegate, Application.ActivityLifecycleCallbacks {

    private static Context appContext;
    private static App instance;
    private Activity currentActivity;

    public static Context context() {
        return App.appContext;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // This is the original base, not the locale-wrapped context built below; in non-main
        // processes it is never replaced.
        appContext = base;
        Locale defaultLocale = Locale.getDefault();

        ChatSdk.setAppKey(StringDecoder.decode("",""));
        // Country and language come from the system default locale, not from the language the user
        // stored.
        ChatSdk.setCountry(defaultLocale.getCountry());
        ChatSdk.setLanguage(defaultLocale.getLanguage());
        ChatSdk.setVersionName(SystemUtils.getVersionName(appContext));

        Configuration config = base.getResources().getConfiguration();
        // A stored tag such as "fr" becomes a French Locale; a null or empty value falls back to
        // the system default.
        String language = AppSettings.LanguageStore.getLanguage(base);
        Locale locale;
        if (!TextUtils.isEmpty(language)) {
            locale = Locale.forLanguageTag(language);
        }else {
            locale=defaultLocale;
        }
        // From API 24 the locale goes in as a LocaleList and also becomes the process-wide default
        // list; older versions set a single locale on the configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Stubs.noop();
            LocaleList localeList = LocaleListHelper.toLocaleList(new Locale[]{locale});
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        }
        else
        {
            config.setLocale(locale);
        }
        // createConfigurationContext returns a new context carrying the overridden configuration,
        // so passing it to super makes resources resolve in the chosen language.
        base = base.createConfigurationContext(config);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        WeatherSdk.init(this);
        // All SDK setup below is limited to the process whose pid and name match in isMainProcess;
        // other processes get only the weather SDK.
        if (isMainProcess()) {
            appContext = getApplicationContext();
            initChatSdk();
            //初始化facebook数据
            initFacebook();
            //初始化AppsFlyer
            initAppsFlyer();
            //初始化广告
            initAds();

            // Failures here are only logged; if callback registration throws, the step sensor
            // registration is skipped too.
            try {
                registerActivityLifecycleCallbacks(this);
                StepCounterManager.getInstance().registerSensor(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    private void initAds() {
        // Application.getProcessName exists only from API 28; a process whose name differs from
        // the package name gets its own WebView data directory suffix, since WebView data cannot
        // be shared between processes.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                String processName = Application.getProcessName();
                //判断不等于默认进程名称
                if (!TextUtils.equals(this.getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //广告管理
        initAdManager();
        // Each slot pairs a decoded value with its matching slot string resource; native slots are
        // added one by one.
        AdConfig.Builder adConfigBuilder = AdConfig.newBuilder(this)
                .setAppOpenSlot(StringDecoder.decode("",""), getString(R.string.slot_app_open))
                .setLowInterstitialSlot(StringDecoder.decode("",""), getString(R.string.slot_low_inters))
                .setHighInterstitialSlot(StringDecoder.decode("",""), getString(R.string.slot_high_inters))
                .setHighRewardSlot(StringDecoder.decode("",""), getString(R.string.slot_high_reward))
                .setRewardInterstitialSlot(StringDecoder.decode("",""), getString(R.string.slot_reward_inters))
                .setBannerSlot(StringDecoder.decode("",""), getString(R.string.slot_banner))
                .addNativeSlot(StringDecoder.decode("",""), getString(R.string.slot_native_wall))
                .addNativeSlot(StringDecoder.decode("",""), getString(R.string.slot_native_high_wall))
                .addNativeSlot(StringDecoder.decode("",""), getString(R.string.slot_native_home))
                .addNativeSlot(StringDecoder.decode("",""), getString(R.string.slot_native_language))
                .addNativeSlot(StringDecoder.decode("",""), getString(R.string.slot_native_intro))
                .addNativeSlot(StringDecoder.decode("",""), getString(R.string.slot_native_high_lang))
                .addNativeSlot(StringDecoder.decode("",""), getString(R.string.slot_native_high_disclaim))
                .addNativeSlot(StringDecoder.decode("",""), getString(R.string.slot_native_high_intro));

        // Ads time out after 30 seconds and are shown at most once a minute; failed loads are
        // retried up to 3 times, 30 seconds apart. Members are ad-free, and init runs last, once
        // every option is set.
        adConfigBuilder.setLoadTimeout(30, TimeUnit.SECONDS)
                .setShowInterval(1, TimeUnit.MINUTES, true)
                .setRetryPolicy(3, 30, TimeUnit.SECONDS)
                .setAdFree(AppSettings.hasMembership(this))
                .addTestDevice(StringDecoder.decode("",""))
                .addDebugDevice(StringDecoder.decode("",""))
                .addTestDevice(StringDecoder.decode("",""))
                .addDebugDevice(StringDecoder.decode("",""))
                .setPreloadEnabled(true)
                .setAutoReloadEnabled(true)
                .setCacheEnabled(true)
                .init();
    }

    private void initAppsFlyer() {
        try {
            // The SDK must be initialised before start; debug logging is switched off afterwards.
            AppsFlyerLib.getInstance().init(StringDecoder.decode("",""), null, this);
            AppsFlyerLib.getInstance().start(this);
            //生产环境关闭log打印
            AppsFlyerLib.getInstance().setDebugLog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFacebook() {
        try {
            // A failed activation is only logged; AnalyticsLogger still gets the context below.
            AppEventsLogger.activateApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsLogger.setContext(this);
    }

    private void initAdManager() {
        AdStateUtil.setEnabled(true);
    }

    private void initChatSdk() {
        ChatSdk.init(this);
        ChatSdk.setAppKey(StringDecoder.decode("",""));
        // The SDK asks this provider for the token from TokenHolder on demand, and the API type is
        // always AiChatGPT.
        ChatSdk.setProvider(new ChatSdkProvider() {
            @Override
            public String getToken() {
                return TokenHolder.getToken();
            }

            @Override
            public ApiType getApiType() {
                return ApiType.AiChatGPT;
            }
        });
    }

    private boolean isMainProcess() {
        // If getRunningAppProcesses returns null, the loop throws inside the try and the method
        // returns false, as it does when no entry matches.
        ActivityManager am = getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && StringDecoder.decode("","").equals(info.processName)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    /**
     * Only BaseActivity instances are tracked; resuming any other activity leaves the previous
     * value in place.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity instanceof BaseActivity) {
            currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The reference is cleared only when the destroyed activity is the tracked one and is a
        // MainActivity.
        if (currentActivity == activity && activity instanceof MainActivity) {
            currentActivity = null;
        }
    }

    /**
     * Weather SDK delegate: its launch intent opens SplashActivity, and all three typefaces come
     * from TypefaceCache.
     */
    @Override
    public Intent getLaunchIntent() {
        return SplashActivity.createDefaultIntent(this);
    }

    @Override
    public Typeface getTypeface() {
        return TypefaceCache.getTypeface();
    }


    @Override
    public Typeface getTypefaceTertiary() {
        return TypefaceCache.getTypefaceTertiary();
    }

    @Override
    public Typeface getTypefaceSecondary() {
        return TypefaceCache.getTypefaceSecondary();
    }
}
