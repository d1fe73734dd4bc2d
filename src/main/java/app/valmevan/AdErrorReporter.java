package app.valmevan;

import android.content.Context;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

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

    /** Saves the ad's analytics row (found or created when none is given), to be synced. */
    public static void report(Context context, Ad ad, AdAnalytics analytics) {
        if (analytics == null) {
            analytics = AdAnalyticsHelper.findOrCreateAnalytics(context, ad);
        }
        if (analytics != null) {
            AdAnalyticsHelper.saveAnalytics(context, analytics);
        }
    }
}
