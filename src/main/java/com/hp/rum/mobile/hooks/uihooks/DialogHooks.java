/*
 * Turns dialog clicks into "Tap" user actions, and turns text shown in dialogs, toasts and
 * snackbars into UI message events. getDialogUserAction names the control from a dialog button, a
 * list item or the focused view, lets SDK-supplied names and types override the derived ones, and
 * then starts the action. For messages, onBeginUIMsgHook pushes an empty EummEventMsg onto a
 * shared static stack. A show hook then reads the visible text, composeMessage joins it into at
 * most 200 characters, beginUIMessage fills the top message, links it to the current user action
 * and sends it, and the show hook pops the stack. showDialogHook saves the active user action
 * before interrupting it, so a later message can still attach to it.
 */
package com.hp.rum.mobile.hooks.uihooks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.rmactions.EummEventMsg;
import com.hp.rum.mobile.rmservice.EumMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.ResourceCache;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.ScreenshotCollector;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.screen.ScreenLayoutManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

public class DialogHooks {

    /**
     * Pending UI message events, shared by every hook in this class. onBeginUIMsgHook pushes one,
     * and the matching show hook pops it after handling. beginUIMessage fills the top entry in
     * place, and only when at most one entry is pending, so nested begins send nothing.
     */
    private static Stack<EummEventMsg> incomingEventMsgIds = new Stack<EummEventMsg>();
    /**
     * Set by showDialogHook just before the active action is interrupted. beginUIMessage prefers
     * it over the thread's related action and resets it to null after attaching a message, so a
     * saved action receives at most one message.
     */
    private static UserAction currentActiveUA = null;

