/*
 * Dialog button handler for a confirmed denial. It dismisses the dialog, marks permissions
 * checked, saves that the permission alert was shown and that the permission activity should not
 * launch, reports OPT_IN_DENY, then registers the device and finishes.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;
import dorlaza.iu.com.amlibrary.config.AppStateManager;

import ad.dispatch.AdManager;

import android.content.DialogInterface;

public class PermissionDenyListener implements android.content.DialogInterface.OnClickListener
{
    public final PermissionActivity activity;

    public PermissionDenyListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.permissionsChecked = true;
        AppStateManager.savePermissionAlertShownStatus(activity.activity, true);
        AppStateManager.setPermissionActivityLaunch(activity.activity, false);
        activity.handleOptIn(false, "OPT_IN_DENY");
        // Status becomes READY_TO_REGISTER just before registerDevice, so registration goes ahead
        // even though opt-in was denied.
        AppStateManager.setRegistrationStatus(activity.activity, AppStateManager.RegistrationState.READY_TO_REGISTER);
        AdManager.registerDevice(activity.activity);
        activity.activity.finish();
    }
}
