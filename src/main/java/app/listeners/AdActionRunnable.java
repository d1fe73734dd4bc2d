/*
 * Runnable that passes the activity's own adSetContainer to that activity's onAction, so the call
 * can be handed to whatever runs it.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

public class AdActionRunnable implements Runnable
{
    public final AdContainerActivity activity;

    public AdActionRunnable(AdContainerActivity adContainerActivity)
    {
        this.activity = adContainerActivity;
    }

    public void run()
    {
        activity.onAction(activity.adSetContainer);
    }
}
