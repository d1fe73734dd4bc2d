/*
 * Writes the tracking JSON of a user action to a file when both debug and
 * RMSettings.ENABLE_TRACING are on. The file is written on a new background thread, so the caller
 * is not held up by the file I/O. The file name is built from the action's start time and its
 * non-empty name parts, with special characters removed from each part.
 */
package com.hp.rum.mobile.useractions.dataobjects.tracking;

import com.hp.rum.mobile.compatibility.CompatibleJsonObject;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.ConfigUtils;
import com.hp.rum.mobile.utils.SystemHelpers;

public class UserActionFileLogManager {
	
	/**
	 * Starts one new thread per call and returns at once; when trace() is false, no thread starts
	 * and nothing is written.
	 */
	public static void printJsonToFileInThread(final UserActionTracking userActionTracking){
		if(trace()){
			new Thread(new Runnable(){

				@Override
				public void run() {
					printJsonToFile(userActionTracking);
				}
				
			}).start();
		}
	}
	
	private static void printJsonToFile(UserActionTracking userActionTracking){
		CompatibleJsonObject userActionTrackingObj = userActionTracking.getUserActionTracking();
		String fileName = composeFileName(userActionTracking);
		
		// A null tracking object produces no file.
		if (userActionTrackingObj != null)
			ConfigUtils.writeJsonToFile(userActionTrackingObj, fileName);
	}
	
	private static String composeFileName(UserActionTracking userActionTracking)
	{
		// File name structure: <startTime>~<contextName>_<gestureName>_<controlName>_<controlType>.json

		String contextName = userActionTracking.contextName;
		String gestureName = userActionTracking.gestureName;
		String controlName = userActionTracking.controlName;
		String controlType = userActionTracking.controlType;
		
		// If the sanitizer leaves the names unchanged, start 12345 with context "Main", gesture
		// "tap", no control name and type "Button" gives "12345~Main_tap_Button.json". An empty
		// control type leaves a trailing underscore, as in "12345~Main_.json".
		String fileName = Long.toString(userActionTracking.startTime);
		fileName += '~';
		
		if (contextName != null && contextName.length() != 0) fileName += SystemHelpers.removeSpecialCharacters(contextName) + '_';
		if (gestureName != null && gestureName.length() != 0) fileName += SystemHelpers.removeSpecialCharacters(gestureName) + '_';
		if (controlName != null && controlName.length() != 0) fileName += SystemHelpers.removeSpecialCharacters(controlName) + '_';
		if (controlType != null && controlType.length() != 0) fileName += SystemHelpers.removeSpecialCharacters(controlType);
		if (fileName.length() == 0) return "noName.json";
		
		return fileName + ".json";
	}
	
	/**
	 * Shared gate for file output, which needs both a debug build and the tracing setting.
	 */
	public static boolean trace(){
		return SystemHelpers.isDebug() && RMSettings.ENABLE_TRACING;
	}
}
