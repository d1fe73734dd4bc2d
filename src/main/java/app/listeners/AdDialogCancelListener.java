/*
 * Dialog button handler that cancels the clicked dialog and clears the activity's isFeedbackSent
 * flag, the flag AdOptOutListener sets to true.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;
import app.config4.AppConfig2;

import android.content.DialogInterface;

public class AdDialogCancelListener implements android.content.DialogInterface.OnClickListener
{
    public final AdContainerActivity activity;

    public AdDialogCancelListener(AdContainerActivity adContainerActivity)
    {
        this.activity = adContainerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Reads AppConfig2 so that the class gets initialized; the value is unused
        int defaultIndex = AppConfig2.DEFAULT_INDEX;
        dialog.cancel();
        // Reset after the cancel, so the activity records that no feedback was sent whenever this
        // button closes the dialog.
        activity.isFeedbackSent = false;
    }
}
