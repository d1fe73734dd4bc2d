/*
 * Dialog button handler for accepting the disclosure: it stores the disclosure as accepted and
 * shown, keyed by the permission activity's activity field, cancels the dialog, then resumes setup
 * via finishSetup.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;
import dorlaza.iu.com.amlibrary.config.AppStateManager;

import android.content.DialogInterface;

public class DisclosureAcceptListener implements android.content.DialogInterface.OnClickListener
{
    public final PermissionActivity activity;

    public DisclosureAcceptListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        AppStateManager.setDisclosureAccepted(activity.activity, true);
        // Both flags are stored before finishSetup runs, so setup can read the saved answer.
        AppStateManager.setDisclosureShown(activity.activity, true);
        dialog.cancel();
        activity.finishSetup();
    }
}
