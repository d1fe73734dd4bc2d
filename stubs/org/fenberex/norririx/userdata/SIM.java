// Stand-in for NorriRix's SIM (another maker's SDK; not in the tree): the subsystem that BaseApplication creates for
// the SIM card; it notes the SIM's operator at startup and tells the SIM's country and operator.
package org.fenberex.norririx.userdata;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import org.fenberex.norririx.app.Subsystem;

public class SIM extends Subsystem {
    public SIM(Context app) {
        super(app, "SIM");
    }

    @Override
    public void onStartup() {
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        preferences.putString("sim_operator", tm == null ? "" : String.valueOf(tm.getSimOperator()));
    }

    /** The SIM's country (upper-case ISO code, under "countryISO") and operator. */
    public JSONObject getSimInfo() {
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        JSONObject info = new JSONObject();
        try {
            info.put("countryISO", tm == null ? "" : String.valueOf(tm.getSimCountryIso()).toUpperCase(java.util.Locale.ROOT));
            info.put("operator", tm == null ? "" : String.valueOf(tm.getSimOperator()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }

    /** The SIM as the chat sends it along: its country and operator. */
    public JSONObject toJson() {
        return getSimInfo();
    }
}
