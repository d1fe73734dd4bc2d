/*
 * Adapts the service API to EUM messages by attaching user-action context to network and crash
 * messages before they reach the service. Static entry points reach the single product instance
 * through instance() and then call inherited senders such as updateServiceMsg and
 * sendCrashMessage. A message is tied to a user action by thread: on the main thread the currently
 * active action wins, otherwise UserActionsManager looks up the action that relates to the running
 * thread. Analysis and SDK configuration messages are converted to Android Message objects and
 * sent, with failures caught and reported as false.
 */
package com.hp.rum.mobile.rmservice;

import android.os.Looper;
import android.os.Message;

import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.rmactions.EumCrashMsg;
import com.hp.rum.mobile.rmactions.EummNetMessage;
import com.hp.rum.mobile.rmactions.EummSdkConfigMessage;
import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.rmactions.IRMUserActionMsg;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.threadobjects.OperationInfo;
import com.hp.rum.mobile.useractions.HybridErrorsCollector;
import com.hp.rum.mobile.useractions.HybridNetworkCollector;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.RLog;

public class EumMonitorServiceAPI extends MonitorServiceAPI {

    /**
     * Log tag combining the shared prefix and the app package name, used by the logTag calls
     * below.
     */
    private final static String TAG = RMSettings.LOG_TAG_PREFIX + ".RUMMonitorServiceAPI@(" + RMSettings.APP_PACKAGE_NAME + ")";

    
    /**
     * Sends app reopen message to service
     */
    public static void sendApplicationReopenMessage() {
        instance().sendApplicationReopenMessage1();
    }

    /**
     * Sends app launch message to service
     */
    public static void sendApplicationLaunchMessage() {
        instance().sendApplicationLaunchMessage1();
    }

    @Override
    public IRMNetworkMsg newNetworkMessage() {
        return new EummNetMessage();
    }

    /**
     * Updates network message, finds related user action and push to service.
     * 
     * @param msgId
     * @param msg
     *            The network message
     */
    @Override
    public void updateNetworkMsg(long msgId, IRMNetworkMsg msg) {
        RLog.log('d', "Enter msdId=%s url=%s, threadId=%s", msgId, msg.getDocumentLocationHref(), Thread.currentThread());

        // Only messages with a request time or a response code are correlated with a user action;
        // every message, correlated or not, is still passed to updateServiceMsg below.
        if (msg.getRequestTime() > 0 || msg.getResponseCode() > 0) { // message received - update
            long currentTid = Thread.currentThread().getId();
            // find related user action
            UserAction ua = findRelatedUserAction(currentTid);
            // Looked up by the Thread object only for logging; it does not affect the update.
            AsyncOperation ao = UserActionsManager.getInstance().getAsyncOperationsByThreads().get(Thread.currentThread());
            if (ua != null) {
                RLog.log('d', "Related user action=%s threadId=%s url=%s asyncObj=%s", ua.toShortString(), currentTid, msg.getDocumentLocationHref(),
                        ao != null ? ao.toString() : "null");

                // The cast requires the message to be an EummNetMessage, the type
                // newNetworkMessage creates.
                EummNetMessage netMsg = (EummNetMessage) msg;
                updateMsgBeforeSending(currentTid, ua, netMsg);

            } else {
                RLog.log('d', "Unclassified url, threadId=%s url=%s asyncObj=%s", currentTid, msg.getDocumentLocationHref(),
                        ao != null ? ao.toString() : "null");
            }
        }
        RLog.log('d', "going to updateServiceMsg with updateNetworkMsg %s", msgId);
        updateServiceMsg(msgId, msg);

    }

