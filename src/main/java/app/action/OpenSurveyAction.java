/*
 * Handles the open-survey action type by starting the survey screen for the ad's id, telling it
 * whether the survey was opened from the notification or from the primary display. The action
 * counts as complete once the screen starts but returns PARTIAL, and the failure record is written
 * only if starting it throws.
 */
package app.action;

import dorlaza.iu.com.amlibrary.activities.SurveyActivity;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.Ad.AdActionType;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.data.Survey;
import app.resources.drawables.StringResources;
import app.ads.action.AdActionHandler;
import app.valmevan.AdAnalyticsHelper;

import android.content.Context;
import android.content.Intent;

public class OpenSurveyAction implements AdActionHandler {
    @Override
    public boolean handleAction(AdActionType actionType, String actionData) {
        return actionType== AdActionType.OPEN_SURVEY;
    }

    @Override
    public ActionResult performAction(Context context, Ad ad, AdAnalytics actionAnalytics) {
        ActionResult result=ActionResult.FAILED;
        try{
            Intent surveyIntent=new Intent(context,SurveyActivity.class);
            // NEW_TASK lets the survey start from a context that is not an activity.
            surveyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            surveyIntent.putExtra("ADID",ad.getId());
            Survey.StartSTA startFrom = (ad.isPerformActionOnNotification()) ? Survey.StartSTA.NOTIFICATION : Survey.StartSTA.PRIMARY;
            surveyIntent.putExtra("SURVEY_INVOCATION_FROM",startFrom.toString());
            context.startActivity(surveyIntent);
            actionAnalytics.setActionComplete(true);
            actionAnalytics.setActionTime(System.currentTimeMillis()/1000);
            // PARTIAL rather than SUCCESS: answering the survey happens in the started screen,
            // after this method returns.
            result=ActionResult.PARTIAL;
        }catch (Exception e) {
            String errMsg = "Exception while Launching App:" + ad.getActionData()+":"+e.getMessage();
        }
        if(result== ActionResult.FAILED)
            AdAnalyticsHelper.markActionFailed(actionAnalytics,"Exception occurred while Opening App Store");
        return result;
    }

    @Override
    public String getActionUrl(Context context,Ad ad) {
        String actionMsg;
        if(ad.getRichNotificationActionLabel() ==null) {
            actionMsg=context.getString(StringResources.open_survey);
        }else{
            actionMsg=ad.getRichNotificationActionLabel();
        }
        return actionMsg;
    }

    @Override
    public boolean canHandle(Context context, Ad ad) {
        // Checks the ad's own action type, so any open-survey ad is accepted whatever its action
        // data.
        return (ad.getAdActionType()==AdActionType.OPEN_SURVEY);
    }

}
