// Stand-in for NorriRix's NetworkManager (another maker's SDK; not in the tree): whether the device is online, and
// whether call interception is switched on in NorriRix's preferences, whether the device is roaming.
package org.fenberex.norririx.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.fenberex.norririx.app.Subsystem;

public class NetworkManager extends Subsystem {
    public NetworkManager(Context app) {
        super(app, "NetworkManager");
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean ifCallInterceptionIsEnabled() {
        return preferences.getBoolean("DMA_CALL_INTERCEPTION_ENABLED", true);
    }

    /** Whether the device is roaming on its mobile network. */
    public boolean ifInRoaming() {
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.isNetworkRoaming();
    }
}
