/*
 * Handles chat calls from the web page. postChat, pingVisit, requestChat and checkAvailability
 * each run on the executor Actor instead of the calling thread, and each answers later through its
 * CallbackContext. The tasks reach shared state through the static getServerLinkManager and
 * getMessageManager accessors, which read the public serverLinkManager and messageManager fields,
 * so these must be set before any action runs. Ping and chat-request results become a JSON link
 * state in sendLinkState.
 */
package org.fenberex.norririx.chat.evdedex;

import android.text.Html;
import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.messages.MessageManager;
import org.fenberex.norririx.util.Actor;
import org.fenberex.norririx.webview.PlatformPlugin;
import org.fenberex.norririx.webview.SubscribePlugin;

import app.evdedex.chat.ChatSession;
import app.evdedex.chat.LpSessionConfig;
import app.evdedex.chat.LpVisit;

public class LpPlugin extends SubscribePlugin {
    public LpServerLinkManager serverLinkManager;

    public Actor executor;
    public MessageManager messageManager;

    @Override
    public PlatformPlugin.ExecutionMode executeAction(String action, final CordovaArgs args, final CallbackContext callbackContext, boolean fromPage) throws JSONException {
        if ("postChat".equals(action)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String to = args.optString(0);
                    String from = args.optString(1);
                    String message = args.optString(2);
                    String visitKey = args.optString(3);
                    // The message is stored locally and the page is answered before any send, so
                    // success means only that the local copy was added. When no session matches
                    // visitKey, no text goes out.
                    getMessageManager(LpPlugin.this).addLocalMessage(to, from, message);
                    callbackContext.success();
                    ChatSession session = getServerLinkManager(LpPlugin.this).getServerLinkByVisit(visitKey);
                    if (session != null) {
                        // Html.fromHtml strips the markup, so the session receives plain text
                        // while the local copy keeps the original HTML string.
                        session.sendText(Html.fromHtml(message).toString());
                    }
                }
            });
        }
        else if ("pingVisit".equals(action)) {
            executor.execute(new PingVisitTask(this, args, callbackContext));
        }
        else if ("requestChat".equals(action)) {
            executor.execute(new RequestChatTask(this, args, callbackContext));
        }
        else if ("checkAvailability".equals(action)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The answer stays -1 when options are missing, no session matches the visit
                    // key, or no branch below sets a value.
                    int evt = -1;
                    JSONObject options = args.optJSONObject(0);
                    if (options != null) {
                        String visitKey = options.optString("visitKey", null);
                        LpVisit serverLink = getServerLinkManager(LpPlugin.this).getServerLinkByVisit(visitKey);
                        if(serverLink != null) {
                            String skillName = options.optString("skill", null);
                            String serviceQueue = options.optString("serviceQueue", null);
                            int timeout = options.optInt("maxWaitTime", -1);
                            String agent = options.optString("agent", null);

                            // If the link reports availability within the requested maxWaitTime
                            // (-1 when none was given), the answer is 0.
                            if (serverLink.checkAvailability(skillName, serviceQueue, timeout, agent)) {
                                evt = 0;
                            }
                            else if (timeout == -1 && TextUtils.isEmpty(agent)) {
                                // This fallback runs only when the page gave neither a wait time
                                // nor an agent. A negative estimate triggers probes at 300, 600,
                                // 900 and 1800 in turn, and the first value accepted is returned.
                                // For example, with an estimate of -1, the 300 probe fails and the
                                // 600 probe passes, so the page gets 600. If all four fail, the
                                // page gets the estimate itself.
                                timeout = serverLink.getEstimatedWaitTime(skillName, serviceQueue);
                                evt = timeout;
                                if (timeout < 0) {
                                    if (serverLink.checkAvailability(skillName, serviceQueue, 5 * 60, agent)) {
                                        evt = 5 * 60;
                                    } else if (serverLink.checkAvailability(skillName, serviceQueue, 10 * 60, agent)) {
                                        evt = 10 * 60;
                                    } else if (serverLink.checkAvailability(skillName, serviceQueue, 15 * 60, agent)) {
                                        evt = 15 * 60;
                                    } else if (serverLink.checkAvailability(skillName, serviceQueue, 30 * 60, agent)) {
                                        evt = 30 * 60;
                                    }
                                }
                            }
                        }
                    }
                    callbackContext.success(evt);
                }
            });
        }

        // Every action, known or not, reports ASYNC, and the four handled ones answer later from
        // the executor.
        return PlatformPlugin.ExecutionMode.ASYNC;
    }

    public static void sendLinkStateFor(LpPlugin plugin, LpSessionConfig serverLink, CallbackContext callbackContext) {
        plugin.sendLinkState(serverLink, callbackContext);
    }

    /**
     * A null session gives state unknown server. Otherwise visitKey is the session's serverLink
     * field, and state is waiting chat or chatting when the session is active, connected when only
     * the visit is valid, and connecting otherwise. A JSONException is dropped and the object
     * built so far is still sent as success.
     */
    public final void sendLinkState(LpSessionConfig serverLink, CallbackContext context) {
        JSONObject verdictObject = new JSONObject();
        try {
            if(serverLink == null) {
                verdictObject.put("state", "unknown server");
            }
            else {
                verdictObject.put("visitKey", serverLink.serverLink);

                if(serverLink.isActive()) {
                    if(serverLink.getState() == ChatSession.ChatState.WAITING) {
                        verdictObject.put("state", "waiting chat");
                    }
                    else {
                        verdictObject.put("state", "chatting");
                    }
                }
                else if(serverLink.isVisitValid()) {
                    verdictObject.put("state", "connected");
                }
                else {
                    verdictObject.put("state", "connecting");
                }
            }
        } catch (JSONException e) {
        }
        context.success(verdictObject);
    }

    public static MessageManager getMessageManager(LpPlugin plugin) {
        return plugin.messageManager;
    }

    public static LpServerLinkManager getServerLinkManager(LpPlugin plugin) {
        return plugin.serverLinkManager;
    }
}
