/*
 * Starts the Play services SMS Retriever after checking that the device has telephony and a SIM,
 * then passes the one retrieved message, or a failure, to a callback. The static callback set by
 * startSMSRetriever is the only link to onReceive, so a start must come before the broadcast, and
 * a later start replaces the callback for any pending broadcast. Errors arrive as codes: the
 * provider's constants for the two pre-checks, -1 when starting fails, -2 on timeout, and -3 when
 * handling the broadcast throws.
 */
package org.fenberex.norririx.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import org.fenberex.norririx.util.ITypedCallback;

public class DMASMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static so that onReceive, on whichever receiver instance gets the broadcast, can reach it;
     * while it is still null, broadcasts are dropped without any callback.
     */
    private static ITypedCallback<String> smsCallback;

    public static void startSMSRetriever(final Context context, ITypedCallback<String> callback) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            callback.onError(DmaVerificationBySmsProvider.ERROR_HAS_NO_FEATURE_TELEPHONY, "Has no feature telephony. Skip start SMSRetriever");
            return;
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            callback.onError(DmaVerificationBySmsProvider.ERROR_SIM_STATE_ABSENT, "Sim state absent. Skip start SMSRetriever");
            return;
        }

        // Stored only after both checks pass, so a rejected start leaves any earlier callback in
        // place.
        smsCallback = callback;
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        SmsRetrieverClient client = SmsRetriever.getClient(context);

        // Starts SmsRetriever, which waits for ONE matching SMS message until timeout.
        // The matching SMS message will be sent via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Reads the static field rather than the callback parameter, so if another start
                // replaced it in the meantime, the newer callback receives the -1.
                if (smsCallback != null) {
                    smsCallback.onError(-1, "Cannot start SMSRetriever");
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // Missing extras or a missing status makes this throw, and the outer catch reports
                // that as -3.
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Status codes other than SUCCESS and TIMEOUT produce no callback at all.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get SMS message contents
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                        if (smsCallback != null) {
                            smsCallback.onSucceed(message);
                        }
                        break;

                    case CommonStatusCodes.TIMEOUT:
                        // Waiting for SMS timed out
                        if (smsCallback != null) {
                            smsCallback.onError(-2, "SMSRetriever timeout");
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Also covers failed casts, for example a message extra that is not a String.
            if (smsCallback != null) {
                smsCallback.onError(-3, "SMSRetriever err: " + e.getLocalizedMessage());
            }
        }
    }
}
