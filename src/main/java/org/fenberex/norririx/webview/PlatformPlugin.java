/*
 * Base for Cordova plugins that choose, per call, where an action runs. Cordova's execute hands
 * each call to the subclass's executeAction, which returns an ExecutionMode. execute then
 * completes the callback itself, leaves it to the action, or runs the same action again on the
 * application's pool or the UI thread with fromPool true, succeeding the callback afterwards if
 * the action left it open. The app reference set in initialize is used for error logging and for
 * the pool.
 */
package org.fenberex.norririx.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;

public abstract class PlatformPlugin extends CordovaPlugin {
    /**
     * Returned by executeAction to tell execute what to do next; the _SYNC variants of the pool
     * and UI modes report success to JavaScript at once and still run the action again off the
     * calling thread.
     */
    public enum ExecutionMode {
        ASYNC,
        SYNC,
        ASYNC_POOL_SYNC,
        ASYNC_POOL,
        UI_SYNC,
        UI,
        WRONG
    }

    public BaseApplication app;

    public static ExecutionMode runAction(final PlatformPlugin plugin, String action, CordovaArgs args, CallbackContext callbackContext, boolean fromPool) {
        return plugin.invokeAction(action, args, callbackContext, fromPool);
    }

    public final void succeedIfNotFinished(CallbackContext callbackContext){
        if(!callbackContext.isFinished()){
            callbackContext.success();
        }
    }

    public static void finishCallback(final PlatformPlugin plugin, CallbackContext callbackContext) {
        plugin.succeedIfNotFinished(callbackContext);
    }

    /**
     * Any Throwable from the action is logged and sent to JavaScript as an error; SYNC is then
     * returned, and since error() finishes the callback, the success that execute adds for SYNC
     * does nothing.
     */
    public final ExecutionMode invokeAction(String action, CordovaArgs args, CallbackContext callbackContext, boolean fromPool) {
        try {
            return executeAction(action, args, callbackContext, fromPool);
        } catch(Throwable e) {
            app.e(e);
            callbackContext.error(e.getMessage());
            return ExecutionMode.SYNC;
        }
    }

    @Override
    public boolean execute(final String action, final CordovaArgs args, final CallbackContext callbackContext) throws JSONException {
        ExecutionMode mode = invokeAction(action, args, callbackContext, false);
        switch(mode) {
        case SYNC:
            succeedIfNotFinished(callbackContext);
            return true;
        case ASYNC:
            return true;
        case ASYNC_POOL_SYNC:
            succeedIfNotFinished(callbackContext);
            // falls through: the action still runs on the pool
        case ASYNC_POOL:
            app.execute(new Runnable() {
                @Override
                public void run() {
                    runAction(PlatformPlugin.this, action, args, callbackContext, true);
                    finishCallback(PlatformPlugin.this, callbackContext);
                }
            });
            return true;
        case UI_SYNC:
            succeedIfNotFinished(callbackContext);
            // falls through: the action still runs on the UI thread
        case UI:
            cordova.getActivity().runOnUiThread(new Runnable() {
                // run the action on the UI thread
                @Override
                public void run() {
                    runAction(PlatformPlugin.this, action, args, callbackContext, true);
                    finishCallback(PlatformPlugin.this, callbackContext);
                }
            });
            return true;
        default:
            // WRONG or any other mode: returning false makes Cordova report an invalid action,
            // unless the action already finished the callback.
            return callbackContext.isFinished();
        }
    }

    @Override
    public void initialize( final CordovaInterface cordova, final CordovaWebView webViewParam ) {
        super.initialize( cordova, webViewParam );
        // Must run before any action, since invokeAction's error path and the pool dispatch both
        // use app.
        app = InjectingRef.getApplicationInstance( webViewParam.getContext() );
        app.inject( this );
    }

    public abstract ExecutionMode executeAction(String action, CordovaArgs args, CallbackContext callbackContext, boolean fromPool) throws JSONException;
}
