/*
 * Dialog button handler that records an opt-out request: it marks feedback as sent, flags the
 * activity's analytics, starts an OptOutTask with those analytics, and cancels the dialog.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

import android.content.DialogInterface;

public class AdOptOutListener implements android.content.DialogInterface.OnClickListener
{
    public final AdContainerActivity activity;

    public AdOptOutListener(AdContainerActivity adContainerActivity)
    {
        this.activity = adContainerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.isFeedbackSent = true;
        AdAnalytics adAnalytics = activity.adAnalytics;
        // Set before the task is built, so the task receives analytics that already carry the
        // request.
        adAnalytics.setOptoutRequested(true);
        AdContainerActivity.OptOutTask optOutTask = new AdContainerActivity.OptOutTask(activity, adAnalytics);
        optOutTask.execute(new Void[0]);
        dialog.cancel();
    }
}
