/*
 * Drives monitoring from application and activity lifecycle callbacks. The constructor may switch
 * in the ACRA override. onApplication_onCreate launches application hooks, creates the crash
 * sender and status collector, and may start a configuration HTTP server. startSession builds a
 * session user action kept in a static field, which endSession later stamps with the last paused
 * time and marks ready, so endSession does nothing unless startSession ran first. Activity resume
 * and pause feed ScreenContextManager. A stop that leaves no foreground process for the package
 * sends one background user action built from the screen context.
 */
package com.hp.rum.mobile.rmapplication;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.hp.rum.mobile.compatibility.CompatibleConfigurationHttpServer;
import com.hp.rum.mobile.compatibility.CompatibleOverrideACRA;
import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.WebViewHooks;
import com.hp.rum.mobile.hooks.application.ApplicationHooks;
import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;
import com.hp.rum.mobile.resourceutilization.ResourceUtilizationManager;
import com.hp.rum.mobile.rmservice.ApplicationHandler;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RUMMonitorServiceJSBridge;
import com.hp.rum.mobile.useractions.ScreenContextManager;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.debug.MarkerAppProxy;

import java.util.List;

public class EummApplicationHandler implements ApplicationHandler {

	/**
	 * Currently unfinished session.
	 */
	private static UserAction currentSession = null;

	/**
	 * On any key change, whatever the key, this reads the enabled flag from shared preferences.
	 * When the flag is off it flushes waiting messages and shuts the service down; when on it does
	 * nothing now, since reporting resumes on the next open.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener serviceDisablingListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			RLog.log('i', "API call thru SharedPreferences listener");
		    boolean bEnabledByApi = RUMApplicationSharedPreferences.getServiceEnabledByAPI(theApp);

		    if (!bEnabledByApi) {
		      // we have to stop the service.
		      RLog.log('w', "Service has been terminated by API. stopping service.");
		      ProductMonitorServiceAPI.sendWaitingAndShutdown();
		    } else {
		      RLog.log('i', "API call thru SharedPreferences listener. Report is now enabled, will happen on the next (re)open");
		    }
		}
	};

	private Application theApp;

	/**
	 * Constructor.
	 */
	public EummApplicationHandler(Application app) {
        // Any exception from the override setup is logged rather than thrown to the caller.
        try {

            theApp = app;
            
            if(SystemHelpers.enableOverrideAcra())
            {

            	RLog.log('d', "Enabling override ACRA");
    			CompatibleOverrideACRA.overrideACRA();
    		}
    		else
    		{
    			RLog.log('d', "Override ACRA disabled.");
    		}

		} catch (Exception e) {
			RLog.logErrorWithException("Failed to start RUM Application.", e);
		}
    }
    
    @Override
    public void onApplication_onCreate(Application app){
    	// The steps run in order inside one try, so a failure in an early step skips the later
    	// ones, including the configuration server.
    	try {
			ApplicationHooks.launch(app);
			InfraFactory.getCrashReportSender(app);
			InfraFactory.getStatusCollector(app);
			//if configured
			if (MarkerAppProxy.isEnabled(app)) {
				
				MarkerAppProxy.getConfig(app);
			}
			if (SystemHelpers.enableHttpConfigServer()) {
				RLog.log('d', "Starting configuration server from process %s", SystemHelpers.getProcessName());
				CompatibleConfigurationHttpServer.start();
			} else {
				RLog.log('d', "Configuration server disabled.");
			}
		} catch (Exception e) {
			RLog.logErrorWithException("Error configuring configuration instance", e);
		}
    }

	/**
	 * Starts a new session user action and resets the screen sequence ID.
	 */
	@Override
	public void startSession() {

		try {
			RLog.log('i', "begin startSession ");

			// The user action is keyed by the application's hashCode and classified as
			// startSession with the application as its object.
			currentSession = UAHookHelpers.getMessage(theApp.hashCode(), "StartSession",
					Thread.currentThread(),
					"onStartSessionAppHook", ClassificationHook
							.buildClassificationObjects("startSession", null,
									null, theApp, SystemHelpers.getLogTag()));

			currentSession.setStartTime(System.currentTimeMillis());
			// After the control type is set, the shared screen sequence is reset to 0, so screens
			// in this session count from the start. If getMessage throws, neither the session nor
			// the reset happens.
			currentSession.setControlType("Application");
			// Reset the sequence ID.
			ScreenContextManager.getInstance().getScreenContext().contextSequenceId = 0;

		} catch (Exception e) {
			RLog.logErrorWithException("General Error", e);
		}

	}

