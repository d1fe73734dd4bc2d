// Stand-in for NorriRix's PhoneManager (another maker's SDK; not in the tree): ends the ongoing call through the
// platform's TelecomManager, answers, places calls and sends SMS through the platform, and keeps the number the web
// page verified and the number to let through once.
package org.fenberex.norririx.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telecom.TelecomManager;

import android.content.Intent;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;
import android.telephony.SmsManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.fenberex.norririx.app.Subsystem;

import app.call.PrivateInfoCollector;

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

    /** Answers the ringing call, where the platform lets this app do it. */
    @SuppressLint("MissingPermission")
    public void answerCall() {
        TelecomManager telecom = (TelecomManager) application.getSystemService(Context.TELECOM_SERVICE);
        try {
            if (telecom != null) {
                telecom.acceptRingingCall();
            }
        } catch (SecurityException e) {
            logError("answerCall: " + e.getMessage());
        }
    }

    /**
     * Calls the number. suppressManager lets this call through without interception (the number to let through once);
     * slot is the SIM's place counted from 1 (0: the phone's default). omitLocation and forceCall concern the SDK's
     * own call screen, which is not in the tree.
     */
    @SuppressLint("MissingPermission")
    public void placeCall(String number, boolean suppressManager, boolean omitLocation, boolean forceCall, int slot) {
        if (suppressManager) {
            ignoredNumber.set(number);
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TelecomManager telecom = (TelecomManager) application.getSystemService(Context.TELECOM_SERVICE);
        try {
            List<PhoneAccountHandle> accounts = telecom == null ? null : telecom.getCallCapablePhoneAccounts();
            if (slot > 0 && accounts != null && slot <= accounts.size()) {
                intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accounts.get(slot - 1));
            }
            application.startActivity(intent);
        } catch (SecurityException | android.content.ActivityNotFoundException e) {
            logError("placeCall: " + e.getMessage());
        }
    }

    /** Sends the text to the number as an SMS. */
    public void sendSms(String number, String text) {
        try {
            SmsManager sms = SmsManager.getDefault();
            sms.sendMultipartTextMessage(number, null, sms.divideMessage(text), null, null);
        } catch (SecurityException | IllegalArgumentException e) {
            logError("sendSms: " + e.getMessage());
        }
    }

    private PrivateInfoCollector cachedHelper;

    /** What is known of the device's owner; made once, or afresh when refresh is set. */
    public synchronized PrivateInfoCollector getCachedHelper(boolean refresh) {
        if (cachedHelper == null || refresh) {
            cachedHelper = new PrivateInfoCollector(application);
        }
        return cachedHelper;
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
