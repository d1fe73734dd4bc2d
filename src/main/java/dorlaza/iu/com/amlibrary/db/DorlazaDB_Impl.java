/*
 * Sets up how the database file is created, checked and opened, and hands out the data-access
 * objects. f() wraps an anonymous RoomOpenHelper.Delegate in a RoomOpenHelper and asks the
 * configuration's factory for the SQLite helper. On a new file the delegate's createAllTables()
 * runs first; on each later open the stored identity hash is checked. After migrations,
 * onValidateSchema() compares every table's structure with fixed expectations. e() registers the
 * same table names for change tracking, and m(), l() and h() return per-call collections whose
 * lists, sets and migrations are empty. Each getter builds its DAO on first request with this
 * database and returns that same object afterwards.
 */
package dorlaza.iu.com.amlibrary.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import d.c0.s0;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * three times: in the CREATE statements in createAllTables(), in the expected table descriptions in onValidateSchema(), and in
 * the table list in e(). Any schema change must be made in all three places.
 */
public final class DorlazaDB_Impl extends DorlazaDB {
  /**
   * Every DAO field starts null and is assigned only by its own getter, inside synchronized(this).
   * volatile lets a thread that finds a non-null value on the unlocked first check also see the
   * object fully constructed. Without it, the double-checked getter could hand out a partly built
   * DAO. This field holds the AdDaoImpl built by getAdDao().
   */
  public volatile AdDao _adDao;

  /**
   * Holds the DownloadInfoDao2 built by getDownloadInfoDao(). It is declared as the
   * DownloadInfoDao interface, so callers see only that type.
   */
  public volatile DownloadInfoDao _downloadInfoDao;

  /**
   * Holds the AnalyticsDaoImpl built by getAdAnalyticsDao().
   */
  public volatile AdAnalyticsDao _adAnalyticsDao;

  /**
   * Holds the GeoFenceDaoImpl built by getGeoFenceDao().
   */
  public volatile GeoFenceDao _geoFenceDao;

  /**
   * Filled by getSurveyResponseDao(), which builds a GeoFenceLocationDaoImpl. No getter named
   * after GeoFenceLocation exists here, so this is the only accessor for the field.
   */
  public volatile GeoFenceLocationDao _geoFenceLocationDao;

  /**
   * Holds the AddressInfoDaoImpl built by getAddressInfoDao().
   */
  public volatile AddressInfoDao _addressInfoDao;

  /**
   * Holds the EventTrackerDaoImpl built by getEventTrackerDao().
   */
  public volatile EventTrackerDao _eventTrackerDao;

  /**
   * Holds the SurveyDaoImpl built by getSurveyDao().
   */
  public volatile SurveyDao _surveyDao;

  /**
   * Holds the QuestionDataDaoImpl built by getQuestionDataDao().
   */
  public volatile QuestionDataDao _questionDataDao;

  /**
   * Holds the AdHistoryDaoImpl built by getAdHistoryDao().
   */
  public volatile AdHistoryDao _adHistoryDao;

  /**
   * Holds the AdQueueDaoImpl built by getAdQueueDao().
   */
  public volatile AdQueueDao _adQueueDao;

