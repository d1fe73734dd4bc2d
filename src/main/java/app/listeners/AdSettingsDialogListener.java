/*
 * View click handler for a settings control: it tags the ad's analytics with the SETTINGS close
 * method, cancels the dialog it was built with, then exits the ad.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

import android.view.View;

public class AdSettingsDialogListener implements android.view.View.OnClickListener
{
    public final AdContainerActivity activity;
    public final d.b.k.f_2 dialog;

    public AdSettingsDialogListener(AdContainerActivity adContainerActivity, d.b.k.f_2 dialog)

    {
        this.activity = adContainerActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        activity.adAnalytics.setCloseMethod(AdAnalytics.closeMethod.SETTINGS.toString());
        // The dialog is cancelled before exitAd runs, so it is closed ahead of leaving the ad.
        dialog.cancel();
        activity.exitAd();
    }
}
