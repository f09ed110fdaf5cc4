/*
 * Decides which interstitial ad slots are registered with the ad library and asks it to preload
 * and show ads. configureSlots runs before every preload and show. It registers a low slot chosen
 * by ad state and, while allowed, a high and low pair for devices whose country is on a whitelist.
 * The whitelist comes from init or is read from AppSettings.CountryStore, and the country code is
 * cached after its first non-empty lookup. highInterEnabled and lowInterEnabled only ever change
 * from true to false, so once one is cleared its configuration step is skipped for the rest of the
 * process.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdController;
import com.vellaria.ad.manager.AdShowHelper;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.util.AdDeviceUtil;
import com.vellaria.ad.util.AdLogUtil;
import com.vellaria.ad.util.AdStateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class InterstitialManager {

    private static final String logTag = StringDecoder.decode(
            "",
            ""
    );

    /**
     * Null means not parsed yet; isCountryAllowed then reads the stored list, and stays null while
     * that list is empty.
     */
    private static ArrayList<String> countryWhitelist = null;
    /**
     * Cached country code, kept uppercased once set.
     */
    private static String countryCode = null;
    private static boolean highInterEnabled = true;
    private static boolean lowInterEnabled = true;

    /**
     * When the country is allowed, both the low and the high slot are registered, low first;
     * otherwise it only logs.
     */
    private static void configureHighInters(Context context) {
        if (context == null) return;
        if (!highInterEnabled) return;

        if (isCountryAllowed(context)) {
            String highTag = StringDecoder.decode(
                    "",
                    ""
            );
            String highSlotId = context.getString(R.string.slot_high_inters);
            String lowTag = StringDecoder.decode(
                    "",
                    ""
            );
            String lowSlotId = context.getString(R.string.slot_low_inters);

            AdConfig.registerLowSlot(lowTag, lowSlotId);
            AdConfig.registerHighSlot(highTag, highSlotId);

            AdLogUtil.log(
                    logTag,
                    StringDecoder.decode(
                            "",
                            ""
                    ) + highTag + StringDecoder.decode(
                            "",
                            ""
                    ) + lowTag
            );
        } else {
            AdLogUtil.log(
                    logTag,
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );
        }
    }

    /**
     * AdDeviceUtil is asked only while the cache is null or empty, so a failed lookup is retried
     * on the next call; uppercasing turns "us" into "US" to match the uppercased whitelist
     * entries.
     */
    private static String getCountryCode(Context context) {
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = AdDeviceUtil.getCountry(context);
        }
        if (countryCode != null) {
            countryCode = countryCode.toUpperCase();
        }
        return countryCode;
    }

    /**
     * Returns false when there is no whitelist, when the country is unknown, or when no entry
     * equals the code after both sides are uppercased.
     */
    private static boolean isCountryAllowed(Context context) {
        if (countryWhitelist == null) {
            parseCountryList(AppSettings.CountryStore.getCountry(context));
        }
        if (countryWhitelist != null) {
            String code = getCountryCode(context);
            if (TextUtils.isEmpty(code)) {
                return false;
            }
            for (int i = 0; i < countryWhitelist.size(); i++) {
                if (ObjectsCompat.equals(code, countryWhitelist.get(i).toUpperCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Once the low state is done, slot_low_inters is registered with level 2; before that,
     * slot_low_inters_pam with level 1.
     */
    private static void configureLowInters(Context context) {
        if (context == null) return;
        if (!lowInterEnabled) return;

        String slotTag;
        String slotId;
        int priority;

        if (AdStateUtil.isLowDone()) {
            slotTag = StringDecoder.decode(
                    "",
                    ""
            );
            slotId = context.getString(R.string.slot_low_inters);
            priority = 2;
        } else {
            slotTag = StringDecoder.decode(
                    "",
                    ""
            );
            slotId = context.getString(R.string.slot_low_inters_pam);
            priority = 1;
        }

        AdConfig.registerLowSlot(slotTag, slotId);
        AdController.getInstance().setLevel(priority);

        AdLogUtil.log(
                logTag,
                StringDecoder.decode(
                        "",
                        ""
                ) + slotTag
        );

        // Checked after registering, so the slot set on this call stays and only later calls skip
        // the step.
        if (AdStateUtil.isLowInterExhausted()) {
            lowInterEnabled = false;
        }
    }

    /**
     * The list is parsed first so configureHighInters can see it; the high pair is registered once
     * with the application context, and later configureSlots calls then skip high registration.
     */
    public static void init(String listStr) {
        parseCountryList(listStr);
        configureHighInters(App.context());
        setHighInterEnabled(false);
    }

    /**
     * Slots are configured before preload so the controller loads against the current
     * registration.
     */
    public static void preloadAds() {
        configureSlots(App.context());
        AdController.getInstance().preload();
    }

    /**
     * Alias for preloadAds.
     */
    public static void preload() {
        preloadAds();
    }

    /** The app came to the foreground: get the interstitials ready. */
    public static void onAppResumed() {
        preloadAds();
    }

    private static void setHighInterEnabled(boolean status) {
        highInterEnabled = status;
    }

    /**
     * A null or empty string leaves the previous whitelist as it was; otherwise the list is
     * replaced, not merged, and entries keep their original case.
     */
    private static void parseCountryList(String listStr) {
        try {
            if (!TextUtils.isEmpty(listStr)) {
                String delimiter = StringDecoder.decode(
                        "",
                        ""
                );
                String[] countries = listStr.split(delimiter);
                countryWhitelist = new ArrayList<>(Arrays.asList(countries));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean showInterstitial(Activity activity, String showTag) {
        configureSlots(activity);
        if (!InterstitialAdManager.getInstance().isReady()
                && AdController.getInstance().isReady()
                && RemoteConfigRepository.getInstance().isFeatureIEnabled()) {

            String msg = StringDecoder.decode(
                    "",
                    ""
            )
                    + showTag
                    + StringDecoder.decode(
                    "",
                    ""
            );

            InterstitialAdManager.getInstance().load();
        }
        return AdShowHelper.showHigh(activity, showTag);
    }

    /**
     * Alias for showInterstitial.
     */
    public static boolean showLaunchInterstitial(Activity activity, String showTag) {
        return showInterstitial(activity, showTag);
    }

    /**
     * Alias for showInterstitial.
     */
    public static boolean showSplashInterstitial(Activity activity, String showTag) {
        return showInterstitial(activity, showTag);
    }

    /**
     * With a high slot present it uses the same load rule as showInterstitial; without one, if
     * neither manager is ready, it reconfigures and preloads through preloadAds. It always shows
     * through AdShowHelper.showLow.
     */
    public static boolean showAdWithFallback(Activity activity, String showTag) {
        configureSlots(activity);

        if (AdController.getInstance().hasHigh()) {
            if (!InterstitialAdManager.getInstance().isReady()
                    && AdController.getInstance().isReady()
                    && RemoteConfigRepository.getInstance().isFeatureIEnabled()) {

                String msg = StringDecoder.decode(
                        "",
                        ""
                )
                        + showTag
                        + StringDecoder.decode(
                        "",
                        ""
                );

                InterstitialAdManager.getInstance().load();
            }
        } else {
            if (!InterstitialAdManager.getInstance().isReady()
                    && !AdController.getInstance().isReady()) {
                preloadAds();
            }
        }

        return AdShowHelper.showLow(activity, showTag);
    }

    /**
     * The remote cache interval is applied as a timeout in seconds, so 30 means 30 seconds; the
     * two log calls only report it and the state of feature G.
     */
    public static void applyAdTimeout() {
        long cacheInterval = RemoteConfigRepository.getInstance().getCacheInterval();
        AdConfig.setTimeout(cacheInterval, TimeUnit.SECONDS);
        AdLogUtil.log(
                logTag,
                StringDecoder.decode(
                        "",
                        ""
                ) + cacheInterval
                        + StringDecoder.decode(
                        "",
                        ""
                )
        );
        AdLogUtil.log(
                logTag,
                StringDecoder.decode(
                        "",
                        ""
                ) + RemoteConfigRepository.getInstance().isFeatureGEnabled()
        );
    }

    /**
     * Low configuration runs before high, so when the country is allowed, the low slot from
     * configureHighInters is registered after the state-based one.
     */
    private static void configureSlots(Context context) {
        configureLowInters(context);
        configureHighInters(context);
    }
}
