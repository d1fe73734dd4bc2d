/*
 * Sender state and actions open to collaborators: the retry count, first-send flag and send time
 * baseline, plus formatting and sending of queued data; MessageSender implements it.
 */
package com.hp.rum.mobile.messagesender;

import com.hp.rum.mobile.rmactions.AggreagatedMsg;

import java.util.Collection;

public interface MessageSenderContext {

    int getmRetries();

    void setmRetries(int mRetries);

    boolean isFisrtMessageSent();

    Collection<AggreagatedMsg> prepareMsg();
    void sendDataMessage() throws SendingRetryException, StopServiceException;
    void setSendTimeBaseline(long sendTimeBaseline);
    void setmFirstMessageSent(boolean mFirstMessageSent);
}
