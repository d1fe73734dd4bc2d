/*
 * Base lifecycle: updateMsg inserts each message straight into an ActionMsgQueue built from the
 * thread name and per-packet limit, unless stopped. The size checks all report on that one queue.
 * format hands the queue, together with the fuse, status collector and session start times, to the
 * formatter given at construction.
 */
package com.hp.rum.mobile.msglifecycle;

import com.hp.rum.mobile.messagesender.MessageSender;
import com.hp.rum.mobile.messagesender.MessageSenderFuse;
import com.hp.rum.mobile.messagesender.formatter.AbstractMessageFormatter;
import com.hp.rum.mobile.queue.ActionMsgQueue;
import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.utils.RLog;

import java.util.List;
import java.util.Map;

//class for managing message lifecycle: keeps messages in the sending queue until they are formatted
public class RMMsgLifeCycle {

    String mLogTag = RMSettings.LOG_TAG_PREFIX + ".RMMsgLifeCycle";

    ActionMsgQueue mSendingQueue = null;
    AbstractMessageFormatter formatter;
    boolean mStopped = false;

    public RMMsgLifeCycle(String threadName, int mMaxMessagePerPacket, AbstractMessageFormatter formatter) {
        this.formatter = formatter;
        mSendingQueue = new ActionMsgQueue(threadName, mMaxMessagePerPacket);
    }

    public void exit() {

        RLog.logTag('d', mLogTag, "exiting Lifecycle");
        // Exit clears the global message handler; the subclass calls this last, after its own
        // purge.
        InfraFactory.setMessageHandler(null);
    }

    public boolean updateMsg(IRMMessage msg) {
        boolean handled = false;
        if (!mStopped) {
            // Returns the queue's insert result, or false once stopped.
            handled = mSendingQueue.insertMessage(msg);
        }
        return handled;

    }

    public void stop() {
        RLog.logTag('d', mLogTag, "stopping Lifecycle");
        mSendingQueue.stop();
    }

    public boolean canShutdown() {
        return mSendingQueue.getQueueSize() == 0;
    }

    public boolean hasMessages() {
        return mSendingQueue.getQueueSize() > 0;
    }

    public int readyMessages() {
        return mSendingQueue.getQueueSize();

    }

    public Map<Long, String> format(StatusCollector statusCollector, MessageSenderFuse fuse, List<Long> sessionsStartTime) {

        // Only the exact value "DATA" selects the DATA executor type; any other value selects
        // SERVER.
        MessageSender.MessageExecutorTypes type = RMSettings.IS_DATA.equals("DATA") ? MessageSender.MessageExecutorTypes.DATA : MessageSender.MessageExecutorTypes.SERVER;
        return formatter.format(type, mSendingQueue, fuse, statusCollector, sessionsStartTime);
    }
}
