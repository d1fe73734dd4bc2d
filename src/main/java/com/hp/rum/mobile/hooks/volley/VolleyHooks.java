/*
 * Hooks into Volley request execution and response delivery and hands the objects to VolleyHandler
 * or UserActionsManager. onPerformRequestHook logs the current user action, then sends the request
 * to VolleyHandler.HandleRequestCreation when on the main thread and otherwise to
 * startAsyncAndProcessFromAnotherThread. The response-delivery hook passes the runnable and its
 * request to VolleyHandler.ResponseDeliveryRunnable. Both working hooks catch any Throwable and
 * log it with the object's hash.
 */
package com.hp.rum.mobile.hooks.volley;

import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.customlibshandlers.VolleyHandler;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

public class VolleyHooks {

    @HPHookReturningVoid
    public static void onPerformRequestHook(Object classObject) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "enter " + classObject.hashCode());

                // The current user action is read only for the log line below and does not affect
                // routing.
                UserAction ua = null;
                if (UserActionsManager.getInstance().isUserActionInProcess()) {
                    ua = UserActionsManager.getInstance().getCurrentActiveUserAction();
                }
                RLog.log('d', "Current active activity =%s", ua == null ? "no active user action" : UserActionsManager.getInstance().getCurrentActiveUserAction().toShortString());

                // The calling thread picks the route; off the main thread the request object is
                // passed as both arguments to the manager.
                if (SystemHelpers.isMainThread(Thread.currentThread())) {
                    VolleyHandler.HandleRequestCreation(classObject);
                } else {
                    UserActionsManager.getInstance().startAsyncAndProcessFromAnotherThread(classObject, classObject);
                }

            } catch (Throwable e) {
                RLog.logErrorWithException("classObject: " + classObject.hashCode(), e);
            }
        }
    }

    /**
     * Empty body: request construction is not tracked.
     */
    public static void onRequestConstructorHook(Object classObject) {
    }

    // Hook on the construction of Volley's response delivery runnable
    @HPHookReturningVoid
    public static void onResponseDeliveryRunnableConstructorHook(final Object thisObject, final Object request, final Object response, final Runnable myRunnable) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            try {
                RLog.log('d', "enter classObject Hash = %s , request hash=%s ", thisObject.hashCode(), request.hashCode());
                // Hands the response runnable and its request to VolleyHandler.
                VolleyHandler.ResponseDeliveryRunnable(thisObject, myRunnable, request);
            } catch (Throwable e) {
                RLog.logErrorWithException("classObject: " + thisObject.hashCode(), e);
            }
        }
    }

}
