/*
 * Decides whether an Android intent should be ignored, judging by its flags, its data URI and its
 * runtime class. A single static check runs two independent tests in order, and the second can
 * only switch the result to ignored, never back.
 */
package com.hp.rum.mobile.useractions;

import android.content.Intent;
import android.net.Uri;

import com.hp.rum.mobile.hooks.application.ApplicationHooks;
import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;
import com.hp.rum.mobile.utils.RLog;

public class IntentHandler {

    /**
     * Handle intent, should we ignore it or not
     *
     * @param intent the intent to check
     * @return true if the intent should be ignored
     */
    public static boolean isIgnore(Intent intent) {
        boolean ignore = false;
        int flag = intent.getFlags();
        Uri data = intent.getData();

        // A new-task intent is kept only when its target activity, with everything from the first
        // underscore on dropped, is listed among the application's activities; if no activity name
        // can be derived from the intent, it is ignored.
        if ((flag & Intent.FLAG_ACTIVITY_NEW_TASK) == Intent.FLAG_ACTIVITY_NEW_TASK) {
            String newActivityName = ActivityHooks.getActivityNameFromIntent(intent);
            if (newActivityName != null) {
                RLog.log('d', "Activity in the new task: %s", newActivityName);
                // split("_")[0] keeps the text before the first underscore, so "Main_2" is looked
                // up as "Main", while a name with no underscore is looked up whole.
                if (ApplicationHooks.activitiesInApplication.contains(newActivityName.split("_")[0])) {
                    RLog.log('d', "New task activity %s is a part of this application - not ignoring it", newActivityName);
                    ignore = false;
                } else {
                    RLog.log('d', "New task activity %s is not a part of this application - ignoring it", newActivityName);
                    ignore = true;
                }
            } else {
                RLog.log('d', "Unable to get the new activity name, ignoring this activity");
                ignore = true;
            }
        }

        // Runs after the new-task test and can override a false from it: an intent carrying data
        // whose scheme is absent or does not contain "content", and whose runtime class is exactly
        // Intent rather than a subclass, is ignored.
        if (data != null && (data.getScheme() == null || !data.getScheme().contains("content")) && (intent.getClass() == Intent.class || intent.getClass() == null)) {
            String newActName = ActivityHooks.getActivityNameFromIntent(intent);
            RLog.log('d', "Intent has data: %s, activity name: %s, intent class: %s", data, newActName, intent.getClass());
            ignore = true;
        }

        return ignore;
    }
}
