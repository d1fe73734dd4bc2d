/*
 * Persists an app's state as static get/set pairs over one private SharedPreferences file. A few
 * helpers serialize objects to JSON with Gson, and two append to or read back a text file in
 * internal storage. Every accessor reopens the same preference file by name, so all callers share
 * one store and a value written by any setter is seen by the matching getter. Writes go through
 * apply(), which updates the in-memory copy at once and saves to disk in the background. Many
 * getters return a sentinel default such as -1, 0, "" or null for a key never written, and callers
 * must treat it as unset.
 */
package dorlaza.iu.com.amlibrary.config;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.data.DeviceOptOut;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Cookie;

/**
 * This class stores properties and maintain state of the app.
 */
public class AppStateManager {

    // Common preference file
    private static final String PREF_FILENAME = "IU_DORLAZA";

    // List of shared preference keys
    public static final String PREF_PHONENO                         = "PREF_PHONENO";
    /**
     * These strings are what identifies each stored value on disk. Changing one orphans the values
     * saved under the old string, and two constants must never share a string. The public keys let
     * other classes read or write those values directly in the same file.
     */
    private static final String PREF_PROFILE_SYNC_TICK_COUNT        = "PREF_PROFILE_SYNC_TICK_COUNT";
    private static final String PREF_CONFIG_LOADED                  = "PREF_CONFIG_LOADED";
    private static final String PREF_ANALYTICS_SYNCH                = "PREF_ANALYTICS_SYNCH";
    private static final String PREF_USAGE_SYNCH                    = "PREF_USAGE_SYNCH";
    public static final String PREF_PERMISSION_SHOWN                = "PREF_PERMISSION_SHOWN";
    private static final String PREF_ALARM_RESET                    = "PREF_ALARM_RESET";
    private static final String PREF_REGISTRATION_ATTEMPTS          = "PREF_REGISTRATION_ATTEMPTS";
    private static final String PREF_OPT_IN_ATTEMPTS                = "PREF_OPT_IN_ATTEMPTS";
    private static final String PREF_CONFIG_FILENAME                = "PREF_CONFIG_FILENAME";
    private static final String PREF_DUMP_DATA_SERVER               = "PREF_DUMP_DATA_SERVER";
    private static final String PREF_SYNC_OPT_IN_NEEDED             = "PREF_SYNC_OPT_IN_NEEDED";
    private static final String PREF_COOKIES                        = "PREF_COOKIES";
    public static final String PREF_IMEI                            = "PREF_IMEI";
    public static final String PREF_IMEI2                           = "PREF_IMEI2";
    private static final String PREF_FINISH_SETUP                   = "PREF_FINISH_SETUP";
    /**
     * The stored key lacks the PREF_ prefix, so it differs from the constant's name. Keep the
     * string as it is, or values already saved under it can no longer be read.
     */
    private static final String PREF_IGNORE_UNLOCK                  = "IGNORE_UNLOCK";
    private static final String PREF_TIME_FINISH_SETUP = "PREF_TIME_FINISH_SETUP";
    private static final String PREF_SYNC_LAST_TIME    = "PREF_SYNC_LAST_TIME";
    private static final String PREF_AD_CONTAINER_SHOW              = "PREF_AD_CONTAINER_SHOW";
    private static final String PREF_GOOGLE_AD_ID                   = "PREF_GOOGLE_AD_ID";
    private static final String PREF_AD_DOWNLOAD_COUNT              = "PREF_AD_DOWNLOAD_COUNT";
    private static final String PREF_AD_DOWNLOAD                    = "PREF_AD_DOWNLOAD";
    private static final String PREF_INSTR_DOWNLOAD                 = "PREF_INSTR_DOWNLOAD";
    private static final String PREF_AD_ON_DECK                     = "PREF_AD_ON_DECK";
    private static final String PREF_ANALYTICS_ON_DECK              = "PREF_ANALYTICS_ON_DECK";
    private static final String PREF_FCM_TOKEN                      = "PREF_FCM_TOKEN";
    private static final String PREF_FCM_SYNC_STATUS                = "PREF_FCM_SYNC_STATUS";
    private static final String PREF_LAST_SIMCHANGE_TIME            = "PREF_LAST_SIMCHANGE_TIME";
    private static final String PREF_LAST_DEVICE_SYNC_TIME          = "PREF_LAST_DEVICE_SYNC_TIME";
    private static final String PREF_OPT_IN_DIALOG_SHOWN            = "PREF_OPT_IN_DIALOG_SHOWN";
    private static final String PREF_AD_SYNC_TIME                   = "PREF_AD_SYNC_TIME";
    private static final String PREF_USER_AGENT                     = "PREF_USER_AGENT";
    private static final String PREF_OPT_OUT                        = "PREF_OPT_OUT";
    private static final String PREF_OPT_OUT_EVENTS                 = "PREF_OPT_OUT_EVENTS";
    private static final String PREF_OPT_OUT_STATE                 = "PREF_OPT_OUT_STATE";
    public static final String PREF_PERMISSION_ACTIVITY_LAUNCH           = "PREF_PERMISSION_ACTIVITY_LAUNCH";
    private static final String PREF_PERMISSION_ACTIVITY_LAUNCH_TIME = "PREF_PERMISSION_ACTIVITY_LAUNCH_TIME";
    private static final String PREF_HEADER_JSON                    = "PREF_HEADER_JSON";
    private static final String PREF_LAST_REQ_MODE                  = "PREF_LAST_REQ_MODE";
    /**
     * The stored key for the device id does not follow the naming pattern of the others. Changing
     * it would make any saved id unreadable.
     */
    private static final String PREF_DEVICE_ID                      = "IU_DORLAZA_DEVICE_ID";
    private static final String PREF_PRELOAD_AD_AVAILABLE           = "PREF_PRELOAD_AD_AVAILABLE";
    private static final String PREF_INTERSTITIAL_AD_AVAILABLE      = "PREF_INTERSTITIAL_AD_AVAILABLE";
    private static final String PREF_TIMER_RATIONALE                = "PREF_TIMER_RATIONALE";
    private static final String PREF_LAST_LOCATION_TIME             = "PREF_LAST_LOCATION_TIME";
    private static final String PREF_LOCATION_LOGS                  = "PREF_LOCATION_LOGS";
    private static final String PREF_CALL_PHONE_NUMBER_API_ATTEMPTS = "PREF_CALL_PHONE_NUMBER_API_ATTEMPTS";
    private static final String PREF_PHONE_NUMBER_RESULT_STATUS     = "PREF_PHONE_NUMBER_RESULT_STATUS";
    public static final String PREF_APP_DISC_SHOW                   = "PREF_APP_DISC_SHOW";
    private static final String PREF_SESSION_START_TIME             = "PREF_SESSION_START_TIME";
    private static final String PREF_SESSION_LAST_TIME              = "PREF_SESSION_LAST_TIME";
    public static final String PREF_DISCLOSURE_ACCEPTED             = "PREF_DISCLOSURE_ACCEPTED";
    private static final String PREF_GEO_FENCE_TRACKING             = "PREF_GEO_FENCE_TRACK";
    private static final String PREF_SAVE_DAILY_TIME_RECORD_FOR_REFERENCE = "PREF_SAVE_DAILY_TIME_RECORD_FOR_REFERENCE";
    private static final String PREF_LOCATION_PICKER_NEXT_TIMER_TRIGGER = "PREF_LOCATION_PICKER_NEXT_TIMER_TRIGGER";
    private static final String PREF_LOCATION_PICKER_TIMER_TRIGGER_COUNT = "PREF_LOCATION_PICKER_TIMER_TRIGGER_COUNT";
    private static final String PREF_ACCELERATED_TIMER_VALUE = "PREF_ACCELERATED_TIMER_VALUE";
    private static final String PREF_TIME_ON_START_OF_ACCELERATED_TIMER = "PREF_TIME_ON_START_OF_ACCELERATED_TIMER";
    private static final String PREF_MAX_ACCELERATED_TIMER_VALUE = "PREF_MAX_ACCELERATED_TIMER_VALUE";
    private static final String PREF_SDK_VERSION = "PREF_SDK_VERSION";
    private static final String PREF_SIM1_NO = "PREF_SIM1_NO";
    private static final String PREF_SIM2_NO = "PREF_SIM2_NO";
    private static final String PREF_FOREGROUND_SYNC_TIME = "PREF_FOREGROUND_SYNC_TIME";
    private static final String PREF_CURRENT_CLIENT_ID = "PREF_CURRENT_CLIENT_ID";
    private static final String PREF_UUID_CURRENT_SESSION = "PREF_UUID_CURRENT_SESSION";
    private static final String PREF_LAST_REQ_TIME = "PREF_LAST_REQ_TIME";

