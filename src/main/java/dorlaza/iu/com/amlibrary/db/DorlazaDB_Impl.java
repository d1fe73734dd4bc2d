package dorlaza.iu.com.amlibrary.db;

import d.c0.c0;
import d.c0.k0;
import d.c0.s0;
import d.c0.u0;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import d.g0.a.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ad.analytics.dao.AddressInfoDao;
import ad.analytics.dao.AddressInfoDaoImpl;
import ad.analytics.dao.AdAnalyticsDao;
import ad.analytics.dao.AdDao;
import ad.analytics.dao.AdDaoImpl;
import ad.analytics.dao.AdHistoryDao;
import ad.analytics.dao.AdHistoryDaoImpl;
import ad.analytics.dao.AdQueueDao;
import ad.analytics.dao.AdQueueDaoImpl;
import ad.analytics.dao.AnalyticsDaoImpl;
import ad.analytics.dao.DownloadInfoDao;
import ad.analytics.dao.DownloadInfoDao2;
import ad.analytics.dao.EventTrackerDao;
import ad.analytics.dao.EventTrackerDaoImpl;
import ad.analytics.dao.GeoFenceDao;
import ad.analytics.dao.GeoFenceDaoImpl;
import ad.analytics.dao.GeoFenceLocationDao;
import ad.analytics.dao.GeoFenceLocationDaoImpl;
import ad.analytics.dao.QuestionDataDao;
import ad.analytics.dao.QuestionDataDaoImpl;
import ad.analytics.dao.SurveyDao;
import ad.analytics.dao.SurveyDaoImpl;

/**
 * Room-style database with eleven tables and one lazily created DAO per table. The schema appears
 * three times: in the CREATE statements in a(), in the expected table descriptions in g(), and in
 * the table list in e(). Any schema change must be made in all three places.
 */
public final class DorlazaDB_Impl extends DorlazaDB {
  /**
   * Every DAO field is volatile because the getters read it without holding the lock. Without
   * volatile, a thread could see a non-null reference to a DAO whose construction it cannot yet
   * fully see.
   */
  public volatile AdDao _adDao;

  public volatile DownloadInfoDao _downloadInfoDao;

  public volatile AdAnalyticsDao _adAnalyticsDao;

  public volatile GeoFenceDao _geoFenceDao;

  public volatile GeoFenceLocationDao _geoFenceLocationDao;

  public volatile AddressInfoDao _addressInfoDao;

  public volatile EventTrackerDao _eventTrackerDao;

  public volatile SurveyDao _surveyDao;

  public volatile QuestionDataDao _questionDataDao;

  public volatile AdHistoryDao _adHistoryDao;

  public volatile AdQueueDao _adQueueDao;

