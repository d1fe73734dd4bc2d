// Stand-in for the dispatcher of the "IU" ad SDK (dorlaza amlibrary), which fetches ads from the SDK's ad server and
// reports to it; neither the dispatcher nor the server is in this tree. No ad is fetched, so no fetch timer runs;
// an opt-out is kept in the SDK's state (AppStateManager) as the server would have been told.
package ad.dispatch;

import android.content.Context;

import dorlaza.iu.com.amlibrary.config.AppStateManager;

public final class AdManager {
    private AdManager() {
    }

    /** No ad server to fetch from: no fetch timer is set up. */
    public static void setupFetchTimer(Context context) {
    }

    /** No fetch timer runs. */
    public static void stopFetchTimer(Context context) {
    }

    /** Records the opt-out event with its source. */
    public static void optOut(Context context, String sourceOfRequest) {
        AppStateManager.setOptOutEventsList(context, sourceOfRequest);
    }

    /** No ad server to register with: the device stays in the registration state the host code set. */
    public static void registerDevice(Context context) {
    }

    /** Log level of the dispatcher: none. */
    public static final int logLevel = 0;

    /** No ad server to fetch from: nothing is fetched. */
    public static void fetchAds(Context context) {
    }

    /** No ad server to report to: the ad's event is written to the log. */
    public static void triggerEvent(Context context, long adId, String event) {
        android.util.Log.i("AdManager", "ad " + adId + ": " + event);
    }

    /** The SDK's location service is a stand-in that does no work: no location is picked for the ad's analytics. */
    public static void triggerLocationPick(Context context, String analyticsId) {
    }

    /** Cancels the ad's notification (under its notification id), if it is shown. */
    public static void cancelNotification(Context context, dorlaza.iu.com.amlibrary.data.Ad ad) {
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && ad != null) {
            manager.cancel(ad.getNotificationId());
        }
    }

    /** Starts the ad's screen from the given activity. */
    public static void startAdActivity(android.app.Activity activity, android.content.Intent intent,
                                       dorlaza.iu.com.amlibrary.data.Ad ad, boolean fromNotification) {
        activity.startActivity(intent);
    }

    /** The dispatcher's ad launch: no ad is served, so there is none to launch. */
    public static void launchAdAsync(Context context, dorlaza.iu.com.amlibrary.data.Ad ad) {
    }

    /** No ad server to sync the opt-in with: it stays marked as to be synced. */
    public static void syncOptIn(Context context) {
    }
}
