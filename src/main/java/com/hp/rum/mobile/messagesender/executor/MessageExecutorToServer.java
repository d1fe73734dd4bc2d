/*
 * Sends queued aggregated messages to a probe URL over HTTP, one gzip-compressed POST per message,
 * and turns each outcome into connection status, retry counting and exceptions. sendMessage drives
 * the loop, while subclasses supply the URL, the request headers and the handling of dynamic
 * configuration in the response. A message leaves the queue only after a 200 response, so on any
 * exception the head of the queue is still there for the next call. The retry counter and the
 * first-message flag live in the MessageSenderContext passed in, and carry across calls.
 */
package com.hp.rum.mobile.messagesender.executor;

import com.hp.rum.mobile.hooks.NetworkHooks;
import com.hp.rum.mobile.messagesender.MessageSenderContext;
import com.hp.rum.mobile.messagesender.SendingErrorException;
import com.hp.rum.mobile.messagesender.SendingRetryException;
import com.hp.rum.mobile.rmactions.AggreagatedMsg;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.utils.RLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Queue;
import java.util.zip.GZIPOutputStream;

public abstract class MessageExecutorToServer implements MessageExecutor {

    protected static final String CONNECT_MODE = "connect";
    protected static final String DATA_MODE = "data";

    protected StatusCollector mStatusCollector;
    /**
     * Reassigned from isConnected(response, conn) after each 200 response, so it reflects the
     * latest probe answer.
     */
    protected boolean isConnected = false;

    public MessageExecutorToServer(StatusCollector statusCollector) {
        mStatusCollector = statusCollector;
    }

    @Override
    public abstract boolean doConnect(MessageSenderContext messageSenderContext);

    protected abstract String getProbeUrl(boolean firstMessageSent);

    protected abstract void populateRequestHeaders(HttpURLConnection conn) throws IOException;

    /**
     * Default only logs. An override receives the total request size as the header string length
     * plus the compressed body size, and the response size in characters.
     */
    protected void reportSelfNetworkAction(String url, long startTime, long resStartTime, long resEndTime,
                                              int reqPayloadSize, int responseSize, HttpURLConnection conn,
                                              boolean bFirstTime) {
        RLog.logTag('d', mLogTag, "NOT reporting self message!");
    }

    protected abstract void handleDynamicConfiguration(String response);

    protected boolean isConnected(String response, HttpURLConnection conn) {
        boolean result = false;
        String stopHeader = conn.getHeaderField("X-HP-CM-STOP");
        // Only a value of 1 means rejected: an absent header or, for example, "0" gives true. A
        // present header must parse as an integer.
        if ( stopHeader != null && Integer.valueOf(stopHeader).intValue() == 1 ) {
            RLog.logTag('d', mLogTag, "Got stop header X-HP-CM-STOP: %s", stopHeader);
            result = false;
        } else {
            result = true;
        }
        return result;
    }


