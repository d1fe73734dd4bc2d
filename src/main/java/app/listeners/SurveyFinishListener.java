/*
 * Dialog button handler that finishes the survey activity whichever button was pressed, without
 * cancelling the dialog first.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.SurveyActivity;

import android.content.DialogInterface;

public class SurveyFinishListener implements android.content.DialogInterface.OnClickListener
{
    public final SurveyActivity activity;

    public SurveyFinishListener(SurveyActivity surveyActivity)
    {
        this.activity = surveyActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
