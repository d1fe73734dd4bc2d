/*
 * Static facade over the single MonitorServiceAPI that InfraFactory supplies during class
 * initialisation. Each static method forwards to that instance, so all callers share its
 * connection, pending-message queue and reporting flag.
 */
package com.hp.rum.mobile.rmservice;

import android.content.Context;

import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.rmactions.RMCrashMsg;

public class ProductMonitorServiceAPI {

	/**
	 * Resolved once when the class is initialised, before any forwarding method can run;
	 * instance() exposes the same object.
	 */
	static private MonitorServiceAPI instance = InfraFactory.getMonitorServiceApi();
	
	static public MonitorServiceAPI instance() {
		return instance;
	}

	static public void bindService(Context activity) {
		instance.bindService(activity);
	}

	static public void unbindService(Context activity) {
		instance.unbindService(activity);
	}
	
	static public void blockReporting() {
		instance.blockReporting();
	}
	
	static public boolean sendWaitingAndShutdown() {
		return instance.sendWaitingAndShutdown();
	}
	
	static public IRMNetworkMsg newNetworkMessage() {
		return instance.newNetworkMessage();
	}
	
	static public void updateNetworkMsg(long msgId,IRMNetworkMsg netMsg) {
	    instance.updateNetworkMsg(msgId, netMsg);
	}
	
	static public boolean isServiceRunning() {
		return instance.isServiceRunning();
	}

	static public boolean sendCrashMessage(RMCrashMsg crashMsg) {
		return instance.sendCrashMessage(crashMsg);
	}

	static public void updateServiceMsg(final long msgId, final IRMMessage msg) {
		instance.updateServiceMsg(msgId, msg);
	}

}
