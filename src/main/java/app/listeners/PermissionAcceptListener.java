/*
 * Dialog button handler that cancels the dialog, then reports an accepted opt-in to the permission
 * activity, tagged OPT_IN_ACCEPT.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;

import android.content.DialogInterface;

public class PermissionAcceptListener implements android.content.DialogInterface.OnClickListener
{
    public final PermissionActivity activity;

    public PermissionAcceptListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
        activity.handleOptIn(true, "OPT_IN_ACCEPT");
    }
}
