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

    /** PhoneUpdateReceiver's ACTION_UPDATE_PN: another app hands over the verified number and its token. */
    public void handlePhoneNumberUpdate(android.content.Intent intent) {
        String phoneNumber = intent.getStringExtra("phoneNumber");
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            setVerifiedUrlPhoneNumber(phoneNumber, intent.getStringExtra("token"));
        }
    }

    /** The number that an SMS code verified, or "". */
    public String getVerifiedSmsPhoneNumber() {
        return preferences.getString("sms_verified_phone_number", "");
    }

    public void setVerifiedSmsPhoneNumber(String phoneNumber, String signature, String signatureSource) {
        preferences.putString("sms_verified_phone_number", phoneNumber);
        preferences.putString("sms_verified_signature", signature);
        preferences.putString("sms_verified_signature_source", signatureSource);
    }

    /** Forgets the SMS-verified number; forceOwnPhoneUpdate also forgets the own number so that it is looked up again. */
    public void clearSmsVerifiedPhoneNumber(boolean forceOwnPhoneUpdate) {
        preferences.putString("sms_verified_phone_number", "");
        if (forceOwnPhoneUpdate) {
            preferences.putString("own_phone_number", "");
        }
    }

    /** The user's own number as known here: the SMS-verified one, else the web-verified one, else "". */
    public String getOwnPhoneNumber() {
        String sms = getVerifiedSmsPhoneNumber();
        if (!sms.isEmpty()) {
            return sms;
        }
        return preferences.getString("verified_phone_number", "");
    }

    /** Sets the user's own number (as the web-verified one, which an SMS-verified number still overrides). */
    public void setOwnPhoneNumber(String phoneNumber) {
        preferences.putString("verified_phone_number", phoneNumber);
    }
}
