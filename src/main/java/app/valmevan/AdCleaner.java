/*
 * Removes stale ads together with their cached files, notifications, event trackers and download
 * records, and also updates the analytics sync state. cleanupAds first picks ads by status, age
 * and expiry (or takes all of them). It then tears down each picked ad in a fixed order that ends
 * with its database rows. The class holds only the context it was built with, which every database
 * and cache call uses.
 */
package app.valmevan;

import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.data.AddressInfo;
import dorlaza.iu.com.amlibrary.data.DownloadInfo;
import dorlaza.iu.com.amlibrary.data.EventTracker;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ad.analytics.dao.DatabaseProvider;
import ad.dispatch.AdManager;
import app.util2.AppHelper;
import app.util3.AppConstants;

public class AdCleaner {

    public final String TAG = AdCleaner.class.getSimpleName();
    public final Context context;

    public AdCleaner(Context context) {
        this.context = context;
    }

    /**
     * With bAll, every row goes through the DAO's markAllSynced. Otherwise updateStatus receives
     * the SYNCHED status name as a string.
     */
    public final void syncAnalytics(boolean bAll) {
        if (bAll) {
            DatabaseProvider.INSTANCE.getDatabase(context).adAnalyticsDao().markAllSynced();
        } else {
            DatabaseProvider.INSTANCE.getDatabase(context).adAnalyticsDao().updateStatus(AdAnalytics.Status.SYNCHED.toString());
        }
    }

    public final void cleanupAddresses() {
        long timestamp = System.currentTimeMillis() - AppConstants.defaultCacheDurationMs;

        // The cutoff is now minus the default cache duration. Each row the DAO returns for that
        // cutoff is passed to LocationHelper.saveAddress, which inserts it.
        List<AddressInfo> oldAddressList = DatabaseProvider.INSTANCE.getDatabase(context).addressInfoDao().getCollectedSince(timestamp);

        if (oldAddressList != null)
            for (int i = 0; i < oldAddressList.size(); i++)
                LocationHelper.saveAddress(context, oldAddressList.get(i));
    }

    /**
     * With bAll, every stored ad is removed. Otherwise an ad is kept unless its status rule below
     * says to delete it.
     */
    public final void cleanupAds(boolean bAll) {

        List<Ad> adsList = DatabaseProvider.INSTANCE.getDatabase(context).adDao().getAll();

        int maxErrorDays = 2;
        int maxWaitDays = 5;

        ArrayList<Ad> deletedAds = new ArrayList<>();
        for (Ad ad : adsList) {

            if (!bAll) {
                boolean shouldDeleteCondition;
                int ordinal = ad.getAdStatus().ordinal();
                // Statuses at ordinals 3 and 5 get the shorter two-day age limit and ignore
                // expiry; e.g. such an ad created three days ago is deleted.
                if (ordinal == 3 || ordinal == 5) {
                    shouldDeleteCondition = isOlderThanDays(ad, maxErrorDays);
                } else {
                    // Delete when already expired based on Expiry epoch, or when waiting too long
                    Calendar calendar = Calendar.getInstance();   // gets a calendar using the default time zone and locale.
                    // The expiry epoch is in seconds, so it is scaled to milliseconds. Ads with
                    // any other status are deleted once expiry has passed or after five days.
                    calendar.setTimeInMillis(ad.getAdExpiryEpoch() * 1000L);
                    Date expiryDate = calendar.getTime();
                    Date today = new Date();
                    shouldDeleteCondition = today.after(expiryDate) || isOlderThanDays(ad, maxWaitDays);
                }
                if (!shouldDeleteCondition) {
                    continue;
                }
            }
            deletedAds.add(ad);
        }

        // Clear Notification, Files and Database entries
        for (Ad ad : deletedAds) {

            // Clear notification
            AdManager.cancelNotification(context, ad);

            // Delete Files from Cache
            File adRootDir;
            // Any exception or a null cache skips only the file deletion; the rest of this ad's
            // cleanup still runs.
            try {
                BaseStorageCache baseStorageCache = AppHelper.createStorageCache(context, ad.getCacheStrategy(), AppHelper.buildAdPath(ad));
                if (baseStorageCache != null) {
                    adRootDir = baseStorageCache.cacheDir;
                } else {
                    adRootDir = null;
                }
            } catch (Exception e) {
                String message = String.format("Exception occurred while determining Ad root directory %s : %s", ad.getAdId(), e.getMessage());
                adRootDir = null;
            }
            if (adRootDir != null) {
                String message = "Deleting Ad root directory for " + ad.getAdId() + ":" + adRootDir.getAbsolutePath() + ":" + ad.getAdStatus();
                if (adRootDir.exists() && adRootDir.isDirectory()) {
                    deleteRecursively(adRootDir);
                }
            }

            // Report the Ad for these statuses
            int ordinal = ad.getAdStatus().ordinal();
            // Ordinals 5 and 7, and any above 8, are removed without an error report.
            if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 6
                    || ordinal == 8) {
                AdErrorReporter.report(context, ad, null);
            }

            // Delete triggered Event Trackers
            long id = ad.getId();
            List<EventTracker> eventTriggers = DatabaseProvider.INSTANCE.getDatabase(context).eventTrackerDao().getTrackersByAdId(id);
            if (eventTriggers != null && eventTriggers.size() > 0) {
                for (EventTracker eventTracker : eventTriggers) {
                    // Tracked triggered trackers are deleted, untracked triggered ones are marked to be synced, and untriggered ones are kept.
                    if (eventTracker.isEventTriggered() && eventTracker.isTracked()) {
                        DatabaseProvider.INSTANCE.getDatabase(context).eventTrackerDao().removeTracker(eventTracker);
                    } else {
                        if (eventTracker.isEventTriggered() && !eventTracker.isTracked()) {
                            eventTracker.setToBeSynced(true);
                            DatabaseProvider.INSTANCE.getDatabase(context).eventTrackerDao().updateTracker(eventTracker);
                        }
                    }
                }
            }

            // Delete Ads from database
            DatabaseProvider.INSTANCE.getDatabase(context).adDao().delete(ad);

            // Delete Download Info from Database
            List<DownloadInfo> downloadInfos = DatabaseProvider.INSTANCE.getDatabase(context).downloadInfoDao().getDownloadsByAdId(ad.getId());

            // The ad row is already deleted at this point, so download rows are found with the id
            // still held on the in-memory ad.
            for (DownloadInfo downloadInfo : downloadInfos) {
                DatabaseProvider.INSTANCE.getDatabase(context).downloadInfoDao().delete(downloadInfo);
            }
        }
    }

    /**
     * True when the creation date is strictly before now minus maxDays calendar days. E.g. with 2
     * days at Wednesday 10:00 the cutoff is Monday 10:00, so an ad created Monday 09:59 counts as
     * older.
     */
    public final boolean isOlderThanDays(Ad ad, int maxDays) {
        Date createdDate = ad.getCreatedDate();
        Calendar calendar = Calendar.getInstance();   // gets a calendar using the default time zone and locale.
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -maxDays);
        Date maxDaysAgo = calendar.getTime();

        return createdDate.before(maxDaysAgo);
    }

    public final void deleteRecursively(File file) {
        // Children are removed first because File.delete fails on a non-empty directory. Delete
        // failures are ignored.
        if (file.isDirectory()) for (File child : file.listFiles()) deleteRecursively(child);

        file.delete();
    }
}