    @Override
    public boolean sendMessage(Queue<AggreagatedMsg> mReadyMessagesQueue,
                               MessageSenderContext messageSenderContext) throws SendingErrorException, SendingRetryException {


        HttpURLConnection conn = null;
        try {

            // The head is only peeked here and removed after a 200, so a failure ends the call
            // with that message still first in the queue.
            while (!mReadyMessagesQueue.isEmpty()) {
                RLog.logTag('i', mLogTag + ".queueSize", "the queue size before is: %s", mReadyMessagesQueue.size());
                AggreagatedMsg aggreagatedMsg = mReadyMessagesQueue.peek();

                final String msg = aggreagatedMsg.serialize();

                messageSenderContext.setSendTimeBaseline(System.currentTimeMillis());

                // The first-message flag chooses the URL. It becomes true after the first attempt,
                // whether it got a 200, a bad code or an IOException.
                String probeUrl = getProbeUrl(messageSenderContext.isFisrtMessageSent());

                final URL url = new URL(probeUrl);
                conn = (HttpURLConnection) url.openConnection();

                populateRequestHeaders(conn);
                // Must follow populateRequestHeaders so that the headers the subclass added are
                // counted.
                int headersSize = NetworkHooks.getHeaderStrings(conn.getRequestProperties()).length();

                RLog.logTag('i', mLogTag, "sending message to %s : %s", probeUrl, msg);

                // Compress using GZIP
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                GZIPOutputStream gos = new GZIPOutputStream(bos);
                gos.write(msg.getBytes("UTF-8"));
                gos.flush();
                gos.finish();

                // Taken after finish(), so the gzip trailer is included in the compressed body
                // size.
                int postSize = bos.size();

                bos.writeTo(conn.getOutputStream());
                bos.close();

                // reqStart is taken after the body is written. getResponseCode() blocks until the
                // status line arrives.
                long reqStart = System.currentTimeMillis();
                if (conn.getResponseCode() == 200) {
                    final long resStart = System.currentTimeMillis();
                    RLog.logTag('i', mLogTag, "response code ok, uri=%s", probeUrl);
                    final boolean firstMessageSent = messageSenderContext.isFisrtMessageSent();
                    // The flag is read before it is set, so the self-report can tell whether this
                    // was the first send (it receives !firstMessageSent).
                    messageSenderContext.setmFirstMessageSent(true);

                    // read the response
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String inputLine;
                    StringBuilder input = new StringBuilder();
                    while ((inputLine = in.readLine()) != null) {
                        input.append(inputLine);
                        input.append("\n");
                    }

                    final long resEnd = System.currentTimeMillis();
                    final String response = input.toString();

                    reportSelfNetworkAction(probeUrl, reqStart, resStart, resEnd, headersSize + postSize,
                            response.length(), conn,
                            !firstMessageSent);

                    RLog.logTag('d', mLogTag, "response message: %s", response);
                    // The message is removed before the stop header is checked, so a rejected
                    // response still counts this message as delivered.
                    mReadyMessagesQueue.remove();
                    RLog.logTag('i', mLogTag + ".remove","message has been removed!!!!!!!!");
					// Any 200 resets the retry budget to the configured maximum.
					messageSenderContext.setmRetries(RMSettings.NUM_RETRIES);
					isConnected = isConnected(response, conn);
					if(!isConnected){
						RUMApplicationSharedPreferences.setConnectionStatus(mStatusCollector.getAppContext(), ConnectionStatus.REJECTED.toString());
						RLog.logTag('d', mLogTag, "Service not connected to probe. ConnectionStatus=%s", ConnectionStatus.REJECTED.toString());
	                    conn.disconnect();
						throw new SendingErrorException();
                    }
					handleDynamicConfiguration(response);
				} else {
                    RLog.logTag('e', mLogTag, "bad response code: %s, response message: %s, uri=%s", conn.getResponseCode(), conn.getResponseMessage(), probeUrl);
                    // A non-200 code is not retried here: the message stays queued and the retry
                    // count is left unchanged.
                    messageSenderContext.setmFirstMessageSent(true);
                    conn.disconnect();
                    throw new SendingErrorException();
				}
                RLog.logTag('i', mLogTag + ".queueSize", "the queue size after is: %s", mReadyMessagesQueue.size());
			}
			return true;
		} catch (IOException e) {
            messageSenderContext.setmFirstMessageSent(true);
            // Each IOException uses up one retry. Example with 3 left: three failing calls leave
            // 2, 1 and 0, and throw retry, retry, then error with status REJECTED.
            messageSenderContext.setmRetries(messageSenderContext.getmRetries() - 1);
            // store the connection status in shared preferences
			if (messageSenderContext.getmRetries() == 0) {
				RUMApplicationSharedPreferences.setConnectionStatus(mStatusCollector.getAppContext(), ConnectionStatus.REJECTED.toString());
				RLog.logTag('d', mLogTag, "Service not connected to probe. ConnectionStatus=Rejected after retries");
			} else {
				RUMApplicationSharedPreferences.setConnectionStatus(mStatusCollector.getAppContext(), ConnectionStatus.CONNECTING.toString());
			}
            RLog.logTagWithException('e', mLogTag, e, "Failed to send message, retries = %s", messageSenderContext.getmRetries());
            // conn stays null if the first URL of this call could not be opened. Otherwise it may
            // belong to the failing message or to an earlier one.
            if (conn != null) {
                conn.disconnect();
			}
            if (messageSenderContext.getmRetries() > 0) {
                throw new SendingRetryException();
			}
            throw new SendingErrorException();
		}
	}
}
