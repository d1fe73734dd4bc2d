/*
 * Specializes the collector for the mobile product. It adds hardware, OS and device-identifier
 * facts, stamps a session start time, and lists requested runtime permissions that the app has not
 * been granted. toDeviceStatus copies the collected state into a new DeviceStatusEumMobile, adds
 * the app language and a value derived from the stored key, and clears the dropped-network
 * counter, so each snapshot carries only the drops since the previous one. Launch and reopen
 * events move the session start to the time passed in.
 */
package com.hp.rum.mobile.statuscollector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.hp.rum.mobile.messagesender.formatter.MessageFormatter;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.permissions.PermissionChecker;

public class StatusCollectorEumMobile extends StatusCollector {

	/**
	 * collectSessionProps fills these fields while the superclass constructor runs. They have no
	 * initializers, because an initializer would run after that call and overwrite the collected
	 * values.
	 */
	private String deviceID;
	private String vendorName;
	private String deviceModel;
	private String osName;
	private String osVersion;
	private String unAuthorizedPermissions;

	public StatusCollectorEumMobile(Context applicationContext) {
		super(applicationContext);
		// This runs after the superclass constructor, so the start time is the moment of
		// construction until handleLaunch or handleReopen replaces it.
		sessionStartTime = System.currentTimeMillis();
		// Permissions are checked once, so a grant or revoke made later is not reflected.
		unAuthorizedPermissions = collectUnAuthorizedPermissions();
	}

	private String collectUnAuthorizedPermissions() {
		String unAuthorizedPermissions = "";
		// Runtime permissions exist only on API 23 and above
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			String[] requestedPermissions = SystemHelpers.getAppRequestedPermissions(appContext);
			if (requestedPermissions != null) {
				StringBuilder reqPermissions = new StringBuilder();
				StringBuilder unauthPermissions = new StringBuilder();
				for (String reqPermission : requestedPermissions) {
					if (PermissionChecker.checkSelfPermission(appContext, reqPermission) != PackageManager.PERMISSION_GRANTED) {
						// Denied permissions are joined with a trailing "|", while every requested
						// permission goes into the log text with its state.
						unauthPermissions.append(reqPermission).append("|");
						reqPermissions.append(reqPermission).append("=false, ");
					} else {
						reqPermissions.append(reqPermission).append("=true, ");
					}
				}
				RLog.log('i', "Requested Permissions: %s", reqPermissions.toString());
				if (unauthPermissions.length() > 0) {
					// Drops the final "|": denials A and B give "A|B|", then "A|B". With no
					// denials, below API 23, or a null requested list, the result stays empty.
					unAuthorizedPermissions = unauthPermissions.substring(0, unauthPermissions.length() - 1);
				}
			}
		}
		return unAuthorizedPermissions;
	}

	@Override
	protected void collectSessionProps(Context applicationContext) {
		// Called from the superclass constructor; it sets the device fields, then lets the
		// superclass gather app, network and screen data.
		deviceID = getDeviceID(applicationContext);
		vendorName = Build.MANUFACTURER;
		deviceModel = Build.MODEL;
		osName = "Android";
		osVersion = Build.VERSION.RELEASE;
		super.collectSessionProps(applicationContext);
	}

    @Override
    public void handleReopen(Context applicationContext, long sessionLaunchTime) {
        super.handleReopen(applicationContext, sessionLaunchTime);
        // The network type is refreshed first, then the session start moves to the given launch
        // time.
        sessionStartTime = sessionLaunchTime;
    }

    @Override
    public void handleLaunch(Context applicationContext, long sessionLaunchTime) {
        super.handleLaunch(applicationContext, sessionLaunchTime);
        sessionStartTime = sessionLaunchTime;
    }
	
	@Override
	public DeviceStatus toDeviceStatus() {
		DeviceStatusEumMobile deviceStatus = new DeviceStatusEumMobile();
		
		deviceStatus.setDeviceID(deviceID);
		deviceStatus.setVendorName(vendorName);
		deviceStatus.setDeviceModel(deviceModel);
		deviceStatus.setOSName(osName);
		deviceStatus.setOSVersion(osVersion);
		deviceStatus.setAppKey(RMSettings.GUID);
		deviceStatus.setAppName(mAppName);
		deviceStatus.setAppVersion(appVersion);
		deviceStatus.setAppVersionCode(appVersionCode);
		deviceStatus.setNetworkType(networkType);
		deviceStatus.setCarrierName(carrierName);
		deviceStatus.setSessionStartTime(sessionStartTime);
		deviceStatus.setScreenResolution(screenResolution);
		deviceStatus.setApkInfuserVersion(RMSettings.APK_INFUSER_VERSION);
		deviceStatus.setThrownNetsDueToTrafficRate(thrownNetsDueToTrafficRate);
		// The collector's counter is cleared once copied, so drops counted after this call go into
		// the next snapshot.
		thrownNetsDueToTrafficRate=0;
		deviceStatus.setAppLanguage(getAppLanguage());
		// The ch value is computed from the key held in the app's shared preferences each time a
		// snapshot is built.
		deviceStatus.setCH(MessageFormatter.getCh(RUMApplicationSharedPreferences.getKey(appContext)));
		// The snapshot receives the same message object, not a copy.
		if (additionalMessage != null)
			deviceStatus.setAdditionalMessage(additionalMessage);
		return deviceStatus;
	}

    public String getAppLanguage()
    {
        String language;
		String langFromSharedPreferenecs = RUMApplicationSharedPreferences.getAppLanguage(appContext);
        // A non-empty language stored in shared preferences wins; otherwise the language code of
        // the context's current locale, such as "en", is used.
        if(!langFromSharedPreferenecs.isEmpty())
        {
            language = langFromSharedPreferenecs;
        }
        else
        {
            language = appContext.getResources().getConfiguration().locale.getLanguage();
        }
        return language;
    }
	
	public String getDeviceId() {
		return deviceID;
	}
	
	public String getVendorName() {
		return vendorName;
	}
	
	public String getDeviceModel() {
		return deviceModel;
	}
	
	public String getOsName() {
		return osName;
	}
	
	public String getOsVersion() {
		return osVersion;
	}

	public String getUnAuthorizedPermissions() {
		return unAuthorizedPermissions;
	}
}
