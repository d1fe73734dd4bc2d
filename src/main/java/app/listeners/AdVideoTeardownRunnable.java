/*
 * Runnable that hides all video views of a non-GIF video ad and then finishes the activity.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import app.util2.AppHelper;
import lib.iu.com.exception.AdLibException;

import android.view.View;

public class AdVideoTeardownRunnable implements Runnable
{
    public final AdContainerActivity activity;

    public AdVideoTeardownRunnable(AdContainerActivity adContainerActivity)
    {
        this.activity = adContainerActivity;
    }

    public void run()
    {
        if (this.activity.ad.isContainsVideo())
        {
            // An AdLibException from the GIF check is passed to reportError and does not stop the
            // finish call below.
            try
            {
                if (!AppHelper.isGifAd(this.activity.ad))
                {
                    // GONE takes the video view, its fragment container and the outer video
                    // container out of layout, all three rather than only the outermost.
                    this.activity.videoFragment.videoView.setVisibility(View.GONE);
                    this.activity.videoFragment.videoFragmentContainer.setVisibility(View.GONE);
                    this.activity.videoContainer.setVisibility(View.GONE);
                }
            }
            catch (AdLibException e)
            {
                AdContainerActivity adContainerActivity = this.activity;
                adContainerActivity.reportError(adContainerActivity, adContainerActivity.ad, adContainerActivity.adAnalytics, e.getMessage());
            }
        }

        // Reached for every ad, with or without video, and after a reported error too.
        this.activity.finish();
    }
}
