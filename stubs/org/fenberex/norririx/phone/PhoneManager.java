// Stand-in for NorriRix's PhoneManager (another maker's SDK; not in the tree): ends the ongoing call through the
// platform's TelecomManager, and keeps the number the web page verified and the number to let through once.
package org.fenberex.norririx.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telecom.TelecomManager;

import java.util.concurrent.atomic.AtomicReference;

import org.fenberex.norririx.app.Subsystem;

public class PhoneManager extends Subsystem {
    /** A number whose next outgoing call is not intercepted. */
    public final AtomicReference<String> ignoredNumber = new AtomicReference<>();

    public PhoneManager(Context app) {
        super(app, "PhoneManager");
    }

    /** Ends the ongoing call; false when the platform doesn't let this app do it. */
    @SuppressLint("MissingPermission")
    public boolean endCall() {
        TelecomManager telecom = (TelecomManager) application.getSystemService(Context.TELECOM_SERVICE);
        try {
            return telecom != null && telecom.endCall();
        } catch (SecurityException e) {
            logError("endCall: " + e.getMessage());
            return false;
        }
    }

    public void setVerifiedUrlPhoneNumber(String phoneNumber, String token) {
        preferences.putString("verified_phone_number", phoneNumber);
        preferences.putString("verified_phone_token", token);
    }
}
