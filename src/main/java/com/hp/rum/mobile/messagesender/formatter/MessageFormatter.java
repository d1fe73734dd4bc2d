/*
 * Collects formatted text from several message life-cycle queues and wraps it into aggregated
 * messages, one per session start time, each carrying the current device status. format first
 * checks the fuse's traffic limit. It then merges each queue's session map, joining text for the
 * same session in queue order. Unless sendFirst is set, it returns null when the limit has been
 * reached or all text is empty. With sendFirst, an empty result still yields one message that
 * carries only device status.
 */
package com.hp.rum.mobile.messagesender.formatter;

import com.hp.rum.mobile.messagesender.MessageSender;
import com.hp.rum.mobile.messagesender.MessageSenderFuse;
import com.hp.rum.mobile.msglifecycle.RMMsgLifeCycle;
import com.hp.rum.mobile.rmactions.AggreagatedMsg;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.utils.RLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFormatter {

    private static final String TAG = RMSettings.LOG_TAG_PREFIX + ".MessageFormatter";

    public MessageFormatter() {
        super();
    }

    public Collection<AggreagatedMsg> format(RMMsgLifeCycle[] queues,
                                             StatusCollector statusCollector, MessageSenderFuse fuse,
                                             boolean sendFirst, MessageSender.MessageExecutorTypes MessageExecutorType, List<Long> sessionsStartTime) {
        RLog.log('d', TAG, String.format("format(): out of %s queues", queues.length));

        // sendFirst skips the traffic limit check, so that call still goes on to build messages.
        if (!sendFirst && fuse.hasReachedTrafficLimits()) {
            return null;
    }

        Collection<AggreagatedMsg> aggreagatedMessages = null;

        boolean emptyMessage = true;

        /**
         * this map's key is session start time and the value is the messages from that session
         */
        Map<Long, String> rawMessages = new HashMap<Long, String>();

        for (RMMsgLifeCycle mc : queues) {
            Map<Long, String> sessionsStartTimeToMsgMap = mc.format(statusCollector, fuse, sessionsStartTime);
            if (sessionsStartTimeToMsgMap == null) {
                continue;
            }
            // The first non-null map is adopted as is, and later maps are merged into it.
            if (rawMessages.isEmpty()) {
                rawMessages = sessionsStartTimeToMsgMap;
            }
            else {
                for (Map.Entry<Long, String> entry : sessionsStartTimeToMsgMap.entrySet()) {
                    if (rawMessages.get(entry.getKey()) == null) {
                        rawMessages.put(entry.getKey(), entry.getValue());
                    }
                    else {
                        // When several queues hold text for the same session, the text is joined
                        // in queue order.
                        rawMessages.put(entry.getKey(), rawMessages.get(entry.getKey()) + entry.getValue());
                    }
                }
            }
        }

        // Checking that the messages is not empty.
        int msgsLength = 0;
        for (String msg : rawMessages.values()) {
            msgsLength += msg.length();
        }
        // Emptiness is judged by total length, so a map whose entries are all empty strings counts
        // as empty.
        if (msgsLength > 0) {
            emptyMessage = false;
        }

        if (!sendFirst && emptyMessage) {
            RLog.logTag('d', TAG, "no messages to send at this point");
            return null;
        }

        RLog.logTag('d', TAG, "Messages map: %s", rawMessages);

        aggreagatedMessages = convertRawToAggregatedMessages(rawMessages, statusCollector);

        return aggreagatedMessages;
    }

    /**
     * Builds one message per session entry, or a single message with an empty body when the map is
     * empty. The collector's additional message is cleared after each status snapshot is taken.
     */
    private Collection<AggreagatedMsg> convertRawToAggregatedMessages(Map<Long, String> rawMessages, StatusCollector statusCollector) {
            Collection<AggreagatedMsg> aggreagatedMessages = new ArrayList<AggreagatedMsg>();

            if (rawMessages.size() == 0) {
                aggreagatedMessages.add(new AggreagatedMsg(statusCollector.toDeviceStatus(), ""));
            }
            else {
                for (Map.Entry<Long, String> entry : rawMessages.entrySet()) {
                    aggreagatedMessages.add(new AggreagatedMsg(statusCollector.toDeviceStatus(), entry.getValue()));
                    statusCollector.setAdditionalMessage(null);
                }
            }
        return aggreagatedMessages;
    }

    /**
     * Parses value as a long, and for anything but 7 returns (4*key-1008)*2. For example, "300"
     * gives (1200-1008)*2 = 384. It returns "7" for 7 or for text that does not parse.
     */
    public static String getCh(String value){
        try {
            RLog.logTag('d', TAG, "key value is: %s", value);
            long key = Long.parseLong(value);
            long ch = 0;
            if (key != 7) {
                ch = (4*key-1008)*2;
                return String.valueOf(ch);
            }
        }
        catch (NumberFormatException e) {
            RLog.logTagWithException('d', TAG, e, "ch value is not valid: %s", value);
        }

        return "7";
    }

}
