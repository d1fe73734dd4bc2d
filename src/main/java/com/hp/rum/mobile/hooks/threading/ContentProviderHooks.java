/*
 * Tracks AsyncQueryHandler operations as UserActionsManager asyncs, keyed by a small value object
 * built from the handler's hash and the operation tag. The start, process and finish hooks each
 * build a fresh key the same way and pass it to the start, process and end calls. Because the key
 * has value equality, the keys built for one handler and tag compare equal and hash alike across
 * all three calls.
 */
package com.hp.rum.mobile.hooks.threading;

import android.content.AsyncQueryHandler;
import android.os.Build;

import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.utils.RLog;

public class ContentProviderHooks
{
    /**
     * A key with equality on both ints, so a new instance from each hook still matches the earlier
     * ones. Two handlers whose hashCodes collide share keys for the same tag.
     */
    public static class QueryKey
    {
        private final int tag;
        private final int handlerHash;
        
        private QueryKey (int tag, int handlerHash)
        {
            this.tag = tag;
            this.handlerHash = handlerHash;
        }
        
        @Override
        public boolean equals(Object o)
        {
            // Starts as true, so only a type mismatch or a differing field sets it to false. The
            // identity case returns without comparing fields.
            boolean result = true;
            
            if (this == o)
            {
                result = true;
            }
            else if (!(o instanceof QueryKey))
            {
                result = false;
            }
            else
            {
                QueryKey queryKey = (QueryKey)o;
                if (this.handlerHash != queryKey.handlerHash)
                {
                    result = false;
                }
                else if (this.tag != queryKey.tag)
                {
                    result = false;
                }
            }
            
            return result;
        }
        
        @Override
        public int hashCode()
        {
            // Uses the common 31-multiplier combination, which agrees with equals. Example: a
            // first field of 2 and a second of 100 give 31*2+100 = 162.
            int result = this.tag;
            result = 31 * result + this.handlerHash;
            return result;
        }
    }
    
    
    @HPHookReturningVoid
    public static void onAsyncQueryHandlerStartHook(final AsyncQueryHandler handler, final int tag)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                Thread t = Thread.currentThread();
                // All three hooks pass the arguments in this same order, so this key matches the
                // ones built at process and finish. Changing the order in only one hook would
                // break the match.
                final QueryKey queryKey = new QueryKey(handler.hashCode(), tag);
                RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s ,start AsyncQueryHandler %s , tag %s , key %s", t.getId(), t.getName(), t.hashCode(), handler.hashCode(),tag, queryKey.hashCode());
                
                UserActionsManager.getInstance().startAsyncOperation(queryKey);
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }
    
    @HPHookReturningVoid
    public static void onAsyncQueryHandlerProcessHook(final AsyncQueryHandler handler, final int tag)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                final Thread t = Thread.currentThread();
                final QueryKey queryKey = new QueryKey(handler.hashCode(), tag);
                
                RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s ,process AsyncQueryHandler %s , tag %s , key %s", t.getId(), t.getName(), t.hashCode(), handler.hashCode(),tag, queryKey.hashCode());
                
                // Processes the async registered by the start hook for this handler and tag on the
                // calling thread.
                UserActionsManager.getInstance().processAsyncOperation(queryKey);                
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }
    
    @HPHookReturningVoid
    public static void onAsyncQueryHandlerFinishHook(final AsyncQueryHandler handler, final int tag)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                Thread t = Thread.currentThread();
                final QueryKey queryKey = new QueryKey(handler.hashCode(), tag);
                
                RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s ,finish AsyncQueryHandler %s , tag %s , key %s", t.getId(), t.getName(), t.hashCode(), handler.hashCode(), tag, queryKey.hashCode());
                
                // Ends the async for this handler and tag. A null handler fails on hashCode and is
                // only logged.
                UserActionsManager.getInstance().endAsyncOperation(queryKey);   
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }
}
