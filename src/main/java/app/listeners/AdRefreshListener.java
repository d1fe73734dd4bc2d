/*
 * Dialog button handler that closes the ad activity through closeByBack; the clicked dialog is not
 * cancelled here, and the button index is ignored.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.content.DialogInterface;

public class AdRefreshListener implements android.content.DialogInterface.OnClickListener
{
    public final AdContainerActivity activity;

    public AdRefreshListener(AdContainerActivity adContainerActivity)
    {
        this.activity = adContainerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

        AdContainerActivity current = activity;
        String tag = AdContainerActivity.TAG;
        current.closeByBack();
    }
}
