/*
 * Install-from-server handler that never matches a type or claims an ad, and whose performAction
 * always records a failure and returns FAILED. Only getActionUrl does work: it labels the button
 * open-app when the action data names an installed package and install otherwise.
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
import android.content.pm.PackageManager;

public class InstallServerAction implements AdActionHandler {
    @Override
    public boolean handleAction(AdActionType actionType, String actionData) {
        // Returning false here keeps ActionRegistry.find from ever selecting this handler.
        return false;
    }

    @Override
    public String getActionUrl(Context context,Ad ad) {
        int actionTxtId;
        // Empty action data always yields the install label; the package lookup runs only in
        // the other branch.
        if(!AppHelper.isNotEmpty(ad.getActionData())) {
            actionTxtId = StringResources.install_app;

        }else{
            String packageId=ad.getActionData();
            boolean isPresent=false;
            PackageManager pm = context.getPackageManager();
            try {
                // Presence is tested by getPackageInfo throwing NameNotFoundException for a
                // missing package.
                pm.getPackageInfo(packageId, PackageManager.GET_ACTIVITIES);
                isPresent= true;
            } catch (PackageManager.NameNotFoundException e) {
                isPresent=false;
            }
            if(isPresent){
                actionTxtId = StringResources.open_app;

            }else{
                actionTxtId = StringResources.install_app;

            }
        }
        // Unlike the other handlers, no rich notification label overrides this one.
        return context.getString(actionTxtId);
    }

    @Override
    public boolean canHandle(Context context, Ad ad) {
        return false;
    }

    @Override
    public ActionResult performAction(Context context, Ad ad, AdAnalytics actionAnalytics) {
        // Nothing is attempted, so the check below always holds and the failure is always
        // recorded.
        ActionResult result=ActionResult.FAILED;
        if(result== ActionResult.FAILED)
            AdAnalyticsHelper.markActionFailed(actionAnalytics,"Exception occurred while Install from Server");
        return result;
    }

}
