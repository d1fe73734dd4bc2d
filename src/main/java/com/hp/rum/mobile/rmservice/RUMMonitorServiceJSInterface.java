/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface, so page scripts can
 * report network timing, signal that the monitoring script loaded and fetch that script's text.
 * Network reports are copied field by field into a new message from ProductMonitorServiceAPI and
 * handed back to it under their message id. updateNetworkMessageStatic does the same copy for
 * native callers that hold no instance.
 */
package com.hp.rum.mobile.rmservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.hp.rum.mobile.ScriptStrings;
import com.hp.rum.mobile.hooks.WebViewHooks;
import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.utils.RLog;

import java.util.Timer;

public class RUMMonitorServiceJSInterface {
	Context mContext;
	private WebView mView;
	private static boolean loaded = false;
	private static Timer timer = new Timer();
	private static String savedEvent = null;
	static String mLogTag = RMSettings.LOG_TAG_PREFIX
			+ ".RUMMonitorServiceJSInterface";

	/** Instantiate the interface and set the context */
	public RUMMonitorServiceJSInterface(Context c, WebView view) {
		// Enabling the drawing cache applies to the WebView's root view, not just the WebView, and
		// happens as soon as the interface is built.
		mContext = c;
		mView = view;
		mView.getRootView().setDrawingCacheEnabled(true);
	}

	private Bitmap snapshot;

	/**
	 * Same field mapping as updateNetworkMessage, but static, and it also copies the client port
	 * before handing the message to updateNetworkMsg under msgId.
	 */
	public static void updateNetworkMessageStatic(long msgId, String pageTitle,
			boolean readyForSending, long requestSize, String clientMethod,
			long clientPort, String headerHpTvColor, String headerHpCamColor,
			String documentLocationHref, long responseSize, String userName,
			int responseCode, String referrer, long requestTime,
			long responseStart, long responseEnd, String postData,
			String reqHeaders, String responseHeaders) {
		RLog.logTag('d', mLogTag, "In UpdateNetworkMessage, msgId = %s",
				msgId);
		IRMNetworkMsg msg = ProductMonitorServiceAPI.newNetworkMessage();
		msg.setMsgId(msgId);
		msg.setReadyForSending(readyForSending);
		msg.setClientMethod(clientMethod);
		msg.setClientPort(clientPort);
		msg.setDocumentLocationHref(documentLocationHref);
		msg.setHeaderHpCamColor(headerHpCamColor);
		msg.setHeaderHpTvColor(headerHpTvColor);
		msg.setPostData(postData);
		msg.setReferrer(referrer);
		msg.setRequestSize(requestSize);
		msg.setRequestTime(requestTime);
		msg.setResponseCode(responseCode);
		msg.setResponseStart(responseStart);
		msg.setResponseEnd(responseEnd);
		msg.setResponseSize(responseSize);
		msg.setUserName(userName);
		msg.setPageTitle(pageTitle);
		msg.setRequestHeaders(reqHeaders);
		msg.setResponseHeaders(responseHeaders);
		RLog.logTag('d', mLogTag, "updated msg: %s", msg.asString());
		ProductMonitorServiceAPI.updateNetworkMsg(msgId, msg);
	}

	/**
	 * Android invokes JavaScript interface methods on a background thread of the WebView, not the
	 * UI thread, so the work here must not touch views.
	 */
	@JavascriptInterface
	public void updateNetworkMessage(long msgId, String pageTitle,
			boolean readyForSending, long requestSize, String clientMethod,
			long clientPort, String headerHpTvColor, String headerHpCamColor,
			String documentLocationHref, long responseSize, String userName,
			int responseCode, String referrer, long requestTime,
			long responseStart, long responseEnd, String postData,
			String reqHeaders, String responseHeaders) {
		RLog.logTag('d', mLogTag, "In UpdateNetworkMessage, msgId = %s",
				msgId);
		IRMNetworkMsg msg = ProductMonitorServiceAPI.newNetworkMessage();
		msg.setMsgId(msgId);
		msg.setReadyForSending(readyForSending);
		msg.setRequestSize(requestSize);
		msg.setClientMethod(clientMethod);
		msg.setHeaderHpCamColor(headerHpCamColor);
		msg.setHeaderHpTvColor(headerHpTvColor);
		msg.setDocumentLocationHref(documentLocationHref);
		msg.setPostData(postData);
		msg.setReferrer(referrer);
		msg.setRequestTime(requestTime);
		msg.setResponseCode(responseCode);
		msg.setResponseStart(responseStart);
		msg.setResponseEnd(responseEnd);
		msg.setResponseSize(responseSize);
		msg.setUserName(userName);
		msg.setPageTitle(pageTitle);
		msg.setRequestHeaders(reqHeaders);
		msg.setResponseHeaders(responseHeaders);
		RLog.logTag('d', mLogTag, "updated msg: %s", msg.asString());
		ProductMonitorServiceAPI.updateNetworkMsg(msgId, msg);
	}

	/**
	 * Passes the view number and document straight to WebViewHooks, the same call the bridge's
	 * notifyLoaded command makes.
	 */
	@JavascriptInterface
	public void notifyLoaded(int wbv, String document) {
		WebViewHooks.setJsLoaded(wbv, document);
	}

	/**
	 * Lets page script fetch the script text held in ScriptStrings.feedbackJS.
	 */
	@JavascriptInterface
	public String getJSAsText() {
		return ScriptStrings.feedbackJS;
	}
}
