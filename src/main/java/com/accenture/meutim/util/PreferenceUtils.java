package com.accenture.meutim.util;

import android.content.Context;

import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

/**
 * The legacy screens' flags by their stored key name (e.g. "ST", the seamless terms acceptance):
 * the name is the description of a {@link SharedPreferencesEnum} entry, and the value is kept as
 * {@link SharedPreferencesManager} keeps it, under the signed-in line.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static boolean getBoolean(Context context, String key) {
        return SharedPreferencesManager.getBoolean(context, keyOf(key));
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferencesManager.setBoolean(context, keyOf(key), value);
    }

    private static SharedPreferencesEnum keyOf(String key) {
        for (SharedPreferencesEnum entry : SharedPreferencesEnum.values()) {
            if (entry.getDescription().equals(key)) {
                return entry;
            }
        }
        throw new IllegalArgumentException("No preference is stored under " + key);
    }
}