    /**
     * Updates net message with user action details
     */
    public static void updateMsgBeforeSending(long currentTid, UserAction ua, EummNetMessage netMsg) {
        int resCode = netMsg.getResponseCode();
        RLog.logTag('d', TAG, "Network action related to user action, resCode=" + resCode);
        // Codes of 600 and above are not recorded as the action's network error; for example 404
        // is passed to setMaxNetworkError while 700 is skipped.
        if (resCode < 600) {
            ua.setMaxNetworkError(resCode);
        }
        // Only deep-analysis candidates get the thread id and user action id, which links the
        // request to action analysis.
        if (ua.isDeepAnalysisCandidate()) {
            RLog.logTag('d', TAG, "Network action is connected to action-analysis candidate");
            netMsg.setThreadId(currentTid);
            netMsg.setUaID(ua.getId());
        }
        
        netMsg.setContextId(ua.getContextId());
		netMsg.setContextType(ua.getContextType());
		netMsg.setControlId(ua.getControlId());
		netMsg.setControlType(ua.getControlType());
		netMsg.setGestureName(ua.getGestureName());
		netMsg.setUserActionSequenceNumber(ua.getMessageSequence());
		// Offset of the request start from the action start; a message starting at 1500 for an
		// action started at 1200 gives 300.
		long diff = netMsg.getMsgStartTime() - ua.getStartTime();
		netMsg.setUserActionNetStartDiff(diff);
		// Records the link in both directions: the message carries the action's context and the
		// action keeps this message id.
		ua.addRelatedNetId(netMsg.getMsgId());
        
    }

    /**
     * Will try to relate this crash message to the relating user action. if can't found - send it anyway
     * 
     * @param crashMsg
     * @param threadId
     * @return true on success
     */
    public static boolean sendCrashMessage(RMCrashMsg crashMsg, long threadId) {
        return instance().relateAndSendCrashMessage(threadId, (EumCrashMsg) crashMsg);
    }

    /**
     * Copies the related action's context, control, gesture and sequence onto the crash; with no
     * related action the crash is sent unchanged. The result is that of the inherited
     * sendCrashMessage.
     */
    private boolean relateAndSendCrashMessage(long thread, EumCrashMsg crashMsg) {
        UserAction userActionByRelatedThread = findRelatedUserAction(thread);
        if (userActionByRelatedThread != null) {
			crashMsg.setActContextId(userActionByRelatedThread.getContextId());
			crashMsg.setActContextName(userActionByRelatedThread.getContextName());
			crashMsg.setActContextType(userActionByRelatedThread.getContextType());
			crashMsg.setActControlId(userActionByRelatedThread.getControlId());
			crashMsg.setActControlName(userActionByRelatedThread.getControlName());
			crashMsg.setActControlType(userActionByRelatedThread.getControlType());
			crashMsg.setGestureName(userActionByRelatedThread.getGestureName());
			crashMsg.setGestureProperties(userActionByRelatedThread.getGestureProps());
			crashMsg.setActionSequenceId(Long.toString(userActionByRelatedThread.getmMsgSequence()));
			// SDK exceptions are also registered on the action, using the crash object's hash code
			// as the id.
			if (crashMsg.getErrorType().equals("SDK_EXCEPTION")) {
				userActionByRelatedThread.addRelatedSDKErrorsId(crashMsg.hashCode());
			}
        }
        return sendCrashMessage(crashMsg);
    }

    /**
     * Returns the related action's id, or 0 when the thread has no related action, so 0 tells
     * callers that the thread is unassociated.
     */
    public static long getRelatedUserAction(long threadId) {
        long result;
        UserAction userActionByRelatedThread = findRelatedUserAction(threadId);
        if (userActionByRelatedThread != null) {
            result = userActionByRelatedThread.getId();
        } else {
            result = 0;
            RLog.log('d', "Network thread (Id=%s) not associated with a user action", threadId);
        }
        return result;
    }

    private static UserAction findRelatedUserAction(long currentTid) {
        UserActionsManager userActionsManager = UserActionsManager.getInstance();
        UserAction userAction;
        // On the main thread the currently active action takes precedence; if there is none, the
        // lookup falls through to the running-thread search used for any other thread.
        if (Looper.getMainLooper().getThread().getId() == currentTid) {
            RLog.log('d', "Network thread is on the main thread (Id=%s)", currentTid);
            userAction = userActionsManager.getCurrentActiveUserAction();
            if (userAction != null) {
                return userAction;
            }
        }
        userAction = userActionsManager.getUserActionByRelatingRunningThread(currentTid);
        return userAction;
    }

