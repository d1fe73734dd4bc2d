/*
 * Holds the string constants that label user action gestures, control types, dialog variants and
 * naming keys used across the user action code.
 */
package com.hp.rum.mobile.useractions;

public class UASettings {

    /**
     * Launch and Reopen are the two contexts that ScreenContextManager treats as coming before any
     * screen, so it skips the user flow message for them.
     */
    public final static String LAUNCH_GESTURE = "Launch";
    public final static String SESSION_GESTURE = "StartSession";
    public final static String REOPEN_GESTURE = "Reopen";
    public final static String ROTATE_GESTURE = "Rotate";
    public final static String TOUCH_OR_CLICK_GESTURE = "Tap";
    public final static String BACKGROUND_GESTURE = "Background";
    public final static String BACK_BUTTON_TYPE = "Back";
    public final static String LIST_TYPE = "ListItems";
    public final static String BUTTON_TYPE = "button";
    public final static String BUTTON_IN_DIALOG_TYPE = "buttondialog";
    public final static String LIST_IN_DIALOG_TYPE = "listdialog";
    public final static String RADIO_BUTTON_TYPE = "RadioButton";
    public final static String CHECK_BOX_TYPE = "CheckBox";
    /**
     * EMPTY_TYPE and EMPTY_GESTURE share one value, so a string compared against either constant
     * matches both.
     */
    public final static String EMPTY_TYPE = "EMPTY";
    public final static String EMPTY_GESTURE = "EMPTY";
    public final static String APP_VISIBLE_TYPE = "Application";
    public final static String DROP_DOWN_TYPE = "DropDownList";
    /**
     * A prefix ending in a space, meant to be followed directly by a target name.
     */
    public final static String NAVIGATE_PREFIX = "Navigate to ";
    public final static String TAB_TYPE = "tab";
    public static final String MENU_TYPE = "Menu";
    public static final String CONTROL_NAME_KEY = "hpControlNameKey";
    public static final String CONTEXT_NAME_KEY = "hpContextNameKey";
    public static final String CONTEXT_CONTROL_NAME_KEY = "hpContextPerControlNameKey";
    public static final String CUSTOM_BREADCRUMB = "breadcrumb";
    public static final String UI_MESSAGES_TYPE = "msg";
    public static final String NAVIGATION_DRAWER = "Navigation Drawer";
    public static final String FAB_TYPE = "FAB";
    public static final String SNACKBAR_TYPE = "Snackbar";

}
