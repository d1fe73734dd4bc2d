/*
 * Static front for the product-specific infrastructure factory: one implementation is chosen from
 * RMSettings.PRODUCT when the class loads, and each static method forwards to it. Callers
 * therefore never name RUMInfraFactory or EUMInfraFactory directly. Whether objects are cached or
 * rebuilt is decided by the chosen implementation.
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
import com.hp.rum.mobile.utils.RLog;

import java.util.List;

public class InfraFactory {

	/**
	 * Stays null if PRODUCT is neither "RUM" nor "EUM", or if loading the class throws, because
	 * the error is only logged; the calls below then have no factory to forward to.
	 */
	private static InfraFactoryInterface factory = null;
	static {
		try {
			// Pick the factory implementation matching the configured product
			if(RMSettings.PRODUCT.equals("RUM")){
				// Loaded by name through reflection, so the class needs a public no-argument
				// constructor and must be present in the build.
				factory = (InfraFactoryInterface) Class.forName("com.hp.rum.mobile.rmservice.RUMInfraFactory").newInstance();
			}
			else if(RMSettings.PRODUCT.equals("EUM")){
				factory = (InfraFactoryInterface) Class.forName("com.hp.rum.mobile.rmservice.EUMInfraFactory").newInstance();
			}
		} catch (Throwable e) {
			RLog.logErrorWithException("error while creating the infrastructure factory", e);
		}
	}

	
	/**
	 * The three health methods differ only in the level character they pass on: 'e', 'd' or 'w'.
	 */
	public static void reportHealthError(Throwable t, Debuggable callingClass, String props, String freeText){
		factory.report('e',t,callingClass,props,freeText);
	}
	public static void reportHealthDebug(Throwable t, Debuggable callingClass, String props, String freeText){
		factory.report('d',t,callingClass,props,freeText);
	}
	public static void reportHealthWarn(Throwable t, Debuggable callingClass, String props, String freeText){
		factory.report('w',t,callingClass,props,freeText);
	}
	
		
	public static StatusCollector getStatusCollector(Context context) {
		return factory.getStatusCollector(context);
	}

	public static MessageExecutor getMessageExecutor(Context context) {
		return factory.getMessageExecutor(context);
	}

	public static CrashReportSender getCrashReportSender(Application application) {
		return factory.getCrashReportSender(application);
	}
	
	public static ApplicationHandler getApplicationHandler(Application application) {
		return factory.getApplicationHandler(application);
	}

	public static HybridAppHandler getHybridHandler(){
		return factory.getHybridHandler();
	}
	public static Handler getMessageHandler(RumServiceUtils rumServiceUtils) {
		return factory.getMessageHandler(rumServiceUtils);
	}
	
	/**
	 * Replaces the handler the factory hands out; in the EUM factory it must be a MessageHandler.
	 */
	public static void setMessageHandler(Handler handler) {
		factory.setMessageHandler(handler);
	}
	
	public static List<RMMsgLifeCycle> getMessageQueues(RumServiceUtils rumServiceUtils) {
		return factory.getMessageQueues(rumServiceUtils);
	}
	
	public static RMCrashMsg newCrashMsg() {
		return factory.newCrashMsg();
	}
	
	public static MonitorServiceAPI getMonitorServiceApi() {
		return factory.getMonitorServiceApi();
	}
}
