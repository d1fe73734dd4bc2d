/*
 * Stores and reads the agent's runtime state in Android shared preferences, split across three
 * named stores: a service store (session id, connection status, key, block-until time, app
 * language), an application store (activity count, pause time, pending-data and background flags,
 * timeline, coloring, probability and health-report settings), and a separate API store read only
 * for its enabled flag. Every setter opens an editor, writes one value and commits it
 * synchronously, logging a warning when the commit returns false. Getters fall back to fixed
 * defaults, and several of them return null or an UNINITIALIZED index so callers can tell a value
 * that was never written from one that was stored.
 */
package com.hp.rum.mobile.rmapplication;

import android.content.Context;
import android.content.SharedPreferences;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.EnumUtil;
import com.hp.rum.mobile.utils.FeatureStatus;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

//access to app shared preferences
public class RUMApplicationSharedPreferences {

	/**
	 * Preference file names; each accessor picks exactly one, so a key written through one store
	 * is not visible through another.
	 */
	private static final String HP_RUM_SERVICE_PREFERENCES_NAME = "HPRumServicePreferences";
	private static final String HP_RUM_APPLICATION_PREFERENCES_NAME = "HPRumApplicationPreferences";
	private static final String HP_RUM_API_PREFERENCES_NAME = "HPUserMonitoring";
	
	/**
	 * Keys inside the stores; some accessors further down use literal key strings instead of these
	 * constants.
	 */
	private static final String HP_RUM_RUNNING_ACTIVITIES= "RunningActivitiesCount";
	private static final String HP_RUM_LAST_PAUSED_TIME= "LastPausedTime";
	private static final String HP_RUM_PENDING_DATA_EXISTS= "PendingDataExists";
	private static final String HP_RUM_BACKGROUND_MSG_SENT= "BackgroundMsgSent";
	private static final String HP_RUM_SESSION_ID = "SessionId";
	private static final String HP_RUM_CONNECTION_STATUS = "ConnectionStatus";
	private static final String HP_RUM_KEY = "Key";
	private static final String HP_RUM_BLOCK_UNTIL = "BlockUntil";
	private static final String HP_RUM_API_PREFERENCES_ENABLED = "enabled";
	private static final String HP_RUM_APP_LANGUAGE = "AppLanguage";
	private static final String HP_RUM_ACTION_ANALYSIS_PROBABILITY = "ActionAnalysisProbability";
	
	
	/**
	 * Multi-process mode makes Android reload the file on each getSharedPreferences call when
	 * another process has changed it, which lets this state be shared across the app's processes.
	 */
	private static final int MODE = Context.MODE_MULTI_PROCESS;

	/**
	 * Writes both values with two separate commits on one editor, so they are not stored as a
	 * single unit. The non-short-circuit &= makes the second commit run even when the first fails,
	 * and a failure in either produces the one warning.
	 */
	public static void setRunningActivitiesCountAndLastPaused(Context ctx,
			int runningAvtivitiesCount, long pausedTime) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(
				HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putInt(HP_RUM_RUNNING_ACTIVITIES,
				runningAvtivitiesCount).commit();
		res &= editor.putLong(HP_RUM_LAST_PAUSED_TIME, pausedTime).commit();
		if (!res) {
			RLog.log('w', "Commit failed for setRunningActivitiesCountAndLastPaused" );
		}
	}

	public static void setRunningActivitiesCount(Context ctx,
			int runningAvtivitiesCount) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(
				HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putInt(HP_RUM_RUNNING_ACTIVITIES,
				runningAvtivitiesCount).commit();
		if (!res) {
			RLog.log('w', "Commit failed for setRunningActivitiesCount" );
		}		
	}

