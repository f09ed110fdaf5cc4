/*
 * Wraps Firebase Remote Config as a singleton. getInstance sets a 15-minute minimum fetch interval
 * and the XML defaults, and fetchConfig fetches, activates and then calls onFetchComplete. On
 * success, onFetchComplete copies the retry count and a country string into AppSettings and
 * InterstitialManager. The typed getters read the active config and return the caller's default
 * when the value source is static or reading throws. The Gson helpers turn JSON strings from the
 * config into doctor and question lists.
 */
package com.welvavik.pressure.bp.repository;

import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.utils.AiDoctorRepository;
import com.welvavik.pressure.bptracker.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaria.ad.util.AdLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteConfigRepository {
    private static final String LOG_TAG = StringDecoder.decode("", "");
    public static final String AI_DOCTOR_KEY = StringDecoder.decode("", "");
    public static final String AI_QUESTION_KEY = StringDecoder.decode("", "");
    public static final String DOCTOR_COUNT_KEY = StringDecoder.decode("", "");
    private static final String CACHE_INTERVAL_KEY = StringDecoder.decode("", "");

    private static final String PRIMARY_FEATURE_KEY = StringDecoder.decode("", "");
    private static final String SECONDARY_FEATURE_KEY = StringDecoder.decode("", "");
    private static final String TERTIARY_FEATURE_KEY = StringDecoder.decode("", "");

    private static final String CONFIG_STRING_KEY = StringDecoder.decode("", "");
    private static final String PRIMARY_LIMIT_KEY = StringDecoder.decode("", "");
    private static final String SECONDARY_LIMIT_KEY = StringDecoder.decode("", "");
    private static final String PRIMARY_OFFSET_KEY = StringDecoder.decode("", "");
    private static final String SECONDARY_OFFSET_KEY = StringDecoder.decode("", "");
    private static final String DEFAULT_COUNT_KEY = StringDecoder.decode("", "");
    private static final String MAX_COUNT_KEY = StringDecoder.decode("", "");
    private static final String MIN_COUNT_KEY = StringDecoder.decode("", "");
    private static final String OPTIONAL_FEATURE_KEY = StringDecoder.decode("", "");
    private static final String RETRY_COUNT_KEY = StringDecoder.decode("", "");
    private static final String USER_TYPE_KEY = "user_type";
    private static final String HEALTH_CLAIM_VERSION_KEY = "health_claim_version";
    private static final String LANGUAGE_SKIP_MODE_KEY = "language_skip_mode";
    private static final String SAVE_DIALOG_CHANGE_TIMES_KEY = "save_dialog_change_times";
    private static final String SAVE_DIALOG_RESUME_TIMES_KEY = "save_dialog_resume_times";
    private static final String EXIT_DIALOG_THRESHOLD_KEY = "exit_dialog_threshold";
    private static final String INTRO_AD_PAGE_KEY = "intro_ad_page";
    private static final String INTRO_INTERSTITIAL_KEY = "intro_interstitial";
    private static final String INTERSTITIAL_PRELOAD_KEY = "interstitial_preload";
    private static final String INTERSTITIAL_TIP_KEY = "interstitial_tip";
    private static final String INTERSTITIAL_LOG_KEY = "interstitial_log";

    /**
     * 15 minutes, that is 900 seconds. Within that window after a successful fetch, Firebase
     * serves cached values instead of contacting the server.
     */
    private static final long FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(15);
    private static RemoteConfigRepository instance = null;
    /**
     * Assigned once by the constructor and shared by every getter.
     */
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Reads the config string with an empty default, logs it, stores it as the country in
     * AppSettings and passes the same string to InterstitialManager.init. Exceptions are printed
     * and swallowed, so none leaves the fetch listener.
     */
    private void applyStringConfig() {
        try {
            String countryList = getString(CONFIG_STRING_KEY, "");
            AdLogUtil.log(LOG_TAG, StringDecoder.decode("", "") + countryList);
            AppSettings.CountryStore.setCountry(App.context(), countryList);
            InterstitialManager.init(countryList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the retry count as AppSettings daily times, the limit isBelowVersionLimit compares
     * against.
     */
    private void saveIntervalSetting() {
        AppSettings.setDailyTimes(App.context(), getRetryCount());
    }

    /**
     * Parses the doctor JSON with Gson. A doctor flagged as default becomes AiDoctorRepository's
     * selected doctor and is left out of the result; the others keep their server order. Example:
     * for [A, B(default), C] it returns [A, C] and selects B; with several defaults, the last one
     * set wins. An empty string, a missing list or bad JSON gives an empty list.
     */
    private ArrayList<AiDoctorResponse.AiDoctor> getAiDoctors() {
        ArrayList<AiDoctorResponse.AiDoctor> doctors = new ArrayList<>();
        try {
            String dataString = remoteConfig.getString(AI_DOCTOR_KEY);
            if (!TextUtils.isEmpty(dataString)) {
                AiDoctorResponse response = new Gson().fromJson(dataString,
                        new TypeToken<AiDoctorResponse>() {
                        }.getType());
                if (response != null && response.getDoctorList() != null && response.getDoctorList().size() > 0) {
                    List<AiDoctorResponse.AiDoctor> serverDoctors = response.getDoctorList();
                    for (AiDoctorResponse.AiDoctor doctor : serverDoctors) {
                        if (doctor.isDefaultDoctor()) {
                            AiDoctorRepository.getInstance().setSelectedDoctor(doctor);
                        } else {
                            doctors.add(doctor);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doctors;
    }

    /**
     * Catches only IllegalArgumentException, which asDouble throws when the stored value cannot be
     * read as a number. Other exceptions propagate.
     */
    private double getDouble(String key, double defaultValue) {
        try {
            FirebaseRemoteConfigValue value = this.remoteConfig.getValue(key);
            if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            }
            return value.asDouble();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Defaults to 1. The long is cast to int, so values beyond int range wrap.
     */
    private int getRetryCount() {
        try {
            return (int) getLong(RETRY_COUNT_KEY, 1L);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Reads the field into a local once for the lock-free path. Under the lock, settings and
     * defaults are requested before the instance is published, so only the first caller performs
     * the setup.
     */
    public static RemoteConfigRepository getInstance() {
        RemoteConfigRepository repo = instance;
        if (repo != null) {
            return repo;
        } else {
            synchronized (RemoteConfigRepository.class) {
                if (instance == null) {
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings
                            .Builder()
                            .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_SECONDS).build();
                    remoteConfig.setConfigSettingsAsync(settings);
                    // Keys listed in this XML file report a default source rather than static. For
                    // them the getters return the XML value, and the caller's default is used only
                    // for keys missing from both the file and the server.
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                    instance = new RemoteConfigRepository(remoteConfig);
                }
                return instance;
            }
        }
    }

    /**
     * Copies the parsed question list. If the JSON has no list, addAll throws, and the catch turns
     * that into an empty result.
     */
    private ArrayList<AiQuestionResponse.AiQuestion> getAiQuestions() {
        ArrayList<AiQuestionResponse.AiQuestion> questions = new ArrayList<>();
        try {
            String dataString = remoteConfig.getString(AI_QUESTION_KEY);
            if (!TextUtils.isEmpty(dataString)) {
                AiQuestionResponse response = new Gson().fromJson(dataString,
                        new TypeToken<AiQuestionResponse>() {
                        }.getType());
                if (response != null) {
                    questions.addAll(response.getQuestionList());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questions;
    }

    /**
     * On success, applies daily times, then the ad timeout, then the country string. A successful
     * task re-applies these even when no new values were activated. On failure it only logs, and
     * the previously active values stay in use.
     */
    private void onFetchComplete(Task<Boolean> task) {
        AdLogUtil.log(LOG_TAG, StringDecoder.decode("", ""));
        if (task.isSuccessful()) {
            try {
                saveIntervalSetting();
                InterstitialManager.applyAdTimeout();
                applyStringConfig();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AdLogUtil.logError(LOG_TAG, StringDecoder.decode("", ""));
        }
    }

    /**
     * Package-private; other callers get the instance already configured by getInstance.
     */
    RemoteConfigRepository(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }


    /**
     * Returns immediately. The result arrives later through the Task listener, which calls
     * onFetchComplete.
     */
    public void fetchConfig() {
        this.remoteConfig.fetchAndActivate().addOnCompleteListener((task) -> {
            this.onFetchComplete(task);
        });
    }

    /**
     * Defaults to 0 when the key has no value.
     */
    public int getDefaultCount() {
        try {
            return (int) getLong(DEFAULT_COUNT_KEY, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A value that asBoolean cannot interpret throws inside the try, so the default is returned.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            FirebaseRemoteConfigValue value = this.remoteConfig.getValue(key);
            return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? defaultValue : value.asBoolean();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Reads through remoteConfig.getDouble directly, so the static-source check is skipped. The
     * double is truncated toward zero, so 3.7 becomes 3. Only a positive count is saved to
     * AppSettings; 0 or a negative count is returned without being stored.
     */
    public int fetchAndSaveDoctorCount() {
        try {
            int doctorCount = (int) this.remoteConfig.getDouble(DOCTOR_COUNT_KEY);
            if (doctorCount > 0) {
                AppSettings.setReminderCount(App.context(), doctorCount);
            }
            return doctorCount;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Uses 2 as the default when the key has no value.
     */
    public int getSecondaryLimit() {
        try {
            return (int) getLong(SECONDARY_LIMIT_KEY, 2L);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Defaults to 60 and keeps the full long without casting to int.
     */
    public long getCacheInterval() {
        return getLong(CACHE_INTERVAL_KEY, 60);
    }

    public int getSecondaryOffset() {
        try {
            return (int) getLong(SECONDARY_OFFSET_KEY, 0L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Uses 2 as the default when the key has no value.
     */
    public int getPrimaryLimit() {
        try {
            return (int) getLong(PRIMARY_LIMIT_KEY, 2L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Off unless the config enables it.
     */
    public boolean isOptionalFeatureEnabled() {
        try {
            return getBoolean(OPTIONAL_FEATURE_KEY, false);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Defaults to 4 when the key has no value.
     */
    public int getMaxCount() {
        try {
            return (int) getLong(MAX_COUNT_KEY, 4L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getPrimaryOffset() {
        try {
            return (int) getLong(PRIMARY_OFFSET_KEY, 0L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Defaults to 1 when the key has no value.
     */
    public int getMinCount() {
        try {
            return (int) getLong(MIN_COUNT_KEY, 1L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * asLong throws IllegalArgumentException for a non-numeric value such as "abc". The catch
     * returns the default, so callers always get a number.
     */
    public long getLong(String key, long defaultValue) {
        try {
            FirebaseRemoteConfigValue value = this.remoteConfig.getValue(key);
            // Source 0 means no value was set for the key, so the caller's default is used
            return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? defaultValue : value.asLong();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Uses an empty string as the fallback.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        try {
            FirebaseRemoteConfigValue value = this.remoteConfig.getValue(key);
            return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? defaultValue : value.asString();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Defaults to true, so the feature stays on unless the config turns it off; the two methods
     * below follow the same rule.
     */
    public boolean isTertiaryFeatureEnabled() {
        return getBoolean(TERTIARY_FEATURE_KEY, true);
    }

    public boolean isPrimaryFeatureEnabled() {
        return getBoolean(PRIMARY_FEATURE_KEY, true);
    }

    public boolean isSecondaryFeatureEnabled() {
        return getBoolean(SECONDARY_FEATURE_KEY, true);
    }

    /**
     * Defaults to 1. This and the int getters below cast the long, truncating out-of-range values.
     */
    public int getUserType() {
        return (int) getLong(USER_TYPE_KEY, 1);
    }

    public int getHealthClaimVersion() {
        return (int) getLong(HEALTH_CLAIM_VERSION_KEY, 1);
    }

    public int getLanguageSkipMode() {
        return (int) getLong(LANGUAGE_SKIP_MODE_KEY, 0);
    }

    public int getSaveDialogChangeTimes() {
        return (int) getLong(SAVE_DIALOG_CHANGE_TIMES_KEY, 0);
    }

    public int getSaveDialogResumeTimes() {
        return (int) getLong(SAVE_DIALOG_RESUME_TIMES_KEY, 0);
    }

    public int getExitDialogThreshold() {
        return (int) getLong(EXIT_DIALOG_THRESHOLD_KEY, 0);
    }

    public int getIntroAdPage() {
        return (int) getLong(INTRO_AD_PAGE_KEY, 0);
    }

    /**
     * Defaults to false, so this and the flags below stay off until the config sets them.
     */
    public boolean isIntroInterstitialEnabled() {
        return getBoolean(INTRO_INTERSTITIAL_KEY, false);
    }

    public boolean isInterstitialPreloadEnabled() {
        return getBoolean(INTERSTITIAL_PRELOAD_KEY, false);
    }

    public boolean isFeatureIEnabled() {
        return getBoolean(INTERSTITIAL_TIP_KEY, false);
    }

    public boolean isFeatureGEnabled() {
        return getBoolean(INTERSTITIAL_LOG_KEY, false);
    }

    /**
     * Compares the stored prompt count with the daily times saved after a fetch, inclusive.
     * Example: with daily times 1, a prompt count of 0 or 1 gives true and 2 gives false.
     */
    public boolean isBelowVersionLimit() {
        int dailyTimes = AppSettings.getDailyTimes(App.context());
        return AppSettings.PromptStore.getPromptCount(App.context()) <= dailyTimes;
    }
}
