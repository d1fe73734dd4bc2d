/*
 * Writes ready aggregated messages to a text file in the app's external files directory instead of
 * sending them over the network. The constructor resolves that directory once, and only when
 * write-external-storage permission is granted and storage is mounted. Otherwise the directory
 * stays null, and sendMessage returns false without touching the queue. A successful call appends
 * the whole queue, one line per message, then removes those messages and resets the retry count.
 * An I/O failure decrements the count and throws a retry or final error exception. doConnect
 * always returns true, and the custom-data hooks do nothing.
 */
package com.hp.rum.mobile.messagesender.executor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Base64;

import com.hp.rum.mobile.messagesender.MessageSenderContext;
import com.hp.rum.mobile.messagesender.SendingErrorException;
import com.hp.rum.mobile.messagesender.SendingRetryException;
import com.hp.rum.mobile.rmactions.AggreagatedMsg;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Queue;

/**
 * A custom implementation of {@link MessageExecutor} - used for saving {@link AggreagatedMsg} on external storage instead of collecting and sending them over the network
 */
public class MessageExecutorToFile implements MessageExecutor {
    public final static String TAG = "data.file";
    /**
     * Every batch is appended to this one file inside the external files directory.
     */
    private String fileName = "hp-app-network-data.txt";
    private File externalDirectory;

    /**
     * Instantiates a new {@link MessageExecutorToFile} and assigns external directory to save data on
     *
     * @param applicationContext an instance of {@link Context}
     */
    public MessageExecutorToFile(Context applicationContext) {

        // get external storage folder
        if (externalDirectory == null) {
            // Checks the write-external-storage permission for this app's own package through the
            // package manager.
            int permission = applicationContext.getPackageManager().checkPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    applicationContext.getPackageName());

            if (permission == PackageManager.PERMISSION_GRANTED) {
                String storageState = Environment.getExternalStorageState();
                if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                    externalDirectory = applicationContext.getApplicationContext().getExternalFilesDir(null);
                    if (!externalDirectory.exists()) {
                        externalDirectory.mkdirs();
                    }
                    RLog.logTag('i', TAG, "External directory defined: %s", externalDirectory.getAbsolutePath());

                } else {
                    RLog.logTag('e', TAG, "External directory not defined - external memory status is not available.");
                }
            } else {
                RLog.logTag('e', TAG, "Permission to write data to external memory file not granted");
            }
        }
    }

    @Override
    public boolean sendMessage(Queue<AggreagatedMsg> mReadyMessagesQueue, MessageSenderContext messageSenderContext) throws SendingErrorException, SendingRetryException {
        // write to a file
        boolean sent = false;
        String externalStorageState = Environment.getExternalStorageState();
        // Storage state is checked again on each call because it can change after construction.
        if (!externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            RLog.logTag('e', TAG, "Can't write to external memory - not available.");
        } else if (null == externalDirectory) {
            RLog.logTag('e', TAG, "External directory not initialized.");
        } else {
            File outputFile = new File(externalDirectory, fileName);
            try {
                // Append mode keeps earlier batches, so the file grows with every successful call.
                FileWriter fstream = new FileWriter(outputFile, true);
                BufferedWriter out = new BufferedWriter(fstream);
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The whole queue is serialized, one message per line, and written in one
                    // append; the messages are removed from the queue only after the write.
                    int count = 0;
                    // Iterating does not remove anything; the messages are counted here and
                    // removed only after the write.
                    for (AggreagatedMsg aggreagatedMsg : mReadyMessagesQueue) {
                        stringBuilder.append(aggreagatedMsg.serialize());
                        stringBuilder.append("\n");
                        count++;
                    }
                    messageSenderContext.setmFirstMessageSent(true);
                    messageSenderContext.setSendTimeBaseline(System.currentTimeMillis());
                    String outputStr = stringBuilder.toString();
                    // The Base64 form is computed only for its length in the debug log; the file
                    // receives the plain text.
                    byte[] base64result = Base64.encode(outputStr.getBytes(), Base64.DEFAULT);
                    RLog.logTag('d', mLogTag, "Going to post a message. String length: %d. base64 bytes: %d", outputStr.length(), base64result.length);
                    out.write(outputStr);
                    out.close();
                    // Removes from the head as many messages as were written. A failed write skips
                    // this step, so the messages stay queued for the retry.
                    for (int i = 0; i < count; i++) {
                        mReadyMessagesQueue.remove();
                    }
                    RLog.logTag('i', mLogTag + ".write", "Wrote: %s TO %s", outputStr, outputFile.getAbsolutePath());
                    // Resets the retry budget after a successful write.
                    messageSenderContext.setmRetries(RMSettings.NUM_RETRIES); // set retries value back to default
                    sent = true;
                } finally {
                    out.close();
                }
            } catch (IOException ie) {
                messageSenderContext.setmFirstMessageSent(true);
                // If the retry count started at 3, for example, the first two failures leave 2 and
                // 1 and throw SendingRetryException. The third leaves 0 and throws
                // SendingErrorException.
                messageSenderContext.setmRetries(messageSenderContext.getmRetries() - 1); // decrement retries value
                RLog.logTagWithException('e', mLogTag, ie, "Failed to send message, retries = %s", messageSenderContext.getmRetries());
                if (messageSenderContext.getmRetries() <= 0) {
                    throw new SendingErrorException();
                } else {
                    throw new SendingRetryException();
                }
            }
        }
        return sent;
    }

    @Override
    public boolean doConnect(MessageSenderContext messageSenderContext) {
        // Writing to a file needs no connect step, so sending may always proceed.
        return true; // nothing to do here
    }

    @Override
    public void sendCustomData() {
        // no custom data to send
    }

    @Override
    public void flushCustomDataToQueues() {
        // no custom data to send
    }
}
