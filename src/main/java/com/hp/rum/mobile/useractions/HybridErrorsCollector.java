package com.hp.rum.mobile.useractions;

import com.hp.rum.mobile.rmactions.EumCrashMsg;
import com.hp.rum.mobile.rmservice.EumMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.RLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A class that offers several static functions for handling errors when monitoring hybrid apps
 */
public class HybridErrorsCollector {
    /**
     * A map that represents the errors messages that are stored until it is time to create the message of the hybrid
     * user action in order to piggyback on it.
     * Key - user action ID
     * Value - A collection of error messages for this user action ID
     */
    public static Map<Long, Collection<EumCrashMsg>> collector = new ConcurrentHashMap<>();

    /**
     * A synchronizer.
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
        // A later call for the same native ID replaces the earlier mapping.
        // getErrorMessagesForUserAction reads this map to find the ID the errors were stored
        // under.
        jsToNativeIds.put(nativeId, hybridId);
    }

    /**
     * Add an error message to the collection.
     *
     * @param msg  the message
     * @param uaID the ua id
     */
    public static void addErrorMessage(EumCrashMsg msg, long uaID) {
        Collection<EumCrashMsg> messages;
        // The get-then-put must be atomic, so two callers adding the first error for one ID share
        // a single list. Without the lock, one list could overwrite the other and its errors would
        // be lost. The add itself also happens under the lock, so it cannot land in a list that was
        // already taken for sending.
        synchronized (synchronizer) {
            messages = collector.get(uaID);
            if (messages == null) {
                messages = new ArrayList<>();
                collector.put(uaID, messages);
            }

            RLog.log('d', "collecting error message of type %s for user action: %s", msg.getErrorType(), uaID);
            messages.add(msg);
        }
    }

    /**
     * Get the collected errors associated with this specific UA ID, and send them to be handled by the RMService.
     *
     * @param userAction the user action
     */
    public static void getErrorMessagesForUserAction(UserAction userAction) {
        RLog.log('d', "In get error messages for user action id: %s", userAction.getId());
        long id = userAction.getId();
        // When the action's ID has a mapping, its errors were stored under the mapped ID, so that
        // ID is the one looked up.
        if (jsToNativeIds.get(id) != null) {
            id = jsToNativeIds.get(id);
            RLog.log('d', "Found hybrid id for this user action, translating to id: %s", id);
        }
        // The entry is removed rather than read, so each stored error is sent once. Errors that
        // arrive later for the same ID start a new list.
        Collection<EumCrashMsg> messages;
        synchronized (synchronizer) {
            messages = collector.remove(id);
        }

        if (messages == null || messages.isEmpty()) {
            RLog.log('d', "there are no error messages for user action: %s", id);
        } else {
            for (EumCrashMsg msg : messages) {
                RLog.log('d', "sending error message related to user action id:%s", id);
                EumMonitorServiceAPI.sendJsCrashMessage(msg, userAction);
            }
        }
        // Cleanup only runs from here, after a retrieval, so stale entries stay until some user
        // action is processed.
        synchronized (synchronizer) {
            cleanUp();
        }
    }


    /**
     * Clean up the collector from errors that have not been collected.
     * This could happen if the UA has not been sent (bad UA).
     */
    private static void cleanUp() {
        RLog.log('d', "called hybrid network cleanup");
        if (!collector.isEmpty()) {

            long currentTime = System.currentTimeMillis();
            // Age limit for stored errors. For example, a 1000 ms polling interval and a 30000 ms
            // timeout give 2 * 1000 + 30000 = 32000 ms.
            long totalTime = 2 * RMSettings.USER_ACTION_MANAGER_AGENT_POLLING_INTERVAL + RMSettings.USER_ACTION_TIMEOUT; // time to not clean up

            // Throttles cleanup to at most once per polling interval. Because lastCleanUPTime
            // starts at 0, the first call always runs.
            boolean shouldCleanUp = (currentTime - lastCleanUPTime) > RMSettings.USER_ACTION_MANAGER_AGENT_POLLING_INTERVAL;
            if (shouldCleanUp) {
                RLog.log('d', "hybrid error cleanup is running");
                lastCleanUPTime = currentTime;
                // Keys are gathered first and removed after the scan, so each entry's decision is
                // based on a complete look at its messages.
                Collection<Long> toRemove = new ArrayList<>();
                for (Map.Entry<Long, Collection<EumCrashMsg>> entry : collector.entrySet()) {
                    Long userActionID = entry.getKey();
                    Collection<EumCrashMsg> messages = entry.getValue();
                    if (messages == null || messages.isEmpty()) {
                        toRemove.add(userActionID);
                    } else {
                        // not null and not empty, the entry is removed if any of its messages is too old
                        for (EumCrashMsg msg : messages) {
                            // A single message older than totalTime drops the whole entry, newer
                            // messages included.
                            if (currentTime - Long.valueOf(msg.getTime()) > totalTime) {
                                RLog.log('w', "hybrid error messages for user action %s have not been collected, they are being cleaned", userActionID);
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
                RLog.log('d', "hybrid error cleanup is not running, not enough time has passed");
            }
        }
    }
}
