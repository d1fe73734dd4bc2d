/*
 * Runs on an Android Handler's thread and turns each incoming Message into a typed message object
 * chosen by msg.what. It then hands that object to the RumServiceUtils service or to
 * AnalysisManager. It owns three lifecycle queues (network, user action, event) that updateMessage
 * fills and that getQueues exposes to whoever drains them. The object being handled is kept as
 * relatedEntity, so any Throwable during parsing or dispatch is reported as a health error with
 * that object attached instead of escaping the handler.
 */
package com.hp.rum.mobile.messagesender;

import android.os.Handler;
import android.os.Message;

import com.hp.rum.mobile.messagesender.formatter.EventMessageFormatter;
import com.hp.rum.mobile.messagesender.formatter.NetworkMessageFormatter;
import com.hp.rum.mobile.messagesender.formatter.UserActionsMessageFormatter;
import com.hp.rum.mobile.msglifecycle.RMCumulativeMsgLifecycle;
import com.hp.rum.mobile.msglifecycle.RMMsgLifeCycle;
import com.hp.rum.mobile.rmactions.Debuggable;
import com.hp.rum.mobile.rmactions.EumCrashMsg;
import com.hp.rum.mobile.rmactions.EummEventMsg;
import com.hp.rum.mobile.rmactions.EummNetMessage;
import com.hp.rum.mobile.rmactions.EummSdkConfigMessage;
import com.hp.rum.mobile.rmactions.RMLaunchMsg;
import com.hp.rum.mobile.rmactions.RMNetworkMsg;
import com.hp.rum.mobile.rmactions.RMReopenMsg;
import com.hp.rum.mobile.rmactions.RMResourceUtilizationMsg;
import com.hp.rum.mobile.rmactions.RMStopMsg;
import com.hp.rum.mobile.rmactions.RMUserActionMsg;
import com.hp.rum.mobile.rmservice.AnalysisManager;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RumServiceUtils;
import com.hp.rum.mobile.threadobjects.BlockingMethodInfo;
import com.hp.rum.mobile.threadobjects.MethodInfo;
import com.hp.rum.mobile.threadobjects.OperationInfo;
import com.hp.rum.mobile.utils.RLog;

import java.util.ArrayList;
import java.util.List;

public class MessageHandler extends Handler {
    public static final String TAG = RMSettings.LOG_TAG_PREFIX + "@(" + RMSettings.APP_PACKAGE_NAME + ")";
    private RumServiceUtils rumService;

    public MessageHandler(RumServiceUtils service) {
        rumService = service;
    }

    /**
     * Builds a new list on each call, but it holds the same three queue instances this handler
     * writes to, so consumers share their state rather than a copy; the order is network, user
     * action, event.
     */
    public List<RMMsgLifeCycle> getQueues() {
        List<RMMsgLifeCycle> res = new ArrayList<RMMsgLifeCycle>();
        res.add(mMsgNetLifeCycle);
        res.add(mMsgUaLifecycle);
        res.add(mMsgEventLifeCycle);
        return res;
    }

    /**
     * Only network messages use the cumulative lifecycle; each queue is built with its own name,
     * RMSettings size setting and formatter.
     */
    RMCumulativeMsgLifecycle mMsgNetLifeCycle = new RMCumulativeMsgLifecycle("NetworkActionsQueue", RMSettings.MAX_NET_MESSAGES, new NetworkMessageFormatter());
    RMMsgLifeCycle mMsgUaLifecycle = new RMMsgLifeCycle("UserActionsQueue", RMSettings.MAX_UA_MESSAGES, new UserActionsMessageFormatter());
    RMMsgLifeCycle mMsgEventLifeCycle = new RMMsgLifeCycle("EventMessagesQueue", RMSettings.MAX_EVENT_MESSAGES, new EventMessageFormatter());

