/*
 * Dialog button handler whose only effect is cancelling the clicked dialog; the activity passed in
 * is neither stored nor used.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.content.DialogInterface;

public class AdDialogCloseListener implements android.content.DialogInterface.OnClickListener
{
    public AdDialogCloseListener(AdContainerActivity adContainerActivity)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
