/*
 * Starts a chat for the page's requestChat call, reading visitKey, skill, serviceQueue,
 * maxWaitTime and agent from the descriptor object at argument 0. The request goes to the session
 * found by visitKey, and RequestChatCallback reports the resulting link state to the page.
 */
package org.fenberex.norririx.chat.evdedex;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONObject;

import app.evdedex.chat.ChatSession;

public class RequestChatTask implements Runnable {
    public final LpPlugin plugin;
    public final CordovaArgs args;
    public final CallbackContext callbackContext;

    public RequestChatTask(LpPlugin plugin, CordovaArgs args, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.args = args;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {

        JSONObject desc = args.optJSONObject(0);

        if (desc != null) {
            String visitKey = desc.optString("visitKey", null);
            // The lookup uses only the visit key, and unlike pingVisit, nothing is loaded or
            // connected when it finds no session.
            ChatSession serverLink = LpPlugin.getServerLinkManager(plugin).getServerLinkByVisit(visitKey);
            if(serverLink != null) {
                // maxWaitTime defaults to 86400. Without a descriptor or a session for visitKey,
                // the callback gets the "unknown server" link state.
                serverLink.requestChat(desc.optString("skill", null), desc.optString("serviceQueue", null), desc.optInt("maxWaitTime", 86400), desc.optString("agent", null), null, null, new RequestChatCallback(this));
            } else {
                LpPlugin.sendLinkStateFor(plugin, null, callbackContext);
            }
        } else {
            LpPlugin.sendLinkStateFor(plugin, null, callbackContext);
        }
    }
}
