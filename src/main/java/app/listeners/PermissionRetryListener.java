/*
 * Dialog button handler that shows the opt-in dialog again through the permission activity; the
 * clicked dialog is not cancelled or dismissed here.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;

import android.content.DialogInterface;

public class PermissionRetryListener implements android.content.DialogInterface.OnClickListener
{
    public final PermissionActivity activity;

    public PermissionRetryListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.showOptInDialog();
    }
}
