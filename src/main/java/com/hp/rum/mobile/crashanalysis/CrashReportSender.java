package com.hp.rum.mobile.crashanalysis;

import com.hp.rum.mobile.rmactions.RMCrashMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends crash reports to the server: fatal ones at once (send), the others in a batch (add, then
 * sendReportedCrashes). A report that fails to go out stays in the batch for the next round.
 */
public abstract class CrashReportSender {

	public static class CrashMessageGenerationException extends Exception {
		public CrashMessageGenerationException(String message) {
			super(message);
		}
	}

	private final List<RMCrashMsg> reportedCrashes = new ArrayList<RMCrashMsg>();

	/** Fills the device, application and time fields of a new crash message. */
	public abstract void populateCrashFields(RMCrashMsg crashMsg) throws CrashMessageGenerationException;

	/** Sends one report; true when the server took it. */
	public abstract boolean send(RMCrashMsg crashMsg);

	public void add(RMCrashMsg crashMsg) {
		synchronized (reportedCrashes) {
			reportedCrashes.add(crashMsg);
		}
	}

	public void sendReportedCrashes() {
		List<RMCrashMsg> batch;
		synchronized (reportedCrashes) {
			batch = new ArrayList<RMCrashMsg>(reportedCrashes);
			reportedCrashes.clear();
		}
		for (RMCrashMsg crashMsg : batch) {
			if (!send(crashMsg))
				add(crashMsg);
		}
	}
}
