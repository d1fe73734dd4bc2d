/*
 * Maps fragment and loader callbacks onto UserActionsManager async operations keyed by the
 * fragment or callback object. A fragment's async is started and marked transitive when the
 * fragment starts, then processed and ended by the matching hooks. At the end of resume, the end
 * time is stamped and the async ended, then force-detached once UserActionsManager reports it is
 * no longer processing. Loader callbacks get a separate start, process and finish sequence keyed
 * by the callback. Every hook does nothing below API level 9 and logs any failure instead of
 * propagating it.
 */
package com.hp.rum.mobile.hooks.threading;

import android.os.Build;

import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.utils.RLog;

import java.util.Arrays;

public class FragmentHooks
{
    
    /**
     * A null fragment fails on getClass in the first log call, before either manager call runs,
     * and is only logged.
     */
    @HPHookReturningVoid
    public static void onFragmentStartHook(Object fragment)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                Thread t = Thread.currentThread();
  
                RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s ,fragment class: %s fragment hash: %s", t.getId(), t.getName(), t.hashCode(), fragment.getClass().getName(), fragment.hashCode());
                RLog.log('d', "onFragmentStartHook fragment hash="+fragment.hashCode());
                
                // Start the fragment's async and mark it as transitive.
                UserActionsManager userActionsManager = UserActionsManager.getInstance(); 
                // Both calls use the same fragment object: start comes first, then the transitive
                // mark.
                userActionsManager.startAsyncOperation(fragment);
                userActionsManager.setAsyncTransitive(fragment);
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }

    /**
     * Processes the fragment's async on the calling thread, keyed by the same fragment object that
     * onFragmentStartHook used.
     */
    @HPHookReturningVoid
    public static void onFragmentProcessHook(Object fragment)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                Thread t = Thread.currentThread();
                RLog.log('d', "onFragmentProcessHook fragment hash="+fragment.hashCode());
                RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s ,fragment class: %s fragment hash: %s",t.getId(), t.getName(), t.hashCode(), fragment.getClass().getName(), fragment.hashCode());
                
                UserActionsManager.getInstance().processAsyncOperation(fragment);
                
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }
    
    @HPHookReturningVoid
    public static void onFragmentEndHook(Object fragment)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                Thread t = Thread.currentThread();
                RLog.log('d', "onFragmentEndHook fragment hash="+fragment.hashCode());
                RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s ,fragment class: %s fragment hash: %s",t.getId(), t.getName(), t.hashCode(), fragment.getClass().getName(), fragment.hashCode());
                
                UserActionsManager.getInstance().endAsyncOperation(fragment);
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }
    
    /**
     * The end time is stamped first, then the async is ended, and only then is
     * isAsyncStillProcessing checked. The check therefore sees the state after this end.
     */
    @HPHookReturningVoid
    public static void onFragmentResumeEndHook(Object fragment)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                Thread t = Thread.currentThread();
                RLog.log('d', "onFragmentResumeEndHook fragment hash="+fragment.hashCode());
                RLog.log('d',"Enter thread id: %s thread name: %s thread hash: %s ,fragment class: %s fragment hash: %s",t.getId(), t.getName(), t.hashCode(), fragment.getClass().getName(), fragment.hashCode());
                
                
                UserActionsManager userActionsManager = UserActionsManager.getInstance();
                // Uses the wall-clock time of this call, so the recorded end marks when resume
                // finished.
                userActionsManager.updateCurrentAsyncOperationEndTime(System.currentTimeMillis());
                userActionsManager.endAsyncOperation(fragment);
 
                // Remove the fragment async once it is no longer processing
                if (!userActionsManager.isAsyncStillProcessing(fragment.hashCode()))
                {
                    RLog.log('d',"last call to onFragmentResumeEndHook fragment hash=%s removing fragment async", fragment.hashCode());
                    userActionsManager.forceDeAttachAsyncOperation(fragment);
                }
                else
                {
                    RLog.log('d',"this is not the last call to onFragmentResumeEndHook fragment hash=%s, incoming user actions: %s", fragment.hashCode(), Arrays.toString(userActionsManager.getIncomingUserActionsIds().toArray()));
                }
 
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }
    
    
    /**
     * Starts an async keyed by the callback object, the same key that onLoaderProcessHook and
     * onLoaderFinishHook use.
     */
    @HPHookReturningVoid
    public static void onLoaderStartHook(final Object loaderCallback)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {                
                Thread t = Thread.currentThread();
                RLog.log('d', "onLoaderStartHook fragment");
                RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s ,started loader with callback class: %s and hash: %s", t.getId(), t.getName(), t.hashCode(),loaderCallback.getClass().getName(),loaderCallback.hashCode());
                UserActionsManager.getInstance().startAsyncOperation(loaderCallback);

            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onLoaderProcessHook(final Object loaderCallback)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                RLog.log('d', "onLoaderProcessHook fragment");
                    // Processing runs only when no async is registered under the callback's
                    // hashCode. When one exists, this hook does nothing beyond the first log line.
                    if (!UserActionsManager.getInstance().getAsyncOperationsById().containsKey(loaderCallback.hashCode()))
                    {
                        Thread t = Thread.currentThread();
                        RLog.log('d',"Enter thread id: %s thread name: %s thread hash: %s ,callback start process, callback class: %s and hash: %s", t.getId(), t.getName(), t.hashCode(), loaderCallback.getClass().getName(), loaderCallback.hashCode());
                        UserActionsManager.getInstance().processAsyncOperation(loaderCallback);
                    }
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }

    /**
     * Ends the callback's async. Unlike the fragment resume hook, it neither stamps an end time
     * nor force-detaches.
     */
    @HPHookReturningVoid
    public static void onLoaderFinishHook(final Object loaderCallback)
    {
        if (Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                Thread t = Thread.currentThread();
                RLog.log('d', "onLoaderFinishHook fragment$");
                RLog.log('d',"Enter thread id: %s thread name: %s thread hash: %s ,callback has finished, callback class: %s and hash: %s", t.getId(), t.getName(), t.hashCode(), loaderCallback.getClass().getName(), loaderCallback.hashCode());
                    UserActionsManager.getInstance().endAsyncOperation(loaderCallback);
            }
            catch (Throwable e)
            {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }
}
