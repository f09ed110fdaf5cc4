/*
 * Stores the app's preferences in one private SharedPreferences file and exposes them mostly as
 * static getters and setters on fixed keys, several of them built as a prefix plus an int id.
 * Every static accessor goes through getPrefs or getPrefsEditor, which use App.context() when
 * given a null context, and all writes use apply(). A lazily created singleton mirrors a subset of
 * values in MutableLiveData so screens can observe them: units, goals, vip and membership type,
 * blood sugar state and the eight ranges. Its instance setters write the preference and post the
 * new value only when it differs from the current LiveData value. Nested static store classes keep
 * further keys in the same file, and the point-changing methods post an update event through the
 * singleton.
 */
package com.welvavik.pressure.bp.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bptracker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Static methods read and write preferences directly, while instance methods, reached through
 * getInstance(), also update the LiveData mirrors held in liveData.
 */
public class AppSettings {

    /**
     * Name of the single SharedPreferences file that every accessor in this class and its nested
     * stores opens.
     */
    private final static String prefsName = StringDecoder.decode("", "");

    /**
     * Key strings for the top-level settings; when a key is absent, each getter returns the
     * literal default written in its own call.
     */
    private final static String notifyEnabled = StringDecoder.decode("", "");
    private final static String vipType = StringDecoder.decode("", "");
    private final static String vibrateEnabled = StringDecoder.decode("", "");
    private final static String lockEnabled = StringDecoder.decode("", "");
    private final static String tipsEnabled = StringDecoder.decode("", "");
    private final static String launchCount = StringDecoder.decode("", "");
    private final static String heightUnit = StringDecoder.decode("", "");
    private final static String weightUnit = StringDecoder.decode("", "");
    private final static String bloodSugarUnit = StringDecoder.decode("", "");
    /**
     * Prefixed to a blood sugar state value to form the per-state range key that getRange reads
     * and setRanges writes.
     */
    private final static String rangeKeyPrefix = StringDecoder.decode("", "");
    private final static String bloodSugarState = StringDecoder.decode("", "");
    /**
     * Default range strings that getRange uses when no range is stored; which one applies depends
     * on the state.
     */
    private final static String defaultRangeNormal = StringDecoder.decode("", "");
    private final static String defaultRangeHigh = StringDecoder.decode("", "");
    private final static String defaultRangeLow = StringDecoder.decode("", "");
    /**
     * Prefixes joined with a function id, as in typeEnabledPrefix + type, give one boolean key per
     * function.
     */
    private final static String typeEnabledPrefix = StringDecoder.decode("", "");
    private final static String startupTipEnabled = StringDecoder.decode("", "");
    private final static String adsEnabled = StringDecoder.decode("", "");
    private final static String bannerEnabled = StringDecoder.decode("", "");
    private final static String typeNotifyPrefix = StringDecoder.decode("", "");
    private final static String typeReminderPrefix = StringDecoder.decode("", "");
    private final static String dailyGoal = StringDecoder.decode("", "");
    private final static String cupVolume = StringDecoder.decode("", "");
    private final static String waterGoal = StringDecoder.decode("", "");
    private final static String waterUnit = StringDecoder.decode("", "");
    private final static String counter = StringDecoder.decode("", "");
    private final static String reminderOn = StringDecoder.decode("", "");
    private final static String introShown = StringDecoder.decode("", "");
    private final static String dailyTimes = StringDecoder.decode("", "");
    private final static String reminderCount = StringDecoder.decode("", "");
    private final static String rated = StringDecoder.decode("", "");
    private final static String tipShown = StringDecoder.decode("", "");
    private final static String creditPoints = StringDecoder.decode("", "");
    private final static String lastSyncTime = StringDecoder.decode("", "");
    private final static String purchaseCount = StringDecoder.decode("", "");
    private final static String membershipType = StringDecoder.decode("", "");
    private final static String syncEnabled = StringDecoder.decode("", "");
    private final static String firstLaunch = StringDecoder.decode("", "");
    /**
     * These strings are the keys on disk, so changing them leaves already saved values under the
     * old keys.
     */
    private final static String trackerDotDismissed = "tracker_dot_dismissed";
    private final static String beepEnabled = "beep_enabled";
    /**
     * Field initializers run before the constructor body, so liveData and events already exist
     * when loadLiveData fills them.
     */
    public final SettingsLiveData liveData = new SettingsLiveData();
    public final UpdateEvents events = new UpdateEvents();
    /**
     * Set once in the constructor to App.context(), and used by the instance setters that take no
     * Context.
     */
    private Context context;


    /**
     * Defaults to 6000 when nothing is stored; setDailyGoal writes the same key and keeps the
     * liveData copy in step.
     */
    public static int getDailyGoal(Context context) {
        return getPrefs(context).getInt(dailyGoal, 6000);
    }

    /**
     * Skips the write when the stored volume is exactly equal, because Float.equals compares bit
     * patterns: 200f against 200f writes nothing, while 200f against 200.0001f is written.
     */
    public static void setCupVolume(Context context, float volume) {
        float currentVolume = getCupVolume(context);
        if (Float.valueOf(currentVolume).equals(volume)) {
            return;
        }
        getPrefsEditor(context).putFloat(cupVolume, volume).apply();
    }

    /**
     * Defaults to 0 when no membership type has been stored.
     */
    @MainFunctionID
    public static int getMembershipType(Context context) {
        return getPrefs(context).getInt(membershipType, 0);
    }

    /**
     * Adds points to the stored total and then posts an update event. For example, 3 stored plus 4
     * gives 7; a negative argument subtracts, with no check against zero.
     */
    public static void addCreditPoints(Context context, int points) {
        int currentPoints = getCreditPoints(context);
        int newPoints = currentPoints + points;
        getPrefsEditor(context).putInt(creditPoints, newPoints).apply();
        // Calling getInstance() here creates the singleton on first use, and its constructor calls
        // setValue, which LiveData allows only on the main thread.
        AppSettings.getInstance().notifyUpdate();
    }

