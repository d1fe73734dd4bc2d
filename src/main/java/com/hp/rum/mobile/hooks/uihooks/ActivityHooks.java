/*
 * Instruments activity life-cycle, back-press, rotation, tab and preference callbacks of an
 * Android app and turns them into user actions and async operations of UserActionsManager. A
 * startActivity hook maps an activity name (class name, "_", intent flags) to a fresh UUID string
 * in activitiesMap and starts an async operation under that string. The start hooks of onCreate,
 * onStart and onResume find that operation through getAsyncOperation and process it, and the end
 * hooks end it. The end hook of onResume also drops the mapping once the operation has stopped
 * processing. finish() leaves a one-shot UUID in activityConnectingAsync, which the next activity
 * without its own mapping adopts. All state lives in static fields shared by every hook, so a
 * mapping made at startActivity must already exist when the started activity's onCreate hook runs
 * for the two to be linked.
 */
package com.hp.rum.mobile.hooks.uihooks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TabHost;

import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.application.ApplicationHooks;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RUMMonitorServiceJSBridge;
import com.hp.rum.mobile.useractions.IntentHandler;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.useractions.exceptions.UserActionException;
import com.hp.rum.mobile.utils.ActivitiesMap;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.ScreenshotCollector;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.screen.ScreenLayoutManager;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Defines a set of methods related to activity life cycle such as onCreate(), onStart(), onResume(), onActivityResult(), and etc..
 */
public class ActivityHooks {

    /**
     * Maps an activity key to the UUID string of its async operation. A key is either a name built
     * by getActivityNameFromIntent or getActivityNameFromContext, or a bare class name. The
     * string's hashCode is the id that getAsyncOperationFromAsyncObject looks up in
     * UserActionsManager. Rotations and the outermost back press clear the whole map.
     */
    public static ActivitiesMap activitiesMap = new ActivitiesMap();
    /**
     * One-shot UUID string set by the finish hook. getAsyncOperation hands it to the next activity
     * that has no mapping of its own, and getAsyncOperationFromAsyncObject resets it to null on
     * every lookup. While it is non-null, a second finish creates no new async.
     */
    public static String activityConnectingAsync = null;
    /**
     * Nesting depth of onBackPressed hooks: the begin hook increments it and the end hook
     * decrements it. Only a begin at depth 0 interrupts user actions and clears activitiesMap.
     */
    public static int backButtonCounter = 0;
    //Static map stores orientations of the activities
    public static Map<String, Integer> activityOrientationsMap = new ConcurrentHashMap<String, Integer>();
    /**
     * Holds the last value read from Display.getRotation in checkOrientationChange, so 0 to 3 once
     * any onStart hook has run.
     */
    public static int currentOrientation = -1; // no orientation known yet