    /**
     * Parsing happens in each message class's fromMessage; this method only picks the class and
     * the service call that receives it.
     */
    @Override
    public void handleMessage(Message msg) {
        // Assigned only after fromMessage succeeds, so a failure while parsing is reported with a
        // null entity.
        Debuggable relatedEntity = null;
        try {
            RLog.logTag('d', TAG, "Got message: %s", msg.toString());

            // Codes without a case here, such as 4, reach the default branch and are only logged
            // as a warning.
            switch (msg.what) {
                case 1:
                    final RMNetworkMsg netMsg = new EummNetMessage();
                    netMsg.fromMessage(msg);
                    relatedEntity = netMsg;
                    rumService.updateMessage(netMsg, mMsgNetLifeCycle);
                    RLog.logTag('d', TAG, "net message: requestTime = %s; responseTime = %s", netMsg.getRequestTime(), netMsg.getResponseEnd());
                    break;
                case 2:
                    final RMUserActionMsg uaMsg = new RMUserActionMsg();
                    uaMsg.fromMessage(msg);
                    relatedEntity = uaMsg;
                    rumService.updateMessage(uaMsg, mMsgUaLifecycle);
                    // The user action is passed to AnalysisManager only after it has been queued
                    // for sending.
                    AnalysisManager.getInstance().endUserAction(uaMsg);
                    RLog.logTag('d', TAG, "ua message");
                    break;
                case 3:
                    RLog.logTag('d', TAG, "crash message");
                    EumCrashMsg crashMsg = new EumCrashMsg();
                    crashMsg.fromMessage(msg);
                    relatedEntity = crashMsg;
                    rumService.handleCrash(crashMsg);
                    break;
                case 5:
                    RLog.logTag('d', TAG, "resource utilization message");
                    RMResourceUtilizationMsg messureMsg = new RMResourceUtilizationMsg();
                    messureMsg.fromMessage(msg);
                    relatedEntity = messureMsg;
                    rumService.updateResourceUtilizationMessage(messureMsg);
                    break;

                case 6:
                    RLog.logTag('d', TAG, "stop message");
                    // A stop carries no payload, so msg is not parsed; the object exists only for
                    // error reporting.
                    relatedEntity = new RMStopMsg();
                    rumService.handleStop();
                    break;

                case 7:
                    RLog.logTag('d', TAG, "reopen message");
                    RMReopenMsg reopenMsg = new RMReopenMsg();
                    reopenMsg.fromMessage(msg);
                    relatedEntity = reopenMsg;
                    // Only the reopen time taken from the message is forwarded to the service.
                    rumService.handleReopen(reopenMsg.getReopenTime());
                    break;

                case 8:
                    EummEventMsg eventMsg = new EummEventMsg();
                    eventMsg.fromMessage(msg);
                    relatedEntity = eventMsg;
                    rumService.updateMessage(eventMsg, mMsgEventLifeCycle);
                    RLog.logTag('d', TAG, "event message");
                    break;

                case 9:
                    OperationInfo info;
                    // The ActionType value picks the info class: exactly "Method" gives MethodInfo
                    // and any other value gives BlockingMethodInfo. A missing key makes getString
                    // return null, so equals throws and the catch below reports it.
                    String operationType = msg.getData().getString("ActionType");
                    if (operationType.equals("Method"))
                        info = new MethodInfo();
                    else
                        // BlockingMethod
                        info = new BlockingMethodInfo();
                    info.fromMessage(msg);
                    relatedEntity = info;
                    AnalysisManager.getInstance().handleMessage(info);
                    RLog.logTag('d', TAG, "analysis message");
                    break;
                case 10:
                    RLog.logTag('d', TAG, "launch message");
                    RMLaunchMsg lm = new RMLaunchMsg();
                    lm.fromMessage(msg);
                    relatedEntity = lm;
                    rumService.handleLaunch(lm.getLaunchTime());
                    // Launch is the one case that also files a debug-level health report on
                    // success.
                    InfraFactory.reportHealthDebug(null, relatedEntity, null, "application launched successfully and message reached the service");
                    break;

                case 11:
                    // The message is only built from msg and logged; nothing else in this handler
                    // uses it.
                    relatedEntity = new EummSdkConfigMessage(msg);
                    RLog.logTag('d', TAG, "sdk config message");
                    break;

                default:
                    RLog.logTag('w', TAG, "unfamiliar message");
                    break;
            }
        }
        catch (Throwable e) {
            // Catching Throwable keeps one bad message from propagating out of handleMessage into
            // the Looper thread.
            InfraFactory.reportHealthError(e, relatedEntity, null, "Error while handling message");
            RLog.logTagWithException('e', TAG, e, "caught exception.");
        }
    }
}