    /**
     * Defaults to 0, which makes both isVip and hasMembership return false.
     */
    @ModeDef
    public static int getVipType(Context context) {
        return getPrefs(context).getInt(vipType, 0);
    }

    /**
     * Reads the lock flag, stores its inverse and returns the new value; from the default false it
     * stores and returns true.
     */
    public static boolean toggleLockEnabled(Context context) {
        boolean isLockEnabledNow = isLockEnabled(context);
        setLockEnabled(context, !isLockEnabledNow);
        return !isLockEnabledNow;
    }

    /**
     * Defaults to 200 when no cup volume is stored.
     */
    public static float getCupVolume(Context context) {
        return getPrefs(context).getFloat(cupVolume, 200);
    }

    /**
     * Same toggle pattern as toggleLockEnabled, but from a default of true, so the first toggle
     * stores and returns false.
     */
    public static boolean toggleVibrateEnabled(Context context) {
        boolean vibrateEnabledNow = isVibrateEnabled(context);
        setVibrateEnabled(context, !vibrateEnabledNow);
        return !vibrateEnabledNow;
    }

    /**
     * Defaults to 2000; setWaterGoal also posts the value to liveData.waterGoal.
     */
    public static float getWaterGoal(Context context) {
        return getPrefs(context).getFloat(waterGoal, 2000);
    }

    /**
     * Inverts the notify flag, which defaults to true, and returns the stored result.
     */
    public static boolean toggleNotifyEnabled(Context context) {
        boolean notifyEnabledNow = isNotifyEnabled(context);
        setNotifyEnabled(context, !notifyEnabledNow);
        return !notifyEnabledNow;
    }

    /**
     * When no unit is stored, the default comes from UnitUtils.getDefaultWaterUnit().
     */
    @WaterCapacityUnit
    public static int getWaterUnit(Context context) {
        return getPrefs(context).getInt(waterUnit, UnitUtils.getDefaultWaterUnit());
    }

    /**
     * Inverts the tips flag, which defaults to true, and returns what was stored.
     */
    public static boolean toggleTipsEnabled(Context context) {
        boolean tipsEnabledNow = isTipsEnabled(context);
        setTipsEnabled(context, !tipsEnabledNow);
        return !tipsEnabledNow;
    }

    /**
     * Copies the current preference values into the LiveData mirrors with setValue. Because
     * setValue is only allowed on the main thread, the first getInstance() call must happen there.
     */
    private void loadLiveData() {
        liveData.vipType.setValue(getVipType(context));
        liveData.waterUnit.setValue(getWaterUnit(context));
        liveData.waterGoal.setValue(getWaterGoal(context));
        liveData.dailyGoal.setValue(getDailyGoal(context));
        liveData.heightUnit.setValue(getBodyHeightUnit(context));
        liveData.weightUnit.setValue(getBodyWeightUnit(context));
        liveData.bloodSugarUnit.setValue(getBloodSugarUnit(context));
        liveData.bloodSugarState.setValue(getBloodSugarState(context));
        liveData.membershipType.setValue(getMembershipType(context));

        // Fills rangeList positions 0 to 7 in this order, and SettingsLiveData.getRange uses a
        // state value directly as the list index. This runs once, from the constructor; a second
        // run would insert eight more entries ahead of these and shift them to 8 to 15.
        liveData.rangeList.add(0, new MutableLiveData<>(getRange(context, BloodSugarState.DEFAULT)));
        liveData.rangeList.add(1, new MutableLiveData<>(getRange(context, BloodSugarState.DURING_FASTING)));
        liveData.rangeList.add(2, new MutableLiveData<>(getRange(context, BloodSugarState.BEFORE_EATING)));
        liveData.rangeList.add(3, new MutableLiveData<>(getRange(context, BloodSugarState.AFTER_EATING_1H)));
        liveData.rangeList.add(4, new MutableLiveData<>(getRange(context, BloodSugarState.AFTER_EATING_2H)));
        liveData.rangeList.add(5, new MutableLiveData<>(getRange(context, BloodSugarState.BEFORE_BEDTIME)));
        liveData.rangeList.add(6, new MutableLiveData<>(getRange(context, BloodSugarState.BEFORE_WORKOUT)));
        liveData.rangeList.add(7, new MutableLiveData<>(getRange(context, BloodSugarState.AFTER_WORKOUT)));

    }

    /**
     * Defaults to 0; addPurchaseCount and grantBonusPoints add to it.
     */
    public static int getPurchaseCount(Context context) {
        return getPrefs(context).getInt(purchaseCount, 0);
    }

    /**
     * True only when the stored vip type equals 2. hasMembership is true for any non-zero type, so
     * type 1 gives hasMembership true and isVip false.
     */
    public static boolean isVip(Context context) {
        return getVipType(context) == 2;
    }

    /**
     * Reads false until markIntroShown stores true.
     */
    public static boolean isIntroShown(Context context) {
        return getPrefs(context).getBoolean(introShown, false);
    }

    /**
     * Reads true until clearRated stores false.
     */
    public static boolean isRated(Context context) {
        return getPrefs(context).getBoolean(rated, true);
    }

    public static boolean isReminderOn(Context context) {
        return getPrefs(context).getBoolean(reminderOn, true);
    }

    /**
     * Reads true until clearTipShown stores false.
     */
    public static boolean isTipShown(Context context) {
        return getPrefs(context).getBoolean(tipShown, true);
    }

    public static boolean isNotifyEnabled(Context context) {
        return getPrefs(context).getBoolean(notifyEnabled, true);
    }

    public static boolean hasMembership(Context context) {
        return getVipType(context) != 0;
    }

    /**
     * A one-way flag, because setTrackerDotDismissed only ever stores true.
     */
    public static boolean isTrackerDotDismissed(Context context) {
        return getPrefs(context).getBoolean(trackerDotDismissed, false);
    }

