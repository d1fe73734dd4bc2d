/*
 * Static hook entry points, invoked from instrumented Application and Activity lifecycle methods,
 * that drive a monitoring service and its sessions. onApplication_onInit lazily creates one
 * process-wide instance holding the Application and an ApplicationHandler, and
 * onApplication_onCreate then starts a session and, if reporting is enabled, starts and binds the
 * monitor service. Activity resume and pause keep a running-activity count, persisted with a
 * last-paused timestamp in RUMApplicationSharedPreferences. isInBackground reads that pair to
 * decide whether a resume comes from background, which ends the old session and reruns
 * initService. Other hooks stop initialization in the service's own process, hide the library's
 * entries from SharedPreferences.getAll and turn uncaught exceptions into crash messages.
 */
package com.hp.rum.mobile.hooks.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.hp.rum.mobile.compatibility.WebCompatibility;
import com.hp.rum.mobile.hooks.HPHookReplacerMethod;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.rmapplication.ACRAInitializer;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.ApplicationHandler;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RUMMonitorService;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.RuntimePackagesSkippedList;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RUMApplicationHook {
	private Application theApp;
	private ApplicationHandler _appHandler;
	private static RUMApplicationHook _instance;
	private static final Object sync = new Object();
	public static final long BEGINNING_OF_TIME = 0;

	private static int runningActivitiesCount;

	private static boolean inStaticApplicationConstructor = false;

	/**
	 * Registered by isServiceEnabled only while reporting is enabled, and it rereads the API flag
	 * on any key change. Only an explicit FALSE shuts the service down; null or TRUE just logs,
	 * because initService restarts reporting on the next open.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener serviceDisablingListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			RLog.log('i', "API call thru SharedPreferences listener");
			Boolean bEnabledByApi = RUMApplicationSharedPreferences.getServiceEnabledByAPI(_instance.theApp);
			if (Boolean.FALSE.equals(bEnabledByApi)) {
				// service disabled
				RLog.log('w', "Service has been terminated by API. stopping service.");
				ProductMonitorServiceAPI.sendWaitingAndShutdown();
			} else {
				RLog.log('i', "API call thru SharedPreferences listener. Report is now enabled, will happen on the next (re)open");
			}
		}
	};

	/**
	 * Returns null until onApplication_onInit has created the singleton.
	 */
	public static Application getApp() {
		return _instance == null ? null : _instance.theApp;
	}

	/**
	 * Exceptions are caught and logged here, so a failing factory leaves _appHandler null; the
	 * hooks that use it wrap those calls in try/catch.
	 */
	private RUMApplicationHook(Application app) {
		try {
			RLog.log('d', "Enter");
			theApp = app;

			_appHandler = InfraFactory.getApplicationHandler(theApp);

			// The counter is static but reset here, and the instance is built at most once per
			// process.
			runningActivitiesCount = 0;
		} catch (Exception e) {
			RLog.logErrorWithException("Failed to start RUM Application.", e);
		}
	}

	/**
	 * Marks that the Application's static initializer is running so that onApplication_onInit
	 * ignores calls made during it; the hook below clears the mark.
	 */
	@HPHookReturningVoid
	public static void enteringApplicationStaticConstructor() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				inStaticApplicationConstructor = true;
			}
		}
	}
	@HPHookReturningVoid
	public static void existingApplicationStaticConstructor() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				inStaticApplicationConstructor = false;
			}
		}
	}

	/**
	 * Creates the singleton the first time it is called outside the static-initializer window;
	 * later calls only log.
	 */
	@HPHookReturningVoid
	public static void onApplication_onInit(Application app) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				if (inStaticApplicationConstructor == false) {
					RLog.logTag('e', "rmservice", "Application init. sdk=%d, quit service = %s", android.os.Build.VERSION.SDK_INT, (android.os.Build.VERSION.SDK_INT < 9 ? "true" : false));
					RLog.log('i', "@#@ Application Instrumentation Version: 070714 @#@");

					RLog.log('i', app.getClass().getCanonicalName() + " called onApplication_onInit");

					// Double-checked locking: the outer test skips the lock once the instance
					// exists, and the inner test stops two racing threads from each building one.
					if (_instance == null) {
						synchronized (sync) {
							if (_instance == null) {
								_instance = new RUMApplicationHook(app);

								ProductMonitorServiceAPI.instance();
								RLog.log('i', "RUMApplicationHook instance created " + _instance);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * ACRAInitializer runs before the SDK guard, so it is reached on every API level.
	 */
	@HPHookReturningVoid
	public static void onApplication_onCreate(Application app) {
		
		ACRAInitializer.initACRA(app);
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {

				RLog.log('i', "Caught onApplication_onCreate()");
				RLog.log('i', "#*#*#*", "#*#*#* HP AppPulse mobile apk version: " + RMSettings.APK_INFUSER_VERSION + " #*#*#*");
				try {
					// initService dereferences _instance, so if onInit never created it, the
					// NullPointerException is caught below and logged as "Can't start RUM
					// service."
					initService();
					_instance._appHandler.onApplication_onCreate(_instance.theApp);
				} catch (Exception e) {
					RLog.logErrorWithException("Can't start RUM service.", e);
				}

			}
		}

	}

	/**
	 * Called at application create and again whenever an activity resumes from background. A
	 * session is started even when reporting is disabled; only the service start and bind depend
	 * on the enable flag.
	 */
	private static void initService() {
		_instance._appHandler.startSession();

		// start the rum-service according to enable/disable setting
		if (isServiceEnabled()) {
			_instance.theApp.startService(new Intent(_instance.theApp, RUMMonitorService.class));
			ProductMonitorServiceAPI.bindService(_instance.theApp);
			// Resets the stored last-paused time; if it reads back as BEGINNING_OF_TIME, the next
			// isInBackground stamps the current time and returns false instead of reporting a
			// background return.
			RUMApplicationSharedPreferences.setLastPausedTimeToEpoch(_instance.theApp);

			// WebView debugging is switched on only for debug builds on KitKat or later.
			if (SystemHelpers.isDebug() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
				WebCompatibility.enableDebugWebView();

			SystemHelpers.setProcessName();
		} else {
			RLog.log('i', "Service is disabled! rum-service is not launched.");
			ProductMonitorServiceAPI.blockReporting();
		}
	}

	/**
	 * The project default applies unless the API has stored a value. For example, default true
	 * with a stored FALSE gives false and registers no listener, while a stored null keeps true
	 * and registers it.
	 */
	private static boolean isServiceEnabled() {
		boolean isEnabled = RMSettings.IS_REPORTING_ENABLED_BY_DEFAULT; // by default
																		// take
																		// the
																		// project
																		// default
		// check whether reporting was enabled or disabled through the API
		Boolean bEnabledByApi = RUMApplicationSharedPreferences.getServiceEnabledByAPI(_instance.theApp);
		if (bEnabledByApi != null) {
			isEnabled = bEnabledByApi; // override the default
		}

		if (isEnabled) {
			// register the enable/disable listener only if the service is enabled
			RLog.log('i', "Service is enabled, thus registering SharedPreferences listener");
			RUMApplicationSharedPreferences.registerAPIListener(_instance.theApp, _instance.serviceDisablingListener);
		}

		RLog.log('d', "Rum service isServiceEnabled = %s", isEnabled);
		return isEnabled;
	}

	/**
	 * Per-process flags kept in enum constants, which live as long as the process. Both start
	 * false, and doNotInitTwice sets exactly one of them on its first call.
	 */
	public enum ActiveProcess {
		isHPRUMServiceProcess(false), 
		isApplicationProcess(false);

		private boolean value;

		public boolean isValue() {
			return this.value;
		}

		public void setValue(boolean value) {
			this.value = value;
		}

		private ActiveProcess(boolean value) {
			this.value = value;
		}
	};
	
	// This function will prevent initializing hooks more than once in the same process
	// Scenario is, for example, when application opens 2 processes (e.g. extra process for Maps)
	// RUM hooks code should run only once in each process
	@HPHookReturningVoid
	public static void doNotInitTwice() throws RuntimeException {
		// No hooks at all in SDK < 9
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				// Only the first call reads the process name; later calls reuse the flag it set.
				if (!ActiveProcess.isHPRUMServiceProcess.isValue() && !ActiveProcess.isApplicationProcess.isValue()) {
					String prName = getProcessName();
					RLog.log('i', android.os.Process.myPid() + " ProcessName is %s", prName);

					// Android names a process declared with a leading colon as package name plus
					// that suffix, e.g. "com.example.app:HPRumService". Any other name, including
					// an empty one when reading fails, counts as the application process.
					if (prName.endsWith(":HPRumService")) {
						ActiveProcess.isHPRUMServiceProcess.setValue(true);
					} else {
						ActiveProcess.isApplicationProcess.setValue(true);
					}
				}

				if (ActiveProcess.isHPRUMServiceProcess.isValue()) {
					// stop initialization
					RLog.log('i', "in " + RUMApplicationHook.class.getSimpleName()
							+ ".doNotInitTwice: This is HPRUMService process, stop initialization");
					// Throwing aborts the caller's initialization, and because the flag stays set
					// every later call in this process throws again.
					throw new RuntimeException("This is HPRUMService process, stop initialization");
				} else if (ActiveProcess.isApplicationProcess.isValue()) {
					// run hooks
					RLog.log('i', "in " + RUMApplicationHook.class.getSimpleName()
							+ ".doNotInitTwice: This is the Application process, continue initialization");
				}
			}
		}
	}

	/**
	 * Reads the current process name from /proc/&lt;pid&gt;/cmdline.
	 */
	private static String getProcessName() {
		// cmdline holds NUL-separated arguments, so the loop stops at the first NUL (read returns
		// 0) or at end of stream (-1) and keeps only the first argument, the process name. On an
		// exception the characters read so far are returned, possibly none.
		StringBuilder builder = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
			int c;
			while ((c = reader.read()) > 0) {
				builder.append((char) c);
			}
			return builder.toString();
		} catch (Exception e) {
			RLog.logErrorWithException("Couldn't fetch process name", e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					RLog.logErrorWithException("Couldn't fetch process name", e);
				}
			}
		}

		return builder.toString();
	}

	/**
	 * Defaults to true and returns true when no instance exists. A stored BEGINNING_OF_TIME means
	 * a fresh start: the time is stamped to now and false is returned. Otherwise, with zero stored
	 * running activities and more than 500*20 = 10000 ms since the last pause, the session is
	 * ended and true is returned. For example, a resume 12000 ms after the pause returns true,
	 * while one after 3000 ms falls through to the ActivityManager check.
	 */
	public static boolean isInBackground() {
		boolean isInBackgroundTheSdkThinks = true;
		try {
			synchronized (sync) {
				if (_instance == null) {
					RLog.log('e', "isInBackground: _instance=null. Something is rotten - probably no application hook is registered.");
					return isInBackgroundTheSdkThinks;
				}
				long lastPausedTime = RUMApplicationSharedPreferences.getLastPausedTime(_instance.theApp);
				if (lastPausedTime == BEGINNING_OF_TIME) { // this is the beginning of time
					RLog.log('i', "Last time this was paused was at The Beginning Of Time");
					RUMApplicationSharedPreferences.setLastPausedTimeToNow(_instance.theApp);
					return false;
				}
				// This local shadows the static field and reads the persisted count, not the
				// in-memory one.
				int runningActivitiesCount = RUMApplicationSharedPreferences.getRunningActivitiesCount(_instance.theApp);
				if (runningActivitiesCount == 0) {
					long timeElapsed = System.currentTimeMillis() - lastPausedTime;
					if (timeElapsed > 500 * 20) {
						RLog.log('i', "Application %s in background. Time elapsed in seconds: %s", _instance.theApp.getClass().getCanonicalName(),
								timeElapsed / 1000);
						// we have to end the session here because time > 10000
						_instance._appHandler.endSession();
						return true;
					}
				}
			}
			isInBackgroundTheSdkThinks = !isAppOnForeground(_instance.theApp);
		} catch (Exception e) {
			RLog.logErrorWithException("General Error", e);
		}
		return isInBackgroundTheSdkThinks;
	}

	/**
	 * True only if a running process named exactly the package name has foreground importance, so
	 * suffixed secondary processes never match; a null process list gives false.
	 */
	private static boolean isAppOnForeground(Context context) {
		boolean foundApp = false;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
		if (runningProcesses == null) {
			return foundApp;
		}

		String packageName = context.getPackageName();
		for (ActivityManager.RunningAppProcessInfo process: runningProcesses) {
			if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName.equals(packageName)) {
				foundApp = true;
				break;
			}
		}

		return foundApp;
	}

	/**
	 * Background is checked before the count is incremented, so a stored count of zero means no
	 * other activity is resumed. The increment and its persisted copy are updated together under
	 * the lock.
	 */
	@HPHookReturningVoid
	public static void onActivityResumed(Activity activity) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {

				try {
					RLog.log('i', "Activity '%s' received an onResume", activity.getClass().getCanonicalName());
					boolean comingFromBackground = isInBackground();
					synchronized (sync) {
						runningActivitiesCount++;
						RUMApplicationSharedPreferences.setRunningActivitiesCount(_instance.theApp, runningActivitiesCount);
					}

					if (comingFromBackground) {
						RLog.log('i', "Application %s is resuming from background", activity.getClass().getCanonicalName());

                        initService();
						// Overwrites the reset made inside initService, so the next check does not
						// take the BEGINNING_OF_TIME branch again.
						RUMApplicationSharedPreferences.setLastPausedTimeToNow(_instance.theApp);
					}
					ProductMonitorServiceAPI.bindService(activity);
					RLog.log('d', "Activity %s resumed. RunningActivities=%s", activity.getClass().getCanonicalName(), runningActivitiesCount);

					_instance._appHandler.onActivityResumed(activity);
				} catch (Exception e) {
					RLog.logErrorWithException("General Error", e);
				}
			}
		}
	}

	/**
	 * The handler is notified and the service unbound first. The count and the pause time are then
	 * persisted in one call under the lock, so isInBackground reads a matching pair. Any Throwable
	 * is logged and swallowed.
	 */
	@HPHookReturningVoid
	public static void onActivityPaused(Activity activity) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				try {
					_instance._appHandler.onActivityPaused(activity);

					String className = activity.getClass().getCanonicalName();
					RLog.log('i', "Activity '%s' received an onPause", className);
					ProductMonitorServiceAPI.unbindService(activity);

					synchronized (sync) {
						runningActivitiesCount--;
						RUMApplicationSharedPreferences.setRunningActivitiesCountAndLastPaused(_instance.theApp, runningActivitiesCount, System.currentTimeMillis());
						RLog.log('d', "Activity %s paused. RunningActivities=%s", className, runningActivitiesCount);
					}
				} catch (Throwable e) {
					RLog.logErrorWithException("General Error", e);
				}
			}
		}
	}

	/**
	 * Replaces application calls to SharedPreferences.getAll and returns a new map without keys
	 * starting with "acra" or "HPRumPreferences". For example, {"acraX": 1, "user": 2} becomes
	 * {"user": 2}. Before Gingerbread, or if filtering throws, the unfiltered map is returned.
	 */
	@HPHookReplacerMethod
	public static Map sharedPreference_getAll(SharedPreferences sp) {
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD)
			return sp.getAll();

		try {
			Map tmpKeys = sp.getAll();
			if (tmpKeys == null)
				return null;
			Map keys = new HashMap();

			for (Object key: tmpKeys.keySet()) {
				if (!((String) key).startsWith("acra") && !((String) key).startsWith("HPRumPreferences"))
					keys.put(key, tmpKeys.get(key));
			}
			return keys;
		} catch (Exception e) {
			RLog.logErrorWithException("General Error", e);
			return sp.getAll();
		}
	}

	/**
	 * Only forwards to the handler; failures are logged.
	 */
	@HPHookReturningVoid
	public static void onActivityStopped(Activity activity) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				try {
					_instance._appHandler.onActivityStopped(activity);
				} catch (Throwable e) {
					RLog.logErrorWithException("General Error", e);
				}
			}
		}
	}

	/**
	 * Skipped when the method reported by SystemHelpers.getCallingMethod is in
	 * RuntimePackagesSkippedList. Otherwise the full stack trace is printed into a byte buffer and
	 * sent as an "AUTO" crash message; a failure while building or sending is logged with the
	 * original exception's message.
	 */
	@HPHookReturningVoid
	public static void onThreadUnhandledException(Thread thread, Throwable ex) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				RLog.log('i', "Caught handled message: " + ex.getMessage());
				if (!RuntimePackagesSkippedList.classInSkipList(SystemHelpers.getCallingMethod())) {
					RMCrashMsg crashMsg = InfraFactory.newCrashMsg();
					crashMsg.setErrorType("AUTO");
					try {
						ByteArrayOutputStream os = new ByteArrayOutputStream();
						PrintStream target = new PrintStream(os);
						ex.printStackTrace(target);
						crashMsg.setExceptionDetailsFromStackTrace(os.toString());
						ProductMonitorServiceAPI.sendCrashMessage(crashMsg);
					} catch (Exception exception) {
						RLog.log('e', "Failed to generate AUTO crash: %s", ex.getMessage());
					}
				}
			}
		}
	}

}
