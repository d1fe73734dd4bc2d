/*
 * Holds the shared mutable state that ActivityTracker's callbacks read and write, and decides what
 * happens to a PermissionActivity when the app goes to the background.
 */
package app.lifecycle;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;
import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.data.Ad;

import ad.dispatch.AdManager;

import app.setup2.ConfigLoader;
import app.util2.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class SessionState {
    public static SessionState instance;
    /**
     * getInstance sets this on its first call only; contexts passed later are ignored.
     */
    public static Context appContext;

    /**
     * Stays at -1 until the first non-trampoline activity is created; after that it counts the
     * started non-trampoline activities.
     */
    public int startedActivityCount = -1;
    public Intent pendingIntent;
    public Class targetActivityClass;
    public boolean pendingFlag;
    public Activity complianceActivity;
    public Activity trampolineActivity = null;
    public Ad pendingAd = null;
    public boolean adContainerShown = false;
    public boolean trampolineFinishing = false;

    public static SessionState getInstance(Context context) {
        if (instance == null) {
            appContext = context;
            instance = new SessionState();
        }

        return instance;
    }

    public final void handlePermissionActivity(Activity activity) {
        if (activity instanceof PermissionActivity) {

            PermissionActivity permissionActivity = (PermissionActivity) activity;

            // The user is opted out without being asked again when three things hold: the
            // permissions were not checked, this is not an SDK build, and the finish-setup
            // notification was shown at least 3 times. The prompt flags are then recorded,
            // registration restarts and the activity is finished.
            if (!permissionActivity.permissionsChecked &&
                    !ConfigLoader.isSdkBuild(appContext) &&
                    AppStateManager.getAmountTimesShownNotificationFinishSetup(activity) >= 3) {

                AppStateManager.savePermissionAlertShownStatus(activity, true);
                AppStateManager.setPermissionActivityLaunch(activity, false);
                AppStateManager.setOptInDialogShown(activity, true);

                AppHelper.applyOptOutState(activity, false, false, "OPT_IN_DENY");

                if (activity.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getBoolean("PREF_LINK_OPT_APP_PERM", false)) {
                    AppStateManager.setDisclosureAccepted(activity, false);
                }
                AppStateManager.setRegistrationStatus(activity, AppStateManager.RegistrationState.READY_TO_REGISTER);

                AdManager.registerDevice(activity);

                activity.finish();
            } else {
                // Once the permissions are checked, the shown count is raised to 3, the same
                // threshold used above.
                if (permissionActivity.permissionsChecked) {
                    AppStateManager.setAmountTimesShownNotificationFinishSetup(appContext, 3);
                }
            }
        }
    }
}