    public static void setTrackerDotDismissed(Context context) {
        getPrefsEditor(context).putBoolean(trackerDotDismissed, true).apply();
    }

    public static boolean isBeepEnabled(Context context) {
        return getPrefs(context).getBoolean(beepEnabled, true);
    }

    public static boolean isLockEnabled(Context context) {
        return getPrefs(context).getBoolean(lockEnabled, false);
    }

    public static boolean isVibrateEnabled(Context context) {
        return getPrefs(context).getBoolean(vibrateEnabled, true);
    }

    public static boolean isTipsEnabled(Context context) {
        return getPrefs(context).getBoolean(tipsEnabled, true);
    }

    /**
     * True while the launch count is 0, 1 or 2; after incrementLaunchCount has run three times the
     * count is 3 and this returns false.
     */
    public static boolean isEarlyLaunch(Context context) {
        return getPrefs(context).getInt(launchCount, 0) <= 2;
    }

    /**
     * Adds 5 to both the credit points and the purchase count in two separate apply() writes, then
     * posts an update event; for example, 4 points and 1 purchase become 9 and 6.
     */
    public static void grantBonusPoints(Context context) {
        int currentPoints = getCreditPoints(context);
        int newPoints = currentPoints + 5;
        AppSettings.addPurchaseCount(context, 5);
        getPrefsEditor(context).putInt(creditPoints, newPoints).apply();
        AppSettings.getInstance().notifyUpdate();
    }

    /**
     * Adds count to the stored purchase total without posting any event.
     */
    public static void addPurchaseCount(Context context, int count) {
        int currentCount = getPurchaseCount(context);
        int newCount = currentCount + count;
        getPrefsEditor(context).putInt(purchaseCount, newCount).apply();
    }

    /**
     * The per-function keys default to true, so a function reads as enabled until the matching
     * clear method stores false; the clear methods in this class only store false.
     */
    public static boolean isTypeNotifyEnabled(Context context, @MainFunctionID int type) {
        return getPrefs(context).getBoolean(typeNotifyPrefix + type, true);
    }

    /**
     * getDailyTimes returns 1 until this has stored a value.
     */
    public static void setDailyTimes(Context context, int number) {
        getPrefsEditor(context).putInt(dailyTimes, number).apply();
    }

    public static boolean isTypeEnabled(Context context, @MainFunctionID int type) {
        return getPrefs(context).getBoolean(typeEnabledPrefix + type, true);
    }

    /**
     * After this call isFirstLaunch returns false; its default is true.
     */
    public static void clearFirstLaunch(Context context) {
        getPrefsEditor(context).putBoolean(firstLaunch, false).apply();
    }

    public static boolean isStartupTipEnabled(Context context) {
        return getPrefs(context).getBoolean(startupTipEnabled, true);
    }

    /**
     * Stores the previous count plus one under the key that isEarlyLaunch reads.
     */
    public static void incrementLaunchCount(Context context) {
        int currentCount = getPrefs(context).getInt(launchCount, 0);
        getPrefsEditor(context).putInt(launchCount, currentCount + 1).apply();
    }

    public static boolean isTypeReminderEnabled(Context context, @MainFunctionID int type) {
        return getPrefs(context).getBoolean(typeReminderPrefix + type, true);
    }

    public static void clearTypeNotify(Context context, @MainFunctionID int type){
        getPrefsEditor(context).putBoolean(typeNotifyPrefix + type, false).apply();
    }

    public static boolean isFirstLaunch(Context context) {
        return getPrefs(context).getBoolean(firstLaunch, true);
    }

    public static void clearTypeEnabled(Context context, @MainFunctionID int type){
        getPrefsEditor(context).putBoolean(typeEnabledPrefix + type, false).apply();
    }

    public static boolean isAdsEnabled(Context context) {
        return getPrefs(context).getBoolean(adsEnabled, true);
    }

    public static void clearStartupTip(Context context) {
        getPrefsEditor(context).putBoolean(startupTipEnabled, false).apply();
    }

    public static boolean isBannerEnabled(Context context) {
        return getPrefs(context).getBoolean(bannerEnabled, true);
    }

    public static void clearTypeReminder(Context context, @MainFunctionID int type){
        getPrefsEditor(context).putBoolean(typeReminderPrefix + type, false).apply();
    }

    public static boolean isSyncEnabled(Context context) {
        return getPrefs(context).getBoolean(syncEnabled, true);
    }

    public static void clearAds(Context context) {
        getPrefsEditor(context).putBoolean(adsEnabled, false).apply();
    }

    /**
     * Spends 2 points and returns true when at least 2 are stored; otherwise it changes nothing
     * and returns false. For example, 3 becomes 1 and returns true, while 1 stays 1 and returns
     * false.
     */
    public static boolean redeemPoints(Context context) {
        int currentPoints = getCreditPoints(context);
        if (currentPoints < 2) {
            return false;
        }
        int newPoints = currentPoints - 2;
        getPrefsEditor(context).putInt(creditPoints, newPoints).apply();
        AppSettings.getInstance().notifyUpdate();
        return true;
    }

    /**
     * Pairs with decrementCounter, which never lets the stored value go below zero.
     */
    public static void incrementCounter(Context context) {
        int currentCount = getCounter(context);
        getPrefsEditor(context).putInt(counter, currentCount + 1).apply();
    }

