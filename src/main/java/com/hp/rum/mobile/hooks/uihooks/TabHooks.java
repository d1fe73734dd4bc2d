/*
 * Turns tab changes in TabHost screens and tab selections reached through a getText() method into
 * user actions for UserActionsManager. connectTabAndTabHost, addSpecToActivityName and addTabHook
 * record each tab spec, its tag and the activity from its intent in static maps. addTabHook sets
 * CURRENTLY_ADDING_TAB and addTabEndHook clears it, so tab changes fired while a tab is being
 * added start no action. onTabChangedHook and onTabSelectedHook build and begin an action, and
 * onUserActionEndHookFromTabListener ends it. checkTabHostListener installs a listener that calls
 * onTabChangedHook and then UAHookHelpers.onUserActionEndHook when the TabHost has no listener.
 */
package com.hp.rum.mobile.hooks.uihooks;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;

import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.HPHookReplacerMethod;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.ScreenshotCollector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds only static hooks and static state, so tab data from every TabHost in the process shares
 * the same maps and flags.
 */
public class TabHooks {

    /**
     * True from addTabHook until addTabEndHook; while set, onTabChangedHook starts no action and
     * onUserActionEndHookFromTabListener ends no current action.
     */
    public static boolean CURRENTLY_ADDING_TAB = false;

    //A map of activity names so we can get those mapped from the spec hashcode
    private static ConcurrentHashMap<Integer, String> specToActivityNameMapping = new ConcurrentHashMap<Integer, String>();
    //Records the hashcodes of the tab specs created through connectTabAndTabHost
    static Map<Integer,Integer> tabsContentMap = new ConcurrentHashMap<Integer, Integer>();
    //A map of TabInfo objects that holds the tabHost and name of the tabs, with the mapping of the context Activity.
    //    <ActivityName, TabInfoObject>
    public static Map<String, TabInfo> tabInfoMap = new ConcurrentHashMap<String, TabInfo>();
    //set to false once a tab change comes through the listener installed by checkTabHostListener
    private static boolean fromUserListenerCode = true;
    /**
     * Maps a tab tag to the activity name from that tab's intent, filled by addTabHook; the
     * tab-change and end hooks use it to reach the TabInfo in tabInfoMap. Equal tags from
     * different TabHosts overwrite each other.
     */
    private static ConcurrentHashMap<String, String> tabTagToTabActivityMap = new ConcurrentHashMap<String, String>();

    /**
     * Creates a new TabSpec on the tabHost and records its hashcode in tabsContentMap.
     */
    @HPHookReplacerMethod
    public static TabHost.TabSpec connectTabAndTabHost(final TabHost tabHost, String tag){
        final TabHost.TabSpec tabSpec;

        // Both branches create the spec the same way; only at Gingerbread or above is its hashcode
        // recorded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            tabSpec = tabHost.newTabSpec(tag);
        } else {
            tabSpec = tabHost.newTabSpec(tag);
            // A recording failure is logged and swallowed, so the caller still gets the spec.
            try {
                RLog.log('d',"adding newTabSpec(hash=%s) to tabHost(hash=%s)", tabSpec.hashCode(), tabHost.hashCode());
                // Key and value are both the spec hashcode, so the map works as a set of specs
                // created through this method.
                tabsContentMap.put(tabSpec.hashCode(), tabSpec.hashCode());

            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }


        return tabSpec;
    }

    /*
     * Map the spec hashcode to the ActivityName of the intent
     */
    static void addSpecToActivityName(int key, Intent intent){
        RLog.log('i', "adding spac %s with intent %s ", key, intent.hashCode());
        // The key is matched later in addTabHook against tabSpec.hashCode(); a later put with the
        // same key replaces the earlier activity name.
        specToActivityNameMapping.put(key, ActivityHooks.getActivityNameFromIntent(intent));
    }

