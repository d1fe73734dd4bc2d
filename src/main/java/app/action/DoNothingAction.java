/*
 * Handles display-only ads, whose action does nothing beyond marking the analytics complete with
 * the current time in seconds and reporting success.
 */
package app.action;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.Ad.AdActionType;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import app.resources.drawables.StringResources;
import app.ads.action.AdActionHandler;

import android.content.Context;

public class DoNothingAction implements AdActionHandler {
    @Override
    public boolean handleAction(AdActionType actionType, String actionData) {
        return actionType== AdActionType.DISPLAY_ONLY_AD;
    }

    @Override
    public ActionResult performAction(Context context, Ad ad, AdAnalytics actionAnalytics) {
           String msg = "DoNothingAction was called for Ad:"+ad.getMediaType()+":"+ad.getActionData();
           // No work is attempted, so the action always reports SUCCESS and is never marked
           // failed.
           actionAnalytics.setActionComplete(true);
           actionAnalytics.setActionComplete(true);
           actionAnalytics.setActionTime(System.currentTimeMillis()/1000);
        return ActionResult.SUCCESS;
    }

    @Override
    public String getActionUrl(Context context,Ad ad) {
        String actionUrl=null;
        if(ad.getRichNotificationActionLabel() ==null) {
            // Defaults to the OK label unless the ad supplies a rich notification label.
            actionUrl=context.getString(StringResources.button_ok);
        }else{
            actionUrl=ad.getRichNotificationActionLabel();
        }
        return actionUrl;
    }

    @Override
    public boolean canHandle(Context context, Ad ad) {
        // Unlike handleAction, this checks the ad's own action type rather than one passed in.
        return (ad.getAdActionType()==AdActionType.DISPLAY_ONLY_AD);
    }
}
