package app.valmevan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ad.analytics.dao.DatabaseProvider;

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

    /** Saves the ad's analytics row (found or created when none is given), to be synced. */
    public static void report(Context context, Ad ad, AdAnalytics analytics) {
        if (analytics == null) {
            analytics = AdAnalyticsHelper.findOrCreateAnalytics(context, ad);
        }
        if (analytics != null) {
            AdAnalyticsHelper.saveAnalytics(context, analytics);
        }
    }

    /** The installed package's info (flags as a number), or null when the package is not installed. */
    public static PackageInfo lookup(Context context, String packageName, String flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, Integer.parseInt(flags));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Marks the given analytics row as an error with the reason and saves it, to be synced. */
    public static void report(Context context, Ad ad, AdAnalytics analytics, String message) {
        AdAnalyticsHelper.markError(analytics, message);
        AdAnalyticsHelper.saveAnalytics(context, analytics);
    }

    /**
     * The ad's action is done and nothing keeps the ad waiting: the ad is finished and its analytics row is ready,
     * to be synced.
     */
    public static void recordAction(Context context, Ad ad, AdAnalytics analytics) {
        ad.setAdStatus(Ad.AdStatus.FINISHED);
        DatabaseProvider.INSTANCE.getDatabase(context).adDao().update(ad);
        AdAnalyticsHelper.markReady(analytics);
        AdAnalyticsHelper.saveAnalytics(context, analytics);
    }
}