  /**
   * Builds the open helper from configuration. The anonymous callback below carries everything
   * this class contributes to opening the database: creating the tables, dropping them, and
   * checking the tables found against the expected ones.
   */
  @Override
  public d.g0.a.h_2 f(c0 configuration) {
    // The first string after the callback is the same value that a() writes into
    // room_master_table. Keep the two identical whenever the schema changes.
    final u0 _openCallback = new u0(configuration, new u0.a(21) {
      // Creates all eleven tables and their indexes, then records the identity hash. Every statement
      // uses IF NOT EXISTS, so running this on a database that already has these tables neither
      // fails nor changes their columns.
      @Override
      public void a(d.g0.a.g_2 _db) {
        // This column list must match _columnsAd in g() name for name, type for type and NOT NULL
        // for NOT NULL, or g() reports a mismatch for Ad. AUTOINCREMENT means SQLite never reuses
        // the id of a deleted row.
        _db.H("CREATE TABLE IF NOT EXISTS `Ad` (`campaignId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` TEXT NOT NULL, `adActionType` INTEGER, `actionData` TEXT, `actionData1` TEXT, `notificationImageUrl` TEXT, `partialScreenImageUrl` TEXT, `fullScreenImageUrl` TEXT, `mediaType` INTEGER, `adStatus` TEXT, `cacheStrategy` TEXT, `videoCache` INTEGER NOT NULL, `appCache` INTEGER NOT NULL, `containsVideo` INTEGER NOT NULL, `videoURL` TEXT, `notificationTitle` TEXT, `notificationText` TEXT, `notificationId` INTEGER NOT NULL, `appDownloadURL` TEXT, `distributionNetwork` TEXT, `createdDate` INTEGER, `partialScreenDownloaded` INTEGER NOT NULL, `fullScreenDownloaded` INTEGER NOT NULL, `nofificationDownloaded` INTEGER NOT NULL, `videoDownloaded` INTEGER NOT NULL, `appDownloaded` INTEGER NOT NULL, `rnImageDownloaded` INTEGER NOT NULL, `assetDownloadCount` INTEGER NOT NULL, `adScheduledEpoch` INTEGER NOT NULL, `notificationShown` INTEGER NOT NULL, `adType` INTEGER, `adExpiryEpoch` INTEGER NOT NULL, `showAdOnUnlock` INTEGER NOT NULL, `showNotification` INTEGER NOT NULL, `performActionOnNotification` INTEGER NOT NULL, `imageContentType` INTEGER, `preloadFlag` INTEGER NOT NULL, `slotNum` INTEGER NOT NULL, `totalSlots` INTEGER NOT NULL, `adBundleId` TEXT, `richNotificationType` INTEGER, `richNotificationDescription` TEXT, `richNotificationThemeName` TEXT, `richNotificationLargeImageUrl` TEXT, `richNotificationActionLabel` TEXT, `vasObjectString` TEXT, `additionalAdValuesLocal` TEXT)");
        // Neither Ad index is declared UNIQUE, so several rows may share an adId or an adStatus.
        // g() expects exactly these two index names on exactly these columns.
        _db.H("CREATE INDEX IF NOT EXISTS `index_Ad_adId` ON `Ad` (`adId`)");
        _db.H("CREATE INDEX IF NOT EXISTS `index_Ad_adStatus` ON `Ad` (`adStatus`)");
        _db.H("CREATE TABLE IF NOT EXISTS `DownloadInfo` (`downloadId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER, `downloadUrl` TEXT, `filename` TEXT, `referenceId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `networkType` TEXT, `bytesRead` INTEGER NOT NULL, `lengthOfFile` INTEGER NOT NULL, `fileType` TEXT, `cacheStrategy` TEXT, `campaignAdId` TEXT, `attempts` INTEGER NOT NULL)");
        // Holds 35 columns and two non-unique indexes, on adId and status. Both must match
        // _columnsAdAnalytics and _indicesAdAnalytics in g().
        _db.H("CREATE TABLE IF NOT EXISTS `AdAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aid` INTEGER NOT NULL, `adId` TEXT, `campaignId` TEXT, `displayed` INTEGER NOT NULL, `clicked` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, `videoWatched` INTEGER NOT NULL, `appInstalled` INTEGER NOT NULL, `videoPercentage` REAL NOT NULL, `apkDownloadErrorOccurred` INTEGER NOT NULL, `apkDownloadErrorReason` TEXT, `adErrorOccurred` INTEGER NOT NULL, `adErrorReason` TEXT, `actionComplete` INTEGER NOT NULL, `displayTimeEpoch` INTEGER NOT NULL, `adDeliveryTimeEpoch` INTEGER NOT NULL, `closeMethod` TEXT, `dragged` INTEGER NOT NULL, `settingsPressed` INTEGER NOT NULL, `optoutRequested` INTEGER NOT NULL, `notificationAction` INTEGER NOT NULL, `geofenceTag` TEXT, `geofenceExited` INTEGER NOT NULL, `actionTime` INTEGER NOT NULL, `adDownloaded` INTEGER NOT NULL, `adContentDownloaded` INTEGER NOT NULL, `adNotificationShown` INTEGER NOT NULL, `adContainerShown` INTEGER NOT NULL, `adIntermediate` INTEGER NOT NULL, `toBeSynced` INTEGER NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `adContentError` INTEGER NOT NULL, `additionalAnalytics` TEXT, `status` TEXT)");
        _db.H("CREATE INDEX IF NOT EXISTS `index_AdAnalytics_adId` ON `AdAnalytics` (`adId`)");
        _db.H("CREATE INDEX IF NOT EXISTS `index_AdAnalytics_status` ON `AdAnalytics` (`status`)");
        // The remaining tables have no indexes, and g() expects none for them. Adding a CREATE
        // INDEX here without a matching entry in g() makes that table's check return false.
        _db.H("CREATE TABLE IF NOT EXISTS `GeoFenceBasic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `multiDisplay` INTEGER NOT NULL, `radius` INTEGER NOT NULL, `adId` INTEGER NOT NULL)");
        _db.H("CREATE TABLE IF NOT EXISTS `GeoFenceLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geoFenceId` INTEGER NOT NULL, `adId` INTEGER NOT NULL, `geoFenceTag` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `status` TEXT, `notificationShown` INTEGER NOT NULL)");
        _db.H("CREATE TABLE IF NOT EXISTS `AddressInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `status` TEXT, `countryName` TEXT, `countryCode` TEXT, `postalCode` TEXT, `locality` TEXT, `mainArea` TEXT, `subLocality` TEXT, `featureName` TEXT, `sampleCollectionTime` INTEGER NOT NULL, `serverAdId` TEXT)");
        _db.H("CREATE TABLE IF NOT EXISTS `EventTracker` (`localEventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adLocalId` INTEGER NOT NULL, `adId` TEXT, `campaignId` TEXT, `eventName` TEXT, `eventTrackURL` TEXT, `eventTriggered` INTEGER NOT NULL, `tracked` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `errorReason` TEXT, `toBeSynced` INTEGER NOT NULL, `lastAttempt` INTEGER NOT NULL)");
        _db.H("CREATE TABLE IF NOT EXISTS `Survey` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER NOT NULL, `id` TEXT, `title` TEXT, `description` TEXT, `bgImageUrl` TEXT, `startTime` INTEGER NOT NULL, `submissionTime` INTEGER NOT NULL, `surveyPageState` TEXT, `additionalDetails` TEXT, `rewardsDetails` TEXT, `closeMethod` TEXT, `startCTA` TEXT, `termsAndConditions` TEXT)");
        _db.H("CREATE TABLE IF NOT EXISTS `QuestionData` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER NOT NULL, `id` TEXT, `question` TEXT, `answerType` TEXT, `answerSubType` TEXT, `unit` TEXT, `answerOptionsListStr` TEXT, `selectedAnswers` TEXT)");
        _db.H("CREATE TABLE IF NOT EXISTS `AdHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER NOT NULL)");
        _db.H("CREATE TABLE IF NOT EXISTS `AdQueue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER NOT NULL)");
        // room_master_table is created after the data tables. INSERT OR REPLACE keyed on id 42
        // keeps a single row there, overwritten each time rather than duplicated.
        _db.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b3c58099c573d72b1434def27ef164d')");
      }

      // Drops all eleven data tables. IF EXISTS keeps a missing table from aborting the rest.
      // room_master_table is not dropped here.
      @Override
      public void b(d.g0.a.g_2 _db) {
        _db.H("DROP TABLE IF EXISTS `Ad`");
        _db.H("DROP TABLE IF EXISTS `DownloadInfo`");
        _db.H("DROP TABLE IF EXISTS `AdAnalytics`");
        _db.H("DROP TABLE IF EXISTS `GeoFenceBasic`");
        _db.H("DROP TABLE IF EXISTS `GeoFenceLocation`");
        _db.H("DROP TABLE IF EXISTS `AddressInfo`");
        _db.H("DROP TABLE IF EXISTS `EventTracker`");
        _db.H("DROP TABLE IF EXISTS `Survey`");
        _db.H("DROP TABLE IF EXISTS `QuestionData`");
        _db.H("DROP TABLE IF EXISTS `AdHistory`");
        _db.H("DROP TABLE IF EXISTS `AdQueue`");
        // h may be null; in that case only the tables are dropped. The callbacks in h run after
        // all drops have finished.
        if (h != null) {
          // The size is read once before the loop. An entry added to h during the loop is not
          // called in that pass.
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((s0.b) h.get(_i)).b(_db);
          }
        }
      }

      // Does nothing but call a(_db) on each entry of h. When h is null, this method has no
      // effect.
      @Override
      public void c(d.g0.a.g_2 _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((s0.b) h.get(_i)).a(_db);
          }
        }
      }

