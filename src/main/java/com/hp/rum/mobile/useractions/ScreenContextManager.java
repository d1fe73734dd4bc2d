/*
 * Tracks the screen context, an id and a name, that user actions are attributed to, through one
 * lazily created shared instance. The context is set either from a user action's own context or,
 * when a new screen was flagged through setNewScreen, from the activity being paused; both paths
 * clear that flag afterwards. User flow messages go through a private method whose body is empty.
 */
package com.hp.rum.mobile.useractions;

import android.app.Activity;

import com.hp.rum.mobile.rmactions.ScreenContext;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.NamingUtils;

public class ScreenContextManager {
    /**
     * volatile makes the fully built instance visible to threads that read it on the unlocked fast
     * path of getInstance.
     */
    private static volatile ScreenContextManager instance = null;
    public ScreenContext screenContext = new ScreenContext();
    /**
     * Set by callers through setNewScreen; while true, the next paused activity supplies the
     * context, and both update paths reset it to false.
     */
    private boolean isNewScreen = false;

    private ScreenContextManager() {

    }

    public static ScreenContextManager getInstance() {
        if (instance == null) { // no lock on the fast path
            synchronized (ScreenContextManager.class) { // sync is required
                // The second check inside the lock ensures that two threads which both saw null on
                // the fast path still create only one instance.
                if (instance == null) {
                    instance = new ScreenContextManager();
                }

            }
        }
        return instance;
    }


    /**
     * Update the current context id and name
     * @param userAction the current UA
     * @throws Throwable
     */
    public void updateScreenContextFromUserAction(UserAction userAction) throws Throwable {
        String contextId = userAction.getContextId();
        // A null id, an unchanged id, and the Launch and Reopen contexts skip the user flow
        // message, but the context itself is still updated below in every case.
        if (contextId != null && !contextId.equals(screenContext.contextId) &&
                // before we have a screen name the context is Launch or Reopen, no user flow message for those
                !userAction.getContextId().equals(UASettings.LAUNCH_GESTURE) && !userAction.getContextId().equals(UASettings.REOPEN_GESTURE)) {
            sendUserFlowMessage(userAction.getContextId(), userAction.getContextName());
        }

        updateScreenContext(userAction.getContextId(), userAction.getContextName());
        isNewScreen = false;

        // updateScreenContext writes only the id and name, so the sequence id stamped here is
        // whatever the shared context already holds.
        userAction.setContextSequenceId(screenContext.contextSequenceId);
    }

    public ScreenContext getScreenContext() {
        return screenContext;
    }

    public boolean isNewScreen() {
        return isNewScreen;
    }

    public void setNewScreen(boolean isNewScreen) {
        this.isNewScreen = isNewScreen;
    }

    public void handleActivityPaused(Activity activity) throws Throwable {
        if (isNewScreen()) {
            //If no name, put the activity name
            String contextId = activity.getClass().getName();
            // The class name serves as both id and name unless a content view with a root view
            // exists, in which case the name is derived from that root view.
            String contextName = contextId;

            if (activity.findViewById(android.R.id.content) != null
                    && activity.findViewById(android.R.id.content).getRootView() != null) {
                contextName = NamingUtils.getContextName(activity.findViewById(android.R.id.content).getRootView());
            }

            sendUserFlowMessage(contextId, contextName);
            updateScreenContext(contextId,contextName);
            isNewScreen = false;
        }

    }

    public void handleBackground(Activity activity) throws Throwable {
        // The background flag is stored in shared preferences before the user flow message is
        // sent, using Background as both its id and name.
        RUMApplicationSharedPreferences.setBackgroundMsgSent(activity, true);
        sendUserFlowMessage(UASettings.BACKGROUND_GESTURE, UASettings.BACKGROUND_GESTURE);
    }

    // User flow messages are not sent; this is a no-op
    private void sendUserFlowMessage(String targetContextId, String targetContextName) throws Throwable {
    }

    private void updateScreenContext(String contextId, String contextName) {
        screenContext.contextId = contextId;
        screenContext.contextName = contextName;
    }

}
