/*
 * Sends the link state of the session that handled a chat request back to the page, through
 * LpPlugin.sendLinkStateFor with the task's plugin and callback context.
 */
package org.fenberex.norririx.chat.evdedex;

import org.fenberex.norririx.util.ITypedCallback;

import app.evdedex.chat.LpSessionConfig;

public class RequestChatCallback extends ITypedCallback<LpSessionConfig> {
    public final RequestChatTask task;

    public RequestChatCallback(RequestChatTask task) {
        this.task = task;
    }

    @Override
    public void onSucceed(LpSessionConfig serverLink) {
        LpPlugin.sendLinkStateFor(task.plugin, serverLink, task.callbackContext);
    }
}
