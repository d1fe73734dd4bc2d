/*
 * Implements the hybrid web view hooks as a single shared instance that links native user actions
 * to web content. Loading a URL or HTML data records page loading, and on a web view's first load
 * it writes the current user action id into the page's JavaScript and starts an async operation
 * for it. consumeURL handles bridge URLs and removes a native id suffix from navigation URLs,
 * recording the clean URL in urlToNativeIDMap. shouldOverrideUrlLoadingEndHook then looks that URL
 * up to end the async operation, so consumeURL has to run before it for the same URL. The JS
 * prompt hooks process and end async operations keyed by URL.
 */
package com.hp.rum.mobile.hooks;

import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hp.rum.mobile.rmservice.HybridAppHandler;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RUMMonitorServiceJSBridge;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.useractions.dataobjects.tracking.AsyncOperationTracking;
import com.hp.rum.mobile.utils.RLog;

import java.util.HashMap;
import java.util.Map;

public class HybridHandler implements HybridAppHandler {
	/**
	 * Created on the first instance() call and reused after that.
	 */
	private static HybridHandler _instance;
	private static final String TAG = RMSettings.LOG_TAG_PREFIX + ".HybridHandler";
	private static final String NATIVE_ID = "__eumNativeId=";
	private static final int NATIVE_ID_LENGTH = NATIVE_ID.length();
	public static final String jsBridgePrefix = "rumservice://rumServiceJsBridge/";
	/**
	 * Maps a URL with its native id removed to that id, from consumeURL until
	 * shouldOverrideUrlLoadingEndHook removes it; keys are exact strings, so a repeated URL
	 * overwrites the earlier id.
	 */
	public static Map<String, String> urlToNativeIDMap = new HashMap<String, String>();

	private HybridHandler() {
	}

	public static HybridHandler instance() {
		if (_instance == null) {
			_instance = new HybridHandler();
		}

		return _instance;
	}

	@Override
	public void WebView_loadUrl(WebView webview, String url) {
		RLog.logTag('i', TAG, "WebView_loadUrl url: %s", url);
		trackLoading();
		injectConnectNativeToHybrid(webview, url);
	}

	@Override
	public void WebView_loadDataWithBaseURL(WebView webView, String baseUrl, String data) {
		// Only the first 100 characters of the data are logged, next to its full length.
		RLog.logTag('i', TAG, "loadDataWithBaseURL(%s, %s[%d])", baseUrl, data.substring(0, Math.min(100, data.length())), data.length());
		trackLoading();
		injectConnectNativeToHybrid(webView, baseUrl);
	}


	@Override
	public void WebView_postUrl(WebView webview, String url, byte[] postData) {
	}