    /**
     * Builds a Tap user action for a click on a dialog. The control name comes from a button, a
     * list item or the focused view, in that order of checks, and the context comes from the
     * dialog's base context or the dialog itself. The action is then begun. Any error is caught
     * and logged, and in that case no action is started.
     */
    public static void getDialogUserAction(Object obj, DialogInterface dialog,
                                            int which, String functionHookName) {
        try {
            // The dialog's hashCode keys the action. The classification objects are built from the
            // hook name, the caller's class name, the caller, the dialog and the which index.
            UserAction msg = UAHookHelpers.getMessage(dialog.hashCode(), "Tap",
                    Thread.currentThread(), functionHookName, ClassificationHook.buildClassificationObjects(
                            functionHookName, obj.getClass().getName(), null, obj, dialog, which));
            String contextName = "";
            String controlName = "";
            String type = "";
            String gestureProps = "";
            String contextId;
            // Stays true only while a specific control was found for naming. When it becomes
            // false, the dialog's own toString and class name are used instead.
            boolean isDialog = true;
            if (dialog instanceof AlertDialog) {
                // The AlertDialog button constants are negative. A non-negative which, which is a
                // list position, therefore finds no button and falls through to the list branch
                // below.
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null) {
                    // Naming fallback: the button's visible text, then its resource entry name
                    // when it has an id (View.NO_ID is -1), then its class simple name. For
                    // example, a button labelled "OK" is named "OK".
                    if (!button.getText().toString().equals("")) {
                        controlName = button.getText().toString();
                    } else if (button.getId() >= 0) {
                        controlName = ((AlertDialog) dialog).getContext().getResources()
                                .getResourceEntryName(button.getId());
                    } else {
                        controlName = button.getClass().getSimpleName();
                    }
                    msg.setControlType("buttondialog");
                    contextName = NamingUtils.getSDKContextName(button);
                    // An SDK context name marks the context as predefined. Otherwise the dialog
                    // title, or the root view's context name, goes into gestureProps rather than
                    // contextName, and contextName is filled further down.
                    if (contextName != null && !contextName.isEmpty()) {
                        msg.setHasPredefinedContextName(true);
                    } else {
                        TextView textViewTitle = (TextView) ((AlertDialog) dialog).findViewById(android.R.id.title);
                        if (textViewTitle != null && !textViewTitle.getText().toString().isEmpty()) {
                            gestureProps = textViewTitle.getText().toString();
                        } else {
                            gestureProps = NamingUtils.getContextName(button.getRootView());
                        }
                    }
                    // An SDK control name replaces the text-derived name and is flagged, which
                    // later turns it into the control id. Without one, a non-empty accessible name
                    // replaces it instead.
                    String name = NamingUtils.getSDKControlName(button);
                    if (name != null && !name.isEmpty()) {
                    	controlName = name;
                    	msg.setHasPredefinedControlName(true);
                    } else {
                        name = NamingUtils.getAccessibleName(button);
                        if (name != null && !name.isEmpty()) {
                            controlName = name;
                        }
                    }
                    // The SDK type is kept here but applied only at the end, where it overrides
                    // whatever control type was set in between.
                    type = NamingUtils.getSDKControlType(button);
                    if (type != null && !type.isEmpty()) {
                        msg.setHasPredefinedControlType(true);
                    }
                } else {
                    // No button matched, so which is taken as a position in the dialog's list
                    // view.
                    ListView view = ((AlertDialog) dialog).getListView();
                    if (view != null) {
                        contextName = NamingUtils.getSDKContextName(view);
                        if (contextName != null && !contextName.isEmpty()) {
                            msg.setHasPredefinedContextName(true);
                        } else {
                            gestureProps = NamingUtils.getContextName(view.getRootView());
                        }
                        ListAdapter adapter = view.getAdapter();
                        // Strings name the control directly. Other items are named by a public
                        // getName() found reflectively. Items without that method, and null items,
                        // fall back to the ListView's toString and class name.
                        Object itemObj = adapter.getItem(which);
                        if (itemObj instanceof String) {
                            controlName = itemObj.toString();
                            msg.setControlType("listdialog");
                        } else if (itemObj != null) {
                            try {
                                Method method = itemObj.getClass().getMethod("getName");
                                if (method != null) {
                                    Object name = method.invoke(itemObj);
                                    controlName = name.toString();
                                    msg.setControlType(itemObj.getClass().getSimpleName());
                                }
                            } catch (NoSuchMethodException e) {
                                controlName = view.toString();
                                msg.setControlType(view.getClass().getName());
                            }
                        } else {
                            controlName = view.toString();
                            msg.setControlType(view.getClass().getName());
                        }
                        String name = NamingUtils.getSDKControlName(view);
                        if (name != null && !name.isEmpty()) {
                        	controlName = name;
                        	msg.setHasPredefinedControlName(true);
                        } else {
                            name = NamingUtils.getAccessibleName(view);
                            if (name != null && !name.isEmpty()) {
                                controlName = name;
                            }
                        }
                        type = NamingUtils.getSDKControlType(view);
                        if (type != null && !type.isEmpty()) {
                            msg.setHasPredefinedControlType(true);
                        }
                    }
                }
            } else if (dialog instanceof Dialog) {
                // For a non-Alert dialog, the view holding focus names the control. With nothing
                // focused, the dialog itself is used below.
                View view = ((Dialog) dialog).getCurrentFocus();
                if (view != null) {
                    controlName = view.toString();
                    String name = NamingUtils.getSDKControlName(view);
                    if (name != null && !name.isEmpty()) {
                    	controlName = name;
                    	msg.setHasPredefinedControlName(true);
                    } else {
                        name = NamingUtils.getAccessibleName(view);
                        if (name != null && !name.isEmpty()) {
                            controlName = name;
                        }
                    }
                    type = NamingUtils.getSDKControlType(view);
                    if (type != null && !type.isEmpty()) {
                        msg.setHasPredefinedControlType(true);
                    }
                    // This class name is only a default; a predefined SDK type replaces it at the
                    // end.
                    msg.setControlType(view.getClass().getName());
                } else {
                    isDialog = false;
                }
            } else {
                isDialog = false;
            }
            // Reached for non-Dialog interfaces and for dialogs with no focused view.
            if (!isDialog) {
                controlName = dialog.toString();
                msg.setControlType(dialog.getClass().getSimpleName());
            }

            // When the dialog's context is a ContextThemeWrapper, its base context supplies the
            // context name, the context id and the activity flags. This replaces any contextName
            // found earlier while leaving the predefined flag as it was. Otherwise the hooked
            // object's class name becomes the context id.
            if (dialog instanceof Dialog && ((Dialog) dialog).getContext() instanceof ContextThemeWrapper) {
                Context context = ((ContextThemeWrapper)((Dialog) dialog).getContext()).getBaseContext();
                if (context != null) {
                    contextName = NamingUtils.getContextName(context);
                }
                contextId = context.getClass().getName();
                msg.setFlags(ActivityHooks.getFlags(context));
            } else {
                contextId = obj.getClass().getName();
            }
            // Last resort for the context name: an SDK name set on the dialog, or else a name
            // derived from the dialog.
            if (contextName.isEmpty()) {
                contextName = NamingUtils.getSDKContextName(dialog);
                if (contextName != null && !contextName.isEmpty()) {
                    msg.setHasPredefinedContextName(true);
                } else {
                	contextName = NamingUtils.getContextName(dialog);
                }
            }

            msg.setControlName(controlName);
            msg.setContextId(contextId);
            msg.setContextName(contextName);
            // The context type reuses the context id, which is a class name unless it is replaced
            // just below.
            msg.setContextType(contextId);
            msg.setGestureProps(gestureProps);

            // Predefined names become ids, with spaces turned into underscores. For example, a
            // context name of "Login Screen" gives an id and type of "Login_Screen".
            if (msg.getHasPredefinedContextName()) {
                msg.setContextId(msg.getContextName().replace(" ", "_"));
                msg.setContextType(msg.getContextName().replace(" ", "_"));
            }
            if (msg.getHasPredefinedControlName()) {
                msg.setControlId(msg.getControlName().replace(" ", "_"));
            }
            if (msg.getHasPredefinedControlType()) {
                msg.setControlType(type);
            }

            // In capture mode, a screenshot of the focused view is attached before the action
            // begins.
            if (RMSettings.CAPTURE_MODE) {
                ScreenshotCollector.snapIt(((Dialog) dialog).getCurrentFocus(), msg);
            }

            // Starting the action hands it to UserActionsManager; nothing in this method ends it.
            UserActionsManager.getInstance().beginUserAction(msg);
        } catch (Throwable e) {
            RLog.logErrorWithException("General Error", e);
        }
    }

    @HPHookReturningVoid
    public static void onDialogClickHook(Object obj, DialogInterface dialog, int which) {
        // Runs only on API level 9 or higher; on older levels the hook does nothing. The other
        // hooks use the same gate.
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Instrumenting start of onDialogClickHook(DialogInterface dialog, int which)");
                getDialogUserAction(obj, dialog, which, "onDialogClickHook");
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }
    
    @HPHookReturningVoid
    public static void onDialogShowHook(Object obj, DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= 9) {
	        try {
				RLog.log('i', "Entering dialog showing hook");
				// Records the shown dialog so the screen layout logic knows a dialog is on top.
				// onDialogDismissHook clears it.
				ScreenLayoutManager.getInstance().setDialogShowing(dialog);
	        } catch (Throwable e) {
	            RLog.logErrorWithException("General Error", e);
	        }
        }
    }
    
    @HPHookReturningVoid
    public static void onDialogDismissHook(Object obj, DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= 9) {
	        try {
				RLog.log('i', "Entering dismiss hook");
				// Clears the showing dialog by passing null, whichever dialog was dismissed.
				ScreenLayoutManager.getInstance().setDialogShowing(null);
	        } catch (Throwable e) {
	            RLog.logErrorWithException("General Error", e);
	        }
        }
    }

    @HPHookReturningVoid
    public static void showDialogHook(Object obj) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Instrumenting show dialog (%s)", obj);
                // Records the object as the showing dialog, then saves the active user action
                // before closing it.
                ScreenLayoutManager.getInstance().setDialogShowing(obj);
                currentActiveUA = UserActionsManager.getInstance().getCurrentActiveUserAction();
                // The end time is set to now before the interrupt, so the action's duration stops
                // when the dialog appears. The saved copy in currentActiveUA lets a message from
                // this dialog still attach to it.
                UserActionsManager.getInstance().updateCurrentActiveUserActionEndTime(System.currentTimeMillis());
                UserActionsManager.getInstance().interruptCurrentUserAction();
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onShowDialogFragmentHook(DialogFragment fragment) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Instrumenting Show from DialogFragment");
                ScreenLayoutManager.getInstance().setDialogShowing(fragment);
                Dialog dialog=fragment.getDialog();
                // getAppMessageFromDialog catches its own errors, so the pop below still runs
                // after a failed extraction and balances the push from onBeginUIMsgHook.
                getAppMessageFromDialog(dialog);
                incomingEventMsgIds.pop();
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onShowDialogFragmentHook(Object obj) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Instrumenting Show from DialogFragment");
                ScreenLayoutManager.getInstance().setDialogShowing(obj);

                // Fragment type is not known at compile time, so getDialog is looked up reflectively
                Method getDialogMethod = obj.getClass().getMethod("getDialog");
                // getMethod finds public methods only, and it throws NoSuchMethodException rather
                // than returning null; the catch logs that case.
                if (getDialogMethod != null) {
                    getDialogMethod.setAccessible(true);
                    Object dialog = getDialogMethod.invoke(obj);
                    if (dialog != null && dialog instanceof Dialog) {
                        getAppMessageFromDialog((Dialog) dialog);
                    }
                }

                incomingEventMsgIds.pop();
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }


    @HPHookReturningVoid
    public static void onShowDialogActivityHook(Activity activity) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
               RLog.log('i', "Instrumenting Show from DialogFragment");

                // Reads the Activity's private mManagedDialogs SparseArray. Its values are ordered
                // by ascending key, so valueAt(size - 1) takes the dialog with the highest id;
                // with ids 1 and 5 it picks the dialog for 5.
                Field dialogsField = Class.forName("android.app.Activity").getDeclaredField("mManagedDialogs");
                dialogsField.setAccessible(true);
                Object dialogs = dialogsField.get(activity);

                if (dialogs != null) {

                    SparseArray arr = (SparseArray) dialogs;

                    if (arr.size() > 0) {
                        Object mDialog = arr.valueAt(arr.size() - 1);

                        if (mDialog != null) {

                            // Each managed entry holds its Dialog in a private mDialog field,
                            // which is read reflectively.
                            Field dialogField = mDialog.getClass().getDeclaredField("mDialog");
                            dialogField.setAccessible(true);
                            Object dialogObj = dialogField.get(mDialog);

                            if (dialogObj != null && dialogObj instanceof Dialog) {
                                Dialog dialog = (Dialog) dialogObj;
                                getAppMessageFromDialog(dialog);
                            }
                        }
                    }
                }

            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            } finally {
                // The pop happens even when no dialog was found or the fields could not be read,
                // so the stack stays balanced with the push.
                if (!incomingEventMsgIds.isEmpty()) {
                    incomingEventMsgIds.pop();
                }
            }
        }
    }
    
    @HPHookReturningVoid
    public static void onShowDialogHook(Dialog dialog) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Instrumenting Show from Dialog (%s)", dialog.getClass().getName());
                // Records the dialog as showing, extracts its text into the pending message, and
                // pops the stack entry pushed by onBeginUIMsgHook.
                ScreenLayoutManager.getInstance().setDialogShowing(dialog);
                getAppMessageFromDialog(dialog);
                incomingEventMsgIds.pop();
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onShowDialogHook(Object obj) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Instrumenting show dialog from builder for application errors (%s)", obj.getClass().getName());
                // Reads the builder's field P and scans it for title, message and view fields;
                // only a non-empty text found there starts a message.
                Object P = SystemHelpers.getReflectedField(obj, "P");
                checkForInternalDialogFields(P);
                incomingEventMsgIds.pop();
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onBeginUIMsgHook() {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Begin event UI message");
                // Each begin pushes a fresh message of type "msg". The matching show hook pops it,
                // and beginUIMessage fills it while it is on top.
                EummEventMsg msg = new EummEventMsg();
                msg.setType("msg");
                incomingEventMsgIds.push(msg);
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    /**
     * Reflectively reads mTitle, mMessage and mView and turns each non-empty filtered text into a
     * component. If the composed text is non-empty, a UI message is begun and the method returns
     * true. Otherwise it returns true when any of the three fields was non-null. A null argument
     * returns false.
     */
    private static boolean checkForInternalDialogFields(Object dialog) throws NoSuchFieldException, IllegalAccessException {
        boolean found = false;
        if (dialog != null) {
            List<String> messageComponents = new ArrayList<String>();
            Object titleObj = SystemHelpers.getReflectedField(dialog, "mTitle");
            Object messageObj = SystemHelpers.getReflectedField(dialog, "mMessage");
            Object viewObj = SystemHelpers.getReflectedField(dialog, "mView");

            if (titleObj != null) {
                String message = getMessageFromText(titleObj.toString());
                if (!message.isEmpty()) {
                    messageComponents.add(message);
                }
            }
            if (messageObj != null) {
                String message = getMessageFromText(messageObj.toString());
                if (!message.isEmpty()) {
                    messageComponents.add(message);
                }
            }
            if (viewObj != null) {
                View view = (View) viewObj;
                if (view instanceof ViewGroup) {
                    // For a view group, a text search through its children supplies the text.
                    String text = UAHookHelpers.findTextView((ViewGroup) view, view, view.getTop(), 1000, true);
                    String message = getMessageFromText(text);
                    if (!message.isEmpty()) {
                        messageComponents.add(message);
                    }
                }
                if (view instanceof TextView && ((TextView) view).getText() != null) {
                    String text = ((TextView) view).getText().toString();
                    String message = getMessageFromText(text);
                    if (!message.isEmpty()) {
                        messageComponents.add(message);
                    }
                }
            }
            String message = composeMessage(messageComponents);
            if (!message.isEmpty()) {
                beginUIMessage(message);
                found = true;
            } else {
                // Returning true when the fields exist but yield no text stops
                // getAppMessageFromDialog from scanning the dialog's view tree.
                found = ((titleObj != null) || (messageObj != null) || (viewObj != null));
            }
        }
        return found;
    }

    /**
     * Joins the non-empty components, adding a '.' between them unless the text so far already
     * ends in one. Components from getMessageFromText start with a space, so " Error" and " Try
     * again" become " Error. Try again".
     */
    private static String composeMessage(Collection<String> messageComponents) {
        StringBuilder messageBuilder = new StringBuilder();
        for (String component : messageComponents) {
            if (component != null && !component.isEmpty()) {
                if (messageBuilder.length() > 0 && messageBuilder.charAt(messageBuilder.length() - 1) != '.') {
                    messageBuilder.append(".");
                }
                messageBuilder.append(component);
            }
            // Appending stops once the text passes 200 characters, and the result is cut to 200.
            // For example, 150 plus 80 characters gives 230, which is truncated to 200.
            if (messageBuilder.length() > 200) {
                break;
            }
        }
        String result = messageBuilder.toString();
        if (messageBuilder.length() > 200) {
            result = result.substring(0, 200);
        }
        return result;
    }

    @HPHookReturningVoid
    public static void onShowToastHook(Toast toast) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Instrumenting show dialog for application errors");
                List<String> messageComponents = new ArrayList<String>();
                View toastView = toast.getView();
                if (toastView != null) {
                    if (toastView instanceof ViewGroup) {
                        String text = UAHookHelpers.findTextView((ViewGroup) toastView, toastView, toastView.getTop(), 1000, true);
                        String message = getMessageFromText(text);
                        if (!message.isEmpty()) {
                            messageComponents.add(message);
                        }
                    }
                    if (toastView instanceof TextView && ((TextView) toastView).getText() != null) {
                        String text = ((TextView) toastView).getText().toString();
                        String message = getMessageFromText(text);
                        if (!message.isEmpty()) {
                            messageComponents.add(message);
                        }
                    }
                }
                String message = composeMessage(messageComponents);
                if (!message.isEmpty()){
                    beginUIMessage(message);
                }
                incomingEventMsgIds.pop();
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    @HPHookReturningVoid
    public static void onShowSnackbarHook(Object obj) {
        if (Build.VERSION.SDK_INT >= 9) {
            try {
                RLog.log('i', "Instrumenting show snackbar for application errors");
                // Reads mView from the snackbar object and mMessageView from that layout
                // reflectively, then treats the message view as a TextView.
                Object viewObj = SystemHelpers.getReflectedField(obj, "mView");
                if (viewObj != null) {
                    View snackBarLayout = (View) viewObj;
                    Object msgViewObj = SystemHelpers.getReflectedField(snackBarLayout, "mMessageView");
                    if (msgViewObj != null) {
                        CharSequence msgTextView = ((TextView) msgViewObj).getText();
                        if (msgTextView != null) {
                            List<String> messageComponents = new ArrayList<String>();
                            String message = getMessageFromText(((TextView) msgViewObj).getText().toString());
                            if (!message.isEmpty()) {
                                messageComponents.add(message);

                                String composedMessage = composeMessage(messageComponents);
                                if (!composedMessage.isEmpty()){
                                    beginUIMessage(composedMessage);
                                }
                            }
                        }
                    }
                }
                // Pops even when the snackbar had no text, to match the push from onBeginUIMsgHook.
                incomingEventMsgIds.pop();

            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    /**
     * Falls back to every visible non-button text in the dialog's window, starting from its decor
     * view.
     */
    private static void getAllTextViewsFromDialog(Dialog dialog, List<String> messageComponents) {
        if (dialog != null && dialog.getWindow() != null && dialog.getWindow().getDecorView() != null) {
            /*
             * dialog.getWindow().getDecorView() - top most layout container of
             * the dialog. It includes everything that is placed in that
             * dialog: title, controls and the user's controls
             */
            View topDialogViewContainer = dialog.getWindow().getDecorView();
            checkDialogInnerView(topDialogViewContainer, messageComponents);
        }
    }

    /**
     * Depth-first walk that skips any view which is not VISIBLE, together with its whole subtree.
     * Button extends TextView, so the Button test must come before the TextView test to keep
     * button labels out of the message.
     */
    private static void checkDialogInnerView(View view, Collection<String> collected) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    checkDialogInnerView(child, collected);
                }
            } else if (view instanceof Button) {
                // don't handle buttons
            } else if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();

                if (text != null && text.length() > 0) {
                    String message = getMessageFromText(text.toString());
                    if (!message.isEmpty()) {
                        collected.add(message);
                    }
                }
            }
        }
    }

    /**
     * Tries the reflected fields first. If they do not claim the dialog, it reads the standard
     * title and message views by their android ids, and it scans the whole view tree only when
     * both of those yield nothing.
     */
    private static void getAppMessageFromDialog(Dialog dialog) {

        try {
            RLog.log('i', "Instrumenting show dialog for application errors");

            if (!checkForInternalDialogFields(dialog)) {
                List<String> messageComponents = new ArrayList<String>();
                if (dialog != null) {
                    TextView textViewTitle = (TextView) dialog.findViewById(android.R.id.title);
                    if (textViewTitle != null) {
                        String message = getMessageFromText(textViewTitle.getText().toString());
                        if (!message.isEmpty()) {
                            messageComponents.add(message);
                        }
                    }
                    TextView textViewMessage = (TextView) dialog.findViewById(android.R.id.message);
                    if (textViewMessage != null) {
                        String message = getMessageFromText(textViewMessage.getText().toString());
                        if (!message.isEmpty()) {
                            messageComponents.add(message);
                        }
                    }
                }

                // The full tree walk runs only when neither the title nor the message view
                // produced text.
                if (messageComponents.isEmpty()) {
                    getAllTextViewsFromDialog(dialog, messageComponents);
                }

                String message = composeMessage(messageComponents);
                if (!message.isEmpty()) {
                    beginUIMessage(message);
                }

            }
        } catch (Throwable e) {
            RLog.logErrorWithException("General Error", e);
        }
    }

    /**
     * Chooses the saved currentActiveUA, or else the action related to this thread, and fills the
     * top pending message with the text and that action's context. The message is then sent to the
     * monitor service. With an empty stack, peek throws and the catch logs the error.
     */
    private static void beginUIMessage(String message) {
        try {
            long currentTid = Thread.currentThread().getId();
            UserAction currentUserAction = currentActiveUA;
            if (currentUserAction == null) {
                currentUserAction = UAHookHelpers.getRelatedUserAction(currentTid);
            }
            // Runs only when at most one message is pending; with two or more nested begins,
            // nothing is filled or sent.
            if (DialogHooks.getIncomingEventMsgIds().size() <= 1) {
                EummEventMsg msg = DialogHooks.getIncomingEventMsgIds().peek();
                msg.setType("msg");
                msg.setText(message);
                msg.setStartTime(System.currentTimeMillis());
                // Copies the action's context, control and gesture details so the message is tied
                // to that action. The action in turn records the message id and text. Clearing
                // currentActiveUA means a saved action is used once.
                if (currentUserAction != null) {
                    msg.setContextType(currentUserAction.getContextType());
                    msg.setContextId(currentUserAction.getContextId());
                    msg.setControlType(currentUserAction.getControlType());
                    msg.setControlId(currentUserAction.getControlId());
                    msg.setGestureName(currentUserAction.getGestureName());
                    msg.setUASequenceNumber((int) currentUserAction.getMessageSequence());

                    currentUserAction.setText(message);
                    currentUserAction.addRelatedUIMessageEventId(msg.getMsgId());

                    RLog.log('d', "User Action with Event UI Message:\n%s", currentUserAction.asString());
                    currentActiveUA = null;
                }
                // Marks the message ready and sends it to the monitor service under its own id.
                msg.setReadyForSending(true);
                EumMonitorServiceAPI.updateMsg(msg.getId(), msg);
                RLog.log('d', "Event UI Message:\n%s", msg.asString());
            }
        }
        catch (Exception e) {
            RLog.logErrorWithException("Failed to begin UI message", e);
        }
    }

    /**
     * Splits the text on newlines and passes each line through ResourceCache's filter. Each
     * non-null result is appended with a leading space, and lines filtered to null are dropped.
     * For example, "Error\nRetry" with both lines kept gives " Error Retry". Null or empty input
     * returns "".
     */
    private static String getMessageFromText(String text) {
        String message = "";
        if (text != null && text.length() > 0) {
            String[] textArr = text.split("\n");
            if (textArr != null && textArr.length > 0) {
                for (String s : textArr) {
                    String filteredResourceValue = ResourceCache.getInstance().getFilteredResourceValue(s);
                    if (filteredResourceValue != null) {
                        message += " " + filteredResourceValue;
                    }
                }
            }
        }
        return message;
    }

    /**
     * Returns the live static stack rather than a copy, so callers share the same pending state.
     */
    public static Stack<EummEventMsg> getIncomingEventMsgIds() {
        return incomingEventMsgIds;
    }
}
