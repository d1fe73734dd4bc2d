/*
 * Decides how to get an active chat for the session: refresh an existing one, wait for a valid
 * visit through waitUntilReady and StartCallback, or call createChat directly. Every path ends in
 * onStartResult, which either calls whenOK with the session or reschedules this same runnable, so
 * each attempt reuses the stored request options.
 */
package app.evdedex.chat;

import java.util.concurrent.TimeUnit;

import org.fenberex.norririx.util.ITypedCallback;

/** Starts a chat, retrying every 3 seconds until it succeeds. */
public    class ChatStarter implements Runnable{
    final ChatSession session;
    final String skill;
    final String serviceQueue;
    final int maxWaitTime;
    final String agentName;
    final String chatReferrer;
    final String preChatLinesXML;
    final ITypedCallback whenOK;

    public ChatStarter(ChatSession session, String skill, String serviceQueue, int maxWaitTime, String agentName, String chatReferrer, String preChatLinesXML, ITypedCallback whenOK) {
        this.session = session;
        this.skill = skill;
        this.serviceQueue = serviceQueue;
        this.maxWaitTime = maxWaitTime;
        this.agentName = agentName;
        this.chatReferrer = chatReferrer;
        this.preChatLinesXML = preChatLinesXML;
        this.whenOK = whenOK;
    }

    @Override
    public void run() {
        if(session.isActive()) {
            onStartResult(session.refreshChat(true));
        } else if(!session.isVisitValid()) {
            session.waitUntilReady(new StartCallback(this));
        } else {
            onStartResult(startChat());
        }
    }

    /**
     * whenOK may be null, as when ChatSession.sendText requests a chat; success then calls
     * nothing.
     */
    void onStartResult(boolean ok) {
        if(ok) {
            if(whenOK != null) {
                whenOK.onSucceed(session);
            }
        } else {
            session.executeDelayed(this, 3, TimeUnit.SECONDS);
        }
    }


    boolean startChat() {
        if(!session.isActive()) {
            // Uses the visit's chat request link and passes versionId as the visitor id; a chat
            // that became active in the meantime is not created again.
            if(!session.createChat(session.visitChatRequestLink, session.versionId, skill, serviceQueue, maxWaitTime, agentName, chatReferrer, preChatLinesXML)) {
                return false;
            }
        }
        return true;
    }
}