	/**Try to connect the Native UserAction to the url that is passed to the web view
	 * and send the user action id to the web view
	 */
	private static void injectConnectNativeToHybrid(WebView webview, String url) {
		// An empty string stands in for a null URL so the exclusion check and startsWith below can
		// run.
		if (url == null) {
			url = "";
		}
		if (!WebViewHooks.shouldExcludeUrl(url)) {
			UserActionsManager userActionsManager = UserActionsManager.getInstance();
			// Handlers are keyed by the web view's hashCode, so only a web view with no handler
			// yet gets the user action id; later loads reuse its handler and inject nothing.
			WebViewHandler newWli = WebViewHooks.getWebViewHandler(webview.hashCode());
			if (newWli != null) {
				RLog.log('d', "Getting existing wli: %d", newWli.hashCode());
			} else {
				RLog.log('d', "Wli was null. Create new wli in injectConnectNativeToHybrid");
				WebViewHandler newHandler = new EummWebViewHandler();
				newHandler.setWebView(webview);
				
				RLog.logTag('d', TAG, "injectConnectNativeToHybrid, wvLoad.put: %s",webview.hashCode());

				WebViewHooks.putWebViewHandler(webview.hashCode(), newHandler);
				// Falls back to the last active user action when none is currently active.
				UserAction currentActiveUserAction = userActionsManager.getCurrentActiveUserAction();
				if (currentActiveUserAction == null) {
					currentActiveUserAction = userActionsManager.getLastActiveUserAction();
				}
				if (currentActiveUserAction != null) {
					String nativeId = Long.toString(currentActiveUserAction.getId());
					RLog.log('d',"starting and processing the nativeId: %s, nativeId hash: %s in order to process all that is inside the function", nativeId, nativeId.hashCode());
					// The async operation is keyed by the id as text and is ended later through
					// the URL map or the prompt end hook.
					userActionsManager.startAsyncOperation(nativeId);
					RLog.logTag('d', TAG, "Sending User action Id to wevView: %s", nativeId);
					if (newHandler.additionalJS == null) {
						newHandler.additionalJS = "";
					}
					
					// For an action with id 42 this builds "window.__EumCurrentUserActionId =
					// '42';".
					String nativeIDJS = "window.__EumCurrentUserActionId = '" + nativeId + "';";
					// Appended to the handler's extra JavaScript, so the assignment builds up
					// after any script already there.
					newHandler.additionalJS = newHandler.additionalJS + nativeIDJS;
					// A javascript: URL also gets the id set at once, followed by the click event,
					// through an extra load.
					if (url.startsWith("javascript:")) {
						WebViewHooks.loadUrl(webview,"javascript:" + nativeIDJS + getJSEventDispatchString("__EUMNativeEventClick"));	
					}
				} else {
					RLog.log('w', "loading url - there is no active user action to connect this url to");
				}
			}
		} else {
			RLog.log('d',"the following url will not be monitored (it's an ad): %s", url);
		}
	}

	@Override
	public void shouldOverrideUrlLoadingEndHook(WebView webView, String url) {
		if (url == null) {
			url = "";
		}
		// Removing the entry means each recorded URL ends its async operation only once, and a
		// second call for the same URL finds nothing.
		String id = urlToNativeIDMap.remove(url);
		if (id != null) {
			try {
				RLog.log('d',
						"shouldOverrideUrlLoadingEndHook id: %s, idHash: %s, url: %s",
						id, id.hashCode(), url);
				UserActionsManager.getInstance().endAsyncOperation(id);
			} catch (Throwable e) {
				RLog.logErrorWithException(
						"Error ending async operation as result of : shouldOverrideUrlLoadingEndHook url="
								+ url, e);
			}
		} else {
			RLog.log(
					'd',
					"shouldOverrideUrlLoadingEndHook unable to find the id to end processing for url: %s",
					url);

		}

	}

	@Override
	public void onJsPromptStartHook(WebView view, String url, String message) {
		if (url == null) {
			url = "";
		}
		RLog.log('d', "onJsPromptStartHook url: %s", url);
		// Processes the async operation keyed by the page URL; onJsPromptEndHook ends the
		// operation with the same key.
		UserActionsManager.getInstance().processAsyncOperation(url);
	}

	@Override
	public void onJsPromptEndHook(WebView view, String url, String message) {
		if (url == null) {
			url = "";
		}
		RLog.log('d', "onJsPromptEndHook url: %s", url);
		try {
			UserActionsManager.getInstance().endAsyncOperation(url);
		} catch (Throwable e) {
			RLog.logErrorWithException("Error accured while stopping AO by url=" + url, e);
		}
	}

	public static String getJSEventDispatchString(String eventName) {
		String jsEvent = "document.dispatchEvent(new Event('" + eventName + "'));";
		// For "x" the result is "document.dispatchEvent(new Event('x'));"; API levels below 19 get
		// the createEvent/initEvent form instead.
		if (android.os.Build.VERSION.SDK_INT < 19) {
			jsEvent = "var event = document.createEvent('Event'); " +
					"event.initEvent('" + eventName + "',true,true); " +
					"document.dispatchEvent(event);";
		}
		return jsEvent;
	}

