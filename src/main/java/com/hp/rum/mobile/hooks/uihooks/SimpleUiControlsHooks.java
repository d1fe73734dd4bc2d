/*
 * Turns UI events into recorded user actions: taps, EditText touches, list item clicks and
 * selections, radio and check changes, popup menus and windows, and pager page changes. Each event
 * hook runs only on SDK level 9 or higher. It catches and logs every Throwable, so a failure in
 * the hook never reaches the app's handler. The tap and check paths build a UserAction through
 * UAHookHelpers.getMessage, resolve its control and context naming through NamingUtils, let
 * accessibility values override the derived names, and then start it with
 * UserActionsManager.beginUserAction. The static viewPagerPos is set by onPageSelectedHook and
 * read when resolving the context of a checked control.
 */
package com.hp.rum.mobile.hooks.uihooks;

import android.os.Build;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.HPHookReplacerMethod;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.application.ApplicationHooks;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.ScreenshotCollector;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.lang.reflect.Field;

public class SimpleUiControlsHooks {
    /**
     * Last pager page index seen while a user action was active; -1 means none has been recorded.
     * Nothing in this class resets it after it is first set, so later actions read the most recent
     * value.
     */
    private static int viewPagerPos = -1;

    @HPHookReturningVoid
    public static void onDebugHook() {
        // Logs the stack trace of the caller, without the lines up to and including this hook
        if (Build.VERSION.SDK_INT >= 9) {
            // The text after the hook's own frame line is kept. For example, in
            // "x\n…onDebugHook(…)\nCaller.run(…)\n" the log starts at "Caller.run". The substring
            // also drops the final character.
            String strStackTrace = SystemHelpers.getStackTraceString();
            // If the hook name is not found, start is -1, so the newline search runs from index 0
            // and only the first line is dropped.
            int start = strStackTrace.indexOf("SimpleUiControlsHooks.onDebugHook");
            int debugOnHookLf = strStackTrace.indexOf("\n", start);
            strStackTrace = strStackTrace.substring(debugOnHookLf+1, strStackTrace.length()-1);
            RLog.log('i', "Caught debug hook! Stack trace:\n%s", strStackTrace);
        }
    }

    public static void printExceptionHook(Throwable e) {
        try {
            // If logging the original exception throws, the exception raised by the logger is
            // logged instead.
            RLog.logErrorWithException("General Error", e);
        } catch (Exception e1) {
            RLog.logErrorWithException("General Error", e1);
        }
    }

    @HPHookReturningVoid
    public static void onPageSelectedHook(int index) {
        if (Build.VERSION.SDK_INT >= 9) {
            UserActionsManager userActionsManager = UserActionsManager.getInstance();
            // The index is stored only while an action is in progress; otherwise the earlier value
            // stays.
            if(userActionsManager.getCurrentActiveUserAction()!=null){
                setViewPagerPos(index);
            }
        }
    }

