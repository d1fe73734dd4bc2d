/*
 * View click handler for the expanded video's back button: it records BACK_BUTTON's analytics name
 * as the video close source, then finishes the activity with a result.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.VideoExpandedViewActivity;

import app.valmevan.AdAnalyticsHelper;

import android.view.View;

public class VideoBackButtonListener implements android.view.View.OnClickListener
{
    public final VideoExpandedViewActivity activity;

    public VideoBackButtonListener(VideoExpandedViewActivity videoExpandedViewActivity)
    {
        this.activity = videoExpandedViewActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Recorded before finishWithResult, so the close source is set while the activity is still
        // open.
        AdAnalyticsHelper.setVideoClosed(activity.adAnalytics, VideoExpandedViewActivity.CloseSource.BACK_BUTTON.getAnalyticsName());
        activity.finishWithResult();
    }
}
