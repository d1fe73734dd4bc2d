/*
 * Runs as a background Runnable that drains the lifecycle queues shared with MessageHandler,
 * formats them into aggregated batches and sends them through a MessageExecutor. runLoop first
 * connects once through sendMsg. It then sends whenever shouldSendMsg's count and time thresholds
 * allow, sleeping MIN_SENDING_INTERVAL seconds between passes and retrying a saved crash file
 * after each sleep. The loop ends when stop is called, when connecting or sending raises
 * StopServiceException, or when the app stays in the background with empty queues on two
 * consecutive checks and no pending data. The first and last of these cases are followed by up to
 * two final send attempts. The sender passes itself to the executor as a MessageSenderContext.
 */
package com.hp.rum.mobile.messagesender;

import android.app.Application;
import android.content.Context;

import com.hp.rum.mobile.crashanalysis.CrashReportSender;
import com.hp.rum.mobile.messagesender.executor.ConnectionStatus;
import com.hp.rum.mobile.messagesender.executor.MessageExecutor;
import com.hp.rum.mobile.messagesender.formatter.MessageFormatter;
import com.hp.rum.mobile.msglifecycle.RMCumulativeMsgLifecycle;
import com.hp.rum.mobile.msglifecycle.RMMsgLifeCycle;
import com.hp.rum.mobile.rmactions.AggreagatedMsg;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.rmapplication.ApplicationStoppedListener;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class MessageSender implements MessageSenderContext, Runnable {

    /**
     * Below this many ready messages, shouldSendMsg waits for MAX_SENDING_INTERVAL instead of
     * sending once MIN_SENDING_INTERVAL has passed.
     */
    private static final int MIN_MESSAGES_TO_SEND = 5;

    String mLogTag = RMSettings.LOG_TAG_PREFIX + ".MessageSender@(" + RMSettings.APP_PACKAGE_NAME + ")";
    List<RMMsgLifeCycle> messageQueues;
    MessageFormatter formatter;
    private MessageExecutor messageExecutor;
    /**
     * Both start true, so nothing counts as running or sendable until run clears them;
     * mSendingStopped is set again after a send error.
     */
    boolean mStopped = true;
    boolean mSendingStopped = true;
    boolean mFirstMessageSent = false;
    /**
     * Seeded by the constructor with the collector's current session start; addSessionStartTime
     * inserts newer entries at the front.
     */
    List<Long> sessionsStartTime = new ArrayList<Long>();
    /**
     * Formatted batches accumulate here across passes; this class clears it only when a
     * SendingErrorException stops sending.
     */
    Queue<AggreagatedMsg> mReadyMessagesQueue = new LinkedBlockingQueue<AggreagatedMsg>();
    StatusCollector mStatusCollector = null;
    int mRetries = RMSettings.NUM_RETRIES;
    /**
     * Reference time from which shouldSendMsg measures both sending intervals. It is set on
     * connect, moved to now whenever no messages are ready, and can be changed through
     * setSendTimeBaseline.
     */
    private long sendTimeBaseline = 0;
    private MessageExecutorTypes messageExecutorType;
    /**
     * Set once a crash file has loaded, whether or not sending it succeeded.
     */
    private boolean crashSent = false;
    private MessageSenderFuse messageSenderFuse = new MessageSenderFuse();
    private Context appContext = null;
    private ApplicationStoppedListener appStoppedListener;

    public MessageSender( Context applicationContext, MessageExecutorTypes messageExecutorType, List<RMMsgLifeCycle> queues ) {
        messageQueues = queues;
        appContext = applicationContext;
        RLog.logTag('i', mLogTag, "MessageSender initialized with context:%s", applicationContext.hashCode());
        this.messageExecutorType = messageExecutorType;
        // A failure here is logged and reported, not thrown, and fields assigned after the failing
        // step stay null.
        try {
            mStatusCollector = StatusCollector.getStatusCollector(applicationContext);
            InfraFactory.getCrashReportSender((Application) appContext);
            sessionsStartTime.add(Long.valueOf(mStatusCollector.getSessionStartTime()));
            formatter = new MessageFormatter();
            messageExecutor = InfraFactory.getMessageExecutor(applicationContext);
        } catch(Throwable err) {
            RLog.logTagWithException('e', mLogTag, err, "MessageSender.ctor failed!");
            InfraFactory.reportHealthError(err, null, null, "MessageSender.ctor failed!");
        }
    }

    @Override
    public int getmRetries() {
        return mRetries;
    }

    @Override
    public void setmRetries(int mRetries) {
        this.mRetries = mRetries;
    }

    public boolean isSendingStopped() {
        return mSendingStopped;
    }

    public StatusCollector getStatusCollector() {
        return mStatusCollector;
    }

    public void setApplicationStoppedListener(ApplicationStoppedListener applicationStoppedListener) {
        this.appStoppedListener = applicationStoppedListener;
    }

    public void unsetApplicationStoppedListener() {
        this.appStoppedListener = null;
    }

    @Override
    public boolean isFisrtMessageSent() {
        return mFirstMessageSent;
    }

    @Override
    public Collection<AggreagatedMsg> prepareMsg() {

        RLog.logTag('d', mLogTag, String.format("In MessageSender.prepareMsg out of %s queues", messageQueues.size()));

        // The formatter receives the queues as an array, the traffic fuse and the session start
        // times; the boolean is true only while nothing has been sent yet.
        return this.formatter.format(
                messageQueues.toArray(new RMMsgLifeCycle[messageQueues.size()]), mStatusCollector,
                messageSenderFuse, !mFirstMessageSent, messageExecutorType, sessionsStartTime);
    }

    @Override
    public void sendDataMessage() throws SendingRetryException, StopServiceException {
        // New batches are appended behind any still waiting from earlier passes.
        Collection<AggreagatedMsg> msgs = prepareMsg();
        if (msgs != null) {
            for(AggreagatedMsg msg : msgs) {
                mReadyMessagesQueue.add(msg);
            }
        }

        if(!mReadyMessagesQueue.isEmpty()) {
            try {
                messageExecutor.sendMessage(mReadyMessagesQueue, this);
            } catch (SendingErrorException e) {
                // A send error is final: sending is flagged off, waiting batches are dropped,
                // every queue is stopped, and StopServiceException ends runLoop.
                RLog.logTag('d', mLogTag, "connection error stopping queues...");
                mSendingStopped = true;
                mReadyMessagesQueue.clear();
                for (RMMsgLifeCycle msglc : messageQueues) {
                    msglc.stop();
                }
                InfraFactory.reportHealthError(e, null, null, "connection error stopping queues...");
                throw new StopServiceException();
            }
        }

    }

    /**
     * Clearing both flags is what lets shouldSendMsg and sendMsg act; any Throwable escaping
     * runLoop ends the thread after being reported.
     */
    @Override
    public void run() {
        try {
            RLog.logTag('d', mLogTag, "Started...");
            mStopped = false;
            mSendingStopped = false;
            runLoop();
        } catch(Throwable e) {
            RLog.logErrorWithException("General Error", e);
            InfraFactory.reportHealthError(e, null, null, "error while running the main MessageSender loop");
        }
    }

    /**
     * True only if every queue's canShutdown is true; an empty queue list also gives true.
     */
    private boolean allQueuesEmpty() {
        for (RMMsgLifeCycle msglc : messageQueues) {
            if(!msglc.canShutdown())
                return false;
        }
        return true;
    }

    private void runLoop() {
        // Holds the previous background check, so termination needs two consecutive empty checks
        // one sleep interval apart.
        boolean prevCurrentQueuesEmpty = false;
        // Starts as disconnected; only a successful doConnect in sendMsg switches it to connected.
        RUMApplicationSharedPreferences.setConnectionStatus(appContext, ConnectionStatus.DISCONNECTED.toString());
        RLog.logTag('d', mLogTag, "ConnectionStatus=%s", RUMApplicationSharedPreferences.getConnectionStatus(appContext));

        try {
            while (!mStopped) {
                try {
                    // Before connecting, the first sendMsg call only connects; the next
                    // shouldSendMsg call then decides on data by the thresholds.
                    while (shouldSendMsg()) {
                        sendMsg();
                    }

                    // Custom data goes out once per pass after connecting, unless a send error has
                    // stopped sending.
                    if(mFirstMessageSent && !mSendingStopped) {
                        messageExecutor.sendCustomData();
                    }

                } catch (SendingRetryException e) {
                    // A retry ends this pass's send burst; the loop carries on with the normal
                    // sleep.
                    RLog.logTag('d', mLogTag, "got retry, sleeping");
                }

                // Foreground activity resets the streak, so the empty checks must be consecutive
                // while the app is in the background.
                if (SystemHelpers.isApplicationActive(appContext)) {
                    prevCurrentQueuesEmpty = false;
                } else {
                    // application in background: checking if queues are empty and if there is pending data for flushing.
                    boolean currentQueuesEmpty = allQueuesEmpty();
                    boolean externalPendingData = RUMApplicationSharedPreferences.isPendingDataExists(appContext);
                    // Example: background passes at t and at t plus one interval both find empty
                    // queues and no pending data, so the second pass breaks. A non-empty pass in
                    // between clears prevCurrentQueuesEmpty through the assignment below.
                    if (currentQueuesEmpty && prevCurrentQueuesEmpty && !externalPendingData) {
                        RLog.logTag('d', mLogTag, "Application in background and queues are empty. Starting termination sequence.");
                        break;
                    } else {
                        RLog.logTag('d', mLogTag, String.format("Application in background but queues are not empty. CurrentQueuesEmpty=%s PrevQueueEmpty=%s ExternalPendingData=%s", currentQueuesEmpty, prevCurrentQueuesEmpty, externalPendingData));
                    }
                    prevCurrentQueuesEmpty = currentQueuesEmpty;
                }
                try {
                    // An interrupt from stop skips the crash retry; the loop then rechecks
                    // mStopped and, if it is set, moves to the final flush.
                    Thread.sleep(RMSettings.MIN_SENDING_INTERVAL * 1000);
                    sendCrashIfRequired();
                } catch (InterruptedException e) {
                    RLog.logTagWithException('d', mLogTag, e, "sleep interrupted");
                }
            }

            // Reached after stop or after the background break; StopServiceException jumps past
            // this flush.
            boolean isReady = hasReadyData();

            RLog.logTag('d', mLogTag, "Need to finish. Trying to send all left messages");

            // At most two final attempts, each followed by a 10 second sleep, calling sendMsg
            // directly so the thresholds and traffic fuse are bypassed. It exits early when
            // nothing is ready locally or pending externally, or when interrupted.
            for (int i = 2; i > 0; i--) {
                try {
                    if (isReady || RUMApplicationSharedPreferences.isPendingDataExists(appContext)) {
                        try {
                            sendMsg();
                        } catch (SendingRetryException e) {
                            RLog.logTag('d', mLogTag, "got retry, sleeping");
                        }
                        Thread.sleep(10 * 1000); // avoid busy loop
                        isReady = hasReadyData();
                    } else
                        break;
                } catch (InterruptedException e) {
                    RLog.logTagWithException('d', mLogTag, e, "sleep interrupted");
                    break;
                }
            }

            RLog.logTag('d', mLogTag, "finished...");
            RLog.logTag('d', mLogTag, "Application in background thus stopping the service.");
        } catch(StopServiceException e) {
            RLog.logTagWithException('i', mLogTag, e, "Application not connected, exiting...");
            InfraFactory.reportHealthError(e, null, null, "Application not connected, exiting...");
        }

        // Notified after a normal finish and after StopServiceException; other throwables skip
        // this and surface in run.
        if(appStoppedListener != null)
            appStoppedListener.onApplicationStopped();
    }

    /**
     * True if batches are waiting or any queue reports messages; unlike allQueuesEmpty it asks
     * hasMessages rather than canShutdown.
     */
    private boolean hasReadyData() {
        if (!mReadyMessagesQueue.isEmpty()) {
            return true;
        }
        for (RMMsgLifeCycle msglc : messageQueues) {
            if(msglc.hasMessages()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first call only connects: on success it records the status, starts the send baseline and
     * tries a crash file, without sending data. On failure StopServiceException ends the loop.
     * Later calls send data unless sending has stopped.
     */
    private void sendMsg() throws SendingRetryException, StopServiceException {
        if (!mFirstMessageSent) {
            // Let's try to connect to probe before sending out actual message.
            boolean res = messageExecutor.doConnect(this);
            if (res) {
                RUMApplicationSharedPreferences.setConnectionStatus(appContext, ConnectionStatus.CONNECTED.toString());
                RLog.logTag('d', mLogTag, "Service is connected to probe. ConnectionStatus=%s", ConnectionStatus.CONNECTED.toString());
            } else {
                RLog.logTag('i', mLogTag, "Service is not connected to probe thus exiting...");
                throw new StopServiceException();
            }

            mFirstMessageSent = true;
            sendTimeBaseline = System.currentTimeMillis();
            sendCrashIfRequired();
        } else if (!mSendingStopped) {
            sendDataMessage();
        }
    }

    /**
     * The order of checks matters. Stopped sending or a reached traffic limit vetoes everything;
     * not yet connected, or leftover batches, sends at once. Otherwise ready messages wait
     * MIN_SENDING_INTERVAL seconds from the baseline, then go out once there are at least 5 or
     * MAX_SENDING_INTERVAL has passed. Example with MIN 10 and MAX 60: 3 messages wait at 20s and
     * send at 60s, while 5 send at 10s. With none ready, the baseline moves to now.
     */
    protected boolean shouldSendMsg() {
        boolean shouldSendMsg = false;
        if(isSendingStopped()) {
            return false;
        }

        if(messageSenderFuse.hasReachedTrafficLimits()) {
            return false;
        }

        if (!mFirstMessageSent || !mReadyMessagesQueue.isEmpty()) {
            shouldSendMsg = true;
        } else {
            int numOfMessages = 0;
            for(RMMsgLifeCycle msglc : messageQueues) {
                numOfMessages += msglc.readyMessages();
            }

            if(numOfMessages > 0) {
                long t = System.currentTimeMillis();
                if (t - sendTimeBaseline < (RMSettings.MIN_SENDING_INTERVAL * 1000)) {
                    return shouldSendMsg;
                } else {
                    if (numOfMessages >= MIN_MESSAGES_TO_SEND || ((t - sendTimeBaseline) >= RMSettings.MAX_SENDING_INTERVAL * 1000)) {
                        return true;
                    } else {
                        RLog.logTag('d', mLogTag, "Not sending messages. Send time baseline = %tT", sendTimeBaseline);
                    }
                }
            } else {
                sendTimeBaseline = System.currentTimeMillis();
                RLog.logTag('d', mLogTag, "Not sending messages. Send time baseline = %tT", sendTimeBaseline);
            }
        }

        return shouldSendMsg;
    }

    /**
     * thr should be the thread running this sender: the interrupt wakes its sleep so it sees
     * mStopped at once instead of after the sleep ends.
     */
    public void stop(Thread thr) {
        for(RMMsgLifeCycle msglc : messageQueues) {
            msglc.exit();
        }
        mStopped = true;
        thr.interrupt();
    }

    @Override
    public void setSendTimeBaseline(long sendTimeBaseline) {
        this.sendTimeBaseline = sendTimeBaseline;
    }

    @Override
    public void setmFirstMessageSent(boolean mFirstMessageSent) {
        this.mFirstMessageSent = mFirstMessageSent;
    }

    /**
     * Inserts at index 0, so the newest session start comes first, ahead of the constructor's
     * initial value.
     */
    public void addSessionStartTime(long sessionStartTime) {
        if (this.sessionsStartTime == null)
            this.sessionsStartTime = new LinkedList<Long>();
        RLog.log('d', "adding session start time: "+ sessionStartTime +" sessionsStartTime: "+sessionsStartTime);
        this.sessionsStartTime.add(0,sessionStartTime);
    }

    /**
     * Loads a saved crash file and sends it through the crash report sender. A crash that loaded
     * is attempted only once, even if sending fails, while a failed load is retried on later
     * calls.
     */
    private void sendCrashIfRequired(){
        if (!crashSent) {
            try {
                if (RMCrashMsg.crashFileExists(appContext)) {
                    RMCrashMsg crashMsg = InfraFactory.newCrashMsg();
                    boolean crashMsgLoaded = crashMsg.fromFile(appContext);
                    if (crashMsgLoaded) {
                        RLog.logTag('d', mLogTag, "Successfully loaded crash message from file.");
                        CrashReportSender crashReportSender = InfraFactory.getCrashReportSender((Application) appContext);
                        boolean isCrashMsgSent = crashReportSender.send(crashMsg);
                        crashSent = true;
                        if (isCrashMsgSent) {
                            RLog.logTag('d', mLogTag, "Successfully sent crash message after loading from file.");
                        } else {
                            RLog.logTag('d', mLogTag, "Failed to send crash message after loading from file.");
                        }
                    } else {
                        RLog.logTag('w', mLogTag, "Failed to load crash message from file. Ignoring...");
                    }
                }
            }
            catch(Exception e){
                RLog.logErrorWithException("Error sending crash from file if there is one", e);
                InfraFactory.reportHealthError(e, null, null, "Error sending crash from file if there is one");
            }
        }

    }

    /**
     * Flushes the cumulative queues, asks the executor to move its custom data into queues, then
     * formats everything into the ready queue without sending; a later sendDataMessage sends it.
     */
    public void flushAllWithCurrentStatus(){
        for(RMMsgLifeCycle msglc : messageQueues) {
            if(msglc instanceof RMCumulativeMsgLifecycle) {
                RMCumulativeMsgLifecycle cumulativeMsgLifecycle = (RMCumulativeMsgLifecycle) msglc;
                cumulativeMsgLifecycle.flush();
            }
        }

        messageExecutor.flushCustomDataToQueues();

        Collection<AggreagatedMsg> msgs = prepareMsg();
        if (msgs != null) {
            for(AggreagatedMsg msg : msgs) {
                mReadyMessagesQueue.add(msg);
            }
        }
    }

    /**
     * Chosen at construction and passed unchanged to the formatter with every batch.
     */
    public enum MessageExecutorTypes {
        SERVER,
        DATA
    };
}
