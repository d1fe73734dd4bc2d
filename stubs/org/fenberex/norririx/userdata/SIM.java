// Stand-in for NorriRix's SIM (another maker's SDK; not in the tree): the subsystem that BaseApplication creates for
// the SIM card; it notes the SIM's operator at startup.
package org.fenberex.norririx.userdata;

import android.content.Context;
import android.telephony.TelephonyManager;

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
}
