/*
 * Contract for a message delivery back end. doConnect says whether sending may proceed,
 * sendMessage delivers the ready queue and signals failure through the sending exceptions, and two
 * hooks flush and send extra data.
 */
package com.hp.rum.mobile.messagesender.executor;

import com.hp.rum.mobile.messagesender.MessageSenderContext;
import com.hp.rum.mobile.messagesender.SendingErrorException;
import com.hp.rum.mobile.messagesender.SendingRetryException;
import com.hp.rum.mobile.rmactions.AggreagatedMsg;
import com.hp.rum.mobile.rmservice.RMSettings;

import java.util.Queue;

public interface MessageExecutor {
    /**
     * An interface field, so it is implicitly static and final; implementations use it as a log
     * tag.
     */
    String mLogTag = RMSettings.LOG_TAG_PREFIX + ".MessageExecutor";

    boolean sendMessage(Queue<AggreagatedMsg> readyMessagesQueue, MessageSenderContext messageSenderContext) throws SendingErrorException, SendingRetryException;

    boolean doConnect(MessageSenderContext messageSenderContext);

    void sendCustomData();

    void flushCustomDataToQueues();
}
