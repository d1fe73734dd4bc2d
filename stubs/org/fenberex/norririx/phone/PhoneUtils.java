// Stand-in for NorriRix's PhoneUtils (another maker's SDK; not in the tree): the SIM's country, the settings a
// profile page hands over, and the screen that grants notification access.
package org.fenberex.norririx.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import org.fenberex.norririx.app.Subsystem;

public class PhoneUtils extends Subsystem {
    /** The packages of the apps that dial (answer ACTION_DIAL), read when NorriRix starts. */
    public final java.util.List<String> dialerAppNames = new java.util.ArrayList<>();
    /** A country code set for debugging, used instead of the SIM's. */
    private String debugIsoCountry = "";

    public PhoneUtils(Context app) {
        super(app, "PhoneUtils");
        for (android.content.pm.ResolveInfo info : application.getPackageManager()
                .queryIntentActivities(new android.content.Intent(android.content.Intent.ACTION_DIAL), 0)) {
            dialerAppNames.add(info.activityInfo.packageName);
        }
    }

    public void setDebugIsoCountry(String iso) {
        debugIsoCountry = iso == null ? "" : iso;
    }

    /** The SIM's two-letter country code, upper case, or "" without a SIM. */
    public String getSimCountryIso2() {
        if (!debugIsoCountry.isEmpty()) {
            return debugIsoCountry.toUpperCase(java.util.Locale.ROOT);
        }
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getSimCountryIso();
        return iso == null ? "" : iso.toUpperCase(java.util.Locale.ROOT);
    }

    /** Stores each key of the page's settings in NorriRix's preferences. */
    public void parseConfig(JSONObject params) {
        java.util.Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            preferences.putString(key, params.optString(key));
        }
    }

    /** Opens the system screen where the user grants this app notification access. */
    public static void requestNotificationAccess(PhoneManager phoneManager, Activity activity, boolean newTask,
                                                 String title, String message, String button) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
