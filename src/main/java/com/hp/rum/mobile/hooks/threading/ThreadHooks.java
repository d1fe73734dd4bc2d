/*
 * Static hook methods, called by bytecode instrumentation around thread creation and start,
 * runnable and FutureTask execution, UI-thread posts, wait, sleep and interrupt, and intent and
 * bundle send and receive, forward each event to the UserActionsManager singleton so work on other
 * threads is tied to the user action that caused it. Creation hooks store the runnable, thread or
 * callable in threadStartRunnableMap, keyed by thread id or by the future's hash code. Start hooks
 * consume that entry and begin an async operation, run hooks process it and after-run hooks end
 * it. Intents and bundles carry a random UUID under HP_TAG so the sender's start and the
 * receiver's process and end can be matched by that string. Each annotated hook does nothing below
 * API level GINGERBREAD, and most catch Throwable and only log it.
 */
package com.hp.rum.mobile.hooks.threading;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.ConfigUtils;
import com.hp.rum.mobile.utils.RLog;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

public class ThreadHooks {

    /**
     * Shared between the creating thread and the starting thread, hence a concurrent map. It holds
     * two kinds of key: a Thread id from the initThread(Thread, ...) overloads, and a FutureTask's
     * int hashCode widened to long from initThread(FutureTask, Callable). Thread entries are
     * removed by startThread. Future entries are only read in onThreadConstructorHook and are
     * removed in futureTaskEndDone.
     */
    public static ConcurrentHashMap<Long, AsyncOperation.AsyncObjectInstanceInformation> threadStartRunnableMap = new ConcurrentHashMap<Long, AsyncOperation.AsyncObjectInstanceInformation>();
    //Android HP tag used to tag intents and bundles for matching inter process communication
    public static final String HP_TAG = "HP_MOBILE_TAG";

