/*
 * Handles the call-phone action type: when the action data passes the phone number check it starts
 * a tel: intent for that number and records success, otherwise it records a failure. On
 * Marshmallow or later it only opens the dialer with the number filled in; on older releases it
 * places the call directly.
 */
package app.action;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.Ad.AdActionType;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import app.resources.drawables.StringResources;
import app.ads.action.AdActionHandler;
import app.permission.PermissionUtils2;
import app.valmevan.AdAnalyticsHelper;
import app.config4.AppConfig2;
import app.util2.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CallPhoneAction implements AdActionHandler {
    @Override
    public boolean handleAction(AdActionType actionType, String actionData) {
        return actionType == AdActionType.CALL_PHONE;
    }

    @Override
    public ActionResult performAction(final Context context, final Ad ad, AdAnalytics actionAnalytics) {
        // Only a SecurityException is caught; result stays FAILED then and the failure is recorded
        // below, while any other exception propagates to the caller.
        ActionResult actionResult=ActionResult.FAILED;
        try{
            if(AppHelper.isPhoneNumber(ad.getActionData())){
                Intent callIntent = null;
                if (PermissionUtils2.isMarshmallowOrLater()) {
                    int logLevel = AppConfig2.logLevel;
                    // Uri.encode escapes characters that would break the tel: URI; for example "+1
                    // 555" becomes "%2B1%20555".
                    callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+Uri.encode(ad.getActionData())));
                } else {
                    int logLevel = AppConfig2.logLevel;
                    callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ Uri.encode(ad.getActionData())));
                }
                // NEW_TASK is needed because the context need not be an activity.
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(callIntent);
                actionAnalytics.setActionComplete(true);
                actionAnalytics.setActionTime(System.currentTimeMillis()/1000);
                actionResult=ActionResult.SUCCESS;
            }
        }catch(SecurityException exe){
            int logLevel = AppConfig2.logLevel;
        }
        if(actionResult== ActionResult.FAILED){
            AdAnalyticsHelper.markActionFailed(actionAnalytics,"Exception occurred while Call phone Action");
        }
        return actionResult;
    }

    @Override
    public String getActionUrl(Context context,Ad ad) {
        String actionMsg=null;
        // A rich notification label, when set, replaces the default call label.
        if(ad.getRichNotificationActionLabel()==null) {
           actionMsg=context.getString(StringResources.call_phone);
        }else{
            actionMsg=ad.getRichNotificationActionLabel();
        }
        return actionMsg;
    }

    @Override
    public boolean canHandle(Context context, Ad ad) {
        return AppHelper.isPhoneNumber(ad.getActionData());
    }
}
