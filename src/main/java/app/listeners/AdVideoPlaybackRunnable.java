/*
 * Runnable that starts playback for the activity's ad when it contains video and is not a GIF,
 * hiding the video container before playVideo is called.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import app.util2.AppHelper;
import lib.iu.com.exception.AdLibException;

import android.view.View;

public class AdVideoPlaybackRunnable implements Runnable
{
    public final AdContainerActivity activity;

    public AdVideoPlaybackRunnable(AdContainerActivity adContainerActivity)
    {
        this.activity = adContainerActivity;
    }

    public void run()
    {
        try
        {
            if (this.activity.ad.isContainsVideo() && !AppHelper.isGifAd(this.activity.ad))
            {
                // INVISIBLE rather than GONE keeps the container's layout space while it is
                // hidden.
                this.activity.videoContainer.setVisibility(View.INVISIBLE);
                this.activity.videoFragment.playVideo(this.activity.ad);
            }
        }
        catch (AdLibException e)
        {
            AdContainerActivity adContainerActivity = this.activity;
            adContainerActivity.reportError(adContainerActivity, adContainerActivity.ad, adContainerActivity.adAnalytics, e.getMessage());
        }
    }
}