    // Maintains registration state
    private static final String PREF_REG_KEY = "IU_REG_STATUS";

    /**
     * States are saved by name (toString) under the registration key and read back either with
     * valueOf or by string comparison. Renaming or removing a constant makes old saved values
     * throw in isSDKRegistered and compare false in the other checks. REGISTERED, DORMANT and
     * DORMANT_OPTOUT all count as registered for isSDKRegistered.
     */
    public enum RegistrationState {
        INITIAL,
        CONFIG_LOADED,
        ID_GENERATED,
        SYNC_OPT_IN,
        READY_TO_REGISTER,
        REGISTERED,
        DORMANT,
        DB_CORRUPTED,
        DORMANT_OPTOUT
    }

    /**
     * Parses the stored cookie string as a JSON list of okhttp Cookie objects. Returns null both
     * when nothing is stored (the "" default) and when parsing throws. On failure the stored value
     * is removed before returning, so a malformed value is dropped and the next call returns null
     * without parsing again.
     */
    public static List<Cookie> getOldExistingCookiesDataInGSONFormat(Context context){
        try {
            Gson gson = new Gson();
            String cookies = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_COOKIES, "");
            if (cookies != null && !cookies.isEmpty()) {
                Type type = new TypeToken<List<Cookie>>() {
                }.getType();
                return gson.fromJson(cookies, type);
            }
        }catch (Exception e){
            // Clearing here stops every later read from repeating the same parse failure on the
            // same bad string.
            clearCookies(context);

        }
        return null;

    }

    /**
     * Returns the raw string, "" when none is stored. getOldExistingCookiesDataInGSONFormat
     * expects this string to be a JSON array of Cookie.
     */
    public static String getCookiesData(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_COOKIES, "");

    }

    /**
     * Stores the string exactly as given and does not check that it parses. Malformed data only
     * shows up on the next getOldExistingCookiesDataInGSONFormat call, which then clears it.
     */
    public static void saveCookiesData(Context context, String data) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_COOKIES, data);
        editor.apply();
    }

    public static void clearCookies(Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.remove(PREF_COOKIES);
        editor.apply();
    }

    /**
     * Storing a token, even one equal to the token already saved, sets the sync-status flag to
     * true. Within this class only setFCMTokenSyncState writes that private key, so it is the only
     * way to set the flag false.
     */
    public static void saveFcmToken(Context context, String token) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_FCM_TOKEN, token);
        editor.apply();

        // re-mark token sync flag
        setFCMTokenSyncState(context, true);
    }

    public static String getFCMToken(Context context){
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_FCM_TOKEN, "");
    }

    public static void setFCMTokenSyncState(Context context, boolean state){
        putBooleanPreference(context, PREF_FCM_SYNC_STATUS, state);
    }

    public static void setConfigLoaded(Context context, boolean isLoaded){
        putBooleanPreference(context, PREF_CONFIG_LOADED, isLoaded);
    }

    /**
     * Returns -1 when no version code was ever saved, which separates a first run from a stored
     * code.
     */
    public static int getSDKVersion(Context context){
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_SDK_VERSION,-1);
    }

    /**
     * Delegates with the fixed code 31103. After this call getSDKVersion returns that number
     * instead of -1.
     */
    public static void setSDKVersion(Context context){
        setSDKVersion(context, 31103);
    }

    public static void setSDKVersion(Context context, int versionCode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_SDK_VERSION, versionCode);
        editor.apply();
    }

    public static boolean isConfigLoaded(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_CONFIG_LOADED, false);
    }

    /**
     * Serializes the object with a fresh Gson and stores the JSON under a single key, replacing
     * any earlier entry. Only one analytics object is held at a time.
     */
    public static void setAnalyticsOnDeck(Context context, AdAnalytics analytics) {
        Gson gson = new Gson();
        String analyticsJson = gson.toJson(analytics);
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_ANALYTICS_ON_DECK, analyticsJson);
        editor.apply();
    }

    /**
     * With nothing stored the lookup yields "", which is not null, so the parse still runs. Gson
     * returns null for empty input, so the method returns null in that case.
     */
    public static AdAnalytics getAnalyticsOnDeck(Context context) {
        AdAnalytics analytics = null;
        Gson gson = new Gson();
        String adJson = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_ANALYTICS_ON_DECK, "");

        if (adJson != null) {
            analytics = gson.fromJson(adJson, AdAnalytics.class);
        }
        return analytics;
    }

    /**
     * Returns false for an empty (never set) status without parsing it. Otherwise valueOf parses
     * the name and throws IllegalArgumentException for a name not in RegistrationState. Example: a
     * stored "DORMANT" gives true, and a stored "CONFIG_LOADED" gives false.
     */
    public static boolean isSDKRegistered(Context context) {
        boolean isSDKRegistered = false;
        String registrationStatus = getRegistrationStatus(context);
        if (registrationStatus.isEmpty()) {
            return false;
        }
        RegistrationState registrationState = RegistrationState.valueOf(registrationStatus);
        if(registrationState.equals(RegistrationState.REGISTERED) ||
                registrationState.equals(RegistrationState.DORMANT) ||
                registrationState.equals(RegistrationState.DORMANT_OPTOUT)){
            isSDKRegistered = true;
        }
        return isSDKRegistered;
    }

    /**
     * Compares the raw stored string with the two dormant names instead of parsing it, so an empty
     * or unknown value simply yields false.
     */
    public static boolean isDormant(Context context){
        boolean isDormant = false;
        String registrationState = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_REG_KEY, "");
        if(registrationState.equals(RegistrationState.DORMANT.toString()) ||
                registrationState.equals(RegistrationState.DORMANT_OPTOUT.toString())){
            isDormant = true;
        }
        return isDormant;
    }

    /**
     * Only the exact name REGISTERED counts here. The dormant states return false, although
     * isSDKRegistered treats them as registered.
     */
    public static boolean isRegistered(Context context) {
        boolean isRegistered = false;

        String registrationState = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_REG_KEY, "");
        if(registrationState.equals(RegistrationState.REGISTERED.toString())){
            isRegistered = true;
        }

        return isRegistered;
    }

    /**
     * True only when the stored name is exactly DB_CORRUPTED. An empty or other value gives false.
     */
    public static boolean isDBCorrupted(Context context){
        boolean isDBCorrupted = false;

        String registrationState = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_REG_KEY, "");
        if(registrationState.equals(RegistrationState.DB_CORRUPTED.toString())){
            isDBCorrupted = true;
        }

        return isDBCorrupted;
    }

    /**
     * Returns "" if no state was ever set. Callers that parse the result must handle that case
     * first, as isSDKRegistered does.
     */
    public static String getRegistrationStatus(Context context){
        return  context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_REG_KEY, "");
    }

    /**
     * Saves the enum's name. A null argument throws NullPointerException at toString before
     * anything is written.
     */
    public static void setRegistrationStatus(Context context, RegistrationState registrationState) {
        String state = registrationState.toString();
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_REG_KEY, state);
        editor.apply();
    }

    /**
     * Overwrites any earlier id. getDeviceId returns "" until this has been called.
     */
    public static void setDeviceId(Context context, String deviceIds) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_DEVICE_ID, deviceIds);
        editor.apply();
    }

    public static String getDeviceId(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_DEVICE_ID, "");
    }

    /**
     * Boolean flags default to false when never written, so a fresh install reports that no opt-in
     * sync is needed.
     */
    public static boolean isSyncOptInNeeded(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_SYNC_OPT_IN_NEEDED, false);
    }

    public static void setSyncOptInNeeded(Context context, boolean shouldSync) {
        putBooleanPreference(context, PREF_SYNC_OPT_IN_NEEDED, shouldSync);
    }

    public static boolean isPermissionAlertAlreadyShown(Context context){
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_PERMISSION_SHOWN, false);
    }

    public static void savePermissionAlertShownStatus(Context context, boolean shown){
        putBooleanPreference(context, PREF_PERMISSION_SHOWN, shown);
    }

    public static boolean isAlarmResetNeeded(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_ALARM_RESET, false);
    }

    public static void setAlarmResetNeeded(Context context, boolean shouldSyncProfile) {
        putBooleanPreference(context, PREF_ALARM_RESET, shouldSyncProfile);
    }

    /**
     * The launch timestamp is written only when launched is true. Clearing the flag leaves the
     * last timestamp in place, so getPermissionActivityLaunchTime still returns the earlier launch
     * time.
     */
    public static void setPermissionActivityLaunch(Context context, boolean launched) {
        putBooleanPreference(context, PREF_PERMISSION_ACTIVITY_LAUNCH, launched);
        if (launched) {
            long time = System.currentTimeMillis();
            SharedPreferences.Editor editor =
                    context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
            editor.putLong(PREF_PERMISSION_ACTIVITY_LAUNCH_TIME, time);
            editor.apply();
        }
    }

    public static boolean isPermissionActivityLaunch(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_PERMISSION_ACTIVITY_LAUNCH, false);
    }

    /**
     * -1 means no launch time was ever recorded.
     */
    public static long getPermissionActivityLaunchTime(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_PERMISSION_ACTIVITY_LAUNCH_TIME, -1);
    }

    /**
     * -1 marks a tick count that was never set, unlike counters elsewhere in this class that
     * default to 0.
     */
    public static int getProfileSyncTick(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_PROFILE_SYNC_TICK_COUNT, -1);
    }

    public static void setProfileSyncTick(Context context, int tick) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_PROFILE_SYNC_TICK_COUNT, tick);
        editor.apply();
    }

    public static boolean isDeviceUsageSynchNeeded(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_USAGE_SYNCH, false);
    }

    public static void markDeviceUsageSynchNeeded(Context context, boolean shouldSynch) {
        putBooleanPreference(context, PREF_USAGE_SYNCH, shouldSynch);
    }

    public static void markAnalyticsSynchNeeded(Context context, boolean shouldSynch) {
        putBooleanPreference(context, PREF_ANALYTICS_SYNCH, shouldSynch);
    }

    /**
     * -1 until setLastDeviceUsageSynced is first called.
     */
    public static long getLastDeviceUsageSync(Context context){
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_LAST_DEVICE_SYNC_TIME, -1);
    }

    public static void setLastDeviceUsageSynced(Context context, long millis){
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_LAST_DEVICE_SYNC_TIME, millis);
        editor.apply();
    }

    /**
     * Reads the count with -1 as the unset default, raises negatives to 0, increments the count,
     * saves it, and reports whether the new count is above 3. Trace: an unset count reads -1,
     * becomes 0, then 1; 1 is stored and false is returned. The fourth call stores 4 and returns
     * true, as does every later call, because nothing here lowers the count.
     */
    public static boolean incrementFailedOptInAndCheckForMaxReached(Context context) {
        //maintain a count the number of ones we've tried
        int numAttempts = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_OPT_IN_ATTEMPTS, -1);

        //clean up value if needed
        if (numAttempts < 0) {
            numAttempts = 0;
        }

        numAttempts++;

        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_OPT_IN_ATTEMPTS, numAttempts);
        editor.apply();

        // The test is strictly greater-than, so three failures pass and the fourth trips the
        // limit.
        if (numAttempts > 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same counting as the opt-in counter but on its own key, so the two limits advance
     * independently. resetRegistrationAttempts sets this one back to 0.
     */
    public static boolean incrementFailedRegistrationAttemptAndCheckForMaxReached(Context context) {
        //maintain a count the number of ones we've tried
        int numAttempts = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_REGISTRATION_ATTEMPTS, -1);

        //clean up value if needed
        if (numAttempts < 0) {
            numAttempts = 0;
        }

        numAttempts++;

        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_REGISTRATION_ATTEMPTS, numAttempts);
        editor.apply();

        if (numAttempts > 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writing 0 instead of removing the key gives the same next result. Both 0 and the -1 default
     * lead to a stored 1 on the next increment.
     */
    public static void resetRegistrationAttempts(Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_REGISTRATION_ATTEMPTS, 0);
        editor.apply();

    }

    /**
     * Returns nothing. The outcome goes into the phone-number status string, and the count is
     * capped at 3. Below 3 the count is incremented and the status set to "Retry"; once the count
     * reaches 3 the status becomes "Failed". Trace: a stored 2 becomes 3, "Retry" is written and
     * then replaced by "Failed". A stored 3 stays 3, and only "Failed" is written.
     */
    public static void incrementFailedPhoneNumberAttemptAndCheckForMaxReached(Context context) {
        //get number of attempts
        int numAttempts = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_CALL_PHONE_NUMBER_API_ATTEMPTS, 0);

        if (numAttempts < 3) {
            numAttempts += 1;
            SharedPreferences.Editor editor =
                    context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
            editor.putInt(PREF_CALL_PHONE_NUMBER_API_ATTEMPTS, numAttempts);
            editor.apply();
            setPhoneNumberApiResultStatus(context, "Retry");
        }
        // This check runs after the increment, so the call that brings the count to 3 also marks
        // the status as failed.
        if (numAttempts >= 3) {
            //max attempts reached. Set status as failed
            setPhoneNumberApiResultStatus(context, "Failed");
        }
    }

    /**
     * Resets both the counter and the status. "Initial" is also what getPhoneNumberApiResultStatus
     * returns when nothing is stored, so a reset state reads the same as a fresh install.
     */
    public static void resetPhoneNumberApiAttempts(Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_CALL_PHONE_NUMBER_API_ATTEMPTS, 0);
        editor.apply();
        setPhoneNumberApiResultStatus(context, "Initial");
    }

    /**
     * The value saved here is what isConfigVersionChanged compares against.
     */
    public static void setConfigFilename(Context context, String filename) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_CONFIG_FILENAME, filename);
        editor.apply();
    }

    /**
     * Nothing is written here, so a caller must save the new value with setConfigFilename or the
     * check keeps reporting a change. With nothing stored the current value is "", so any
     * non-empty newVersion counts as changed. A null newVersion also counts as changed.
     */
    public static boolean isConfigVersionChanged(Context context, String newVersion) {
        //get old config version
        String currentVersion = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_CONFIG_FILENAME, "");

        return !currentVersion.equals(newVersion);
    }

    public static void markDeviceStatusDumpNeeded(Context context, boolean shouldDumpDeviceStatus) {
        putBooleanPreference(context, PREF_DUMP_DATA_SERVER, shouldDumpDeviceStatus);
    }

    /**
     * -1 until a change time is saved.
     */
    public static void setLastSimChangeTime(Context context, long timeMillis) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_LAST_SIMCHANGE_TIME, timeMillis);
        editor.apply();
    }

    public static long getLastSimChangeTime(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_LAST_SIMCHANGE_TIME, -1);
    }

    /**
     * Stored as an int defaulting to 0; this class gives no meaning to the value beyond storing
     * it.
     */
    public static int getIgnoreUnlock(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_IGNORE_UNLOCK, 0);
    }

    public static void setIgnoreUnlock(Context context, int isIgnore) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_IGNORE_UNLOCK, isIgnore);
        editor.apply();
    }

    /**
     * Paired with getTimeWhenFinishSetupNotificationShown, which returns -1 until a time is saved
     * here.
     */
    public static void setTimeWhenFinishSetupNotificationShown(Context context, long nowTime) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_TIME_FINISH_SETUP, nowTime);
        editor.apply();
    }

    public static long getTimeWhenFinishSetupNotificationShown(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_TIME_FINISH_SETUP, -1);
    }

    /**
     * Sets the counter to an exact value, for example 0 to restart counting.
     * saveAmountTimesShownNotificationFinishSetup then increments from whatever is stored.
     */
    public static void setAmountTimesShownNotificationFinishSetup(Context context, int amount) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_FINISH_SETUP, amount);
        editor.apply();
    }

    /**
     * Read-modify-write on the 0 default: an unset count becomes 1, and a stored 2 becomes 3.
     */
    public static void saveAmountTimesShownNotificationFinishSetup(Context context) {
        int amount = getAmountTimesShownNotificationFinishSetup(context) + 1;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_FINISH_SETUP, amount);
        editor.apply();
    }

    public static int getAmountTimesShownNotificationFinishSetup(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_FINISH_SETUP, 0);
    }

    /**
     * -1 until saveSynchronizedWaitTime stores a value under the foreground sync key.
     */
    public static long getSynchronizedWaitTime(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_FOREGROUND_SYNC_TIME, -1);
    }

    public static void saveSynchronizedWaitTime(Context context, long time) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_FOREGROUND_SYNC_TIME, time);
        editor.apply();
    }


    /**
     * Unlike most time getters here this one defaults to 0. An unset value therefore reads as the
     * epoch start, and a caller subtracting it from the current time gets a very large gap rather
     * than a negative sentinel.
     */
    public static long getSyncOptInLastCallTime(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_SYNC_LAST_TIME, 0);
    }

    public static void setSyncOptInLastCallTime(Context context, long time) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_SYNC_LAST_TIME, time);
        editor.apply();
    }

    /**
     * Overwrites the stored client id. getCurrentId returns "" until this is set.
     */
    public static void saveCurrentId(Context context, String clientId) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_CURRENT_CLIENT_ID, clientId);
        editor.apply();
    }

    public static String getCurrentId(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_CURRENT_CLIENT_ID, "");
    }

    public static boolean isDownloadFlagSet(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_AD_DOWNLOAD, false);
    }

    public static void setDownloadFlag(Context context, boolean isDownload) {
        putBooleanPreference(context, PREF_AD_DOWNLOAD, isDownload);
    }

    public static void setDownloadInstrFlag(Context context, boolean isDownload) {
        putBooleanPreference(context, PREF_INSTR_DOWNLOAD, isDownload);
    }

    public static boolean isDownloadInstrFlagSet(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_INSTR_DOWNLOAD, false);
    }

    /**
     * The count is read with a default of 0.
     */
    public static int getAdDownloadedCount(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_AD_DOWNLOAD_COUNT, 0);
    }

    public static boolean isOptInDialogShown(Context context){
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_OPT_IN_DIALOG_SHOWN, false);
    }

    public static void setOptInDialogShown(Context context, boolean hasBeenShown){
        putBooleanPreference(context, PREF_OPT_IN_DIALOG_SHOWN, hasBeenShown);
    }

    /**
     * Serializes the ad and replaces any ad already held under the on-deck key. Only one ad is
     * kept.
     */
    public static void setAdOnDeck(Context context, Ad ad) {
        Gson gson = new Gson();
        String adJson = gson.toJson(ad);
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_AD_ON_DECK, adJson);
        editor.apply();
    }

    /**
     * Unlike getAnalyticsOnDeck, this checks the empty default itself. It returns null without
     * calling Gson when no ad is stored or after removeAdOnDeck.
     */
    public static Ad getAdOnDeck(Context context) {
        Ad ad = null;
        Gson gson = new Gson();
        String adJson = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_AD_ON_DECK, "");

        if (adJson != null && !adJson.isEmpty()) {
            ad = gson.fromJson(adJson, Ad.class);
        }
        return ad;
    }

    /**
     * Removing the key makes getAdOnDeck fall back to "" and return null.
     */
    public static void removeAdOnDeck(Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.remove(PREF_AD_ON_DECK);
        editor.apply();
    }

    /**
     * -1 means no ad sync time was ever saved.
     */
    public static long getLastAdSyncTime(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_AD_SYNC_TIME, -1);
    }

    public static void setLastAdSyncTime(Context context, long millis) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_AD_SYNC_TIME, millis);
        editor.apply();
    }

    public static void saveGoogleAdId(Context context, String adId) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_GOOGLE_AD_ID, adId);
        editor.apply();
    }

    public static String getGoogleAdId(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_GOOGLE_AD_ID, "");
    }

    public static void saveUserLog(Context context, String logValue) {
    }

    /**
     * Each call appends one timestamped line through writeLogToInternalStorage rather than
     * rewriting the file. getLocationListFromInternalStorage reads those lines back.
     */
    public static void saveUserLocationLog(Context context, String logValue) {
        //Write in local storage
        writeLogToInternalStorage(context, logValue);
    }

    public static boolean getDisclosureShown(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_APP_DISC_SHOW, false);
    }

    public static void setDisclosureShown(Context context, boolean isShown) {
        putBooleanPreference(context, PREF_APP_DISC_SHOW, isShown);
    }

    public static boolean getAdContainerShowFlag(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_AD_CONTAINER_SHOW, false);
    }

    public static void setAdContainerShowFlag(Context context, boolean isShown) {
        putBooleanPreference(context, PREF_AD_CONTAINER_SHOW, isShown);
    }

    public static void setPrefUserAgent(Context context, String ua) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_USER_AGENT, ua);
        editor.apply();
    }

    public static String getPrefUserAgent(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_USER_AGENT, "");
    }

    public static boolean isOptOutRequested(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_OPT_OUT, false);
    }

    public static void setOptOutRequested(Context context, boolean isRequested) {
        putBooleanPreference(context, PREF_OPT_OUT, isRequested);
    }

    /**
     * The caller chooses the key, which lives in the same preference file as the fixed keys above.
     * A caller key equal to one of them would overwrite that value. getPermDenyCount reads it back
     * with a default of 0.
     */
    public static void setPermDenyCount(Context context, String key, int permDenyCount) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, permDenyCount);
        editor.apply();
    }

    public static int getPermDenyCount(Context context, String key) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * Reads a boolean under a caller-supplied key, defaulting to false. setRationaleShown can only
     * write true under that key.
     */
    public static boolean isRationaleShown(Activity context, String key) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setRationaleShown(Context context, String key) {
        putBooleanPreference(context, key, true);
    }

    public static void setHeaderJson(Context context, String headerJson) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_HEADER_JSON, headerJson);
        editor.apply();
    }

    /**
     * This is the only string getter here that defaults to null rather than a string, so callers
     * must null-check the header JSON before parsing it.
     */
    public static String getHeaderJson(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_HEADER_JSON, null);
    }

    /**
     * Replaces the stored mode. getLastRequestMode returns "" when none has been saved.
     */
    public static void setLastRequestMode(Context context, String lastReqMode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_LAST_REQ_MODE, lastReqMode);
        editor.apply();
    }

    public static String getLastRequestMode(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_LAST_REQ_MODE, "");
    }

    /**
     * Availability flags default to false, so no preload or interstitial ad is reported until a
     * setter stores true.
     */
    public static boolean getPreloadAdAvailable(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_PRELOAD_AD_AVAILABLE, false);
    }

    public static void setPreloadAdAvailable(Context context, boolean isAvailable) {
        putBooleanPreference(context, PREF_PRELOAD_AD_AVAILABLE, isAvailable);
    }

    public static boolean getInterstitialAdAvailable(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_INTERSTITIAL_AD_AVAILABLE, false);
    }

    public static void setInterstitialAdAvailable(Context context, boolean isAvailable) {
        putBooleanPreference(context, PREF_INTERSTITIAL_AD_AVAILABLE, isAvailable);
    }

    /**
     * Paired with getTimerForRationale, which returns -1 when nothing has been saved.
     */
    public static void setTimerForRationale(Context context, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_TIMER_RATIONALE, value);
        editor.apply();
    }

    public static long getTimerForRationale(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_TIMER_RATIONALE, -1);
    }

    public static void setLastLocationSampleDate(Context context, long millis) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_LAST_LOCATION_TIME, millis);
        editor.apply();
    }

    public static long getLastLocationSampleDate(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_LAST_LOCATION_TIME, -1);
    }

    /**
     * Keeps one string and replaces it on each call rather than appending. It is stored apart from
     * the location.txt file written by saveUserLocationLog.
     */
    public static void saveLocationLogs(Context context, String locationLog) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_LOCATION_LOGS, locationLog);
        editor.apply();
    }

    /**
     * Defaults to "Initial", the same value resetPhoneNumberApiAttempts writes. The other values
     * this class writes are "Retry" and "Failed".
     */
    public static String getPhoneNumberApiResultStatus(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_PHONE_NUMBER_RESULT_STATUS, "Initial");
    }

    public static void setPhoneNumberApiResultStatus(Context context, String status) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_PHONE_NUMBER_RESULT_STATUS, status);
        editor.apply();
    }

    /**
     * Session times default to 0, not the -1 used by most other time keys.
     */
    public static long getSessionStartTime(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_SESSION_START_TIME, 0);
    }

    /**
     * Takes a boxed Long. A null argument throws NullPointerException when it is unboxed for
     * putLong, before anything is written.
     */
    public static void setSessionStartTime(Context context, Long timeInMillis) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_SESSION_START_TIME, timeInMillis);
        editor.apply();
    }

    public static long getSessionLastTime(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_SESSION_LAST_TIME, 0);
    }

    /**
     * The same boxed-Long null rule as setSessionStartTime applies here.
     */
    public static void setSessionLastTime(Context context, Long lastTime) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_SESSION_LAST_TIME, lastTime);
        editor.apply();
    }

    /**
     * Acceptance is stored under a different key from getDisclosureShown, so a disclosure can be
     * recorded as shown without being accepted.
     */
    public static boolean isDisclosureAccepted(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_DISCLOSURE_ACCEPTED, false);
    }

    public static void setDisclosureAccepted(Context context, boolean isAccepted) {
        putBooleanPreference(context, PREF_DISCLOSURE_ACCEPTED, isAccepted);
    }

    public static void setGeoFenceInitializedStatus(Context context, boolean done) {
        putBooleanPreference(context, PREF_GEO_FENCE_TRACKING, done);
    }

    public static boolean isGeoFenceInitializedStatus(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getBoolean(PREF_GEO_FENCE_TRACKING, false);
    }

    /**
     * Stores the next trigger time. getLocationPickerNextTimer returns -1 when none has been set.
     */
    public static void saveLocationPickerTimer(Context context, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_LOCATION_PICKER_NEXT_TIMER_TRIGGER, value);
        editor.apply();
    }

    public static long getLocationPickerNextTimer(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_LOCATION_PICKER_NEXT_TIMER_TRIGGER, -1);
    }

    /**
     * getLocationPickerTimerTriggerCount returns 0 until a count is saved.
     */
    public static void saveLocationPickerTimerTriggerCount(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_LOCATION_PICKER_TIMER_TRIGGER_COUNT, value);
        editor.apply();
    }

    public static int getLocationPickerTimerTriggerCount(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_LOCATION_PICKER_TIMER_TRIGGER_COUNT, 0);
    }

    /**
     * The accelerated timer value is an int defaulting to 0. Its maximum, set by
     * setMaxAcceleratedTimer, is a long defaulting to -1, so the two use different types and
     * defaults.
     */
    public static void setAcceleratedTimer(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_ACCELERATED_TIMER_VALUE, value);
        editor.apply();
    }

    public static int getAcceleratedTimer(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_ACCELERATED_TIMER_VALUE, 0);
    }

    /**
     * getSystemTimeOnStartOfAcceleratedTimer returns -1 until this start time is recorded.
     */
    public static void saveSystemTimeOnStartOfAcceleratedTimer(Context context, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_TIME_ON_START_OF_ACCELERATED_TIMER, value);
        editor.apply();
    }

    public static long getSystemTimeOnStartOfAcceleratedTimer(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_TIME_ON_START_OF_ACCELERATED_TIMER, -1);
    }

    public static void setMaxAcceleratedTimer(Context context, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_MAX_ACCELERATED_TIMER_VALUE, value);
        editor.apply();
    }

    public static long getMaxAcceleratedTimer(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_MAX_ACCELERATED_TIMER_VALUE, -1);
    }

    /**
     * Each slot has its own key. The getters return "" until a serial is saved.
     */
    public static void setSim1SerialNumber(Context context, String serial) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_SIM1_NO, serial);
        editor.apply();
    }

    public static String getSim1SerialNumber(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_SIM1_NO, "");
    }

    public static void setSim2SerialNumber(Context context, String serial) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_SIM2_NO, serial);
        editor.apply();
    }

    public static String getSim2SerialNumber(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_SIM2_NO, "");
    }

    /**
     * setOptOutEventsList copies this state, as text, into each opt-out event it builds, so set
     * the state before that method runs. When unset, getOptOutUserStateInt returns -1, which then
     * appears as "-1" in the event.
     */
    public static void setOptOutUserStateInt(Context context, int state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_OPT_OUT_STATE, state);
        editor.apply();
    }

    public static int getOptOutUserStateInt(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getInt(PREF_OPT_OUT_STATE, -1);
    }

    /**
     * Builds a DeviceOptOut from the source, the current time and the current opt-out state,
     * appends it to the stored events and rewrites the whole set. Events are kept as a string set
     * of JSON texts, so their order is not preserved and two events with identical JSON collapse
     * into one. Example: with two stored events, one call writes a set of three.
     */
    public static void setOptOutEventsList(Context context, String sourceofRequest) {
        //initialize the new model
        DeviceOptOut optOutEvent = new DeviceOptOut();
        optOutEvent.setSourceOfRequest(sourceofRequest);
        optOutEvent.setActionDateEpoch(System.currentTimeMillis());
        // String.valueOf turns the stored int into text; for example, 1 becomes "1" and the unset
        // default -1 becomes "-1".
        optOutEvent.setOptIn(String.valueOf(getOptOutUserStateInt(context)));


        ArrayList<DeviceOptOut> lastOptOutEventList = getOptOutEventsList(context);
        // getOptOutEventsList returns null rather than an empty list when nothing is stored, so a
        // fresh list is started here.
        if (lastOptOutEventList == null) {
            lastOptOutEventList = new ArrayList<>();
        }
        lastOptOutEventList.add(optOutEvent);

        Gson gson = new Gson();
        // A new HashSet is written each time instead of changing the set returned by getStringSet,
        // which Android requires callers not to modify.
        Set<String> stringSet = new HashSet<>();
        for (DeviceOptOut model : lastOptOutEventList) {
            String jsonModel = gson.toJson(model);
            stringSet.add(jsonModel);
        }


        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
            editor.putStringSet(PREF_OPT_OUT_EVENTS, stringSet);
            editor.apply();
        }
    }

    /**
     * Reads the JSON string set and parses each entry into a DeviceOptOut. Returns null, not an
     * empty list, when nothing is stored. List order follows the set's iteration order, not the
     * order in which events were added.
     */
    public static ArrayList<DeviceOptOut> getOptOutEventsList(Context context) {
        Set<String> tempStringSet = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getStringSet(PREF_OPT_OUT_EVENTS, new HashSet<String>());
        if(tempStringSet != null && tempStringSet.size() > 0) {
            ArrayList<String> jsonStringList = new ArrayList<>(tempStringSet);
            ArrayList<DeviceOptOut> optOutEventResultList = new ArrayList<>();
            Gson gson = new Gson();
            for (String jsonString : jsonStringList) {
                DeviceOptOut optOutModel = gson.fromJson(jsonString, DeviceOptOut.class);
                optOutEventResultList.add(optOutModel);
            }

            return optOutEventResultList;
        }else {
            return null;
        }
    }

    /**
     * Removes each stored event whose actionDateEpoch equals that of any item in updatedItems, and
     * writes back the rest. Matching uses the timestamp alone, so stored events created in the
     * same millisecond are removed together. Example: stored epochs 100, 200 and 300, with
     * updatedItems holding 200, leaves 100 and 300. Nothing is written when no events are stored,
     * and an empty set is written if every event matches.
     */
    public static void updateOptOutStates(Context context, ArrayList<DeviceOptOut> updatedItems) {
        //get current list of items
        ArrayList<DeviceOptOut> retrievedList = getOptOutEventsList(context);
        if (retrievedList == null) {
            return;
        }
        // invert found items
        ArrayList<String> notMatchedFromOldList = new ArrayList<>();
        Gson gson = new Gson();
        for (DeviceOptOut retrievedItem : retrievedList) {
            boolean isMatched = false;
            // Each stored event is checked against updatedItems in turn, and the break stops at
            // the first matching timestamp.
            for (DeviceOptOut matchedItem : updatedItems) {
                if(retrievedItem.getActionDateEpoch() == matchedItem.getActionDateEpoch()) {
                    //Item marked as matched
                    isMatched = true;
                    break;
                }
            }
            //add only not match items
            if(!isMatched) {
                notMatchedFromOldList.add(gson.toJson(retrievedItem));
            }
        }

        //Finally set the updated not matched items as current list
        Set<String> optOutEventStringSet = new HashSet<>(notMatchedFromOldList);
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
            editor.putStringSet(PREF_OPT_OUT_EVENTS, optOutEventStringSet);
            editor.apply();
        }

    }

    /**
     * Shared writer for every boolean flag. Because apply() updates the in-memory values at once,
     * a getter called right after sees the new value before the disk write completes.
     */
    private static void putBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Appends one timestamped line to Dorlaza_Local/location.txt under the app's files directory.
     * Any failure is printed and swallowed.
     */
    private static void writeLogToInternalStorage(Context context, String value) {
        // mkdir creates only this one level, directly under the directory from getFilesDir.
        File logDirectory = new File(context.getFilesDir(), "Dorlaza_Local");
        if (!logDirectory.exists()) {
            logDirectory.mkdir();
        }
        File logFile;
        try {
            logFile = new File(logDirectory, "location.txt");
            if (!logFile.exists()) {
                logFile = new File(logDirectory, "location.txt");
            }

            // The true argument opens the file in append mode and creates it if absent, so each
            // call adds a line instead of replacing the file.
            FileOutputStream fullStream = new FileOutputStream(logFile, true);
            // With no charset given, the writer uses the platform default, which on Android is
            // UTF-8.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fullStream);
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded. March 5 at
            // 09:07:03 gives "3/5 9:7:3", then two spaces, because the format's space is followed
            // by the leading space of " - Location --> ". The value follows, then a trailing space
            // and a CR LF line end.
            String textValue = String.format(Locale.ENGLISH, "%d/%d %d:%d:%d %s \r\n", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), " - Location --> " + value);
            outputStreamWriter.write(textValue);
            outputStreamWriter.flush();
            outputStreamWriter.close();

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Reads location.txt line by line into a list; readLine strips the CR LF endings that
     * writeLogToInternalStorage adds. Returns null when the file does not exist or reading fails,
     * since FileNotFoundException is an IOException. An existing empty file gives an empty list.
     */
    public static List<String> getLocationListFromInternalStorage(Context context) {
        // This path is built from the same directory and file names that writeLogToInternalStorage
        // uses. Changing one side without the other makes this read miss the file.
        File locationFile = new File(context.getFilesDir() +
                "/Dorlaza_Local" + "/location.txt");
        BufferedReader br;
        try {
            br = new BufferedReader(new FileReader(locationFile));
            List<String> locationList = new ArrayList<>();
            String line;

            while ((line = br.readLine()) != null) {
                //process the line
                locationList.add(line);
            }
            br.close();
            return locationList;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the current session identifier under its own key. getUUIdCurrentSession returns ""
     * until it is set.
     */
    public static void setUUIdCurrentSession(Context context,String userId){
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_UUID_CURRENT_SESSION, userId);
        editor.apply();
    }

    public static String getUUIdCurrentSession(Context context){
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getString(PREF_UUID_CURRENT_SESSION, "");

    }

    /**
     * getLastRequestTime returns -1 until a request time is saved here.
     */
    public static void setLastRequestTime(Context context, long timeInMilis) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_LAST_REQ_TIME, timeInMilis);
        editor.apply();
    }

    public static long getLastRequestTime(Context context) {
        return context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE).getLong(PREF_LAST_REQ_TIME, -1);
    }
}
