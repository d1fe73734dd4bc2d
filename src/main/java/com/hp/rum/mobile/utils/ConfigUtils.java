/*
 * Static helpers for debug and tracing settings: working out the deep-analysis percentage from
 * RMSettings and shared preferences, finding the external files directory for tracing output,
 * writing JSON there, building a filtered stack trace and reloading resources after a locale
 * change. externalDirectory is shared static state set once by getFilePathFromApplicationContext;
 * writeJsonToFile only writes after that call has succeeded.
 */
package com.hp.rum.mobile.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.hp.rum.mobile.compatibility.CompatibleJsonArray;
import com.hp.rum.mobile.compatibility.CompatibleJsonObject;
import com.hp.rum.mobile.compatibility.CompatibleJsonPrimitive;
import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.ResourceCache;
import com.hp.rum.mobile.utils.debug.ApplicationUtils;

import java.io.File;
import java.util.Locale;

public class ConfigUtils {
	
	private static File externalDirectory = null;
	
	/**
	 * getJsonStackTrace drops frames from any class whose name starts with one of these entries.
	 */
	private final static String[] FILTERED_CLASSES = {
			"dalvik.system.VMStack",
			"com.hp.rum.mobile.utils.SystemHelpers",
			"com.hp.rum.mobile.useractions.dataobjects.tracking.UserActionTracking",
			"com.hp.rum.mobile.useractions.dataobjects.UserAction"
	};
	
	public static boolean isDebug(){
    	return RMSettings.IS_H_DEBUG;
    }


	/**
	 * Returns 0 if deep analysis is disallowed or there is no application. With no stored value,
	 * it returns the current setting. A stored non-zero value with a setting present returns the
	 * setting. Otherwise the stored value is returned and copied into the setting, e.g. stored 0
	 * gives 0, and stored 40 with a null setting gives 40.
	 */
	public static int deepAnalysisFactor() {
		int retVal = 0;
		if(RMSettings.ALLOW_DEEP_ACTION_ANALYSIS && RUMApplicationHook.getApp() != null) {
			Integer prob = RUMApplicationSharedPreferences.getActionAnalysisProbability(RUMApplicationHook.getApp());
			/*
			* 'prob' is the action analysis probability stored in shared preferences.
			* For a side loaded app signed for debug, the probability is set to 100 and stored.
			* */
			if(prob == null || prob != null && (prob.intValue() > 0)) {

				// A side-loaded app signed for debug is forced to 100 percent and that value is
				// stored, but only when the stored value is null or positive.
				if(RMSettings.ALWAYS_REPORT_THREADS) {
					if(ApplicationUtils.isAppSideLoaded(RUMApplicationHook.getApp().getApplicationContext())) {
						if(ApplicationUtils.isSignedDebugByAppPulseM(RUMApplicationHook.getApp().getApplicationContext())) {
							RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT = 100;
							RLog.log('i',"Action Analysis probability set by server to be " + RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT + " percent");
							RUMApplicationSharedPreferences.setActionAnalysisProbability(RUMApplicationHook.getApp().getApplicationContext(), RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT);
						}
					}
				}
			}
			// prob still holds the value read before the override, so with nothing stored the 100
			// just set is returned through the setting.
			if(prob == null) {
				//no stored value yet - use the current setting if there is one
				if(RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT != null) {
					retVal = RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT;
				}
			} else {
				if(prob.intValue() != 0 && RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT != null) {
					retVal = RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT;
				} else {
					RLog.log('d', "deepAnalysisFactor, got value from shared preferences: " + prob);
					RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT = prob;
					retVal = prob;
				}
			}
		}

		return retVal;
	}

    /**
     * True once any percentage is set, including 0.
     */
    public static boolean deepAnalysisEnabled() {
        return RMSettings.ALLOW_DEEP_ACTION_ANALYSIS && RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT != null;
    }
    
    
	/**
	 * Despite the name it returns nothing; it sets externalDirectory at most once and needs the
	 * write permission and a "mounted" storage state.
	 */
	public static void getFilePathFromApplicationContext(Context applicationContext){
		if(SystemHelpers.isDebug()){
			if(externalDirectory == null){
				if (applicationContext.getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, applicationContext.getPackageName()) == PackageManager.PERMISSION_GRANTED){
					if( Environment.getExternalStorageState().equals("mounted")){
						externalDirectory = applicationContext.getApplicationContext().getExternalFilesDir(null);					
						if(!externalDirectory.exists()){
							externalDirectory.mkdirs();
						}
						
						RLog.log('i', "External directory defined in system helpers: "+externalDirectory.getAbsolutePath());
					}else{
						RLog.log('e', "External directory in system helpers not defined - external memory status is not available.");
					}
				}else{
					RLog.log('e', "Permission to write data to external memory file not granted");
				}
			}
		}
		
	}
	
	/**
	 * Prefix matching also filters inner classes, e.g. "com.hp.rum.mobile.utils.SystemHelpers$1".
	 */
	public static boolean filterClass(String className){
		boolean result = false;
		for(String filteredClass : FILTERED_CLASSES){
			if(className.startsWith(filteredClass)){
				result = true;
				break;
			}
		}
		return result;
	}

    public static void updateLocale(Locale appLocale){
        // The language is saved before the reload thread starts, and the caller does not wait for
        // the reload to finish.
        RUMApplicationSharedPreferences.setAppLanguage(RUMApplicationHook.getApp(), appLocale.getLanguage());
        Thread t = new Thread() {
            public void run() {
                ResourceCache.getInstance().reload();
            }
        };
        t.start();

    }
	
	public static void writeJsonToFile(final CompatibleJsonObject objectToPrint, String fileName){
		// Without a resolved directory, only a debug log line is written.
		if(SystemHelpers.isDebug() && externalDirectory != null){

			File file = new File(externalDirectory, fileName);
			
		 	RLog.log('d', "going to write on : %s", file.getAbsolutePath());
			
		 	objectToPrint.writeJsonToFile(file);
		}else{
			RLog.log('d',"the tracking file path is empty or null - not going to write tracking information");
		}
			
	}

	public static CompatibleJsonArray getJsonStackTrace(){
		CompatibleJsonArray elements = new CompatibleJsonArray();
		if(RMSettings.ENABLE_TRACING) {
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			for (int i = 0; i < stackTrace.length; i++) {
				String className = stackTrace[i].getClassName();
				if (!filterClass(className)) {
					int lineNumber = stackTrace[i].getLineNumber();
					String methodName = stackTrace[i].getMethodName();
					// Each surviving frame becomes a string such as "com.example.Foo.bar:42".
					elements.add(new CompatibleJsonPrimitive(className + "." + methodName + ":" + lineNumber));
				}
			}
		}else{
			// With tracing off, the array holds this single placeholder instead of frames.
			elements.add(new CompatibleJsonPrimitive("ENABLE_TRACING is false"));
		}
		return elements;
	}

}
