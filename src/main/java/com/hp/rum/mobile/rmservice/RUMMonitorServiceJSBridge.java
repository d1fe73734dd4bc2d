/*
 * Turns command URLs sent from web content into native monitoring calls. handleBridgeUrl strips
 * the bridge prefix, splits the rest on "#:#" and dispatches on the first token. Some commands
 * only change static state (a saved event, a saved URL, the current context name), which other
 * code reads back through the getters. Other commands build network messages, crash messages or
 * user actions and hand them to the hybrid collectors or to UserActionsManager. All of this state
 * is static, so every WebView shares one saved event, one saved URL and one context name.
 */
package com.hp.rum.mobile.rmservice;

import android.webkit.WebView;

import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.WebViewHooks;
import com.hp.rum.mobile.rmactions.EumCrashMsg;
import com.hp.rum.mobile.rmactions.EummNetMessage;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.useractions.HybridErrorsCollector;
import com.hp.rum.mobile.useractions.HybridNetworkCollector;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.RLog;

import java.net.URLDecoder;
import java.util.Timer;
import java.util.UUID;

public class RUMMonitorServiceJSBridge {
	private static boolean loaded = false;
	private static Timer timer = new Timer();

	private static String savedEvent = null;
	static String mLogTag = RMSettings.LOG_TAG_PREFIX
			+ ".RUMMonitorServiceJSBridge";

	public static String getSavedEvent() {
		return savedEvent;
	}

	private static String savedUrl = null;

	public static String getSavedUrl() {
		return savedUrl;
	}

	private static String currentContextName = "";

	public static String getCurrentContextName() {
		return currentContextName;
	}

	/**
	 * Null or empty text yields 0 instead of an exception, so optional numeric fields can be sent
	 * empty; any other non-numeric text still throws NumberFormatException.
	 */
	public static long parseLong(String numStr) {
		return numStr != null && numStr.length() != 0 ? Long.parseLong(numStr)
				: 0;
	}

	/**
	 * Same rule as parseLong, for int fields such as the response code.
	 */
	public static int parseInt(String numStr) {
		return numStr != null && numStr.length() != 0 ? Integer
				.parseInt(numStr) : 0;
	}

	/**
	 * Only the first saved event is kept: once one is set, later saves are ignored until
	 * clearSavedEvent sets it back to null.
	 */
	private static void setSavedEvent(String eventToSave) {
		if (savedEvent == null) {
			savedEvent = eventToSave;
		}
	}

	public static void clearSavedEvent() {
		savedEvent = null;
	}

	/**
	 * First-wins like setSavedEvent; a new URL is accepted only after clearSavedUrl.
	 */
	private static void setSavedUrl(String urlToSave) {
		if (savedUrl == null) {
			savedUrl = urlToSave;
		}
	}

	private static void clearSavedUrl() {
		RLog.log('d', "FROM NATIVE CLEAR SAVED URL--------------");
		savedUrl = null;
	}

