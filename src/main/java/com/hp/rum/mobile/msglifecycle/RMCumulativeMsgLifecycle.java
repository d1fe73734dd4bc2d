/*
 * Holds messages that are not yet ready in a pending map keyed by message id, and moves each one
 * into the inherited sending queue once a later update completes it. A second map links a
 * message's secondary id to its primary id, so updates that arrive under either id reach the same
 * pending entry. A background purger thread, started by the constructor, wakes every minute and
 * drains pending messages that report a timeout: ready ones are sent and the rest are dropped.
 * Both maps are read and changed only while pendingLock is held.
 */
package com.hp.rum.mobile.msglifecycle;

import com.hp.rum.mobile.messagesender.formatter.AbstractMessageFormatter;
import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmactions.RMMessage;
import com.hp.rum.mobile.utils.RLog;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class RMCumulativeMsgLifecycle extends RMMsgLifeCycle {

    /**
     * Pending messages by primary id; LinkedHashMap keeps insertion order, so purges walk messages
     * oldest first.
     */
    LinkedHashMap<Long, IRMMessage> mPendingMessagesQueue = null;
    final Object pendingLock = new Object();
    /**
     * Maps a secondary id to the primary id under which its message is stored in the pending map.
     */
    LinkedHashMap<Long, Long> mSecondaryIdMap = new LinkedHashMap<>();
    /**
     * Declared here as well as in the base class, so this class and its purger read and set this
     * field, not the base one; once true, updateMsg rejects every message and the purger loop
     * ends.
     */
    boolean mStopped = false;
    MessagePurger mPurger = new MessagePurger();
    private Thread mPurgerThread;

    public RMCumulativeMsgLifecycle(String threadName, int mMaxMessagePerPacket, AbstractMessageFormatter formatter) {
        super(threadName, mMaxMessagePerPacket, formatter);
        mPendingMessagesQueue = new LinkedHashMap<Long, IRMMessage>();
        mPurgerThread = new Thread(mPurger);
        // The purger starts at construction, and its first purge runs one minute later.
        mPurgerThread.start();
    }

    @Override
    public void exit() {
        RLog.logTag('d', mLogTag, "exiting Lifecycle");
        // The flag ends the purger loop and the interrupt wakes it from its sleep; the final purge
        // then runs on the calling thread, before the base exit clears the message handler.
        mPurger.stop();
        mPurgerThread.interrupt();
        mPurger.purge(0);
        super.exit();

    }

    public void flush() {
        // Purging first hands timed-out, ready messages to the sending queue before the clear
        // below discards everything still pending.
        mPurger.purge(0);

        synchronized (pendingLock) {
            if (mPendingMessagesQueue != null)
                mPendingMessagesQueue.clear();
            mSecondaryIdMap.clear();
        }
    }

    @Override
    public boolean updateMsg(IRMMessage msg) {
        boolean handled = true;
        IRMMessage message = null;
        // A stopped lifecycle returns false without touching the maps.
        if (!mStopped) {
            synchronized (pendingLock) {

            // Lookup tries the primary id and then the secondary map, so id 9, registered as the
            // secondary of pending message 5, resolves to message 5 and is merged into it.
            message = getPendingMsgById(msg.getMsgId());
            if (message == null) {
                // new message
                RLog.logTag('d', mLogTag, "new Message: %s", msg.asString());
                message = msg;
                // A new message that is ready but has no start time gets no sequence and is
                // neither stored nor sent, yet handled stays true.
                if (!message.isReadyForSending()) {
                    // not ready yet, keep it in the pending queue
                    message.setMessageSequence(++RMMessage.MESSAGE_SEQUENCE_COUNTER);
                    if (mPendingMessagesQueue == null) {
                        RLog.logErrorWithException("", new NullPointerException("mPendingMessagesQueue == null"));
                    }
                    RLog.logTag('d', mLogTag, "adding %s to pending queue, sec Id = %s", message.getMsgId(), message.getSecondaryId());
                    synchronized (pendingLock) {
                        mPendingMessagesQueue.put(message.getMsgId(), msg);
                    }
                    // The secondary id is registered only when it is non-zero, differs from the
                    // message's own id and is not already mapped, so the first primary to claim a
                    // secondary id keeps it.
                    if (!mSecondaryIdMap.containsKey(message.getSecondaryId()) && message.getSecondaryId() != message.getMsgId() && message.getSecondaryId() != 0L) {
                        RLog.logTag('d', mLogTag, "adding %s to sec queue, primary Id = %s", message.getSecondaryId(), message.getMsgId());
                        mSecondaryIdMap.put(message.getSecondaryId(), message.getMsgId());
                    }

                } else {
                    if (message.getMsgStartTime() > 0) {
                        // completed message setting messageSequence
                        message.setMessageSequence(++RMMessage.MESSAGE_SEQUENCE_COUNTER);
                    }
                }
            } else {
                // message exists, update it from the new object
                RLog.logTag('d', mLogTag, "updating Message: %s", msg.getMsgId());
                message.updateMsg(msg);
                if (!mSecondaryIdMap.containsKey(message.getSecondaryId()) && message.getSecondaryId() != message.getMsgId() && message.getSecondaryId() != 0L) {
                    mSecondaryIdMap.put(message.getSecondaryId(), message.getMsgId());
                }
            }
            // Sending needs both readiness and a positive start time; removal clears the pending
            // entry and its secondary mapping, and the queue's insert result becomes the return
            // value.
            if (message.isReadyForSending() && message.getMsgStartTime() > 0) {
                removePendingMsgById(message.getMsgId());
                //add to sending queue
                RLog.logTag('d', mLogTag, "moving message %s to sending queue", message.getMsgId());
                handled = mSendingQueue.insertMessage(message);
            } else if (mStopped) {
                handled = false;
            }
            }
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void stop() {
        RLog.logTag('d', mLogTag, "stopping Lifecycle");
        mPurger.stop();
        mPurgerThread.interrupt();
        // clear any pending message
        synchronized (pendingLock) {
            // Unlike exit, stop clears pending messages without purging, so none of them reach the
            // sending queue.
            mPendingMessagesQueue.clear();
            mSecondaryIdMap.clear();
        }
        super.stop();
    }

    @Override
    public boolean canShutdown() {
        // Shutdown is allowed only when nothing is pending and the sending queue is empty.
        return mPendingMessagesQueue.isEmpty() && mSendingQueue.getQueueSize() == 0;
    }

    /**
     * Not synchronized itself; every caller in this class holds pendingLock.
     */
    IRMMessage getPendingMsgById(long msgID) {
        IRMMessage obj = mPendingMessagesQueue.get(msgID);
        if (obj == null) {
            if (mSecondaryIdMap.containsKey(msgID)) {
                long id = mSecondaryIdMap.get(msgID);
                RLog.logTag('d', mLogTag, "converting %s=>%s", msgID, id);
                obj = mPendingMessagesQueue.get(id);
            }
        }
        return obj;
    }

    void removePendingMsgById(Long msgID) {
        synchronized (pendingLock) {
            IRMMessage obj = mPendingMessagesQueue.get(msgID);
            if (obj == null) {
                // When msgID is a secondary id, both the mapped primary entry and the mapping are
                // removed.
                if (mSecondaryIdMap.containsKey(msgID)) {
                    long id = mSecondaryIdMap.get(msgID);
                    mPendingMessagesQueue.remove(id);
                    mSecondaryIdMap.remove(msgID);
                }
            } else {
                // The secondary mapping is dropped only if it still points to this message; a
                // secondary id first claimed by another primary stays mapped.
                if (obj.getSecondaryId() != 0L && obj.getSecondaryId() != msgID && msgID.equals(mSecondaryIdMap.get(obj.getSecondaryId())))
                    mSecondaryIdMap.remove(obj.getSecondaryId());
                mPendingMessagesQueue.remove(msgID);
            }
        }
    }

    class MessagePurger implements Runnable {
        void purge(long duration) {
            RLog.logTag('d', mLogTag, "purging messages %s in pending queue", mPendingMessagesQueue.size());
            // Ids are collected and removed after the loop, because removing from the map while
            // iterating its key set would throw ConcurrentModificationException.
            List<Long> deleteCandidates = new LinkedList<Long>();
            synchronized (pendingLock) {
                for (Long msgId : mPendingMessagesQueue.keySet()) {
                    IRMMessage message = getPendingMsgById(msgId);
                    // A timed-out message leaves the pending map either way; only a ready one is
                    // queued for sending.
                    if (message.timedout(duration)) {
                        deleteCandidates.add(message.getMsgId());
                        if (message.isReadyForSending()) {
                            RLog.logTag('d', mLogTag, "adding timedout msg %s to sending queue, %s", message.getMsgId(), message.asString());
                            mSendingQueue.insertMessage(message);
                        }
                    }
                }
                for (Long id : deleteCandidates)
                    removePendingMsgById(id);
            }
        }

        @Override
        public void run() {
            RLog.logTag('d', mLogTag, "running purger thread");

            while (!mStopped) {
                try {
                    // Each cycle sleeps 60000 ms and passes that same value to timedout.
                    Thread.sleep(60 * 1000);
                    purge(60 * 1000);
                } catch (InterruptedException ex) {
                    // Interruption, as sent by stop and exit, ends the loop; any other error is
                    // logged and the loop continues.
                    mStopped = true;
                } catch (Throwable e) {
                    RLog.logTagWithException('e', mLogTag, e, "General Error");
                }
            }

            RLog.logTag('d', mLogTag, "purger thread stopped");

        }

        public void stop() {
            mStopped = true;
        }
    }

}
