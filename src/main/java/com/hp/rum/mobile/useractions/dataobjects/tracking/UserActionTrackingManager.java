/*
 * Process-wide singleton that keeps a bounded history of finished UserActionTracking objects in
 * debug builds. storeUserAction starts a new thread for each call, which appends the tracking,
 * drops the oldest entry once the configured history size is reached, and hands the tracking to
 * UserActionFileLogManager. getUserActionsStoredTrackingData serialises the history, oldest first,
 * into a JSONArray. Both paths synchronise on lockObject because LinkedList is not thread-safe.
 */
package com.hp.rum.mobile.useractions.dataobjects.tracking;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.configuration.ConfigurationManager;
import com.hp.rum.mobile.utils.configuration.beans.RootConfigurationBean;

import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;

public class UserActionTrackingManager {

	
	/**
	 * Created eagerly; the constructor reads the configuration once, and the list stays null in
	 * non-debug builds.
	 */
	private static UserActionTrackingManager instance = new UserActionTrackingManager(); 
	final Object lockObject = new Object();
	
	private LinkedList<UserActionTracking> storedUserActions;
	private RootConfigurationBean logConfiguration;
	
	
	private UserActionTrackingManager(){
		if(SystemHelpers.isDebug()){
			logConfiguration = ConfigurationManager.getConfig();
			storedUserActions = new LinkedList<UserActionTracking>();
		}
	}

    public static UserActionTrackingManager getInstance() {
        return instance;
    }
    
    public void storeUserAction(final UserActionTracking uaTracking){
    	if(SystemHelpers.isDebug()){
			if(RMSettings.ENABLE_TRACING) {

				try{
					new Thread(
							new Runnable() {

								@Override
								public void run() {
									try {
										 
										synchronized (lockObject) {
											// Example with a history size of 3 and 3 stored
											// entries: the oldest is removed and the new one
											// appended, so the size stays 3.
											if (storedUserActions.size() < logConfiguration.getUserActionHistorySize()) {
												storedUserActions.add(uaTracking);
											} else {
												storedUserActions.removeFirst();
												storedUserActions.add(uaTracking);
											}
											 
											UserActionFileLogManager.printJsonToFileInThread(uaTracking);

										}
									} catch (Exception e) {
										// Errors are logged here so the background thread ends
										// without throwing.
										RLog.logErrorWithException("Error adding tracking to datastore", e);
									}
								}

							}
					).start();
				}catch(Throwable e){
					// Catches Throwable so that a failure to create or start the thread is logged
					// instead of reaching the caller.
					RLog.logErrorWithException("Error invoking tracking data modifier thread ", e);
				}
			}
    	}
    }
    
	public JSONArray getUserActionsStoredTrackingData(){
		// Stays null unless both debug and tracing are on.
		JSONArray retVal = null;
    	
    	if(SystemHelpers.isDebug()){
			if(RMSettings.ENABLE_TRACING) {
				retVal = new JSONArray();
				synchronized (lockObject) {
					Iterator<UserActionTracking> iterator = storedUserActions.iterator();
					while (iterator.hasNext()) {
						UserActionTracking trackingData = iterator.next();
						// Each entry's JSON is built at read time, under the lock, so the list
						// cannot change during the iteration.
						retVal.put(trackingData.getUserActionTracking());
					}
				}
			}
    	}
		return retVal;
    }
}
