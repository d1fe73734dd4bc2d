/*
 * Builds the probe's endpoint URLs once from a device id and hands them out through a lazily
 * created single instance. Each URL fills RMSettings.CM_URL with an endpoint name and the device
 * id, in that order.
 */
package com.hp.rum.mobile.utils;

import com.hp.rum.mobile.rmservice.RMSettings;

public class ProbeUrlResolver {
	
	private static volatile ProbeUrlResolver instance;
	
	private String connectUrl;
	private String dataUrl;
	private String crashreportUrl;
	private String analysisUrl;
	private String healthReportUrl;

	private ProbeUrlResolver(String deviceId) {
		this.connectUrl = String.format(RMSettings.CM_URL, "connect", deviceId);
		RLog.log('d',"Connect Url: %s", connectUrl);
		this.dataUrl = String.format(RMSettings.CM_URL, "data", deviceId);
		RLog.log('d',"Data Url: %s", dataUrl);
		this.crashreportUrl = String.format(RMSettings.CM_URL, "crashreport", deviceId);
		RLog.log('d',"Crash Report Url: %s", crashreportUrl);
		this.analysisUrl = String.format(RMSettings.CM_URL, "actionsanalysis", deviceId);
		RLog.log('d',"Analysis Url: %s", analysisUrl);
		healthReportUrl = String.format(RMSettings.CM_URL, "devicehealth", deviceId);
		RLog.log('d',"Health report url: %s", healthReportUrl);
	}
	
	/**
	 * Uses double-checked locking on the volatile field. Only the first call's deviceId is used,
	 * and later calls return the same URLs whatever id they pass.
	 */
	public static ProbeUrlResolver getInstance(String deviceId) {
		if (instance == null) {
			synchronized(ProbeUrlResolver.class) {
				if (instance == null) {
					instance = new ProbeUrlResolver(deviceId);
				}
			}
		}
		return instance;
	}

	public String getConnectUrl() {
		return connectUrl;
	}
	
	public String getDataUrl() {
		return dataUrl;
	}
	
	public String getCrashreportUrl() {
		return crashreportUrl;
	}
	
	public String getAnalysisUrl() {
		return analysisUrl;
	}
	
	public String getHealthReportUrl()
	{
		return healthReportUrl;
	}
}