  /**
   * Returns a helper without opening the database. The RoomOpenHelper only keeps the delegate, and
   * its callbacks run later, when the returned helper first opens the file. 21 is the schema
   * version given to the delegate; RoomOpenHelper compares it with the file's stored version to
   * choose between creating, upgrading or simply opening. When checking identity, RoomOpenHelper
   * accepts a stored hash equal to either of the two strings passed after the delegate.
   */
  @Override
  public SupportSQLiteOpenHelper f(DatabaseConfiguration configuration) {
    // The first string after the callback is the same value that createAllTables() writes into
    // room_master_table. Keep the two identical whenever the schema changes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Creates all eleven tables and their indexes, then records the identity hash. Every statement
      // uses IF NOT EXISTS, so running this on a database that already has these tables neither
      // fails nor changes their columns.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must match _columnsAd in onValidateSchema() name for name, type for type and NOT NULL
        // for NOT NULL, or onValidateSchema() reports a mismatch for Ad. AUTOINCREMENT means SQLite never reuses
        // the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ad` (`campaignId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` TEXT NOT NULL, `adActionType` INTEGER, `actionData` TEXT, `actionData1` TEXT, `notificationImageUrl` TEXT, `partialScreenImageUrl` TEXT, `fullScreenImageUrl` TEXT, `mediaType` INTEGER, `adStatus` TEXT, `cacheStrategy` TEXT, `videoCache` INTEGER NOT NULL, `appCache` INTEGER NOT NULL, `containsVideo` INTEGER NOT NULL, `videoURL` TEXT, `notificationTitle` TEXT, `notificationText` TEXT, `notificationId` INTEGER NOT NULL, `appDownloadURL` TEXT, `distributionNetwork` TEXT, `createdDate` INTEGER, `partialScreenDownloaded` INTEGER NOT NULL, `fullScreenDownloaded` INTEGER NOT NULL, `nofificationDownloaded` INTEGER NOT NULL, `videoDownloaded` INTEGER NOT NULL, `appDownloaded` INTEGER NOT NULL, `rnImageDownloaded` INTEGER NOT NULL, `assetDownloadCount` INTEGER NOT NULL, `adScheduledEpoch` INTEGER NOT NULL, `notificationShown` INTEGER NOT NULL, `adType` INTEGER, `adExpiryEpoch` INTEGER NOT NULL, `showAdOnUnlock` INTEGER NOT NULL, `showNotification` INTEGER NOT NULL, `performActionOnNotification` INTEGER NOT NULL, `imageContentType` INTEGER, `preloadFlag` INTEGER NOT NULL, `slotNum` INTEGER NOT NULL, `totalSlots` INTEGER NOT NULL, `adBundleId` TEXT, `richNotificationType` INTEGER, `richNotificationDescription` TEXT, `richNotificationThemeName` TEXT, `richNotificationLargeImageUrl` TEXT, `richNotificationActionLabel` TEXT, `vasObjectString` TEXT, `additionalAdValuesLocal` TEXT)");
        // Neither Ad index is declared UNIQUE, so several rows may share an adId or an adStatus.
        // onValidateSchema() expects exactly these two index names on exactly these columns.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ad_adId` ON `Ad` (`adId`)");
        // IF NOT EXISTS tests only the index name. An existing index_Ad_adStatus on some other
        // column would be kept as it is, and onValidateSchema() would then report the Ad mismatch
        // rather than this statement failing.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ad_adStatus` ON `Ad` (`adStatus`)");
        // DownloadInfo's key is downloadId, not id, and it gets no index. Its adId is a nullable
        // INTEGER, while Ad stores adId as TEXT NOT NULL. No FOREIGN KEY clause appears in any
        // table, so SQLite does not tie these rows to Ad rows, and deleting an Ad leaves them in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadInfo` (`downloadId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER, `downloadUrl` TEXT, `filename` TEXT, `referenceId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `networkType` TEXT, `bytesRead` INTEGER NOT NULL, `lengthOfFile` INTEGER NOT NULL, `fileType` TEXT, `cacheStrategy` TEXT, `campaignAdId` TEXT, `attempts` INTEGER NOT NULL)");
        // Holds 35 columns and two non-unique indexes, on adId and status. Both must match
        // _columnsAdAnalytics and _indicesAdAnalytics in onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aid` INTEGER NOT NULL, `adId` TEXT, `campaignId` TEXT, `displayed` INTEGER NOT NULL, `clicked` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, `videoWatched` INTEGER NOT NULL, `appInstalled` INTEGER NOT NULL, `videoPercentage` REAL NOT NULL, `apkDownloadErrorOccurred` INTEGER NOT NULL, `apkDownloadErrorReason` TEXT, `adErrorOccurred` INTEGER NOT NULL, `adErrorReason` TEXT, `actionComplete` INTEGER NOT NULL, `displayTimeEpoch` INTEGER NOT NULL, `adDeliveryTimeEpoch` INTEGER NOT NULL, `closeMethod` TEXT, `dragged` INTEGER NOT NULL, `settingsPressed` INTEGER NOT NULL, `optoutRequested` INTEGER NOT NULL, `notificationAction` INTEGER NOT NULL, `geofenceTag` TEXT, `geofenceExited` INTEGER NOT NULL, `actionTime` INTEGER NOT NULL, `adDownloaded` INTEGER NOT NULL, `adContentDownloaded` INTEGER NOT NULL, `adNotificationShown` INTEGER NOT NULL, `adContainerShown` INTEGER NOT NULL, `adIntermediate` INTEGER NOT NULL, `toBeSynced` INTEGER NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `adContentError` INTEGER NOT NULL, `additionalAnalytics` TEXT, `status` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdAnalytics_adId` ON `AdAnalytics` (`adId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdAnalytics_status` ON `AdAnalytics` (`status`)");
        // The remaining tables have no indexes, and onValidateSchema() expects none for them. Adding a CREATE
        // INDEX here without a matching entry in onValidateSchema() makes that table's check return false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeoFenceBasic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `multiDisplay` INTEGER NOT NULL, `radius` INTEGER NOT NULL, `adId` INTEGER NOT NULL)");
        // geoFenceId and adId are plain NOT NULL integers with no foreign key. A GeoFenceLocation
        // row can therefore name a GeoFenceBasic id that no longer exists, and SQLite accepts it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeoFenceLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geoFenceId` INTEGER NOT NULL, `adId` INTEGER NOT NULL, `geoFenceTag` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `status` TEXT, `notificationShown` INTEGER NOT NULL)");
        // Both coordinates are REAL NOT NULL, so a row cannot be stored without them. Every
        // place-name column is nullable TEXT, and the only link to an ad is serverAdId, held as
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `status` TEXT, `countryName` TEXT, `countryCode` TEXT, `postalCode` TEXT, `locality` TEXT, `mainArea` TEXT, `subLocality` TEXT, `featureName` TEXT, `sampleCollectionTime` INTEGER NOT NULL, `serverAdId` TEXT)");
        // The primary key is localEventId, and adLocalId is a separate NOT NULL integer. adId and
        // campaignId are kept as nullable TEXT, the same types they have in Ad's adId column aside
        // from Ad's NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventTracker` (`localEventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adLocalId` INTEGER NOT NULL, `adId` TEXT, `campaignId` TEXT, `eventName` TEXT, `eventTrackURL` TEXT, `eventTriggered` INTEGER NOT NULL, `tracked` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `errorReason` TEXT, `toBeSynced` INTEGER NOT NULL, `lastAttempt` INTEGER NOT NULL)");
        // localId is the key; the column named id is nullable TEXT with no UNIQUE constraint.
        // Several Survey rows may therefore share or lack an id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Survey` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER NOT NULL, `id` TEXT, `title` TEXT, `description` TEXT, `bgImageUrl` TEXT, `startTime` INTEGER NOT NULL, `submissionTime` INTEGER NOT NULL, `surveyPageState` TEXT, `additionalDetails` TEXT, `rewardsDetails` TEXT, `closeMethod` TEXT, `startCTA` TEXT, `termsAndConditions` TEXT)");
        // Like Survey, QuestionData is keyed by localId and carries adId as a NOT NULL integer. It
        // has no column that holds a Survey row's localId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionData` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER NOT NULL, `id` TEXT, `question` TEXT, `answerType` TEXT, `answerSubType` TEXT, `unit` TEXT, `answerOptionsListStr` TEXT, `selectedAnswers` TEXT)");
        // AdHistory and AdQueue share the same two-column layout. adId is not unique, so one value
        // may appear in many rows. With AUTOINCREMENT, ids assigned by SQLite keep growing, so
        // ordering by id gives insertion order for those rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdQueue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` INTEGER NOT NULL)");
        // room_master_table is created after the eleven data tables, in the same call. It is
        // absent from dropAllTables(), e() and onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row with key 42. Running createAllTables() again overwrites
        // identity_hash instead of failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b3c58099c573d72b1434def27ef164d')");
      }

      // Drops all eleven data tables. IF EXISTS keeps a missing table from aborting the rest.
      // room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped in the order they were created. No table declares a foreign key, so
        // this order carries no dependency between drops.
        _db.execSQL("DROP TABLE IF EXISTS `Ad`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AdAnalytics`");
        _db.execSQL("DROP TABLE IF EXISTS `GeoFenceBasic`");
        _db.execSQL("DROP TABLE IF EXISTS `GeoFenceLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `EventTracker`");
        _db.execSQL("DROP TABLE IF EXISTS `Survey`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestionData`");
        _db.execSQL("DROP TABLE IF EXISTS `AdHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `AdQueue`");
        // Only after all eleven drops, and only when h is non-null, b(_db) is called on each
        // element of h with the same handle. The size is read once, before the first call.
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      // RoomOpenHelper calls this once the tables exist on a new database. It issues no SQL of its
      // own; when h is non-null, it passes _db to a() on each element of h in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      // Stores _db in a_4 before r(_db) and the loop over h run, so the field already holds this
      // handle when they are called. RoomOpenHelper reaches this at the end of every open, after
      // its identity check.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        a_4 = _db;
        r(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      // Left empty, so nothing is done to the database before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Delegates entirely to DBUtil.dropFtsSyncTriggers with the same database handle.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // None of the eleven tables in createAllTables() is created as an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table's expected description with the one found in _db, in the same order as
      // the CREATE statements in createAllTables(). The first table that differs ends the check with a false
      // result, and later tables are not compared. The message names the table and its data class
      // and shows both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 48 equals the number of Ad columns. It only sizes the map; adding a
        // column without raising it still works.
        final HashMap<String, TableInfo.Column> _columnsAd = new HashMap<String, TableInfo.Column>(48);
        _columnsAd.put("campaignId", new TableInfo.Column("campaignId", "TEXT", false, 0, null, 1));
        // Across all tables, the primary key column is the only one with 1 in this position; all
        // others have 0. Columns declared NOT NULL in createAllTables() have true, and nullable ones have false.
        // For example, campaignId is nullable TEXT with false and 0, while id is INTEGER PRIMARY
        // KEY NOT NULL with true and 1.
        _columnsAd.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // adId is the only TEXT column in Ad that carries true, matching the single `adId` TEXT
        // NOT NULL in createAllTables(). Every other TEXT column here is nullable.
        _columnsAd.put("adId", new TableInfo.Column("adId", "TEXT", true, 0, null, 1));
        _columnsAd.put("adActionType", new TableInfo.Column("adActionType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("actionData", new TableInfo.Column("actionData", "TEXT", false, 0, null, 1));
        _columnsAd.put("actionData1", new TableInfo.Column("actionData1", "TEXT", false, 0, null, 1));
        _columnsAd.put("notificationImageUrl", new TableInfo.Column("notificationImageUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("partialScreenImageUrl", new TableInfo.Column("partialScreenImageUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("fullScreenImageUrl", new TableInfo.Column("fullScreenImageUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("adStatus", new TableInfo.Column("adStatus", "TEXT", false, 0, null, 1));
        _columnsAd.put("cacheStrategy", new TableInfo.Column("cacheStrategy", "TEXT", false, 0, null, 1));
        // Columns such as videoCache, appCache and containsVideo are INTEGER NOT NULL and carry
        // true. An insert that leaves one of them null is rejected by SQLite.
        _columnsAd.put("videoCache", new TableInfo.Column("videoCache", "INTEGER", true, 0, null, 1));
        _columnsAd.put("appCache", new TableInfo.Column("appCache", "INTEGER", true, 0, null, 1));
        _columnsAd.put("containsVideo", new TableInfo.Column("containsVideo", "INTEGER", true, 0, null, 1));
        _columnsAd.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, 1));
        _columnsAd.put("notificationTitle", new TableInfo.Column("notificationTitle", "TEXT", false, 0, null, 1));
        _columnsAd.put("notificationText", new TableInfo.Column("notificationText", "TEXT", false, 0, null, 1));
        _columnsAd.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
        _columnsAd.put("appDownloadURL", new TableInfo.Column("appDownloadURL", "TEXT", false, 0, null, 1));
        _columnsAd.put("distributionNetwork", new TableInfo.Column("distributionNetwork", "TEXT", false, 0, null, 1));
        _columnsAd.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, 1));
        _columnsAd.put("partialScreenDownloaded", new TableInfo.Column("partialScreenDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("fullScreenDownloaded", new TableInfo.Column("fullScreenDownloaded", "INTEGER", true, 0, null, 1));
        // The column name is spelled nofificationDownloaded in both createAllTables() and here. Changing it in
        // only one place makes the Ad check fail.
        _columnsAd.put("nofificationDownloaded", new TableInfo.Column("nofificationDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("videoDownloaded", new TableInfo.Column("videoDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("appDownloaded", new TableInfo.Column("appDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("rnImageDownloaded", new TableInfo.Column("rnImageDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAd.put("assetDownloadCount", new TableInfo.Column("assetDownloadCount", "INTEGER", true, 0, null, 1));
        _columnsAd.put("adScheduledEpoch", new TableInfo.Column("adScheduledEpoch", "INTEGER", true, 0, null, 1));
        _columnsAd.put("notificationShown", new TableInfo.Column("notificationShown", "INTEGER", true, 0, null, 1));
        // adType, like adActionType, mediaType, imageContentType and richNotificationType, is a
        // nullable INTEGER and carries false. Unlike the NOT NULL integers, these columns can
        // store null.
        _columnsAd.put("adType", new TableInfo.Column("adType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("adExpiryEpoch", new TableInfo.Column("adExpiryEpoch", "INTEGER", true, 0, null, 1));
        _columnsAd.put("showAdOnUnlock", new TableInfo.Column("showAdOnUnlock", "INTEGER", true, 0, null, 1));
        _columnsAd.put("showNotification", new TableInfo.Column("showNotification", "INTEGER", true, 0, null, 1));
        _columnsAd.put("performActionOnNotification", new TableInfo.Column("performActionOnNotification", "INTEGER", true, 0, null, 1));
        _columnsAd.put("imageContentType", new TableInfo.Column("imageContentType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("preloadFlag", new TableInfo.Column("preloadFlag", "INTEGER", true, 0, null, 1));
        _columnsAd.put("slotNum", new TableInfo.Column("slotNum", "INTEGER", true, 0, null, 1));
        _columnsAd.put("totalSlots", new TableInfo.Column("totalSlots", "INTEGER", true, 0, null, 1));
        _columnsAd.put("adBundleId", new TableInfo.Column("adBundleId", "TEXT", false, 0, null, 1));
        _columnsAd.put("richNotificationType", new TableInfo.Column("richNotificationType", "INTEGER", false, 0, null, 1));
        _columnsAd.put("richNotificationDescription", new TableInfo.Column("richNotificationDescription", "TEXT", false, 0, null, 1));
        _columnsAd.put("richNotificationThemeName", new TableInfo.Column("richNotificationThemeName", "TEXT", false, 0, null, 1));
        _columnsAd.put("richNotificationLargeImageUrl", new TableInfo.Column("richNotificationLargeImageUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("richNotificationActionLabel", new TableInfo.Column("richNotificationActionLabel", "TEXT", false, 0, null, 1));
        _columnsAd.put("vasObjectString", new TableInfo.Column("vasObjectString", "TEXT", false, 0, null, 1));
        _columnsAd.put("additionalAdValuesLocal", new TableInfo.Column("additionalAdValuesLocal", "TEXT", false, 0, null, 1));
        // Ad declares no foreign keys, so the expected set is empty. A FOREIGN KEY added only to
        // the CREATE statement would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAd = new HashSet<TableInfo.Index>(2);
        // false marks the index as non-unique. ASC is what SQLite records for a column indexed
        // without ASC or DESC, which is how createAllTables() writes both Ad indexes.
        _indicesAd.add(new TableInfo.Index("index_Ad_adId", false, Arrays.asList("adId"), Arrays.asList("ASC")));
        _indicesAd.add(new TableInfo.Index("index_Ad_adStatus", false, Arrays.asList("adStatus"), Arrays.asList("ASC")));
        // Gathers the name, columns, foreign keys and indexes into one description.
        // TableInfo.equals compares name, columns and foreign keys, and compares indexes when both
        // sides have them.
        final TableInfo _infoAd = new TableInfo("Ad", _columnsAd, _foreignKeysAd, _indicesAd);
        final TableInfo _existingAd = TableInfo.read(_db, "Ad");
        // The first failed comparison returns at once. For example, if index_Ad_adStatus were
        // gone, the result is false, the message starts with the Ad class line followed by the
        // Expected and Found blocks, and DownloadInfo and later tables are never read.
        if (! _infoAd.equals(_existingAd)) {
          return new RoomOpenHelper.ValidationResult(false, "Ad(dorlaza.iu.com.amlibrary.data.Ad).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        // The capacity 13 equals the DownloadInfo column count. Unlike Ad and AdAnalytics, this
        // table expects an empty index set below.
        final HashMap<String, TableInfo.Column> _columnsDownloadInfo = new HashMap<String, TableInfo.Column>(13);
        // downloadId is the primary key, so it alone has position 1 here. Every other DownloadInfo
        // column has 0.
        _columnsDownloadInfo.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 1, null, 1));
        // adId carries false because DownloadInfo declares it as a nullable INTEGER, unlike
        // GeoFenceBasic, GeoFenceLocation, Survey, QuestionData, AdHistory and AdQueue, where it
        // is NOT NULL.
        _columnsDownloadInfo.put("adId", new TableInfo.Column("adId", "INTEGER", false, 0, null, 1));
        _columnsDownloadInfo.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", true, 0, null, 1));
        // DownloadInfo's status is an INTEGER NOT NULL. In AdAnalytics and GeoFenceLocation,
        // status is nullable TEXT, so a change to one table's status type does not carry over to
        // the others.
        _columnsDownloadInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("networkType", new TableInfo.Column("networkType", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("bytesRead", new TableInfo.Column("bytesRead", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("lengthOfFile", new TableInfo.Column("lengthOfFile", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("cacheStrategy", new TableInfo.Column("cacheStrategy", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("campaignAdId", new TableInfo.Column("campaignAdId", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadInfo = new TableInfo("DownloadInfo", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final TableInfo _existingDownloadInfo = TableInfo.read(_db, "DownloadInfo");
        if (! _infoDownloadInfo.equals(_existingDownloadInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadInfo(dorlaza.iu.com.amlibrary.data.DownloadInfo).\n"
                  + " Expected:\n" + _infoDownloadInfo + "\n"
                  + " Found:\n" + _existingDownloadInfo);
        }
        // AdAnalytics has 35 columns, matching the 35 entries below and the CREATE statement in
        // createAllTables().
        final HashMap<String, TableInfo.Column> _columnsAdAnalytics = new HashMap<String, TableInfo.Column>(35);
        // AdAnalytics keeps both id as its primary key and aid as a separate NOT NULL integer;
        // only id has position 1.
        _columnsAdAnalytics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdAnalytics.put("aid", new TableInfo.Column("aid", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adId", new TableInfo.Column("adId", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("campaignId", new TableInfo.Column("campaignId", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("displayed", new TableInfo.Column("displayed", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("clicked", new TableInfo.Column("clicked", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("dismissed", new TableInfo.Column("dismissed", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("videoWatched", new TableInfo.Column("videoWatched", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("appInstalled", new TableInfo.Column("appInstalled", "INTEGER", true, 0, null, 1));
        // videoPercentage is the only REAL column in AdAnalytics, and it is NOT NULL, so a row
        // must always supply a number for it.
        _columnsAdAnalytics.put("videoPercentage", new TableInfo.Column("videoPercentage", "REAL", true, 0, null, 1));
        _columnsAdAnalytics.put("apkDownloadErrorOccurred", new TableInfo.Column("apkDownloadErrorOccurred", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("apkDownloadErrorReason", new TableInfo.Column("apkDownloadErrorReason", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("adErrorOccurred", new TableInfo.Column("adErrorOccurred", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adErrorReason", new TableInfo.Column("adErrorReason", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("actionComplete", new TableInfo.Column("actionComplete", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("displayTimeEpoch", new TableInfo.Column("displayTimeEpoch", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adDeliveryTimeEpoch", new TableInfo.Column("adDeliveryTimeEpoch", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("closeMethod", new TableInfo.Column("closeMethod", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("dragged", new TableInfo.Column("dragged", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("settingsPressed", new TableInfo.Column("settingsPressed", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("optoutRequested", new TableInfo.Column("optoutRequested", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("notificationAction", new TableInfo.Column("notificationAction", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("geofenceTag", new TableInfo.Column("geofenceTag", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("geofenceExited", new TableInfo.Column("geofenceExited", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adDownloaded", new TableInfo.Column("adDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adContentDownloaded", new TableInfo.Column("adContentDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adNotificationShown", new TableInfo.Column("adNotificationShown", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adContainerShown", new TableInfo.Column("adContainerShown", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adIntermediate", new TableInfo.Column("adIntermediate", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("toBeSynced", new TableInfo.Column("toBeSynced", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("adContentError", new TableInfo.Column("adContentError", "INTEGER", true, 0, null, 1));
        _columnsAdAnalytics.put("additionalAnalytics", new TableInfo.Column("additionalAnalytics", "TEXT", false, 0, null, 1));
        _columnsAdAnalytics.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdAnalytics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdAnalytics = new HashSet<TableInfo.Index>(2);
        // These two entries must agree with the CREATE INDEX statements for AdAnalytics in name,
        // column and uniqueness. Both are non-unique and single-column, in ascending order.
        _indicesAdAnalytics.add(new TableInfo.Index("index_AdAnalytics_adId", false, Arrays.asList("adId"), Arrays.asList("ASC")));
        _indicesAdAnalytics.add(new TableInfo.Index("index_AdAnalytics_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final TableInfo _infoAdAnalytics = new TableInfo("AdAnalytics", _columnsAdAnalytics, _foreignKeysAdAnalytics, _indicesAdAnalytics);
        final TableInfo _existingAdAnalytics = TableInfo.read(_db, "AdAnalytics");
        if (! _infoAdAnalytics.equals(_existingAdAnalytics)) {
          // The message names the table first and its data class in parentheses, then the expected
          // and found descriptions, just as for Ad and DownloadInfo.
          return new RoomOpenHelper.ValidationResult(false, "AdAnalytics(dorlaza.iu.com.amlibrary.data.AdAnalytics).\n"
                  + " Expected:\n" + _infoAdAnalytics + "\n"
                  + " Found:\n" + _existingAdAnalytics);
        }
        // All four GeoFenceBasic columns are NOT NULL, so every entry below carries true, and only
        // id has position 1.
        final HashMap<String, TableInfo.Column> _columnsGeoFenceBasic = new HashMap<String, TableInfo.Column>(4);
        _columnsGeoFenceBasic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGeoFenceBasic.put("multiDisplay", new TableInfo.Column("multiDisplay", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceBasic.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceBasic.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoFenceBasic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoFenceBasic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoFenceBasic = new TableInfo("GeoFenceBasic", _columnsGeoFenceBasic, _foreignKeysGeoFenceBasic, _indicesGeoFenceBasic);
        final TableInfo _existingGeoFenceBasic = TableInfo.read(_db, "GeoFenceBasic");
        if (! _infoGeoFenceBasic.equals(_existingGeoFenceBasic)) {
          return new RoomOpenHelper.ValidationResult(false, "GeoFenceBasic(dorlaza.iu.com.amlibrary.data.GeoFenceBasic).\n"
                  + " Expected:\n" + _infoGeoFenceBasic + "\n"
                  + " Found:\n" + _existingGeoFenceBasic);
        }
        // The capacity 8 equals the GeoFenceLocation column count. geoFenceId appears only as a
        // plain column, with no foreign key in the empty set below.
        final HashMap<String, TableInfo.Column> _columnsGeoFenceLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsGeoFenceLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGeoFenceLocation.put("geoFenceId", new TableInfo.Column("geoFenceId", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceLocation.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceLocation.put("geoFenceTag", new TableInfo.Column("geoFenceTag", "TEXT", false, 0, null, 1));
        // latitude and longitude are REAL NOT NULL here, as they are in AddressInfo. Changing the
        // type in one table does not affect the other's check.
        _columnsGeoFenceLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsGeoFenceLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsGeoFenceLocation.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsGeoFenceLocation.put("notificationShown", new TableInfo.Column("notificationShown", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoFenceLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoFenceLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoFenceLocation = new TableInfo("GeoFenceLocation", _columnsGeoFenceLocation, _foreignKeysGeoFenceLocation, _indicesGeoFenceLocation);
        final TableInfo _existingGeoFenceLocation = TableInfo.read(_db, "GeoFenceLocation");
        if (! _infoGeoFenceLocation.equals(_existingGeoFenceLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "GeoFenceLocation(dorlaza.iu.com.amlibrary.data.GeoFenceLocation).\n"
                  + " Expected:\n" + _infoGeoFenceLocation + "\n"
                  + " Found:\n" + _existingGeoFenceLocation);
        }
        // Of the 13 AddressInfo columns, only id, latitude, longitude and sampleCollectionTime
        // carry true. The place-name columns are all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAddressInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsAddressInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAddressInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsAddressInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsAddressInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("mainArea", new TableInfo.Column("mainArea", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("subLocality", new TableInfo.Column("subLocality", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("featureName", new TableInfo.Column("featureName", "TEXT", false, 0, null, 1));
        _columnsAddressInfo.put("sampleCollectionTime", new TableInfo.Column("sampleCollectionTime", "INTEGER", true, 0, null, 1));
        _columnsAddressInfo.put("serverAdId", new TableInfo.Column("serverAdId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressInfo = new TableInfo("AddressInfo", _columnsAddressInfo, _foreignKeysAddressInfo, _indicesAddressInfo);
        final TableInfo _existingAddressInfo = TableInfo.read(_db, "AddressInfo");
        if (! _infoAddressInfo.equals(_existingAddressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressInfo(dorlaza.iu.com.amlibrary.data.AddressInfo).\n"
                  + " Expected:\n" + _infoAddressInfo + "\n"
                  + " Found:\n" + _existingAddressInfo);
        }
        // The key column here is localEventId rather than id, so it is the entry with position 1.
        // Renaming it in only one of the two places fails this check.
        final HashMap<String, TableInfo.Column> _columnsEventTracker = new HashMap<String, TableInfo.Column>(13);
        _columnsEventTracker.put("localEventId", new TableInfo.Column("localEventId", "INTEGER", true, 1, null, 1));
        _columnsEventTracker.put("adLocalId", new TableInfo.Column("adLocalId", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("adId", new TableInfo.Column("adId", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("campaignId", new TableInfo.Column("campaignId", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("eventTrackURL", new TableInfo.Column("eventTrackURL", "TEXT", false, 0, null, 1));
        _columnsEventTracker.put("eventTriggered", new TableInfo.Column("eventTriggered", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("tracked", new TableInfo.Column("tracked", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("errorReason", new TableInfo.Column("errorReason", "TEXT", false, 0, null, 1));
        // toBeSynced also appears in AdAnalytics as INTEGER NOT NULL. Each table is compared on
        // its own, so both definitions must be kept in step separately.
        _columnsEventTracker.put("toBeSynced", new TableInfo.Column("toBeSynced", "INTEGER", true, 0, null, 1));
        _columnsEventTracker.put("lastAttempt", new TableInfo.Column("lastAttempt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTracker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventTracker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventTracker = new TableInfo("EventTracker", _columnsEventTracker, _foreignKeysEventTracker, _indicesEventTracker);
        final TableInfo _existingEventTracker = TableInfo.read(_db, "EventTracker");
        if (! _infoEventTracker.equals(_existingEventTracker)) {
          return new RoomOpenHelper.ValidationResult(false, "EventTracker(dorlaza.iu.com.amlibrary.data.EventTracker).\n"
                  + " Expected:\n" + _infoEventTracker + "\n"
                  + " Found:\n" + _existingEventTracker);
        }
        // Survey has 14 columns, matching the capacity. localId is the primary key, and the TEXT
        // column named id is nullable and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(14);
        _columnsSurvey.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsSurvey.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, 1));
        _columnsSurvey.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("bgImageUrl", new TableInfo.Column("bgImageUrl", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsSurvey.put("submissionTime", new TableInfo.Column("submissionTime", "INTEGER", true, 0, null, 1));
        _columnsSurvey.put("surveyPageState", new TableInfo.Column("surveyPageState", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("additionalDetails", new TableInfo.Column("additionalDetails", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("rewardsDetails", new TableInfo.Column("rewardsDetails", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("closeMethod", new TableInfo.Column("closeMethod", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("startCTA", new TableInfo.Column("startCTA", "TEXT", false, 0, null, 1));
        _columnsSurvey.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurvey = new TableInfo("Survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final TableInfo _existingSurvey = TableInfo.read(_db, "Survey");
        if (! _infoSurvey.equals(_existingSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "Survey(dorlaza.iu.com.amlibrary.data.Survey).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        // QuestionData expects 9 columns. As in Survey, localId holds position 1, id is nullable
        // TEXT, and only localId and adId carry true.
        final HashMap<String, TableInfo.Column> _columnsQuestionData = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestionData.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsQuestionData.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, 1));
        _columnsQuestionData.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("answerType", new TableInfo.Column("answerType", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("answerSubType", new TableInfo.Column("answerSubType", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("answerOptionsListStr", new TableInfo.Column("answerOptionsListStr", "TEXT", false, 0, null, 1));
        _columnsQuestionData.put("selectedAnswers", new TableInfo.Column("selectedAnswers", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionData = new TableInfo("QuestionData", _columnsQuestionData, _foreignKeysQuestionData, _indicesQuestionData);
        final TableInfo _existingQuestionData = TableInfo.read(_db, "QuestionData");
        if (! _infoQuestionData.equals(_existingQuestionData)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionData(dorlaza.iu.com.amlibrary.data.QuestionData).\n"
                  + " Expected:\n" + _infoQuestionData + "\n"
                  + " Found:\n" + _existingQuestionData);
        }
        // AdHistory expects just two columns, both NOT NULL, and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsAdHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsAdHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdHistory.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, 1));
        // The empty foreign-key and index sets are created inline rather than held in named
        // locals; the description is the same as in the earlier tables.
        final TableInfo _infoAdHistory = new TableInfo("AdHistory", _columnsAdHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAdHistory = TableInfo.read(_db, "AdHistory");
        if (! _infoAdHistory.equals(_existingAdHistory)) {
          // Unlike the earlier tables, the message shows only the table name, with no data class
          // in parentheses.
          return new RoomOpenHelper.ValidationResult(false, "AdHistory.\n"
                  + " Expected:\n" + _infoAdHistory + "\n"
                  + " Found:\n" + _existingAdHistory);
        }
        // AdQueue has the same expected layout as AdHistory. The two are still read and compared
        // as separate tables, and a change to one must be repeated here only if the other table
        // changes too.
        final HashMap<String, TableInfo.Column> _columnsAdQueue = new HashMap<String, TableInfo.Column>(2);
        _columnsAdQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdQueue.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, 1));
        final TableInfo _infoAdQueue = new TableInfo("AdQueue", _columnsAdQueue, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAdQueue = TableInfo.read(_db, "AdQueue");
        if (! _infoAdQueue.equals(_existingAdQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "AdQueue.\n"
                  + " Expected:\n" + _infoAdQueue + "\n"
                  + " Found:\n" + _existingAdQueue);
        }
        // Reached only when all eleven tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b3c58099c573d72b1434def27ef164d", "3d2f6172b4e139481e0f5314fe4a0e80");
    // The helper configuration combines configuration.context, configuration.name and the callback above.
    // The helper is built only when build() is called at the end of the chain.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory carried in the configuration, so the
    // SupportSQLiteOpenHelper type used is decided by whoever built that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The table names passed here must list exactly the eleven tables created in createAllTables(). The schema
   * defines no views and no shadow tables, so both maps are empty.
   */
  @Override
  public InvalidationTracker e() {
    // No table is paired with a shadow table, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names follow the same order as the CREATE statements. A table created but left out
    // of this list would not be tracked for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Ad","DownloadInfo","AdAnalytics","GeoFenceBasic","GeoFenceLocation","AddressInfo","EventTracker","Survey","QuestionData","AdHistory","AdQueue");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> m() {
    // Builds a new map on each call, with one key for each of the eleven DAO interfaces. Every key
    // is mapped to an empty list, so no DAO lists any class here.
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

  @Override
  public Set<Class<? extends AutoMigrationSpec>> l() {
    // Returns a new, empty set on each call, so this database lists no AutoMigrationSpec classes.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> h(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Ignores autoMigrationSpecsMap and returns an empty list from Arrays.asList(). That list has
    // a fixed size, so a caller that tries to add to it gets UnsupportedOperationException.
    return Arrays.asList();
  }

  /**
   * The unlocked read is the fast path once the DAO exists. The second null check inside the lock
   * keeps two threads that both saw null from each building an AdDaoImpl. All eleven getters lock
   * the same object, this, so first-time creation of different DAOs happens one at a time.
   */
  @Override
  public AdDao getAdDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDaoImpl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public AddressInfoDao getAddressInfoDao() {
    // Same double-checked pattern. The new AddressInfoDaoImpl receives this database, and that one
    // instance is returned to every later caller.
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
    // The object built here is an AnalyticsDaoImpl, returned through the AdAnalyticsDao type.
    if (_adAnalyticsDao != null) {
      return _adAnalyticsDao;
    } else {
      synchronized(this) {
        if(_adAnalyticsDao == null) {
          _adAnalyticsDao = new AnalyticsDaoImpl(this);
        }
        return _adAnalyticsDao;
      }
    }
  }

  @Override
  public DownloadInfoDao getDownloadInfoDao() {
    // The object built here is a DownloadInfoDao2, returned through the DownloadInfoDao type and
    // shared by every later caller.
    if (_downloadInfoDao != null) {
      return _downloadInfoDao;
    } else {
      synchronized(this) {
        if(_downloadInfoDao == null) {
          _downloadInfoDao = new DownloadInfoDao2(this);
        }
        return _downloadInfoDao;
      }
    }
  }

  @Override
  public EventTrackerDao getEventTrackerDao() {
    // Builds one EventTrackerDaoImpl under the shared lock on first use.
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
    // Builds one GeoFenceDaoImpl under the shared lock on first use.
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

  @Override
  public GeoFenceLocationDao getSurveyResponseDao() {
    // Despite the method name, this reads and fills _geoFenceLocationDao and builds a
    // GeoFenceLocationDaoImpl.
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
    // Builds one QuestionDataDaoImpl under the shared lock on first use.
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
    // Builds one SurveyDaoImpl under the shared lock on first use.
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
    // Builds one AdHistoryDaoImpl under the shared lock on first use.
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
    // Builds one AdQueueDaoImpl under the shared lock on first use. As with every getter here, the
    // returned object is the one stored in the field.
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
