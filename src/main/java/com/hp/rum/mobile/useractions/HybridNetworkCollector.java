package com.hp.rum.mobile.useractions;

import com.hp.rum.mobile.rmactions.EummNetMessage;
import com.hp.rum.mobile.rmservice.EumMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.RLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A class that offers several static functions for handling network while monitoring a hybrid app.
 */
public class HybridNetworkCollector {
    /**
     * A map that represents the network messages that are stored until it is time to create the message of the hybrid
     * user action in order to piggyback on it.
     * Key - user action ID
     * Value - A collection of network messages for this user action ID
     */
    public static Map<Long, Collection<EummNetMessage>> collector = new ConcurrentHashMap<>();

    /**
     * The synchronizer.
     */
    private static final Object synchronizer = new Object();

    /**
     * The time of last clean-up.
     */
    private static long lastCleanUPTime = 0;

    /**
     * A map that helps map the local native UA IDs to the hybrid JS UA IDs.
     * Key - native id
     * Value - js id
     */
    private static Map<Long, Long> jsToNativeIds = new ConcurrentHashMap<>();

    /**
     * Maps a native UA ID to a JS UA ID.
     *
     * @param nativeId the native id
     * @param hybridId the hybrid id
     */
    public static void mapId(long nativeId, long hybridId) {
        // Replaces any previous mapping for this native ID. getNetworkMessagesForUserAction
        // translates the action's ID through this map before the lookup.
        jsToNativeIds.put(nativeId, hybridId);
    }


    /**
     * Add a network message to the collection.
     *
     * @param msg the message to add
     */
    public static void addNetworkMessage(EummNetMessage msg) {
        long uaID = msg.getUaID();
        Collection<EummNetMessage> messages;
        // The lock keeps the check and the creation of a user action's list as one step.
        // Concurrent first messages for the same ID then land in one list and none is lost to an
        // overwrite. The add happens under the same lock.
        synchronized (synchronizer) {
            messages = collector.get(uaID);
            if (messages == null) {
                messages = new ArrayList<>();
                collector.put(uaID, messages);
            }
            messages.add(msg);
        }

        RLog.log('d', "collecting network message %s for user action: %s", msg.getMsgId(), uaID);
    }

    /**
     * Get the collected network associated with this specific UA ID, and send them to be handled by the RMService.
     *
     * @param userAction the user action
     */
    public static void getNetworkMessagesForUserAction(UserAction userAction) {
        long id = userAction.getId();
        // Network messages for a mapped action are keyed by the mapped ID, not by the action's own
        // ID.
        if (jsToNativeIds.get(id) != null) {
            id = jsToNativeIds.get(id);
            RLog.log('d', "Found hybrid id for this user action, translating to id: %s", id);
        }
        // Removing the entry sends each message only once. Messages added afterwards for this ID
        // go into a fresh list.
        Collection<EummNetMessage> messages;
        synchronized (synchronizer) {
            messages = collector.remove(id);
        }

        if (messages == null || messages.isEmpty()) {
            RLog.log('d', "there are no network messages for user action: %s", id);
        } else {
            // Every message in the batch is passed the same threadID of -1.
            long threadID = -1;
            for (EummNetMessage msg : messages) {
                // The message is updated with the user action before it is handed over under its
                // msgId.
                EumMonitorServiceAPI.updateMsgBeforeSending(threadID, userAction, msg);
                long msgId = msg.getMsgId();
                RLog.log('d', "sending network message %s related to user action id:%s", msgId, id);
                ProductMonitorServiceAPI.updateServiceMsg(msgId, msg);
            }
        }
        // Stale entries are purged only on this path, when some user action's messages are
        // retrieved.
        synchronized (synchronizer) {
            cleanUp();
        }
    }


    /**
     * Clean up the collector from network calls that have not been collected.
     * This could happen if the UA has not been sent (bad UA).
     */
    private static void cleanUp() {
        RLog.log('d', "called hybrid network cleanup");
        if (!collector.isEmpty()) {

            long currentTime = System.currentTimeMillis();
            // Example: with a polling interval of 1000 ms and a timeout of 30000 ms, messages
            // older than 32000 ms are treated as uncollected.
            long totalTime = 2 * RMSettings.USER_ACTION_MANAGER_AGENT_POLLING_INTERVAL + RMSettings.USER_ACTION_TIMEOUT; // time to not clean up

            // Cleanup runs at most once per polling interval. The initial lastCleanUPTime of 0
            // lets the first call run.
            boolean shouldCleanUp = (currentTime - lastCleanUPTime) > RMSettings.USER_ACTION_MANAGER_AGENT_POLLING_INTERVAL;
            if (shouldCleanUp) {
                RLog.log('d', "hybrid network cleanup is running");
                lastCleanUPTime = currentTime;
                Collection<Long> toRemove = new ArrayList<>();
                for (Map.Entry<Long, Collection<EummNetMessage>> entry : collector.entrySet()) {
                    Long userActionID = entry.getKey();
                    Collection<EummNetMessage> messages = entry.getValue();
                    if (messages == null || messages.isEmpty()) {
                        toRemove.add(userActionID);
                    } else {
                        // not null and not empty, the entry is removed if any of its messages is too old
                        for (EummNetMessage msg : messages) {
                            // Age is measured from the request time. One expired message removes
                            // the entry with all of its messages.
                            if (currentTime - (msg.getRequestTime()) > totalTime) {
                                RLog.log('w', "network messages for user action %s have not been collected, they are being cleaned", userActionID);
                                toRemove.add(userActionID);
                                break;
                            }
                        }
                    }
                }
                for (Long userActionIDToRemove : toRemove) {
                    collector.remove(userActionIDToRemove);
                }
            } else {
                RLog.log('d', "hybrid network cleanup is not running, not enough time has passed");
            }
        }
    }
}
