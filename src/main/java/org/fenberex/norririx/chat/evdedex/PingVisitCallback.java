/*
 * Forwards the session handed back after a ping to LpPlugin.sendLinkStateFor, using the plugin and
 * page callback held by the originating PingVisitTask.
 */
package org.fenberex.norririx.chat.evdedex;

import org.fenberex.norririx.util.ITypedCallback;

import app.evdedex.chat.LpSessionConfig;

public class PingVisitCallback extends ITypedCallback<LpSessionConfig> {
    public final PingVisitTask task;

    public PingVisitCallback(PingVisitTask task) {
        this.task = task;
    }

    @Override
    public void onSucceed(LpSessionConfig serverLink) {
        LpPlugin.sendLinkStateFor(task.plugin, serverLink, task.callbackContext);
    }
}
