/*
 * Utility methods shared across the monitoring library: building debug log tags from the call
 * stack, reading fields by reflection, looking up the current process through ActivityManager,
 * reading feature flags from RMSettings, and small string helpers such as a SHA-256 hex digest.
 * Most stack-based helpers check isDebug() first and return a fixed placeholder in release builds.
 * The one piece of mutable state is processName, which setProcessName fills and getProcessName
 * returns. Several methods need RUMApplicationHook.getApp() to already return the application
 * context.
 */
package com.hp.rum.mobile.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RMSettings.ColoringType;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SystemHelpers {
	/**
	 * Package prefix that is removed from class names in debug log tags, keeping the tags short.
	 */
	private final static String classPrefix = "com.hp.rum.mobile.";
	private final static String HP_release_log_tag = "HP_RELEASE_LOG__TAG";
	/**
	 * Holds this placeholder until setProcessName runs; in release builds setProcessName sets it
	 * to an empty string.
	 */
	private static String processName = "NotDefinedYet";

	public static String getLogTag() {
		return getLogTagFromStack(5);
	}
	
	/**
	 * Starts at the object's runtime class and walks up through its superclasses, returning the
	 * first declared field with this name. Any exception, whether the field is missing or access
	 * fails, is logged and the search moves to the superclass. Returns null when no class declares
	 * the field, and also when the field holds null, so callers cannot tell these cases apart.
	 */
	public static Object getReflectedField(Object object, String fieldName) {
		Class<?> clazz = object.getClass();
		while (clazz != null) {
			try {
				Field field = clazz.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field.get(object);
			} catch (Exception e) {
				RLog.log('d', "couldn't get field %s of object %s", fieldName, object.getClass().getName());
				clazz = clazz.getSuperclass();
			}
		}

		return null;
	}

	public static String getLogTagFromStack(int indexInStack) {
		// get the logging method of the caller
		if (isDebug()) {
			// the fixed stack index is not guaranteed to point at the caller
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			// Stack indices count from the top of the array that Thread.getStackTrace returns. For
			// example, frame class com.hp.rum.mobile.rmservice.Foo with method bar gives the tag
			// LOG_TAG_PREFIX + ".rmservice.Foo.bar".
			String className = stackTrace[indexInStack].getClassName().startsWith(classPrefix) ? stackTrace[indexInStack].getClassName().substring(classPrefix.length()) : stackTrace[indexInStack].getClassName();
			return RMSettings.LOG_TAG_PREFIX + "." + className + "." + stackTrace[indexInStack].getMethodName();
		}
		// In release builds the stack is never walked, and every caller gets this one constant
		// tag.
		return HP_release_log_tag;
	}

	public static void printStack() {
		if (!isDebug())
			return;
	}

	public static String getCallingMethod() {
		// Uses the fixed frame index 4, so the result depends on how many frames lie between this
		// method and the intended caller.
		return Thread.currentThread().getStackTrace()[4].toString();
	}

	public static String getStackTraceString() {
		return stackToString(Thread.currentThread().getStackTrace());
	}

	public static String stackToString(StackTraceElement[] stackTrace) {
		if (isDebug()) {
			StringBuilder stringBuilder = new StringBuilder();
			for (StackTraceElement element : stackTrace)
				stringBuilder.append(element.toString() + "\n");
			return stringBuilder.toString();
		} else {
			// In release builds the stack contents are not exposed; only this constant is
			// returned.
			return "HP_RELEASE_MOCK";
		}
	}

	public static String getLogCallingFunctionFullName() {
		if (!isDebug())
			return "";
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// Scans from the outermost frame inward, so the match found is the outermost RLog.log
		// frame. The entry at i + 1 is the frame that called it. Cutting at '(' drops the file and
		// line, so "com.x.A.b(A.java:10)" becomes "com.x.A.b".
		for (int i = stackTrace.length - 1; i >= 0; i--) {
			if (stackTrace[i].toString().contains("com.hp.rum.mobile.utils.RLog.log")) {
				String returnStr = stackTrace[i + 1].toString();
				return returnStr.substring(0, returnStr.indexOf('('));
			}
		}
		return "";
	}

	public static String convertToUTF8(String str) {
		String returnUTF8 = null;
		try {
			// Re-reads the UTF-8 bytes as ISO-8859-1, so each byte becomes one char; "é" (two
			// UTF-8 bytes) comes out as two chars. Returns null if an encoding is unsupported.
			returnUTF8 = new String(str.getBytes("UTF-8"), "ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
		}
		return returnUTF8;
	}

	public static void setProcessName() {
		RLog.log('d', "Setting process name");
		
		// Release builds get an empty name and skip the ActivityManager query entirely.
		if (!isDebug()) {
			processName = "";
			return;
		}
		
		try {
			// With no application yet, returns early and keeps the earlier value, which is
			// "NotDefinedYet" on the first call.
			if (null == RUMApplicationHook.getApp()) {
				return;
			}
			int pid = android.os.Process.myPid();
			ActivityManager mActivityManager = null;
			if (RUMApplicationHook.getApp() != null) {
				mActivityManager = (ActivityManager) RUMApplicationHook.getApp().getSystemService(Context.ACTIVITY_SERVICE);
			} else {
				RLog.log('d', "Process name can't be retrieved yet - getApp() not ready...");
			}
			// Any process entry with this pid overwrites processName. Any exception from the
			// lookup is logged and processName keeps its earlier value.
			for (RunningAppProcessInfo procInfo : mActivityManager.getRunningAppProcesses()) {
				if (procInfo.pid == pid) {
					processName = procInfo.processName;
					RLog.log('d', "Process name is set to : %s", processName);
				}
			}
		} catch (Exception e) {
			Log.e(SystemHelpers.getLogTag(), "Error getting process name", e);
		}
	}

	public static String getProcessName() {
		return processName;
	}

	/**
	 * Returns true when the current process name contains "HPRumService" or "<package>:", which is
	 * the form of a secondary process of the app. Returns false for the main process or when the
	 * pid is not listed. Needs getApp() to be non-null.
	 */
	public static boolean isHPRumServiceProcess() {
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) RUMApplicationHook.getApp().getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo procInfo : mActivityManager.getRunningAppProcesses()) {
			if (procInfo.pid == pid) {
				if (procInfo.processName.contains("HPRumService") || procInfo.processName.contains(RUMApplicationHook.getApp().getPackageName() + ":")) {
					RLog.log('i', "Proccess %s is rum service or an inner service of the app - ignoring call", procInfo.processName);
					return true;
				} else {
					RLog.log('i', "Proccess %s is rum service or an inner service of the app - fowarding call to UserActionManager", procInfo.processName);
					return false;
				}
			}
		}
		return false;
	}

	
	public static boolean isApplicationActive(Context context) {
		RLog.log('i', "Checking if app in foreground");
		ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
		if (procInfos != null)
		{
			String packageName = context.getPackageName();
			RLog.log('d', "Selected package name for check : " + packageName );
		    for (final RunningAppProcessInfo processInfo : procInfos) {
		        // Needs foreground importance and an exact match on the package name, so
		        // "<package>:worker" processes never count as active.
		        if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) 
		        	return true;
		    }
		}
		return false;
	}
	
	
	public static boolean isMainThread(Thread thread) {
		// Treats the thread with id 1 as the main thread; the thread's name and Looper are not
		// checked.
		return thread.getId() == 1l;
	}

	public static StackTraceElement[] getStackTrace() {
		if (!isDebug())
			return null;
		// Returns null in release builds, so callers must handle a null array.
		return Thread.currentThread().getStackTrace();
	}

	public static boolean isValidString(String value) {
		return (value != null && value.length() != 0);
	}

	public static boolean isDebug() {
		return RMSettings.IS_H_DEBUG;
	}

	public static boolean isTraceNetworkColoringEnabled() {
		// When the static setting is on, it wins. Otherwise the coloring type comes from the
		// shared preferences stored for the current app.
		if (RMSettings.IS_TRACE_NETWORK_COLORING_ENABLED) {
			return RMSettings.IS_TRACE_NETWORK_COLORING_ENABLED;
		} else {
			Context context = RUMApplicationHook.getApp();
			ColoringType type = RUMApplicationSharedPreferences.getNetworkColoringType(context);
			return (type == ColoringType.Trace);
		}
	}

	public static boolean enableNetworkLog() {
		// Network logging needs both the debug flag and its own flag.
		return RMSettings.IS_H_DEBUG && RMSettings.ENABLE_NETWORK_LOG;
	}

	public static boolean enableHttpConfigServer() {
		return RMSettings.ENABLE_CONFIGURATION_SERVER;
	}

	public static boolean enableOverrideAcra() {
		return RMSettings.OVERRIDE_ACRA;
	}

	public static String removeSpecialCharacters(String input) {

		if (null != input && input.length() > 0) {
			// Removes colon, backslash, slash, parentheses, space, %, $, ^, &, *, any whitespace,
			// comma, double quote, ? and |. For example, "a b/c(1)?" becomes "abc1". Null or empty
			// input is returned unchanged.
			String regex = ":|\\\\|/|\\)|\\(| |%|\\$|\\^|&|\\*|/|\\s|,|\"|\\?|\\|";

			input = input.replaceAll(regex, "");
		}
		
		return input;

	}
	
	@TargetApi(11)
	public static boolean isActionBarAvailable(Activity activity)
	{
		// Short-circuit evaluation means getActionBar is only called on API 11 and above.
		return ((Build.VERSION.SDK_INT >= 11) && activity.getActionBar() != null);
	}
	
	public static String getToolBarTitle(View toolbar)
	{
		if(toolbar != null)
		{
			try
			{
				// Looks only at the toolbar's exact runtime class, not its superclasses, unlike
				// getReflectedField. A missing field or an access failure prints the stack trace
				// and the method returns null.
				Field titleText = toolbar.getClass().getDeclaredField("mTitleText");
				
				if(titleText != null)
				{
					titleText.setAccessible(true);
					
					try
					{
						Object text = titleText.get(toolbar);
						
						if(text != null)
						{
							return text.toString();
						}
						
					} catch (IllegalAccessException e)
					{
						e.printStackTrace();
					}
				}
			} catch (NoSuchFieldException e1)
			{
				e1.printStackTrace();
			}
		}
		
		return null;
	}
	
	public static String[] getAppRequestedPermissions(Context context)
	{
	    PackageInfo packageInfo = null;
		try
		{
			// requestedPermissions can itself be null when the app declares none. Any failure is
			// logged as a warning and null is returned.
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		    
		    if (packageInfo != null) {
		        return packageInfo.requestedPermissions;
		    }
		} catch (Exception e)
		{
			RLog.logWithException('w', e, "Failed to fetch app permission list");
		}
	    
		return null;
	}
	
	public static String signMessage(String message)
	{
		// This empty string is what callers get when SHA-256 is unavailable.
		String hashed = "";
		
		try {
	        MessageDigest md = MessageDigest.getInstance("SHA-256");
	        // getBytes() uses the platform default charset, so non-ASCII input hashes according to
	        // that charset.
	        md.update(message.getBytes());
	 
	        byte byteData[] = md.digest();
	 
	        //Convert the byte array to hex format
	        StringBuilder sb = new StringBuilder();
	        for (int i = 0; i < byteData.length; i++) {
	        	// Adding 0x100 forces three hex digits and substring(1) keeps the last two. Byte
	        	// 0x0a gives 266, "10a", then "0a"; byte -1 gives 255 + 256 = 511, "1ff", then
	        	// "ff".
	        	sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
	        }
	        
	        hashed = sb.toString();
	    } catch (NoSuchAlgorithmException e) {
	    	RLog.logWithException('e', e, "failed to hash");
	    	InfraFactory.reportHealthError(e, null, null, "Failed to hash message signature");
	    }
		
		return hashed;
	}
}
