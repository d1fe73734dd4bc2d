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

    /** No ad server to report the ad's event (its trackers) to. */
    public static void triggerEvent(Context context, long adId, String event) {
    }

    /** The SDK's location service is a stand-in that does no work: no location is picked for the ad's analytics. */
    public static void triggerLocationPick(Context context, String analyticsId) {
    }
}
