/*
 * Static hook entry points that attach monitoring to Android WebViews and pass load, navigation,
 * prompt and console events to the HybridAppHandler obtained at class load. When a page starts, a
 * WebViewHandler is created or reused, keyed by the view's hash code in wvLoad, and it retries
 * injecting the script. JavaScript in the page reports its document URL through setJsLoaded, which
 * lets the retry loop stop. onPageFinished makes one last attempt and then removes the handler.
 * createJavaJsBridge installs the "RUMService" JavaScript interface once per view and, unless the
 * app set its own clients, installs monitoring clients; the hook methods share several static sets
 * and lists keyed by view hash code.
 */
package com.hp.rum.mobile.hooks;

import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hp.rum.mobile.rmservice.HybridAppHandler;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RUMMonitorServiceJSInterface;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public class WebViewHooks {

    public static final String delimiter = "#:#";
    private static final String PROCESSED = "wv-processed";
    /**
     * View tag key under which setWebViewAsProcessed stores PROCESSED; isProcessed reads the same
     * key, so the two must stay in step.
     */
    private static final int PROCESSED_VIEW_KEY = 247480647;

    private static String[] EXCLUDED_URLS = new String[]
            { "com.google.ads"
                    , "gmsg://mobileads.google.com/"
                    , "http://googleads.g.doubleclick.net/mads"
                    , "http://media.admob.com"
                    , "about:blank"
                    , "http://pubads.g.doubleclick.net"
            };

    private static final String LOG_TAG = RMSettings.LOG_TAG_PREFIX + ".WebViewHooks";

    /**
     * Hash codes of views whose WebViewClient is not the plain android.webkit.WebViewClient;
     * createJavaJsBridge leaves the client of these views in place.
     */
    private static final Set<Integer> webViewsWithCustomClients = new ConcurrentSkipListSet<Integer>();
    /**
     * Hash codes of views that have their own WebChromeClient; createJavaJsBridge installs its
     * console-forwarding chrome client only on views not listed here.
     */
    private static final Set<Integer> webChromeClientList = new HashSet<Integer>();

    private static final HybridAppHandler _hybridHandler;

    static {
        // Fetched once when the class loads; every delegating hook below uses this single
        // instance.
        _hybridHandler = InfraFactory.getHybridHandler();
    }

    /**
     * This map stores the WebViewHandler of each web view (by hash code) when WebViewClient.onPageStarted is called -
     * and then it is used when WebViewClient.onPageFinished is called.
     */
    static Map<Integer, WebViewHandler> wvLoad = new HashMap<Integer, WebViewHandler>();
    /**
     * Hash codes of views given the JS interface; both putWebViewHandler and createJavaJsBridge
     * append to it, so one hash can appear more than once.
     */
    static List<Integer> registeredWebViews = new ArrayList<Integer>();

    /**
     * IDs of threads currently inside loadUrl, so WebView_loadUrl can tell these calls apart from
     * the app's own calls on the same thread.
     */
    private static Set<Long> eumFunctionActive = new ConcurrentSkipListSet<Long>();

    // wrapper for non-intercepted call to loadUrl
    public static void loadUrl(WebView webView, String urlToLoad)
    {
        final long threadID = Thread.currentThread().getId();

        // The thread is marked before the call and unmarked after it, so the hooked loadUrl sees
        // the mark only while this wrapper is running.
        eumFunctionActive.add(threadID);
        webView.loadUrl(urlToLoad);
        eumFunctionActive.remove(threadID);
    }

    public static void setWebViewAsProcessed(WebView webview) {
        webview.setTag(PROCESSED_VIEW_KEY, PROCESSED);
    }

    public static boolean isProcessed(WebView webview) {
        Object val = webview.getTag(PROCESSED_VIEW_KEY);
        // True only when the tag holds a String equal to PROCESSED; an absent tag or any other
        // value counts as unprocessed.
        return val != null && val instanceof String && val.equals(PROCESSED);
    }

    /**
     * This method returns all web views we injected with our RUMMonitorServiceJSInterface object
     */
    public static List<Integer> getRegisteredWebViews(){
        // Returns the live list itself, so callers see later additions and the clearing done by
        // removeRegisteredWebViews.
        return registeredWebViews;
    }

    public static WebViewHandler getWebViewHandler(int wvHash){
        return wvLoad.get(wvHash);
    }

    public static void putWebViewHandler(int wvHash, WebViewHandler wli){
        // Unlike the direct wvLoad.put in onPageStarted, this also records the view in
        // registeredWebViews.
        wvLoad.put(wvHash, wli);
        registeredWebViews.add(wvHash);
    }

    private static String printWvLoadMap(){
        StringBuilder sb = new StringBuilder();
        sb.append("# of webviews: ").append(wvLoad.size()).append("[");
        for (Map.Entry<Integer, WebViewHandler> webview : wvLoad.entrySet()) {
            sb.append("\nWebview: ").append(webview.getKey());
            final WebViewHandler wli = webview.getValue();
            if(wli.lastStarted != null) sb.append(", lastStarted:").append(wli.lastStarted);
            if(wli.jsReported != null) sb.append(", jsReported:").append(wli.jsReported);
        }
        sb.append("]\n");
        return sb.toString();
    }

    public static void setJsLoaded(int webViewHash, String currentDocUrlinJs) {
        WebViewHandler wli = wvLoad.get(webViewHash);
        if(wli != null) {
            RLog.logTag('i', LOG_TAG, "WebViewHooks.setJsLoaded: webview=%d, doc=%s", webViewHash, currentDocUrlinJs);
            wli.jsReported = currentDocUrlinJs;
        } else {
            RLog.logTag('i', LOG_TAG, "WebViewHooks.setJsLoaded: setting loaded failed, wli is null, tried getting this webView hash:%s", webViewHash);
        }
    }

    /**
     * In this hook we try the injection one last time, in case the injection has failed multiple times
     * after onPageStarted. If it was already injected, then the injection will not be done again
     * since we check for jsReported.
     */
    @HPHookReturningVoid
    public static void WebViewClient_onPageFinished(WebViewClient client, WebView view, String url) {
        // Every hook returns at once below API level GINGERBREAD, so nothing is tracked there.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }

        try {
            RLog.logTag('d',LOG_TAG,"In WebViewClient_onPageFinished. url=%s webView hashCode is: %d", url, view.hashCode());
            // A handler exists only when onPageStarted accepted this view's URL and no
            // stopInjection has removed it yet.
            final WebViewHandler wli = wvLoad.get(view.hashCode());
            if(wli != null){
                RLog.log('d', "Try the injection one last time and then clean up.");
                // One more attempt is made, then stopInjection cancels the retry timer and removes
                // the handler from wvLoad, so later retries return early.
                wli.injectJSDelayed();
                wli.stopInjection();
            }
        } catch (Throwable e) {RLog.logErrorWithException("General Error", e); }
    }

    /**
     * this is our main hook. we get here for every URL opened in a native webview.
     *   1. we check and exclude about:blank
     *   2. we add our Javascript injection/configuration
     */
    @HPHookReturningVoid
    public static void WebViewClient_onPageStarted(WebViewClient client, WebView view, String lastStarted) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }

        // set up data so it will be available in the next call
        try {
            RLog.logTag('d', LOG_TAG, "In WebViewClient_onPageStarted. url=%s",lastStarted);

            // Views without JavaScript get neither a bridge nor a handler, because the injected
            // script could not run.
            if(!view.getSettings().getJavaScriptEnabled()){
                RLog.logTag('i', LOG_TAG, "Javascript is disabled, ignoring ");
                return;
            }

            // The bridge is set up before the URL filters below; createJavaJsBridge applies only
            // the exclusion list itself, so it still runs for javascript: URLs.
            if(!isProcessed(view))
                createJavaJsBridge(view, lastStarted);

            final int wvhash = view.hashCode();

            if("about:blank".equals(lastStarted)) return;
            // Skipping javascript: URLs also ignores the "javascript: " loads that the injection
            // itself issues through loadUrl.
            if(lastStarted.startsWith("javascript:")) return;
            if(shouldExcludeUrl(lastStarted))
                return;

            WebViewHandler wli = wvLoad.get(wvhash);
            if(wli == null) {
                // A view seen before keeps its handler, and with it its retry timer; this path
                // adds the view to wvLoad only, not to registeredWebViews.
                wli = _hybridHandler.newWebViewHandler();
                wvLoad.put(wvhash, wli);
                RLog.logTag('d', LOG_TAG, "WebViewClient_onPageStarted, create new wli, wvLoad.put: %s",wvhash);
            }
            // if we got here before with this webview, then data will be replaced/updated
            wli.setWebView(view);
            wli.lastStarted = lastStarted;
            // Clearing jsReported keeps a report from the previous page from matching the new
            // lastStarted and stopping injection early.
            wli.jsReported = null;
            wli.startedTime = System.currentTimeMillis();
            RLog.logTag('d', LOG_TAG, "WebViewClient_onPageStarted, before start js injection: ");
            // Starts the chain: each call posts an injection to the UI thread and reschedules
            // itself 150 ms later while the timer exists.
            wli.injectJSDelayed();

        } catch (Throwable thr) {
            RLog.logErrorWithException("WebViewClient_onPageStarted", thr);
        }
    }

     /*  Blocking/allowing rum service url request. At this stage, the url may be replaced by the one returned
     *  from consumeURL. If consumeURL returns null, the url is a rum service request and is blocked by throwing.
     */
    @HPHookReplacerMethod
    public static String WebViewClient_shouldOverrideUrlLoading(WebViewClient webViewClient, WebView webViewActual, String urlToLoad) throws RuntimeException
    {

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return urlToLoad;
        }

        RLog.logTag('i', LOG_TAG,"WebViewClient_shouldOverrideUrlLoading. webView hash: %s, url: %s", webViewActual.hashCode(), urlToLoad);

        // consumeURL may rewrite the URL; null marks it as a monitoring service URL.
        String urlToReturn = _hybridHandler.consumeURL(webViewClient, webViewActual, urlToLoad);

        if(urlToReturn == null) {
            // Signals a blocked URL to the caller of this replacer hook by throwing rather than by
            // returning a value.
            throw new RuntimeException("This is a rum service url");
        }

        return urlToReturn;
    }

    /**
     * Null or empty gives 0; any other text goes to Integer.parseInt, so "12a" throws
     * NumberFormatException.
     */
    public static int parseInt(String val) {
        if (val == null || val.length() == 0) {
            return 0;
        }
        return Integer.parseInt(val);
    }

    /**
     * We use this hook to know which webview has a non default webviewClient.
     * @param view - the hybrid's web view.
     * @param client - the hybrid's current webview client (can be the default one if equaling to WebViewClient class)
     */
    @HPHookReturningVoid
    public static void WebView_setWebViewClient(WebView view, WebViewClient client) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }
        try {
            // The class name is compared exactly, so any subclass counts as custom, while null or
            // the plain class counts as removal.
            boolean nonDefaultWebviewClient = ((client != null) && !client.getClass().getName().equals("android.webkit.WebViewClient"));
            if (nonDefaultWebviewClient) {
                RLog.logTag('i', LOG_TAG, "WebViewClient was added to webView : %s %s ; %s %s"
                        , view.toString(), view.getClass(), client.toString(), client.getClass());
                webViewsWithCustomClients.add(view.hashCode());

            } else {
                RLog.logTag('i', LOG_TAG, "WebViewClient was removed for webView: %s",
                        view.toString());
                webViewsWithCustomClients.remove(view.hashCode());
            }
        } catch (Throwable e) {RLog.logErrorWithException("General Error", e); }

    }

    /**
     * Tracks which web views have their own WebChromeClient.
     *
     * @param view - the hybrid's web view
     * @param webChromeClient - the hybrid's web view chrome client.
     */
    @HPHookReturningVoid
    public static void WebView_setWebChromeClient(WebView view, WebChromeClient webChromeClient) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }
        // A null client removes the view; in debug builds a plain WebChromeClient is not recorded,
        // while in other builds any client is, including the plain one.
        if(webChromeClient == null) {
            RLog.log('i',"WebChromeClient was removed for webView: " + view.toString());
            webChromeClientList.remove(view.hashCode());
        }
        else if(SystemHelpers.isDebug()) {
            if(!webChromeClient.getClass().getName().equals("android.webkit.WebChromeClient")) {
                RLog.log('i', "WebChromeClient was added to webView : "+view.toString()+" "+view.getClass()+" ; "+webChromeClient.toString()+" "+webChromeClient.getClass());
                webChromeClientList.add(view.hashCode());
            } else {
                RLog.log('i', "using android.webkit.WebChromeClient - omitting registration is order to debug.");
            }
        }
        else {
            RLog.log('i', "WebChromeClient was added to webView : "+view.toString()+" "+view.getClass()+" ; "+webChromeClient.toString()+" "+webChromeClient.getClass());
            webChromeClientList.add(view.hashCode());
        }
    }

    @HPHookReturningVoid
    public static void webChromeClient_onConsoleMessage(ConsoleMessage consoleMessage){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }

        try{
            String msg = consoleMessage.message();
            RLog.logTag('i', LOG_TAG, "JS Console: %s", msg);

            // Only ERROR-level messages that do not start with "[Report Only]" are passed to
            // onJSError; every message is logged.
            if(consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR && !msg.startsWith("[Report Only]"))
            {
                RLog.logTag('i', LOG_TAG, "JS Error detected: src=%s, line=%s", consoleMessage.sourceId(), consoleMessage.lineNumber());
                _hybridHandler.onJSError(consoleMessage);
            }
        }
        catch(Throwable e){
            RLog.logErrorWithException("General Error", e);
        }
    }

    public static String getNonNullBaseUrl(String baseUrl){
        // Null becomes the empty string; any other value is returned unchanged.
        return (baseUrl == null) ? "" : baseUrl;
    }

    // adds our JavaScript interface and clients to the web view, unless the url is excluded
    public static void createJavaJsBridge(WebView webview, String lastStarted) {

        // An excluded URL skips both the JS interface and any client replacement.
        if (shouldExcludeUrl(lastStarted)){
            return;
        }

        if (!isProcessed(webview))
        {
            // The interface is exposed to page JavaScript as "RUMService"; marking the view
            // afterwards keeps repeat calls out of this block.
            registeredWebViews.add(webview.hashCode());
            webview.addJavascriptInterface(new RUMMonitorServiceJSInterface(webview.getContext(), webview), "RUMService");
            setWebViewAsProcessed(webview);
            RLog.logTag('i', LOG_TAG, "Webview is marked as processed in time: %s", System.currentTimeMillis());
            if (!webview.getSettings().getJavaScriptEnabled())
                RLog.logTag('i', LOG_TAG, "Webview %s: JavaScript is disabled. Feedback will not run.", webview.toString());
            RLog.log('i', LOG_TAG, "Injecting JS to WebView... - " + webview.toString() + " in time: " + System.currentTimeMillis());
            if (!webChromeClientList.contains(webview.hashCode())) {
                webview.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onConsoleMessage(ConsoleMessage cm) {
                        WebViewHooks.webChromeClient_onConsoleMessage(cm);
                        // Calling super keeps the default return value, so only forwarding is
                        // added.
                        return super.onConsoleMessage(cm);
                    }
                });
            }

        }
        // This runs on every call, not only on first processing, so a fresh RumWebViewClient
        // replaces the previous one each time unless a custom client is recorded.
        if (!webViewsWithCustomClients.contains(webview.hashCode())) {
            RLog.logTag('i', LOG_TAG + ".RumWebViewClient", "RumWebViewClient was added to webView : %s", webview);
            webview.setWebViewClient(new RumWebViewClient());
        } else {
            RLog.logTag('i', LOG_TAG + ".RumWebViewClient", "WebViewClient already exists ");
        }
    }

    /**
     * Returns true at the first matching prefix; a null URL is never excluded.
     */
    public static boolean shouldExcludeUrl(String urlString){
        boolean shouldExclude = false;
        if(urlString != null) {
            for (String excludedUrl : EXCLUDED_URLS) {
                if (urlString.startsWith(excludedUrl)) {
                    shouldExclude = true;
                    RLog.log('d', "This url will be excluded: %s", urlString);
                    return shouldExclude;
                }
            }
            RLog.log('d', "This url will not be excluded: %s", urlString);
        }
        return shouldExclude;
    }

    @HPHookReturningVoid
    public static void WebView_loadUrl(WebView view, String url){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }

        try
        {
            final long threadID = Thread.currentThread().getId();

            // calls made through our own loadUrl wrapper are skipped
            if(eumFunctionActive.contains(threadID)) {
                RLog.log('d', "skipping url, it's one of ours");
                return;
            }

            // The bridge is created before the handler sees the load; WebView_postUrl delegates
            // first and then creates the bridge.
            createJavaJsBridge(view, url);
            _hybridHandler.WebView_loadUrl(view, url);
        }
        catch(Throwable ex)
        {
            RLog.logTagWithException('e', LOG_TAG, ex, "WebView_loadUrl ERROR");
        }
    }

    public static String getJSEventDispatchString(String eventName)
    {
        // eventName is placed inside single quotes as given, so callers must pass a name with no
        // quote characters.
        String jsEvent = "document.dispatchEvent(new Event('" + eventName + "'));";

        // use document.createEvent only for lower api levels.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        {
            // Below KITKAT the event is built with createEvent and initEvent, with bubbling and
            // cancelable both true.
            jsEvent = "var event = document.createEvent('Event'); event.initEvent('" + eventName + "',true,true); document.dispatchEvent(event);";
        }

        return jsEvent;
    }

    @HPHookReturningVoid
    public static void WebView_loadDataWithBaseURL(WebView webview, String url, String data)
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }

        try
        {
            createJavaJsBridge(webview, url);
            // Exceptions from either step are logged together with the URL and not rethrown, so
            // the app's load goes on.
            _hybridHandler.WebView_loadDataWithBaseURL(webview, url, data);
        }
        catch(Throwable ex)
        {
            RLog.logTagWithException('e', LOG_TAG, ex,"loadDataWithBaseURL: %s", url);
        }

    }

    /*
    * Passes the post request to the hybrid handler and then creates the JavaScript bridge.
    * @param webView - a reference to the WebView which is to be updated with the JavaScript bridge
    * @param postUrl - the url the post request is sent to.
    * @param pdata - the content of the post request to be sent
    */
    @HPHookReturningVoid
    public static void WebView_postUrl(WebView webView, String postUrl, byte[] pdata) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return;
        }

        try {
            // The handler sees the POST body before the bridge is installed.
            _hybridHandler.WebView_postUrl(webView, postUrl, pdata);
            createJavaJsBridge(webView, postUrl);
        } catch (Throwable th) { RLog.logErrorWithException("WebView_postUrl: General Error", th); }
    }

    @HPHookReturningVoid
    public static void shouldOverrideUrlLoadingEndHook(WebView webView, String actualUrl)
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }

        try
        {
            // Only a version check and error logging are added here; the work is done by the
            // hybrid handler.
            _hybridHandler.shouldOverrideUrlLoadingEndHook(webView, actualUrl);
        }
        catch (Throwable e)
        {
            RLog.logErrorWithException("General Error", e);
        }
    }

    @HPHookReturningVoid
    public static void onJsPromptStartHook(WebView webView, String url, String message)
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }

        try
        {
            // Exceptions from the handler are logged and not passed on to the app's prompt
            // handling.
            _hybridHandler.onJsPromptStartHook(webView, url, message);
        }
        catch (Throwable e)
        {
            RLog.logErrorWithException("General Error", e);
        }
    }

    @HPHookReturningVoid
    public static void onJsPromptEndHook(WebView webView, String url, String message)
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }
        try
        {
            _hybridHandler.onJsPromptEndHook(webView,url, message);
        }
        catch (Throwable e)
        {
            RLog.logErrorWithException("General Error", e);
        }
    }

    @HPHookReturningVoid
    public static void onBeforeGoBack(WebView webView)
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            return;
        }

        try
        {
            // Called before the view navigates back; errors are logged only.
            _hybridHandler.onBeforeGoBack(webView);
        }
        catch (Throwable e)
        {
            RLog.logErrorWithException("General Error", e);
        }
    }

    public static void removeRegisteredWebViews(){
        RLog.log('d', "Activity is going to background, clear all web views");

        // Only the registered list is cleared; handlers in wvLoad and their timers are left
        // untouched.
        registeredWebViews.clear();
    }

}
