// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the XMPP connection over which the server asks for a session. No XMPP client is here, so it never runs.
package com.cydalor.axmobility.android.cnr;

import android.content.Context;
import android.util.Log;

import com.cydalor.axmobility.android.utils.UserCredentials;

public final class XMPPNotificationService {
    private XMPPNotificationService() {
    }

    public static boolean isRunning() {
        return false;
    }

    public static void start(Context context, String tag, UserCredentials credentials) {
        Log.w(tag, "no XMPP client to connect with");
    }
}
