/*
 * Dialog button handler that asks the permission activity to request its missing permissions; the
 * clicked dialog is not cancelled here.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;

import android.content.DialogInterface;

public class PermissionSettingsListener implements android.content.DialogInterface.OnClickListener
{
    public final PermissionActivity activity;

    public PermissionSettingsListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.requestMissingPermissions();
    }
}
