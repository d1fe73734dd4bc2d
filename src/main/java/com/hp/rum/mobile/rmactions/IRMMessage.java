package com.hp.rum.mobile.rmactions;

import android.os.Message;

/**
 * Base interface to all messages that a collector creates and send to the AnalysisManager.
 *
 */
public interface IRMMessage extends Debuggable {

    //Time dependent values
    long getMsgId();
    void setMsgId(long msgId);
    long getLastUpdateTime();
    void setLastUpdateTime(long t);
    long getMsgStartTime();

    String getPageTitle(); //used by the UI only for displaying the active page name
    void setPageTitle(String title); //used by the UI only for displaying the active page name

    long getMessageSequence();
    void setMessageSequence(long t);

    /**
     * now is the current time supplied by the caller; the message decides whether it has expired.
     */
    boolean timedout(long now);

    //out data
    String asString();

    /**
     * toMessage() and fromMessage() must use the same Bundle keys so a message survives the round
     * trip.
     */
    Message toMessage();
    void fromMessage(Message msg);

    /**
     * getHeaders() and getValues() must list the same columns in the same order.
     */
    String getHeaders();
    String getValues();

    //indication whether all the parts of the message have arrived. (example: a userAction part that is
    // usually added after the usernetwork part)
    boolean isAllDataInMsg();

    //indication the message is ready for reporting (all data is available) userAction:has changeBy network, text:has change by user, networkMessage:url was filtered
    boolean isReadyForSending();
    void setReadyForSending(boolean isReady);

    /**
     * Last step before sending. Implementations may rewrite fields here, for example the URL in
     * EummNetMessage.
     */
    void messageReadyForSending();

    /**
     * Some messages may have a secondary id which is the second way how can the message be found in the message map
     * @return - secondary id of the message.
     */
    long getSecondaryId();

    /**
     * Merges newMsg into this message. Implementations may cast newMsg to their own type.
     */
    void updateMsg(IRMMessage newMsg);
}
