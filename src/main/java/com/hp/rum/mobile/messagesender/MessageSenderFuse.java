/*
 * Caps how much message text is accepted within each fixed time window. accept adds a message's
 * length to both counters while the current window is below MAX_INTERVAL_BYTES, and rejects it
 * otherwise. The window is reset only inside hasReachedTrafficLimits, through
 * isReachedMaxRateLimit and updateInterval. Callers must therefore keep calling
 * hasReachedTrafficLimits, or accept goes on rejecting after the cap is hit, even once the
 * interval has passed.
 */
package com.hp.rum.mobile.messagesender;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

public class MessageSenderFuse {
	private static final String TAG = RMSettings.LOG_TAG_PREFIX + ".MessageSenderFuse";

	/**
	 * Per-window cap, computed as the interval in seconds times the allowed rate.
	 */
	private static final long MAX_INTERVAL_BYTES =
		RMSettings.MIN_SENDING_INTERVAL * RMSettings.MAX_TRAFFIC_RATE_MESSAGES;

	private long curIntervalStartTime = System.currentTimeMillis();
	private long bytesSentCurInterval = 0;
	private long totalBytesSent = 0;


	public MessageSenderFuse() {
		RLog.logTag('d', TAG, "Max traffic rate: %d bps, Max interval bytes = %d",
			RMSettings.MAX_TRAFFIC_RATE_MESSAGES, MAX_INTERVAL_BYTES);
	}


	public enum MessageAcceptanceStatus {
		ACCEPTED,
		REJECTED_TRAFFIC_RATE_LIMIT_REACHED;

		public boolean isAccepted() {
			return (this == ACCEPTED);
		}
	}


	public MessageAcceptanceStatus accept(String msg) {
		// This counts UTF-16 characters, not encoded bytes, so multi-byte text is under-counted.
		long msgLen = msg.length();
		MessageAcceptanceStatus status;
		// The cap is checked before adding, so the last accepted message can overshoot it. For
		// example, with a cap of 1000, 900 already sent and a 500-character message, the message
		// is accepted and the counter becomes 1400.
		if (bytesSentCurInterval >= MAX_INTERVAL_BYTES) {
			RLog.logTag('d', TAG, "Reached max traffic rate. No further messages " +
				"will be sent for current interval. Sent: %d B", bytesSentCurInterval);

			status = MessageAcceptanceStatus.REJECTED_TRAFFIC_RATE_LIMIT_REACHED;
		} else {
			totalBytesSent += msgLen;
			bytesSentCurInterval += msgLen;
			status = MessageAcceptanceStatus.ACCEPTED;
		}
		return status;
	}


	public boolean hasReachedTrafficLimits() {
		boolean reachedLimits = isReachedMaxRateLimit();

		RLog.logTag('d', TAG, "Total sent: %.2f KB, Sent in current interval: %.2f KB," +
			" Interval: %d sec., Reached traffic rate limit: %b",
		totalBytesSent / 1024.0, bytesSentCurInterval / 1024.0,
			RMSettings.MIN_SENDING_INTERVAL, reachedLimits);

		return reachedLimits;
	}


	private boolean isNewInterval(long curTime) {
		// Converts the interval from seconds to milliseconds. The comparison is strict, so a
		// window ends only after the full interval has elapsed.
		return curTime > curIntervalStartTime + RMSettings.MIN_SENDING_INTERVAL * 1000L;
	}


	private void updateInterval() {
		long curTime = System.currentTimeMillis();
		if (isNewInterval(curTime)) {
			bytesSentCurInterval = 0;
			curIntervalStartTime = curTime;
		}
	}


	private boolean isReachedMaxRateLimit() {
		updateInterval();
		RLog.logTag('d', TAG, "Max interval bytes: %d, sent in current: %d", MAX_INTERVAL_BYTES, bytesSentCurInterval);
		return bytesSentCurInterval >= MAX_INTERVAL_BYTES;
	}
}
