/*
 * Dialog button handler that only dismisses the clicked dialog, leaving permission state
 * unchanged; the activity argument is dropped.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;

import android.content.DialogInterface;

public class PermissionDismissListener implements android.content.DialogInterface.OnClickListener
{
    public PermissionDismissListener(PermissionActivity permissionActivity)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