	public static void handleBridgeUrl(String url, WebView view)
			throws Throwable {
		// Every occurrence of the prefix is removed; a URL without it is split as it stands.
		String cleanUrl = url.replace("rumservice://rumServiceJsBridge/", "");		
		// The limit of -1 keeps trailing empty fields, so field counts stay fixed, e.g.
		// "saveUrl#:#" gives ["saveUrl", ""] rather than ["saveUrl"].
		String[] splitted = cleanUrl.split("#:#", -1);
		if (splitted.length == 0) {
			return;
		}
		switch (splitted[0]) {
		case "notifyLoaded":
			// Needs the view number in field 1 and the document in field 2; extra fields are
			// ignored.
			if (splitted.length < 3) {
				RLog.log('e', "bad params for notifyLoaded: %s", cleanUrl);
				break;
			}
			WebViewHooks
					.setJsLoaded(WebViewHooks.parseInt(splitted[1]), splitted[2]);
			break;
		case "saveEvent":
			// A bare "saveEvent" is ignored, while "saveEvent#:#" saves the empty string.
			if (splitted.length == 1) {
				break;
			}
			RLog.logTag('i', mLogTag, "Saving event %s", splitted[1]);
			setSavedEvent(splitted[1]);
			break;
		case "clearSavedEvent":
			RLog.logTag('i', mLogTag, "Clearing saved event");
			clearSavedEvent();
			break;
		case "saveUrl":
			if (splitted.length == 1) {
				break;
			}
			RLog.logTag('i', mLogTag, "Saving url %s", splitted[1]);
			setSavedUrl(splitted[1]);
			break;
		case "clearSavedUrl":
			RLog.logTag('i', mLogTag, "Clearing saved url");
			clearSavedUrl();
			break;
		// this is no longer in use
		case "notifyUnload":
			RLog.logTag('e', mLogTag, "UnLoad message sent. Should not happen");
			break;
		case "setContextName":
			RLog.logTag('e', mLogTag, "Set context name from hybrid");
			if (splitted.length < 2) {
				RLog.log('e', "bad params for setContextName: %s", cleanUrl);
				break;
			}
			setContextName(splitted[1]);
			break;
		case "updateNetworkMessage":
			RLog.log('d', "Trying to update network message : %s", cleanUrl);
			// Exactly 13 fields must follow the command, in the fixed order read below. Empty
			// numeric fields become 0 through parseLong and parseInt, but the action id goes
			// through getIDFromString, so an empty or non-numeric id throws out of
			// handleBridgeUrl.
			if( splitted.length != 14){
				RLog.log('e', "bad params for network message: %s",cleanUrl);
				break;
			}
			String uaID 			= splitted[1];
			String mid 				= splitted[2];
			String requestSize 		= splitted[3];
			String clientMethod 	= splitted[4];
			String docLocHref 		= splitted[5];
			String responseSize 	= splitted[6];
			String responseCode 	= splitted[7];
			String requestTime 		= splitted[8];
			String responseStart 	= splitted[9];
			String responseEnd 		= splitted[10];
			String postData 		= splitted[11];
			String requestHeaders 	= splitted[12];
			String responseHeaders 	= splitted[13];
			
			// The cast requires newNetworkMessage to return an EummNetMessage, or a
			// ClassCastException is thrown; the message is marked ready for sending before
			// HybridNetworkCollector gets it.
			EummNetMessage msg = (EummNetMessage) ProductMonitorServiceAPI
					.newNetworkMessage();
			msg.setUaID(getIDFromString(uaID));
			msg.setMsgId(parseLong(mid));
			msg.setRequestSize(parseLong(requestSize));
			msg.setClientMethod(clientMethod);
			msg.setDocumentLocationHref(docLocHref);
			msg.setResponseSize(parseLong(responseSize));
			msg.setResponseCode(parseInt(responseCode));
			msg.setRequestTime(parseLong(requestTime));
			msg.setResponseStart(parseLong(responseStart));
			msg.setResponseEnd(parseLong(responseEnd));
			msg.setPostData(postData);
			msg.setRequestHeaders(requestHeaders);
			msg.setResponseHeaders(responseHeaders);
			msg.setReadyForSending(true);
			HybridNetworkCollector.addNetworkMessage(msg);
			break;
		case "updateUserAction":
			RLog.log('d', "Trying to update user action");
			// At least 12 fields are needed; an optional 13th carries a native id. When it is
			// absent it stays "", and updateUserActionFromJS then treats the action as JS-only
			// unless its id is already known.
			if (splitted.length < 12) {
				RLog.log('e', "bad params for update user action: %s", cleanUrl);
				break;
			}
			String msgId = splitted[1];
			// Context and control names arrive URL-encoded, so "My%20Page" becomes "My Page"; the
			// other fields are used raw.
			String contextName = URLDecoder.decode(splitted[2], "UTF-8");
			String controlName = URLDecoder.decode(splitted[3], "UTF-8");
			String controlType = splitted[4];
			String controlId = splitted[5];
			String gestureName = splitted[6];
			long startTime = parseLong(splitted[7]);
			long endTime = parseLong(splitted[8]);
			// Any text other than "true" (case ignored) gives false.
			boolean isLong = Boolean.parseBoolean(splitted[9]);
			String nativeId = "";
			String gProp = splitted[10];
			String contextId = splitted[11];
			if (splitted.length > 12) {
				nativeId = splitted[12];
			}
			updateUserActionFromJS(view, msgId, contextName,
					controlName, controlType, controlId, gestureName, startTime,
					endTime, isLong, gProp, contextId,
					nativeId);
			break;
		case "beginUserAction":
			RLog.log('d',
					"Trying to start new user action which will continue into the native");
			// Exactly 9 fields must follow the command; the start time here goes through
			// Long.parseLong directly, so an empty value throws.
			if( splitted.length != 10){
				RLog.log('e', "bad params for begin user action: %s",cleanUrl);
				break;
			}
			String id = splitted[1];
			gestureName = splitted[2];
			// Supplies a random int where getMessage takes a view identifier, since this command
			// carries no WebView.
			int vievId = UUID.randomUUID().hashCode();
			startTime = Long.parseLong(splitted[3]);
			controlType = splitted[4];
			contextName = splitted[5];
			controlName = splitted[6];
			controlId = splitted[7];
			gProp = splitted[8];
			contextId = splitted[9];
			beginUserActionFromJS(id, gestureName, vievId, startTime,
					controlType, contextName, controlName, controlId, contextId,
					gProp);
			break;
		case "reportException":
			RLog.log('d',
					"Report exception from sdk");
			// Fields are action id, exception class, exception message, stack and description; the
			// error type is fixed to SDK_EXCEPTION.
			if( splitted.length != 6){
				RLog.log('e', "bad params for SDK reportException: %s",cleanUrl);
				break;
			}
			String uaId = splitted[1];
			String exceptionClass = splitted[2];
			String exceptionMessage = splitted[3];
			String stack = splitted[4];
			String message = splitted[5];
			addJsException("SDK_EXCEPTION", exceptionClass,
					exceptionMessage, stack, message, uaId);
			break;
		case "updateJsErrorMessage":
			RLog.log('d',
					"Report JS error");
			// Four fields: action id, message, stack and description; with no class field,
			// updateJsError fills the exception class from the description.
			if( splitted.length != 5){
				RLog.log('e', "bad params for SDK reportException: %s",cleanUrl);
				break;
			}
			uaId = splitted[1];
			exceptionMessage = splitted[2];
			stack = splitted[3];
			message = splitted[4];
			updateJsError(uaId, exceptionMessage, stack,
					message);
			break;
		default:
			break;
		}
	}

