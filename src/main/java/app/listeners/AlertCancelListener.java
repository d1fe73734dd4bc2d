/*
 * View click handler that cancels the dialog it was built with; the activity argument is accepted
 * but not kept.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.view.View;

public class AlertCancelListener implements android.view.View.OnClickListener
{
    public final d.b.k.f_2 dialog;

    public AlertCancelListener(AdContainerActivity adContainerActivity, d.b.k.f_2 dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.cancel();
    }
}
