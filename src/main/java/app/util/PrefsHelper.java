package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * String-keyed access to the app's "properties" preferences, the file that
 * SharedPreferencesManager keeps under SharedPreferencesEnum keys (whose descriptions are the same
 * strings, e.g. "EC" or "KEY_EMAIL_CONFIRMED_CANCELED_COUNT"). As there, values follow the
 * logged user: each key is prefixed with the logged msisdn ("LM", 0 when nobody is logged).
 * getBoolean/putBoolean2 take keys that already name the user (see welcomeKey) and stay
 * unprefixed; a string map is kept as SharedPreferencesManager.setMap keeps it.
 */
public final class PrefsHelper {

    private static final String PREF_ID = "properties";
    private static final String KEY_LOGGED_MSISDN = "LM";

    private PrefsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE);
    }

    private static String key(Context context, String key) {
        return prefs(context).getLong(KEY_LOGGED_MSISDN, 0L) + key;
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key(context, key), "");
    }

    public static String getString2(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key(context, key), value).apply();
    }

    public static void putString2(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putDate2(Context context, String key, String date) {
        putString(context, key, date);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key(context, key), 0L);
    }

    public static long getLong2(Context context, String key) {
        return getLong(context, key);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key(context, key), value).apply();
    }

    public static void putLong2(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static boolean getPrefixedBoolean(Context context, String key) {
        return prefs(context).getBoolean(key(context, key), false);
    }

    public static void putPrefixedBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key(context, key), value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove2(Context context, String key) {
        prefs(context).edit().remove(key(context, key)).apply();
    }

    /**
     * The key set is stored unprefixed under key, and each entry as its own top-level string.
     */
    public static Map<String, String> getStringMap(Context context, String key) {
        SharedPreferences preferences = prefs(context);
        Map<String, String> map = new HashMap<>();
        Set<String> keys = preferences.getStringSet(key, null);
        if (keys != null) {
            for (String entry : keys) map.put(entry, preferences.getString(entry, ""));
        }
        return map;
    }

    public static void putStringMap(Context context, String key, Map<String, String> map) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putStringSet(key, new HashSet<>(map.keySet()));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * The key under which the welcome screen is marked as answered for one line and plan.
     */
    public static String welcomeKey(Object login, Object planId, Object planGroupId) {
        return "KEY_WELCOME_" + login + "_" + planId + "_" + planGroupId;
    }

    public static String buildWelcomeKey(Object msisdn, Object segment, Object subscription) {
        return welcomeKey(msisdn, segment, subscription);
    }
}
