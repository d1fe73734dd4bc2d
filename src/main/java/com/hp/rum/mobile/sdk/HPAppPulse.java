package com.hp.rum.mobile.sdk;

import android.app.Activity;
import android.view.View;

import com.hp.rum.mobile.crashanalysis.EumMobileCrashReportSender;
import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;
import com.hp.rum.mobile.rmservice.EumMonitorServiceAPI;
import com.hp.rum.mobile.sensitivedata.SensitiveDataMgr;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;

/**
 * This class provides API that allows you to enrich your EUMM session with
 * extra information.<br/>
 * e.g. you can set semantic names to controls, set screen names, or report an
 * exception / certain action / crash<br/>
 *<br/><br/>
 * <b> For example - user clicks on "ok" button from a welcome screen, so you can set button name to appear in
 * the UI or/and set screen name to appear in the UI </b>
 */
@RemoveMethodContent
public class HPAppPulse {

    /**
     * Each constant carries the label reported as its control type. The label differs from the
     * constant name, e.g. List reports "ListItems" and DropDown reports "DropDownList".
     */
    public enum HpControlType {
        Button("button"),
        RadioButton( "RadioButton" ), 
        Tab( "tab" ), 
        Menu( "Menu" ),
        List( "ListItems" ),
        DropDown( "DropDownList" ),
        CheckBox( "CheckBox"  );
        
        
        String controlType;

        /**
         * Returns the stored label, not the constant name. Casing differs between labels ("button"
         * but "RadioButton"), so they are passed on exactly as written.
         */
        public String toString() {
        	return controlType;
        }
        
        HpControlType(String controlTYpe) {
        	this.controlType = controlTYpe;
        }
        
    }
    
    /**
     * Set semantic name for a control, that will appear in the UI in the EUMM
     * manager<br/>
     * The name is mapped by the control's hashcode.<br/>
     *<br/>
     * <b>Example:</b> In a calculator App with the following controls:
     * "0","1","2","*","/" and "=", controls names like plus, minus ,zero,
     * "zero" ... "nine" can be set instead of their title.
     *
     * @param control
     *            the affected view e.g. button
     * @param controlName
     *            string that will be set as the control name, e.g. "login"
     */
    public static void setActionName(View control, String controlName) {
        // The entry is keyed only by the view's hashCode, so views with equal hash codes share one
        // name. The name is masked with the SDK patterns before it is stored.
        NamingUtils.addToControlNameMap(control.hashCode(), SensitiveDataMgr.obfuscateSdk(controlName));
    }

    /**
     * Set semantic control type for a control, that will be displayed in the EUMM UI
     *
     * @param control View to set control type for
     * @param controlType HPControlType enum that will appear as the control type in UI
     */
    public static void setControlType(View control, HpControlType controlType) {
        // The control type is stored as the enum itself, without masking, under the same hashCode
        // key used for control names.
        NamingUtils.addToControlTypeMap(control.hashCode(), controlType);
    }

    /**
     * Set semantic screen name for a control. This semantic name will be
     * reflected in the UI of the EUMM console.<br/>
     * <br/>
     * Note that different screens (e.g. activities) might use the same layout.
     * In this case, the screen will be distinguished by mapping a semantic name
     * per specific control.<br/>
     * <br/> <br/>
     * <b> Example:</b> in a Welcome screen controls may be named with "welcome",
     * while in an Order screen , controls can be named with "order".
     *
     * @param control
     *            the affected view
     * @param contextName
     *            string that will be set as the screen name
     */
    public static void setScreenName(View control, String contextName) {
        // This is a per-view mapping keyed by hashCode, separate from the per-activity map used by
        // the Activity overload.
        NamingUtils.addToContextPerControlNameMap(control.hashCode(), SensitiveDataMgr.obfuscateSdk(contextName));
    }

    /**
     * Associate a semantic name to a screen (which is mapped to the Activity's name).
     *
     * Note that unlike {@link HPAppPulse#setScreenName(View, String)} , the screen will be mapped to the activity only (rather than instantiation instances of the activity).
     * <br/> <br/>
     * <b> For example:</b> in a Welcome screen controls may be named with "welcome",
     * while in an Order screen , controls can be named with "order".
     * @param activity View's activity
     * @param screenName String that will set as the screen name
     */
    public static void setScreenName(Activity activity, String screenName) {
        // The key is the activity name, so every instance of the same activity gets this screen
        // name.
        String activityName = ActivityHooks.getActivityNameFromContext(activity);
        NamingUtils.addToContextByActivityMap(activityName, SensitiveDataMgr.obfuscateSdk(screenName));
    }

