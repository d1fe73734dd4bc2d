/*
 * View click counterpart of the dialog-button opt-out handler: it opens the opt-out dialog for the
 * activity and cancels the dialog captured at construction.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;

import android.view.View;

public class AdCloseConfirmViewListener implements android.view.View.OnClickListener
{
    public final AdContainerActivity activity;
    /**
     * Dialog cancelled on each click, fixed at construction, so one listener serves one dialog.
     */
    public final d.b.k.f_2 dialog;

    public AdCloseConfirmViewListener(AdContainerActivity adContainerActivity, d.b.k.f_2 dialog)
    {

        this.activity = adContainerActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        AdContainerActivity.showOptOutDialog(activity);
        dialog.cancel();
    }
}
