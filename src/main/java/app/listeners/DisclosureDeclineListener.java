/*
 * Dialog button handler for declining the disclosure: it stores accepted as false and shown as
 * true, cancels the dialog, then resumes setup via finishSetup.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;
import dorlaza.iu.com.amlibrary.config.AppStateManager;

import android.content.DialogInterface;

public class DisclosureDeclineListener implements android.content.DialogInterface.OnClickListener
{
    public final PermissionActivity activity;

    public DisclosureDeclineListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        AppStateManager.setDisclosureAccepted(activity.activity, false);
        // Shown is saved as true even on decline, so the disclosure counts as seen whatever the
        // answer.
        AppStateManager.setDisclosureShown(activity.activity, true);
        dialog.cancel();
        activity.finishSetup();
    }
}
