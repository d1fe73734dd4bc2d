/*
 * Waits for an "ACTION_COORDINATES_SELECTED" broadcast and returns the coordinates JSON from its
 * extras to one page callback. The receiver unregisters itself on the first matching broadcast, so
 * it delivers at most once. Other actions and null intents are ignored.
 */
package org.fenberex.norririx.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;

public class UIPluginBroadcastReceiver extends BroadcastReceiver {

    public final BaseApplication application;
    public final CallbackContext callbackContext;

    public UIPluginBroadcastReceiver(BaseApplication application, CallbackContext callbackContext) {
        this.application = application;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null && intent.getAction() != null) {
            if("ACTION_COORDINATES_SELECTED".equals(intent.getAction())) {
                // Unregistering comes before parsing, so even a broadcast with malformed data ends
                // the wait.
                application.unregisterReceiver(this);

                try {
                    JSONObject coordinatesJSON = new JSONObject(intent.getStringExtra("BUNDLE_COORDINATES"));

                    callbackContext.success(coordinatesJSON);

                } catch (JSONException e) {
                    // A parse failure is only logged; the callback gets no reply in that case.
                    BaseApplication.logError(e.getMessage());
                }
            }
        }
    }
}
