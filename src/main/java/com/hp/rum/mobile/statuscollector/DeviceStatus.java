/*
 * Holds one snapshot of application and device attributes, filled through the setters, and
 * declares the three renderings each subclass must supply: a row of column names, a labelled
 * readable text, and a single delimited line of values. Subclasses read the protected fields
 * directly, so each setter only stores its value.
 */
package com.hp.rum.mobile.statuscollector;

import com.hp.rum.mobile.rmactions.IRMMessage;

public abstract class DeviceStatus {
	protected String appKey;
	protected String appName;
	protected String appVersion;
	protected String networkType;
	protected String carrierName;
	protected String screenResolution;
	protected String apkInfuserVersion;
	protected long thrownNetsDueToTrafficRate; 
	
	/**
	 * Optional extra record whose headers and values a subclass appends after its own fixed
	 * fields; when null, nothing is added.
	 */
	protected IRMMessage additionalMessage;

	public void setAppKey(String p_apkKey) {
		appKey = p_apkKey;
	}

	public void setAppName(String p_appName) {
		appName = p_appName;
	}

	public void setAppVersion(String p_appVersion) {
		appVersion = p_appVersion;
	}

	public void setNetworkType(String p_networkType) {
		networkType = p_networkType;
	}

	public void setCarrierName(String p_carrierName) {
		carrierName = p_carrierName;
	}

	public void setScreenResolution(String p_screenResolution) {
		screenResolution = p_screenResolution;
	}

	public void setApkInfuserVersion(String p_apkInfuserVersion) {
		apkInfuserVersion = p_apkInfuserVersion;
	}
	
	public void setThrownNetsDueToTrafficRate(long p_thrownNetsDueToTrafficRate) {
		thrownNetsDueToTrafficRate = p_thrownNetsDueToTrafficRate;
	}
	
	public void setAdditionalMessage(IRMMessage p_additionalMessage)
	{
		additionalMessage = p_additionalMessage;
	}
	
	public abstract String getHeaders();
	
	public abstract String toDataFormat();

	public abstract String serialize();

}
