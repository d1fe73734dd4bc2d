/*
 * Dialog button handler that opens the opt-out dialog for the held activity and then cancels the
 * dialog that was clicked.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.content.DialogInterface;

public class AdCloseConfirmListener implements android.content.DialogInterface.OnClickListener
{
    public final AdContainerActivity activity;

    public AdCloseConfirmListener(AdContainerActivity adContainerActivity)
    {
        this.activity = adContainerActivity;
    }

    /**
     * The button index is ignored, so every button wired to this listener acts the same.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        AdContainerActivity.showOptOutDialog(activity);
        dialog.cancel();
    }
}