	private static void setContextName(String cName) {
		currentContextName = cName;

	}

	/**
	 * Builds a crash message from JS exception details and files it with HybridErrorsCollector
	 * under the numeric user-action id. A null description becomes "", and a non-numeric uaId
	 * throws NumberFormatException before any message is made.
	 */
	public static void addJsException(String sdkErrorType, String eClass,
			String eMessage, String stack, String message, String uaId) {
		RLog.log('i', "Create Js exception message: "
				+ eMessage);
		long longUa = getIDFromString(uaId);
		RMCrashMsg msg = InfraFactory.newCrashMsg();
		msg.setErrorType(sdkErrorType);
		msg.setExceptionMessage(eMessage);
		msg.setExceptionClass(eClass);
		msg.setJsStackTrace(stack);
		msg.setDescription(message == null ? "" : message);
		HybridErrorsCollector.addErrorMessage((EumCrashMsg) msg, longUa);
	}

	/**
	 * Maps by position: the second argument becomes the exception message, the third the JS stack
	 * trace, and the fourth both the exception class and the description, with type AUTO.
	 */
	private static void updateJsError(String uid, String stack,
			String bridgeStack, String message) {
		RLog.log(
				'i',
				"Create Js error message: "
						+ stack + ", " + bridgeStack + ", "
						+ message);

		RMCrashMsg msg = InfraFactory.newCrashMsg();
		msg.setErrorType("AUTO");
		msg.setExceptionMessage(stack);
		msg.setExceptionClass(message);
		msg.setJsStackTrace(bridgeStack);
		msg.setDescription(message == null ? "" : message);

		long longUa = getIDFromString(uid);
		HybridErrorsCollector.addErrorMessage((EumCrashMsg) msg, longUa);
	}

