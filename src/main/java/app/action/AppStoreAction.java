/*
 * Handles the install-from-app-store action type for an ad. performAction treats action data that
 * is a valid URL containing "google.com" as a web store link, and any other non-empty data as a
 * package id: an installed package with a launch intent is launched, and a missing one is passed
 * to a scheduled job that resolves a store URL. Empty data, an installed package with no launch
 * intent, or an exception on any path leaves the result FAILED and records the failure.
 * getActionUrl picks its button label by the same web-link and installed-package tests.
 */
package app.action;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.Ad.AdActionType;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.services.AdProcessorService;
import dorlaza.iu.com.amlibrary.services.AppInstallService;
import app.resources.drawables.StringResources;
import app.ads.action.AdActionHandler;
import app.valmevan.AdAnalyticsHelper;
import app.valmevan.AdErrorReporter;
import ad.dispatch.AdManager;
import app.job.scheduler.JobScheduleManager;
import app.service.registry.ServiceRegistry;
import app.util2.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import java.util.HashMap;

public class AppStoreAction implements AdActionHandler {
    @Override
    public boolean handleAction(AdActionType actionType, String actionData) {
        // Matches on type alone; the action data is not consulted.
        return actionType== AdActionType.INSTALL_APPSTORE;
    }

    @Override
    public ActionResult performAction(Context context, Ad ad, AdAnalytics actionAnalytics) {
        ActionResult result=ActionResult.FAILED;
        try{
            boolean isWebUrl =   ad.getActionData()!=null
                                 && URLUtil.isValidUrl(ad.getActionData())
                                 && ad.getActionData().contains("google.com");
            if(isWebUrl){
                if(ad.getActionData1()!=null && ad.getActionData1().length()>0) {
                    // When the lookup on the second data field, with "0" as its default, returns
                    // non-null, the link opens directly in a viewer; otherwise the action name is
                    // saved and the install service is started with the URL.
                    if (AdErrorReporter.lookup(context, ad.getActionData1(), "0") != null) {
                        launchViaWebStore(context,ad);
                    } else {
                        {
                            String actionName = AdActionType.INSTALL_APPSTORE.toString();
                            // The action name goes into the private IU_DORLAZA preferences under
                            // PREF_ACTION_INSTALL; apply() queues the disk write without waiting
                            // for it.
                            SharedPreferences mPrefs = context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = mPrefs.edit();
                            ed.putString("PREF_ACTION_INSTALL", actionName);
                            ed.apply();
                        }
                        Intent serviceIntent = new Intent(context, AppInstallService.class);
                        serviceIntent.putExtra("URL", ad.getActionData());
                        serviceIntent.putExtra("INSTALL_ACTION", AdActionType.INSTALL_APPSTORE.toString());
                        context.startService(serviceIntent);
                    }
                }
                // Both web sub-paths are marked complete but return PARTIAL, since the install
                // happens in the activity or service started here, after this method returns.
                actionAnalytics.setActionComplete(true);
                actionAnalytics.setActionTime(System.currentTimeMillis()/1000);
                result=ActionResult.PARTIAL;
            }else if(AppHelper.isNotEmpty(ad.getActionData())) {
                String packageId=ad.getActionData();
                boolean isPresent=false;
                PackageManager pm = context.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which is how presence is tested.
                    pm.getPackageInfo(packageId, PackageManager.GET_ACTIVITIES);
                    isPresent= true;
                } catch (PackageManager.NameNotFoundException e) {
                    isPresent=false;
                }
                if(isPresent){
                      String msg = "Opening app since it is already present:" + ad.getActionData();
                      // The launch intent is null for a package with no launcher activity; nothing
                      // starts then, and the action fails.
                      Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(ad.getActionData());
                      if (launchIntent != null) {
                          launchIntent.setData(Uri.parse(ad.getActionData()));
                          context.startActivity(launchIntent);//null pointer check in case package name was not found
                          actionAnalytics.setActionComplete(true);
                          actionAnalytics.setActionTime(System.currentTimeMillis()/1000);
                          result= ActionResult.SUCCESS;
                      }
                }else{
                    String msg = "Launching App using package name from market:" + ad.getActionData();
                    int logLevel = AdManager.logLevel;
                    // A missing package is handed, with the ad id, to a scheduled AD_PROCESS job
                    // that resolves a Play Store URL from it, so the result is PARTIAL once the
                    // job request is made.
                    Bundle bundle = new Bundle();
                    bundle.putString("OTHER_URL", ad.getActionData());
                    bundle.putLong("ADID", ad.getId());
                    HashMap<String, Class> serviceClasses = ServiceRegistry.services;
                    new JobScheduleManager().startService(context, "AD_PROCESS", AdProcessorService.Action2.GET_PLAY_STORE_URL_FROM_OTHER_URL.toString(), bundle);
                    msg = "Success Launching App:" + ad.getActionData();
                    actionAnalytics.setActionComplete(true);
                    actionAnalytics.setActionTime(System.currentTimeMillis()/1000);
                    result=ActionResult.PARTIAL;
                }
            }

        }catch (Exception e) {
            // Each branch assigns result as its last step, so an exception anywhere leaves it
            // FAILED and the failure is recorded below.
            String errMsg = "Exception while Launching App:" + ad.getActionData()+":"+e.getMessage();
        }
        if(result== ActionResult.FAILED)
            AdAnalyticsHelper.markActionFailed(actionAnalytics,"Exception occurred while Opening App Store");

        return result;
    }

    @Override
    public String getActionUrl(Context context,Ad ad) {
        // Starts with the Play Store label and switches to open-app only for non-web data naming
        // an installed package; a rich notification label, when set, overrides both.
        int actionTxtId;
        actionTxtId=StringResources.go_to_play_store;
        boolean isWebUrl = ad.getActionData() !=null
                && URLUtil.isValidUrl(ad.getActionData())
                && ad.getActionData().contains("google.com");
        if(!isWebUrl) {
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
                actionTxtId = StringResources.open_app;
            }
        }
        String actionMsg;
        if(ad.getRichNotificationActionLabel() ==null) {
           actionMsg=context.getString(actionTxtId);
        }else{
            actionMsg=ad.getRichNotificationActionLabel();
        }
        return actionMsg;
    }

    /**
     * Opens the action data URL in any app that handles a view intent; NEW_TASK is needed because
     * the context need not be an activity.
     */
    public final void launchViaWebStore(Context context,Ad ad){
        String msg="Launching App using web to Google Play:" + ad.getActionData();
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webIntent.setData(Uri.parse(ad.getActionData()));
        context.startActivity(webIntent);
        msg="Success Launching App:" + ad.getActionData();
    }

    @Override
    public boolean canHandle(Context context, Ad ad) {
        // Looser than performAction: any valid URL qualifies, with or without "google.com".
        return URLUtil.isValidUrl(ad.getActionData())
                || AppHelper.isNotEmpty(ad.getActionData());
    }

}
