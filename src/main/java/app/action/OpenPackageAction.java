/*
 * Handles the open-app action type by launching the installed package named in the action data.
 * canHandle claims an ad only when that package is installed, and performAction repeats the
 * presence check before starting the package's launch intent. Each failure with a known cause is
 * recorded in the analytics with that cause, and the analytics are marked complete only on a
 * successful launch.
 */
package app.action;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.Ad.AdActionType;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import app.resources.drawables.StringResources;
import app.ads.action.AdActionHandler;
import app.valmevan.AdAnalyticsHelper;
import app.util2.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class OpenPackageAction implements AdActionHandler {

    @Override
    public boolean handleAction(AdActionType actionType, String actionData) {
        // Matches on type only; whether the package exists is left to canHandle and performAction.
        return actionType== AdActionType.OPEN_APP;
    }

    @Override
    public String getActionUrl(Context context,Ad ad) {
        String actionMsg;
        if(ad.getRichNotificationActionLabel() ==null) {
            // A rich notification label, when set, replaces the default open-app label.
            actionMsg=context.getString(StringResources.open_app);
        }else{
            actionMsg=ad.getRichNotificationActionLabel();
        }
        return actionMsg;
    }

    @Override
    public boolean canHandle(Context context, Ad ad) {
        // Returns true only for non-empty data naming an installed package; getPackageInfo throws
        // NameNotFoundException otherwise.
        boolean returnValue=false;
        if(AppHelper.isNotEmpty(ad.getActionData())){
            String packageId=ad.getActionData();
            boolean isPresent=false;
            PackageManager pm = context.getPackageManager();
            try {
                pm.getPackageInfo(packageId, PackageManager.GET_ACTIVITIES);
                isPresent= true;
            } catch (PackageManager.NameNotFoundException e) {
                isPresent=false;
            }
            if(isPresent){
               returnValue=true;
            }
        }
        return returnValue;
    }

    @Override
    public ActionResult performAction(Context context, Ad ad, AdAnalytics actionAnalytics) {
        ActionResult result=ActionResult.FAILED;
        // Stays null when the action data is empty, so that case returns FAILED without recording
        // a failure.
        String errorMsg=null;
        try{
            if(AppHelper.isNotEmpty(ad.getActionData())){
                String packageId=ad.getActionData();
                boolean isPresent=false;
                PackageManager pm = context.getPackageManager();
                try {
                    pm.getPackageInfo(packageId, PackageManager.GET_ACTIVITIES);
                    isPresent= true;
                } catch (PackageManager.NameNotFoundException e) {
                    isPresent=false;
                }
                if(isPresent){
                    String msg = "Opening Package:" + ad.getActionData();
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(ad.getActionData());
                    // The launch intent is null for a package with no launcher activity; nothing
                    // starts then, and the action fails.
                    if (launchIntent != null) {
                        context.startActivity(launchIntent);//null pointer check in case package name was not found
                        result=ActionResult.SUCCESS;
                        // Analytics are marked complete only after startActivity returns, so a
                        // launch that throws leaves them unmarked.
                        actionAnalytics.setActionComplete(true);
                        actionAnalytics.setActionTime(System.currentTimeMillis()/1000);
                    } else {
                        errorMsg="Package has no launcher activity to Open:"+ad.getActionData();
                    }
                } else{
                    errorMsg="Package is not available to Open:"+ad.getActionData();
                }
            }
        }catch (Exception e) {
            // An exception from the lookup or the launch replaces any specific reason with this
            // generic one.
            String errMsg = "Exception while open package:" + ad.getActionData()+":"+e.getMessage();
            errorMsg="Exception occurred while opening app";
        }
        // A failure is recorded only when a reason was set: the package is missing, has no
        // launcher activity, or an exception occurred.
        if(result== ActionResult.FAILED){
            if(errorMsg!=null)
                AdAnalyticsHelper.markActionFailed(actionAnalytics,errorMsg);
        }
        return result;
    }
}
