/*
 * Drains a message queue into one text block per session, keyed by session start time, for a
 * single sending round. format peeks at each message and drops those that lack mandatory data. It
 * assigns each remaining message to a session, puts the type header in front of each new session
 * block, and appends the formatted message. A message is removed from the queue only once it has
 * been appended. The loop stops at the first message that the size limit or the fuse refuses,
 * which leaves that message and the rest queued.
 */
package com.hp.rum.mobile.messagesender.formatter;

import com.hp.rum.mobile.messagesender.MessageSender;
import com.hp.rum.mobile.messagesender.MessageSenderFuse;
import com.hp.rum.mobile.queue.IMessageConsumer;
import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.utils.RLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractMessageFormatter {

    /**
     * Compared with the summed length of all session blocks before each append, so the total can
     * go past it by one message. For example, 24,990 characters still accept a 500-character
     * message.
     */
    protected static final long MAX_POST_MSG_SIZE = 25000L;
    private static final String SEPARATOR = "==========================end=of=data==============================\n";
    public static final String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss";
    protected static final String TAG = RMSettings.LOG_TAG_PREFIX + ".MessageFormatter";

    /**
     * Returns null if the queue is empty at the start, and an empty map if every message was
     * dropped or the first one was refused.
     */
    public Map<Long, String> format(MessageSender.MessageExecutorTypes messageExecutorType, IMessageConsumer queue,
                                    MessageSenderFuse fuse, StatusCollector statusCollector, List<Long> sessionsStartTime) {

        Map<Long, String> msgsBySession = null;

        int queueSize = queue.getQueueSize();
        if (queueSize > 0) {
            msgsBySession = new HashMap<Long, String>();
            int formattedMessages = 0;

            String header = "";
            // DATA executors get no header, but the empty string still goes to appendMsg and
            // starts the session block.
            if (!MessageSender.MessageExecutorTypes.DATA.equals(messageExecutorType)) {
                header = formatHeader();
            }

            while (queue.getQueueSize() > 0) {
                IRMMessage msgObj = queue.peekNextMessage();
                // Validate that all mandatory data is in the message. If not, don't send it.
                if (!msgObj.isAllDataInMsg()) {
                    RLog.logTag('w', TAG, "Message %s doesn't include mandatory data --> will not be added to sending queue.", msgObj.getMsgId());
                    queue.removeMessage(msgObj);
                    continue;
                }

                String newMsg = formatMsg(msgObj, messageExecutorType);
                Long sessionStartTimeKey = findRelatedSessionStartTime(sessionsStartTime, msgObj.getMsgStartTime());
                boolean isNewSession = !msgsBySession.containsKey(sessionStartTimeKey);
                // The header call only creates the block for a new session and leaves an existing
                // block as it is. It fails only when the size limit has already been passed.
                if (!appendMsg(msgsBySession, header, true, fuse, sessionStartTimeKey, sessionsStartTime)) {
                    break;
                }
                if (!appendMsg(msgsBySession, newMsg, false, fuse, sessionStartTimeKey, sessionsStartTime)) {
                    // Removes a block that would hold only a header, so no session goes out
                    // without messages.
                    if (isNewSession) {
                        msgsBySession.remove(sessionStartTimeKey);
                    }
                    break;
                }
                formattedMessages++;
                queue.removeMessage(msgObj);
            }
            RLog.logTag('d', TAG, "Going to send %d %s messages. Queue size = %d",
                    formattedMessages, getMsgTypeForLog(), queue.getQueueSize());
        }
        return msgsBySession;
    }

    /**
     * Returns the first start time, in list order, that is strictly less than the message start,
     * or else the first element. For example, [300, 200, 100] with 250 gives 200, while [100, 200,
     * 300] gives 100. The list must not be empty.
     */
    private Long findRelatedSessionStartTime(List<Long> sessionsStartTime, long msgStartTime) {
        Long sessionStartTime;
        for (Iterator<Long> iterator = sessionsStartTime.iterator(); iterator.hasNext(); ) {
            sessionStartTime = iterator.next();
            if (msgStartTime > sessionStartTime) {
                return sessionStartTime;
            }
        }
        sessionStartTime = sessionsStartTime.get(0);
        return sessionStartTime;
    }


    protected abstract String formatHeader();

    protected abstract String getMsgTypeForLog();

    /**
     * SERVER output is the message's values line. Other executors get a local timestamp, the
     * asString form and the separator line.
     */
    protected String formatMsg(IRMMessage msgObj, MessageSender.MessageExecutorTypes messageExecutorType) {
        return messageExecutorType.equals(MessageSender.MessageExecutorTypes.SERVER) ? msgObj.getValues() + "\n"
                : now() + " " + msgObj.asString() + SEPARATOR;
    }

    /**
     * Returns whether newMsg was taken. A header skips the fuse and is stored only as the first
     * content of a session. Any other message passes through fuse.accept once.
     */
    protected boolean appendMsg(Map<Long, String> msgsMap, String newMsg, boolean isHeader,
                                MessageSenderFuse fuse, Long sessionStartTimeKey, List<Long> sessionsStartTime) {
        int messageLength = 0;
        for (String sessionMsg: msgsMap.values()) {
            messageLength += sessionMsg.length();
        }
        boolean accepted = false;
        if (messageLength > MAX_POST_MSG_SIZE) {
            RLog.logTag('d', TAG, "Reached max post message size");
        } else {
            MessageSenderFuse.MessageAcceptanceStatus acceptanceStatus;
            if (isHeader) {
                acceptanceStatus = MessageSenderFuse.MessageAcceptanceStatus.ACCEPTED;
            } else {
                acceptanceStatus = fuse.accept(newMsg);
            }
            if (acceptanceStatus.isAccepted()) {
                //appending message
                if (msgsMap.get(sessionStartTimeKey) == null) {
                    msgsMap.put(sessionStartTimeKey, newMsg);
                } else {
                    if (!isHeader) {
                        msgsMap.put(sessionStartTimeKey, msgsMap.get(sessionStartTimeKey) + newMsg);
                    }
                }
            }
            accepted = acceptanceStatus.isAccepted();
        }
        return accepted;
    }

    /**
     * Builds a new SimpleDateFormat on each call and uses the default time zone.
     */
    public static String now() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
        return sdf.format(cal.getTime());
    }
}
