/*
 * Keeps one page callback and pushes events to it; sendEvent marks each result as kept so the same
 * callback can receive further events, and it requires subscribeCallback to be set.
 */
package org.fenberex.norririx.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

public abstract class SubscribePlugin extends PlatformPlugin {
    public CallbackContext subscribeCallback;

    public void sendEvent(JSONObject jsonObject) {
        PluginResult result = new PluginResult(PluginResult.Status.OK, jsonObject);
        result.setKeepCallback(true);
        subscribeCallback.sendPluginResult(result);
    }
}