      // a_4 is assigned first, then r(_db) runs, and only then the entries of h. Keep this order
      // if r or any callback reads a_4.
      @Override
      public void d(d.g0.a.g_2 _db) {
        a_4 = _db;
        r(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((s0.b) h.get(_i)).c(_db);
          }
        }
      }

      // Intentionally empty; no step runs at this point for this schema.
      @Override
      public void e(d.g0.a.g_2 _db) {
      }

      // Delegates entirely to d.c0.b1.c_2.a with the same database handle.
      @Override
      public void f(d.g0.a.g_2 _db) {
        d.c0.b1.c_2.a(_db);
      }

      // Compares each table's expected description with the one found in _db, in the same order as
      // the CREATE statements in a(). The first table that differs ends the check with a false
      // result, and later tables are not compared. The message names the table and its data class
      // and shows both descriptions.
      @Override
      public u0.b g(d.g0.a.g_2 _db) {
        // The initial capacity equals the column count: 48 for Ad, then 13, 35, 4, 8, 13, 13, 14
        // and 9 for the other tables. It only sizes the map. A wrong number does not change the
        // result, but matching it to the new count keeps the pattern readable.
        final HashMap<String, d.c0.b1.g_2.a> _columnsAd = new HashMap<String, d.c0.b1.g_2.a>(48);
        _columnsAd.put("campaignId", new d.c0.b1.g_2.a("campaignId", "TEXT", false, 0, null, 1));
        // Across all tables, the primary key column is the only one with 1 in this position; all
        // others have 0. Columns declared NOT NULL in a() have true, and nullable ones have false.
        // For example, campaignId is nullable TEXT with false and 0, while id is INTEGER PRIMARY
        // KEY NOT NULL with true and 1.
        _columnsAd.put("id", new d.c0.b1.g_2.a("id", "INTEGER", true, 1, null, 1));
        // adId is NOT NULL in Ad, so it carries true even though it is not the key.
        // AdAnalytics.adId is nullable and carries false.
        _columnsAd.put("adId", new d.c0.b1.g_2.a("adId", "TEXT", true, 0, null, 1));
        _columnsAd.put("adActionType", new d.c0.b1.g_2.a("adActionType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("actionData", new d.c0.b1.g_2.a("actionData", "TEXT", false, 0, null, 1));
        _columnsAd.put("actionData1", new d.c0.b1.g_2.a("actionData1", "TEXT", false, 0, null, 1));
        _columnsAd.put("notificationImageUrl", new d.c0.b1.g_2.a("notificationImageUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("partialScreenImageUrl", new d.c0.b1.g_2.a("partialScreenImageUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("fullScreenImageUrl", new d.c0.b1.g_2.a("fullScreenImageUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("mediaType", new d.c0.b1.g_2.a("mediaType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("adStatus", new d.c0.b1.g_2.a("adStatus", "TEXT", false, 0, null, 1));
        _columnsAd.put("cacheStrategy", new d.c0.b1.g_2.a("cacheStrategy", "TEXT", false, 0, null, 1));
        _columnsAd.put("videoCache", new d.c0.b1.g_2.a("videoCache", "INTEGER", true, 0, null, 1));
        _columnsAd.put("appCache", new d.c0.b1.g_2.a("appCache", "INTEGER", true, 0, null, 1));
        _columnsAd.put("containsVideo", new d.c0.b1.g_2.a("containsVideo", "INTEGER", true, 0, null, 1));
        _columnsAd.put("videoURL", new d.c0.b1.g_2.a("videoURL", "TEXT", false, 0, null, 1));
        _columnsAd.put("notificationTitle", new d.c0.b1.g_2.a("notificationTitle", "TEXT", false, 0, null, 1));
        _columnsAd.put("notificationText", new d.c0.b1.g_2.a("notificationText", "TEXT", false, 0, null, 1));
        _columnsAd.put("notificationId", new d.c0.b1.g_2.a("notificationId", "INTEGER", true, 0, null, 1));
        _columnsAd.put("appDownloadURL", new d.c0.b1.g_2.a("appDownloadURL", "TEXT", false, 0, null, 1));
        _columnsAd.put("distributionNetwork", new d.c0.b1.g_2.a("distributionNetwork", "TEXT", false, 0, null, 1));
        _columnsAd.put("createdDate", new d.c0.b1.g_2.a("createdDate", "INTEGER", false, 0, null, 1));
        _columnsAd.put("partialScreenDownloaded", new d.c0.b1.g_2.a("partialScreenDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("fullScreenDownloaded", new d.c0.b1.g_2.a("fullScreenDownloaded", "INTEGER", true, 0, null, 1));
        // The column name is spelled nofificationDownloaded in both a() and here. Changing it in
        // only one place makes the Ad check fail.
        _columnsAd.put("nofificationDownloaded", new d.c0.b1.g_2.a("nofificationDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("videoDownloaded", new d.c0.b1.g_2.a("videoDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("appDownloaded", new d.c0.b1.g_2.a("appDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("rnImageDownloaded", new d.c0.b1.g_2.a("rnImageDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("assetDownloadCount", new d.c0.b1.g_2.a("assetDownloadCount", "INTEGER", true, 0, null, 1));
        _columnsAd.put("adScheduledEpoch", new d.c0.b1.g_2.a("adScheduledEpoch", "INTEGER", true, 0, null, 1));
        _columnsAd.put("notificationShown", new d.c0.b1.g_2.a("notificationShown", "INTEGER", true, 0, null, 1));
        _columnsAd.put("adType", new d.c0.b1.g_2.a("adType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("adExpiryEpoch", new d.c0.b1.g_2.a("adExpiryEpoch", "INTEGER", true, 0, null, 1));
        _columnsAd.put("showAdOnUnlock", new d.c0.b1.g_2.a("showAdOnUnlock", "INTEGER", true, 0, null, 1));
        _columnsAd.put("showNotification", new d.c0.b1.g_2.a("showNotification", "INTEGER", true, 0, null, 1));
        _columnsAd.put("performActionOnNotification", new d.c0.b1.g_2.a("performActionOnNotification", "INTEGER", true, 0, null, 1));
        _columnsAd.put("imageContentType", new d.c0.b1.g_2.a("imageContentType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("preloadFlag", new d.c0.b1.g_2.a("preloadFlag", "INTEGER", true, 0, null, 1));
        _columnsAd.put("slotNum", new d.c0.b1.g_2.a("slotNum", "INTEGER", true, 0, null, 1));
        _columnsAd.put("totalSlots", new d.c0.b1.g_2.a("totalSlots", "INTEGER", true, 0, null, 1));
        _columnsAd.put("adBundleId", new d.c0.b1.g_2.a("adBundleId", "TEXT", false, 0, null, 1));
        _columnsAd.put("richNotificationType", new d.c0.b1.g_2.a("richNotificationType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("richNotificationDescription", new d.c0.b1.g_2.a("richNotificationDescription", "TEXT", false, 0, null, 1));
        _columnsAd.put("richNotificationThemeName", new d.c0.b1.g_2.a("richNotificationThemeName", "TEXT", false, 0, null, 1));
        _columnsAd.put("richNotificationLargeImageUrl", new d.c0.b1.g_2.a("richNotificationLargeImageUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("richNotificationActionLabel", new d.c0.b1.g_2.a("richNotificationActionLabel", "TEXT", false, 0, null, 1));
        _columnsAd.put("vasObjectString", new d.c0.b1.g_2.a("vasObjectString", "TEXT", false, 0, null, 1));
        _columnsAd.put("additionalAdValuesLocal", new d.c0.b1.g_2.a("additionalAdValuesLocal", "TEXT", false, 0, null, 1));
        // No table declares foreign keys, so every foreign-key set is empty. The one-column
        // relations such as adId or geoFenceId are not enforced by SQLite.
        final HashSet<d.c0.b1.g_2.b> _foreignKeysAd = new HashSet<d.c0.b1.g_2.b>(0);
        // The capacity of 2 matches the two CREATE INDEX statements for Ad. The false flag matches
        // their lack of UNIQUE, and each lists one column in ascending order.
        final HashSet<d.c0.b1.g_2.d_2> _indicesAd = new HashSet<d.c0.b1.g_2.d_2>(2);
        _indicesAd.add(new d.c0.b1.g_2.d_2("index_Ad_adId", false, Arrays.asList("adId"), Arrays.asList("ASC")));
        _indicesAd.add(new d.c0.b1.g_2.d_2("index_Ad_adStatus", false, Arrays.asList("adStatus"), Arrays.asList("ASC")));
        final d.c0.b1.g_2 _infoAd = new d.c0.b1.g_2("Ad", _columnsAd, _foreignKeysAd, _indicesAd);
        // This is the Ad table as read from _db. The messages label it "Found", as opposed to
        // "Expected" above.
        final d.c0.b1.g_2 _existingAd = d.c0.b1.g_2.a(_db, "Ad");
        // Any difference in columns, types, nullability, key position or indexes returns here.
        // Tables after Ad are then not checked at all.
        if (! _infoAd.equals(_existingAd)) {
          return new u0.b(false, "Ad(dorlaza.iu.com.amlibrary.data.Ad).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        final HashMap<String, d.c0.b1.g_2.a> _columnsDownloadInfo = new HashMap<String, d.c0.b1.g_2.a>(13);
        _columnsDownloadInfo.put("downloadId", new d.c0.b1.g_2.a("downloadId", "INTEGER", true, 1, null, 1));
        _columnsDownloadInfo.put("adId", new d.c0.b1.g_2.a("adId", "INTEGER", false, 0, null, 1));
        _columnsDownloadInfo.put("downloadUrl", new d.c0.b1.g_2.a("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("filename", new d.c0.b1.g_2.a("filename", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("referenceId", new d.c0.b1.g_2.a("referenceId", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("status", new d.c0.b1.g_2.a("status", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("networkType", new d.c0.b1.g_2.a("networkType", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("bytesRead", new d.c0.b1.g_2.a("bytesRead", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("lengthOfFile", new d.c0.b1.g_2.a("lengthOfFile", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("fileType", new d.c0.b1.g_2.a("fileType", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("cacheStrategy", new d.c0.b1.g_2.a("cacheStrategy", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("campaignAdId", new d.c0.b1.g_2.a("campaignAdId", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("attempts", new d.c0.b1.g_2.a("attempts", "INTEGER", true, 0, null, 1));
        final HashSet<d.c0.b1.g_2.b> _foreignKeysDownloadInfo = new HashSet<d.c0.b1.g_2.b>(0);
        final HashSet<d.c0.b1.g_2.d_2> _indicesDownloadInfo = new HashSet<d.c0.b1.g_2.d_2>(0);
        final d.c0.b1.g_2 _infoDownloadInfo = new d.c0.b1.g_2("DownloadInfo", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final d.c0.b1.g_2 _existingDownloadInfo = d.c0.b1.g_2.a(_db, "DownloadInfo");
        if (! _infoDownloadInfo.equals(_existingDownloadInfo)) {
          return new u0.b(false, "DownloadInfo(dorlaza.iu.com.amlibrary.data.DownloadInfo).\n"
                  + " Expected:\n" + _infoDownloadInfo + "\n"
                  + " Found:\n" + _existingDownloadInfo);
        }
        // AdAnalytics has 35 columns, matching the 35 entries below and the CREATE statement in
        // a().
        final HashMap<String, d.c0.b1.g_2.a> _columnsAdAnalytics = new HashMap<String, d.c0.b1.g_2.a>(35);
        _columnsAdAnalytics.put("id", new d.c0.b1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAdAnalytics.put("aid", new d.c0.b1.g_2.a("aid", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adId", new d.c0.b1.g_2.a("adId", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("campaignId", new d.c0.b1.g_2.a("campaignId", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("displayed", new d.c0.b1.g_2.a("displayed", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("clicked", new d.c0.b1.g_2.a("clicked", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("dismissed", new d.c0.b1.g_2.a("dismissed", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("videoWatched", new d.c0.b1.g_2.a("videoWatched", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("appInstalled", new d.c0.b1.g_2.a("appInstalled", "INTEGER", true, 0, null, 1));
        // videoPercentage is the only REAL column in AdAnalytics. The type string must stay REAL
        // to match the CREATE statement.
        _columnsAdAnalytics.put("videoPercentage", new d.c0.b1.g_2.a("videoPercentage", "REAL", true, 0, null, 1));
        _columnsAdAnalytics.put("apkDownloadErrorOccurred", new d.c0.b1.g_2.a("apkDownloadErrorOccurred", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("apkDownloadErrorReason", new d.c0.b1.g_2.a("apkDownloadErrorReason", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("adErrorOccurred", new d.c0.b1.g_2.a("adErrorOccurred", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adErrorReason", new d.c0.b1.g_2.a("adErrorReason", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("actionComplete", new d.c0.b1.g_2.a("actionComplete", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("displayTimeEpoch", new d.c0.b1.g_2.a("displayTimeEpoch", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adDeliveryTimeEpoch", new d.c0.b1.g_2.a("adDeliveryTimeEpoch", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("closeMethod", new d.c0.b1.g_2.a("closeMethod", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("dragged", new d.c0.b1.g_2.a("dragged", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("settingsPressed", new d.c0.b1.g_2.a("settingsPressed", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("optoutRequested", new d.c0.b1.g_2.a("optoutRequested", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("notificationAction", new d.c0.b1.g_2.a("notificationAction", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("geofenceTag", new d.c0.b1.g_2.a("geofenceTag", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("geofenceExited", new d.c0.b1.g_2.a("geofenceExited", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("actionTime", new d.c0.b1.g_2.a("actionTime", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adDownloaded", new d.c0.b1.g_2.a("adDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adContentDownloaded", new d.c0.b1.g_2.a("adContentDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adNotificationShown", new d.c0.b1.g_2.a("adNotificationShown", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adContainerShown", new d.c0.b1.g_2.a("adContainerShown", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adIntermediate", new d.c0.b1.g_2.a("adIntermediate", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("toBeSynced", new d.c0.b1.g_2.a("toBeSynced", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("updateTimeStamp", new d.c0.b1.g_2.a("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adContentError", new d.c0.b1.g_2.a("adContentError", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("additionalAnalytics", new d.c0.b1.g_2.a("additionalAnalytics", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("status", new d.c0.b1.g_2.a("status", "TEXT", false, 0, null, 1));
        final HashSet<d.c0.b1.g_2.b> _foreignKeysAdAnalytics = new HashSet<d.c0.b1.g_2.b>(0);
        final HashSet<d.c0.b1.g_2.d_2> _indicesAdAnalytics = new HashSet<d.c0.b1.g_2.d_2>(2);
        _indicesAdAnalytics.add(new d.c0.b1.g_2.d_2("index_AdAnalytics_adId", false, Arrays.asList("adId"), Arrays.asList("ASC")));
        _indicesAdAnalytics.add(new d.c0.b1.g_2.d_2("index_AdAnalytics_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final d.c0.b1.g_2 _infoAdAnalytics = new d.c0.b1.g_2("AdAnalytics", _columnsAdAnalytics, _foreignKeysAdAnalytics, _indicesAdAnalytics);
        final d.c0.b1.g_2 _existingAdAnalytics = d.c0.b1.g_2.a(_db, "AdAnalytics");
        if (! _infoAdAnalytics.equals(_existingAdAnalytics)) {
          return new u0.b(false, "AdAnalytics(dorlaza.iu.com.amlibrary.data.AdAnalytics).\n"
                  + " Expected:\n" + _infoAdAnalytics + "\n"
                  + " Found:\n" + _existingAdAnalytics);
        }
        // GeoFenceBasic has no index and no foreign key. Its adId is NOT NULL INTEGER, unlike the
        // TEXT adId in Ad.
        final HashMap<String, d.c0.b1.g_2.a> _columnsGeoFenceBasic = new HashMap<String, d.c0.b1.g_2.a>(4);
        _columnsGeoFenceBasic.put("id", new d.c0.b1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsGeoFenceBasic.put("multiDisplay", new d.c0.b1.g_2.a("multiDisplay", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceBasic.put("radius", new d.c0.b1.g_2.a("radius", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceBasic.put("adId", new d.c0.b1.g_2.a("adId", "INTEGER", true, 0, null, 1));
        final HashSet<d.c0.b1.g_2.b> _foreignKeysGeoFenceBasic = new HashSet<d.c0.b1.g_2.b>(0);
        final HashSet<d.c0.b1.g_2.d_2> _indicesGeoFenceBasic = new HashSet<d.c0.b1.g_2.d_2>(0);
        final d.c0.b1.g_2 _infoGeoFenceBasic = new d.c0.b1.g_2("GeoFenceBasic", _columnsGeoFenceBasic, _foreignKeysGeoFenceBasic, _indicesGeoFenceBasic);
        final d.c0.b1.g_2 _existingGeoFenceBasic = d.c0.b1.g_2.a(_db, "GeoFenceBasic");
        if (! _infoGeoFenceBasic.equals(_existingGeoFenceBasic)) {
          return new u0.b(false, "GeoFenceBasic(dorlaza.iu.com.amlibrary.data.GeoFenceBasic).\n"
                  + " Expected:\n" + _infoGeoFenceBasic + "\n"
                  + " Found:\n" + _existingGeoFenceBasic);
        }
        final HashMap<String, d.c0.b1.g_2.a> _columnsGeoFenceLocation = new HashMap<String, d.c0.b1.g_2.a>(8);
        _columnsGeoFenceLocation.put("id", new d.c0.b1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsGeoFenceLocation.put("geoFenceId", new d.c0.b1.g_2.a("geoFenceId", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceLocation.put("adId", new d.c0.b1.g_2.a("adId", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceLocation.put("geoFenceTag", new d.c0.b1.g_2.a("geoFenceTag", "TEXT", false, 0, null, 1));
        _columnsGeoFenceLocation.put("latitude", new d.c0.b1.g_2.a("latitude", "REAL", true, 0, null, 1));
        _columnsGeoFenceLocation.put("longitude", new d.c0.b1.g_2.a("longitude", "REAL", true, 0, null, 1));
        _columnsGeoFenceLocation.put("status", new d.c0.b1.g_2.a("status", "TEXT", false, 0, null, 1));
        _columnsGeoFenceLocation.put("notificationShown", new d.c0.b1.g_2.a("notificationShown", "INTEGER", true, 0, null, 1));
        final HashSet<d.c0.b1.g_2.b> _foreignKeysGeoFenceLocation = new HashSet<d.c0.b1.g_2.b>(0);
        final HashSet<d.c0.b1.g_2.d_2> _indicesGeoFenceLocation = new HashSet<d.c0.b1.g_2.d_2>(0);
        final d.c0.b1.g_2 _infoGeoFenceLocation = new d.c0.b1.g_2("GeoFenceLocation", _columnsGeoFenceLocation, _foreignKeysGeoFenceLocation, _indicesGeoFenceLocation);
        final d.c0.b1.g_2 _existingGeoFenceLocation = d.c0.b1.g_2.a(_db, "GeoFenceLocation");
        if (! _infoGeoFenceLocation.equals(_existingGeoFenceLocation)) {
          return new u0.b(false, "GeoFenceLocation(dorlaza.iu.com.amlibrary.data.GeoFenceLocation).\n"
                  + " Expected:\n" + _infoGeoFenceLocation + "\n"
                  + " Found:\n" + _existingGeoFenceLocation);
        }
        final HashMap<String, d.c0.b1.g_2.a> _columnsAddressInfo = new HashMap<String, d.c0.b1.g_2.a>(13);
        _columnsAddressInfo.put("id", new d.c0.b1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAddressInfo.put("latitude", new d.c0.b1.g_2.a("latitude", "REAL", true, 0, null, 1));
        _columnsAddressInfo.put("longitude", new d.c0.b1.g_2.a("longitude", "REAL", true, 0, null, 1));
        _columnsAddressInfo.put("status", new d.c0.b1.g_2.a("status", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("countryName", new d.c0.b1.g_2.a("countryName", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("countryCode", new d.c0.b1.g_2.a("countryCode", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("postalCode", new d.c0.b1.g_2.a("postalCode", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("locality", new d.c0.b1.g_2.a("locality", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("mainArea", new d.c0.b1.g_2.a("mainArea", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("subLocality", new d.c0.b1.g_2.a("subLocality", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("featureName", new d.c0.b1.g_2.a("featureName", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("sampleCollectionTime", new d.c0.b1.g_2.a("sampleCollectionTime", "INTEGER", true, 0, null, 1));
        _columnsAddressInfo.put("serverAdId", new d.c0.b1.g_2.a("serverAdId", "TEXT", false, 0, null, 1));
        final HashSet<d.c0.b1.g_2.b> _foreignKeysAddressInfo = new HashSet<d.c0.b1.g_2.b>(0);
        final HashSet<d.c0.b1.g_2.d_2> _indicesAddressInfo = new HashSet<d.c0.b1.g_2.d_2>(0);
        final d.c0.b1.g_2 _infoAddressInfo = new d.c0.b1.g_2("AddressInfo", _columnsAddressInfo, _foreignKeysAddressInfo, _indicesAddressInfo);
        final d.c0.b1.g_2 _existingAddressInfo = d.c0.b1.g_2.a(_db, "AddressInfo");
        if (! _infoAddressInfo.equals(_existingAddressInfo)) {
          return new u0.b(false, "AddressInfo(dorlaza.iu.com.amlibrary.data.AddressInfo).\n"
                  + " Expected:\n" + _infoAddressInfo + "\n"
                  + " Found:\n" + _existingAddressInfo);
        }
        // EventTracker's key is localEventId rather than id. The key column name in this map must
        // follow the CREATE statement exactly.
        final HashMap<String, d.c0.b1.g_2.a> _columnsEventTracker = new HashMap<String, d.c0.b1.g_2.a>(13);
        _columnsEventTracker.put("localEventId", new d.c0.b1.g_2.a("localEventId", "INTEGER", true, 1, null, 1));
        _columnsEventTracker.put("adLocalId", new d.c0.b1.g_2.a("adLocalId", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("adId", new d.c0.b1.g_2.a("adId", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("campaignId", new d.c0.b1.g_2.a("campaignId", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("eventName", new d.c0.b1.g_2.a("eventName", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("eventTrackURL", new d.c0.b1.g_2.a("eventTrackURL", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("eventTriggered", new d.c0.b1.g_2.a("eventTriggered", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("tracked", new d.c0.b1.g_2.a("tracked", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("timeStamp", new d.c0.b1.g_2.a("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("retryCount", new d.c0.b1.g_2.a("retryCount", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("errorReason", new d.c0.b1.g_2.a("errorReason", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("toBeSynced", new d.c0.b1.g_2.a("toBeSynced", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("lastAttempt", new d.c0.b1.g_2.a("lastAttempt", "INTEGER", true, 0, null, 1));
        final HashSet<d.c0.b1.g_2.b> _foreignKeysEventTracker = new HashSet<d.c0.b1.g_2.b>(0);
        final HashSet<d.c0.b1.g_2.d_2> _indicesEventTracker = new HashSet<d.c0.b1.g_2.d_2>(0);
        final d.c0.b1.g_2 _infoEventTracker = new d.c0.b1.g_2("EventTracker", _columnsEventTracker, _foreignKeysEventTracker, _indicesEventTracker);
        final d.c0.b1.g_2 _existingEventTracker = d.c0.b1.g_2.a(_db, "EventTracker");
        if (! _infoEventTracker.equals(_existingEventTracker)) {
          return new u0.b(false, "EventTracker(dorlaza.iu.com.amlibrary.data.EventTracker).\n"
                  + " Expected:\n" + _infoEventTracker + "\n"
                  + " Found:\n" + _existingEventTracker);
        }
        // In Survey and QuestionData the key is localId, while id is a nullable TEXT column that
        // is not part of the key.
        final HashMap<String, d.c0.b1.g_2.a> _columnsSurvey = new HashMap<String, d.c0.b1.g_2.a>(14);
        _columnsSurvey.put("localId", new d.c0.b1.g_2.a("localId", "INTEGER", true, 1, null, 1));
        _columnsSurvey.put("adId", new d.c0.b1.g_2.a("adId", "INTEGER", true, 0, null, 1));
        _columnsSurvey.put("id", new d.c0.b1.g_2.a("id", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("title", new d.c0.b1.g_2.a("title", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("description", new d.c0.b1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("bgImageUrl", new d.c0.b1.g_2.a("bgImageUrl", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("startTime", new d.c0.b1.g_2.a("startTime", "INTEGER", true, 0, null, 1));
        _columnsSurvey.put("submissionTime", new d.c0.b1.g_2.a("submissionTime", "INTEGER", true, 0, null, 1));
        _columnsSurvey.put("surveyPageState", new d.c0.b1.g_2.a("surveyPageState", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("additionalDetails", new d.c0.b1.g_2.a("additionalDetails", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("rewardsDetails", new d.c0.b1.g_2.a("rewardsDetails", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("closeMethod", new d.c0.b1.g_2.a("closeMethod", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("startCTA", new d.c0.b1.g_2.a("startCTA", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("termsAndConditions", new d.c0.b1.g_2.a("termsAndConditions", "TEXT", false, 0, null, 1));
        final HashSet<d.c0.b1.g_2.b> _foreignKeysSurvey = new HashSet<d.c0.b1.g_2.b>(0);
        final HashSet<d.c0.b1.g_2.d_2> _indicesSurvey = new HashSet<d.c0.b1.g_2.d_2>(0);
        final d.c0.b1.g_2 _infoSurvey = new d.c0.b1.g_2("Survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final d.c0.b1.g_2 _existingSurvey = d.c0.b1.g_2.a(_db, "Survey");
        if (! _infoSurvey.equals(_existingSurvey)) {
          return new u0.b(false, "Survey(dorlaza.iu.com.amlibrary.data.Survey).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        final HashMap<String, d.c0.b1.g_2.a> _columnsQuestionData = new HashMap<String, d.c0.b1.g_2.a>(9);
        _columnsQuestionData.put("localId", new d.c0.b1.g_2.a("localId", "INTEGER", true, 1, null, 1));
        _columnsQuestionData.put("adId", new d.c0.b1.g_2.a("adId", "INTEGER", true, 0, null, 1));
        _columnsQuestionData.put("id", new d.c0.b1.g_2.a("id", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("question", new d.c0.b1.g_2.a("question", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("answerType", new d.c0.b1.g_2.a("answerType", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("answerSubType", new d.c0.b1.g_2.a("answerSubType", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("unit", new d.c0.b1.g_2.a("unit", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("answerOptionsListStr", new d.c0.b1.g_2.a("answerOptionsListStr", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("selectedAnswers", new d.c0.b1.g_2.a("selectedAnswers", "TEXT", false, 0, null, 1));
        final HashSet<d.c0.b1.g_2.b> _foreignKeysQuestionData = new HashSet<d.c0.b1.g_2.b>(0);
        final HashSet<d.c0.b1.g_2.d_2> _indicesQuestionData = new HashSet<d.c0.b1.g_2.d_2>(0);
        final d.c0.b1.g_2 _infoQuestionData = new d.c0.b1.g_2("QuestionData", _columnsQuestionData, _foreignKeysQuestionData, _indicesQuestionData);
        final d.c0.b1.g_2 _existingQuestionData = d.c0.b1.g_2.a(_db, "QuestionData");
        if (! _infoQuestionData.equals(_existingQuestionData)) {
          return new u0.b(false, "QuestionData(dorlaza.iu.com.amlibrary.data.QuestionData).\n"
                  + " Expected:\n" + _infoQuestionData + "\n"
                  + " Found:\n" + _existingQuestionData);
        }
        final HashMap<String, d.c0.b1.g_2.a> _columnsAdHistory = new HashMap<String, d.c0.b1.g_2.a>(2);
        _columnsAdHistory.put("id", new d.c0.b1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAdHistory.put("adId", new d.c0.b1.g_2.a("adId", "INTEGER", true, 0, null, 1));
        final d.c0.b1.g_2 _infoAdHistory = new d.c0.b1.g_2("AdHistory", _columnsAdHistory, new HashSet<d.c0.b1.g_2.b>(0), new HashSet<d.c0.b1.g_2.d_2>(0));
        final d.c0.b1.g_2 _existingAdHistory = d.c0.b1.g_2.a(_db, "AdHistory");
        if (! _infoAdHistory.equals(_existingAdHistory)) {
          return new u0.b(false, "AdHistory.\n"
                  + " Expected:\n" + _infoAdHistory + "\n"
                  + " Found:\n" + _existingAdHistory);
        }
        final HashMap<String, d.c0.b1.g_2.a> _columnsAdQueue = new HashMap<String, d.c0.b1.g_2.a>(2);
        _columnsAdQueue.put("id", new d.c0.b1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAdQueue.put("adId", new d.c0.b1.g_2.a("adId", "INTEGER", true, 0, null, 1));
        final d.c0.b1.g_2 _infoAdQueue = new d.c0.b1.g_2("AdQueue", _columnsAdQueue, new HashSet<d.c0.b1.g_2.b>(0), new HashSet<d.c0.b1.g_2.d_2>(0));
        final d.c0.b1.g_2 _existingAdQueue = d.c0.b1.g_2.a(_db, "AdQueue");
        if (! _infoAdQueue.equals(_existingAdQueue)) {
          return new u0.b(false, "AdQueue.\n"
                  + " Expected:\n" + _infoAdQueue + "\n"
                  + " Found:\n" + _existingAdQueue);
        }
        // Reached only when all eleven tables match their expected descriptions.
        return new u0.b(true, null);
      }
    }, "5b3c58099c573d72b1434def27ef164d", "3d2f6172b4e139481e0f5314fe4a0e80");
    // The helper configuration combines configuration.b, configuration.c and the callback above.
    // The helper is built only when a() is called at the end of the chain.
    final d.g0.a.h_2.b _sqliteConfig = d.g0.a.h_2.b.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final d.g0.a.h_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * The table names passed here must list exactly the eleven tables created in a(). The schema
   * defines no views and no shadow tables, so both maps are empty.
   */
  @Override
  public k0 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k0(this, _shadowTablesMap, _viewTables, "Ad","DownloadInfo","AdAnalytics","GeoFenceBasic","GeoFenceLocation","AddressInfo","EventTracker","Survey","QuestionData","AdHistory","AdQueue");
  }

  /**
   * Every DAO maps to an empty list. To keep a DAO interface listed, add a line here when a DAO is
   * added.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _retMap = new HashMap<Class<?>, List<Class<?>>>();
    _retMap.put(AdDao.class, Collections.emptyList());
    _retMap.put(DownloadInfoDao.class, Collections.emptyList());
    _retMap.put(AdAnalyticsDao.class, Collections.emptyList());
    _retMap.put(GeoFenceDao.class, Collections.emptyList());
    _retMap.put(GeoFenceLocationDao.class, Collections.emptyList());
    _retMap.put(AddressInfoDao.class, Collections.emptyList());
    _retMap.put(EventTrackerDao.class, Collections.emptyList());
    _retMap.put(SurveyDao.class, Collections.emptyList());
    _retMap.put(QuestionDataDao.class, Collections.emptyList());
    _retMap.put(AdHistoryDao.class, Collections.emptyList());
    _retMap.put(AdQueueDao.class, Collections.emptyList());
    return _retMap;
  }

  /**
   * Returns a new, empty, modifiable set on each call.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> l() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Arrays.asList() with no arguments gives a fixed-size empty list, so a caller that tries to add
   * to it gets an UnsupportedOperationException. autoMigrationSpecsMap is not read.
   */
  @Override
  public List<Migration> h(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * All DAO getters below follow the same double-checked pattern. After the first call, reads take
   * no lock, and each DAO is built at most once per database instance.
   */
  @Override
  public AdDao getAdDao() {
    // This fast path relies on the field being volatile. A non-null value here is a fully
    // constructed DAO.
    if (_adDao != null) {
      return _adDao;
    } else {
      // The lock is this database object. Any other code that synchronizes on the same instance
      // shares this lock.
      synchronized(this) {
        // The second check inside the lock stops a thread that waited for the lock from building a
        // second DAO after another thread already set the field.
        if(_adDao == null) {
          _adDao = new AdDaoImpl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public AddressInfoDao getAddressInfoDao() {
    if (_addressInfoDao != null) {
      return _addressInfoDao;
    } else {
      synchronized(this) {
        if(_addressInfoDao == null) {
          _addressInfoDao = new AddressInfoDaoImpl(this);
        }
        return _addressInfoDao;
      }
    }
  }

  @Override
  public AdAnalyticsDao getAdAnalyticsDao() {
    if (_adAnalyticsDao != null) {
      return _adAnalyticsDao;
    } else {
      synchronized(this) {
        if(_adAnalyticsDao == null) {
          // The field of type AdAnalyticsDao is filled with AnalyticsDaoImpl. Every later call
          // returns that same instance.
          _adAnalyticsDao = new AnalyticsDaoImpl(this);
        }
        return _adAnalyticsDao;
      }
    }
  }

  @Override
  public DownloadInfoDao getDownloadInfoDao() {
    if (_downloadInfoDao != null) {
      return _downloadInfoDao;
    } else {
      synchronized(this) {
        if(_downloadInfoDao == null) {
          // The field of type DownloadInfoDao is filled with DownloadInfoDao2.
          _downloadInfoDao = new DownloadInfoDao2(this);
        }
        return _downloadInfoDao;
      }
    }
  }

  @Override
  public EventTrackerDao getEventTrackerDao() {
    if (_eventTrackerDao != null) {
      return _eventTrackerDao;
    } else {
      synchronized(this) {
        if(_eventTrackerDao == null) {
          _eventTrackerDao = new EventTrackerDaoImpl(this);
        }
        return _eventTrackerDao;
      }
    }
  }

  @Override
  public GeoFenceDao getGeoFenceDao() {
    if (_geoFenceDao != null) {
      return _geoFenceDao;
    } else {
      synchronized(this) {
        if(_geoFenceDao == null) {
          _geoFenceDao = new GeoFenceDaoImpl(this);
        }
        return _geoFenceDao;
      }
    }
  }

  /**
   * This getter returns the GeoFenceLocationDao held in _geoFenceLocationDao. The survey DAO is
   * returned by getSurveyDao.
   */
  @Override
  public GeoFenceLocationDao getSurveyResponseDao() {
    if (_geoFenceLocationDao != null) {
      return _geoFenceLocationDao;
    } else {
      synchronized(this) {
        if(_geoFenceLocationDao == null) {
          _geoFenceLocationDao = new GeoFenceLocationDaoImpl(this);
        }
        return _geoFenceLocationDao;
      }
    }
  }

  @Override
  public QuestionDataDao getQuestionDataDao() {
    if (_questionDataDao != null) {
      return _questionDataDao;
    } else {
      synchronized(this) {
        if(_questionDataDao == null) {
          _questionDataDao = new QuestionDataDaoImpl(this);
        }
        return _questionDataDao;
      }
    }
  }

  @Override
  public SurveyDao getSurveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDaoImpl(this);
        }
        return _surveyDao;
      }
    }
  }

  @Override
  public AdHistoryDao getAdHistoryDao() {
    if (_adHistoryDao != null) {
      return _adHistoryDao;
    } else {
      synchronized(this) {
        if(_adHistoryDao == null) {
          _adHistoryDao = new AdHistoryDaoImpl(this);
        }
        return _adHistoryDao;
      }
    }
  }

  @Override
  public AdQueueDao getAdQueueDao() {
    if (_adQueueDao != null) {
      return _adQueueDao;
    } else {
      synchronized(this) {
        if(_adQueueDao == null) {
          _adQueueDao = new AdQueueDaoImpl(this);
        }
        return _adQueueDao;
      }
    }
  }
}
