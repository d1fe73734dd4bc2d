/*
 * Wraps a response input stream, counts the bytes handed to the caller and reports progress and
 * completion for one network message id through ProductMonitorServiceAPI. Each read overload adds
 * the bytes it returned to responseSizeCounter and calls updateService. That method sends an
 * interim update once more than RMSettings.SERVICE_UPDATE_MESSAGE_LENGTH new bytes have built up
 * and ReportOutputStream.withinNetworkUpdateLimits accepts the update count. End of stream (-1) or
 * close calls sendResponseCompleted, which sends the final size and time at most once. Errors
 * raised while reporting are logged and swallowed. Errors from the wrapped stream still reach the
 * caller.
 */
package com.hp.rum.mobile.hooks;

import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

public class AlertOnFinishInputStream extends FilterInputStream {

    private static final String TAG = "HTTP-Events-Aspect.InputStream";
    /**
     * Number of times the byte threshold has been crossed; it is pre-incremented before being
     * checked against the network update limits.
     */
    private int messageCounter = 0;
    /**
     * Set by the first sendResponseCompleted call. Later EOF or close calls then send nothing, and
     * updateService stops sending interim updates.
     */
    boolean alreadyDone;
    int messageId;
    /**
     * Total bytes returned to the caller so far. It is reported as the response size in both
     * interim and final messages.
     */
    int responseSizeCounter;
    /**
     * Value of responseSizeCounter at the last threshold crossing. It starts at the int default of
     * 0.
     */
    int responseSizeSent;

    public AlertOnFinishInputStream(InputStream in, int id) {
        super(in);
        RLog.logTag('i', TAG, "Alerting input stream created for ID %s", id);
        try {
            alreadyDone = false;
            messageId = id;
            responseSizeCounter = 0; //initialize counter
        } catch (Exception e) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(baos);
            e.printStackTrace(ps);
            RLog.logTag('e', TAG, "Exception on decorating response's Input Stream: %s  stackTrace: %s", e.getMessage(), baos.toString());
        }
        RLog.logTag('i', TAG, "Alerting input stream created for ID %s", id);

    }

    @Override
    public int read() throws IOException {
        // The underlying read runs outside the try, so its IOException propagates to the caller;
        // only the reporting below is guarded.
        int ret = in.read();
        try {
            RLog.logTag('i', TAG, "on decorating response's Input Stream(read)");
            if (ret == -1) {
                sendResponseCompleted();
            } else {
                responseSizeCounter++;
                updateService();
            }
        } catch (Exception e) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(baos);
            e.printStackTrace(ps);
            RLog.logTag('e', TAG, "Exception on decorating response's Input Stream(read): %s stackTrace: %s", e.getMessage(), baos.toString());
        }
        return ret;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {

        int ret = in.read(b, off, len);
        try {
            RLog.logTag('i', TAG, "on decorating response's Input Stream(read(byte[] b, int off, int len))");
            if (ret == -1) {
                sendResponseCompleted();
            } else {

                // A read with len 0 returns 0 and adds nothing, but still calls updateService.
                responseSizeCounter += ret;
                updateService();
            }
        } catch (Exception e) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(baos);
            e.printStackTrace(ps);
            RLog.logTag('e', TAG, "Exception on decorating response's Input Stream(read(byte[] b, int off, int len)): %s stackTrace: %s", e.getMessage(), baos.toString());
        }
        return ret;

    }

    @Override
    public int read(byte[] b) throws IOException {
        // Calls in.read(b) directly rather than super.read(b). FilterInputStream.read(byte[])
        // forwards to the overridden read(b, off, len), so using it would count the same bytes
        // twice.
        int ret = in.read(b);
        try {
            RLog.logTag('i', TAG, "on decorating response's Input Stream(read(byte[] b))");
            if (ret == -1) {
                sendResponseCompleted();
            } else {
                responseSizeCounter += ret;
                updateService();
            }
        } catch (Exception e) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(baos);
            e.printStackTrace(ps);
            RLog.logTag('e', TAG, "Exception on decorating response's Input Stream(read(byte[] b)): %s stackTrace: %s", e.getMessage(), baos.toString());
        }
        return ret;
    }

    @Override
    public void close() throws IOException {
        try {
            RLog.logTag('i', TAG, "on decorating response's Input Stream(close)");
            // Reports completion even if EOF was never reached. In that case the size sent is only
            // the bytes read before close.
            sendResponseCompleted();

        } catch (Exception e) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(baos);
            e.printStackTrace(ps);
            RLog.logTag('e', TAG, "Exception on decorating response's Input Stream(close): %s stackTrace: %s", e.getMessage(), baos.toString());
        }
        // The stream is closed after reporting and outside the try, so a close failure still
        // propagates.
        in.close();

    }

    void sendResponseCompleted() {
        if (!alreadyDone) {
            // The completion time is taken here and sent as the response end.
            long now = System.currentTimeMillis();
            alreadyDone = true;
            RLog.logTag('i', TAG, "Sending response completed");
            IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
            message.setMsgId(messageId);
            message.setResponseEnd(now);
            message.setResponseSize(responseSizeCounter);
            RLog.logTag('i', TAG, "Updating OS finalized reading time: %s", message.asString());
            ProductMonitorServiceAPI.updateNetworkMsg(messageId, message);
        }
    }

    private void updateService() {
        // Example with a threshold of 1000 and reads of 600 bytes: 600-0 is not over 1000, 1200-0
        // is, so an update is sent and responseSizeSent becomes 1200; the next read gives
        // 1800-1200=600, so nothing is sent.
        if (!alreadyDone && (responseSizeCounter - responseSizeSent) > RMSettings.SERVICE_UPDATE_MESSAGE_LENGTH) {
            // Updated before the limit check, so an update rejected by the limit does not fire
            // again on the very next read.
            responseSizeSent = responseSizeCounter;

            if (ReportOutputStream.withinNetworkUpdateLimits(++messageCounter)) {

                long now = System.currentTimeMillis();
                IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
                message.setMsgId(messageId);
                message.setResponseEnd(now);
                message.setResponseSize(responseSizeCounter);
                RLog.logTag('i', TAG, "Updating OS reading time on service: %s", message.asString());
                ProductMonitorServiceAPI.updateNetworkMsg(messageId, message);
            }
        }
    }

}
