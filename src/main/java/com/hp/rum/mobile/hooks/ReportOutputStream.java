/*
 * Wraps an output stream and reports the data of each write call to the monitoring service as POST
 * data under one message id, then passes the bytes on to the wrapped stream. Each stream counts
 * its write calls and stops reporting once the shared limit is reached, while writing goes on.
 * flush and close only log and delegate.
 */
package com.hp.rum.mobile.hooks;

import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Wraps a real output stream so that the data written to it is reported as post data.
 */
public class ReportOutputStream extends FilterOutputStream {
	private static final String TAG = "HTTP-Events-Aspect.Output-Stream";
	public static final int NETWORK_UPDATE_LIMIT = 100;
	private int messageId;
	/**
	 * Counts write calls on this stream only, across all three write overloads.
	 */
	private int messageCounter = 0;

	/**
	 * @param messageId - the report msg id that is associated with the network connection
	 * @param out output stream
	 */
	public ReportOutputStream(int messageId, OutputStream out) {
		super(out);
		this.messageId = messageId;
		RLog.logTag('e', TAG, "Report Output Stream created for ID %s", messageId);
	}

	@Override
	public void write(int b) throws IOException {
		if (SystemHelpers.isDebug()) {
			RLog.logTag('i', TAG, "in write outputStream 1 %s", Arrays.asList(Thread.currentThread().getStackTrace()));
		}
		// A single byte is reported as its decimal value as text, so 65 becomes "65"; the report
		// is sent before the byte is written.
		updateService("" + b);
		out.write(b);
	}

	@Override
	public void write(byte[] b) throws IOException {
		if (SystemHelpers.isDebug()) {
			RLog.logTag('i', TAG, "in write outputStream 2 %s", Arrays.asList(Thread.currentThread().getStackTrace()));
		}
		// The bytes are decoded with the platform default charset for the report.
		updateService(new String(b));
		out.write(b);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		if (SystemHelpers.isDebug()) {
			RLog.logTag('i', TAG, "in write outputStream 3 %s", Arrays.asList(Thread.currentThread().getStackTrace()));
		}
		updateService(new String(b, off, len));
		out.write(b, off, len);
	}

	@Override
	public void flush() throws IOException {
		RLog.logTag('i', TAG, "in flush outputStream");
		out.flush();
	}

	@Override
	public void close() throws IOException {
		RLog.logTag('i', TAG, "in close outputStream");
		out.close();
	}

	private void updateService(String postData) {
		// Incremented before the check, so calls 1 to 99 are reported and the 100th and later ones
		// are not.
		if (ReportOutputStream.withinNetworkUpdateLimits(++messageCounter)) {
			IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
			message.setMsgId(messageId);
			message.setPostData(postData);
			message.setClientMethod("POST");
			RLog.logTag('i', TAG, "Updating post data reading time on service: %s", message.asString()  );
			ProductMonitorServiceAPI.updateNetworkMsg(messageId, message);
		}
	}

	public static boolean withinNetworkUpdateLimits(int currentCounter) {
		boolean within = true;
		// A counter of 99 is within the limit and 100 is not, which allows at most 99 updates per
		// stream.
		if (currentCounter >= ReportOutputStream.NETWORK_UPDATE_LIMIT) {
			RLog.log('w', "trying to write/read over %s network write messages from the same stream.", ReportOutputStream.NETWORK_UPDATE_LIMIT);
			within = false;
		}
		return within;
	}
}