    /**
     * Updates user action message and send to service
     * 
     * @param msgId
     * @param msg
     */
    public static void updateUaMsg(long msgId, IRMUserActionMsg msg) {

        // Both casts require the message to be a UserAction, and the hybrid network and error
        // collectors run on it before updateServiceMsg.
        HybridNetworkCollector.getNetworkMessagesForUserAction((UserAction) msg);
        HybridErrorsCollector.getErrorMessagesForUserAction((UserAction) msg);

        RLog.logTag('d', TAG, "in updateUaMsg %s", msgId);
        instance().updateServiceMsg(msgId, msg);
    }

    /**
     * Updates message and send to service
     * 
     * @param msgId
     * @param msg
     */
    public static void updateMsg(long msgId, IRMMessage msg) {
        instance().updateServiceMsg(msgId, msg);
    }

    /**
     * Sends an action analysis message to the service when action analysis is enabled
     * 
     * @param operationInfo
     * @return true if the message was sent
     */
    public static boolean sendAnalysisMessage(OperationInfo operationInfo) {
        boolean result = false;
        try {
            // Converted before the checks, so a conversion failure is caught below and returns
            // false.
            Message msg = operationInfo.toMessage();

            if (RUMApplicationHook.getApp() != null) {
                // Sent only when an application is registered and its stored action analysis
                // probability is above zero; otherwise false is returned without sending.
                if (RUMApplicationSharedPreferences.getActionAnalysisProbability(RUMApplicationHook.getApp()) > 0) {
                    RLog.logTag('d', TAG, "Sending Analysis message to service");
                    instance().sendMessage(msg);
                    result = true;
                }
            }
        } catch (Exception e) {
            result = false;
            RLog.logTagWithException('e', TAG, e, "Failed to send DeepActionAnalysis message to the service");
        }
        return result;
    }

    /**
     * Will send EummSdkConfigMessage to the service
     * 
     * @param sdkConfig
     * @return true if the message was sent
     */
    public static boolean sendSdkConfigMessage(EummSdkConfigMessage sdkConfig) {
        boolean result = false;
        try {
            RLog.logTag('d', TAG, "Sending Sdk Config message to service");
            // Any exception from conversion or sending is caught and reported as false.
            Message msg = sdkConfig.toMessage();
            instance().sendMessage(msg);
            result = true;

        } catch (Exception e) {
            result = false;
            RLog.logTagWithException('e', TAG, e, "Failed to send DeepActionAnalysis message to the service");
        }
        return result;
    }

    /**
     * Will send JS generated crash message to the service
     * 
     * @param crashMsg
     * @param existingUserAction
     * @return true if the message was sent successfully
     */
    public static boolean sendJsCrashMessage(EumCrashMsg crashMsg, UserAction existingUserAction) {

        // existingUserAction must not be null, since it is dereferenced here before any check.
        RLog.log('d', "Sending crash message from hybrid, user action  (Id=%s)", existingUserAction.getId());

        // Same copying as relateAndSendCrashMessage, but the action is supplied by the caller
        // instead of being found by thread.
        crashMsg.setActContextId(existingUserAction.getContextId());
		crashMsg.setActContextName(existingUserAction.getContextName());
		crashMsg.setActContextType(existingUserAction.getContextType());
		crashMsg.setActControlId(existingUserAction.getControlId());
		crashMsg.setActControlName(existingUserAction.getControlName());
		crashMsg.setActControlType(existingUserAction.getControlType());
		crashMsg.setGestureName(existingUserAction.getGestureName());
		crashMsg.setGestureProperties(existingUserAction.getGestureProps());
		crashMsg.setActionSequenceId(Long.toString(existingUserAction.getmMsgSequence()));
		if (crashMsg.getErrorType().equals("SDK_EXCEPTION")) {
			existingUserAction.addRelatedSDKErrorsId(crashMsg.hashCode());
		}
        return instance().sendCrashMessage(crashMsg);
    }

    /**
     * Relies on the product instance being an EumMonitorServiceAPI; the cast fails for any other
     * MonitorServiceAPI.
     */
    private static EumMonitorServiceAPI instance() {
        return (EumMonitorServiceAPI) ProductMonitorServiceAPI.instance();
    }
}
