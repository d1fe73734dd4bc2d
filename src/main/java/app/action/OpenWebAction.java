/*
 * Handles the display action type by opening the action data URL in whatever app handles a view
 * intent, with success or failure recorded in the analytics.
 */
package app.action;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.Ad.AdActionType;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import app.resources.drawables.StringResources;
import app.ads.action.AdActionHandler;
import app.valmevan.AdAnalyticsHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

public class OpenWebAction implements AdActionHandler {
    public final static String TAG= OpenPackageAction.class.getSimpleName();
    @Override
    public boolean handleAction(AdActionType actionType, String actionData) {
        // Matches on type only; the URL check happens in canHandle and performAction.
        return actionType==AdActionType.DISPLAY;
    }

    @Override
    public ActionResult performAction(Context context,Ad ad, AdAnalytics actionAnalytics) {
        ActionResult result=ActionResult.FAILED;
        try{
            if(URLUtil.isValidUrl(ad.getActionData())){
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK is required when the context is not an activity.
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webIntent.setData(Uri.parse(ad.getActionData()));
                context.startActivity(webIntent);
                actionAnalytics.setActionComplete(true);
                actionAnalytics.setActionTime(System.currentTimeMillis()/1000);
                result=ActionResult.SUCCESS;
            }
        }catch (Exception e) {
            // An exception, such as no app being able to view the URL, leaves result FAILED and
            // the failure is recorded below.
            String errMsg = "Exception while opening webpage:" + ad.getActionData()+":"+e.getMessage();
        }
        if(result== ActionResult.FAILED)
            AdAnalyticsHelper.markActionFailed(actionAnalytics,"Exception occurred while Opening Web page");
        return result;
    }

    @Override
    public String getActionUrl(Context context,Ad ad) {
        String actionText;
        if(ad.getRichNotificationActionLabel() ==null) {
            // A rich notification label, when set, overrides the default website label.
            actionText=context.getString(StringResources.go_web_site);
        }else{
            actionText=ad.getRichNotificationActionLabel();
        }
        return actionText;
    }

    @Override
    public boolean canHandle(Context context, Ad ad) {
        return URLUtil.isValidUrl(ad.getActionData());
    }
}