	/**
	 * Creates a user action that starts in JS and carries on in the native code. It is marked
	 * long-duration, begun as the current action, given an async operation keyed by the JS id, and
	 * then ended as the active action. This begin, startAsyncOperation, end order is the same one
	 * updateUserActionFromJS uses for new JS-only actions.
	 */
	private static void beginUserActionFromJS(String msgId, String gestureName,
			int vievId, long startTime, String controlType, String contextName,
			String controlName, String loc, String contextId, String g_Properties)
			throws Throwable {
		RLog.log(
				'd',
				"User action started in JS id=%s and is flowing to the native.",
				msgId);
		UserAction msg = UAHookHelpers.getMessage(
				vievId,
				gestureName,
				Thread.currentThread(),
				"handleBridgeUrl",
				ClassificationHook.buildClassificationObjects("hybrid", null,
						null, gestureName, controlType, contextName,
						controlName, loc, contextId));
		msg.setId(getIDFromString(msgId));
		msg.setStartTime(startTime);
		msg.setControlType(controlType);
		msg.setContextName(contextName);
		msg.setControlName(controlName);
		msg.setControlId(loc);
		msg.setIsLongDuration(true);
		msg.setContextId(contextId);
		// A dash marks absent gesture properties, which are then left unset.
		if (!g_Properties.equals("-")) {
			msg.setGestureProps(g_Properties);
		}
		UserActionsManager uManager = UserActionsManager.getInstance();
		uManager.beginUserAction(msg);
		uManager.startAsyncOperation(msgId);
		uManager.endCurrentActiveUserAction();
	}

	/**
	 * Plain Long.parseLong, boxed; empty or non-numeric text throws NumberFormatException, and
	 * callers unbox the result to long.
	 */
	private static Long getIDFromString(String str) {
		return Long.parseLong(str);
	}

	/**
	 * Handles an action that JS reports as finished. If the id names a known action, or a native
	 * id was sent, the JS timing is added as an async operation of that action. Otherwise the end
	 * time of an action with that id is updated, and failing that a new hybrid action keyed to the
	 * WebView's hash is created, begun and ended. Every Throwable is caught and logged, so bad
	 * input never reaches handleBridgeUrl's caller.
	 */
	private static void updateUserActionFromJS(WebView view, String msgId,
			String context, String controlName, String controlType,
			String controlId, String gestureName, long startTime, long endTime,
			boolean isLong, String gestProps, String contextId, String inserId) {
		try {
			UserActionsManager uManager = UserActionsManager.getInstance();
			RLog.log('d', "In updateUserActionFromJS");
			long longId = getIDFromString(msgId);
			UserAction userAction = uManager.getUserActionByID(longId);
			// A known id replaces the native id, so the timing is attached to that existing
			// action.
			if (userAction != null) {
				inserId = msgId;
			}
			if (inserId.equals("")) {
				RLog.log('d',
						"Starting new user action from the javascript");
				// When an action with this id takes the new end time, nothing new is created; a
				// new action is built only when this returns false.
				if (uManager.updateUserActionEndTimeByID(endTime, longId)) {
					RLog.log('d',
							"user action with id %s was updated to the new end time",
							longId);
				} else {
					UserAction msg = UAHookHelpers
							.getMessage(
									view.hashCode(),
									gestureName,
									Thread.currentThread(),
									"WebViewClient_shouldOverrideUrlLoading",
									ClassificationHook.buildClassificationObjects(
											"hybrid", null, null, gestureName,
											controlType, context, controlName,
											controlId, contextId));
					msg.setId(longId);
					msg.setStartTime(startTime);
					msg.setControlType(controlType);
					msg.setContextName(context);
					msg.setControlName(controlName);
					msg.setControlId(controlId);
					msg.setEndTime(endTime);
					msg.setIsLongDuration(isLong);
					msg.setGestureProps(gestProps);
					msg.setContextId(contextId);
					uManager.beginUserAction(msg);
					uManager.startAsyncOperation(msgId);
					uManager.endCurrentActiveUserAction();
				}
			} else {
				RLog.logTag('i', "Native ID: %s", inserId);
				// Records the JS start and end under the native id; e.g. start 1000 and end 1250
				// give the 250 ms logged below.
				uManager.addAsyncOperationFromHybrid(inserId, startTime, endTime);
				UserAction curr = uManager.getCurrentActiveUserAction();
				
				if (curr != null) {
					RLog.log(
							'd',
							"HybridUpdateUserAction=> %s, %s, %s, %s, %s, %d",
							curr.getContextName(), curr.getGestureName(),
							curr.getControlType(), curr.getControlName(),
							curr.getGestureProps(), endTime - startTime);
				}
				RLog.log(
						'd',
						"Finished native-hybrid operation, hybrid reported: %s ms",
						(endTime - startTime));
			}
		} catch (Throwable thr) {
			RLog.logErrorWithException("WebViewClient_shouldOverrideUrlLoading",
					thr);
		}
	}
}
