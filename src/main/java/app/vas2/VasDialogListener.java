/*
 * Handles a click on a VAS confirmation dialog. It closes the dialog, runs the ad action only
 * after a successful subscription, records the result on the waiting ActionTask, and then always
 * executes that task. CTA and ACTION_COMPLETE events go to AdManager under the ad's id.
 */
package app.vas2;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.EventTracker;
import dorlaza.iu.com.amlibrary.vas.VasControllerActivity;
import dorlaza.iu.com.amlibrary.vas.VasResponse;

import android.content.DialogInterface;

import app.ads.action.AdActionHandler;
import ad.dispatch.AdManager;

public class VasDialogListener implements DialogInterface.OnClickListener {
    public final VasControllerActivity activity;
    public final VasResponse response;
    public final AdActionHandler processor;
    public final Ad ad;
    public final VasControllerActivity.ActionTask task;

    public VasDialogListener(VasControllerActivity activity,
                              VasResponse response,
                              AdActionHandler processor,
                              Ad ad,
                              VasControllerActivity.ActionTask task) {

        this.activity = activity;
        this.response = response;
        this.processor = processor;
        this.ad = ad;
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        dialog.cancel();
        // The status check ignores case, so "SUCCESS" and "success" both pass; a null response or
        // processor skips straight to running the task.
        if (response != null && response.getStatus().equalsIgnoreCase("Success") && processor != null) {
            AdManager.triggerEvent(activity.getApplicationContext(), ad.getId(), EventTracker.EVENT.CTA.toString());
            AdActionHandler.ActionResult result = processor.performAction
                    (activity, ad, activity.adAnalytics);
            // The result is stored before execute, so the task can read it; when the branch is
            // skipped, status keeps its earlier value.
            task.status = result;
            // Comparing enum names has the same effect as comparing the constants.
            if (result.name().equals(AdActionHandler.ActionResult.SUCCESS.name())) {
                AdManager.triggerEvent(activity.getApplicationContext(), ad.getId(), EventTracker.EVENT.ACTION_COMPLETE.toString());
            }
        }
        // This runs even after a failed subscription, and it uses activity.ad, not the ad field.
        task.execute(activity.ad);
    }
}