	/**
	 * End current session. Sets the end time and marks the session ready for
	 * sending.
	 */
	@Override
	public void endSession() {
		RLog.log('i', "begin endSession");
		try {
            if (currentSession != null) {
                // The end time comes from the stored last paused time, not the current clock, so a
                // session ended long after the pause still ends at the pause. Example: paused at
                // 1000 ms and started at 400 ms gives a logged duration of 600.
                currentSession.setEndTime(RUMApplicationSharedPreferences
                        .getLastPausedTime(theApp));
                currentSession.setReadyForSending(true);
                RLog.log('d', "UserAction=> %s, %s, %s, %s, %s, %d - (%d)",
                        currentSession.getContextName(),
                        currentSession.getGestureName(),
                        currentSession.getControlType(),
                        currentSession.getControlName(),
                        currentSession.getGestureProps(),
                        (currentSession.getEndTime() - currentSession
                                .getStartTime()), currentSession.getId());

                // Clearing the field makes a second endSession call a no-op until startSession
                // runs again.
                currentSession = null;
            }
        } catch (Exception e) {
            RLog.logErrorWithException("General Error", e);
        }
	}

	/**
	 * Check if the app is running in the foreground
	 * @param context
	 * @return true if a foreground process has the app's package name
	 */
    private static boolean isAppOnForeground(Context context) {
        // Only processes whose name equals the package name count, so a foreground secondary
        // process with a suffixed name does not keep the app in the foreground.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list is treated as background.
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
    
	@Override
	public void onActivityResumed(Activity activity) {
		
		// Mark that a new screen is shown.
	    ScreenContextManager.getInstance().setNewScreen(true);
	    // The new-screen flag is set before the resume hook runs.
	    ActivityHooks.onActivityOnResumeStartHook(activity);
	}
    
	@Override
	public void onActivityPaused(Activity activity) {
		// Handle the paused activity - detect flow and forward the updated
		// context.
		try {
			// Throwable is caught so that a failure in flow detection does not propagate into the
			// activity's pause.
			ScreenContextManager.getInstance().handleActivityPaused(
					activity);
		} catch (Throwable e) {
			RLog.logWithException('e', e, "Handling onActivityPaused activity=%s failed", activity);
		}
	}

    @Override
    public void onActivityStopped(Activity activity) {
        try{
	    	RLog.log('d', "onActivityStoppedHook is being called");
	    	// A stop while another process for the package is still in front is ignored; only a
	    	// stop that leaves no foreground process for the package continues.
	    	if(!isAppOnForeground(theApp))
	    	{
	    		RLog.log('d', "The application isn't in the foreground");
                // The activities map is cleared on every background transition, even when the
                // background message was already sent.
                ActivityHooks.activitiesMap.clear();
	    		
	    		/*
	    		  The check is required to avoid resending Background message for case of activity stopped, but not paused
	    		 */
	    		
	    		if (!RUMApplicationSharedPreferences.isBackgroundMsgSent(activity)) {
	    			RLog.log('i', "Caught onActivityStoppedHook() sending last user flow message and background user action");

	    			
	    			// The screen context is handled first, so the user action below reads the
	    			// context id, name and sequence as that step left them.
	    			ScreenContextManager.getInstance().handleBackground(
	    					activity); // Generate a user flow.
	    			
	    			ResourceUtilizationManager.getInstance().handleBackground(theApp);

	    			//
	    			// Build the 'user action' for the onBackgroundApp
	    			//			
	    			UserAction msg = UAHookHelpers.getMessage(activity.hashCode(), "Background",
							Thread.currentThread(), "onBackgroundAppHook",
							ClassificationHook.buildClassificationObjects(
									"onBackgroundAppHook", null, null, activity, SystemHelpers.getLogTag()));
	    			msg.setControlType("Application");
	    			msg.setContextId(ScreenContextManager.getInstance().screenContext.contextId);
	    			msg.setContextName(ScreenContextManager.getInstance().screenContext.contextName);
	    			msg.setGestureName("Background");
	    			msg.setControlId("Background");
	    			msg.setContextSequenceId(ScreenContextManager.getInstance().screenContext.contextSequenceId);
	    			// Needed to un-box the CharSequence.
	    			CharSequence title = activity.getTitle();
	    			// Uses the title when present and falls back to the activity class name when
	    			// it is null.
	    			if (title != null) {
	    				msg.setGestureProps(title.toString());
	    			} else {
	    				msg.setGestureProps(activity.getClass().getName());
	    			}
	    		
	    			// Remove any saved events.
	    			RUMMonitorServiceJSBridge.clearSavedEvent();
	    			// Clean all registered WebView objects.
	    			WebViewHooks.removeRegisteredWebViews();
	    			//
	    			// Actually dispatch the user action.
	    			//
	    			UserActionsManager.getInstance().sendBackgroundMessage(msg);

	    		}
	    	}
	    	
        } catch (Throwable e) {
            // Any Throwable in the background path is logged and not rethrown.
            RLog.logErrorWithException("General Error", e);
        }
	}
}
