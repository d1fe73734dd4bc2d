// Stand-in for NorriRix's ConfigurationDataManager (another maker's SDK; not in the tree): the configuration data
// that NorriRix's server sends for this user, kept in the "ConfigurationDataManager" preferences: whether it is
// switched on, whether it has arrived, and the user's own phone numbers.
package org.fenberex.norririx.userdata;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import org.fenberex.norririx.app.Subsystem;

public class ConfigurationDataManager extends Subsystem {
    static final String PREFS = "ConfigurationDataManager";

    public ConfigurationDataManager(Context app) {
        super(app, PREFS);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean("enabled", true);
    }

    /** True once the server's configuration data has been stored. */
    public static boolean isReady(Context context) {
        return prefs(context).contains("data");
    }

    /** Whether number is one of the user's own numbers. */
    public static boolean q(Context context, String number) {
        try {
            JSONArray phones = new JSONArray(prefs(context).getString("userPhones", "[]"));
            for (int i = 0; i < phones.length(); i++) {
                if (number.equals(phones.optString(i))) {
                    return true;
                }
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    /** Whether the user's own numbers are not known, so that no number can be filtered by them. */
    public static boolean r(Context context) {
        return "[]".equals(prefs(context).getString("userPhones", "[]"));
    }

    /** Asks NorriRix's server for this user's configuration data: there is none to ask, so the request is noted. */
    public void requestUpdate(boolean force) {
        prefs(application).edit().putLong("updateRequestedAt", System.currentTimeMillis()).apply();
    }
}