    @HPHookReturningVoid
    public static void onClickHook(Object that, View v) {
        if (Build.VERSION.SDK_INT >= 9) {
            try{
                String entryPoint = null;
                // The listener's runtime class name is fed into the classification objects built
                // for the action.
                String listenerName = that.getClass().getName();
                try {
                    // Code to prevent of multiple calls of this hook per click (when invoked thru event listener defined in layout XML:
                    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                    // Frame 3 is read as this hook's direct caller. When that frame's text
                    // contains "HP4M_WRAP_", the dispatcher is looked for one frame further up (5
                    // instead of 4). A shorter stack throws here and lands in the catch below,
                    // leaving entryPoint null, and the tap is still recorded.
                    boolean isMCWrapped = stackTrace[3].toString().contains("HP4M_WRAP_");
                    String wrapperMethod = stackTrace[isMCWrapped ? 5 : 4].toString();
                    // Only a call dispatched by reflection, straight from View.performClick or from
                    // onTouchHook is recorded. Any other caller is taken as a nested repeat and
                    // yields no action.
                    boolean fromTouchHook = stackTrace[3].getClassName().equals(SimpleUiControlsHooks.class.getName()) && stackTrace[3].getMethodName().equals("onTouchHook");
                    if (!(fromTouchHook || wrapperMethod.startsWith("java.lang.reflect.Method.invoke")|| wrapperMethod.startsWith("android.view.View.performClick"))) {
                        RLog.log('d', "Ignoring redundant call to this hook. Typically will happen when event listener method defined in XML is called multiple times due to code reuse");
                        return;
                    }
                    // For a listener that is not an OnClickListener, such as a method bound from
                    // layout XML, the caller's method name from frame 3 becomes the entry point.
                    if (!(that instanceof View.OnClickListener)) {// Checking if the event listener is not of the OnClickListener type.
                        // An OnClickListener implementation gets no entry point.
                        entryPoint = stackTrace[3].getMethodName();
                    }
                } catch (Exception e) {
                    RLog.logWithException('w', e, "Error while trying to perform optimization for multiple calls to the same hook. Ignoring...");
                }

                // A tapped CheckBox is recorded by the shared check path with its current checked
                // state, and the generic tap handling below is skipped.
                CheckBox checkBox = UAHookHelpers.isCheckBox(v);
                if(checkBox!=null){
                    onCheckedChangedUserAction(that, entryPoint, checkBox, checkBox.isChecked(), "CheckBox", "onCheckedChange");
                } else {
                    //Tabhost tab sdk handling
                    if (TabHooks.getTabHost(that) == null) {

                        RLog.log('i',"Instrumenting start of onClick(View v)");

                        // The view is published in a shared static so that the helpers called next
                        // can read it. It is cleared once the message has been built.
                        UAHookHelpers.currentView=v;
                        String[] res=UAHookHelpers.getControlInformation(v);
                        // getControlInformation must return at least four entries: name, type,
                        // gesture prefix and tag name.
                        String controlName=res[0],controlType=res[1],gesturePropPrefix= res[2],tagName=res[3];
                        boolean isNumber= UAHookHelpers.isNumeric(controlName);
                        if(controlType==null || controlType.equals("")){
                            controlType="button";
                        }
                        // A tag name containing "profile", or a name of "-1", discards the control
                        // name so that the fallback below runs.
                        if(tagName.contains("profile") || controlName.equals("-1")){
                            controlName="";
                        }
                        // Fallback chain for a blank, single-space or numeric name: tag name, then
                        // the view's tag, then class name plus prefix. For example, a Button named
                        // "12345" with an empty tag name, no tag and prefix "ok" becomes
                        // "Button_ok" before formatting.
                        if(controlName.equals("") || controlName.equals(" ")|| isNumber){
                            controlName=tagName;
                            if(controlName.equals("") && v.getTag()!=null)
                                controlName=v.getTag().toString();
                            else if(controlName.equals("")){
                                controlName=v.getClass().getSimpleName()+"_"+gesturePropPrefix;
                            }
                        }
                        controlName=UAHookHelpers.getNameFormat(controlName);
                        gesturePropPrefix=UAHookHelpers.getNameFormat(gesturePropPrefix);
                        UserAction msg = UAHookHelpers.getMessage(v.hashCode(),"Tap", Thread.currentThread(), "onClickHook",
                                ClassificationHook.buildClassificationObjects("onClickHook", listenerName, entryPoint, UAHookHelpers.currentView));

                        UAHookHelpers.currentView=null;
                        // Only buttons get the prefix in their id; for example, id "X" with prefix
                        // "ok" becomes "X_ok".
                        if(controlType.equals("button") && !gesturePropPrefix.isEmpty()){
                            msg.setControlId(msg.getControlId()+"_"+gesturePropPrefix);
                        }

                        String contextId = NamingUtils.getContextId(v);
                        String contextName = NamingUtils.getSDKContextName(v);

                        // An SDK-supplied context name wins. Otherwise a pager tab strip position
                        // turns the control into a "tab" named after itself, with contextId and
                        // controlId both suffixed by the position (position 2 gives "…_2").
                        // Failing that, the parent's context name is used.
                        if (contextName == null || contextName.isEmpty()) {
                            Integer pagerStripPosition = UAHookHelpers.isPagerTabStrip(v);
                            if (pagerStripPosition != null) {
                                controlType="tab";
                                contextName=controlName;
                                contextId=contextId +"_"+pagerStripPosition;
                                msg.setControlId(msg.getControlId()+"_"+pagerStripPosition);
                            } else if (pagerStripPosition != null) {
                                if(getViewPagerPos()!=-1){
                                    contextName = UAHookHelpers.getContextNameTabFromViewPager(v, getViewPagerPos());
                                    contextId=contextId +"_"+pagerStripPosition;
                                }
                            }
                            if (contextName == null || contextName.isEmpty()) {
                                contextName = NamingUtils.getContextName(v.getParent());
                            }

                        } else {
                            // The predefined flag later makes contextId and contextType the
                            // context name with spaces turned into underscores.
                            msg.setHasPredefinedContextName(true);
                        }
                        msg.setContextName(contextName);
                        boolean isKonyApp = ApplicationHooks.isFrameworkUsed("KonyLabs");
                        String accessibilityName;
                        String accessibleControlType;

                        // For menu items, the accessibility name or content description replaces
                        // the gesture prefix rather than the control name. The control id is
                        // extended with the item's list index.
                        if (controlType.equals("Menu")) {
                            int listViewIndex = UAHookHelpers.getViewIndex(v);
                            String append;
                            if (isKonyApp) {
                                append= gesturePropPrefix + "." + listViewIndex;
                            } else {
                                // Without the framework check, the id gets only the index; for
                                // example, id "M" at index 3 becomes "M.3". With it, the id gets
                                // prefix.index.
                                append = "" + listViewIndex;
                            }
                            //Menu Form Element with ContentDescription accessibility feature
                            accessibilityName = NamingUtils.getSDKControlName(v);

                            if (accessibilityName != null && !accessibilityName.isEmpty()) {
                                gesturePropPrefix = accessibilityName;
                                msg.setHasPredefinedControlName(true);
                            } else {
                                String contentDescription = NamingUtils.getAccessibleName(v);
                                if(contentDescription != null && !contentDescription.isEmpty()){
                                    gesturePropPrefix = contentDescription;
                                }
                            }

                            accessibleControlType = NamingUtils.getSDKControlType(v);

                            if (accessibleControlType != null && !accessibleControlType.isEmpty()) {
                                msg.setHasPredefinedControlType(true);
                            }

                            msg.setControlId(msg.getControlId()+"."+append);
                        } else {
                            // When the framework check is true, the id also gets "." plus the
                            // control and context names, taken before any accessibility override.
                            if (isKonyApp) {
                                msg.setControlId(msg.getControlId()+"."+controlName+"."+contextName);
                            }

                            accessibilityName = NamingUtils.getSDKControlName(v);

                            // Priority for the control name is the SDK-supplied accessibility
                            // name, then the content description, then the name derived above.
                            if(accessibilityName != null && !accessibilityName.isEmpty()){
                                controlName = accessibilityName;
                                msg.setHasPredefinedControlName(true);
                            } else {
                                String contentDescription = NamingUtils.getAccessibleName(v);
                                if(contentDescription != null && !contentDescription.isEmpty()){
                                    controlName = contentDescription;
                                }
                            }

                            accessibleControlType = NamingUtils.getSDKControlType(v);

                            if(accessibleControlType != null && !accessibleControlType.isEmpty()){
                                msg.setHasPredefinedControlType(true);
                            }

                            msg.setControlName(controlName);
                        }
                        //Navigation Drawer Handling
                        if ("Navigation Drawer".equals(contextName)) {
                            contextId = "NAVIGATION_DRAWER";
                            controlType = "Menu";
                            gesturePropPrefix = controlName;
                            controlName = "";
                            int viewPos = 0;
                            if (v.getParent() instanceof ViewGroup ) {
                                viewPos =((ViewGroup)v.getParent()).indexOfChild(v);
                            }
                            msg.setControlId(msg.getControlId() + "_" + viewPos);
                        }
                        msg.setControlName(controlName);
                        msg.setControlType(controlType);
                        msg.setContextId(contextId);
                        msg.setFlags(ActivityHooks.getFlags(v.getContext()));
                        // contextType gets the same value as contextId unless a predefined context
                        // name overrides both below.
                        msg.setContextType(contextId);
                        msg.setGestureProps(gesturePropPrefix);
                        if (msg.getHasPredefinedContextName()) {
                            // For example, context name "Home Screen" gives the id and type
                            // "Home_Screen".
                            msg.setContextId( msg.getContextName().replace(" ", "_"));
                            msg.setContextType(msg.getContextName().replace(" ", "_"));
                        }

                        if (msg.getHasPredefinedControlName()) {
                            // This replaces any suffixes added to the control id above; only the
                            // accessibility name, with underscores, remains.
                            msg.setControlId( accessibilityName.replace(" ", "_"));
                        }

                        if (msg.getHasPredefinedControlType()) {
                            // This runs last, so an SDK control type overrides even the "Menu"
                            // type set for drawer items.
                            msg.setControlType(accessibleControlType);
                        }

                        if(RMSettings.CAPTURE_MODE){
                            // In capture mode the screenshot is attached before the action begins.
                            ScreenshotCollector.snapIt(v, msg);
                        }
                        UserActionsManager.getInstance().beginUserAction(msg);
                    }
                }
            }catch (Throwable t) {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }

    @HPHookReturningVoid
    public static void onPopUpMenuWidgetClickHook(PopupMenu popupMenu) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i',"Instrumenting start of showAsDropDownHook");
                if (popupMenu != null) {
                    Menu menu= popupMenu.getMenu();
                    // The popup's private mContext field is read by reflection. A missing field
                    // throws, which is caught and logged below, and then nothing is recorded.
                    Field field = popupMenu.getClass().getDeclaredField("mContext");
                    field.setAccessible(true);
                    String contentDescription = field.get(popupMenu).getClass().getSimpleName();
                    UserActionsManager userActionsManager = UserActionsManager.getInstance();
                    if(userActionsManager.isUserActionInProcess()){
                        // The in-progress action is retyped as a menu.
                        UserActionsManager.getInstance().getCurrentActiveUserAction().setControlType("Menu");
                    }
                    if(menu!=null){
                        // The menu's hashCode is mapped to the context class's simple name, even
                        // when no action is in progress.
                        userActionsManager.addItemsToWidgetMap(menu.hashCode(), contentDescription);
                    }
                }
            } catch (Throwable t) {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }

    @HPHookReturningVoid
    public static void onPopUpWindowWidgetClickHook(PopupWindow popupWindow) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i',"Instrumenting start of showAsDropDownHook");
                if (popupWindow != null) {
                    View popUpView = popupWindow.getContentView();
                    UserActionsManager userActionsManager = UserActionsManager.getInstance();
                    // Unlike the popup menu hook, both the retyping to "DropDownList" and the
                    // widget map entry happen only inside an active action.
                    if(userActionsManager.isUserActionInProcess()){
                        UserActionsManager.getInstance().getCurrentActiveUserAction().setControlType("DropDownList");
                        if(popUpView!=null){
                            userActionsManager.addItemsToWidgetMap(popUpView.hashCode(), popUpView.getContext().getClass().getSimpleName());
                        }
                    }
                }
            } catch (Throwable t) {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }

    @HPHookReturningVoid
    public static void onItemClickStartHook(Object that, AdapterView<?> av, View v, int p) {
        if (Build.VERSION.SDK_INT >= 9) {
            try{
                String HOOK_TAG = SystemHelpers.getLogTag() + ".onItemClickHook";
                RLog.log('i',"Instrumenting start of onItemClick(AdapterView<?> parent, View view, int pos,long id) ");
                Object usedThat = that;
                if(av != null){
                    // The adapter view's selection listener, when one is set, is reported in place
                    // of the click listener.
                    AdapterView.OnItemSelectedListener itemSelectedListener = av.getOnItemSelectedListener();
                    if(itemSelectedListener != null){
                        usedThat = itemSelectedListener;
                    }
                }
                // The id argument is always passed as 0; only the position identifies the item.
                UAHookHelpers.adapterViewUserAction(usedThat, av, v, p, 0L, HOOK_TAG, "onItemClickStartHook");
            } catch (Throwable t) {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }

    @HPHookReturningVoid
    public static void onItemSelectedStartHook(Object that, ViewGroup aview, View v, int p) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                // A selection at position 0 records no action.
                if (p != 0) {
                    RLog.log('i',"Instrumenting start of onItemSelected(AdapterView<?> parent, View view, int pos,long id)");
                    if (aview instanceof AdapterView) {
                        AdapterView av = (AdapterView) aview;
                        // For an AdapterView, the listener passed on becomes whatever
                        // getOnItemSelectedListener returns.
                        that = av.getOnItemSelectedListener();
                    }
                    UAHookHelpers.adapterViewUserAction(that, aview, v, p, 0L, SystemHelpers.getLogTag(), "onItemSelectedStartHook");
                }
            } catch (Throwable t) {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }

    @HPHookReturningVoid
    public static void onRadioGroupCheckedChangedHook(Object that, RadioGroup rg, int checkedId) {
        if(Build.VERSION.SDK_INT>=9){
            try{
                // Changes in a group that is not shown record nothing.
                if(rg.isShown()) {
                    RLog.log('i', "Instrumenting start of onCheckedChanged(RadioGroup group, int index)");
                    RadioButton radioButton = null;
                    // The checked button is found by scanning only the group's direct children;
                    // checkedId is not used. If no direct child is checked, no action is recorded.
                    for (int i = 0; i < rg.getChildCount(); i++) { //checking which radio button is active
                        View child = rg.getChildAt(i);
                        if (child instanceof RadioButton && ((RadioButton) child).isChecked()) {
                            radioButton = (RadioButton) child;
                            break;
                        }
                    }
                    if (radioButton != null) {
                        onCheckedChangedUserAction(that, null, radioButton, radioButton.isChecked(), "RadioButton", "onRadioGroupCheckedChangedHook");
                    }
                }
            }catch (Throwable t) {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }
    @HPHookReturningVoid
    public static void onCheckedChangedHook(Object that, CompoundButton buttonView, boolean isChecked) {
        if(Build.VERSION.SDK_INT>=9){
            try {
                RLog.log('i',"Instrumenting start of onCheckedChanged(CompoundButton buttonView, boolean isChecked)");
                // The state is read from the view rather than from the isChecked argument, and the
                // type is always reported as "CheckBox".
                onCheckedChangedUserAction(that, null, buttonView, buttonView.isChecked(), "CheckBox", "onCheckedChangedHook");
            } catch (Throwable t) {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }

    @HPHookReturningVoid
    private static void onCheckedChangedUserAction(Object that, String entryPoint, Button buttonView, boolean isChecked, String controlType, String hookName) {
        if(Build.VERSION.SDK_INT>=9) {
            try {
                UserAction msg = UAHookHelpers.getMessage(buttonView.hashCode(), "Tap", Thread.currentThread(), hookName,
                        ClassificationHook.buildClassificationObjects(hookName, that.getClass().getName(), null, buttonView, isChecked));
                // Name priority is the button text, then the accessibility name (which also marks
                // the name predefined), then the content description.
                String controlName = buttonView.getText().toString();
                String accessibilityName = NamingUtils.getSDKControlName(buttonView);

                if(accessibilityName != null && !accessibilityName.isEmpty()){
                    controlName = accessibilityName;
                    msg.setHasPredefinedControlName(true);
                } else {
                    String contentDescription = NamingUtils.getAccessibleName(buttonView);
                    if(contentDescription != null && !contentDescription.isEmpty()){
                        controlName = contentDescription;
                    }
                }

                String accessibleControlType = NamingUtils.getSDKControlType(buttonView);

                if(accessibleControlType != null && !accessibleControlType.isEmpty()){
                    msg.setHasPredefinedControlType(true);
                }
                if(controlName.equals("")){
                    // View.NO_ID is -1, so views without an id skip the resource lookup. A failed
                    // lookup is logged, and the class simple name is used instead.
                    if(buttonView.getId()>=0) {
                        try {
                            controlName = buttonView.getContext().getResources().getResourceEntryName(buttonView.getId());
                        } catch (Exception e) {
                            RLog.logErrorWithException("Error get id of control!", e);
                        }
                    }
                    if (controlName.equals("")) {
                        controlName = buttonView.getClass().getSimpleName();
                    }
                }
                msg.setControlName(controlName);
                msg.setControlType(controlType);
                // Only CheckBox actions carry "ON"/"OFF" gesture properties; radio buttons get
                // none.
                if (controlType.equals("CheckBox")) {
                    String gestureProps="OFF";
                    if (isChecked) {
                        gestureProps="ON";
                    }
                    msg.setGestureProps(gestureProps);
                }

                String contextId = NamingUtils.getContextId(buttonView);
                msg.setFlags(ActivityHooks.getFlags(buttonView.getContext()));
                String contextName = NamingUtils.getSDKContextName(buttonView);
                if (contextName == null || contextName.isEmpty()) {
                    // When a pager page has been recorded, it names the tab context and suffixes
                    // the context id; for example, page 1 gives "…_1". The root view's context
                    // name is the last fallback.
                    int tabHostId=getViewPagerPos();
                    if(tabHostId != -1){
                        contextName = UAHookHelpers.getContextNameTabFromViewPager(buttonView, tabHostId);
                        contextId=contextId +"_" + tabHostId;
                    }
                    if (contextName == null || contextName.isEmpty()) {
                        contextName = NamingUtils.getContextName(buttonView.getRootView());
                    }
                } else {
                    msg.setHasPredefinedContextName(true);
                }
                msg.setContextId(contextId);
                msg.setContextName(contextName);
                // The context type is taken without the pager suffix, so it can differ from the
                // context id set just above.
                msg.setContextType(NamingUtils.getContextId(buttonView));

                if(msg.getHasPredefinedContextName()){
                    msg.setContextId( msg.getContextName().replace(" ", "_"));
                    msg.setContextType(msg.getContextName().replace(" ", "_"));
                }
                if(msg.getHasPredefinedControlName()){
                    // Here the control id comes from the final control name, which equals the
                    // accessibility name whenever this flag is set.
                    msg.setControlId(msg.getControlName().replace(" ", "_"));
                }
                if(msg.getHasPredefinedControlType()){
                    msg.setControlType(accessibleControlType);
                }
                if(RMSettings.CAPTURE_MODE){
                    ScreenshotCollector.snapIt(buttonView, msg);
                }
                UserActionsManager.getInstance().beginUserAction(msg);
            } catch (Throwable t) {
                RLog.logErrorWithException("General Error", t);
            }
        }
    }
    @HPHookReturningVoid
    public static void onTouchHook(Object that, View v, MotionEvent event) {
        if(Build.VERSION.SDK_INT>=9){
            try {
                // Only a finger-down on an EditText counts as a tap. onClickHook recognises
                // onTouchHook as its caller, so the call is not skipped as a repeat.
                if ((v instanceof EditText) && event.getAction() == MotionEvent.ACTION_DOWN) {
                    //Focusing in EditText...
                    onClickHook(that, v);
                }
            } catch (Throwable t) {
                RLog.logErrorWithException("General Error",t);
            }
        }
    }


    @HPHookReplacerMethod
    public static View findViewWithTagHook(View thisView, Object tag) {
        boolean handled = false;
        // The two prefixes differ after "hpCont", so a tag matches at most one of them.
        if (tag != null && tag instanceof String) {
            if (((String)tag).startsWith("hpControlNameKey")) {
                // The text after the prefix and one separator character is registered against the
                // view's hashCode; for example, "hpControlNameKey:Save" registers "Save".
                String actualTag = ((String)tag).substring("hpControlNameKey".length() + 1, ((String)tag).length());
                NamingUtils.addToControlNameMap(thisView.hashCode(), actualTag);
                handled = true;
            }
            if (((String)tag).startsWith("hpContextPerControlNameKey")) {
                String actualTag = ((String)tag).substring("hpContextPerControlNameKey".length() + 1, ((String)tag).length());
                NamingUtils.addToContextPerControlNameMap(thisView.hashCode(), actualTag);
                handled = true;
            }
        }

        //Call original method
        if (!handled) {
            return thisView.findViewWithTag(tag);
        } else {
            // A tag that registers a name performs no lookup and returns null.
            return null;
        }
    }

    public static int getViewPagerPos() {
        return viewPagerPos;
    }

    /**
     * The value is stored in a plain static field with no synchronization; any caller can
     * overwrite it.
     */
    public static void setViewPagerPos(int viewPagerPos) {
        SimpleUiControlsHooks.viewPagerPos = viewPagerPos;
    }
}