    /**
     * Instruments startActivities by handling the last intent as a single start
     *
     * @param intents
     */
    @HPHookReturningVoid
    public static void onStartActivitiesHook(final Intent[] intents) {
        try {
            // Like most hooks in this class, this one does nothing below API level 9.
            if (Build.VERSION.SDK_INT >= 9) {
                RLog.log('i', "Caught invocation of startActivities(Intent[])");
                // Only the last intent is reported, as a single startActivity. An empty array
                // throws inside the try and is only logged.
                Intent intent = intents[intents.length - 1];
                onStartActivityHook(intent);
            }
        } catch (Exception err) {
            // Every hook catches its own failures and only logs them, so an error in the
            // instrumentation never reaches the app's own call.
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Instruments finish of an activity
     *
     * @param c
     */
    @HPHookReturningVoid
    public static void onActivityOnFinishHook(final Context c) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                final String activityName = getActivityNameFromContext(c);
                RLog.log('i', "Invoked activity finish of activity : %s", activityName);

                // A finish while an earlier finish's UUID is still unclaimed is ignored, so the
                // first pending finish keeps its link to the next activity.
                if (activityConnectingAsync == null) {
                    final UserActionsManager userActionsManager = UserActionsManager.getInstance();

                    activityConnectingAsync = UUID.randomUUID().toString();
                    RLog.log('d', "connecting the next onResume/onStart/onCreate/onActivityResult to this user action using async hash = %s",  activityConnectingAsync.hashCode());

                    // Looks up the id of the user action that was recorded against this activity's
                    // name, if there is one.
                    Long expecteduaID = userActionsManager.getUserActionsIdsByActivityName().get(activityName);
                    UserAction curUA = userActionsManager.getCurrentActiveUserAction();

                    // Binds the async to the recorded user action when one exists and it is not
                    // the active one (or nothing is active). Otherwise the async joins whatever
                    // startAsyncOperation attaches it to. Example: recorded id 7 with active
                    // action id 9 goes to createAsyncForSpecificUserAction.
                    if ((expecteduaID != null && ((curUA != null && expecteduaID.longValue() != curUA.getId()) || curUA == null))) {
                        userActionsManager.createAsyncForSpecificUserAction(activityConnectingAsync, expecteduaID);

                    } else {
                        // If the manager refuses to start the async, the pending UUID is dropped,
                        // so no later activity adopts an operation that does not exist.
                        if (!userActionsManager.startAsyncOperation(activityConnectingAsync)) {
                            activityConnectingAsync = null;
                        }
                    }
                }
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Instruments start of onCreate
     *
     * @param c
     */
    @HPHookReturningVoid
    public static void onActivityOnCreateStartHook(final Context c) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                // The cast assumes the hooked context is an Activity; any other context throws and
                // is logged by the catch.
                ScreenLayoutManager.getInstance().setCurrentActivity((Activity) c);
                final String activityName = getActivityNameFromContext(c);
                RLog.log('i', "Invoked activity onCreate of activity : " + activityName);

                // Shares the same start path as the onStart and onResume start hooks.
                onActivityCycleStartMethod((Activity) c, activityName);
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Runs the reopen check of ApplicationHooks first and then links the activity to its async
     * operation. Throws are left to the calling hook's catch.
     */
    private static void onActivityCycleStartMethod(Activity c, String activityName) throws Throwable {
        ApplicationHooks.onReopenAppConditionalHook(c, activityName);

        createAsyncForActivity(c, activityName);
    }

    /**
     * Instruments start of onStart
     *
     * @param c
     */
    @HPHookReturningVoid
    public static void onActivityOnStartStartHook(final Context c) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                ScreenLayoutManager.getInstance().setCurrentActivity((Activity) c);
                final String activityName = getActivityNameFromContext(c);
                RLog.log('i', "Invoked activity onStart of activity : " + activityName);
                // check if it is orientation change in order to stop activity arrangement
                checkOrientationChange(c);
                onActivityCycleStartMethod((Activity) c, activityName);
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }


    /**
     * Detects a rotation by comparing the display rotation now with the one stored for the
     * context's class name. The first sighting of a class only stores the value and reports
     * nothing. A change interrupts every user action, clears activitiesMap and begins a "Rotate"
     * user action. Failures are logged, never thrown.
     */
    private static void checkOrientationChange(Context c) {
        try{
            String gestureProps = ""; //describes how the orientation is changed to
            Activity activity = null;
            boolean firstTime = false;
            if (c instanceof Activity) {
                // getParent is non-null only for an activity embedded in another, such as the
                // content of a TabHost tab.
                activity = ((Activity) c).getParent();
            }
            // Treats the visit as a first sighting when the class is unknown, or when the parent
            // class is not in the map. Only the child's class name is stored here.
            if (!(activityOrientationsMap.containsKey(c.getClass().getName()))
                    || ((activity != null) && !(activityOrientationsMap.containsKey(activity.getClass().getName())))) { //In tabHost there's 2 activities(root activity and child activity),
                WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                currentOrientation = display.getRotation();
                activityOrientationsMap.put(c.getClass().getName(), currentOrientation);
                firstTime = true;
            }
            WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            currentOrientation = display.getRotation();

            // After a first sighting firstTime is true, so a freshly stored value is never
            // compared with itself.
            if (!firstTime && !activityOrientationsMap.isEmpty()) {
                if (currentOrientation != activityOrientationsMap.get(c.getClass().getName())) {
                    RLog.log('i', "Orientation changed " + currentOrientation);
                    // Maps Display.getRotation values: 0 and 2 (upright and upside down) give
                    // "portrait", 1 and 3 (the two landscape turns) give "landscape". Any other
                    // value leaves gestureProps empty and no action is begun.
                    switch (currentOrientation) {
                        case 0:
                            gestureProps = "portrait"; // regular portrait up
                            break;
                        case 1:
                            gestureProps = "landscape"; // regular landscape right
                            break;
                        case 2:
                            gestureProps = "portrait";// portrait upside down
                            break;
                        case 3:
                            gestureProps = "landscape"; // regular landscape left
                            break;
                        default:
                            break;
                    }

                    // Stores the new rotation before the action is built, so a later onStart in
                    // the same orientation reports nothing.
                    activityOrientationsMap.put(c.getClass().getName(), currentOrientation); // set the new orientation
                    if (!gestureProps.isEmpty()) {
                        try {
                            UserActionsManager uaManager = UserActionsManager.getInstance();
                            uaManager.interruptAllUserActions();
                            // Clearing the mappings here means the onStart that called this method
                            // finds no earlier mapping for the activity, unless a finish UUID is
                            // pending.
                            activitiesMap.clear();
                            final UserAction msg = UAHookHelpers.getMessage(c.hashCode(), "Rotate", Thread.currentThread(), "onOrientationChangedHook", ClassificationHook.buildClassificationObjects("onOrientationChangedHook", c.getClass().getName(), null, c));
                            msg.setGestureProps(gestureProps);
                            msg.setContextId(NamingUtils.getContextId(c));
                            String contextName = null;
                            View content = null;
                            if (c instanceof Activity) {
                                // The name comes from the root view that holds the activity's
                                // content frame. The same view is used for the screenshot below.
                                content = ((Activity) c).findViewById(android.R.id.content).getRootView();
                                contextName = NamingUtils.getContextName(content);
                            } else {
                                contextName = NamingUtils.getContextName(c);
                            }
                            // Control id example: context id "Main" rotated to rotation 1 gives
                            // "Main.Rotate.landscape".
                            msg.setControlId(msg.getContextId() + "." + "Rotate" + "." + msg.getGestureProps());
                            msg.setContextName(contextName);
                            msg.setContextType(c.getClass().getName());
                            // A screenshot is taken only in capture mode and only for an Activity,
                            // because content stays null for other contexts.
                            if (RMSettings.CAPTURE_MODE && content != null) {
                                //if capturemode is on and content is not null
                                ScreenshotCollector.snapIt(content, msg);
                            }
                            UserActionsManager.getInstance().beginUserAction(msg);
                        } catch (Throwable err) {
                            RLog.logErrorWithException("General Error", err);
                        }
                    }
                }
            }
        } catch(Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Instruments start of onResume
     *
     * @param c
     */
    public static void onActivityOnResumeStartHook(final Context c) {
        try {
            // Takes the same start path as onCreate, without the orientation check that onStart
            // adds.
            ScreenLayoutManager.getInstance().setCurrentActivity((Activity) c);
            final String activityName = getActivityNameFromContext(c);
            RLog.log('i', "Invoked activity onResume of activity : " + activityName);
            onActivityCycleStartMethod((Activity) c, activityName);
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }

    }

    /**
     * Instruments start of onActivityResult
     *
     * @param c
     */
    @HPHookReturningVoid
    public static void onActivityOnActivityResultStartHook(final Context c) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                final String activityName = getActivityNameFromContext(c);
                RLog.log('i', "Invoked activity onActivityResult start in activity : %s", activityName);
                final UserActionsManager userActionsManager = UserActionsManager.getInstance();
                //Getting the async object of onActivityResult and starting is processing
                AsyncOperation asyncOperation = getAsyncOperation(activityName, userActionsManager);
                if (asyncOperation != null) {
                    userActionsManager.processAsyncOperation(asyncOperation.getAsyncObjectInstanceInformation());
                } else {
                    RLog.log('e', "Unable to process onActivityResult - couldn't find the async object");
                }
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Instruments end of onActivityResult
     *
     * @param c
     */
    @HPHookReturningVoid
    public static void onActivityOnActivityResultEndHook(final Context c) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                final String activityName = getActivityNameFromContext(c);
                RLog.log('i', "Invoked activity onActivityResult end in activity : %s", activityName);

                final UserActionsManager userActionsManager = UserActionsManager.getInstance();
                // Finds the same operation that the start hook processed, and ends it.
                AsyncOperation asyncOperation = getAsyncOperation(activityName, userActionsManager);
                if (asyncOperation != null) {
                    userActionsManager.endAsyncOperation(asyncOperation.getAsyncObjectInstanceInformation());
                } else {
                    RLog.log('e', "Unable to end onActivityResult - couldn't find the async object");
                }
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    //creation of async operation associated to the specific activity
    private static void createAsyncForActivity(Activity c, String activityName) throws Throwable {
        AsyncOperation asyncOperation = null;
        RLog.log('i', "in createAsyncForActivity with activity: %s", activityName);

        final UserActionsManager userActionsManager = UserActionsManager.getInstance();

        // A mapping under the bare class name exists when the startActivity intent's flags were
        // exactly FLAG_ACTIVITY_CLEAR_TOP. Its value is moved under the suffixed name, e.g.
        // "com.x.Detail" becomes "com.x.Detail_0", so later hooks find it.
        if (activitiesMap.containsKey(c.getClass().getName())) {
            asyncOperation = getAsyncOperation(c.getClass().getName(), userActionsManager);
            String value = activitiesMap.get(c.getClass().getName());
            activitiesMap.remove(c.getClass().getName());
            activitiesMap.put(activityName, value);
        } else {
            //Getting the async object of the newly started activity and starting is processing
            asyncOperation = getAsyncOperation(activityName, userActionsManager);
        }
        if (asyncOperation != null) {
            UserAction userAction = asyncOperation.getUserAction();
            // Only the exact text "Navigate to " is completed, using getLocalClassName. For
            // package com.x and class com.x.ui.Detail this gives "Navigate to ui.Detail".
            if (userAction.getControlName().equals("Navigate to ")) {
                userAction.setControlName(userAction.getControlName() + c.getLocalClassName());
            }
            userActionsManager.processAsyncOperation(asyncOperation.getAsyncObjectInstanceInformation());

        } else { //in case of activity that belongs to a tab in tabhost
            // tabInfoMap is keyed by activity name; an entry means the activity is the content of
            // a tab.
            TabInfo tabInfo = TabHooks.tabInfoMap.get(activityName);
            if (tabInfo != null) {
                // With no action in progress, the tab switch itself becomes a zero-length "Tap" on
                // a "tab" control. When an action is already running, the activity is only mapped
                // to a new async under it.
                if (!userActionsManager.isUserActionInProcess()) {
                    RLog.log('i', "there is no user action in process, maybe a tab activity...");
                    String controlName = tabInfo.getName();
                    String contextName = "";
                    String displayControlName = controlName;
                    String contextId = "";
                    String controlType = "";
                    View content = null;
                    boolean hasPredefinedContextName = false;
                    boolean hasPredefinedControlName = false;
                    boolean hasPredefinedControlType = false;

                    TabHost tabHost = tabInfo.getTabHost();
                    // Names come from the current tab indicator view when one exists. Otherwise
                    // they come from the activity's content root, which is also the only case
                    // where content is set for a screenshot.
                    if (tabHost != null && tabHost.getCurrentTabView() != null) {
                        contextId = NamingUtils.getContextId(tabHost.getCurrentTabView().getRootView());
                        contextName = NamingUtils.getSDKContextName(tabHost.getCurrentTabView());
                        if (contextName != null && !contextName.isEmpty()) {
                            hasPredefinedContextName = true;
                        } else {
                            contextName = NamingUtils.getContextName(tabHost.getCurrentTabView().getRootView());
                        }
                        String sdkControlName = NamingUtils.getSDKControlName(tabHost.getCurrentTabView());
                        if (sdkControlName != null && !sdkControlName.isEmpty()) {
                            displayControlName = sdkControlName;
                            hasPredefinedControlName = true;
                        } else {
                            String accessibleControlName = NamingUtils.getAccessibleName(tabHost.getCurrentTabView());
                            if (accessibleControlName != null && !accessibleControlName.isEmpty()) {
                                displayControlName = accessibleControlName;
                            }
                        }
                        controlType = NamingUtils.getSDKControlType(tabHost.getCurrentTabView());
                        if (controlType != null && !controlType.isEmpty()) {
                            hasPredefinedControlType = true;
                        }
                    }
                    else {
                        content = c.findViewById(android.R.id.content).getRootView();
                        contextId = NamingUtils.getContextId(content);
                        contextName = NamingUtils.getSDKContextName(content);
                        if (contextName != null && !contextName.isEmpty()) {
                            hasPredefinedContextName = true;
                        } else {
                            contextName = NamingUtils.getContextName(content);
                        }
                    }

                    // controlName is the tab's own name and must be non-null. An SDK-given or
                    // accessibility name only replaces the displayed name.
                    if (controlName != null && contextName != null) {
                        Thread owner = Thread.currentThread();
                        UserAction userAction = new UserAction(owner, null, "checkCurrentAndLastUserAction");
                        // Start and end are the same instant because the tap has already happened
                        // by the time the tab's activity starts.
                        long currentTime = System.currentTimeMillis();
                        userAction.setStartTime(currentTime);
                        userAction.setEndTime(currentTime);
                        userAction.setControlName(displayControlName);
                        // Control id example: with no SDK control name, context "Settings" and tab
                        // "General" give "Settings.General".
                        if (hasPredefinedControlName) {
                            userAction.setControlId(userAction.getControlName());
                        } else {
                            userAction.setControlId(contextName + "." + controlName);
                        }
                        userAction.setContextName(contextName);
                        if ("Navigation Drawer".equals(contextName)) {
                            userAction.setContextId("Navigation Drawer");
                        } else {
                            userAction.setContextId(contextId);
                        }
                        userAction.setControlType("tab");
                        userAction.setGestureName("Tap");
                        // A predefined context name also becomes the context id, overriding both
                        // the id set above and the Navigation Drawer case.
                        if (hasPredefinedContextName) {
                            userAction.setHasPredefinedContextName(true);
                            userAction.setContextId(userAction.getContextName());
                        }
                        if (hasPredefinedControlType) {
                            userAction.setHasPredefinedControlType(true);
                            userAction.setControlType(controlType);
                        }
                        if (RMSettings.CAPTURE_MODE && content != null) {
                            ScreenshotCollector.snapIt(content, userAction);
                        }
                        userActionsManager.beginUserAction(userAction);
                    } else {
                        RLog.log('e', "we're missing a pattern, no user action will be related to this activity");
                    }

                } else {
                    startAsyncForActivity(activityName);
                }
                //Creating an async object and connecting it to a listeners
                UUID asyncObject = UUID.randomUUID();
                userActionsManager.startAsyncOperation(asyncObject);

                tabInfo.setConnectingAsyncToListener(asyncObject);
            }
            //map the activity to a new async operation, end the current user action and process the new async operation
            startAsyncEndUAProcessAsync(activityName, userActionsManager);
        }
    }

    @HPHookReturningVoid
    public static void shareIntentTag(TabHost.TabSpec tabSpec, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                // Tabs are known by the hash of their TabSpec. An unknown spec is only logged and
                // the intent stays unlinked.
                if (TabHooks.tabsContentMap.containsKey(tabSpec.hashCode())) {
                    TabHooks.addSpecToActivityName(tabSpec.hashCode(), intent);
                } else {
                    RLog.log('e', "Unable to find tabHost for tabSpec(hash=%s), not connecting this tabspec to anything", tabSpec.hashCode());
                }
                RLog.log('i', "shareIntentTag has ended");
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Maps the activity to a fresh UUID string and starts the async while the current user action
     * is still active. Only then does it end that action and process the async.
     */
    private static void startAsyncEndUAProcessAsync(String activityName, UserActionsManager userActionsManager) throws Throwable {
        String currIntentId = UUID.randomUUID().toString();
        RLog.log('d', "Mapping activity %s to asyncString with hash %s", activityName, currIntentId.hashCode());
        activitiesMap.put(activityName, currIntentId);
        userActionsManager.startAsyncOperation(currIntentId);
        userActionsManager.endCurrentActiveUserAction();
        userActionsManager.processAsyncOperation(currIntentId);
    }

    /**
     * Resolves the async operation for an activity key. The activity's own mapping wins over a
     * pending finish UUID. Without a mapping, a pending UUID is adopted and stored under the key.
     * Returns null for a null key or when neither exists.
     */
    private static AsyncOperation getAsyncOperation(String activityName, UserActionsManager userActionsManager) {
        AsyncOperation asyncOperation = null;
        if (activityName != null) {
            // An existing mapping discards any pending finish UUID, so that UUID cannot be adopted
            // by a later activity.
            if (activitiesMap.containsKey(activityName)) {
                activityConnectingAsync = null;
            }
            RLog.log('d', "Searching asyncString for Activity: %s", activityName);

            if (activityConnectingAsync != null) {
                activitiesMap.put(activityName, activityConnectingAsync);
                RLog.log('d', "Activity: %s is resuming after finish from the previous activity connecting to async hash = %s", activityName, activityConnectingAsync.hashCode());
                asyncOperation = getAsyncOperationFromAsyncObject(activityConnectingAsync, userActionsManager);
            } else {
                String asyncOperationObject = activitiesMap.get(activityName);
                if (asyncOperationObject != null) {
                    RLog.log('d', "Activity: %s is mapped to async object hash = %s", activityName, asyncOperationObject.hashCode());
                    asyncOperation = getAsyncOperationFromAsyncObject(asyncOperationObject, userActionsManager);
                } else {
                    RLog.log('d', "Activity: %s has no mapping to any async object and not resuming after finish function", activityName);
                }
            }
        }
        return asyncOperation;
    }

    /**
     * Operations are looked up by the hashCode of the UUID string. The pending finish UUID is
     * cleared on every call, whether or not a match is found.
     */
    private static AsyncOperation getAsyncOperationFromAsyncObject(String asyncOperationObject, UserActionsManager userActionsManager) {
        activityConnectingAsync = null;
        return (asyncOperationObject != null ? userActionsManager.getAsyncOperationsById().get(Integer.valueOf(asyncOperationObject.hashCode())) : null);
    }

    /**
     * Builds the key for a started activity. With a component set, the key is the class name plus
     * "_" and the flags, e.g. "com.x.Main_268435456" for FLAG_ACTIVITY_NEW_TASK alone. For flags
     * exactly equal to FLAG_ACTIVITY_CLEAR_TOP it is the bare class name. Without a component, the
     * key is the intent action, and null for a null intent.
     */
    public static String getActivityNameFromIntent(Intent intent) {
        String activityName = null;
        if (intent != null) {
            if (intent.getComponent() != null) {
                // The comparison is exact, so CLEAR_TOP combined with other flags still gets a
                // suffix, e.g. CLEAR_TOP|NEW_TASK gives "_335544320".
                if (intent.getFlags() != Intent.FLAG_ACTIVITY_CLEAR_TOP) {
                    activityName = getActivityNameWithRespectToFlags(intent.getComponent().getClassName(), intent.getFlags());
                } else {
                    activityName = intent.getComponent().getClassName();
                }
            } else {
                activityName = intent.getAction();
            }
        }
        return activityName;
    }

    /**
     * Builds the key for a running activity from its class and the flags of its intent. Flags
     * exactly equal to FLAG_ACTIVITY_CLEAR_TOP, or a null intent, give "_0". The cast requires an
     * Activity.
     */
    public static String getActivityNameFromContext(Context c) {
        String contextClassName;
        Intent intent = ((Activity) c).getIntent();
        if (intent != null) {
            int flags = intent.getFlags();
            if (flags != Intent.FLAG_ACTIVITY_CLEAR_TOP) {
                contextClassName = getActivityNameWithRespectToFlags(c.getClass().getName(), intent.getFlags());
            } else {
                contextClassName = getActivityNameWithRespectToFlags(c.getClass().getName(), 0);
            }
        } else {
            contextClassName = getActivityNameWithRespectToFlags(c.getClass().getName(), 0);
        }
        return contextClassName;
    }

    /**
     * Joins a name and flags with "_", e.g. ("com.x.Main", 0) gives "com.x.Main_0".
     */
    public static String getActivityNameWithRespectToFlags(String activityName, int flags) {
        String activityNameWithRespectToFlagsOfStartActivity = activityName + "_" + flags;
        return activityNameWithRespectToFlagsOfStartActivity;
    }

    /**
     * Instruments start of startActivity
     *
     * @param intent
     */
    @HPHookReturningVoid
    public static void onStartActivityHook(Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                // Intents that IntentHandler marks as ignored are neither mapped nor given an
                // async.
                boolean isignore = IntentHandler.isIgnore(intent);
                RLog.log('i', "Invoked activity start with isIgnore : " + isignore);
                if (!isignore) {
                    String activityName = getActivityNameFromIntent(intent);
                    if (activityName != null) {
                        RLog.log('i', "Invoked activity start is : " + activityName + " " + Arrays.toString(SystemHelpers.getStackTrace()));
                        startAsyncForActivity(activityName);
                    } else {
                        RLog.log('e', "The activity name of this intent is null - unable to map the activity.");
                    }
                }
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    //creation of async operation associated to the specific activity
    private static void startAsyncForActivity(String activityName) throws UserActionException {
        final UserActionsManager userActionsManager = UserActionsManager.getInstance();

        String currIntentId = UUID.randomUUID().toString();

        //Checking that the activity wasn't mapped yet to any async operation
        if (!activitiesMap.containsKey(activityName)) {
            RLog.log('d', "Mapping activity %s to asyncString with hash %s", activityName, currIntentId.hashCode());
            activitiesMap.put(activityName, currIntentId);
            userActionsManager.startAsyncOperation(currIntentId);
        } else {
            RLog.log('w', "Something is starting this activity more than once or not removing the mapping correctly");
        }
    }

    /**
     * Instruments end of onCreate
     *
     * @param c
     */
    @HPHookReturningVoid
    public static void onActivityOnCreateEndHook(final Context c) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                String activityName = getActivityNameFromContext(c);
                RLog.log('i', "Ending onCreate of activity: " + activityName);
                onActivityCycleMethodEndHook(activityName);
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Instruments end of onStart
     *
     * @param c
     */
    @HPHookReturningVoid
    public static void onActivityOnStartEndHook(final Context c) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                String activityName = getActivityNameFromContext(c);
                RLog.log('i', "Ending onStart of activity: " + activityName);
                onActivityCycleMethodEndHook(activityName);
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    //Getting the async object and ending it
    private static AsyncOperation.AsyncObjectInstanceInformation onActivityCycleMethodEndHook(String activityName) throws Throwable {
        final UserActionsManager userActionsManager = UserActionsManager.getInstance();
        AsyncOperation asyncOperation = getAsyncOperation(activityName, userActionsManager);
        AsyncOperation.AsyncObjectInstanceInformation asyncObjectInstance = null;

        if (asyncOperation != null) {
            asyncObjectInstance = asyncOperation.getAsyncObjectInstanceInformation();
            userActionsManager.endAsyncOperation(asyncObjectInstance);
        } else {
            RLog.log('w', "there is no connected async operation to activity: %s", activityName);
        }
        return asyncObjectInstance;
    }

    //Removes the activity mapping once its async object is no longer processing
    @HPHookReturningVoid
    public static void onActivityResumeEndHook(final Context c) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                String activityName = getActivityNameFromContext(c);
                RLog.log('i', "Ending onResume of activity: " + activityName);
                final UserActionsManager userActionsManager = UserActionsManager.getInstance();

                // Stamps the current async operation's end time before the activity's own
                // operation is ended below.
                userActionsManager.updateCurrentAsyncOperationEndTime(System.currentTimeMillis());

                AsyncOperation.AsyncObjectInstanceInformation asyncObjectInstance = onActivityCycleMethodEndHook(activityName);
                // The mapping stays while the operation is still processing, so later hooks of
                // this activity can still find it.
                if (asyncObjectInstance != null && !userActionsManager.isAsyncStillProcessing(asyncObjectInstance.getHashCode())) {
                    RLog.log('d', "removing mapping for activity: " + activityName);
                    activitiesMap.remove(activityName);
                }
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    @HPHookReturningVoid
    public static void onBackPressedBeginHook(final Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                RLog.log('i', "Invoked activity onBackPressedBeginHook");

                UserActionsManager uaManager = UserActionsManager.getInstance();

                View content = null;
                String contextName = "";
                // Only the outermost begin resets state. A begin that arrives before the matching
                // end hook leaves running actions and mappings alone.
                if (backButtonCounter == 0) {
                    uaManager.interruptAllUserActions();
                    activitiesMap.clear();
                }
                ++backButtonCounter;
                String activityName = getActivityNameFromContext(activity);
                RLog.log('i', "activity name: %s", activityName);
                // The classification gets the activity key rather than the class name, and the
                // action is a "Tap" on a control named and typed "Back".
                UserAction backUA = UAHookHelpers.getMessage(activity.hashCode(), "Tap", Thread.currentThread(), "onBackPressedHook", ClassificationHook.buildClassificationObjects("onBackPressedHook", null, null, activityName));

                // Names come from the decor view's root when the window has one, which also
                // enables the screenshot. Otherwise they come from the activity itself.
                if (activity.getWindow() != null && activity.getWindow().getDecorView() != null && activity.getWindow().getDecorView().getRootView() != null) {
                    content = activity.getWindow().getDecorView().getRootView();
                    contextName = NamingUtils.getSDKContextName(content);
                    if (contextName != null && !contextName.isEmpty()) {
                        backUA.setHasPredefinedContextName(true);
                    } else {
                        contextName = NamingUtils.getContextName(activity.getWindow().getDecorView().getRootView());
                    }
                } else {
                    contextName = NamingUtils.getSDKContextName(activity);
                    if (contextName != null && !contextName.isEmpty()) {
                        backUA.setHasPredefinedContextName(true);
                    } else {
                        contextName = NamingUtils.getContextName(activity);
                    }
                }

                backUA.setContextName(contextName);
                backUA.setFlags(getFlags(activity));
                // The context type starts as the context id and is replaced below when a
                // predefined context name exists.
                backUA.setContextType(NamingUtils.getContextId(activity));

                String contextId = NamingUtils.getContextId(activity);

                // get context Id
                if ("Navigation Drawer".equals(contextName)) {
                    contextId = "NAVIGATION_DRAWER";
                }

                backUA.setContextId(contextId);

                if (backUA.getHasPredefinedContextName()) {
                    // Spaces become underscores, e.g. "My Cart" gives "My_Cart" for both id and
                    // type.
                    backUA.setContextId(backUA.getContextName().replace(" ", "_"));
                    backUA.setContextType(backUA.getContextName().replace(" ", "_"));
                }

                backUA.setControlName("Back");
                backUA.setControlType("Back");

                /*
                 * CORDOVA special processing
                 * for Cordova activities the context name is taken from the JS bridge
                 */
                Class<?> superclass = activity.getClass().getSuperclass();
                // Only the direct superclass is checked, so an activity that extends a subclass of
                // CordovaActivity is not treated as Cordova.
                if (superclass != null && superclass.getCanonicalName().contains("org.apache.cordova.CordovaActivity")) {
                    RLog.log('i', "Cordova activity identified - take the context name from hybrid");
                    contextName = RUMMonitorServiceJSBridge.getCurrentContextName();
                    // An empty name from the JS bridge falls back to "Main Screen". All whitespace
                    // is then stripped for the id, giving "MainScreen".
                    if ("".equals(contextName)){
                        contextName = "Main Screen";
                    }
                    backUA.setContextName(contextName);
                    backUA.setContextId(contextName.replaceAll("\\s", ""));
                }

                if (RMSettings.CAPTURE_MODE && content != null) {
                    ScreenshotCollector.snapIt(content, backUA);
                }
                uaManager.beginUserAction(backUA);
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    @HPHookReturningVoid
    public static void onBackPressedEndHook() {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                RLog.log('i', "Invoked onBackPressedEndHook");
                // Decrements before ending the action, pairing with the increment in the begin
                // hook.
                --backButtonCounter;
                final UserActionsManager userActionsManager = UserActionsManager.getInstance();
                userActionsManager.endCurrentActiveUserAction();
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Instruments start of onConfigurationChanged
     *
     * @param c
     */
    @HPHookReturningVoid
    public static void onConfigurationChangedHook(Object c, Configuration config) {
        // The version guard sits outside the try, so only failures after it are caught.
        if (Build.VERSION.SDK_INT >= 9) {
            RLog.log('i', "Instrumenting start of onConfigurationChanged");
            try {
                String gestureProps = "";

                // ORIENTATION_UNDEFINED or any other value leaves gestureProps empty. The action
                // is still begun, with a control id ending in "Rotate.".
                if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    gestureProps = "landscape";
                } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    gestureProps = "portrait";
                }

                // The action's id is taken from the Configuration object's hash rather than the
                // context's. Unlike checkOrientationChange, this hook neither interrupts running
                // actions nor clears activitiesMap.
                UserAction msg = UAHookHelpers.getMessage(config.hashCode(), "Rotate", Thread.currentThread(), "onConfigurationChangedHook", ClassificationHook.buildClassificationObjects("onConfigurationChangedHook", c.getClass().getName(), null, c, config));
                msg.setGestureProps(gestureProps);

                String contextName = null;
                View content = null;
                if (c instanceof Activity) {
                    // An Activity is named from its content root, which also makes a screenshot
                    // possible. Any other object is passed to NamingUtils as it is.
                    content = ((Activity) c).findViewById(android.R.id.content).getRootView();
                    contextName = NamingUtils.getContextName(content);
                } else {
                    contextName = NamingUtils.getContextName(c);
                }
                msg.setContextName(contextName);
                msg.setContextType(c.getClass().getName());

                String contextId = NamingUtils.getContextId(c);

                // get context Id
                if ("Navigation Drawer".equals(contextName)) {
                    contextId = "NAVIGATION_DRAWER";
                }

                msg.setContextId(contextId);
                // Example: context id "Main" with a landscape config gives
                // "Main.Rotate.landscape".
                msg.setControlId(msg.getContextId() + "." + "Rotate" + "." + msg.getGestureProps());

                if (RMSettings.CAPTURE_MODE && content != null) {
                    //if capturemode is on and content is not null
                    ScreenshotCollector.snapIt(content, msg);
                }

                UserActionsManager.getInstance().beginUserAction(msg);
            } catch (Throwable err) {
                RLog.logErrorWithException("General Error", err);
            }
        }
    }

    // ---------------------------------------
    // ----------- PREFERENCES hooks --------------
    // ---------------------------------------

    /**
     * This function create the OnPreferenceClickListener and the OnPreferenceChangeListener recursively.
     *
     * @param preference
     */
    public static void setPreferenceListener(Preference preference) {
        try {

            // Walks depth first. A group's children get listeners first, and the group itself then
            // gets its own.
            if (preference instanceof PreferenceGroup) {
                PreferenceGroup preferenceGroup = (PreferenceGroup) preference;
                for (int j = 0; j < preferenceGroup.getPreferenceCount(); j++) {
                    setPreferenceListener(preferenceGroup.getPreference(j));//recursive call for preference from preference group
                }
            }

            // A listener is added only where none exists, so listeners the app set itself are kept
            // and are not reported here.
            if (preference.getOnPreferenceClickListener() == null) {
                RLog.log('d', "Adding OnPreferenceClickListener");
                preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(final Preference preference) {
                        ActivityHooks.onPreferenceClickHook(this, preference);
                        UAHookHelpers.onUserActionEndHook();
                        // Returning false leaves the click unhandled, so Android's default
                        // handling, such as opening a preference dialog, still runs.
                        return false;
                    }
                });
            }

            if (preference.getOnPreferenceChangeListener() == null) {
                RLog.log('d', "Adding OnPreferenceChangeListener");
                preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(final Preference preference, final Object o) {
                        ActivityHooks.onPreferenceChangeHook(this, preference, o);
                        UAHookHelpers.onUserActionEndHook();
                        // Returning true lets Android store the new value.
                        return true;
                    }
                });
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * This function checks if the OnPreferenceClickListener or the OnPreferenceChangeListener have not been created yet
     * and if so, create the listener
     *
     * @param context
     */
    @HPHookReturningVoid
    public static void checkPreferencesListener(final Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                // A context that is not a PreferenceActivity throws here and is only logged. A
                // null preference screen adds no listeners.
                PreferenceActivity activity = (PreferenceActivity) context;
                PreferenceScreen root = activity.getPreferenceScreen();
                if (root != null) {
                    for (int i = 0; i < root.getPreferenceCount(); i++) {
                        setPreferenceListener(root.getPreference(i));
                    }
                }
            }
        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Builds a "Tap" user action for a preference click or change. objectType carries the new
     * value and is null for clicks. Each preference type sets its own control name, type and
     * gesture props, and the type checks are independent, so a subclass can match several of them.
     * The action is begun at the end; failures are only logged.
     */
    public static void onPreferenceUserAction(Object c, Preference preference, Object objectType, String hookName) {
        try {
            UserAction userAction = UAHookHelpers.getMessage(preference.hashCode(), "Tap", Thread.currentThread(), hookName, ClassificationHook.buildClassificationObjects(hookName, c.getClass().getName(), null, preference, objectType));
            String controlName = "";
            String controlType = "";
            String gestureProps = "";
            String contextName = null;

            if (preference instanceof CheckBoxPreference) {
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preference;
                if (objectType != null) {
                    // The new Boolean value is written to the checkbox here, so isChecked already
                    // shows the state after the change: true gives "ON".
                    checkBoxPreference.setChecked((Boolean) objectType);
                    gestureProps = "OFF";
                    if (checkBoxPreference.isChecked()) {
                        gestureProps = "ON";
                    }
                }
                controlName = preference.getTitle().toString();
                controlType = "CheckBox";
            }

            if (preference instanceof RingtonePreference) {
                if (objectType != null) {
                    // The new value is read as a ringtone URI, and the control name is that
                    // ringtone's title.
                    Uri uri = Uri.parse(objectType.toString());
                    Ringtone ringtone = RingtoneManager.getRingtone(preference.getContext(), uri);
                    controlName = ringtone.getTitle(preference.getContext());
                } else {
                    controlName = preference.getTitle().toString();
                }
                controlType = "ListItems";
            }

            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                if (objectType != null) {
                    // Looks up the label of the chosen value. Example: values {"1","2"}, entries
                    // {"Low","High"} and new value "2" give "High", and the control id gets
                    // ".High". No match leaves gestureProps empty, so the id ends with ".".
                    for (int j = 0; j < listPreference.getEntryValues().length; j++) {
                        if (listPreference.getEntryValues()[j].equals(objectType.toString())) {
                            gestureProps = listPreference.getEntries()[j].toString();
                            break;
                        }
                    }
                } else {
                    gestureProps = preference.getTitle().toString();
                }
                userAction.setControlId(userAction.getControlId() + "." + gestureProps);
                controlType = "Menu";
            }

            if (preference instanceof EditTextPreference) {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                // A changed text is reported as a button press. A click is reported as opening a
                // menu named by the title.
                if (hookName.equals("onPreferenceChangeHook")) {
                    controlType = "button";
                } else {
                    gestureProps = editTextPreference.getTitle().toString();
                    userAction.setControlId(userAction.getControlId() + "." + gestureProps);
                    controlType = "Menu";
                }
            }

            // Control types other than "Menu" get a fallback name and are formatted. "Menu" set
            // above keeps its raw empty name.
            if (!controlType.equals("Menu")) {

                // For a change with no name yet, a dialog preference is named by its positive
                // button text, e.g. "OK".
                if (controlName.equals("") && hookName.equals("onPreferenceChangeHook")) { // for example : DialogPreference
                    if (preference instanceof DialogPreference) {
                        if (!((DialogPreference) preference).getPositiveButtonText().equals("")) {
                            controlName = ((DialogPreference) preference).getPositiveButtonText().toString();
                            controlType = "button";
                        }
                    }
                }

                // Anything still untyped is reported as "Menu". When it also has no name, its
                // title without spaces is appended to the control id, e.g. "Sync now" gives
                // ".Syncnow".
                if (controlType.equals("")) {
                    controlType = "Menu";
                    if (controlName.isEmpty()) {
                        if (preference.getTitle() != null) {
                            gestureProps = preference.getTitle().toString();
                            userAction.setControlId(userAction.getControlId() + "." + gestureProps.replace(" ", ""));
                        }
                    }
                }

                // Every non-word character becomes a space before formatting, e.g. "Wi-Fi" becomes
                // "Wi Fi".
                controlName = UAHookHelpers.getNameFormat(controlName.replaceAll("\\W", " "));
            }

            userAction.setControlName(controlName);
            userAction.setFlags(getFlags(preference.getContext()));
            userAction.setControlType(controlType);

            // The preference's context must be an Activity. Its content root supplies the context
            // name and the screenshot.
            View view = ((Activity) preference.getContext()).findViewById(android.R.id.content).getRootView();

            // get context name
            contextName = NamingUtils.getSDKContextName(view);
            if (contextName != null && !contextName.isEmpty()) {
                userAction.setHasPredefinedContextName(true);
            } else {
                contextName = NamingUtils.getContextName(view);
            }

            userAction.setContextName(contextName);
            userAction.setContextType(NamingUtils.getContextId(preference));
            userAction.setGestureProps(gestureProps);

            // With a predefined context name, id and type become the name with underscores. The
            // context id is set again below from the preference, so only the type keeps the
            // underscored form.
            if (userAction.getHasPredefinedContextName()) {
                userAction.setContextId(userAction.getContextName().replace(" ", "_"));
                userAction.setContextType(userAction.getContextName().replace(" ", "_"));
            }

            if (RMSettings.CAPTURE_MODE && view != null) {
                ScreenshotCollector.snapIt(view, userAction);
            }

            // The final context id comes from the preference, except that the "Navigation Drawer"
            // context is always reported as "NAVIGATION_DRAWER".
            String contextId = NamingUtils.getContextId(preference);

            // get context Id
            if ("Navigation Drawer".equals(contextName)) {
                contextId = "NAVIGATION_DRAWER";
            }

            userAction.setContextId(contextId);
            UserActionsManager.getInstance().beginUserAction(userAction);

        } catch (Throwable err) {
            RLog.logErrorWithException("General Error", err);
        }
    }

    /**
     * Instruments start of onPreferenceChangeHook
     */
    @HPHookReturningVoid
    public static void onPreferenceChangeHook(Object c, Preference preference, final Object o) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                // A ListPreference is reported only when the new value is a String different from
                // the stored one. Example: stored "2" and picked "2" gives no action. Other
                // preference types are always reported. The key's absence yields the fixed default
                // text, which is compared in the same way.
                if ((o instanceof String && preference.getSharedPreferences().getString(preference.getKey(), "def is null").equals(o) == false) || preference instanceof ListPreference == false) {
                    RLog.log('i', "Instrumenting start of onPreferenceChange(Preference preference,Object object)");
                    onPreferenceUserAction(c, preference, o, "onPreferenceChangeHook");
                }
            } catch (Throwable err) {
                RLog.logErrorWithException("General Error", err);
            }
        }
    }

    /**
     * Instruments start of onPreferenceClick
     */
    @HPHookReturningVoid
    public static void onPreferenceClickHook(Object c, Preference preference) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                // Checkbox clicks are skipped because the change hook already reports them,
                // together with their ON or OFF state.
                if (preference instanceof CheckBoxPreference == false) {
                    RLog.log('i', "Instrumenting start of onPreferenceClick(Preference preference)");
                    onPreferenceUserAction(c, preference, null, "onPreferenceClickHook");
                }
            } catch (Throwable err) {
                RLog.logErrorWithException("General Error", err);
            }
        }
    }

    /**
     * Returns the flags of the activity's launching intent, and 0 for a context that is not an
     * Activity or one without an intent.
     */
    public static int getFlags(Context context) {
        int flags = 0;
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.getIntent() != null) {
                flags = act.getIntent().getFlags();
            }
        }
        return flags;
    }
}
