/*
 * Static hook entry points that feed UI events into the UserActionsManager singleton. A gallery
 * transformation hook turns a newly selected position, seen during a layout pass, into a "Tap"
 * user action whose control and context names come from SDK, accessibility, text-view or
 * view-pager lookups. The listener hooks move asynchronous listener objects through start,
 * process, end and removal. The page-adapter hooks keep one adapter in a static field between
 * processPageAdapter and endAndDetachPageAdapter. setUIUpdateFlag marks the current async
 * operation when the UI changes, and setUIUpdateTime later consumes that mark to move the
 * operation's end time to now.
 */
package com.hp.rum.mobile.hooks.uihooks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.hp.rum.mobile.hooks.ClassificationHook;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.ScreenshotCollector;
import com.hp.rum.mobile.utils.SystemHelpers;

public class ViewHooks {
    /**
     * Last gallery position turned into a user action; it starts at -1, so the first real selected
     * position always differs from it.
     */
    private static int lastPos = -1;
    private static boolean uiFlag = false;
    private static Object pageAdapterInstantiateItemObject = null;

    @HPHookReturningVoid
    public static void getChildStaticTransformationHook(Object pageAdapterObject, View motherView) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            // Precondition: motherView's parent must be a Gallery, because this cast runs before
            // the try block and so a failure here reaches the caller.
            int pos = ((Gallery) motherView.getParent()).getSelectedItemPosition();
            boolean isSelected = false;
            // The whole stack is scanned without breaking, so any frame whose method name contains
            // "onLayout" marks this call as part of a layout pass; other calls are ignored.
            for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                if (element.getMethodName().contains("onLayout")) {
                    isSelected = true;
                }
            }
            // Repeated transformations of one selection are reported once, e.g. positions 2, 2, 3
            // produce actions for 2 and 3 only.
            if (isSelected && pos != lastPos) {
                lastPos = pos;


                RLog.log('i', "Instrumenting start of getChildStaticTransformationHook(int position, View convertView, ViewGroup parent)");

                try {
                    UserAction msg = UAHookHelpers.getMessage(motherView.hashCode(), "Tap", Thread.currentThread(), "getChildStaticTransformationHook", ClassificationHook.buildClassificationObjects("getChildStaticTransformationHook", pageAdapterObject.getClass().getName(), null, motherView));

                    // The control name stays empty unless the selected view is a ViewGroup whose
                    // text view search finds something.
                    String controlName = "";
                    if (((Gallery) motherView.getParent()).getSelectedView() instanceof ViewGroup) {
                        controlName = UAHookHelpers.findTextView((ViewGroup) ((Gallery) motherView.getParent()).getSelectedView(), motherView, motherView.getTop(), 1000.0F, false);
                    }

                    String name = NamingUtils.getSDKControlName(motherView);

                    // Name precedence: an SDK control name replaces the text found and is marked
                    // predefined; otherwise a non-empty accessible name replaces it; otherwise the
                    // text-view result stays.
                    if (name != null && !name.isEmpty()) {
                        controlName = name;
                        msg.setHasPredefinedControlName(true);
                    } else {
                        name = NamingUtils.getAccessibleName(motherView);
                        if (name != null && !name.isEmpty()) {
                            controlName = name;
                        }
                    }

                    // The type is only flagged here; the control type is first set to "tab" and
                    // replaced by this type further down only when it was predefined.
                    String type = NamingUtils.getSDKControlType(motherView);
                    if (type != null && !type.isEmpty()) {
                        msg.setHasPredefinedControlType(true);
                    }

                    msg.setControlName(controlName);
                    msg.setControlType("tab");

                    String controlID = NamingUtils.getContextId(motherView);
                    msg.setFlags(ActivityHooks.getFlags(motherView.getContext()));
                    String contextName = NamingUtils.getSDKContextName(motherView);
                    if (contextName != null && !contextName.isEmpty()) {
                        msg.setHasPredefinedContextName(true);
                    } else {
                        // With no SDK context name, a known view-pager position names the context
                        // by tab and suffixes the id, e.g. id "main" at position 2 becomes
                        // "main_2".
                        int viewPagerPos = SimpleUiControlsHooks.getViewPagerPos();
                        if (viewPagerPos != -1) {
                            contextName = UAHookHelpers.getContextNameTabFromViewPager(motherView, viewPagerPos);
                            controlID = controlID + "_" + viewPagerPos;
                        }

                        // Falls back to the root view's context name when neither source gave one.
                        if (contextName == null || contextName.isEmpty()) {
                            contextName = NamingUtils.getContextName(motherView.getRootView());
                        }
                    }

                    msg.setContextId(controlID);
                    msg.setContextName(contextName);
                    // The context type uses a fresh context id, so it never carries the view-pager
                    // suffix.
                    msg.setContextType(NamingUtils.getContextId(motherView));

                    // Predefined names override the derived ids with spaces turned into
                    // underscores, e.g. context "Home Screen" gives id and type "Home_Screen".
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

                    // The screenshot is taken before the action begins, once every field of msg is
                    // filled in.
                    if (RMSettings.CAPTURE_MODE) {
                        ScreenshotCollector.snapIt(motherView, msg);
                    }
                    UserActionsManager.getInstance().beginUserAction(msg);

                } catch (Throwable e) {
                    RLog.logErrorWithException("General Error", e);
                }

            }
        }
    }

    /**
     * Starts tracking a listener as an async operation; a null listener or an older SDK is
     * ignored, as in the other listener hooks.
     */
    @HPHookReturningVoid
    public static void addListener(Object asyncListener) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD && asyncListener != null) {
            try {
                RLog.log('i', "Adding instrumentation to the a UI listener with hash: " + asyncListener.hashCode());
                UserActionsManager.getInstance().startAsyncOperation(asyncListener);
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    /**
     * Tells the manager the listener's async work is now being processed.
     */
    @HPHookReturningVoid
    public static void processListener(Object asyncListener) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD && asyncListener != null) {
            try {
                RLog.log('i', "processing UI listener with hash: " + asyncListener.hashCode());
                UserActionsManager.getInstance().processAsyncOperation(asyncListener);
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    /**
     * Ends the listener's async operation started by addListener.
     */
    @HPHookReturningVoid
    public static void endListener(Object asyncListener) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD && asyncListener != null) {
            try {
                RLog.log('i', "ending UI listener operation with hash: " + asyncListener.hashCode());
                UserActionsManager.getInstance().endAsyncOperation(asyncListener);
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    /**
     * Does not remove at once; the manager only marks the listener so it is dropped on its next
     * end.
     */
    @HPHookReturningVoid
    public static void removeListener(Object asyncListener) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD && asyncListener != null) {
            try {
                RLog.log('d', "Listener %s will be removed on next end", asyncListener.hashCode());
                UserActionsManager.getInstance().setAsyncForRemovalOnEnd(asyncListener);
            } catch (Throwable e) {
                RLog.logErrorWithException("Error instrumenting!", e);
            }
        }
    }


    /**
     * Stores the adapter in the static field for endAndDetachPageAdapter; a later call with
     * another adapter replaces it.
     */
    @HPHookReturningVoid
    public static void processPageAdapter(Object asyncListener) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD && asyncListener != null) {
            try {
                RLog.log('i', "processing pageAdapter with hash: " + asyncListener.hashCode());
                pageAdapterInstantiateItemObject = asyncListener;

                // Processing is requested only when the manager says this hash is not already
                // being processed, so repeated calls during one operation do not process it twice.
                if (!UserActionsManager.getInstance().isAsyncStillProcessing(pageAdapterInstantiateItemObject.hashCode())) {
                    UserActionsManager.getInstance().processAsyncOperation(pageAdapterInstantiateItemObject);
                }

            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

    /**
     * Ends the stored adapter's operation, but detaches it and clears the field only once the
     * manager reports it has finished processing; otherwise it stays stored for a later call. It
     * does nothing when no adapter is stored.
     */
    @HPHookReturningVoid
    public static void endAndDetachPageAdapter() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            try {
                if (pageAdapterInstantiateItemObject != null) {
                    int instHashCode = pageAdapterInstantiateItemObject.hashCode();
                    RLog.log('i', "ending UI listener operation with hash: " + instHashCode);
                    UserActionsManager uaManager = UserActionsManager.getInstance();
                    uaManager.endAsyncOperation(pageAdapterInstantiateItemObject);
                    if (!uaManager.isAsyncStillProcessing(instHashCode)) {
                        RLog.log('d', "instantiateItem ended hash=%s removing async", instHashCode);
                        uaManager.forceDeAttachAsyncOperation(pageAdapterInstantiateItemObject);
                        pageAdapterInstantiateItemObject = null;
                    }
                }

            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }

    }


    @HPHookReturningVoid
    public static void updateAnimationTime(long timeLeft) {
        // A positive time left pushes the current async operation's end time forward, e.g. 300 ms
        // left gives now + 300; zero or negative is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD && timeLeft > 0) {
            try {
                UserActionsManager.getInstance().updateCurrentAsyncOperationEndTime(System.currentTimeMillis() + timeLeft);
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }


    /**
     * Second half of the UI-update pair: it acts only on an operation that setUIUpdateFlag has
     * marked.
     */
    @HPHookReturningVoid
    public static void setUIUpdateTime() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            try {
                UserActionsManager uaManager = UserActionsManager.getInstance();
                AsyncOperation aO = uaManager.getCurrentAsyncOperation();
                UserAction userAction = uaManager.getCurrentActiveUserAction();
                // This block only logs which of the two is missing; the update below needs both.
                if (aO == null || userAction == null) {
                    if (aO == null) {
                        RLog.log('d', "A change in the UI has been detected, but there is no async operation");
                    }
                    if (userAction == null) {
                        RLog.log('d', "A change in the UI has been detected, but it happened when there was no active UA");
                    }
                }
                if (aO != null && userAction != null) {
                    // Only a flagged operation gets its end time moved to now.
                    if (aO.getUiFlag()) {
                        uaManager.updateCurrentAsyncOperationEndTime(System.currentTimeMillis());
                        if (SystemHelpers.isDebug()) {
                            RLog.log('d', "A change in the UI has been detected, updating time of async operation: %s , now it has: %s ui updates, and is related to user action: %s", aO.toString(), aO.getLastUiUpdates().size(), aO.getUserAction().getGestureName());
                        }
                        aO.setUiFlag(false); //now we are done with it, wait till the next change is noticed
                    }
                }

            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }


    /**
     * First half of the UI-update pair: it marks the current async operation so setUIUpdateTime
     * will update its end time.
     */
    @HPHookReturningVoid
    public static void setUIUpdateFlag() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            try {
                UserActionsManager uaManager = UserActionsManager.getInstance();

                // Changes off the main thread, or while no user action is in process, are not
                // marked.
                if (!SystemHelpers.isMainThread(Thread.currentThread()) || !uaManager.isUserActionInProcess()) {
                    return;
                }

                if (UserActionsManager.getInstance().getCurrentAsyncOperation() == null) {
                    RLog.log('d', "A change in the UI has been detected, but there is no async operation related to it");
                } else {
                    RLog.log('d', "A change in the UI has been detected of async operation: %s who is related to user action %s", uaManager.getCurrentAsyncOperation().toString(), uaManager.getCurrentActiveUserAction().getGestureName());
                    UserActionsManager.getInstance().getCurrentAsyncOperation().setUiFlag(true);  //will be used when needed to check if we need to update time
                }
            } catch (Throwable e) {
                RLog.logErrorWithException("General Error", e);
            }
        }
    }

}
