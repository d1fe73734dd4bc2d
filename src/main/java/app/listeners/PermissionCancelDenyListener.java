/*
 * Dialog button handler that cancels the dialog and reports a denied opt-in tagged OPT_IN_DENY;
 * unlike PermissionDenyListener it saves no state and does not finish.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;

import android.content.DialogInterface;

public class PermissionCancelDenyListener implements android.content.DialogInterface.OnClickListener
{
    public final PermissionActivity activity;

    public PermissionCancelDenyListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
        activity.handleOptIn(false, "OPT_IN_DENY");
    }
}
