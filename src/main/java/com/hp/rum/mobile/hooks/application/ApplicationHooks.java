package com.hp.rum.mobile.hooks.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;
import com.hp.rum.mobile.hooks.uihooks.TabHooks;
import com.hp.rum.mobile.resourceutilization.ResourceUtilizationManager;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.EumMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.useractions.ScreenContextManager;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.ConfigUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApplicationHooks {
	/**
	 * Filled from the package's declared activities by getAllActivitiesInApplication.
	 */
	public static Collection<String> activitiesInApplication = new ArrayList<String>();
	
	public static final String KONY_LABS = "KonyLabs";
	
	/**
	 * Holds an entry only for frameworks that were detected; isFrameworkUsed treats a missing key
	 * as false.
	 */
	private static Map<String, Boolean> frameworkUsageMap = new HashMap<String, Boolean>();
	
	private static boolean onKillProcessHookExecuted = false;
	/**
	 * In milliseconds, compared with the time since the last recorded pause.
	 */
	private static final int MIN_TIME_IN_BACKGROUND = 3000;

	/**
	 * This method is invoked when the application returns from background.
	 */
	public static void onReopenAppHook(Activity activity) {
		try {
			UserActionsManager userActionsManager = UserActionsManager.getInstance();
			//get the current userAction in process in case there is one. if there is, then do nothing return.
			if (userActionsManager.isUserActionInProcess()){
				RLog.log('i', "onReopenAppHook: There is an active User Action... not a reopen.");
				// A running user action owns this resume. Returning keeps it from being killed and
				// replaced by a Reopen.
				return;
			} else {
				
				//kill any existing user actions 
				userActionsManager.killAll();
				
				//reset any User Actions state
				userActionsManager.resetUserActionSequence();
				ResourceUtilizationManager.getInstance().init(activity.getApplication());
				// Sends "application has been reopened" mobile monitor
				// message to the hp rum product monitor
				EumMonitorServiceAPI.sendApplicationReopenMessage();
				
				// The async link kept from the previous activity is detached so its finish is not
				// counted toward the new Reopen.
				if (ActivityHooks.activityConnectingAsync != null ){
					RLog.log('d',"removing the connection to the previous onFinish - this is reopen not a regular resume, removing async hash = %s",
							ActivityHooks.activityConnectingAsync.hashCode());
					userActionsManager.forceDeAttachAsyncOperation(ActivityHooks.activityConnectingAsync);
					ActivityHooks.activityConnectingAsync=null;
				}
				
				//clear the activities map
				userActionsManager.getUserActionsIdsByActivityName().clear();
				ActivityHooks.activitiesMap.clear();

				// build and send the ua message
				RLog.log('i',"Caught onReopenAppHook() creating ReOpen UA");
	
			
				UserAction msg = UAHookHelpers.getMessage(activity.hashCode(),"Reopen", Thread.currentThread(),"onReopenAppHook",
						ClassificationHook.buildClassificationObjects("onReopenAppHook",null, null, activity, SystemHelpers.getLogTag()));
				
				// fill in fixed ui context params
				msg.setControlType("Application");
				msg.setContextId("Reopen");
				msg.setContextName("Reopen");
				
				
				CharSequence title = activity.getTitle();
				if (title != null)
					msg.setGestureProps(title.toString());
				else
					msg.setGestureProps(activity.getClass().getName());

				
				// Screen sequence numbering restarts at 0 for every Launch or Reopen.
				ScreenContextManager.getInstance().getScreenContext().contextSequenceId=0;				
				// begin the user action
				userActionsManager.beginUserAction(msg);
				// mark that the activity resumed
				RUMApplicationSharedPreferences.setBackgroundMsgSent(activity, false);
			}
		}
		catch (Throwable e)
		{
			// Any Throwable is logged and swallowed so a failing hook never propagates into the
			// app's own lifecycle call.
			RLog.logErrorWithException("General Error",e);
		}
	}
	
	
	/**
	 * this method decides if a UA of Launch or Reopen should be generated during the Activity.OnResume event
	 * This is required in case the Launch UA hasn't been done in Application.OnCreate
	 * In addition, it may be used in case of returning from BG with multiple activities.
	 * @param activity
	 * @param activityName
	 */
	public static void onReopenAppConditionalHook(Activity activity, String activityName) {
		
		RLog.log('i',"Caught onReopenAppConditionalHook()");
		
		UserAction currentActiveUserAction = UserActionsManager.getInstance().getCurrentActiveUserAction(); 
		UserAction lastActiveUserAction = UserActionsManager.getInstance().getLastActiveUserAction();
		
			
		// if no background message was sent
		if (RUMApplicationSharedPreferences.isBackgroundMsgSent(activity) == false) {
			// With no background message sent, the app never went to background. The only action
			// left is a Launch, and only when neither a current nor a last user action exists.
			// Otherwise nothing happens.
			if ((lastActiveUserAction == null) && (currentActiveUserAction == null)) {
				
				// Generate new LAUNCH in case no Launch exists and no backaground message sent
				RLog.log('i',"Generate new Launch in case no backaground message sent and no Launch exists (already thrown due to duration=0");
				launch(activity.getApplication());
			}
			return;
		} 
			
		if (activityName == null) { 
			RLog.log('w',"the activity name is null");
			return;
		}
		

		// Activities in the tab map are skipped so that switching tabs never starts a Reopen.
		if(TabHooks.tabInfoMap.containsKey(activityName)) {
			RLog.log('i',"I am an innocent tab, don't reopen!!!");
			return;
		}

		// An entry here means a Launch or Reopen is already attached to this activity, so a second
		// one is not started.
		if (ActivityHooks.activitiesMap.get(activityName) != null ) {
			RLog.log('i',"HP_TAG exists, Reopen or Launch already started.");
			return;
		}
				
		// A last-paused time of 0 means no pause was recorded yet, so this first resume belongs to
		// the Launch.
		if (RUMApplicationSharedPreferences.getLastPausedTime(RUMApplicationHook.getApp()) == 0) {
			RLog.log('i',"onReopenAppConditionalHook: First oneResume in app, This is a Launch, not Reopen.");
			
			return;
		}
		
		// reopen in case app comes back from BG
		try{
			// the time since the last pause tells whether the app came from background
			if (System.currentTimeMillis() - RUMApplicationSharedPreferences.getLastPausedTime(RUMApplicationHook.getApp()) < MIN_TIME_IN_BACKGROUND){
				// Less than 3000 ms since the last pause is treated as a brief switch, not a
				// return from background. For example, paused at t=10000 and resumed at t=12500
				// gives 2500 ms, so no Reopen is sent.
				RLog.log('i',"App didn't come from background. Not sending UA");
				return;
			}
		
			
			onReopenAppHook(activity);
		}
		catch (Throwable e)
		{
			RLog.logErrorWithException("General Error",e);
		}
	}
	
	/**
	 * This method is invoked when the application is launched.
	 */
	public static void launch(Application app) {
		try {
			RLog.log('i',"Caught onLaunchAppHook()");
			
			//reset any User Actions state
			UserActionsManager.getInstance().resetUserActionSequence();
			
			//reset ResourceUtilization sequence 
			ResourceUtilizationManager.getInstance().init(app);
			
			getAllActivitiesInApplication(app.getApplicationContext());
			
			// Sends "application has started" mobile monitor message to
			// the hp rum product monitor
			EumMonitorServiceAPI.sendApplicationLaunchMessage();
			
			// build and send the ua message
			UserAction msg = UAHookHelpers.getMessage(app.hashCode(), "Launch",
					Thread.currentThread(), "onLaunchAppHook",
					ClassificationHook.buildClassificationObjects("onLaunchAppHook",null, null, app, SystemHelpers.getLogTag()));
			
			// fill in fixed ui context params
			msg.setControlType("Application");
			msg.setContextId("Launch");
			msg.setContextName("Launch");
			
			UserActionsManager userActionsManager = UserActionsManager.getInstance();
			
			
			// The Launch action begins only outside the service process and only once.
			if (!SystemHelpers.isHPRumServiceProcess()) {
				if (!userActionsManager.checkAlreadyLaunched()) {
					ConfigUtils.getFilePathFromApplicationContext(app.getApplicationContext());

					
					ScreenContextManager.getInstance().getScreenContext().contextSequenceId=0;
					
					// begin the user action
					userActionsManager.beginUserAction(msg);

					
					
				}
			}
			// Cleared even when no action began. The next resume then takes the launch branch of
			// onReopenAppConditionalHook until a background message is sent again.
			RUMApplicationSharedPreferences.setBackgroundMsgSent(app, false);
		}
		catch (Throwable e)
		{
			RLog.logErrorWithException("General Error",e);
		}
	}
		
	@HPHookReturningVoid
	public static void onLocaleChangedHook(Locale locale) {
		//Only handled from Android API level 9
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD) {
			Locale defaultDeviceLocale = Resources.getSystem().getConfiguration().locale; //This should be the device's default
			RLog.log('d',"Setting AppLocale=%s [%s], while DeviceLocale=%s [%s]",
					locale.getLanguage(),locale.toString(),
					defaultDeviceLocale.getLanguage(),defaultDeviceLocale.toString());
			ConfigUtils.updateLocale(locale);
		}
	}


	/**
	 * This method collects the names of all the activities inside the application,
	 * used for intent filtering. It also detects the Kony labs framework.
	 * 
	 * @param context
	 */
	private static void getAllActivitiesInApplication(Context context)
	{
		// The list is filled only while empty, so the package query normally runs once per
		// process. A package reporting no activities is queried again on each launch.
		if (activitiesInApplication.size() <= 0)
		{
			RLog.log('d',"Getting all the activities to allow for intent filtering this process should only happen once in the application lifecycle");
			
			PackageInfo packageInfo = null;
			PackageManager packageManager = context.getPackageManager();			
			String packageName = context.getPackageName();
			
			if (packageManager != null )
			{
				try {
					RLog.log('d',"getting activities for package: %s",packageName);
					packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				} catch (PackageManager.NameNotFoundException e) {
					RLog.logErrorWithException("Error while getting the names of the possible activities inside the applications", e);
					// On lookup failure the list stays empty and no framework flag is set.
					return;
				} 
			}else{
				RLog.log('w',"packageManager is null");
			}
			
			if (null != packageInfo && null != packageInfo.activities)
			{
				ActivityInfo[] activitiesArray = packageInfo.activities;	
				RLog.log('d',"There are %s activities in the packageInfo",activitiesArray.length);
				for(ActivityInfo activityInfo : activitiesArray)
				{
					if (activityInfo.name != null)
					{
					RLog.log('d',"ActivityInfo %s is in the package.",activityInfo.name);
					activitiesInApplication.add(activityInfo.name);
					}
					
					if(activityInfo.name.toLowerCase().equals("com.konylabs.android.konymapsactivity")) {
						RLog.log('i',"Kony labs framework was detected in application");
						frameworkUsageMap.put(KONY_LABS,Boolean.TRUE);
					}
				}
			}else{
				RLog.log('w',"packageInfo is null or its activities are empty");
			}
		}
	}


	/**
	 * UA kill/sys.exit methods implementation
	 */
	
	@HPHookReturningVoid
	public static void onKillProcessHook(int pid) {	
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD) {
		
		try {
			
			
		RLog.log('i',"Called Process.killProcess");
		
		Application theApp = RUMApplicationHook.getApp();
		
		String packageName = theApp.getApplicationContext().getPackageName();
		
		
		//find the current Pid and test
		ActivityManager am = (ActivityManager)theApp.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE); 
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if(processes!=null) {
			for (ActivityManager.RunningAppProcessInfo proc : processes) {
				// Only a kill of this app's main process counts, meaning the process name equals
				// the package name and the pid matches. Other pids, or app processes with another
				// name, leave the session running.
				if (proc.processName.equals(packageName) && proc.pid == pid) {
					
					onEndProcess();				
					break;

				}
			}
		}
		}
		catch (Throwable e)
		{
			RLog.logErrorWithException("General Error",e);
		}
	}
	}
	
	@HPHookReturningVoid
	public static void onSystemExitHook() {
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD) {
		RLog.log('i',"Called System.exit");
		onEndProcess();		
		}
	}
	
	
	
	private static void onEndProcess() {
		// Guard so the background message and shutdown run at most once per process. A path that
		// calls both Process.killProcess and System.exit reaches here twice, and the flag is never
		// reset, so every later call is ignored.
		if (onKillProcessHookExecuted == true) {
			RLog.log('i',"Called Process.killProcess or System.ext - but the hook already executed. Probably a use case of both Process.killProcess and System.exit. Ignoring...");		
			
		} else {
			// background app msg
			onKillProcessHookExecuted = true;
			Application theApp = RUMApplicationHook.getApp();
			UserAction msg = UAHookHelpers.getMessage(theApp.getApplicationContext().hashCode(),"Background", Thread
					.currentThread(), "onBackgroundAppHook",
					ClassificationHook.buildClassificationObjects("onBackgroundAppHook", null, null, theApp.getApplicationContext(),
							SystemHelpers.getLogTag()));
			msg.setControlType("Application");
			// The Background action takes the current screen context, so it is attributed to the
			// last screen shown.
			msg.setContextId(ScreenContextManager.getInstance().screenContext.contextId);
			msg.setContextName(ScreenContextManager.getInstance().screenContext.contextName);
			msg.setGestureName("Background");
			msg.setControlId("Background");
			msg.setContextSequenceId(ScreenContextManager.getInstance().screenContext.contextSequenceId);
			
			UserActionsManager.getInstance().sendBackgroundMessage(msg);
			
			ResourceUtilizationManager.getInstance().handleBackground(theApp);

			// Runs last, after the background message and resource data have been handed over.
			ProductMonitorServiceAPI.sendWaitingAndShutdown();
			
		}
	}


	public static boolean isFrameworkUsed(String framework) {
		Boolean isFrameWorkUsed = frameworkUsageMap.get(framework); 
		// A framework never detected has no entry, so null counts as not used.
		return ((isFrameWorkUsed != null) && (isFrameWorkUsed.booleanValue() == true));
	}

	

}
