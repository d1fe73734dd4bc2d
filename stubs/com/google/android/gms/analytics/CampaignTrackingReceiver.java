// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (the analytics SDK is not served): records the
// install referrer of an INSTALL_REFERRER broadcast to the log.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) {
            Log.i(Tracker.TAG, "campaign referrer " + referrer);
        }
    }
}
