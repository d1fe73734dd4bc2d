/*
 * Handles every broadcast it receives by passing the context to FcmHandler2.updateServiceStatus,
 * without reading the intent.
 */
package com.accenture.valrobex.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fcm.FcmHandler2;

public class ImaginationBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        FcmHandler2.updateServiceStatus(context);
    }
}