    /**
     * This is the onTabChange user listener wrapping. we need to add a user action and send a message
     * @param source - the TabHost, or an object holding one
     * @param tabId - the tag of the selected tab
     */
    @HPHookReturningVoid
    public static void onTabChangedHook(Object source, String tabId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return;
        }
        try {
            RLog.log('i', "Instrumenting start of onTabChanged(String tabId), tabId:%s", tabId);


            // A tab change fired while addTab runs only sets the current tab and is not a user
            // tap, so no action is started.
            if (CURRENTLY_ADDING_TAB) {
                RLog.log('d',"CURRENTLY_ADDING_TAB = true - this is not a new user action, just setting current tab, preventing it from starting a new user action");
                return;
            }

            // A non-null UUID in the tab's TabInfo marks a change tied to a pending async
            // operation, so the change goes to that operation and no new action starts. addTabHook
            // writes this map and tabInfoMap in the same step.
            String activityName = tabTagToTabActivityMap.get(tabId);
            if (activityName != null) {
                RLog.log('i', "activityName is not null");
                TabInfo info = tabInfoMap.get(activityName);
                UUID uuid = info.getConnectingAsyncToListener();
                RLog.log('i', "getConnectingAsyncToListener: %s, fromUserListenerCode: %s", uuid, fromUserListenerCode);
                if (uuid != null) {
                    // fromUserListenerCode is false only while the listener from
                    // checkTabHostListener runs; then the async operation is not processed here.
                    if (fromUserListenerCode) {
                        UserActionsManager.getInstance().processAsyncOperation(uuid);
                    }
                    RLog.log('i', "setting asyncObjectOfTabChange to null");
                    RLog.log('i', "onTabChangedHook was activated from setCurrentTab or addTab, this is not a new user action.");
                    return;
                }
            }

            UserAction userAction;
            String contextName;
            TabHost currentTabHost = null;
            // source is either the TabHost itself or an object holding one in a field, which
            // getTabHost searches for.
            if (source instanceof TabHost) {
                currentTabHost = (TabHost) source;
            } else {
                currentTabHost = getTabHost(source);
            }

            // With a TabHost the action is keyed by its hashcode and named from the current tab
            // view's root view; otherwise source is used. An SDK context name wins over the
            // derived one and marks the name as predefined.
            if (currentTabHost != null) {
                userAction = UAHookHelpers.getMessage(currentTabHost.hashCode(),"Tap", Thread.currentThread(),"onTabChangedHook",
                        ClassificationHook.buildClassificationObjects("onTabChangedHook", source.getClass().getName(), null, source, tabId));
                View currentTabView = currentTabHost.getCurrentTabView();
                View mRootView = currentTabView.getRootView();
                //Default Context_Name
                contextName = NamingUtils.getSDKContextName(currentTabHost.getCurrentTabView());
                if (contextName == null || contextName.isEmpty()){
                    contextName = NamingUtils.getContextName(mRootView);
                } else {
                    userAction.setHasPredefinedContextName(true);
                }
            } else {
                userAction = UAHookHelpers.getMessage(source.hashCode(),"Tap", Thread.currentThread(),"onTabChangedHook",
                        ClassificationHook.buildClassificationObjects("onTabChangedHook", source.getClass().getName(), null, source, tabId));
                //Default Context_Name
                contextName = NamingUtils.getSDKContextName(source);
                if (contextName == null || contextName.isEmpty()){
                    contextName = NamingUtils.getContextName(source);
                }else {
                    userAction.setHasPredefinedContextName(true);
                }
            }

            //Default Control_Name
            String controlName = "";
            String controlType = "";
            View selectedView = null;
            /*
             * if an image resource name is available take it as the control_Name;
             */
            if (currentTabHost != null && (tabId.contains("tab") || tabId.equals(""))){
                selectedView = currentTabHost.getCurrentTabView();
                if (selectedView instanceof  ImageView){
                    tabId = UAHookHelpers.getImageResourceName((ImageView) selectedView);
                } else if (selectedView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) selectedView;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View child = viewGroup.getChildAt(i);
                        if (child instanceof ImageView) {
                            tabId = UAHookHelpers.getImageResourceName((ImageView) child);
                            break;
                        }
                    }
                }
                // An SDK control name takes priority and is flagged as predefined; the accessible
                // name is only a fallback and is not flagged.
                String sdkControlName = NamingUtils.getSDKControlName(selectedView);
                if (sdkControlName != null && !sdkControlName.isEmpty()) {
                    controlName = sdkControlName;
                    userAction.setHasPredefinedControlName(true);
                }
                else {
                    String accessibleName = NamingUtils.getAccessibleName(selectedView);
                    if (accessibleName != null && !accessibleName.isEmpty()) {
                        controlName = accessibleName;
                    }
                }
                // Only a non-empty SDK control type is flagged; it replaces the "tab" type further
                // down.
                controlType = NamingUtils.getSDKControlType(selectedView);
                if (controlType != null && !controlType.isEmpty()) {
                    userAction.setHasPredefinedControlType(true);
                }
            }

            // If the name still is empty or contains "tab", UAHookHelpers.getTab of the TabHost is
            // tried, then the simple class name of source. For example, tag "tab2" with no image,
            // no TabHost and a source of class MainActivity gives control name "MainActivity".
            if (tabId.equals("") || tabId.contains("tab")) {
                //set control name to the current tab name for example
                String name = tabId;
                if (currentTabHost != null){
                    name = UAHookHelpers.getTab(currentTabHost);
                }
                if (name.equals("")) {
                    name = source.getClass().getSimpleName();
                }
                tabId = name;
            }

            // A non-empty SDK or accessible name overrides every name derived from the tag.
            if (!controlName.isEmpty()) {
                tabId = controlName;
            }

            userAction.setControlName(tabId);
            userAction.setControlType("tab");

            //Default Context Id
            userAction.setContextId(NamingUtils.getContextId(currentTabHost));
            userAction.setContextName(contextName);
            // currentTabHost may be null here; the context type reuses the context id, and both
            // are replaced below when the context name came from the SDK.
            userAction.setContextType(NamingUtils.getContextId(currentTabHost));

            String contextId;
            //For Populate Naming Utils from the EUEM SDK - Context.
            if(userAction.getHasPredefinedContextName()){
                // A predefined name becomes id and type with spaces turned into underscores, for
                // example "Home Screen" gives "Home_Screen".
                contextId = userAction.getContextName().replace(" ","_");
                userAction.setContextId(contextId);
                userAction.setContextType(contextId);
            }
            if(userAction.getHasPredefinedControlName()){
                // The control id is derived the same way, only for a predefined control name.
                userAction.setControlId(userAction.getControlName().replace(" ","_"));
            }
            if(userAction.getHasPredefinedControlType()){
                userAction.setControlType(controlType);
            }

            // A screenshot is taken only in capture mode and only when a TabHost was found.
            if(currentTabHost != null && RMSettings.CAPTURE_MODE) {
                ScreenshotCollector.snapIt(currentTabHost.getCurrentTabView(), userAction);
            }
            // onUserActionEndHookFromTabListener later ends this action through
            // endCurrentActiveUserAction.
            UserActionsManager.getInstance().beginUserAction(userAction);
        } catch (Throwable e) {
            // Any failure is logged and swallowed so the app's own tab handling goes on.
            RLog.logErrorWithException("General Error", e);
        }
    }

    /**
     * Checks whether the TabHost of the activity has an OnTabChangeListener, and if not
     * sets our own listener, from which we start/end the user action.
     * @param context - The last activity
     */
    @HPHookReturningVoid
    public static void checkTabHostListener(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return;
        }
        try {
            // A context that is not a TabActivity fails this cast; the catch logs it and no
            // listener is set.
            final TabActivity tabActivity = ((TabActivity) context);

            Object mOnTabChangeListener = null;
            TabHost tabHost = tabActivity.getTabHost();
            if (tabHost != null) {
                // Reads the private mOnTabChangeListener field by reflection; getDeclaredField
                // looks only at the runtime class, so a TabHost subclass without that field throws
                // NoSuchFieldException into the catch.
                Field mOnTabChangeListenerField  =
                        tabHost.getClass().getDeclaredField("mOnTabChangeListener");
                mOnTabChangeListenerField.setAccessible(true);
                mOnTabChangeListener = mOnTabChangeListenerField.get(tabHost);
            }
            // A listener is installed only when none exists, so a listener the app set is never
            // replaced.
            if (mOnTabChangeListener == null){
                tabActivity.getTabHost().setOnTabChangedListener(new TabHost.OnTabChangeListener() {
                    @Override
                    public void onTabChanged(String s) {
                        // The flag is cleared around the calls so onTabChangedHook leaves the
                        // async operation alone, then set back to true.
                        fromUserListenerCode = false;
                        onTabChangedHook(tabActivity.getTabHost(), s);
                        UAHookHelpers.onUserActionEndHook();
                        fromUserListenerCode = true;
                    }
                });
            }
        } catch (Throwable e) {
            RLog.logErrorWithException("General Error", e);
        }
    }

    /**
     * Starts a user action for onTabSelected(Tab tab, FragmentTransaction fragment)
     * @param source - the object whose onTabSelected was called
     * @param tab - the selected tab
     * @param fragment - the fragment transaction
     */
    @HPHookReturningVoid
    public static void onTabSelectedHook(Object source, Object tab, Object fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return;
        }
        RLog.log('i', "Instrumenting start of onTabSelected(Tab tab,FragmentTransaction fragment)");
        try {


            //Use reflection
                Method getText = tab.getClass().getMethod("getText");
                getText.setAccessible(true);
                Object tabTitle = getText.invoke(tab);

                // The action is keyed by the tab's hashcode, not by a host view.
                UserAction userAction = UAHookHelpers.getMessage(tab.hashCode(), "Tap", Thread.currentThread(),
                        "onTabSelectedHook",
                        ClassificationHook.buildClassificationObjects("onTabSelectedHook", source.getClass().getName(), null, source, tab, fragment));
                //Default Control_Name
                String contextName;
                String controlName;
                // The tab title is the control name; a tab with a null title falls back to its
                // toString().
                controlName = tabTitle != null ? tabTitle.toString() : tab.toString();
                userAction.setControlName(controlName);
                userAction.setControlType("tab");

                   //Default Context Id
                userAction.setContextId(NamingUtils.getContextId(tab));
                userAction.setContextType(NamingUtils.getContextId(tab));

                View mRootView = null;
                // For a Context source the name comes from the root view of its content view,
                // which is also the screenshot target; for other sources the source object is
                // named and no screenshot is taken.
                if (source instanceof Context) {
                    Activity activity = ((Activity) source);
                    mRootView = activity.findViewById(android.R.id.content).getRootView();
                    contextName = NamingUtils.getSDKContextName(mRootView);
                    if (contextName == null || contextName.isEmpty()){
                        contextName = NamingUtils.getContextName(mRootView);
                    }else {
                        userAction.setHasPredefinedContextName(true);
                    }
                } else {
                    contextName = NamingUtils.getSDKContextName(source);
                    if (contextName == null || contextName.isEmpty()){
                        contextName = NamingUtils.getContextName(source);
                    } else {
                        userAction.setHasPredefinedContextName(true);
                    }
                }


                userAction.setContextName(contextName);

                String contextId;
                //For Populate Naming Utils from the EUEM SDK - Context.
                if(userAction.getHasPredefinedContextName()){
                    // A predefined context name becomes id and type with spaces replaced by
                    // underscores, as in onTabChangedHook.
                    contextId = userAction.getContextName().replace(" ","_");
                    userAction.setContextId(contextId);
                    userAction.setContextType(contextId);
                }


                if(RMSettings.CAPTURE_MODE && mRootView != null) {
                    ScreenshotCollector.snapIt(mRootView, userAction);
                }
                UserActionsManager.getInstance().beginUserAction(userAction);


        } catch (Throwable e) {
            RLog.logErrorWithException("General Error", e);
        }
    }


    /**
     * Scans the fields declared by obj's own class, not its superclasses, in order, and returns
     * the first TabHost found, either a TabActivity's host or a value getInstanceOfType yields as
     * a TabHost. Returns null when none is found or reflection fails.
     */
    public static TabHost getTabHost(Object obj) {
        TabHost tabHost = null;
        try {
            Field[] arr = obj.getClass().getDeclaredFields();
            for (Field field : arr) {
                field.setAccessible(true);
                Object fieldVal = field.get(obj);
                if (fieldVal != null && UAHookHelpers.isInstanceOfType(fieldVal.getClass(), "android.app.TabActivity")) {
                    TabActivity tabActivity = (TabActivity) fieldVal;
                    tabHost = tabActivity.getTabHost();
                } else {
                    tabHost = (TabHost) UAHookHelpers.getInstanceOfType(fieldVal, "android.widget.TabHost");
                }
                if (tabHost != null) {
                    break;
                }
            }
        } catch (Throwable e) {
            RLog.logErrorWithException("General Error", e);
        }
        return tabHost;
    }

    /*
     * This hook allows us to place information into the tabInfo object that will later map a spec to 
     * an intent, and which tabHost has the tabSpec
     */
    @HPHookReturningVoid
    public static void addTabHook(TabHost tabHost, TabHost.TabSpec tabSpec){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return;
        }

        try {
            if (tabSpec != null) {
                RLog.log('d',"setting CURRENTLY_ADDING_TAB to true - addTab started, so if there is a call to the listener during this tab addition, it won't open a user action.");
                // The flag is set before the lookup and stays set even when no activity name
                // matches; only addTabEndHook clears it.
                CURRENTLY_ADDING_TAB = true;
                String activityName;
                // Matches the spec hashcode recorded by addSpecToActivityName; a spec never passed
                // there has no entry and is only logged.
                activityName = specToActivityNameMapping.get(tabSpec.hashCode());
                if (activityName != null){
                    RLog.log('d',"tabSpec %s added find matching intent", tabSpec.hashCode());
                    String tag = tabSpec.getTag();
                    TabInfo tabInfo;
                    String contextName = "";
                    Context currentContext = tabHost.getContext();
                    if(currentContext != null){
                        // The context name is the simple class name of the TabHost's context, or
                        // "" when it has none.
                        contextName = currentContext.getClass().getSimpleName();
                    }
                    RLog.log('d',"found matching intent with activity name: %s adding tag", activityName);
                    tabTagToTabActivityMap.put(tag, activityName);

                    // A new TabInfo replaces any earlier one for the same activity name, which
                    // also drops its pending async UUID.
                    tabInfo = new TabInfo(contextName, tag, tabHost);
                    tabInfoMap.put(activityName, tabInfo);
                }
                else{
                    RLog.log('i',"tabSpec %s had no matching intent! this is not normal flow!", tabSpec.hashCode());
                }
            } else {
                RLog.log('w',"tabSpec is null");
            }
            RLog.log('i',"end addTabHook");
        } catch (Throwable e) {
            RLog.logErrorWithException("General Error", e);
        }
    }

    /**
     * Clears the flag set by addTabHook; it must run after each addTab, or later tab changes start
     * no actions and the end hook ends none.
     */
    @HPHookReturningVoid
    public static void addTabEndHook(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return;
        }
        try {
            RLog.log('d',"setting CURRENTLY_ADDING_TAB to false - addTab ended");
            CURRENTLY_ADDING_TAB = false;
        } catch (Throwable e) {
            RLog.logErrorWithException("General Error", e);
        }
    }

    /**
     * Ends what onTabChangedHook began for tag s: the tab's pending async operation is ended,
     * unless called from the installed listener, and then cleared. Outside tab addition the
     * current active action gets the current time as its end and is ended.
     */
    @HPHookReturningVoid
    public static void onUserActionEndHookFromTabListener(Object source, String s) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return;
        }

        RLog.log('i',"Instrumenting end of UserAction");
        try {
            String activityName = tabTagToTabActivityMap.get(s);
            if (activityName != null) {
                RLog.log('i', "activityName is not null");
                TabInfo info = tabInfoMap.get(activityName);
                UUID uuid = info.getConnectingAsyncToListener();
                RLog.log('i', "getConnectingAsyncToListener: %s, fromUserListenerCode: %s", uuid, fromUserListenerCode);
                // Also entered while a tab is being added, so the TabInfo's UUID is cleared then
                // as well.
                if (uuid != null || CURRENTLY_ADDING_TAB)  {
                    if (fromUserListenerCode) {
                        UserActionsManager.getInstance().endAsyncOperation(uuid);
                    }
                    RLog.log('i', "setting asyncObjectOfTabChange to null");
                    info.setConnectingAsyncToListener(null);
                }
            }

            UserActionsManager userActionsManager = UserActionsManager.getInstance();
            // During tab addition no action was started, so none is ended; otherwise only an
            // action already in process is closed.
            if(!CURRENTLY_ADDING_TAB && userActionsManager.isUserActionInProcess()) {
                userActionsManager.updateCurrentActiveUserActionEndTime(System.currentTimeMillis());
                userActionsManager.endCurrentActiveUserAction();
            }
        } catch (Throwable e) {
            RLog.logErrorWithException("General Error", e);
        }
    }
}
