/*
 * Supplies the EUM variant of the monitoring infrastructure, which InfraFactory creates by
 * reflection and forwards every call to. The status collector, crash sender, message handler and
 * monitor API live in static fields and are built lazily on first request, so arguments passed
 * after an object exists are ignored. Executors and application handlers are created anew on each
 * call. Health reports go straight to HealthReporter.
 */
package com.hp.rum.mobile.rmservice;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.hp.rum.mobile.crashanalysis.CrashReportSender;
import com.hp.rum.mobile.crashanalysis.EumMobileCrashReportSender;
import com.hp.rum.mobile.hooks.HybridHandler;
import com.hp.rum.mobile.messagesender.MessageHandler;
import com.hp.rum.mobile.messagesender.executor.AnalysisMessageSenderToFile;
import com.hp.rum.mobile.messagesender.executor.EumMobileMessageExecuterToServer;
import com.hp.rum.mobile.messagesender.executor.EummMessageExecutorToFile;
import com.hp.rum.mobile.messagesender.executor.MessageExecutor;
import com.hp.rum.mobile.msglifecycle.RMMsgLifeCycle;
import com.hp.rum.mobile.rmactions.Debuggable;
import com.hp.rum.mobile.rmactions.EumCrashMsg;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.rmapplication.EummApplicationHandler;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.statuscollector.StatusCollectorEumMobile;
import com.hp.rum.mobile.utils.health.HealthReporter;

import java.util.List;

public class EUMInfraFactory implements InfraFactoryInterface {
	
	/**
	 * Shared by all instances of this class; each of these fields is filled on first use by its
	 * getter and then reused.
	 */
	private static EumMobileCrashReportSender crashSender = null;
	private static StatusCollectorEumMobile statusCollector = null;
	private static MonitorServiceAPI monitorServiceAPI = null;
	private static MessageHandler messageHandler = null;
	
	@Override
	public void report(char level, Throwable t, Debuggable callingClass,
			String props, String freeText) {
		HealthReporter.getInstance().report(level, t, callingClass, props, freeText);
	}

	@Override
	public StatusCollector getStatusCollector(Context context) {
		if (statusCollector == null)
			statusCollector = new StatusCollectorEumMobile(context);
		
		return statusCollector;
	}

	@Override
	public MessageExecutor getMessageExecutor(Context context) {
		MessageExecutor result;
		// IS_DATA equal to "DATA" selects writing messages to files under a directory set from the
		// package name; any other value sends them to the server through the shared status
		// collector.
		if(RMSettings.IS_DATA.equals("DATA")){
			result = new EummMessageExecutorToFile(context);
			AnalysisMessageSenderToFile.setExternalDirectory(context.getPackageName());
		}else {
			result = new EumMobileMessageExecuterToServer(getStatusCollector(context));
		}
		return result;
	}

	@Override
	public CrashReportSender getCrashReportSender(Application application) {
		if(null == crashSender){
			crashSender = new EumMobileCrashReportSender(application);
		}
		return crashSender;
	}

	@Override
	public ApplicationHandler getApplicationHandler(Application application) {
		return new EummApplicationHandler(application);
	}

	@Override
	public HybridAppHandler getHybridHandler() {
		return HybridHandler.instance();
	}

	@Override
	public Handler getMessageHandler(RumServiceUtils rumServiceUtils) {
		if (messageHandler == null){
			messageHandler = new MessageHandler(rumServiceUtils);
		}
		return messageHandler;
	}

	@Override
	public void setMessageHandler(Handler handler) {
		// The handler must be a MessageHandler, since it is cast; it replaces the cached one, so
		// getMessageQueues reads its queues from this handler afterwards.
		messageHandler = (MessageHandler)handler;
	}

	@Override
	public List<RMMsgLifeCycle> getMessageQueues(RumServiceUtils rumServiceUtils) {
		// Called only to make sure messageHandler exists; rumServiceUtils matters only when the
		// handler is first created.
		getMessageHandler(rumServiceUtils);
		return messageHandler.getQueues();
	}

	@Override
	public RMCrashMsg newCrashMsg() {
		RMCrashMsg CrashMsg = new EumCrashMsg();
		try {
			// Passing null relies on the cached sender; if none is cached yet, one is built here
			// with a null application. When populating fails, null is returned rather than a
			// partly filled message.
			getCrashReportSender(null).populateCrashFields(CrashMsg);
		} catch (CrashReportSender.CrashMessageGenerationException e) {
			CrashMsg = null;
		}
		return CrashMsg;
	}

	@Override
	public MonitorServiceAPI getMonitorServiceApi() {
		if (monitorServiceAPI == null) {
			monitorServiceAPI = new EumMonitorServiceAPI();
		}
		return monitorServiceAPI;
	}
}
