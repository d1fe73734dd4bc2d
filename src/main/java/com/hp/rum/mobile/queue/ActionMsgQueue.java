package com.hp.rum.mobile.queue;

import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Represents a queue of messages for performing actions delivery.
 * This class is thread safe as long as the Consumer and Producer classes use
 * it one method at a time
 */
public class ActionMsgQueue implements IMessageConsumer, IMessageProducer {
    /** This defines the max queue length that can exist in producer queue. If this limit is exceeded new messages will be dropped */
    private int mMaxQueueSize = 0;

    /**
     * Filled only by taking over the whole producer list in peekNextMessage, so it stays null
     * until the first peek.
     */
    private Queue<IRMMessage> mConsumerQueue;
    private Queue<IRMMessage> mProducerQueue;

    /**
     * Looks up messages by id in either queue. Inserting a second message with an id already
     * present replaces the earlier entry.
     */
    private LinkedHashMap<Long, IRMMessage> mIdIndex;


    /**
     * Indicates if queue should keep both producers (insert) and consumers(peek, remove)
     * or just start rejecting insert requests
     */
    private boolean mActive = false;

    private String mName;

    private final static String TAG =
            RMSettings.LOG_TAG_PREFIX + ".ActionMsgQueue";

    /**
     * mActive is set to true only here, so a queue that has been stopped rejects every later
     * insert.
     */
    public ActionMsgQueue(String name, int maxQueueSize) {
        mActive = true;
        mProducerQueue = new LinkedList<IRMMessage>();
        mIdIndex = new LinkedHashMap<Long, IRMMessage>();
        mName = name;
        mMaxQueueSize = maxQueueSize;

        RLog.logTag('d', TAG, "Queue has been created: '%s'. Max size (producer): %d",
                             name, maxQueueSize);
    }

    private void clear() {
        if (mProducerQueue != null) {
            mProducerQueue.clear();
        }
        if (mConsumerQueue != null) {
            mConsumerQueue.clear();
        }
        if (mIdIndex != null) {
            mIdIndex.clear();
        }
    }

    /**
     * Besides rejecting new inserts, this drops every queued message and the id index.
     */
    public synchronized void stop() {
        mActive = false;
        clear();
    }

    /**
     * Insert a new message into queue. The message is marked as ready for
     * sending before the size check.
     * @param msg new message to send
     * @return true if message was added to queue and false if the queue is
     * stopped or max queue size was already reached.
     */
    public synchronized boolean insertMessage(IRMMessage msg) {
        if (!mActive) {
            RLog.logTag('w', TAG, "Queue is stopped Queue: %s", mName);
            return false;
        }

        // Runs even when the size check below then rejects the message.
        msg.messageReadyForSending();

        // Only the producer queue counts toward the limit; messages already taken over by the
        // consumer do not. With a max size of 0, every insert is rejected.
        if (mProducerQueue.size() < mMaxQueueSize) {
            mProducerQueue.add(msg);
            mIdIndex.put(msg.getMsgId(), msg);

            RLog.logTag('d', TAG, "inserted message %s into queue %s queue size = %s",
                    msg.getMsgId(), mName, getQueueSize());

            return true;
        }
        else {
            RLog.logTag('w', TAG, "Reached max queue size. Queue: %s, Size: %d",
                                  mName, mProducerQueue.size());

            return false;
        }
    }

    /**
     * Read first message from queue. If no message exists null will be returned.
     * When the consumer queue is empty, the producer queue is taken over first.
     * @return Next message to send (without removing it from queue) or null for empty queue
     */
    public synchronized IRMMessage peekNextMessage() {

        // The consumer queue is emptied before the producer queue is taken over, so messages leave
        // in insertion order.
        if ( (mConsumerQueue != null) && (mConsumerQueue.size() > 0) ) {
            return mConsumerQueue.peek();
        }
        else {
            // consumer queue is empty, try to get producer queue
            Queue<IRMMessage> newQueue = getProducerQueue();

            if (newQueue != null) {
                // The empty consumer list is discarded and the producer's list object becomes the
                // consumer queue.
                mConsumerQueue = newQueue;
                return mConsumerQueue.peek();
            }
            else {
                // if we got here, we have nothing to send : producer queue
                // and consumer queue are both empty.
                return null;
            }

        }
    }

    /**
     * retrieves a message from the queue by id. This function does not dequeue
     * the message either from the index or from the queues
     * @param msgId id to peek
     * @return Message matching the Id or null if message was not found
     */
    public IRMMessage peekMessage(long msgId) {
        return mIdIndex.get(msgId);
    }

    /**
     * Remove a message once delivered. The head of the consumer queue is
     * removed and the given message is dropped from the id index.
     * @param msg Message to remove (expected to be the head of the consumer queue)
     * @return true if the removed head was the given message, false if it was
     * a different message or the consumer queue was empty
     */
    public synchronized boolean removeMessage(IRMMessage msg) {
        boolean msgRemoved = false;

        if (mConsumerQueue != null && mConsumerQueue.size() > 0) {
            // Always dequeues the head, whatever message was passed in.
            IRMMessage removedMsg = mConsumerQueue.remove();
            msgRemoved = removedMsg == msg;

            if (!msgRemoved) {
                // This is very bad, as we may have removed a message which
                // wasn't the one that was sent
                RLog.logTag('w', TAG, "Inconsistency between msg actually removed and the requested one");
            }

            // Only the requested message is dropped from the index; other
            // messages can still be retrieved by id.
            mIdIndex.remove(msg.getMsgId());
        }
        else {
            RLog.logTag('w', TAG, "No message to remove from consumer queue");
        }

        return msgRemoved;
    }

    /**
     * Producer queue is empty after this call.
     * This returns a pointer to the old producer queue and makes sure the queue
     * is replaced by an empty queue: this way we minimize the number of copy
     * operations while messages are added directly to producer queue by
     * actions performer.
     * @return Old producer queue, or null if producer queue is empty
     */
    synchronized private Queue<IRMMessage> getProducerQueue() {
        Queue<IRMMessage> newQueue = null;
        if (mProducerQueue.size() > 0) {
            // Hands over the list itself rather than copying it. The fresh list is created under
            // the lock, so concurrent inserts land in the new list.
            newQueue = mProducerQueue;
            mProducerQueue = new LinkedList<IRMMessage>();
        }

        return newQueue;
    }

    /**
     * Return overall sum of consumer and producer queue sizes.
     */
    public int getQueueSize() {
        // The consumer queue is null until the first peek.
        int size = mProducerQueue.size();
        size += ((mConsumerQueue == null) ? 0 : mConsumerQueue.size());

        return size;
    }
}
