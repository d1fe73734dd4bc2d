/*
 * Answers a pingVisit call on the executor, reading the profile name from argument 0 and the visit
 * key from argument 1. If a session is already registered under the visit key, it waits for that
 * session to be ready. Otherwise it loads the profile and connects, and either way
 * PingVisitCallback sends the resulting link state to the page.
 */
package org.fenberex.norririx.chat.evdedex;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;

import app.evdedex.chat.ChatSession;

public class PingVisitTask implements Runnable {
    public final LpPlugin plugin;
    public final CordovaArgs args;
    public final CallbackContext callbackContext;

    public PingVisitTask(LpPlugin plugin, CordovaArgs args, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.args = args;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        String profileName = args.optString(0);
        String visitKey = args.optString(1);

        PingVisitCallback ping = new PingVisitCallback(this);

        ChatSession serverLink = LpPlugin.getServerLinkManager(plugin).getServerLinkByVisit(visitKey);
        if (serverLink != null) {
            serverLink.waitUntilReady(ping);
        }
        else {
            LpPlugin.getServerLinkManager(plugin).connectServerLink(profileName, ping);
        }
    }
}