    /**
     * Reads the stored range for a state as one string of three numbers and parses them into a
     * float[3]. When nothing is stored, the default string depends on the state: AFTER_EATING_1H
     * uses defaultRangeHigh, AFTER_EATING_2H uses defaultRangeLow, and every other state uses
     * defaultRangeNormal.
     */
    public static float[] getRange(Context context, @BloodSugarState int state) {
        String rangeStr = getPrefs(context).getString(rangeKeyPrefix + state , state == BloodSugarState.AFTER_EATING_1H ? defaultRangeHigh :
                (state == BloodSugarState.AFTER_EATING_2H ? defaultRangeLow : defaultRangeNormal));
        // Any failure goes to the fixed fallback below, such as fewer than three parts
        // (ArrayIndexOutOfBoundsException) or a non-numeric part (NumberFormatException).
        try {
            String[] rangStrList = rangeStr.split(StringDecoder.decode("", ""));
            // Float.parseFloat always expects a dot as the decimal point, which matches the
            // Locale.US formatting that setRanges writes.
            float[] result = new float[]{Float.parseFloat(rangStrList[0]), Float.parseFloat(rangStrList[1]), Float.parseFloat(rangStrList[2])};
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback when the stored range cannot be parsed
        return new float[] {72, 99, 126};
    }

    public static void clearBanner(Context context){
        getPrefsEditor(context).putBoolean(bannerEnabled, false).apply();
    }

    /**
     * Returns -1 when no state has been stored.
     */
    @BloodSugarState
    public static int getBloodSugarState(Context context) {
        return getPrefs(context).getInt(bloodSugarState, -1);
    }

    public static void clearSync(Context context){
        getPrefsEditor(context).putBoolean(syncEnabled, false).apply();
    }

    /**
     * When no unit is stored, the default comes from UnitUtils.getDefaultBloodSugarUnit().
     */
    @BloodSugarUnit
    public static int getBloodSugarUnit(Context context) {
        return getPrefs(context).getInt(bloodSugarUnit, UnitUtils.getDefaultBloodSugarUnit());
    }

    /**
     * Clamps at zero, so a count of 0 stays 0 and a count of 4 becomes 3.
     */
    public static void decrementCounter(Context context) {
        int currentCount = getCounter(context);
        int newCount = Math.max(currentCount - 1, 0);
        getPrefsEditor(context).putInt(counter, newCount).apply();
    }

    @BodyHeightUnit
    public static int getBodyHeightUnit(Context context) {
        return getPrefs(context).getInt(heightUnit, UnitUtils.getDefaultHeightUnit());
    }

    public static void markIntroShown(Context context) {
        getPrefsEditor(context).putBoolean(introShown, true).apply();
    }

    @BodyWeightUnit
    public static int getBodyWeightUnit(Context context) {
        return getPrefs(context).getInt(weightUnit, UnitUtils.getDefaultWeightUnit());
    }

    /**
     * Stores the count as given; getReminderCount returns 0 until then.
     */
    public static void setReminderCount(Context context, int count) {
        getPrefsEditor(context).putInt(reminderCount, count).apply();
    }

    public static int getCreditPoints(Context context) {
        return getPrefs(context).getInt(creditPoints, 0);
    }

    public static void clearRated(Context context){
        getPrefsEditor(context).putBoolean(rated, false).apply();
    }

    /**
     * Like getPrefs, this uses App.context() for a null context. Each call returns a new editor,
     * so the caller must call apply() or commit() for the change to be saved.
     */
    private static SharedPreferences.Editor getPrefsEditor(Context context) {
        return getPrefs(context != null ? context : App.context()).edit();
    }

    public static void clearReminderOn(Context context) {
        getPrefsEditor(context).putBoolean(reminderOn, false).apply();
    }

    public static int getDailyTimes(Context context) {
        return getPrefs(context).getInt(dailyTimes, 1);
    }

    public static void clearTipShown(Context context){
        getPrefsEditor(context).putBoolean(tipShown, false).apply();
    }

    public static int getReminderCount(Context context) {
        return getPrefs(context).getInt(reminderCount, 0);
    }

    /**
     * Stores the wall-clock time in milliseconds since the epoch; getLastSyncTime returns 0 until
     * the first call.
     */
    public static void updateLastSyncTime(Context context) {
        long currentTimestamp = System.currentTimeMillis();
        getPrefsEditor(context).putLong(lastSyncTime, currentTimestamp).apply();
    }

    public static long getLastSyncTime(Context context) {
        return getPrefs(context).getLong(lastSyncTime, 0);
    }

    public static void setNotifyEnabled(Context context, boolean enabled) {
        getPrefsEditor(context).putBoolean(notifyEnabled, enabled).apply();
    }

    /**
     * Every read and write in this class and its nested stores goes through here, so all keys
     * share one MODE_PRIVATE file. The platform caches SharedPreferences by name, so repeated
     * calls return the same in-memory values and are cheap.
     */
    private static SharedPreferences getPrefs(Context context) {
        return (context != null ? context : App.context()).getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void setLockEnabled(Context context, boolean enabled) {
        getPrefsEditor(context).putBoolean(lockEnabled, enabled).apply();
    }

    public static int getCounter(Context context) {
        return getPrefs(context).getInt(counter, 0);
    }

    public static void setVibrateEnabled(Context context, boolean enabled) {
        getPrefsEditor(context).putBoolean(vibrateEnabled, enabled).apply();
    }

    /**
     * Returns the holder's instance, which is created when InstanceHolder is first loaded; JVM
     * class initialization makes that creation happen once, even across threads.
     */
    public static AppSettings getInstance() {
        return InstanceHolder.instance;
    }

    public static void setTipsEnabled(Context context, boolean enabled) {
        getPrefsEditor(context).putBoolean(tipsEnabled, enabled).apply();
    }

    /**
     * Skips the write when all three values are within 0.001 of the current LiveData value; for
     * example, old {72, 99, 126} and new {72.0004F, 99, 126} write nothing. ranges must hold at
     * least three values, and type must be a valid index into rangeList. A null current value
     * always leads to a write.
     */
    public void setRanges(@BloodSugarState int type, float[] ranges) {
        float[] oldRang = liveData.getRange(type).getValue();
        if (oldRang != null && Math.abs(ranges[0] - oldRang[0]) < 0.001F
                && Math.abs(ranges[1] - oldRang[1]) < 0.001F
                && Math.abs(ranges[2] - oldRang[2]) < 0.001F){
            return;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so getRange
        // can parse the string back with Float.parseFloat; the two methods must stay in step.
        getPrefsEditor(context).putString(rangeKeyPrefix + type, String.format(Locale.US,
                StringDecoder.decode("", ""), ranges[0], ranges[1], ranges[2])).apply();
        // postValue hands the value to the main thread, so observers and getValue see it shortly
        // after the preference has been written.
        liveData.getRange(type).postValue(ranges);
    }

    /**
     * Objects.equals compares the boxed LiveData value with the autoboxed int. A null LiveData
     * value counts as different, so the first call always writes.
     */
    public void setBloodSugarState(@BloodSugarState int state) {
        if (!Objects.equals(liveData.bloodSugarState.getValue(), state)) {
            getPrefsEditor(context).putInt(bloodSugarState, state).apply();
            liveData.bloodSugarState.postValue(state);
        }
    }

    public void setBloodSugarUnit(@BloodSugarUnit int unit) {
        if (!Objects.equals(liveData.bloodSugarUnit.getValue(), unit)) {
            getPrefsEditor(context).putInt(bloodSugarUnit, unit).apply();
            liveData.bloodSugarUnit.postValue(unit);
        }
    }

    public void setBodyHeightUnit(@BodyHeightUnit int unit) {
        if (!Objects.equals(liveData.heightUnit.getValue(), unit)) {
            getPrefsEditor(context).putInt(heightUnit, unit).apply();
            liveData.heightUnit.postValue(unit);
        }
    }

    public void setBodyWeightUnit(@BodyWeightUnit int unit) {
        if (!Objects.equals(liveData.weightUnit.getValue(), unit)) {
            getPrefsEditor(context).putInt(weightUnit, unit).apply();
            liveData.weightUnit.postValue(unit);
        }
    }

    /**
     * Posts true on every call, so the value itself never changes. LiveData delivers only the last
     * of several postValue calls made before the main thread runs.
     */
    public void notifyUpdate() {
        events.updated.postValue(true);
    }

    /**
     * Passes the text through to events.timeText for observers and stores nothing in preferences.
     */
    public void postUpdateTime(String time) {
        events.timeText.postValue(time);
    }

    /**
     * Writes only when the value differs from the LiveData copy that loadLiveData filled from the
     * same key.
     */
    public void setDailyGoal(int value) {
        if (!Objects.equals(liveData.dailyGoal.getValue(), value)) {
            getPrefsEditor(context).putInt(dailyGoal, value).apply();
            liveData.dailyGoal.postValue(value);
        }
    }

    /**
     * Unlike the other instance setters, this writes through the passed Context rather than the
     * field; a null argument falls back to App.context() in getPrefsEditor.
     */
    public void setMembershipType(Context context, @MainFunctionID int type) {
        if (!Objects.equals(liveData.membershipType.getValue(), type)) {
            getPrefsEditor(context).putInt(membershipType, type).apply();
            liveData.membershipType.postValue(type);
        }
    }

    /**
     * Writes the key that isVip and hasMembership read, then posts the new value to
     * liveData.vipType.
     */
    public void setVipType(@ModeDef int type) {
        if (!Objects.equals(liveData.vipType.getValue(), type)) {
            getPrefsEditor(context).putInt(vipType, type).apply();
            liveData.vipType.postValue(type);
        }
    }

    /**
     * Objects.equals on a Float uses Float.equals, so the write is skipped only on an exact bit
     * match.
     */
    public void setWaterGoal(float value) {
        if (!Objects.equals(liveData.waterGoal.getValue(), value)) {
            getPrefsEditor(context).putFloat(waterGoal, value).apply();
            liveData.waterGoal.postValue(value);
        }
    }

    public void setWaterUnit(@WaterCapacityUnit int unit) {
        if (!Objects.equals(liveData.waterUnit.getValue(), unit)) {
            getPrefsEditor(context).putInt(waterUnit, unit).apply();
            liveData.waterUnit.postValue(unit);
        }
    }

    /**
     * Private, so getInstance() is the only way to obtain the object; all mirrored preferences are
     * read here once.
     */
    private AppSettings() {
        context = App.context();
        loadLiveData();
    }

    /**
     * Holder idiom: the instance is built only when this class is first used, which is the first
     * getInstance() call.
     */
    private static class InstanceHolder {
        /**
         * Suppresses the lint warning about a static field holding an object that keeps a Context.
         */
        @SuppressLint("StaticFieldLeak")
        private final static AppSettings instance = new AppSettings();
    }

    /**
     * An inner, non-static class tied to the singleton. Most getters return the MutableLiveData
     * objects themselves, so callers can both observe and set them.
     */
    public class SettingsLiveData {
        private final MutableLiveData<Integer> vipType = new MutableLiveData<>();
        private final MutableLiveData<Integer> waterUnit = new MutableLiveData<>();
        private final MutableLiveData<Float> waterGoal = new MutableLiveData<>();
        private final MutableLiveData<Integer> dailyGoal = new MutableLiveData<>();
        private final MutableLiveData<Integer> heightUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> weightUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> bloodSugarUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> bloodSugarState = new MutableLiveData<>();
        /**
         * Indexed by blood sugar state value and filled with eight entries by loadLiveData.
         */
        private List<MutableLiveData<float[]>> rangeList = new ArrayList<>();
        private final MutableLiveData<Integer> membershipType = new MutableLiveData<>();
        /**
         * ReminderStore.setType posts the new function id here, and getTrackerRefresh exposes it
         * read-only.
         */
        private final MutableLiveData<Integer> trackerRefresh = new MutableLiveData<>();

        public LiveData<Integer> getTrackerRefresh() {
            return trackerRefresh;
        }

        public MutableLiveData<Integer> getHeightUnit() {
            return heightUnit;
        }

        public MutableLiveData<Integer> getDailyGoal() {
            return dailyGoal;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to 7, since loadLiveData adds
         * only eight entries.
         */
        public MutableLiveData<float[]> getRange(@BloodSugarState int index) {
            return rangeList.get(index);
        }

        public MutableLiveData<Integer> getBloodSugarState() {
            return bloodSugarState;
        }

        public MutableLiveData<Integer> getBloodSugarUnit() {
            return bloodSugarUnit;
        }

        public MutableLiveData<Integer> getMembershipType() {
            return membershipType;
        }

        public MutableLiveData<Integer> getVipType() {
            return vipType;
        }

        public MutableLiveData<Float> getWaterGoal() {
            return waterGoal;
        }

        public MutableLiveData<Integer> getWaterUnit() {
            return waterUnit;
        }

        public MutableLiveData<Integer> getWeightUnit() {
            return weightUnit;
        }
    }

    /**
     * Event channels rather than stored settings: point changes post to updated, and
     * postUpdateTime posts to timeText.
     */
    public class UpdateEvents {
        private final MutableLiveData<Boolean> updated = new MutableLiveData<>();
        private final MutableLiveData<String> timeText = new MutableLiveData<>();

        public LiveData<Boolean> getUpdated() {
            return updated;
        }

        public LiveData<String> getTimeText() {
            return timeText;
        }
    }

    /**
     * Keeps the country string in a static cache after the first read, so later getCountry calls
     * do not touch preferences. Any change to countryKey made without setCountry is not seen until
     * the process restarts.
     */
    public static class CountryStore {
        private static final String countryKey = StringDecoder.decode("", "");

        private static String cachedCountry;

        public static String getCountry(Context context) {
            // An absent key reads as an empty string, and that is cached too; only a null cache
            // triggers a re-read, which happens after setCountry(null).
            if (cachedCountry == null) {
                cachedCountry = getPrefs(context).getString(countryKey, "");
            }
            return cachedCountry;
        }

        public static void setCountry(Context context, String country) {
            cachedCountry = country;
            // The cache is updated before the write. Passing null to putString removes the key, as
            // SharedPreferences.Editor specifies.
            getPrefsEditor(context).putString(countryKey, country).apply();
        }
    }

    /**
     * Reminder bookkeeping: an id list and an id-to-time map stored as delimited strings,
     * per-function counts and alarm flags, the current function type and two timestamps.
     */
    public static class ReminderStore {
        private static final String typeCountPrefix = StringDecoder.decode("", "");
        private static final String recordKey = StringDecoder.decode("", "");
        private static final String lastCheckKey = StringDecoder.decode("", "");
        private static final String idListKey = StringDecoder.decode("", "");
        private static final String typeKey = StringDecoder.decode("", "");
        private static final String lastDisplayKey = StringDecoder.decode("", "");
        private static final String typeDailyPrefix = StringDecoder.decode("", "");
        private static final String typeAlarmPrefix = StringDecoder.decode("", "");

        /**
         * Splits the stored string and parses each non-empty piece. An empty or absent value gives
         * an empty list, and a non-numeric piece throws NumberFormatException.
         */
        public static List<Integer> getIdList(Context context) {
            String savedIds = getPrefs(context).getString(idListKey, "");
            String[] idArray = savedIds.split(StringDecoder.decode("", ""));
            List<Integer> idList = new ArrayList<>();
            for (String idStr : idArray) {
                if (!TextUtils.isEmpty(idStr)) {
                    idList.add(Integer.valueOf(idStr));
                }
            }
            return idList;
        }

        /**
         * Each record holds an id and a time joined by an inner separator, and records are joined
         * by an outer one. Records with fewer than two parts are skipped, and non-numeric parts
         * throw NumberFormatException.
         */
        public static Map<Integer, Long> getRecordMap(Context context) {
            String recordStr = getPrefs(context).getString(recordKey, "");
            Map<Integer, Long> resultMap = new HashMap<>();
            String[] records = recordStr.split(StringDecoder.decode("", ""));
            for (String record : records) {
                if (!TextUtils.isEmpty(record)) {
                    String[] recordItem = record.split(StringDecoder.decode("", ""));
                    if (recordItem.length > 1) {
                        resultMap.put(Integer.valueOf(recordItem[0]), Long.valueOf(recordItem[1]));
                    }
                }
            }
            return resultMap;
        }

        public static long getLastCheckTime(Context context) {
            return getPrefs(context).getLong(lastCheckKey, 0);
        }

        /**
         * Defaults to MainFunctionID.BLOOD_PRESSURE when no type is stored.
         */
        @MainFunctionID
        public static int getType(Context context) {
            return getPrefs(context).getInt(typeKey, MainFunctionID.BLOOD_PRESSURE);
        }

        public static long getLastDisplayTime(Context context) {
            return getPrefs(context).getLong(lastDisplayKey, 0);
        }

        public static int getTypeCount(Context context, @MainFunctionID int functionId) {
            return getPrefs(context).getInt(typeCountPrefix + functionId, 0);
        }

        public static int getTypeDailyCount(Context context, @MainFunctionID int functionId) {
            return getPrefs(context).getInt(typeDailyPrefix + functionId, 0);
        }

        /**
         * Defaults to false until setTypeAlarm stores true.
         */
        public static boolean hasTypeAlarm(Context context, @MainFunctionID int functionId) {
            return getPrefs(context).getBoolean(typeAlarmPrefix + functionId, false);
        }

        /**
         * Writes only when the value changes, which avoids a disk write when it is the same.
         */
        public static void setTypeAlarm(Context context, @MainFunctionID int functionId, boolean hasAlarm) {
            if (hasAlarm != hasTypeAlarm(context, functionId)) {
                getPrefsEditor(context).putBoolean(typeAlarmPrefix + functionId, hasAlarm).apply();
            }
        }

        /**
         * Skips ids already present; otherwise it rewrites the list with the new id first. For
         * example, stored 3 then 1, plus addId 5, gives 5, 3, 1, so the list runs newest first.
         */
        public static void addId(Context context, int newId) {
            List<Integer> oldIdList = getIdList(context);
            if (oldIdList.contains(newId)) {
                return;
            }

            StringBuilder builder = new StringBuilder(String.valueOf(newId));
            for (Integer id: oldIdList){
                builder.append(StringDecoder.decode("", ""));
                builder.append(id);
            }

            getPrefsEditor(context).putString(idListKey, builder.toString()).apply();
        }

        /**
         * Replaces the whole stored map. A null map leaves it untouched, and an empty map stores
         * an empty string, which getRecordMap reads back as an empty map.
         */
        public static void saveRecordMap(Context context, Map<Integer, Long> recordMap) {
            if (recordMap == null) {
                return;
            }

            StringBuilder sb = new StringBuilder();
            for (Map.Entry<Integer, Long> entry : recordMap.entrySet()) {
                int recordId = entry.getKey();
                // Unboxing a null time here throws NullPointerException.
                long recordTime = entry.getValue();
                // Every record, including the last, ends with the outer separator, and
                // getRecordMap ignores the empty piece this leaves.
                sb.append(recordId + StringDecoder.decode("", "") + recordTime).append(StringDecoder.decode("", ""));
            }

            getPrefsEditor(context).putString(recordKey, sb.toString()).apply();
        }

        /**
         * Adds one to the per-function count that getTypeCount reads, which defaults to 0.
         */
        public static void incrementTypeCount(Context context, @MainFunctionID int functionId) {
            int currentCount = getTypeCount(context, functionId);
            getPrefsEditor(context).putInt(typeCountPrefix + functionId, currentCount + 1).apply();
        }

        public static void updateLastCheckTime(Context context) {
            long currentTimestamp = System.currentTimeMillis();
            getPrefsEditor(context).putLong(lastCheckKey, currentTimestamp).apply();
        }

        public static void updateLastDisplayTime(Context context) {
            long currentTimestamp = System.currentTimeMillis();
            getPrefsEditor(context).putLong(lastDisplayKey, currentTimestamp).apply();
        }

        /**
         * Stores the type, then posts it to trackerRefresh; calling getInstance() here creates the
         * singleton if it does not exist yet.
         */
        public static void setType(Context context, @MainFunctionID int functionId) {
            getPrefsEditor(context).putInt(typeKey, functionId).apply();
            getInstance().liveData.trackerRefresh.postValue(functionId);
        }

        /**
         * Writes only when the daily count differs from the stored one.
         */
        public static void setTypeDailyCount(Context context, @MainFunctionID int functionId, int dailyCount) {
            if (dailyCount != getTypeDailyCount(context, functionId)) {
                getPrefsEditor(context).putInt(typeDailyPrefix + functionId, dailyCount).apply();
            }
        }
    }

    /**
     * getLanguage returns an empty string when no language is stored.
     */
    public static class LanguageStore {
        private static final String languageKey = StringDecoder.decode("", "");

        public static String getLanguage(Context context) {
            return getPrefs(context).getString(languageKey, "");
        }

        /**
         * Calls getPrefs(context).edit() directly, which gives the same kind of editor as
         * getPrefsEditor.
         */
        public static void setLanguage(Context context, String language) {
            getPrefs(context).edit().putString(languageKey, language).apply();
        }
    }

    /**
     * Tracks a stored prompt count and time plus an in-memory flag. promptShownThisSession lives
     * in a static field, so it starts as false in each new process.
     */
    public static class PromptStore {
        private static final String promptCountKey = StringDecoder.decode("", "");
        private static final String promptTimeKey = StringDecoder.decode("", "");
        private static boolean promptShownThisSession = false;

        public static int getPromptCount(Context context) {
            return getPrefs(context).getInt(promptCountKey, 0);
        }

        public static long getPromptTime(Context context) {
            return getPrefs(context).getLong(promptTimeKey, 0L);
        }

        public static boolean isPromptShownThisSession() {
            return promptShownThisSession;
        }

        /**
         * Elapsed time is cut down to whole hours by integer division, so a prompt 90 minutes ago
         * counts as 1 hour and isWithinHours(context, 1) returns true. With no stored time,
         * previousTime is 0 and the hours since the epoch make the result false for small limits.
         * A clock set back before the saved time gives a negative count and true.
         */
        public static boolean isWithinHours(Context context, int hours) {
            long previousTime = getPromptTime(context);
            long currentTime = System.currentTimeMillis();
            long elapsedHours = (currentTime - previousTime) / (1000 * 60 * 60);
            return elapsedHours <= hours;
        }

        public static void savePromptTime(Context context) {
            getPrefsEditor(context).putLong(promptTimeKey, System.currentTimeMillis()).apply();
        }

        public static void markPromptShown() {
            promptShownThisSession = true;
        }

        public static void incrementPromptCount(Context context) {
            int currentCount = getPromptCount(context);
            getPrefsEditor(context).putInt(promptCountKey, currentCount + 1).apply();
        }
    }

    /**
     * Three one-way boolean flags that the setters here only turn on, plus a count stored as
     * given.
     */
    public static class ChanceStore {
        private static final String flagOne = StringDecoder.decode("", "");
        private static final String flagTwo = StringDecoder.decode("", "");
        private static final String flagThree = StringDecoder.decode("", "");
        private static final String chanceCountKey = StringDecoder.decode("", "");

        public static int getChanceCount(Context context) {
            return getPrefs(context).getInt(chanceCountKey, 0);
        }

        public static boolean isFlagThree(Context context) {
            return getPrefs(context).getBoolean(flagThree, false);
        }

        public static boolean isFlagTwo(Context context) {
            return getPrefs(context).getBoolean(flagTwo, false);
        }

        public static boolean isFlagOne(Context context) {
            return getPrefs(context).getBoolean(flagOne, false);
        }

        public static void setChanceCount(Context context, int count) {
            getPrefsEditor(context).putInt(chanceCountKey, count).apply();
        }

        public static void setFlagThree(Context context) {
            getPrefsEditor(context).putBoolean(flagThree, true).apply();
        }

        public static void setFlagTwo(Context context) {
            getPrefsEditor(context).putBoolean(flagTwo, true).apply();
        }

        public static void setFlagOne(Context context) {
            getPrefsEditor(context).putBoolean(flagOne, true).apply();
        }
    }

    /**
     * Keeps its own points, count and timestamp keys, separate from the top-level credit points,
     * with the same rules: a grant adds 5, spending takes 2, and each change posts the singleton's
     * update event.
     */
    public static class PointsStore {
        private static final String pointsKey = StringDecoder.decode("", "");
        private static final String countKey = StringDecoder.decode("", "");
        private static final String timeKey = StringDecoder.decode("", "");

        /**
         * Adds 5 to both the points and the count, as two separate writes, then posts the update
         * event.
         */
        public static void grantBonusPoints(Context context) {
            int currentPoints = getPoints(context);
            int newPoints = currentPoints + 5;
            addCount(context, 5);
            getPrefsEditor(context).putInt(pointsKey, newPoints).apply();
            AppSettings.getInstance().notifyUpdate();
        }

        public static void addCount(Context context, int count) {
            int currentCount = getCount(context);
            int newCount = currentCount + count;
            getPrefsEditor(context).putInt(countKey, newCount).apply();
        }

        /**
         * Returns false and changes nothing when fewer than 2 points are stored; otherwise it
         * subtracts 2, for example 5 becomes 3.
         */
        public static boolean consumePoints(Context context) {
            int currentPoints = getPoints(context);
            if (currentPoints < 2) {
                return false;
            }
            int newPoints = currentPoints - 2;
            getPrefsEditor(context).putInt(pointsKey, newPoints).apply();
            AppSettings.getInstance().notifyUpdate();
            return true;
        }

        /**
         * Sets the points to 10 without posting the update event, unlike grantBonusPoints and
         * consumePoints.
         */
        public static void resetPoints(Context context) {
            getPrefsEditor(context).putInt(pointsKey, 10).apply();
        }

        public static int getPoints(Context context) {
            return getPrefs(context).getInt(pointsKey, 0);
        }

        /**
         * Returns the current time when nothing is stored, so an unset timestamp reads as just
         * now.
         */
        public static long getTimestamp(Context context) {
            return getPrefs(context).getLong(timeKey, System.currentTimeMillis());
        }

        public static void updateTimestamp(Context context) {
            long currentTimestamp = System.currentTimeMillis();
            getPrefsEditor(context).putLong(timeKey, currentTimestamp).apply();
        }

        public static int getCount(Context context) {
            return getPrefs(context).getInt(countKey, 0);
        }
    }

    /**
     * Profile values stored under their own keys, with a profileComplete flag that decides whether
     * getAvatarResId and getDisplayName use them or fall back to defaults.
     */
    public static class UserProfileStore {
        private static final String introDone = StringDecoder.decode("", "");
        private static final String profileComplete = StringDecoder.decode("", "");
        private static final String sex = StringDecoder.decode("", "");
        private static final String nickname = StringDecoder.decode("", "");
        private static final String age = StringDecoder.decode("", "");

        /**
         * Before the profile is complete this always returns the male avatar; after that, sex 0
         * gives the male avatar and any other value gives the female one.
         */
        public static int getAvatarResId(Context context) {
            if (isProfileComplete(context)) {
                if (getSex(context) == 0) {
                    return R.drawable.ic_male_avatar_sel;
                } else {
                    return R.drawable.ic_female_avatar_sel;
                }
            } else {
                return R.drawable.ic_male_avatar_sel;
            }
        }

        /**
         * Returns the nickname only when the profile is complete and the nickname is non-empty,
         * otherwise the string resource. context.getResources() has no null fallback, unlike
         * getPrefs, so context must not be null here.
         */
        public static String getDisplayName(Context context) {
            if (isProfileComplete(context)) {
                String nick = getNickname(context);
                if (!TextUtils.isEmpty(nick)) {
                    return nick;
                }
            }
            return context.getResources().getString(R.string.ai_doctor_chat_me);
        }

        public static int getAge(Context context) {
            return getPrefs(context).getInt(age, 0);
        }

        /**
         * Returns null when no nickname is stored; getDisplayName treats that like an empty
         * nickname.
         */
        public static String getNickname(Context context) {
            return getPrefs(context).getString(nickname, null);
        }

        public static int getSex(Context context) {
            return getPrefs(context).getInt(sex, 0);
        }

        public static boolean isProfileComplete(Context context) {
            return getPrefs(context).getBoolean(profileComplete, false);
        }

        public static boolean isIntroDone(Context context) {
            return getPrefs(context).getBoolean(introDone, false);
        }

        public static void setIntroDone(Context context) {
            getPrefsEditor(context).putBoolean(introDone, true).apply();
        }

        public static void setProfileComplete(Context context) {
            SharedPreferences.Editor editor = getPrefsEditor(context);
            editor.putBoolean(profileComplete, true);
            editor.apply();
        }

        /**
         * Writes the flag and the three values through one editor with one apply(), so they are
         * saved together; setProfileComplete sets only the flag.
         */
        public static void saveProfile(Context context, int sexValue, String nickValue, int ageValue) {
            SharedPreferences.Editor editor = getPrefsEditor(context);
            editor.putBoolean(profileComplete, true);
            editor.putInt(sex, sexValue);
            editor.putString(nickname, nickValue);
            editor.putInt(age, ageValue);
            editor.apply();
        }
    }
}