	@Override
	public void onBeforeGoBack(WebView webView) {
		RLog.log('d', "onBeforeGoBack");
		UserActionsManager userActionsManager = UserActionsManager.getInstance();
		// Unlike the load path, there is no fallback to the last action; with no active action
		// only the event is dispatched.
		UserAction currentActiveUserAction = userActionsManager.getCurrentActiveUserAction();
		if (currentActiveUserAction != null) {
			String nativeId = Long.toString(currentActiveUserAction.getId());
			RLog.log('d',"onBeforeGoBack starting and processing the nativeId: %s, nativeId hash: %s in order to process all that is inside the function", nativeId, nativeId.hashCode());
			userActionsManager.startAsyncOperation(nativeId);
			RLog.logTag('d', TAG, "Sending User action Id to wevView: %s", nativeId);
			String nativeIDJS = "window.__EumCurrentUserActionId = '" + nativeId + "';";
			WebViewHooks.loadUrl(webView,"javascript:" + nativeIDJS + getJSEventDispatchString("__EUMNativeEventClick"));
		} else {
			WebViewHooks.loadUrl(webView,"javascript:" + getJSEventDispatchString("__EUMNativeEventClick"));
		}
	}

	@Override
	public void onJSError(ConsoleMessage msg) {
	}

	@Override
	public WebViewHandler newWebViewHandler() {
		return new EummWebViewHandler();
	}

	@Override
	public String consumeURL(WebViewClient webViewClient, WebView webView, String url) {
		UserActionsManager userActionsManager = UserActionsManager.getInstance();
		String result = url;

		// Bridge URLs go to the JS bridge, and a null result tells the caller the URL was
		// consumed.
		if (url.startsWith(jsBridgePrefix)) {
			try {
				RUMMonitorServiceJSBridge.handleBridgeUrl(url, webView);
			} catch (Throwable e) {
				RLog.logErrorWithException("General error", e);
			}
			result = null;
		} else {
			int indexOfNativeId = url.indexOf(NATIVE_ID);
			if (indexOfNativeId > 0) {
				try {
					RLog.log('d',"got url with native id, checking which user action should be connected.");
					String id = url.substring(indexOfNativeId + NATIVE_ID_LENGTH);
					RLog.log('d',
							"this url: %s continues an existing user action id: %s idHash: %s",
							url, id, id.hashCode());
					userActionsManager.processAsyncOperation(id);
					result = url.substring(0, indexOfNativeId - 1);
					RLog.log('d', "URL before change: %s, URL after change: %s",
							result, url);
					// Stored so the end hook can end the operation for this id after the
					// navigation.
					urlToNativeIDMap.put(result, id);
				} catch (Exception e) {
					RLog.logErrorWithException("WebViewClient_shouldOverrideUrlLoading", e);
					// On any failure the URL is returned unchanged.
					result = url;
				}
			} else {
				RLog.log('d', "this url: %s is being ignored by the native user action manager", url);

			}
		}
		return result;
	}

	/**
	 * Outside a user action in process, it records a page load as a separate "hybridTracking"
	 * async operation; during one it only logs.
	 */
	private static void trackLoading() {
		UserActionsManager userActionsManager = UserActionsManager.getInstance();
		RLog.log('d', "tracking loading");
		UserAction currentActiveUserAction = userActionsManager.getCurrentActiveUserAction();
		if (!userActionsManager.isUserActionInProcess()) {
			RLog.log('d',"tracking loading - user action isn't in process");
			AsyncOperationTracking hybridLoadingTracking = new AsyncOperationTracking("hybridTracking");
			hybridLoadingTracking.loadHybridPage();
			userActionsManager.addNonConnectedAsync(hybridLoadingTracking);
		} else {
			RLog.log('d', "tracking loading - user action in process: %s", currentActiveUserAction);
		}
	}
}
