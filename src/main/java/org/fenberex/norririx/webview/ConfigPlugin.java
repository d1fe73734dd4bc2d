/*
 * Answers the web layer's "load" action with the config data of the hosting WebViewActivity.
 * Because cordova is cast to WebViewActivity, the plugin depends on running inside that activity.
 */
package org.fenberex.norririx.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;

public class ConfigPlugin extends PlatformPlugin {

    @Override
    public ExecutionMode executeAction(String action, CordovaArgs data, final CallbackContext callbackContext, boolean disabled) throws JSONException {
        if ("load".equals(action)) {
            callbackContext.success(((WebViewActivity) cordova).config.data);
        }
        return ExecutionMode.WRONG;
    }
}
