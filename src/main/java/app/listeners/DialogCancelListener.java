/*
 * View click handler that cancels the AlertDialog given at construction; the SurveyActivity
 * argument is neither stored nor used.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.SurveyActivity;

import android.app.AlertDialog;
import android.view.View;

public class DialogCancelListener implements android.view.View.OnClickListener
{
    public final AlertDialog dialog;

    public DialogCancelListener(SurveyActivity surveyActivity, AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.cancel();
    }
}
