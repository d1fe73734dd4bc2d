/*
 * Renders one device status snapshot for the mobile product in three forms. getHeaders returns the
 * column names, serialize returns the matching values joined by RMSettings.MESSAGE_DELIMITER, and
 * toDataFormat returns labelled lines for logging. When Build.PRODUCT contains "sdk",
 * getNonEmulator replaces the vendor and model with "Emulator", and in serialize also the OS name
 * and version. An attached additional message extends all three outputs after the fixed fields.
 */
package com.hp.rum.mobile.statuscollector;

import android.os.Build;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

public class DeviceStatusEumMobile extends DeviceStatus {

	private static final String TAG = RMSettings.LOG_TAG_PREFIX + ".DeviceStatusEumMobile";
	private String deviceID;
	private String vendorName;
	private String deviceModel;
	private String osName;
	private String osVersion;
	private String appVersionCode;
	private long sessionStartTime;
	private String appLanguage;
	private String ch;

	public void setDeviceID(String p_deviceID) {
		deviceID = p_deviceID;
	}

	public void setVendorName(String p_vendorName) {
		vendorName = p_vendorName;
	}

	public void setDeviceModel(String p_deviceModel) {
		deviceModel = p_deviceModel;
	}

	public void setOSName(String p_OSName) {
		osName = p_OSName;
	}

	public void setOSVersion(String p_OSVersion) {
		osVersion = p_OSVersion;
	}

	public void setAppVersionCode(String p_appVersionCode) {
		appVersionCode = p_appVersionCode;
	}
	
	public void setSessionStartTime(long sessionStartTime) {
		this.sessionStartTime = sessionStartTime;
	}

	public void setAppLanguage(String appLanguage) {
		this.appLanguage = appLanguage;
	}
	
	public void setCH(String CH) {
		this.ch = CH;
	}

	@Override
	public String getHeaders() {
		String additionalMessageHeaders = "";
		if (additionalMessage != null)
			additionalMessageHeaders = RMSettings.MESSAGE_DELIMITER + additionalMessage.getHeaders();
		// The eighteen names here are in the same order as the values appended in serialize, so a
		// column added or moved in one must change in the other; the extra message's headers
		// follow after one delimiter.
		return "device_id;;vendor_name;;device_model;;os_name;;os_version;;app_key;;app_name;;app_version_name;;app_version_code;;network_type;;carrier;;msg_time;;session_start_time;;resolution;;infuser_ver;;thrown_traf_rate_net;;phone_language;;ch" + additionalMessageHeaders;
	}

	@Override
	public String toDataFormat() {	
		StringBuilder status = new StringBuilder();
		status.append("General Info:\n");
		status.append("- Device ID: ").append(deviceID).append("\n");
		status.append("- Vendor Name: ").append(getNonEmulator(vendorName)).append("\n");
		status.append("- Device Model: ").append(getNonEmulator(deviceModel)).append("\n");
		status.append("- OS Name: ").append(osName).append("\n");
		status.append("- OS Version: ").append(osVersion).append("\n");
		// The key and the infuser version come from RMSettings, not from the appKey and
		// apkInfuserVersion fields set on this object.
		status.append("- Application Key: ").append(RMSettings.GUID).append("\n");
		status.append("- Application Name: ").append(appName).append("\n");
		status.append("- Application Version Name: ").append(appVersion).append("\n");
		status.append("- Application Version Code: ").append(appVersionCode).append("\n");
		status.append("- Network Type: ").append(networkType).append("\n");
		status.append("- Carrier: ").append(carrierName).append("\n");
		// The message time is read when this method runs, so two calls on the same snapshot give
		// different values.
		status.append("- Message Time: ").append(System.currentTimeMillis()).append("\n");
		status.append("- Session Start Time: ").append(sessionStartTime).append("\n");
		status.append("- Resolution: ").append(screenResolution).append("\n");
		status.append("- Infuser Version: ").append(RMSettings.APK_INFUSER_VERSION).append("\n");
		status.append("- phone_language: ").append(appLanguage).append("\n");
		if (additionalMessage != null)
			status.append(additionalMessage.asString());
		status.append("\n");
		return status.toString();
	}

	@Override
	public String serialize() {
		StringBuilder statusLine = new StringBuilder("");
		statusLine.append(deviceID);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(getNonEmulator(vendorName));
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(getNonEmulator(deviceModel));
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(getNonEmulator(osName));
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(getNonEmulator(osVersion));
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(RMSettings.GUID);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(appName);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(appVersion);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(appVersionCode);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(networkType);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(carrierName);
		// The msg_time column is taken when serialize runs, not when the snapshot was built.
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(System.currentTimeMillis());
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(sessionStartTime);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(screenResolution);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(RMSettings.APK_INFUSER_VERSION);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(thrownNetsDueToTrafficRate);
		// Clearing the count after appending makes each drop appear once: a second serialize on
		// the same object writes 0 in this column.
		thrownNetsDueToTrafficRate=0;
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(appLanguage);
		statusLine.append(RMSettings.MESSAGE_DELIMITER).append(ch);
		// The extra message's values go last, matching where getHeaders places its headers.
		if (additionalMessage != null)
			statusLine.append(RMSettings.MESSAGE_DELIMITER).append(additionalMessage.getValues());
		return statusLine.toString();
	}
	/**
	 * In case product is emulator
	 */
	protected String getNonEmulator(String key)
	{
		// Logs the product name on every call, which happens four times per serialize and twice
		// per toDataFormat.
		RLog.logTag('d', TAG,"Product = %s", Build.PRODUCT);
		
		// Any product name containing "sdk" counts as an emulator, so "sdk_phone" yields
		// "Emulator" whatever key is passed; otherwise key is returned unchanged, including null.
		if(Build.PRODUCT.contains("sdk"))
		{
			return "Emulator";
		}
		else return key;
	}
}
