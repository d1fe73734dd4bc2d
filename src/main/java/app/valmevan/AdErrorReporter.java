package app.valmevan;

import android.content.Context;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

import app.util2.AppHelper;

/**
 * Reports an ad's errors in its analytics row (written from its callers): the row is marked as an error with the
 * reason and saved, to be synced.
 */
public class AdErrorReporter {

    public static void reportError(Context context, Ad ad, String message) {
        AdAnalytics analytics = AdAnalyticsHelper.findOrCreateAnalytics(context, ad);
        if (analytics != null) {
            AdAnalyticsHelper.markError(analytics, message);
            AdAnalyticsHelper.saveAnalytics(context, analytics);
        }
    }

    /**
     * The reason of a failed request that started at timeInMills (written from its caller, the VAS
     * subscription): how long it ran and whether the device had a network.
     */
    public static String createReport(Context context, long timeInMills) {
        return "Request failed after " + (System.currentTimeMillis() - timeInMills) + " ms, network "
                + (AppHelper.isInternetAvailable(context) ? "available" : "unavailable");
    }

    /**
     * Marks the ad's analytics row (when there is one) as an error with the report and saves it, to be synced.
     */
    public static void report(Context context, String report, AdAnalytics analytics) {
        if (analytics != null) {
            AdAnalyticsHelper.markError(analytics, report);
            AdAnalyticsHelper.saveAnalytics(context, analytics);
        }
    }
}
