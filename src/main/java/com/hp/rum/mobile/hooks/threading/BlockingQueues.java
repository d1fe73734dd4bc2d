/*
 * Links work passed between threads through a BlockingQueue to UserActionsManager async
 * operations, using the queued object itself as the key. The add, put and addAll hooks start an
 * async for each object they enqueue. The replacement take first ends any async still mapped to
 * the consumer thread, then blocks for the next item, then processes the async registered under
 * that item's hashCode. If the instrumentation fails, take falls back to a plain take so the
 * caller still receives an item or the InterruptedException.
 */
package com.hp.rum.mobile.hooks.threading;

import android.os.Build;

import com.hp.rum.mobile.hooks.HPHookReplacerMethod;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.utils.RLog;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;

public class BlockingQueues
{
    
    /**
     * Takes object from scheduled runnable queues.
     * It will end the async that is active on this thread, if such exists.
     * It will process the async connected to the taken object, if such exists.
     * It will return the actual object taken from queue
     * @param blockingQueue the queue to take from
     * @throws InterruptedException if interrupted while waiting
     * @return the actual object returned from the queue
     */
    @HPHookReplacerMethod
    public static Object onTake(final Object blockingQueue) throws InterruptedException
    {
        Object queueTakeObject = null;
        InterruptedException interruptedException = null;
        
        try
        {
            
            BlockingQueue dQueue = (BlockingQueue) blockingQueue;
            // peek removes nothing and is null on an empty queue; it only supplies the head's hash
            // for the log.
            Object objectToCheck = dQueue.peek();

            RLog.log('d', "enter threadId=%s , blockingQueueHash=%s, blockingQueueSize=%d, takenObjectHash=%s", Thread.currentThread().getId(), blockingQueue.hashCode(), dQueue.size(), objectToCheck == null ? "null" : objectToCheck.hashCode());
            RLog.log('d', "blockingQueueClass=%s", blockingQueue.getClass().getName());

            Integer queueId = blockingQueue.hashCode();
            
            // end previous async on this thread
            AsyncOperation asyncOperationFromCurrThread = UserActionsManager.getInstance().getAsyncOperationsByThreads().get(Thread.currentThread());
            // The thread is about to block waiting for a new item, so an async still attached to
            // it is ended before the wait begins.
            if (asyncOperationFromCurrThread != null)
            {
                RLog.log('d', "Async %s resides on same thread %s, ending async (fullAsyncData=%s)", asyncOperationFromCurrThread.getId(), Thread.currentThread().getId(), asyncOperationFromCurrThread.toString());
                UserActionsManager.getInstance().endAsyncOperation(asyncOperationFromCurrThread.getAsyncObjectInstanceInformation());
            }
            else
            {
                RLog.log('d', "No async found on thread %s", Thread.currentThread().getId());
            }
            
            RLog.log('d', "Thread %s is waiting to for take() to accure on queue=%s ", Thread.currentThread().getId(), queueId);

            // blocking call - object is taken from queue
            
            queueTakeObject = ((BlockingQueue) blockingQueue).take();
                    
            RLog.log('d', "After take, threadId=%s, queueHash=%s, takenObjectHash=%s", Thread.currentThread().getId(),queueId, queueTakeObject.hashCode());

            // search for async which is attached to the taken object
            if (UserActionsManager.getInstance().getAsyncOperationsById().containsKey(queueTakeObject.hashCode()))
            {
                AsyncOperation asyncOp = UserActionsManager.getInstance().getAsyncOperationsById().get(queueTakeObject.hashCode());
                RLog.log('d', "Queue=%s containing object=%s is connected to Async=%s, processing async...", queueId, queueTakeObject.hashCode(), asyncOp.getId());
                // process async which is attached to the taken object
                UserActionsManager.getInstance().processAsyncOperation(queueTakeObject);
            }
            else
            {
                RLog.log('d', "Didn't find async connected with %s object taken from queue", queueTakeObject.hashCode());
            }
            
            RLog.log('d', "Returing queue object %s to original code", queueTakeObject);
            return queueTakeObject;
            
        }
        catch (InterruptedException ie)
        {
            // The interruption is kept and rethrown after logging, so callers see the same
            // InterruptedException that a plain take would give them.
            interruptedException = ie;
        }
        catch (Throwable e)
        {
            // instrumentation failed, fall back to a plain take
            RLog.logErrorWithException(e, "Error processing take blockingQueue=%s", blockingQueue);
            // A non-null value means take already removed an item before the failure. That item is
            // returned, because taking again would lose it or block for another one.
            if (queueTakeObject == null)
            {
                // If this fallback take is interrupted, its InterruptedException leaves the method
                // directly, since an exception thrown inside a catch block is not handled by the
                // sibling catch clauses.
                queueTakeObject = ((BlockingQueue) blockingQueue).take();
            }
            return queueTakeObject;
        }
        

        //If we were interrupted, I should still print the error
        RLog.logErrorWithException(interruptedException, "Error processing take blockingQueue=%s", blockingQueue);
        throw interruptedException;
    }

    /**
     * putObject must be a Collection, and each element gets its own async. An empty collection
     * starts none, a non-collection fails the cast and is only logged, and a failure partway
     * leaves the earlier elements' asyncs started.
     */
    @SuppressWarnings("unchecked")
    @HPHookReturningVoid
    public static void addAllToBlockingQueue(final Object blockingQueue, final Object putObject)
    {

        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                RLog.log('d', "enter threadId=%s, blockingQueueHash=%s putObjectHash=%s", Thread.currentThread().getId(), blockingQueue.hashCode(), putObject.hashCode());
                RLog.log('d', "blockingQueueClass=%s,putObjectClass=%s", blockingQueue.getClass().getName(), putObject.getClass().getName());
                
                Collection col = (Collection<?>) putObject;
                Iterator iter = col.iterator();
                
                while (iter.hasNext())
                {
                    processAdd(blockingQueue, iter.next());
                }

            }
            catch (Exception e)
            {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }
    
    @HPHookReturningVoid
    public static void addToBlockingQueue(final Object blockingQueue, final Object putObject)
    {

        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                RLog.log('d', "enter threadId=%s, blockingQueueHash=%s putObjectHash=%s", Thread.currentThread().getId(), blockingQueue.hashCode(), putObject.hashCode());
                RLog.log('d', "blockingQueueClass=%s,putObjectClass=%s", blockingQueue.getClass().getName(), putObject.getClass().getName());
                processAdd(blockingQueue, putObject);
            }
            catch (Exception e)
            {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }
    
    /**
     * Follows the same path as addToBlockingQueue, but catches Throwable rather than Exception.
     */
    @HPHookReturningVoid
    public static void putInBlockingQueue(final Object blockingQueue, final Object putObject)
    {

        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                RLog.log('d', "enter threadId=%s, blockingQueueHash=%s putObjectHash=%s", Thread.currentThread().getId(), blockingQueue.hashCode(), putObject.hashCode());
                RLog.log('d', "blockingQueueClass=%s,putObjectClass=%s", blockingQueue.getClass().getName(), putObject.getClass().getName());
                processAdd(blockingQueue, putObject);
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }

    /**
     * Shared by all three add hooks. The put object becomes the async key that onTake later finds
     * through its hashCode, and the first two log arguments are both that object's hash.
     */
    private static void processAdd(final Object blockingQueue, final Object putObject) throws Exception
    {
        RLog.log('d', "Starting async=%s related to putObject=%s on queue=%s", putObject.hashCode(), putObject.hashCode(), blockingQueue.hashCode());
        // start async which is attached to the put object
        UserActionsManager.getInstance().startAsyncOperation(putObject);
    }
    
}
