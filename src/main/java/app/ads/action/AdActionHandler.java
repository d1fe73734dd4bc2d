package app.ads.action;

import android.content.Context;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.Ad.AdActionType;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

/**
 * An ad's action (open a web page, a package, a survey, call ...): the handlers of app.action implement it and
 * ActionRegistry picks the one that claims an ad's action type. Written from its implementers and callers.
 */
public interface AdActionHandler {

    /** How an action ended: PARTIAL when it was started but waits on the user (e.g. an install). */
    enum ActionResult {
        SUCCESS, PARTIAL, FAILED
    }

    boolean handleAction(AdActionType actionType, String actionData);

    ActionResult performAction(Context context, Ad ad, AdAnalytics actionAnalytics);

    String getActionUrl(Context context, Ad ad);

    boolean canHandle(Context context, Ad ad);
}
