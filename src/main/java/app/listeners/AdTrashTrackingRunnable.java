/*
 * Runnable that handles an ad being thrown away. It marks the analytics as dismissed and dragged
 * with the TRASH close method, records video tracking for non-GIF video ads, then launches an
 * ActionTask for the ad with finishOnComplete cleared.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

import app.util2.AppHelper;
import lib.iu.com.exception.AdLibException;

public class AdTrashTrackingRunnable implements Runnable
{
    public final AdContainerActivity activity;

    public AdTrashTrackingRunnable(AdContainerActivity adContainerActivity)
    {
        this.activity = adContainerActivity;
    }

    public void run()
    {
        AdAnalytics adAnalytics = this.activity.adAnalytics;
        // Clicked is cleared explicitly alongside dismissed and dragged, so the trashed ad is
        // recorded as not clicked.
        adAnalytics.setClicked(false);
        adAnalytics.setDismissed(true);
        adAnalytics.setDragged(true);
        adAnalytics.setCloseMethod(AdAnalytics.closeMethod.TRASH.toString());
        if (this.activity.ad.isContainsVideo())
        {
            // isGifAd or trackVideo may throw AdLibException; the error goes to reportError and
            // the action task below still runs.
            try
            {
                if (!AppHelper.isGifAd(this.activity.ad))
                {
                    this.activity.videoFragment.trackVideo();
                }
            }
            catch (AdLibException e)
            {
                AdContainerActivity adContainerActivity = this.activity;
                adContainerActivity.reportError(adContainerActivity, adContainerActivity.ad, adContainerActivity.adAnalytics, e.getMessage());
            }
        }

        this.activity.isActionClicked = true;
        AdContainerActivity current = this.activity;
        AdContainerActivity.ActionTask actionTask = current.new ActionTask(current);
        // Cleared before execute, so the task already holds the false value when it starts.
        actionTask.finishOnComplete = false;
        actionTask.execute(new Ad[]{this.activity.ad});
    }
}