    /**
     * The ThreadGroup is ignored. The call delegates to the two-argument overload, which keys the
     * runnable by the thread's id.
     */
    @HPHookReturningVoid
    public static void initThread(Thread thread, ThreadGroup group, Runnable r) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                initThread(thread, r);
            } catch (Throwable e) {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void initThread(Thread thread, Runnable runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                // If either value is null, no entry is stored, so a later startThread for this
                // thread finds nothing and logs a warning instead of starting an async operation.
                if (thread != null && runnable != null) {
                    RLog.log('d', "mapping runnable " + runnable.hashCode() + " to thread id: " + thread.getId());
                    // A second construction that reports the same thread id overwrites the earlier
                    // entry, so only the latest runnable is started for that id.
                    threadStartRunnableMap.put(thread.getId(), new AsyncOperation.AsyncObjectInstanceInformation(runnable));
                } else {

                    RLog.log('e', "Error while trying to map runnable: " + (runnable != null ? runnable.hashCode() : null) + " to thread id: " + (thread != null ? thread.getId() : null));
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void initThread(Thread thread) {
        // Used when a thread is built with no separate runnable, so the Thread object itself is
        // recorded as the async object under its own id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                if (thread != null) {
                    RLog.log('d', "mapping runnable " + thread.hashCode() + " to thread id: " + thread.getId());
                    threadStartRunnableMap.put(thread.getId(), new AsyncOperation.AsyncObjectInstanceInformation(thread));
                } else {

                    RLog.log('e', "unable to start thread, thread (runnable) is null");
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void initThread(FutureTask future, Callable callable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                // The cast must match the one used in onThreadConstructorHook and
                // futureTaskEndDone. For example, a future whose hashCode is -7 is stored under
                // key -7L and is found and removed under that same key.
                if (callable != null && future != null) {
                    RLog.log('d', "mapping callable %s to futureTask %s", callable.hashCode(), future.hashCode());
                    threadStartRunnableMap.put((long) (future.hashCode()), new AsyncOperation.AsyncObjectInstanceInformation(callable));
                } else {
                    RLog.log('e', "unable to start thread, futureTask is %s, callable is %s", future, callable);
                }

                // The async operation is started on the future itself even when the callable is
                // null, as long as the future exists, so futureTaskStartDone and futureTaskEndDone
                // still have an operation to process and end.
                if(future != null) {
                    UserActionsManager.getInstance().startAsyncOperation(future);
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void futureTaskStartDone(FutureTask future) {
        // Marks the future's async operation, begun in initThread(FutureTask, Callable), as now
        // running. Because the same FutureTask object is passed, the manager can relate the two
        // calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                if (future != null) {
                    UserActionsManager.getInstance().processAsyncOperation(future);
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void futureTaskEndDone(FutureTask future) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                if (future != null) {
                    // The map entry is removed before the operation ends. A throw from
                    // endAsyncOperation therefore still leaves no stale callable behind for this
                    // hash code.
                    threadStartRunnableMap.remove((long) (future.hashCode()));
                    UserActionsManager.getInstance().endAsyncOperation(future);
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error while trying to map thread to runnable.", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void startThread(Thread thread) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                if (thread != null) {
                    // The entry is taken out with remove rather than get, so it is consumed
                    // exactly once. A second start that reports the same id finds nothing and
                    // takes the warning branch.
                    AsyncOperation.AsyncObjectInstanceInformation asyncObjectInstanceInformation = threadStartRunnableMap.remove(thread.getId());
                    if (asyncObjectInstanceInformation != null) {
                        RLog.log('d', "Thread started from thread: %s with runnable: %s", Thread.currentThread().getId(), asyncObjectInstanceInformation.getHashCode());
                        // Runs on the thread calling start(), not the new thread, so the operation
                        // is opened while the parent's user action context is still current.
                        UserActionsManager.getInstance().startAsyncOperation(asyncObjectInstanceInformation);
                    } else {
                        RLog.log('w', "Unable to find runnable object for thread: " + thread.getId());
                    }
                } else {
                    //thread was null, nothing to do here
                    RLog.log('e', "Error while trying to start thread, the thread is null");
                }
            }
            catch (Throwable e) {
                RLog.logErrorWithException("Error while trying to start thread.", e);
            }
        }
    }


    @HPHookReturningVoid
    public static void runOnUiThreadHook(Runnable objectInstance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                // A null runnable throws here at getClass. The catch then logs it with "null" from
                // getHashCodeString, and no operation is started.
                RLog.log('d', "enter runnable class name = %s runnable hash=%s , thread id=%s", objectInstance.getClass().getName(), objectInstance.hashCode(), Thread.currentThread().getId());

                UserActionsManager userActionsManager = UserActionsManager.getInstance();
                userActionsManager.startAsyncOperation(objectInstance);
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " runnable: " + getHashCodeString(objectInstance), e);
            }
        }

    }

    @HPHookReturningVoid
    public static void onRunOnUiThreadHook(Object objectInstance, Runnable runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                // Only the runnable is tracked. objectInstance appears in the log alone and may be
                // null, while a null runnable throws and is logged by the catch.
                RLog.log('d', "enter objectInstance hash=%s,runnable class name = %s runnable hash=%s , thread id=%s", objectInstance == null ? "NULL" : objectInstance.hashCode(), runnable.getClass().getName(), runnable.hashCode(), Thread.currentThread().getId());

                UserActionsManager userActionsManager = UserActionsManager.getInstance();
                userActionsManager.startAsyncOperation(runnable);


            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(runnable), e);
            }
        }

    }

    @HPHookReturningVoid
    public static void onStartAnimationHook() {
        // Only logs entry. Nothing is forwarded to the manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            RLog.log('d', "enter");
        }
    }

    @HPHookReturningVoid
    public static void onThreadConstructorHook(Object objectInstance) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Enter classType : %s classObject: %s, thread: %s",
                        objectInstance.getClass().getName(), objectInstance.hashCode(), Thread.currentThread().getName());
                UserActionsManager userActionsManager = UserActionsManager.getInstance();
                //check if it's future task, if it is, it means that the bytecode instrumentation injected it
                if (objectInstance instanceof FutureTask) {
                    AsyncOperation.AsyncObjectInstanceInformation asyncObjectInstanceInformation = threadStartRunnableMap.get((long) (objectInstance.hashCode()));
                    if (asyncObjectInstanceInformation != null) {
                        RLog.log('d', "future task %s is starting callable async %s", objectInstance.hashCode(), asyncObjectInstanceInformation.getHashCode());
                        userActionsManager.startAsyncOperation(asyncObjectInstanceInformation);
                    } else {
                        RLog.log('w', "Unable to find callable object for future: %s", objectInstance.hashCode());
                    }
                } else {
                    // Any other object starts its own operation directly. This includes the UUID
                    // strings created for intents and bundles.
                    userActionsManager.startAsyncOperation(objectInstance);
                }

            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(objectInstance), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onRunHook(Object objectInstance, Runnable runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // When the same instance is passed as both object and runnable, nothing is started.
            // Otherwise the runnable is treated as a newly constructed async object.
            if (objectInstance != runnable) {
                onThreadConstructorHook(runnable);
            }
        }
    }

    @HPHookReturningVoid
    public static void onBeforeAsyncTaskPostExecute(Object classInstanceObject) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Enter classType : %s classObject: %s,thread: %s",
                        classInstanceObject.getClass().getName(), classInstanceObject.hashCode(), Thread.currentThread().getName());
                // The post-execute step is handled as a run of the task object on the current
                // thread, so it processes the same operation its construction started.
                onBeforeThreadRunHook(classInstanceObject);
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(classInstanceObject), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onBeforeAsyncTaskProgressUpdate(Object classInstanceObject) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Enter classType : %s classObject: %s,thread: %s",
                        classInstanceObject.getClass().getName(), classInstanceObject.hashCode(), Thread.currentThread().getName());
                // Handled the same way as onBeforeAsyncTaskPostExecute: each progress update is
                // processed as a run of the task object.
                onBeforeThreadRunHook(classInstanceObject);
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(classInstanceObject), e);
            }
        }
    }

    /**
     * Concatenates the hash codes with no separator and skips null elements. For example,
     * arguments with hash codes 12, null and 345 give "12345". A null or empty array gives the
     * empty string.
     */
    public static String calculateHashObject(Object... objects) {
        String hashString = "";
        if (objects != null && objects.length != 0) {
            StringBuilder builder = new StringBuilder();
            for (Object object : objects) {
                if (object != null) {
                    builder.append(object.hashCode());
                }
            }
            hashString = builder.toString();
        }
        return hashString;
    }

    /**
     * Walks the stack from the innermost frame. Frames before the first com.hp.rum.mobile frame
     * are skipped because the flag is still false. Frames inside that package only set the flag.
     * The first frame outside it after that is reported. The empty string is returned if no such
     * frame exists.
     */
    public static String getCaller(Thread thread, boolean includeClass, boolean includeMethod, boolean includeLineNumber) {
        boolean gotToMobile = false;
        String caller = "";
        StackTraceElement[] stackTraceElements = thread.getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 0) {
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                String classCalled = stackTraceElement.getClassName();
                if (classCalled.startsWith("com.hp.rum.mobile")) {
                    gotToMobile = true;
                    continue;
                }
                if (gotToMobile) {
                    // The first non infrastructure code class after the infrastructure frames is the caller.
                    // This is the class (and method (and lineNumber)) we should report.
                    StringBuilder builder = new StringBuilder();
                    if (includeClass) {
                        builder.append(classCalled);
                    }
                    if (includeMethod) {
                        builder.append("-->");
                        builder.append(stackTraceElement.getMethodName());
                    }
                    if (includeLineNumber) {
                        builder.append(stackTraceElement.getLineNumber());
                    }
                    caller = builder.toString();
                    // Everything i need is set in caller, i can break the for, i have found what i needed.
                    break;
                }
            }
        }
        return caller;
    }

    @HPHookReturningVoid
    public static void onAfterWait(Object objectWaitingOn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                Thread thread = Thread.currentThread();
                String caller = getCaller(thread, true, true, true);
                RLog.log('d', "Enter onAfterWait objectWaitingOn: %s, thread ID: %s, thread hash: %s, caller: %s",
                        objectWaitingOn.hashCode(), thread.getId(), thread.hashCode(), caller);
                // Built from the same three parts, in the same order, as in onBeforeWait. A wait
                // by one thread on one object from one call site therefore yields the same key
                // before and after the wait.
                String hashObject = calculateHashObject(thread, objectWaitingOn, caller);
                UserActionsManager userActionsManager = UserActionsManager.getInstance();
                // The operation ended by onBeforeWait under this key is reopened here against the
                // waited object, so work resumed after the wait is attributed again.
                userActionsManager.startAsyncAndProcessFromAnotherThread(objectWaitingOn, hashObject);

                // With deep analysis on, a user action whose running thread is this one gets both
                // its client action and its blocking period closed. This pairs with the
                // reportBlockingActionStart in onBeforeWait.
                if (ConfigUtils.deepAnalysisEnabled()) {
                    UserAction userAction = UserActionsManager.getInstance().getUserActionByRelatingRunningThread(thread.getId());
                    if (userAction != null) {
                        UserActionsManager.getInstance().reportClientActionEnd(thread.getId(), userAction.getId());
                        UserActionsManager.getInstance().reportBlockingActionEnd(thread.getId(), userAction);
                    }
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking to after wait" + e.getMessage() + " objectWaitingOn: "
                        + getHashCodeString(objectWaitingOn), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onBeforeSleep() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                // Sleep is reported as a blocking period only under deep analysis. No thread id is
                // passed, unlike onBeforeThreadInterrupt.
                if (ConfigUtils.deepAnalysisEnabled()) {
                    UserActionsManager.getInstance().reportBlockingActionStart();
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking onBeforeSleep" + e.getMessage(), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onAfterSleep() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                if (ConfigUtils.deepAnalysisEnabled()) {
                    // Closes the blocking period opened by onBeforeSleep. This is likewise limited
                    // to deep analysis.
                    UserActionsManager.getInstance().reportBlockingActionEnd();
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking onAfterSleep" + e.getMessage(), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onBeforeThreadInterrupt(Thread thread) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                if (ConfigUtils.deepAnalysisEnabled()) {
                    // The interrupted thread's id is passed, not the caller's, so the blocking
                    // period of the thread being woken is closed. A null thread throws only when
                    // deep analysis is on, and the catch logs it.
                    UserActionsManager.getInstance().reportBlockingActionEnd(thread.getId());
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking onBeforeThreadInterrupt" + e.getMessage(), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onBeforeWait(Object objectWaitingOn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                Thread thread = Thread.currentThread();
                String caller = getCaller(thread, true, true, true);
                RLog.log('d', "Enter onBeforeWait objectWaitingOn: %s, thread ID: %s, thread hash: %s, caller: %s",
                        objectWaitingOn.hashCode(), thread.getId(), thread.hashCode(), caller);
                String hashObject = calculateHashObject(thread, objectWaitingOn, caller);
                UserActionsManager userActionsManager = UserActionsManager.getInstance();
                // The operation keyed by thread, object and caller is ended before the thread
                // blocks. onAfterWait restarts it with the same key.
                userActionsManager.endAsyncOperation(hashObject);

                if (ConfigUtils.deepAnalysisEnabled()) {
                    userActionsManager.reportBlockingActionStart();
                }

                // If the current thread still has an operation marked as processing, it is closed
                // through the wait-specific path so the blocked time is not counted as work.
                if (userActionsManager.getAsyncOperationsByThreads().containsKey(thread)) {
                    AsyncOperation ao = userActionsManager.getAsyncOperationsByThreads().get(thread);
                    if (ao.isAsyncStillProcessing()) {
                        userActionsManager.endAsyncOperationFromWait(ao.getAsyncObjectInstanceInformation());
                    }
                }

            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onBeforeThreadRunHook(Object classInstanceObject) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Enter classType : %s classObject: %s,thread: %s",
                        classInstanceObject.getClass().getName(), classInstanceObject.hashCode(), Thread.currentThread().getName());

                // The object is wrapped only to test the ignore rule. The raw object, which may be
                // a tag string from an intent or bundle, is what the manager processes.
                if (AsyncOperation.isIgnoredAsync(new AsyncOperation.AsyncObjectInstanceInformation(classInstanceObject))) {
                    RLog.log('d', "Package %s is defined to be ignored", classInstanceObject.getClass().getPackage().getName());
                } else {
                    UserActionsManager userActionsManager = UserActionsManager.getInstance();
                    userActionsManager.processAsyncOperation(classInstanceObject);
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(classInstanceObject), e);
            }
        }
    }


    @HPHookReturningVoid
    public static void onAfterThreadRunHook(Object classInstanceObject) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // The hash is taken before the try so the catch can log it without touching the object
            // again. It stays -1 when the object is null.
            int classHashCode = -1;
            if (classInstanceObject != null) {
                classHashCode = classInstanceObject.hashCode();
            }
            try {

                if (classInstanceObject == null) {
                    // A null object is turned into an exception so it is logged through the same
                    // catch as other failures, with hash -1.
                    throw new Exception("classInstanceObject was null!");
                }
                RLog.log('d', "Enter classType : %s classObject: %s, thread: %s",
                        classInstanceObject.getClass().getName(), classInstanceObject.hashCode(), Thread.currentThread().getName());

                UserActionsManager userActionsManager = UserActionsManager.getInstance();
                // The object's own operation is ended first. Then any operation still processing
                // that is registered for the current thread is ended too, so a run finishing here
                // leaves nothing open for this thread.
                userActionsManager.endAsyncOperation(classInstanceObject);
                if (userActionsManager.getAsyncOperationsByThreads().containsKey(Thread.currentThread())) {
                    AsyncOperation ao = userActionsManager.getAsyncOperationsByThreads().get(Thread.currentThread());
                    if (ao.isAsyncStillProcessing()) {
                        userActionsManager.endAsyncOperation(ao.getAsyncObjectInstanceInformation());
                    }

                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + classHashCode, e);
            }
        }
    }

    @HPHookReturningVoid
    public static void beforeStartServiceIntent(Intent serviceIntent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Creating a ServiceIntent at thread: " + Thread.currentThread().getId());
                // A null intent throws inside tagIntentAndHook at putExtra. The catch logs it with
                // "null", and no tag is sent.
                tagIntentAndHook(serviceIntent);
            }
            catch(Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(serviceIntent), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onSendBroadcast(Intent broadcastIntent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Sending broadcast from thread: " + Thread.currentThread().getId());
                // Broadcasts are tagged like service intents, so the receiver's
                // startOnHandleIntent and endOnHandleIntent can find the same UUID.
                tagIntentAndHook(broadcastIntent);
            }
            catch(Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(broadcastIntent), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onSendBroadcastBundle(Bundle broadcastIntent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Sending bundle from thread: " + Thread.currentThread().getId());
                // Returns before tagging, so a null bundle starts no operation and the receiver
                // side will find no tag.
                if(broadcastIntent == null){
                    RLog.log('w', "bundle is null, not tracking it... probably just initialization");
                    return;
                }
                //creating random tag, for matching on the receiver side,
                String currIntentId = UUID.randomUUID().toString();
                //putting it in the bundle so it can be matched on the receiver side
                broadcastIntent.putString(HP_TAG, currIntentId);
                //building hook aspects around it, so the mapping to a new thread could be done if necessary
                onThreadConstructorHook(currIntentId);
            }
            catch(Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(broadcastIntent), e);
            }
        }
    }

    /**
     * Called only from gated hooks that catch its exceptions, so it has no SDK check or try of its
     * own. The UUID string becomes the async object, and the receiver passes the same string value
     * to onBeforeThreadRunHook and onAfterThreadRunHook.
     */
    private static void tagIntentAndHook(Intent intent) {
        //creating random tag, for matching on the receiver side,
        String currIntentId = UUID.randomUUID().toString();
        //putting it in the intent so it can be matched on the receiver side
        intent.putExtra(HP_TAG, currIntentId);
        //building hook aspects around it, so the mapping to a new thread could be done if necessary
        onThreadConstructorHook(currIntentId);
    }

    @HPHookReturningVoid
    public static void startOnHandleIntent(Intent intent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Starting to handle Intent at thread: " + Thread.currentThread().getId());
                if (intent == null) {
                    RLog.log('w', "Unable to start handling Intent at thread: %s, the intent is null, this is either an abuse of the pattern or a bug", Thread.currentThread().getId());
                    return;
                }

                // Only tagged intents are processed. Intents that did not pass through
                // beforeStartServiceIntent or onSendBroadcast carry no HP_TAG and are only logged.
                if (intent.hasExtra(HP_TAG)) {
                    onBeforeThreadRunHook(intent.getStringExtra(HP_TAG));
                } else {
                    RLog.log('w', "Starting intent " + intent.hashCode() + " with no tag (could be the result of listening to a system event broadcast like battery status)");
                }
            }
            catch(Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(intent), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void startOnHandleBundle(Bundle intent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Starting to handle bundle at thread: " + Thread.currentThread().getId());
                if (intent == null) {
                    RLog.log('w', "bundle is null, not tracking it... probably just initialization");
                    return;
                }

                // getString returns null when the key is absent, so a missing tag and an untagged
                // bundle both take the warning branch.
                String tag = intent.getString(HP_TAG);
                if (tag != null) {
                    onBeforeThreadRunHook(tag);
                } else {
                    RLog.log('w', "Starting to handle bundle " + intent.hashCode() + " with no tag (could be the result of listening to a system event broadcast like battery status)");
                }
            }
            catch(Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: " + getHashCodeString(intent), e);
            }
        }
    }

    @HPHookReturningVoid
    public static void endOnHandleIntent(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "Finishing to handle Intent at thread: " + Thread.currentThread().getId());
                if (intent == null) {
                    RLog.log('w', "Unable to end handling Intent at thread: %s, the intent is null, this is either an abuse of the pattern or a bug", Thread.currentThread().getId());
                    return;
                }

                // Ends the operation started for this tag on the sending side and processed in
                // startOnHandleIntent, along with anything still processing on the current thread.
                if (intent.hasExtra(HP_TAG)) {
                    onAfterThreadRunHook(intent.getStringExtra(HP_TAG));
                } else {
                    RLog.log('w', "Finishing intent " + intent.hashCode() + " with no tag");
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: "
                        + getHashCodeString(intent), e);
            }
        }
    }

        @HPHookReturningVoid
        public static void endOnHandleBundle(Bundle intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                try {
                    if(intent == null){
                        RLog.log('w', "bundle is null, not tracking it... probably just initialization");
                        return;
                    }
                    RLog.log('d', "Finishing to handle Intent at thread: " + Thread.currentThread().getId());
                    if (intent != null) {
                        // Reads the same HP_TAG key written by onSendBroadcastBundle. An untagged
                        // bundle ends nothing.
                        String tag = intent.getString(HP_TAG);
                        if (tag != null) {
                            onAfterThreadRunHook(tag);
                        } else {
                            RLog.log('w', "Finishing the handling of bundle " + intent.hashCode() + " with no tag");
                        }
                    }
                } catch (Throwable e) {
                    RLog.logErrorWithException("Error hooking " + e.getMessage() + " classObject: "
                            + getHashCodeString(intent), e);
                }
        }
    }

    /**
     * Lets the log messages in catch blocks print "null" instead of throwing a second
     * NullPointerException for a null object.
     */
    private static String getHashCodeString(Object object){
        if(object != null){
            return String.valueOf(object.hashCode());
        }
        return "null";
    }
}
