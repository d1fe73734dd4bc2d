package com.hp.rum.mobile.hooks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.hp.rum.mobile.ScriptStrings;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This is an abstract class in order to add specific code in the hybrid state.
 * Holds the WebView injection state.
 */
public abstract class WebViewHandler {

    // data saved between calls to onPageStarted and injectJSDelayed
    protected WebView webView;
    public String lastStarted = null;
    public long startedTime = 0;
    public String jsReported = null;
    public long externalId = -1;
    public String additionalJS = "";
    public String method = "GET";

    private Timer timer = new Timer(); // retry timer for injectJSDelayed
    private static int hybridItemListThreshold = RMSettings.HYBRID_ITEM_LIST_THRESHOLD;

    public static final String JAVASCRIPT = ScriptStrings.feedbackJS;

    private Activity activity = null;
    private Handler handler = null;
    private final Object timerGate = new Object();

    private boolean stopInjection = false;

    /**
     * Save our relevant items from iWebView -
     *      1. Activity (if available) (can be later used for running on the UI thread)
     *      2. Handler of the UI thread (can be later used for running on the UI thread)
     *      3. Reference to the web view.
     * @param iWebView - the hybrid's web view we want to instrument.
     */
    public void setWebView(WebView iWebView){
        Context context = iWebView.getContext();
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.webView = iWebView;
        } else {
            RLog.log('w', "WebViewLoadingInfo: webView.getContext is not an Activity, it's:%s", context.getClass().getName());
            // this is a webview implementation, which does not have an activity available, so get a handler
            // to the UI thread, so we can call injectJSDelayed on the UI thread
            handler = new Handler(context.getMainLooper());
            this.activity = null;
            this.webView = iWebView;
        }
    }

    /**
     * Generates the hybrid's Java Script with the user's configuration.
     */
    public String generateJS()
    {
        return getInjectionDetails()
                .append(JAVASCRIPT)
                .toString();
    }

    /**
     * Generates the arguments Java Script content with the user's configuration.
     * This includes any arguments needed for the JAVASCRIPT (the library)
     * to run successfully.
     */
    public StringBuilder getInjectionDetails(){
        StringBuilder initialJS = new StringBuilder("window.hpwebview = " + webView.hashCode() + ";\n");
        if(externalId != -1){
            initialJS.append("window.hpExternalId=").append(externalId).append(";");
        }
        initialJS.append(additionalJS);
        initialJS.append("window.__EUMhybridItemListThreshold = ").append(hybridItemListThreshold).append(";");
        initialJS.append("window.__eumIsDebug = ").append(SystemHelpers.isDebug()).append(';');
        return initialJS;
    }

    /**
     * Cancels injection - removes the web view handler from our tracking and cancels the injection retry
     */
    public void stopInjection(){
        stopInjection = true;
        synchronized (timerGate) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        if(webView != null){
            WebViewHooks.wvLoad.remove(webView.hashCode());
        }
    }

    /**
     * Injects the JavaScript to the web view according to what was obtained in onPageStarted().
     */
    public void injectJSDelayed() {
        final int webViewHash = webView.hashCode();
        RLog.log('d', "In injectJSDelayed. ");

        if(!WebViewHooks.wvLoad.containsKey(webViewHash) || webView == null || stopInjection){
            RLog.log('i', "Inject JS delayed: wli is null or wli.webview is null. Stop injecting ");
            return;
        }

        if(this.jsReported != null && this.jsReported.equalsIgnoreCase(lastStarted)){
            RLog.log('i', "Inject JS delayed: jsReported is equal to lastStarted url %s. stop injecting. " + System.currentTimeMillis(), lastStarted);
            this.stopInjection();
            return;
        }

        if(jsReported == null && lastStarted == null) {
            RLog.log('i',"Inject JS delayed: no jsReported or lastStarted. Bad situation!!!");
            return;
        }

        // inject JS
        RLog.log('i',"Inject JS delayed. jsReported: %s lastStarted: %s", jsReported == null ? "null" : jsReported, lastStarted);

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    RLog.log('i', "Inject the actual instrumentation JavaScript");
                    // Run the injection on the UI thread
                    WebViewHooks.loadUrl(webView, "javascript: " + generateJS());
                }
                catch (NullPointerException e){
                    RLog.log('w' , "the mProvider field is null - so this might cause NullPointerException");
                    RLog.log('d', "Removing this WebView: %s, it's no longer relevant.", webViewHash);
                    WebViewHandler.this.stopInjection();
                }
            }
        };

        if(activity != null) {
            activity.runOnUiThread(r);
        } else if(handler != null){
            handler.post(r);
        } else {
            RLog.log('e', "couldn't get activity handler to perform the injection");
        }

        synchronized (timerGate) {
            if(timer != null){
                RLog.log('i', "Inject JS delayed: rescheduling injection");
                timer.schedule(new WebViewHandler.DelayedInjectionTask(), 150);
            }
        }
    }

    private class DelayedInjectionTask extends TimerTask {
        @Override
        public void run() {
            try{
                injectJSDelayed();
            } catch (Throwable e) {RLog.logErrorWithException("General Error", e); }
        }
    }
}
