// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// its push entry. No engine runs here, so no push message is taken as an engine connection request.
package com.cydalor.axmobility.android.cnr;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public final class AxNotification {
    private static final String TAG = "com.cydalor.axmobility";

    private AxNotification() {
    }

    public static boolean isValidMessage(Context context, RemoteMessage message) {
        return false;
    }

    public static void handleMessage(Context context, RemoteMessage message) {
        Log.w(TAG, "no AxMobility engine to take the push message");
    }

    public static void updateToken(Context context, String token) {
        Log.i(TAG, "push token updated; no AxMobility engine to register it");
    }
}
