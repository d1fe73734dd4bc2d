/*
 * Contract that each product factory fulfils so InfraFactory can forward to it: health reporting
 * with a level character, plus accessors for the status collector, message executor, crash sender,
 * hybrid and application handlers, the message handler and its queues, crash messages and the
 * monitor service API. Whether results are cached is left to each implementation.
 */
package com.hp.rum.mobile.rmservice;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.hp.rum.mobile.crashanalysis.CrashReportSender;
import com.hp.rum.mobile.messagesender.executor.MessageExecutor;
import com.hp.rum.mobile.msglifecycle.RMMsgLifeCycle;
import com.hp.rum.mobile.rmactions.Debuggable;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.statuscollector.StatusCollector;

import java.util.List;

public interface InfraFactoryInterface {

	void report(char level, Throwable t, Debuggable callingClass,
			String props, String freeText);

	StatusCollector getStatusCollector(Context context);

	MessageExecutor getMessageExecutor(Context context);

	CrashReportSender getCrashReportSender(Application application);

	HybridAppHandler getHybridHandler();
	
	ApplicationHandler getApplicationHandler(Application application);
	
	Handler getMessageHandler(RumServiceUtils rumServiceUtils);
	
	void setMessageHandler(Handler handler);
	
	List<RMMsgLifeCycle> getMessageQueues(RumServiceUtils rumServiceUtils);
	
	RMCrashMsg newCrashMsg();
	
	MonitorServiceAPI getMonitorServiceApi();
}
