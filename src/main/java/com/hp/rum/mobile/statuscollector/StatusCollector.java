/*
 * Gathers application, carrier, network and screen facts in the constructor and keeps them as
 * mutable state, together with counters of messages dropped by traffic-rate limits, which
 * subclasses turn into a DeviceStatus through toDeviceStatus. The constructor calls the
 * overridable collectSessionProps, so a subclass override runs before the subclass's own
 * constructor body. Because the connection can change, handleLaunch, handleReopen and
 * recalcNetworkType rerun only the network detection. Failures are logged, some are also reported
 * through InfraFactory, and the affected fields keep their empty defaults. getStatusCollector
 * obtains instances from InfraFactory.
 */
package com.hp.rum.mobile.statuscollector;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public abstract class StatusCollector {
	/** Default tag for RLog usage */
	public static final String TAG = RMSettings.LOG_TAG_PREFIX + ".StatusCollector";
	
	/**
	 * The empty-string defaults remain whenever the matching lookup fails or is skipped.
	 */
	protected String appVersion = "";
	protected String appVersionCode = "";
	protected String networkType = "";
	protected String readableNetworkType = "";
	protected String carrierName = "";
	protected String mAppName;
	protected String screenResolution = "";
	protected ActivityManager mActivityManager = null;
	
	protected boolean isAppFromStore = false;
	
	protected Context appContext;
	
	/**
	 * Counts of activity and network messages dropped by traffic-rate limits; callers increment
	 * them, and a subclass may read and reset the network count when it builds a status.
	 */
	protected long thrownActsDueToTrafficRate = 0;
	protected long thrownNetsDueToTrafficRate = 0;
	protected long sessionStartTime=0;
	
	protected IRMMessage additionalMessage = null;

	public StatusCollector(Context applicationContext) {
		super();
		
		this.appContext = applicationContext;
		
		// This runs before mActivityManager is assigned, so collectSessionProps and any override
		// must not use it.
		collectSessionProps(applicationContext);
		mActivityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
	}
	
	public static StatusCollector getStatusCollector(Context applicationContext){
		return InfraFactory.getStatusCollector(applicationContext);
	}
	
	public void incDroppedNetMessages(){
		thrownNetsDueToTrafficRate++;
	}
	
	public void incDroppedActMessages(){
		thrownActsDueToTrafficRate++;
	}
	
	public void setThrownActsDueToTrafficRate(long thrownActsDueToTrafficRate) {	
		this.thrownActsDueToTrafficRate=thrownActsDueToTrafficRate;
	}
	
	public void setThrownNetsDueToTrafficRate(long thrownNetsDueToTrafficRate) {
		this.thrownNetsDueToTrafficRate=thrownNetsDueToTrafficRate;
	}
	
	public long getSessionStartTime() {
		return sessionStartTime;
	}
	
	protected void collectSessionProps(Context applicationContext) {
		try {
			String appPackName = applicationContext.getPackageName();
			PackageManager pkgMgr = applicationContext.getPackageManager();
			
			// Collect app info
			ApplicationInfo appInfo = null;
			try {
				appInfo = pkgMgr.getApplicationInfo(appPackName, 0);
			} 
			catch (final PackageManager.NameNotFoundException e) {
				// A missing package leaves appInfo null, which the next step turns into the
				// "(unknown)" label.
				appInfo = null;
			}
			
			mAppName = (String) (appInfo != null ? pkgMgr.getApplicationLabel(appInfo) : "(unknown)");
			// Line breaks are removed so a multi-line label stays on one line in the delimited
			// output.
			mAppName = mAppName.replace("\n", "");
			
			String installerPackageName = pkgMgr.getInstallerPackageName(appPackName);
			// True only when SystemHelpers.isValidString accepts the installer package name, which
			// the package manager may return as null for an app not installed through an
			// installer.
			isAppFromStore =  SystemHelpers.isValidString(installerPackageName);

			// Collect telephony info
			TelephonyManager telephonyManager = (TelephonyManager)applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
			carrierName =  telephonyManager.getNetworkOperatorName(); 
			
			try {
				final PackageInfo pkgInfo = pkgMgr.getPackageInfo(appPackName, 0);
				// If this package lookup fails, both version fields keep their empty defaults and
				// the error is reported.
				appVersion = pkgInfo.versionName;
				appVersionCode = String.valueOf(pkgInfo.versionCode);
				
			} catch (final PackageManager.NameNotFoundException e) {
				RLog.logTag('e', TAG, e.getLocalizedMessage());
				InfraFactory.reportHealthError(e, null, null, "Error while trying to get version code and version name");
			}
			
			calculateNetworkType(applicationContext, appPackName, pkgMgr);
			
			updateScreenResolution(applicationContext);
		}
		catch (Exception ex) {
			// Any other exception stops the remaining steps, so network type and screen resolution
			// may stay empty.
			RLog.logTagWithException('e', TAG, ex, "Cannot collect device info");
			InfraFactory.reportHealthError(ex, null, null, "Error while trying to collect device information");
			
		}	
	}
	
	/**
	 * Maps a TelephonyManager subtype to its generation label: NETWORK_TYPE_LTE gives "4G", and
	 * any code not listed, including NETWORK_TYPE_UNKNOWN, gives "Unknown".
	 */
	public static String networkTypeReadableName(int networkType) {
		switch (networkType){
		case TelephonyManager.NETWORK_TYPE_EHRPD:
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_UMTS:
			return "3G";
			
		case TelephonyManager.NETWORK_TYPE_LTE:
			return "4G";
			
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return "2G";
			
		default:
			return "Unknown";
		}
	}
	
	private void calculateNetworkType(Context applicationContext,
			String appPackName, PackageManager pkgMgr) {
		// Without ACCESS_NETWORK_STATE, or with no active network, both network fields keep their
		// previous values, so on a recalc the last detected network stays reported.
		if (hasPermission(appPackName, pkgMgr, Manifest.permission.ACCESS_NETWORK_STATE))
		{
			ConnectivityManager connectionManager = (ConnectivityManager)applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = connectionManager.getActiveNetworkInfo();

			if (network != null) {
				networkType =  network.getTypeName();
				
				// A null type name is stored as empty, and readableNetworkType is left unchanged.
				if (networkType == null) {
					networkType = "";
					RLog.logTag('i', TAG, "Network type is empty");
				}
				else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
					// For mobile networks, report the subtype and the technology generation it belongs to.
					
					// NETWORK_TYPE_1xRTT		Current network is  1xRTT
					// NETWORK_TYPE_CDMA		Current network is CDMA: Either IS95A or IS95B
					// NETWORK_TYPE_EDGE		Current network is EDGE
					// NETWORK_TYPE_EVDO_0		Current network is EVDO revision 0
					// NETWORK_TYPE_EVDO_A		Current network is EVDO revision A
					// NETWORK_TYPE_EVDO_B		Current network is EVDO revision B
					// NETWORK_TYPE_GPRS		Current network is GPRS
					// NETWORK_TYPE_HSDPA		Current network is HSDPA
					// NETWORK_TYPE_HSPA		Current network is HSPA
					// NETWORK_TYPE_HSUPA		Current network is HSUPA
					// NETWORK_TYPE_UMTS		Current network is UMTS
					// NETWORK_TYPE_UNKNOWN		Current network is unknown

					int subtype = network.getSubtype();
					// For mobile data, networkType holds the subtype number as text rather than a
					// name, while readableNetworkType holds its generation label.
					networkType = String.valueOf(subtype);
					readableNetworkType = networkTypeReadableName(subtype);
					
					RLog.logTag('i', TAG, "Network subtype: %s (%s)", networkType, readableNetworkType);
				}
				else {
					// For other networks, both fields hold the platform's type name.
					readableNetworkType = networkType;
					RLog.logTag('i', TAG, "Network type is " + readableNetworkType); 

				}
				
			} 
			else {
				RLog.logTag('i', TAG, "Cannot retrieve active network");
			}
		} else {
			  RLog.logTag('i', TAG, "No permissions to check network state");
		}
	}
	
	/**
	 * Reads the package name and package manager again from the given context, then reruns only
	 * the network detection.
	 */
	public void recalcNetworkType(Context applicationContext) {
		String appPackName = applicationContext.getPackageName();
		PackageManager pkgMgr = applicationContext.getPackageManager();
		
		calculateNetworkType(applicationContext, appPackName, pkgMgr);
	}
	
	private void updateScreenResolution(Context applicationContext) {
		try {
			WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
			Display d = wm.getDefaultDisplay();

			// getSize needs API level HONEYCOMB_MR2; older devices use the width and height
			// getters. Either way the result has the form "1080x1920".
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
			{
				Point size = new Point();
				d.getSize(size);
				screenResolution = size.x + "x" + size.y;
			}
			else
			{
				screenResolution =  d.getWidth() + "x" + d.getHeight(); 
			}
		} catch (Throwable t) {
			// Catching Throwable keeps any display error inside this method; screenResolution
			// keeps its previous value, which is empty at first.
			RLog.logTagWithException('w', TAG, t, "Failed to retrieve screen resolution");
		}
	}
	
	private boolean hasPermission(String packageName, PackageManager packageManager, String permissionName) {
		if (packageManager.checkPermission(permissionName, packageName) == PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			return false;
		}
	}
	
	public abstract DeviceStatus toDeviceStatus();
	
	/**
	 * Upper-cases only the first character: "samsung" becomes "Samsung", input that already starts
	 * with a capital is returned as is, and null or empty input gives "".
	 */
	protected String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}    
	}	
	
	public int getNumOfrunningApps(){
		
		List<ActivityManager.RunningAppProcessInfo> appprocesses = mActivityManager.getRunningAppProcesses();
		// A null process list counts as zero running apps.
		if (appprocesses != null)
		{
			return appprocesses.size();
		}
		
		return 0;
		
	}
	
	/**
	 * Builds a device identifier as the lowercase hex MD5 digest of the UTF-8 bytes of
	 * Settings.Secure.ANDROID_ID; if either checked exception occurs, it returns an empty string.
	 */
	public static String getDeviceID(Context applicationContext) {

		String android_id = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		// DO not change the hashing functionality
		MessageDigest digester;
		try {
			digester = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			RLog.logTagWithException('e', TAG, e, "Failed");
			return "";
		}
		digester.reset();	// reset digester
		byte[] byteData;
		try {
			byteData = digester.digest(android_id.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			RLog.logTagWithException('e', TAG, e, "Failed");
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < byteData.length; i++) {
			// Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, leaving
			// two zero-padded digits per byte: 0x0A gives 266, "10a", then "0a"; a byte of -1
			// gives 511, "1ff", then "ff". Sixteen digest bytes make 32 characters.
			sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
		}
		return sb.toString();	
	}
	public String getAppVersionCode() {
		return appVersionCode;
	}
	
	public Context getAppContext() {
		return appContext;
	}
	

	public void setAdditionalMessage(IRMMessage p_additionalMessage)
	{
		additionalMessage = p_additionalMessage;
	}
	
	/**
	 * The base class only refreshes the network type and ignores sessionLaunchTime; a subclass may
	 * use it.
	 */
	public void handleReopen(Context applicationContext, long sessionLaunchTime) {
		recalcNetworkType(applicationContext);
	}
	
	public void handleLaunch(Context applicationContext, long sessionLaunchTime) {
		recalcNetworkType(applicationContext);
	}

	public String getAppVersion() {
		return appVersion;
	}
	
	public String getNetworkType() {
		return networkType;
	}
	
	public String getCarrierName() {
		return carrierName;
	}
	/**
	 * The boxed parameter is unboxed into the long field, so passing null throws
	 * NullPointerException.
	 */
	public void setSessionStartTime(Long sessionStartTime) {
		this.sessionStartTime=sessionStartTime;		
	}
	public String getAppName() {
		return mAppName;
	}
}