	/**
	 * Returns 0 when the count was never stored.
	 */
	public static int getRunningActivitiesCount(Context ctx) {
		return ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME,
				MODE).getInt(HP_RUM_RUNNING_ACTIVITIES, 0);
	}

	private static void setLastPausedTime(Context ctx, long lastPausedTime) {
		SharedPreferences.Editor editor= ctx.getSharedPreferences(
				HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putLong(HP_RUM_LAST_PAUSED_TIME, lastPausedTime).commit();
		if (!res) {
			RLog.log('w', "Commit failed for setLastPausedTime" );
		}				
	}
	
	/**
	 * Records the wall-clock time in milliseconds from System.currentTimeMillis().
	 */
	public static void setLastPausedTimeToNow(Context ctx)
	{
		setLastPausedTime(ctx, System.currentTimeMillis());
	}
	
	/**
	 * Stores 0, the same value getLastPausedTime returns for a missing key, so a reset and a
	 * never-written entry read back alike.
	 */
	public static void setLastPausedTimeToEpoch(Context ctx)
	{
		setLastPausedTime(ctx, 0);
	}
	
	public static long getLastPausedTime(Context ctx) {
		return ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME,
				MODE).getLong(HP_RUM_LAST_PAUSED_TIME, 0);
	}

	/**
	 * Defaults to false when the flag was never written.
	 */
	public static boolean isPendingDataExists(Context ctx) {
		boolean pendingDataExists = ctx.getSharedPreferences(
				HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).getBoolean(
				HP_RUM_PENDING_DATA_EXISTS, false);
		return pendingDataExists;
	}

	public static void setPendingDataExists(Context ctx, boolean pendingDataExists) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putBoolean(HP_RUM_PENDING_DATA_EXISTS, pendingDataExists).commit();
		if (!res) {
			RLog.log('w', "Commit failed for setPendingDataExists" );
		}						
	}

	/**
	 * Unlike the other flags, this one defaults to true, so a fresh install reads as if the
	 * background message was already sent.
	 */
	public static boolean isBackgroundMsgSent(Context ctx) {
		boolean isBackgroundMsgSent = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).getBoolean(HP_RUM_BACKGROUND_MSG_SENT, true);
		RLog.log('d', "checking background: %s", (Boolean)isBackgroundMsgSent );
		return isBackgroundMsgSent;
	}

	public static void setBackgroundMsgSent(Context ctx, boolean backgroundMsgSent) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putBoolean(HP_RUM_BACKGROUND_MSG_SENT, backgroundMsgSent).commit();	
		if (!res) {
			RLog.log('w', "Commit failed for setBackgroundMsgSent" );
		}				
		RLog.log('d', "setBackgroundMsgSent--> %s ", (Boolean)backgroundMsgSent );
	}
	
	public static void setSessionId(Context ctx, String sessionID) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putString(HP_RUM_SESSION_ID, sessionID).commit();	
		if (!res) {
			RLog.log('w', "Commit failed for setSessionId" );
		}				
	}

	/**
	 * Reads an empty string when the key is absent and turns anything that
	 * SystemHelpers.isValidString rejects into null, so callers test for null rather than for an
	 * empty id.
	 */
	public static String getSessionId(Context ctx) {		
		String sessionID = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).getString(HP_RUM_SESSION_ID, "");
		if (!SystemHelpers.isValidString(sessionID)) {
			sessionID = null;
		}		
		return sessionID;
	}
	
	/**
	 * Follows the same rule as getSessionId: a missing value or one rejected by
	 * SystemHelpers.isValidString comes back as null.
	 */
	public static String getConnectionStatus(Context ctx) {	
		String status = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).getString(HP_RUM_CONNECTION_STATUS, "");
		boolean res = SystemHelpers.isValidString(status);
		if (!res) {
			status = null;
		}		
		return status;
	}

	public static void setConnectionStatus(Context ctx, String status) {
		boolean res = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).edit().putString(HP_RUM_CONNECTION_STATUS, status).commit();
		if (!res) {
			RLog.log('w', "Commit failed for status = %s !", status );
		}				
	}

	/**
	 * Returns a fixed default string when no key has been stored.
	 */
	public static String getKey(Context ctx) {
		String key = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).getString(HP_RUM_KEY, "7");
		return key;
	}

	public static void setKey(Context ctx, String key) {
		boolean res = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).edit().putString(HP_RUM_KEY, key).commit();
		if (!res) {
			RLog.log('w', "Commit failed for key = %s !", key );
		}				
	}
	
	/**
	 * Returns 0 when never set.
	 */
	public static long getBlockUntil(Context ctx) {
		long res = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).getLong(HP_RUM_BLOCK_UNTIL, 0);
		return res;
	}

	public static void setBlockUntil(Context ctx, long blockUntil) {
		boolean res = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).edit().putLong(HP_RUM_BLOCK_UNTIL, blockUntil).commit();
		if (!res) {
			RLog.log('w', "Commit failed for block until = %s !", blockUntil );
		}				
	}
	/**
	 * Returns a nullable Boolean with three outcomes: null when the API store has no "enabled"
	 * entry at all, otherwise the stored value. The true fallback in getBoolean is never used,
	 * because contains has already been checked.
	 */
	public static Boolean getServiceEnabledByAPI(Context ctx){
		SharedPreferences sharedPrefs = ctx.getSharedPreferences(HP_RUM_API_PREFERENCES_NAME,MODE);
		if (sharedPrefs.contains(HP_RUM_API_PREFERENCES_ENABLED)) {
			return sharedPrefs.getBoolean(HP_RUM_API_PREFERENCES_ENABLED,true);
		}else {
			return null;
		}
		
	}
	/**
	 * Registers the listener on the API store only. Android's SharedPreferences keeps listeners
	 * through weak references, so the caller must hold its own reference or the callbacks can
	 * stop.
	 */
	public static void registerAPIListener(Context ctx,SharedPreferences.OnSharedPreferenceChangeListener listener){
		SharedPreferences sharedPrefs = ctx.getSharedPreferences(HP_RUM_API_PREFERENCES_NAME,MODE);
		sharedPrefs.registerOnSharedPreferenceChangeListener(listener);
	}	
	
	public static void setAppLanguage(Context ctx, String appLanguage) {
		boolean res = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).edit().putString(HP_RUM_APP_LANGUAGE, appLanguage).commit();
		if (!res) {
			RLog.log('w', "Commit failed for AppLanguage = %s !", appLanguage );
		}				
	}

	/**
	 * Returns an empty string, not null, when the language was never stored.
	 */
	public static String getAppLanguage(Context ctx) {
		String res = ctx.getSharedPreferences(HP_RUM_SERVICE_PREFERENCES_NAME,MODE).getString(HP_RUM_APP_LANGUAGE, "");
		return res;
	}

	/**
	 * The flag is kept under a literal key and defaults to false.
	 */
	public static boolean getSaveTimelineToFile(Context ctx) {
		boolean bSave = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).getBoolean("SAVE_TIMELINE_TO_FILE", false);
		return bSave;
	}
	
	public static void setSaveTimelineToFile(Context ctx, boolean bSaveToFile)
	{	
		SharedPreferences.Editor editor = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putBoolean("SAVE_TIMELINE_TO_FILE", bSaveToFile).commit();
		if (!res) {
			RLog.log('w', "Commit failed for SAVE_TIMELINE_TO_FILE" );
		}				
		RLog.log('d', "SAVE_TIMELINE_TO_FILE--> %s ", (Boolean)bSaveToFile );
	}
	
	
	/**
	 * Returns null when the probability was never stored and the stored int otherwise; the 0
	 * fallback is never reached because contains has already been checked.
	 */
	public static Integer getActionAnalysisProbability(Context ctx) {
		SharedPreferences sharedPrefs = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME,MODE);
		if (!sharedPrefs.contains("HP_RUM_ACTION_ANALYSIS_PROBABILITY")) {
			return null;
		}else {
			return Integer.valueOf(sharedPrefs.getInt("HP_RUM_ACTION_ANALYSIS_PROBABILITY", 0));
		}
	}
	
	/**
	 * Returns ColoringType.None when nothing is stored. Otherwise it looks up the stored name
	 * through EnumUtil.lookup, so the stored string must match a constant name as written by
	 * setNetworkColoringType.
	 */
	public static RMSettings.ColoringType getNetworkColoringType(Context ctx) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		SharedPreferences sharedPrefs = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE);
		if (!sharedPrefs.contains("NETWORK_COLORING_TYPE")) {
			RLog.log('d',"Coloring type not defined in shared preferences");
		      return RMSettings.ColoringType.None;
		}
		String coloringType =sharedPrefs.getString("NETWORK_COLORING_TYPE", "None");
		RLog.log('d',"Coloring type is : %s", coloringType);
		return EnumUtil.lookup(RMSettings.ColoringType.class, coloringType);
	}
	
	/**
	 * Stores the enum's toString() form so getNetworkColoringType can look it up by name; a null
	 * coloringType throws a NullPointerException at toString().
	 */
	public static void setNetworkColoringType(Context ctx, RMSettings.ColoringType coloringType)
	{	
		SharedPreferences.Editor editor = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putString("NETWORK_COLORING_TYPE", coloringType.toString()).commit();
		if(!res)
		{
			RLog.log('w', "Commit filaed for %s", "NETWORK_COLORING_TYPE");
		}
		RLog.log('d', "Saved coloring settings : %s to shared preferances", coloringType.toString());
	}
	
	public static void setActionAnalysisProbability(Context ctx, int actionAnalysisProbability) {		
		SharedPreferences.Editor editor = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putInt("HP_RUM_ACTION_ANALYSIS_PROBABILITY", actionAnalysisProbability).commit();
		if (!res) {
			RLog.log('w', "Commit failed for HP_RUM_ACTION_ANALYSIS_PROBABILITY" );
		}				
		RLog.log('d', "HP_RUM_ACTION_ANALYSIS_PROBABILITY--> %s ", (Integer)actionAnalysisProbability );
	}
	
	/**
	 * Stores the status as a plain int, which getHealthReportStatus compares with FeatureStatus
	 * index values.
	 */
	public static void setHealthReportStatus(Context ctx, int enableHealthReport) {		
		SharedPreferences.Editor editor = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME, MODE).edit();
		boolean res = editor.putInt("HP_RUM_HEALTH_REPORT_ENABLED", enableHealthReport).commit();
		if (!res) {
			RLog.log('w', "Commit failed for HP_RUM_HEALTH_REPORT_ENABLED" );
		}				
		RLog.log('d', "HP_RUM_HEALTH_REPORT_ENABLED--> %s ", enableHealthReport );
	}
	
	/**
	 * When the key is missing this returns FeatureStatus.UNINITIALIZED's index, so "never
	 * configured" can be told apart from any status index that was explicitly stored.
	 */
	public static int getHealthReportStatus(Context ctx) {
		SharedPreferences sharedPrefs = ctx.getSharedPreferences(HP_RUM_APPLICATION_PREFERENCES_NAME,MODE);
		if (!sharedPrefs.contains("HP_RUM_HEALTH_REPORT_ENABLED")) {
			return FeatureStatus.UNINITIALIZED.getIndex();
		}else {
			return sharedPrefs.getInt("HP_RUM_HEALTH_REPORT_ENABLED", FeatureStatus.UNINITIALIZED.getIndex());
		}		
	}
}