    /**
     * Add an informative message which will be presented in the user actions
     * reporting in the EUMM UI. For example - you might want to include a
     * message in case a crash occurs, to help investigate the User Actions that
     * occurred before and under the crash conditions.
     * <br/>
     * Maximum length for a message is 140 characters; longer messages are trimmed.<br/>
     * Empty or null messages will be ignored.<br/>
     * Examples for useful messages can be "entered to enter amount screen", "go
     * button pressed to enter checkout".
     *
     * @param message
     *            String that will be reported to EUMM.
     */
    public static void addBreadcrumb(String message) {

        // Null or empty messages are logged and dropped before any user action is created.
        if (message == null || message.isEmpty()) {
            RLog.log('e', "Breadcrumb value can not be null, empty and can not exceed 140 characters");
            return;
        }

        // verify length
        if (message.length() > 140) {
            // Trimming happens before masking, so the limit applies to the raw text. For example,
            // a 200-character message keeps its first 140 characters. A replacement string can
            // still make the masked result longer.
            message = message.substring(0, 140);
            RLog.log('e', "Breadcrumb exceeds limit of 140 characters and thus trimmed");
        }
        message = SensitiveDataMgr.obfuscateSdk(message);
        // add as a user action
        UserAction msg = new UserAction(Thread.currentThread());

        // Start and end use the same timestamp, so a breadcrumb has zero duration.
        long now = System.currentTimeMillis();
        msg.setStartTime(now);
        msg.setEndTime(now);
        // Every descriptive field is the fixed "breadcrumb" label. Only control name and control
        // id carry the message.
        msg.setControlType("breadcrumb");
        msg.setContextId("breadcrumb");
        msg.setContextName("breadcrumb");
        msg.setGestureName("breadcrumb");
        msg.setControlName(message);
        msg.setControlId(message);
        // The action is flagged ready before it is handed over under its own message id.
        msg.setReadyForSending(true);
        EumMonitorServiceAPI.updateUaMsg(msg.getMsgId(), msg);

    }

    /**
     * Manually report a crash to be sent to EUMM.<br/>
     *<br/>
     * Easiest way is to enclose your code batch with a try-catch clause, so
     * application cycle won't break, yet you can get the caller stack seen by
     * EUMM.
     *
     * @param exception
     *            The Exception which is to be reported
     */
    public static void reportCrash(Exception exception) {
        // A null exception is logged and never reaches the crash sender.
        if (exception == null) {
            RLog.log('e', "Reported crash can not be null");
            return;
        }

        EumMobileCrashReportSender.reportSDKCRash(exception);
    }

    /**
     * Manually report an exception to be sent to EUMM, specifying an additional
     * textual description.<br/>
     * <br/>
     * Easiest way is to enclose your code batch with a try-catch clause, so
     * application cycle won't break.
     *
     * @param exception
     *            The Exception which is to be reported
     * @param description
     *            textual string that will reported to EUMM .Maximum allowed
     *            length: 2500 characters; longer descriptions are trimmed.
     */
    public static void reportException(Exception exception, String description) {
        if (exception == null) {
            RLog.log('e', "Reported exception can not be null");
            return;
        }

        // A null description skips the length check and goes straight to masking. For example, a
        // 3000-character description keeps its first 2500 characters, and masking runs after the
        // cut.
        if (description != null && description.length() > 2500) {
            description = description.substring(0, 2500);
            RLog.log('e', "Description exceeds limit of 2500 characters and thus trimmed");
        }

        EumMobileCrashReportSender.reportSDKException(exception, SensitiveDataMgr.obfuscateSdk(description));
    }

    /**
     * Manually report an exception to be sent to EUMM.<br/>
     * <br/>
     * Easiest way is to enclose your code batch with a try-catch clause, so
     * application cycle won't break
     *
     * @param exception
     *            The Exception which is to be reported
     */
    public static void reportException(Exception exception) {
        if (exception == null) {
            RLog.log('e', "Reported exception can not be null");
            return;
        }
        // Unlike the two-argument overload, no description is masked or passed on.
        EumMobileCrashReportSender.reportSDKException(exception);
    }

}
