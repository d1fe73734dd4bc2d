/*
 * Keeps the current top-level activity and an optional dialog, and walks the activity's view tree
 * depth-first for any number of callback commands. Each walk clears and rebuilds a map from hash
 * code to view and a result list. performClick and performTapById look views up by those hash
 * codes, so they reach only views seen in the latest traversal. Clicks and taps are posted to the
 * current activity's UI thread and return before they run.
 */
package com.hp.rum.mobile.utils.screen;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.context.ContextUtils;
import com.hp.rum.mobile.utils.context.ViewData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScreenLayoutManager {

    private static ScreenLayoutManager instance = new ScreenLayoutManager();
    /**
     * Keyed by View.hashCode; when two views share a hash code, only the later one stays
     * reachable.
     */
    private HashMap<Integer, View> viewsByHashCode = new HashMap<Integer, View>();
    private Activity currentActivity = null;
    private Activity prevActivity = null;
    // From onStartedElementHandling/onFinishedElementHandling
    private ArrayList<Object> iterationResults = new ArrayList<Object>();

    private Object dialogShowing = null;

    public static ScreenLayoutManager getInstance() {
        return instance;
    }

    public boolean isDialogShowing() {
        return (dialogShowing != null);
    }

    public Object getDialogShowing() {
        return dialogShowing;
    }

    /**
     * Calls cancel by reflection so any dialog type works; the reference is cleared only after
     * cancel succeeds, and a failure is logged and leaves it set.
     */
    public void dismissDialog() {
        try {
            Method m = null;
            m = dialogShowing.getClass().getMethod("cancel");
            m.invoke(dialogShowing);
            dialogShowing = null;
        } catch (Exception e) {
            RLog.logWithException('e', e, "Error dismissing dialog on object %s", dialogShowing.getClass().getName());
        }
    }

    /**
     * When the HTTP config server is disabled, the call is ignored.
     */
    public void setDialogShowing(Object dialogShowing) {
        if (SystemHelpers.enableHttpConfigServer()) {
            RLog.log('d', "Currently showed dialog type is : %s", dialogShowing.getClass().getName());
            this.dialogShowing = dialogShowing;
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * A top-level activity moves the current one into prevActivity; an activity that has a parent
     * leaves both fields unchanged.
     */
    public void setCurrentActivity(Activity currentActivity) {
        // Make sure the newly set activity does not have a parent [e.g. it shouldn't be a sub tab]
        if (currentActivity.getParent() == null) {
            prevActivity = this.currentActivity;
            this.currentActivity = currentActivity;
        }
    }

    public HashMap<Integer, View> getViewsByHashCode() {
        return viewsByHashCode;
    }

    /**
     * Needs currentActivity set; it climbs from the content view to the window's root, or returns
     * null when there is no content view.
     */
    public ViewGroup getRootView() {
        View contentView = currentActivity.findViewById(android.R.id.content);

        if (contentView != null)
            return (ViewGroup) (contentView.getRootView());
        else
            return null;
    }

    /**
     * The argument is used only when the activity root is unavailable. The returned list is the
     * shared iterationResults field, so a later traversal clears a list the caller may still hold.
     */
    public List<Object> traverseScreenLayout(ViewGroup rootView, OnEncounteredViewElementAction... commands) {

        ViewGroup fromActivityRoot = getRootView();
        if (fromActivityRoot != null) {
            // Always take from activity screen if possible
            rootView = fromActivityRoot;
        }

        HashMap<View, ViewData> allVisibleViews = new HashMap<View, ViewData>();

        viewsByHashCode.clear();
        iterationResults.clear();

        // Builds a lookup so that each callback's visibility flag is one map check.
        for (ViewData vData : ContextUtils.getAllVisibleViews(rootView, null))
            allVisibleViews.put(vData.getView(), vData);

        iterateThroughView(rootView, 0, allVisibleViews, commands);

        // End-of-screen callbacks run for every command, even when the walk stopped early, and
        // their results come after the per-element ones.
        for (OnEncounteredViewElementAction oeve : commands) {
            OnEncounteredViewElementAction.ActionResult result = oeve.onFinishedIteratingThroughScreen();

            if (result.result != null)
                iterationResults.add(result.result);
        }
        return iterationResults;
    }

    public List<Object> traverseScreenLayout(OnEncounteredViewElementAction... commands) {

        ViewGroup rootView = getRootView();

        return traverseScreenLayout(rootView, commands);

    }

    /**
     * Pre-order walk. For root R holding leaf A and group G with leaf B, the order is: start R(0),
     * start A(1), finish A(1), start G(1), start B(2), finish B(2), finish G(1), finish R(0).
     */
    private void iterateThroughView(ViewGroup rootView, int indent, HashMap<View, ViewData> visibleViews, OnEncounteredViewElementAction... commands) {

        viewsByHashCode.put(rootView.hashCode(), rootView);

        // A stop from a start callback abandons the rest of this group, including its finish
        // callbacks, but the caller's loop goes on with the next sibling; stop flags from finish
        // callbacks are not checked here.
        if (performOnStartedCommands(rootView, indent, visibleViews, commands)) return;

        for (int i = 0; i < rootView.getChildCount(); i++) {
            View v = rootView.getChildAt(i);

            if (v instanceof ViewGroup) {
                RLog.log('d', "ViewGroup : "+ v.getClass().getName());
                iterateThroughView((ViewGroup) v, indent + 1, visibleViews, commands);
            } else {
                RLog.log('d', "Not view group : " + v.getClass().getName());
                // Have to save the iterated view for touch action
                viewsByHashCode.put(v.hashCode(), v);

                if (performOnStartedCommands(v, indent + 1, visibleViews, commands)) return;

                performOnFinishedCommands(v, indent + 1, visibleViews, commands);
            }

        }

        performOnFinishedCommands(rootView, indent, visibleViews, commands);

    }

    /**
     * Once a command asks to stop, later commands are not told about this view; non-null results
     * are kept in command order.
     */
    private boolean performOnStartedCommands(View v, int indent, HashMap<View, ViewData> visibleViews, OnEncounteredViewElementAction... commands) {
        // Notify all iteration commands were encountered this view element
        boolean shouldStopIteration = false;

        for (OnEncounteredViewElementAction oeve : commands) {
            if (shouldStopIteration == false) {

                OnEncounteredViewElementAction.ActionResult result = oeve.onStartedElementHandling(v, indent, visibleViews.containsKey(v));

                if (result.result != null) {
                    iterationResults.add(result.result);
                }

                //Should we continue the iteration in general?
                shouldStopIteration = result.shouldStopIteration;
            }
        }
        return shouldStopIteration;
    }

    private boolean performOnFinishedCommands(View v, int elementIndent, HashMap<View, ViewData> visibleViews, OnEncounteredViewElementAction... commands) {
        boolean shouldStopIteration = false;

        for (OnEncounteredViewElementAction oeve : commands) {
            OnEncounteredViewElementAction.ActionResult result = oeve.onFinishedElementHandling(v, elementIndent, visibleViews.containsKey(v));
            if (result.result != null) {
                iterationResults.add(result.result);
            }

            if (result.shouldStopIteration) {
                shouldStopIteration = true;
                break;
            }
        }
        return shouldStopIteration;
    }

    /**
     * viewId is a hash code from the latest traversal, not a resource id; presence is checked on
     * the calling thread, and the map is read again when the click runs on the UI thread.
     */
    public void performClick(final int viewId) throws Exception {
        RLog.log('d', "Performing click on element with id : %s", viewId);

        if (viewsByHashCode.containsKey(viewId) == false) {
            throw new Exception(String.format("View with id %s was not found!", viewId));
        }

        currentActivity.runOnUiThread(new Runnable () {
            public void run() {
                viewsByHashCode.get(viewId).performClick();
            }
        });

    }

    public void performTapById(int viewId) throws Exception {
        RLog.log('d', "Will be tapping on element id : %s", viewId);

        if (viewsByHashCode.containsKey(viewId) == false) {
            throw new Exception(String.format("View with id %s was not found!", viewId));
        }
        View v = viewsByHashCode.get(viewId);
        int[] location = new int[2];
        v.getLocationInWindow(location);

        // The tap goes to the centre of the view in window coordinates, with integer halving: a
        // view at (100, 300) with width 51 and height 20 is tapped at (125, 310).
        final float x = location[0] + v.getWidth() / 2;
        final float y = location[1] + v.getHeight() / 2;

        performTapByCoordinates(x, y);

    }

    /**
     * Down and up share downTime, with eventTime set 100 ms later, and both are dispatched in
     * order inside one UI-thread task.
     */
    public void performTapByCoordinates(final float x, final float y) {
        long downTime = SystemClock.uptimeMillis();
        long eventTime = SystemClock.uptimeMillis() + 100;
        final MotionEvent downMotionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
        final MotionEvent upMotionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, x, y, 0);
        RLog.log('d', "Trying touch event at coordinates %s,%s", x, y);
        currentActivity.runOnUiThread(new Runnable () {
            public void run() {
                currentActivity.dispatchTouchEvent(downMotionEvent);
                currentActivity.dispatchTouchEvent(upMotionEvent);
            }
        });
    }

}
