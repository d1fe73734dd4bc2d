/*
 * Dialog button handler that records SETTINGS as the ad's close method in its analytics, then
 * exits the ad.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

import android.content.DialogInterface;

public class AdSettingsCloseListener implements android.content.DialogInterface.OnClickListener
{
    public final AdContainerActivity activity;

    public AdSettingsCloseListener(AdContainerActivity adContainerActivity)

    {
        this.activity = adContainerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Recorded before exitAd, so the close method is already set when the ad is exited.
        activity.adAnalytics.setCloseMethod(AdAnalytics.closeMethod.SETTINGS.toString());
        activity.exitAd();
    }
}
