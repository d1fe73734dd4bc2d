/*
 * Maps Ad objects to rows of one SQLite table and back: it inserts, rewrites and deletes whole
 * rows by id, changes single columns for one row or for a whole bundle, and runs a set of filtered
 * reads. The constructor builds an insertion adapter, an update adapter and a deletion adapter,
 * plus shared one-statement writes, all tied to the database object passed in, and the write
 * methods reuse them on every call. Each write binds its values, begins a transaction, executes,
 * marks success and ends the transaction in a finally block, then releases any shared statement it
 * acquired. Each read acquires a pooled query, binds its arguments, opens a cursor, copies each
 * row into a new Ad or a plain value, and closes the cursor and releases the query in finally. The
 * write side binds 48 columns in one fixed order, and the read side looks the same 48 columns up
 * by name, so the two sides stay in step only while the column names agree.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.IUTypeConverters;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import d.c0.s0;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves every call. Its fields are final and set only in the constructor, so the
 * state shared between calls is the set of reusable statements. Each write acquires, binds, runs
 * and releases a statement within a single method call. Reads hold no field state at all: each one
 * creates its own query object and releases it before returning.
 */
public final class AdDaoImpl implements AdDao {
  /**
   * Target of every statement and query here. Each public method calls
   * assertNotSuspendingTransaction on it before it opens a cursor or begins a transaction. The
   * write methods bracket their work with beginTransaction and endTransaction on it, and the reads
   * hand it to DBUtil.query.
   */
  public final s0 database;

  /**
   * Writes one full row per Ad. The SQL comes from its createQuery and the values from its
   * 48-position bind. Only insertAll uses it.
   */
  public final EntityInsertionAdapter<Ad> insertionAdapterOfAd;

  /**
   * Removes one row per Ad, matching on id alone. Only delete uses it.
   */
  public final EntityDeletionOrUpdateAdapter<Ad> deletionAdapterOfAd;

  /**
   * Rewrites every column of the row whose id equals the Ad's id. Only update uses it. Its first
   * 48 bindings follow the insertion adapter's order, and a 49th binding carries the id for the
   * WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<Ad> updateAdapterOfAd;

  /**
   * Empties the whole table in one statement. deleteAll acquires it, runs it inside a transaction
   * and releases it in finally.
   */
  public final SharedSQLiteStatement deleteAllAdsStatement;

  /**
   * Holds the two-placeholder UPDATE of notificationShown by id that setStatus binds and runs. The
   * statement object is shared between calls, so every call rebinds both positions before it
   * executes.
   */
  public final SharedSQLiteStatement updateNotificationShownStatement;

  /**
   * Holds the UPDATE of notificationId by id that updateTimestamp runs. Go by the SQL: the only
   * column that call writes is notificationId, and no time value is stored.
   */
  public final SharedSQLiteStatement updateNotificationIdStatement;

  /**
   * Sets adStatus on every row that shares one adBundleId. countMatching runs it and returns the
   * number of rows it changed.
   */
  public final SharedSQLiteStatement updateAdStatusForBundleStatement;

  /**
   * Stores the database and builds the adapters and statements. Each anonymous class only supplies
   * SQL text through createQuery, and the adapters also supply a bind method. That text is
   * requested when a statement is acquired, so nothing runs against the database while this
   * constructor runs.
   */
  public AdDaoImpl(final s0 __db) {
    // Kept so the write methods can open transactions on it and the read methods can pass it to
    // DBUtil.query.
    this.database = __db;
    // Anonymous adapter. createQuery() returns the SQL, and bind() passes each entity field to the statement at
    // its placeholder position. The two halves must agree on every position.
    this.insertionAdapterOfAd = new EntityInsertionAdapter<Ad>(__db) {
      // This column list and the update adapter's SET list name the same 48 columns in the same
      // order, which is why both bind methods use identical positions 1 to 48. If one list
      // changes, the other list and both bind methods must change with it, or values land in the
      // wrong columns.
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions used in g below: campaignId is 1, id
        // is 2, adStatus is 11 and additionalAdValuesLocal is 48. Inserting a column in the middle
        // means renumbering every later position in bind. OR ABORT makes a constraint conflict, such
        // as a repeated key, fail this statement and raise an error instead of replacing the
        // existing row. nullif(?, 0) sends NULL in place of an id of 0. Any other id, for example
        // 17, is written unchanged as 17.
        return "INSERT OR ABORT INTO `Ad` (`campaignId`,`id`,`adId`,`adActionType`,`actionData`,`actionData1`,`notificationImageUrl`,`partialScreenImageUrl`,`fullScreenImageUrl`,`mediaType`,`adStatus`,`cacheStrategy`,`videoCache`,`appCache`,`containsVideo`,`videoURL`,`notificationTitle`,`notificationText`,`notificationId`,`appDownloadURL`,`distributionNetwork`,`createdDate`,`partialScreenDownloaded`,`fullScreenDownloaded`,`nofificationDownloaded`,`videoDownloaded`,`appDownloaded`,`rnImageDownloaded`,`assetDownloadCount`,`adScheduledEpoch`,`notificationShown`,`adType`,`adExpiryEpoch`,`showAdOnUnlock`,`showNotification`,`performActionOnNotification`,`imageContentType`,`preloadFlag`,`slotNum`,`totalSlots`,`adBundleId`,`richNotificationType`,`richNotificationDescription`,`richNotificationThemeName`,`richNotificationLargeImageUrl`,`richNotificationActionLabel`,`vasObjectString`,`additionalAdValuesLocal`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 48 placeholders from one Ad. Nullable strings take a branch to bindNull or
      // bindString. Booleans become 1 or 0. Typed fields such as action type, status and created
      // date first pass through IUTypeConverters. For example, an Ad with campaignId null and
      // videoCache true gets NULL at position 1 and 1 at position 13.
      @Override
      public void bind(SupportSQLiteStatement statement, Ad entity) {
        // campaignId may be null, and position 1 then holds SQL NULL rather than any text.
        // getIdsByStatus later reads this column back and keeps such NULLs as null list entries.
        if (entity.getCampaignId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCampaignId());
        }
        // The id is bound with bindLong and has no null branch. Position 2 is the placeholder
        // wrapped in nullif in the SQL, so the number bound here is the value that function
        // receives.
        statement.bindLong(2, entity.getId());
        // adId is the column that getKeys returns for each bundle and that getIdForKey searches
        // on. The text bound here is therefore the key those reads match against.
        if (entity.getAdId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAdId());
        }
        // The action type becomes an int through the converter and is written with no null branch,
        // so the column holds whatever number the converter returns. Every full-row read passes
        // that number back through adActionTypeFromInt.
        statement.bindLong(4, IUTypeConverters.adActionTypeToInt(entity.getAdActionType()));
        // findByStatusAndType filters on actionData and getIdForKey returns it. A null here
        // becomes SQL NULL, and NULL never satisfies an equality filter, so such a row is never
        // found by a findByStatusAndType call.
        if (entity.getActionData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getActionData());
        }
        // getByTypeAndStatus filters on actionData1. Like actionData, it is written as NULL when
        // the Ad has no value.
        if (entity.getActionData1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActionData1());
        }
        // The three image URLs at positions 7, 8 and 9 follow the same null-to-bindNull rule. No
        // read here filters on them; they are only copied back into Ad.
        if (entity.getNotificationImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNotificationImageUrl());
        }
        if (entity.getPartialScreenImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPartialScreenImageUrl());
        }
        if (entity.getFullScreenImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFullScreenImageUrl());
        }
        // The media type goes through adMediaTypeToInt and is bound as a number with no null
        // check, the same way as the action type at position 4.
        statement.bindLong(10, IUTypeConverters.adMediaTypeToInt(entity.getMediaType()));
        // Status is stored as text. The converter's result is checked for null before binding, so
        // a status that converts to null leaves the column NULL. getByGroup and the other status
        // filters compare this column to a string from the caller, so that string must equal the
        // converter's text exactly for a row to match.
        final String _tmp = IUTypeConverters.adStatusToString(entity.getAdStatus());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // Cache strategy is also stored as converter text with the same null branch. The reads
        // turn it back with StringTocacheStrategy.
        final String _tmp_1 = IUTypeConverters.cacheStrategyToString(entity.getCacheStrategy());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        // Booleans are stored as 1 for true and 0 for false. The read side turns any non-zero
        // value back into true, so a column that other SQL sets to 2 would still read as true.
        final int _tmp_2 = entity.isVideoCache() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        final int _tmp_3 = entity.isAppCache() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final int _tmp_4 = entity.isContainsVideo() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        // videoURL, notificationTitle and notificationText at positions 16 to 18 are plain
        // nullable strings with the usual bindNull branch.
        if (entity.getVideoURL() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getVideoURL());
        }
        if (entity.getNotificationTitle() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNotificationTitle());
        }
        if (entity.getNotificationText() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNotificationText());
        }
        // notificationId is written with bindLong and no null branch. updateTimestamp later
        // overwrites only this column for one id.
        statement.bindLong(19, entity.getNotificationId());
        if (entity.getAppDownloadURL() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAppDownloadURL());
        }
        // The distribution network is stored as converter text. It is checked for null like the
        // status and read back through StringToDistributionNetwork.
        final String _tmp_5 = IUTypeConverters.DistributionNetworkToString(entity.getDistributionNetwork());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        // DateToLong turns the created date into a long, which is stored as a number. The reads
        // rebuild the Date from the same column with longToDate, so a saved date comes back
        // unchanged only while those two converters stay inverse to each other.
        statement.bindLong(22, IUTypeConverters.DateToLong(entity.getCreatedDate()));
        // Positions 23 to 28 hold six download flags, each written as 1 or 0 in the same order as
        // in the column list.
        final int _tmp_7 = entity.isPartialScreenDownloaded() ? 1 : 0;
        statement.bindLong(23, _tmp_7);
        final int _tmp_8 = entity.isFullScreenDownloaded() ? 1 : 0;
        statement.bindLong(24, _tmp_8);
        final int _tmp_9 = entity.isNofificationDownloaded() ? 1 : 0;
        statement.bindLong(25, _tmp_9);
        final int _tmp_10 = entity.isVideoDownloaded() ? 1 : 0;
        statement.bindLong(26, _tmp_10);
        final int _tmp_11 = entity.isAppDownloaded() ? 1 : 0;
        statement.bindLong(27, _tmp_11);
        final int _tmp_12 = entity.isRnImageDownloaded() ? 1 : 0;
        statement.bindLong(28, _tmp_12);
        // Positions 29 to 31 are plain numbers: the asset download count, the scheduled epoch and
        // notificationShown. setStatus later changes notificationShown alone, and getByStatusLimit
        // and getCount filter on it.
        statement.bindLong(29, entity.getAssetDownloadCount());
        statement.bindLong(30, entity.getAdScheduledEpoch());
        statement.bindLong(31, entity.getNotificationShown());
        // The ad type is stored as the int that adTypeToInt returns, with no null branch.
        statement.bindLong(32, IUTypeConverters.adTypeToInt(entity.getAdType()));
        // adExpiryEpoch is the value countBefore reads back for a given id.
        statement.bindLong(33, entity.getAdExpiryEpoch());
        // Positions 34 to 36 are three more 1-or-0 flags. showNotification at position 35 affects
        // reads: getByName and getByStatusLimit return only rows where it is 1, so an Ad saved
        // with showNotification false never appears in those lists.
        final int _tmp_13 = entity.isShowAdOnUnlock() ? 1 : 0;
        statement.bindLong(34, _tmp_13);
        final int _tmp_14 = entity.isShowNotification() ? 1 : 0;
        statement.bindLong(35, _tmp_14);
        final int _tmp_15 = entity.isPerformActionOnNotification() ? 1 : 0;
        statement.bindLong(36, _tmp_15);
        // The image content type is converted to an int and bound without a null branch.
        statement.bindLong(37, IUTypeConverters.adImageTypeToInt(entity.getImageContentType()));
        // getAllOrdered filters only on preloadFlag at position 38 and returns the rows where this
        // flag was stored as 1.
        final int _tmp_16 = entity.isPreloadFlag() ? 1 : 0;
        statement.bindLong(38, _tmp_16);
        // slotNum and totalSlots are plain numbers. Every full-row read copies them back
        // unchanged.
        statement.bindLong(39, entity.getSlotNum());
        statement.bindLong(40, entity.getTotalSlots());
        // adBundleId groups rows. countMatching updates by it, and getIdsByStatus and getKeys
        // select by it. A null here stores NULL, which none of those equality filters ever
        // matches.
        if (entity.getAdBundleId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getAdBundleId());
        }
        // The rich notification type is converted to an int. The four rich notification strings
        // after it, at positions 43 to 46, are nullable text.
        statement.bindLong(42, IUTypeConverters.adNotificationTypeToInt(entity.getRichNotificationType()));
        if (entity.getRichNotificationDescription() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getRichNotificationDescription());
        }
        if (entity.getRichNotificationThemeName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getRichNotificationThemeName());
        }
        if (entity.getRichNotificationLargeImageUrl() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getRichNotificationLargeImageUrl());
        }
        if (entity.getRichNotificationActionLabel() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getRichNotificationActionLabel());
        }
        // vasObjectString at position 47 is stored and read back as an opaque string. No query
        // here looks inside it.
        if (entity.getVasObjectString() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getVasObjectString());
        }
        // additionalAdValuesLocal takes the last placeholder, position 48, matching the 48th ? in
        // VALUES. getNameById returns this column on its own. If a column is added, VALUES needs
        // one more ? and the new column takes a new position.
        if (entity.getAdditionalAdValuesLocal() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getAdditionalAdValuesLocal());
        }
      }
    };
    // Deletes by id only. Every other field of the Ad is ignored, so an Ad that carries only the
    // right id removes the stored row.
    this.deletionAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        // If no row has that id, no row is deleted and no error is raised. delete returns nothing,
        // so its caller is not told which case happened.
        return "DELETE FROM `Ad` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Ad entity) {
        // The id is the single placeholder, taken from the same getter the other adapters use for
        // the key.
        statement.bindLong(1, entity.getId());
      }
    };
    // Rewrites a whole row in place and never inserts. An Ad whose id is not in the table changes
    // nothing.
    this.updateAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        // Sets all 48 columns, id included, and then finds the row with WHERE `id` = ? at position
        // 49. OR ABORT makes a constraint conflict fail the statement with an error instead of
        // resolving it. Unlike the insert, position 2 has no nullif, so an id of 0 is written as
        // 0.
        return "UPDATE OR ABORT `Ad` SET `campaignId` = ?,`id` = ?,`adId` = ?,`adActionType` = ?,`actionData` = ?,`actionData1` = ?,`notificationImageUrl` = ?,`partialScreenImageUrl` = ?,`fullScreenImageUrl` = ?,`mediaType` = ?,`adStatus` = ?,`cacheStrategy` = ?,`videoCache` = ?,`appCache` = ?,`containsVideo` = ?,`videoURL` = ?,`notificationTitle` = ?,`notificationText` = ?,`notificationId` = ?,`appDownloadURL` = ?,`distributionNetwork` = ?,`createdDate` = ?,`partialScreenDownloaded` = ?,`fullScreenDownloaded` = ?,`nofificationDownloaded` = ?,`videoDownloaded` = ?,`appDownloaded` = ?,`rnImageDownloaded` = ?,`assetDownloadCount` = ?,`adScheduledEpoch` = ?,`notificationShown` = ?,`adType` = ?,`adExpiryEpoch` = ?,`showAdOnUnlock` = ?,`showNotification` = ?,`performActionOnNotification` = ?,`imageContentType` = ?,`preloadFlag` = ?,`slotNum` = ?,`totalSlots` = ?,`adBundleId` = ?,`richNotificationType` = ?,`richNotificationDescription` = ?,`richNotificationThemeName` = ?,`richNotificationLargeImageUrl` = ?,`richNotificationActionLabel` = ?,`vasObjectString` = ?,`additionalAdValuesLocal` = ? WHERE `id` = ?";
      }

      // Positions 1 to 48 are bound exactly as in the insertion adapter's bind, and position 49
      // repeats the id for the WHERE clause. For an Ad with id 42, both position 2 and position 49
      // get 42, so the row keeps its key.
      @Override
      public void bind(SupportSQLiteStatement statement, Ad entity) {
        if (entity.getCampaignId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCampaignId());
        }
        // This value sets the id column. Position 49 uses the same getter, so the row found and
        // the id written are the same number.
        statement.bindLong(2, entity.getId());
        if (entity.getAdId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAdId());
        }
        statement.bindLong(4, IUTypeConverters.adActionTypeToInt(entity.getAdActionType()));
        if (entity.getActionData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getActionData());
        }
        if (entity.getActionData1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActionData1());
        }
        if (entity.getNotificationImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNotificationImageUrl());
        }
        if (entity.getPartialScreenImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPartialScreenImageUrl());
        }
        if (entity.getFullScreenImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFullScreenImageUrl());
        }
        statement.bindLong(10, IUTypeConverters.adMediaTypeToInt(entity.getMediaType()));
        // The status text takes the same null branch as on insert, so a full update can also clear
        // adStatus to NULL.
        final String _tmp = IUTypeConverters.adStatusToString(entity.getAdStatus());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = IUTypeConverters.cacheStrategyToString(entity.getCacheStrategy());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        final int _tmp_2 = entity.isVideoCache() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        final int _tmp_3 = entity.isAppCache() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final int _tmp_4 = entity.isContainsVideo() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        if (entity.getVideoURL() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getVideoURL());
        }
        if (entity.getNotificationTitle() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNotificationTitle());
        }
        if (entity.getNotificationText() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNotificationText());
        }
        statement.bindLong(19, entity.getNotificationId());
        if (entity.getAppDownloadURL() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAppDownloadURL());
        }
        final String _tmp_5 = IUTypeConverters.DistributionNetworkToString(entity.getDistributionNetwork());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        // Every update rewrites the created date, using the same DateToLong conversion as the
        // insert.
        statement.bindLong(22, IUTypeConverters.DateToLong(entity.getCreatedDate()));
        final int _tmp_7 = entity.isPartialScreenDownloaded() ? 1 : 0;
        statement.bindLong(23, _tmp_7);
        final int _tmp_8 = entity.isFullScreenDownloaded() ? 1 : 0;
        statement.bindLong(24, _tmp_8);
        final int _tmp_9 = entity.isNofificationDownloaded() ? 1 : 0;
        statement.bindLong(25, _tmp_9);
        final int _tmp_10 = entity.isVideoDownloaded() ? 1 : 0;
        statement.bindLong(26, _tmp_10);
        final int _tmp_11 = entity.isAppDownloaded() ? 1 : 0;
        statement.bindLong(27, _tmp_11);
        final int _tmp_12 = entity.isRnImageDownloaded() ? 1 : 0;
        statement.bindLong(28, _tmp_12);
        statement.bindLong(29, entity.getAssetDownloadCount());
        statement.bindLong(30, entity.getAdScheduledEpoch());
        statement.bindLong(31, entity.getNotificationShown());
        statement.bindLong(32, IUTypeConverters.adTypeToInt(entity.getAdType()));
        statement.bindLong(33, entity.getAdExpiryEpoch());
        final int _tmp_13 = entity.isShowAdOnUnlock() ? 1 : 0;
        statement.bindLong(34, _tmp_13);
        final int _tmp_14 = entity.isShowNotification() ? 1 : 0;
        statement.bindLong(35, _tmp_14);
        final int _tmp_15 = entity.isPerformActionOnNotification() ? 1 : 0;
        statement.bindLong(36, _tmp_15);
        statement.bindLong(37, IUTypeConverters.adImageTypeToInt(entity.getImageContentType()));
        final int _tmp_16 = entity.isPreloadFlag() ? 1 : 0;
        statement.bindLong(38, _tmp_16);
        statement.bindLong(39, entity.getSlotNum());
        statement.bindLong(40, entity.getTotalSlots());
        // A full update can move a row to another bundle, or clear its bundle, through this
        // position. That changes which rows countMatching, getIdsByStatus and getKeys see.
        if (entity.getAdBundleId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getAdBundleId());
        }
        statement.bindLong(42, IUTypeConverters.adNotificationTypeToInt(entity.getRichNotificationType()));
        if (entity.getRichNotificationDescription() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getRichNotificationDescription());
        }
        if (entity.getRichNotificationThemeName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getRichNotificationThemeName());
        }
        if (entity.getRichNotificationLargeImageUrl() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getRichNotificationLargeImageUrl());
        }
        if (entity.getRichNotificationActionLabel() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getRichNotificationActionLabel());
        }
        if (entity.getVasObjectString() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getVasObjectString());
        }
        if (entity.getAdditionalAdValuesLocal() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getAdditionalAdValuesLocal());
        }
        // Position 49 feeds WHERE `id` = ?. It is the last binding because the SET list fills
        // positions 1 to 48.
        statement.bindLong(49, entity.getId());
      }
    };
    // Deletes every row, with no WHERE clause. deleteAll is its only user.
    this.deleteAllAdsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name here is lower case while the adapters write to `Ad`. SQLite matches table
        // names regardless of case, so both name the same table.
        final String _query = "DELETE from ad";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ad SET adStatus=? WHERE id=?";
        return _query;
      }
    };
    // setStatus binds position 1 to the new notificationShown value and position 2 to the row id.
    this.updateNotificationShownStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are two placeholders, value first and key second. If a caller swapped them, the id
        // would be written into notificationShown of whatever row has the value as its id.
        final String _query = "UPDATE ad SET notificationShown=? WHERE id=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ad WHERE adExpiryEpoch <?";
        return _query;
      }
    };
    // updateTimestamp binds the new notificationId at position 1 and the row id at position 2.
    this.updateNotificationIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose id equals position 2 are touched, and only their notificationId column
        // changes.
        final String _query = "UPDATE ad SET notificationId=? WHERE id=?";
        return _query;
      }
    };
    // The statement countMatching runs: position 1 is the new status text and position 2 is the
    // bundle id.
    this.updateAdStatusForBundleStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes adStatus on every row in the bundle in one execution, not on one row. For a
        // bundle holding three ads, one call changes three rows and executeUpdateDelete reports 3.
        final String _query = "Update ad SET adStatus=? WHERE adBundleId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given Ad inside one transaction. It returns their row ids in the same order as
   * the arguments, one per Ad. With no arguments, nothing is written and the returned array is
   * empty.
   */
  @Override
  public long[] insertAll(final Ad... ads) {
    // This check runs before any transaction is opened.
    database.assertNotSuspendingTransaction();
    // The whole batch shares this transaction. If any one insert fails, for example through OR
    // ABORT on a repeated key, the exception skips setTransactionSuccessful and goes to finally,
    // so the batch ends without being marked successful.
    database.beginTransaction();
    try {
      // Each Ad is bound through the adapter's bind and executed in turn. The array holds one id
      // per Ad, with element 0 for the first argument.
      final long[] _result = insertionAdapterOfAd.insertAndReturnIdsArray(ads);
      // Reached only after every insert has returned, so a partial batch is never marked
      // successful.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal path and the exception path. On the normal path the array from the
      // try is returned after this has run.
      database.endTransaction();
    }
  }

  /**
   * Rewrites the stored row whose id equals ad's id with every field of ad. The changed-row count
   * from handle is not passed back, so a call for an absent id finishes silently with nothing
   * changed.
   */
  @Override
  public void update(final Ad ad) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds all 49 positions and executes the adapter's UPDATE once for this Ad.
      updateAdapterOfAd.handle(ad);
      // Marked successful only when handle returned without throwing. An OR ABORT conflict skips
      // this line and leaves the transaction unmarked when finally ends it.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals ad's id inside its own transaction. No other field of ad plays
   * a part.
   */
  @Override
  public void delete(final Ad ad) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Binds only the id and runs the DELETE once.
      deletionAdapterOfAd.handle(ad);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes every row of the table in one statement inside a transaction.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement comes from acquire() before c(), and is passed to release() in finally, after g(). That
    // way release() runs whether or not executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = deleteAllAdsStatement.acquire();
    database.beginTransaction();
    try {
      // The count of deleted rows is not kept. An already empty table gives the same silent
      // success.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllAdsStatement.release(_stmt);
    }
  }

  /**
   * Writes notificationShown for one row, found by id. For example, setStatus(1, 42) runs UPDATE
   * ad SET notificationShown=1 WHERE id=42. That row then appears in getByStatusLimit(s, 1) if its
   * status is s and its showNotification flag is 1.
   */
  @Override
  public void setStatus(final int notificationShown, final long id) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. Its bindings stay
    // in place until execution.
    final SupportSQLiteStatement _stmt = updateNotificationShownStatement.acquire();
    // Position 1 is the value and position 2 is the key, matching the order of the ? marks in the
    // SQL.
    _stmt.bindLong(1, notificationShown);
    _stmt.bindLong(2, id);
    database.beginTransaction();
    try {
      // If no row has that id, zero rows change. The count is dropped and no error is raised.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Follows g() in the same finally, so the statement is passed to release() on both paths.
      updateNotificationShownStatement.release(_stmt);
    }
  }

  /**
   * Writes notificationId for the row with the given id and changes nothing else. For example,
   * updateTimestamp(7, 42) sets notificationId to 7 on the row whose id is 42.
   */
  @Override
  public void updateTimestamp(final int notificationId, final long id) {
    database.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transaction and release order as setStatus, against the
    // notificationId statement.
    final SupportSQLiteStatement _stmt = updateNotificationIdStatement.acquire();
    // The int is widened to a long for binding. The reads take it back with getInt, so any int
    // value round-trips unchanged.
    _stmt.bindLong(1, notificationId);
    _stmt.bindLong(2, id);
    database.beginTransaction();
    try {
      // The changed-row count is discarded here, unlike in countMatching.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Handing the statement back in finally lets the next caller reuse it even when this
      // execution threw.
      updateNotificationIdStatement.release(_stmt);
    }
  }

  /**
   * Runs the bundle-wide UPDATE from the constructor, not a SELECT: calling it changes adStatus on
   * every row of that bundle. It returns the int from executeUpdateDelete(), taken inside the try before A().
   */
  @Override
  public int countMatching(final String adBundleId, final String adStatus) {
    // The check comes before the shared statement is acquired.
    database.assertNotSuspendingTransaction();
    // Comes from the shared statement, so bindings left from an earlier call are overwritten by
    // the two binds below before it runs.
    final SupportSQLiteStatement _stmt = updateAdStatusForBundleStatement.acquire();
    // A null status is bound as SQL NULL, so the call clears adStatus on every row of the bundle
    // instead of failing.
    if (adStatus == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, adStatus);
    }
    // The bundle id has no null branch, unlike every other string parameter here, so callers need
    // to pass a real bundle id.
    _stmt.bindString(2, adBundleId);
    // The update and its count come from this one transaction.
    database.beginTransaction();
    try {
      // The result is captured before A(), so an exception from executeUpdateDelete() leaves no value and goes
      // straight to finally.
      final int _result = _stmt.executeUpdateDelete();
      // Marked only after executeUpdateDelete has returned a count.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on both paths before the statement is released. On the normal path,
      // the count from the try is returned after this.
      database.endTransaction();
      updateAdStatusForBundleStatement.release(_stmt);
    }
  }

  /**
   * Returns the Ad whose id equals the argument, or null when no row has it. Every column is read
   * and converted back, the reverse of the insertion adapter's bind.
   */
  @Override
  public Ad getById(final long id) {
    // One placeholder. The count passed to RoomSQLiteQuery.acquire alongside the SQL is 1 here, 2 for the two-filter
    // queries and 0 for the queries with no ?.
    final String _sql = "SELECT * FROM ad where id=?";
    // The query object comes from a shared pool. It is released exactly once, in finally, after
    // the cursor is closed, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at position 1 before the cursor is opened. The rows read depend on bindings
    // made before DBUtil.query runs.
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    // The cursor is opened outside the try. The finally block then closes it and calls release() on the
    // statement, in that order, on every return path, including a throw during mapping.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    // Everything from here to the return runs with the cursor open, so any exception still reaches
    // the close in finally.
    try {
      // Each column index is looked up by name once, before any row is read, so SELECT * may
      // return columns in any order. A name missing from the result makes getColumnIndexOrThrow
      // throw, and finally still closes the cursor.
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adActionType");
      final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData");
      final int _cursorIndexOfActionData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData1");
      final int _cursorIndexOfNotificationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImageUrl");
      final int _cursorIndexOfPartialScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenImageUrl");
      final int _cursorIndexOfFullScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenImageUrl");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
      final int _cursorIndexOfVideoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCache");
      final int _cursorIndexOfAppCache = CursorUtil.getColumnIndexOrThrow(_cursor, "appCache");
      final int _cursorIndexOfContainsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "containsVideo");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfAppDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloadURL");
      final int _cursorIndexOfDistributionNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionNetwork");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPartialScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenDownloaded");
      final int _cursorIndexOfFullScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenDownloaded");
      final int _cursorIndexOfNofificationDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "nofificationDownloaded");
      final int _cursorIndexOfVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloaded");
      final int _cursorIndexOfAppDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloaded");
      final int _cursorIndexOfRnImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "rnImageDownloaded");
      final int _cursorIndexOfAssetDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDownloadCount");
      final int _cursorIndexOfAdScheduledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adScheduledEpoch");
      final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdExpiryEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adExpiryEpoch");
      final int _cursorIndexOfShowAdOnUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdOnUnlock");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfPerformActionOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "performActionOnNotification");
      final int _cursorIndexOfImageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContentType");
      final int _cursorIndexOfPreloadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadFlag");
      final int _cursorIndexOfSlotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNum");
      final int _cursorIndexOfTotalSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlots");
      final int _cursorIndexOfAdBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adBundleId");
      final int _cursorIndexOfRichNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationType");
      final int _cursorIndexOfRichNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationDescription");
      final int _cursorIndexOfRichNotificationThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationThemeName");
      final int _cursorIndexOfRichNotificationLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationLargeImageUrl");
      final int _cursorIndexOfRichNotificationActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationActionLabel");
      final int _cursorIndexOfVasObjectString = CursorUtil.getColumnIndexOrThrow(_cursor, "vasObjectString");
      final int _cursorIndexOfAdditionalAdValuesLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAdValuesLocal");
      // A final local that gets a value on exactly one of the two branches below.
      final Ad _result;
      // Only the first row is used; if several rows shared the id, the rest would be ignored. An
      // empty result takes the else branch.
      if (_cursor.moveToFirst()) {
        // A fresh Ad whose fields are each filled by a setter below, in the table's column order.
        _result = new Ad();
        final String _tmpCampaignId;
        // Each nullable text column is tested with isNull first, so a NULL column becomes a Java
        // null instead of whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _result.setCampaignId(_tmpCampaignId);
        final long _tmpId;
        // The id is read with getLong and no isNull test, the reverse of the bindLong in the
        // adapters.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _result.setAdId(_tmpAdId);
        final int _tmp;
        // Numeric typed columns are read as plain ints and handed to the matching FromInt
        // converter. There is no isNull branch, so a NULL column is never passed to the converter
        // as null.
        _tmp = _cursor.getInt(_cursorIndexOfAdActionType);
        _result.setAdActionType(IUTypeConverters.adActionTypeFromInt(_tmp));
        final String _tmpActionData;
        if (_cursor.isNull(_cursorIndexOfActionData)) {
          _tmpActionData = null;
        } else {
          _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
        }
        _result.setActionData(_tmpActionData);
        final String _tmpActionData1;
        if (_cursor.isNull(_cursorIndexOfActionData1)) {
          _tmpActionData1 = null;
        } else {
          _tmpActionData1 = _cursor.getString(_cursorIndexOfActionData1);
        }
        _result.setActionData1(_tmpActionData1);
        final String _tmpNotificationImageUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationImageUrl)) {
          _tmpNotificationImageUrl = null;
        } else {
          _tmpNotificationImageUrl = _cursor.getString(_cursorIndexOfNotificationImageUrl);
        }
        _result.setNotificationImageUrl(_tmpNotificationImageUrl);
        final String _tmpPartialScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfPartialScreenImageUrl)) {
          _tmpPartialScreenImageUrl = null;
        } else {
          _tmpPartialScreenImageUrl = _cursor.getString(_cursorIndexOfPartialScreenImageUrl);
        }
        _result.setPartialScreenImageUrl(_tmpPartialScreenImageUrl);
        final String _tmpFullScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfFullScreenImageUrl)) {
          _tmpFullScreenImageUrl = null;
        } else {
          _tmpFullScreenImageUrl = _cursor.getString(_cursorIndexOfFullScreenImageUrl);
        }
        _result.setFullScreenImageUrl(_tmpFullScreenImageUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMediaType);
        _result.setMediaType(IUTypeConverters.adMediaTypeFromInt(_tmp_1));
        final String _tmp_2;
        // Status is text on disk, so it is null-tested and then turned back by StringToAdStatus,
        // reversing the adStatusToString used in the binds.
        if (_cursor.isNull(_cursorIndexOfAdStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdStatus);
        }
        _result.setAdStatus(IUTypeConverters.StringToAdStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCacheStrategy);
        }
        _result.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmp_3));
        final boolean _tmpVideoCache;
        final int _tmp_4;
        // Flags were stored as 1 or 0. Testing != 0 makes 0 false and any other number true; for
        // example, both 1 and 2 give true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfVideoCache);
        _tmpVideoCache = _tmp_4 != 0;
        _result.setVideoCache(_tmpVideoCache);
        final boolean _tmpAppCache;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAppCache);
        _tmpAppCache = _tmp_5 != 0;
        _result.setAppCache(_tmpAppCache);
        final boolean _tmpContainsVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContainsVideo);
        _tmpContainsVideo = _tmp_6 != 0;
        _result.setContainsVideo(_tmpContainsVideo);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        _result.setVideoURL(_tmpVideoURL);
        final String _tmpNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
          _tmpNotificationTitle = null;
        } else {
          _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
        }
        _result.setNotificationTitle(_tmpNotificationTitle);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _result.setNotificationText(_tmpNotificationText);
        final int _tmpNotificationId;
        // notificationId comes back through getInt, matching the int value that updateTimestamp
        // binds.
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _result.setNotificationId(_tmpNotificationId);
        final String _tmpAppDownloadURL;
        if (_cursor.isNull(_cursorIndexOfAppDownloadURL)) {
          _tmpAppDownloadURL = null;
        } else {
          _tmpAppDownloadURL = _cursor.getString(_cursorIndexOfAppDownloadURL);
        }
        _result.setAppDownloadURL(_tmpAppDownloadURL);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistributionNetwork)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistributionNetwork);
        }
        _result.setDistributionNetwork(IUTypeConverters.StringToDistributionNetwork(_tmp_7));
        final long _tmp_8;
        // The stored long goes back through longToDate, the inverse of the DateToLong used when
        // writing.
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(IUTypeConverters.longToDate(_tmp_8));
        final boolean _tmpPartialScreenDownloaded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPartialScreenDownloaded);
        _tmpPartialScreenDownloaded = _tmp_9 != 0;
        _result.setPartialScreenDownloaded(_tmpPartialScreenDownloaded);
        final boolean _tmpFullScreenDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFullScreenDownloaded);
        _tmpFullScreenDownloaded = _tmp_10 != 0;
        _result.setFullScreenDownloaded(_tmpFullScreenDownloaded);
        final boolean _tmpNofificationDownloaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNofificationDownloaded);
        _tmpNofificationDownloaded = _tmp_11 != 0;
        _result.setNofificationDownloaded(_tmpNofificationDownloaded);
        final boolean _tmpVideoDownloaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVideoDownloaded);
        _tmpVideoDownloaded = _tmp_12 != 0;
        _result.setVideoDownloaded(_tmpVideoDownloaded);
        final boolean _tmpAppDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAppDownloaded);
        _tmpAppDownloaded = _tmp_13 != 0;
        _result.setAppDownloaded(_tmpAppDownloaded);
        final boolean _tmpRnImageDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfRnImageDownloaded);
        _tmpRnImageDownloaded = _tmp_14 != 0;
        _result.setRnImageDownloaded(_tmpRnImageDownloaded);
        final int _tmpAssetDownloadCount;
        // Counts and epochs are read with the getter that fits their Java type. The scheduled and
        // expiry epochs use getLong; the download count, notificationShown and the slot numbers
        // use getInt.
        _tmpAssetDownloadCount = _cursor.getInt(_cursorIndexOfAssetDownloadCount);
        _result.setAssetDownloadCount(_tmpAssetDownloadCount);
        final long _tmpAdScheduledEpoch;
        _tmpAdScheduledEpoch = _cursor.getLong(_cursorIndexOfAdScheduledEpoch);
        _result.setAdScheduledEpoch(_tmpAdScheduledEpoch);
        final int _tmpNotificationShown;
        _tmpNotificationShown = _cursor.getInt(_cursorIndexOfNotificationShown);
        _result.setNotificationShown(_tmpNotificationShown);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdType);
        _result.setAdType(IUTypeConverters.adTypeFromInt(_tmp_15));
        final long _tmpAdExpiryEpoch;
        _tmpAdExpiryEpoch = _cursor.getLong(_cursorIndexOfAdExpiryEpoch);
        _result.setAdExpiryEpoch(_tmpAdExpiryEpoch);
        final boolean _tmpShowAdOnUnlock;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowAdOnUnlock);
        _tmpShowAdOnUnlock = _tmp_16 != 0;
        _result.setShowAdOnUnlock(_tmpShowAdOnUnlock);
        final boolean _tmpShowNotification;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfShowNotification);
        _tmpShowNotification = _tmp_17 != 0;
        _result.setShowNotification(_tmpShowNotification);
        final boolean _tmpPerformActionOnNotification;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPerformActionOnNotification);
        _tmpPerformActionOnNotification = _tmp_18 != 0;
        _result.setPerformActionOnNotification(_tmpPerformActionOnNotification);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfImageContentType);
        _result.setImageContentType(IUTypeConverters.adImageTypeFromInt(_tmp_19));
        final boolean _tmpPreloadFlag;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPreloadFlag);
        _tmpPreloadFlag = _tmp_20 != 0;
        _result.setPreloadFlag(_tmpPreloadFlag);
        final int _tmpSlotNum;
        _tmpSlotNum = _cursor.getInt(_cursorIndexOfSlotNum);
        _result.setSlotNum(_tmpSlotNum);
        final int _tmpTotalSlots;
        _tmpTotalSlots = _cursor.getInt(_cursorIndexOfTotalSlots);
        _result.setTotalSlots(_tmpTotalSlots);
        final String _tmpAdBundleId;
        // A NULL adBundleId stays null, so an Ad read back can be checked for belonging to no
        // bundle.
        if (_cursor.isNull(_cursorIndexOfAdBundleId)) {
          _tmpAdBundleId = null;
        } else {
          _tmpAdBundleId = _cursor.getString(_cursorIndexOfAdBundleId);
        }
        _result.setAdBundleId(_tmpAdBundleId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRichNotificationType);
        _result.setRichNotificationType(IUTypeConverters.adNotificationTypeFromInt(_tmp_21));
        final String _tmpRichNotificationDescription;
        if (_cursor.isNull(_cursorIndexOfRichNotificationDescription)) {
          _tmpRichNotificationDescription = null;
        } else {
          _tmpRichNotificationDescription = _cursor.getString(_cursorIndexOfRichNotificationDescription);
        }
        _result.setRichNotificationDescription(_tmpRichNotificationDescription);
        final String _tmpRichNotificationThemeName;
        if (_cursor.isNull(_cursorIndexOfRichNotificationThemeName)) {
          _tmpRichNotificationThemeName = null;
        } else {
          _tmpRichNotificationThemeName = _cursor.getString(_cursorIndexOfRichNotificationThemeName);
        }
        _result.setRichNotificationThemeName(_tmpRichNotificationThemeName);
        final String _tmpRichNotificationLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfRichNotificationLargeImageUrl)) {
          _tmpRichNotificationLargeImageUrl = null;
        } else {
          _tmpRichNotificationLargeImageUrl = _cursor.getString(_cursorIndexOfRichNotificationLargeImageUrl);
        }
        _result.setRichNotificationLargeImageUrl(_tmpRichNotificationLargeImageUrl);
        final String _tmpRichNotificationActionLabel;
        if (_cursor.isNull(_cursorIndexOfRichNotificationActionLabel)) {
          _tmpRichNotificationActionLabel = null;
        } else {
          _tmpRichNotificationActionLabel = _cursor.getString(_cursorIndexOfRichNotificationActionLabel);
        }
        _result.setRichNotificationActionLabel(_tmpRichNotificationActionLabel);
        final String _tmpVasObjectString;
        if (_cursor.isNull(_cursorIndexOfVasObjectString)) {
          _tmpVasObjectString = null;
        } else {
          _tmpVasObjectString = _cursor.getString(_cursorIndexOfVasObjectString);
        }
        _result.setVasObjectString(_tmpVasObjectString);
        final String _tmpAdditionalAdValuesLocal;
        if (_cursor.isNull(_cursorIndexOfAdditionalAdValuesLocal)) {
          _tmpAdditionalAdValuesLocal = null;
        } else {
          _tmpAdditionalAdValuesLocal = _cursor.getString(_cursorIndexOfAdditionalAdValuesLocal);
        }
        // The last of the 48 columns; after this setter the object mirrors one full row.
        _result.setAdditionalAdValuesLocal(_tmpAdditionalAdValuesLocal);
      } else {
        // No row has this id, so the caller gets null rather than an empty Ad.
        _result = null;
      }
      // Returned after finally has closed the cursor. The Ad holds copied values and does not
      // depend on the cursor.
      return _result;
    } finally {
      // Closing the cursor comes first, then release() on the statement. Both run whether mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Ad whose adStatus equals the argument and whose showNotification flag is 1. A
   * null adStatus binds NULL, and adStatus = NULL is never true in SQL, so that call returns an
   * empty list.
   */
  @Override
  public List<Ad> getByName(final String adStatus) {
    final String _sql = "SELECT * FROM ad where adStatus=? AND showNotification=1";
    // One placeholder for the status. The showNotification=1 condition is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adStatus);
    }
    database.assertNotSuspendingTransaction();
    // Same open/close discipline as getById: the cursor is opened before the try and always closed
    // in finally together with release().
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved by name up front, as in getById, so the loop below reads by
      // index only.
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adActionType");
      final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData");
      final int _cursorIndexOfActionData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData1");
      final int _cursorIndexOfNotificationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImageUrl");
      final int _cursorIndexOfPartialScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenImageUrl");
      final int _cursorIndexOfFullScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenImageUrl");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
      final int _cursorIndexOfVideoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCache");
      final int _cursorIndexOfAppCache = CursorUtil.getColumnIndexOrThrow(_cursor, "appCache");
      final int _cursorIndexOfContainsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "containsVideo");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfAppDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloadURL");
      final int _cursorIndexOfDistributionNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionNetwork");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPartialScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenDownloaded");
      final int _cursorIndexOfFullScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenDownloaded");
      final int _cursorIndexOfNofificationDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "nofificationDownloaded");
      final int _cursorIndexOfVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloaded");
      final int _cursorIndexOfAppDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloaded");
      final int _cursorIndexOfRnImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "rnImageDownloaded");
      final int _cursorIndexOfAssetDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDownloadCount");
      final int _cursorIndexOfAdScheduledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adScheduledEpoch");
      final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdExpiryEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adExpiryEpoch");
      final int _cursorIndexOfShowAdOnUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdOnUnlock");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfPerformActionOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "performActionOnNotification");
      final int _cursorIndexOfImageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContentType");
      final int _cursorIndexOfPreloadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadFlag");
      final int _cursorIndexOfSlotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNum");
      final int _cursorIndexOfTotalSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlots");
      final int _cursorIndexOfAdBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adBundleId");
      final int _cursorIndexOfRichNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationType");
      final int _cursorIndexOfRichNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationDescription");
      final int _cursorIndexOfRichNotificationThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationThemeName");
      final int _cursorIndexOfRichNotificationLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationLargeImageUrl");
      final int _cursorIndexOfRichNotificationActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationActionLabel");
      final int _cursorIndexOfVasObjectString = CursorUtil.getColumnIndexOrThrow(_cursor, "vasObjectString");
      final int _cursorIndexOfAdditionalAdValuesLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAdValuesLocal");
      // The list is sized from the cursor's row count so it does not have to grow during the loop.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop.
      // Zero matches give an empty list, never null.
      while (_cursor.moveToNext()) {
        final Ad _item;
        // A new Ad for each row, so list entries never share an object.
        _item = new Ad();
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdActionType);
        _item.setAdActionType(IUTypeConverters.adActionTypeFromInt(_tmp));
        final String _tmpActionData;
        if (_cursor.isNull(_cursorIndexOfActionData)) {
          _tmpActionData = null;
        } else {
          _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
        }
        _item.setActionData(_tmpActionData);
        final String _tmpActionData1;
        if (_cursor.isNull(_cursorIndexOfActionData1)) {
          _tmpActionData1 = null;
        } else {
          _tmpActionData1 = _cursor.getString(_cursorIndexOfActionData1);
        }
        _item.setActionData1(_tmpActionData1);
        final String _tmpNotificationImageUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationImageUrl)) {
          _tmpNotificationImageUrl = null;
        } else {
          _tmpNotificationImageUrl = _cursor.getString(_cursorIndexOfNotificationImageUrl);
        }
        _item.setNotificationImageUrl(_tmpNotificationImageUrl);
        final String _tmpPartialScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfPartialScreenImageUrl)) {
          _tmpPartialScreenImageUrl = null;
        } else {
          _tmpPartialScreenImageUrl = _cursor.getString(_cursorIndexOfPartialScreenImageUrl);
        }
        _item.setPartialScreenImageUrl(_tmpPartialScreenImageUrl);
        final String _tmpFullScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfFullScreenImageUrl)) {
          _tmpFullScreenImageUrl = null;
        } else {
          _tmpFullScreenImageUrl = _cursor.getString(_cursorIndexOfFullScreenImageUrl);
        }
        _item.setFullScreenImageUrl(_tmpFullScreenImageUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(IUTypeConverters.adMediaTypeFromInt(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdStatus);
        }
        // Every row here passed adStatus=?, so StringToAdStatus receives the argument's own text
        // for each of them.
        _item.setAdStatus(IUTypeConverters.StringToAdStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCacheStrategy);
        }
        _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmp_3));
        final boolean _tmpVideoCache;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVideoCache);
        _tmpVideoCache = _tmp_4 != 0;
        _item.setVideoCache(_tmpVideoCache);
        final boolean _tmpAppCache;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAppCache);
        _tmpAppCache = _tmp_5 != 0;
        _item.setAppCache(_tmpAppCache);
        final boolean _tmpContainsVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContainsVideo);
        _tmpContainsVideo = _tmp_6 != 0;
        _item.setContainsVideo(_tmpContainsVideo);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        _item.setVideoURL(_tmpVideoURL);
        final String _tmpNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
          _tmpNotificationTitle = null;
        } else {
          _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
        }
        _item.setNotificationTitle(_tmpNotificationTitle);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _item.setNotificationText(_tmpNotificationText);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpAppDownloadURL;
        if (_cursor.isNull(_cursorIndexOfAppDownloadURL)) {
          _tmpAppDownloadURL = null;
        } else {
          _tmpAppDownloadURL = _cursor.getString(_cursorIndexOfAppDownloadURL);
        }
        _item.setAppDownloadURL(_tmpAppDownloadURL);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistributionNetwork)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistributionNetwork);
        }
        _item.setDistributionNetwork(IUTypeConverters.StringToDistributionNetwork(_tmp_7));
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(IUTypeConverters.longToDate(_tmp_8));
        final boolean _tmpPartialScreenDownloaded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPartialScreenDownloaded);
        _tmpPartialScreenDownloaded = _tmp_9 != 0;
        _item.setPartialScreenDownloaded(_tmpPartialScreenDownloaded);
        final boolean _tmpFullScreenDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFullScreenDownloaded);
        _tmpFullScreenDownloaded = _tmp_10 != 0;
        _item.setFullScreenDownloaded(_tmpFullScreenDownloaded);
        final boolean _tmpNofificationDownloaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNofificationDownloaded);
        _tmpNofificationDownloaded = _tmp_11 != 0;
        _item.setNofificationDownloaded(_tmpNofificationDownloaded);
        final boolean _tmpVideoDownloaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVideoDownloaded);
        _tmpVideoDownloaded = _tmp_12 != 0;
        _item.setVideoDownloaded(_tmpVideoDownloaded);
        final boolean _tmpAppDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAppDownloaded);
        _tmpAppDownloaded = _tmp_13 != 0;
        _item.setAppDownloaded(_tmpAppDownloaded);
        final boolean _tmpRnImageDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfRnImageDownloaded);
        _tmpRnImageDownloaded = _tmp_14 != 0;
        _item.setRnImageDownloaded(_tmpRnImageDownloaded);
        final int _tmpAssetDownloadCount;
        _tmpAssetDownloadCount = _cursor.getInt(_cursorIndexOfAssetDownloadCount);
        _item.setAssetDownloadCount(_tmpAssetDownloadCount);
        final long _tmpAdScheduledEpoch;
        _tmpAdScheduledEpoch = _cursor.getLong(_cursorIndexOfAdScheduledEpoch);
        _item.setAdScheduledEpoch(_tmpAdScheduledEpoch);
        final int _tmpNotificationShown;
        _tmpNotificationShown = _cursor.getInt(_cursorIndexOfNotificationShown);
        _item.setNotificationShown(_tmpNotificationShown);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAdType(IUTypeConverters.adTypeFromInt(_tmp_15));
        final long _tmpAdExpiryEpoch;
        _tmpAdExpiryEpoch = _cursor.getLong(_cursorIndexOfAdExpiryEpoch);
        _item.setAdExpiryEpoch(_tmpAdExpiryEpoch);
        final boolean _tmpShowAdOnUnlock;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowAdOnUnlock);
        _tmpShowAdOnUnlock = _tmp_16 != 0;
        _item.setShowAdOnUnlock(_tmpShowAdOnUnlock);
        final boolean _tmpShowNotification;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfShowNotification);
        // The SQL admits only rows with showNotification 1, so this flag comes out true for every
        // Ad in the returned list.
        _tmpShowNotification = _tmp_17 != 0;
        _item.setShowNotification(_tmpShowNotification);
        final boolean _tmpPerformActionOnNotification;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPerformActionOnNotification);
        _tmpPerformActionOnNotification = _tmp_18 != 0;
        _item.setPerformActionOnNotification(_tmpPerformActionOnNotification);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfImageContentType);
        _item.setImageContentType(IUTypeConverters.adImageTypeFromInt(_tmp_19));
        final boolean _tmpPreloadFlag;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPreloadFlag);
        _tmpPreloadFlag = _tmp_20 != 0;
        _item.setPreloadFlag(_tmpPreloadFlag);
        final int _tmpSlotNum;
        _tmpSlotNum = _cursor.getInt(_cursorIndexOfSlotNum);
        _item.setSlotNum(_tmpSlotNum);
        final int _tmpTotalSlots;
        _tmpTotalSlots = _cursor.getInt(_cursorIndexOfTotalSlots);
        _item.setTotalSlots(_tmpTotalSlots);
        final String _tmpAdBundleId;
        if (_cursor.isNull(_cursorIndexOfAdBundleId)) {
          _tmpAdBundleId = null;
        } else {
          _tmpAdBundleId = _cursor.getString(_cursorIndexOfAdBundleId);
        }
        _item.setAdBundleId(_tmpAdBundleId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRichNotificationType);
        _item.setRichNotificationType(IUTypeConverters.adNotificationTypeFromInt(_tmp_21));
        final String _tmpRichNotificationDescription;
        if (_cursor.isNull(_cursorIndexOfRichNotificationDescription)) {
          _tmpRichNotificationDescription = null;
        } else {
          _tmpRichNotificationDescription = _cursor.getString(_cursorIndexOfRichNotificationDescription);
        }
        _item.setRichNotificationDescription(_tmpRichNotificationDescription);
        final String _tmpRichNotificationThemeName;
        if (_cursor.isNull(_cursorIndexOfRichNotificationThemeName)) {
          _tmpRichNotificationThemeName = null;
        } else {
          _tmpRichNotificationThemeName = _cursor.getString(_cursorIndexOfRichNotificationThemeName);
        }
        _item.setRichNotificationThemeName(_tmpRichNotificationThemeName);
        final String _tmpRichNotificationLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfRichNotificationLargeImageUrl)) {
          _tmpRichNotificationLargeImageUrl = null;
        } else {
          _tmpRichNotificationLargeImageUrl = _cursor.getString(_cursorIndexOfRichNotificationLargeImageUrl);
        }
        _item.setRichNotificationLargeImageUrl(_tmpRichNotificationLargeImageUrl);
        final String _tmpRichNotificationActionLabel;
        if (_cursor.isNull(_cursorIndexOfRichNotificationActionLabel)) {
          _tmpRichNotificationActionLabel = null;
        } else {
          _tmpRichNotificationActionLabel = _cursor.getString(_cursorIndexOfRichNotificationActionLabel);
        }
        _item.setRichNotificationActionLabel(_tmpRichNotificationActionLabel);
        final String _tmpVasObjectString;
        if (_cursor.isNull(_cursorIndexOfVasObjectString)) {
          _tmpVasObjectString = null;
        } else {
          _tmpVasObjectString = _cursor.getString(_cursorIndexOfVasObjectString);
        }
        _item.setVasObjectString(_tmpVasObjectString);
        final String _tmpAdditionalAdValuesLocal;
        if (_cursor.isNull(_cursorIndexOfAdditionalAdValuesLocal)) {
          _tmpAdditionalAdValuesLocal = null;
        } else {
          _tmpAdditionalAdValuesLocal = _cursor.getString(_cursorIndexOfAdditionalAdValuesLocal);
        }
        _item.setAdditionalAdValuesLocal(_tmpAdditionalAdValuesLocal);
        // Rows are added in cursor order. The SQL has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes whether the loop finished or a converter threw midway; in the second
      // case the half-built list is discarded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored Ad with no filter. The SQL has no placeholder, so nothing is bound.
   */
  @Override
  public List<Ad> getAll() {
    final String _sql = "SELECT * FROM ad";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With nothing to bind, the check comes straight after the query is acquired.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adActionType");
      final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData");
      final int _cursorIndexOfActionData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData1");
      final int _cursorIndexOfNotificationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImageUrl");
      final int _cursorIndexOfPartialScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenImageUrl");
      final int _cursorIndexOfFullScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenImageUrl");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
      final int _cursorIndexOfVideoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCache");
      final int _cursorIndexOfAppCache = CursorUtil.getColumnIndexOrThrow(_cursor, "appCache");
      final int _cursorIndexOfContainsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "containsVideo");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfAppDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloadURL");
      final int _cursorIndexOfDistributionNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionNetwork");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPartialScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenDownloaded");
      final int _cursorIndexOfFullScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenDownloaded");
      final int _cursorIndexOfNofificationDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "nofificationDownloaded");
      final int _cursorIndexOfVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloaded");
      final int _cursorIndexOfAppDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloaded");
      final int _cursorIndexOfRnImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "rnImageDownloaded");
      final int _cursorIndexOfAssetDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDownloadCount");
      final int _cursorIndexOfAdScheduledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adScheduledEpoch");
      final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdExpiryEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adExpiryEpoch");
      final int _cursorIndexOfShowAdOnUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdOnUnlock");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfPerformActionOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "performActionOnNotification");
      final int _cursorIndexOfImageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContentType");
      final int _cursorIndexOfPreloadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadFlag");
      final int _cursorIndexOfSlotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNum");
      final int _cursorIndexOfTotalSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlots");
      final int _cursorIndexOfAdBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adBundleId");
      final int _cursorIndexOfRichNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationType");
      final int _cursorIndexOfRichNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationDescription");
      final int _cursorIndexOfRichNotificationThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationThemeName");
      final int _cursorIndexOfRichNotificationLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationLargeImageUrl");
      final int _cursorIndexOfRichNotificationActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationActionLabel");
      final int _cursorIndexOfVasObjectString = CursorUtil.getColumnIndexOrThrow(_cursor, "vasObjectString");
      final int _cursorIndexOfAdditionalAdValuesLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAdValuesLocal");
      // For an empty table the list starts with capacity 0 and the loop below never runs.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      // Each pass maps one row into one Ad. Unlike the filtered reads, no column value is fixed by
      // a WHERE clause here.
      while (_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdActionType);
        _item.setAdActionType(IUTypeConverters.adActionTypeFromInt(_tmp));
        final String _tmpActionData;
        if (_cursor.isNull(_cursorIndexOfActionData)) {
          _tmpActionData = null;
        } else {
          _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
        }
        _item.setActionData(_tmpActionData);
        final String _tmpActionData1;
        if (_cursor.isNull(_cursorIndexOfActionData1)) {
          _tmpActionData1 = null;
        } else {
          _tmpActionData1 = _cursor.getString(_cursorIndexOfActionData1);
        }
        _item.setActionData1(_tmpActionData1);
        final String _tmpNotificationImageUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationImageUrl)) {
          _tmpNotificationImageUrl = null;
        } else {
          _tmpNotificationImageUrl = _cursor.getString(_cursorIndexOfNotificationImageUrl);
        }
        _item.setNotificationImageUrl(_tmpNotificationImageUrl);
        final String _tmpPartialScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfPartialScreenImageUrl)) {
          _tmpPartialScreenImageUrl = null;
        } else {
          _tmpPartialScreenImageUrl = _cursor.getString(_cursorIndexOfPartialScreenImageUrl);
        }
        _item.setPartialScreenImageUrl(_tmpPartialScreenImageUrl);
        final String _tmpFullScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfFullScreenImageUrl)) {
          _tmpFullScreenImageUrl = null;
        } else {
          _tmpFullScreenImageUrl = _cursor.getString(_cursorIndexOfFullScreenImageUrl);
        }
        _item.setFullScreenImageUrl(_tmpFullScreenImageUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(IUTypeConverters.adMediaTypeFromInt(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdStatus);
        }
        // A NULL status column passes null to StringToAdStatus.
        _item.setAdStatus(IUTypeConverters.StringToAdStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCacheStrategy);
        }
        _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmp_3));
        final boolean _tmpVideoCache;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVideoCache);
        _tmpVideoCache = _tmp_4 != 0;
        _item.setVideoCache(_tmpVideoCache);
        final boolean _tmpAppCache;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAppCache);
        _tmpAppCache = _tmp_5 != 0;
        _item.setAppCache(_tmpAppCache);
        final boolean _tmpContainsVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContainsVideo);
        _tmpContainsVideo = _tmp_6 != 0;
        _item.setContainsVideo(_tmpContainsVideo);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        _item.setVideoURL(_tmpVideoURL);
        final String _tmpNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
          _tmpNotificationTitle = null;
        } else {
          _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
        }
        _item.setNotificationTitle(_tmpNotificationTitle);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _item.setNotificationText(_tmpNotificationText);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpAppDownloadURL;
        if (_cursor.isNull(_cursorIndexOfAppDownloadURL)) {
          _tmpAppDownloadURL = null;
        } else {
          _tmpAppDownloadURL = _cursor.getString(_cursorIndexOfAppDownloadURL);
        }
        _item.setAppDownloadURL(_tmpAppDownloadURL);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistributionNetwork)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistributionNetwork);
        }
        _item.setDistributionNetwork(IUTypeConverters.StringToDistributionNetwork(_tmp_7));
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(IUTypeConverters.longToDate(_tmp_8));
        final boolean _tmpPartialScreenDownloaded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPartialScreenDownloaded);
        _tmpPartialScreenDownloaded = _tmp_9 != 0;
        _item.setPartialScreenDownloaded(_tmpPartialScreenDownloaded);
        final boolean _tmpFullScreenDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFullScreenDownloaded);
        _tmpFullScreenDownloaded = _tmp_10 != 0;
        _item.setFullScreenDownloaded(_tmpFullScreenDownloaded);
        final boolean _tmpNofificationDownloaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNofificationDownloaded);
        _tmpNofificationDownloaded = _tmp_11 != 0;
        _item.setNofificationDownloaded(_tmpNofificationDownloaded);
        final boolean _tmpVideoDownloaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVideoDownloaded);
        _tmpVideoDownloaded = _tmp_12 != 0;
        _item.setVideoDownloaded(_tmpVideoDownloaded);
        final boolean _tmpAppDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAppDownloaded);
        _tmpAppDownloaded = _tmp_13 != 0;
        _item.setAppDownloaded(_tmpAppDownloaded);
        final boolean _tmpRnImageDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfRnImageDownloaded);
        _tmpRnImageDownloaded = _tmp_14 != 0;
        _item.setRnImageDownloaded(_tmpRnImageDownloaded);
        final int _tmpAssetDownloadCount;
        _tmpAssetDownloadCount = _cursor.getInt(_cursorIndexOfAssetDownloadCount);
        _item.setAssetDownloadCount(_tmpAssetDownloadCount);
        final long _tmpAdScheduledEpoch;
        _tmpAdScheduledEpoch = _cursor.getLong(_cursorIndexOfAdScheduledEpoch);
        _item.setAdScheduledEpoch(_tmpAdScheduledEpoch);
        final int _tmpNotificationShown;
        _tmpNotificationShown = _cursor.getInt(_cursorIndexOfNotificationShown);
        _item.setNotificationShown(_tmpNotificationShown);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAdType(IUTypeConverters.adTypeFromInt(_tmp_15));
        final long _tmpAdExpiryEpoch;
        _tmpAdExpiryEpoch = _cursor.getLong(_cursorIndexOfAdExpiryEpoch);
        _item.setAdExpiryEpoch(_tmpAdExpiryEpoch);
        final boolean _tmpShowAdOnUnlock;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowAdOnUnlock);
        _tmpShowAdOnUnlock = _tmp_16 != 0;
        _item.setShowAdOnUnlock(_tmpShowAdOnUnlock);
        final boolean _tmpShowNotification;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfShowNotification);
        _tmpShowNotification = _tmp_17 != 0;
        _item.setShowNotification(_tmpShowNotification);
        final boolean _tmpPerformActionOnNotification;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPerformActionOnNotification);
        _tmpPerformActionOnNotification = _tmp_18 != 0;
        _item.setPerformActionOnNotification(_tmpPerformActionOnNotification);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfImageContentType);
        _item.setImageContentType(IUTypeConverters.adImageTypeFromInt(_tmp_19));
        final boolean _tmpPreloadFlag;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPreloadFlag);
        _tmpPreloadFlag = _tmp_20 != 0;
        _item.setPreloadFlag(_tmpPreloadFlag);
        final int _tmpSlotNum;
        _tmpSlotNum = _cursor.getInt(_cursorIndexOfSlotNum);
        _item.setSlotNum(_tmpSlotNum);
        final int _tmpTotalSlots;
        _tmpTotalSlots = _cursor.getInt(_cursorIndexOfTotalSlots);
        _item.setTotalSlots(_tmpTotalSlots);
        final String _tmpAdBundleId;
        if (_cursor.isNull(_cursorIndexOfAdBundleId)) {
          _tmpAdBundleId = null;
        } else {
          _tmpAdBundleId = _cursor.getString(_cursorIndexOfAdBundleId);
        }
        _item.setAdBundleId(_tmpAdBundleId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRichNotificationType);
        _item.setRichNotificationType(IUTypeConverters.adNotificationTypeFromInt(_tmp_21));
        final String _tmpRichNotificationDescription;
        if (_cursor.isNull(_cursorIndexOfRichNotificationDescription)) {
          _tmpRichNotificationDescription = null;
        } else {
          _tmpRichNotificationDescription = _cursor.getString(_cursorIndexOfRichNotificationDescription);
        }
        _item.setRichNotificationDescription(_tmpRichNotificationDescription);
        final String _tmpRichNotificationThemeName;
        if (_cursor.isNull(_cursorIndexOfRichNotificationThemeName)) {
          _tmpRichNotificationThemeName = null;
        } else {
          _tmpRichNotificationThemeName = _cursor.getString(_cursorIndexOfRichNotificationThemeName);
        }
        _item.setRichNotificationThemeName(_tmpRichNotificationThemeName);
        final String _tmpRichNotificationLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfRichNotificationLargeImageUrl)) {
          _tmpRichNotificationLargeImageUrl = null;
        } else {
          _tmpRichNotificationLargeImageUrl = _cursor.getString(_cursorIndexOfRichNotificationLargeImageUrl);
        }
        _item.setRichNotificationLargeImageUrl(_tmpRichNotificationLargeImageUrl);
        final String _tmpRichNotificationActionLabel;
        if (_cursor.isNull(_cursorIndexOfRichNotificationActionLabel)) {
          _tmpRichNotificationActionLabel = null;
        } else {
          _tmpRichNotificationActionLabel = _cursor.getString(_cursorIndexOfRichNotificationActionLabel);
        }
        _item.setRichNotificationActionLabel(_tmpRichNotificationActionLabel);
        final String _tmpVasObjectString;
        if (_cursor.isNull(_cursorIndexOfVasObjectString)) {
          _tmpVasObjectString = null;
        } else {
          _tmpVasObjectString = _cursor.getString(_cursorIndexOfVasObjectString);
        }
        _item.setVasObjectString(_tmpVasObjectString);
        final String _tmpAdditionalAdValuesLocal;
        if (_cursor.isNull(_cursorIndexOfAdditionalAdValuesLocal)) {
          _tmpAdditionalAdValuesLocal = null;
        } else {
          _tmpAdditionalAdValuesLocal = _cursor.getString(_cursorIndexOfAdditionalAdValuesLocal);
        }
        _item.setAdditionalAdValuesLocal(_tmpAdditionalAdValuesLocal);
        // The list keeps one entry per stored row, so its size equals the table's row count when
        // the cursor was read.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, as in every read here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the campaignId of every row in the given bundle, one entry per row in cursor order,
   * keeping duplicates and nulls. A null bundle id binds NULL and so returns an empty list.
   */
  @Override
  public List<String> getIdsByStatus(final String adBundleId) {
    // A single-column SELECT, which is why the loop reads column 0 instead of looking a name up.
    final String _sql = "SELECT campaignId FROM ad where adBundleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adBundleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adBundleId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Sized from the row count. For a bundle with four rows, the list ends with four entries
      // even if some are null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL campaignId becomes a null list entry rather than being skipped, so the list size
        // equals the number of rows in the bundle.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getIdsByStatus but returns the adId column for each row of the bundle. The results
   * are the keys that getIdForKey accepts.
   */
  @Override
  public List<String> getKeys(final String adBundleId) {
    // The selected column, adId, is read at index 0 below.
    final String _sql = "SELECT adId FROM ad where adBundleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adBundleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adBundleId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL adId stays as a null entry, so the list still has one entry per row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows whose notificationShown equals "1" and whose adType differs from
   * "GEOFENCE". In SQLite, a double-quoted word that names no column is taken as a string literal,
   * so both values act as text constants here.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT count(*) FROM ad where notificationShown=\"1\" AND adType != \"GEOFENCE\"";
    // No placeholders: both constants are written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row even for an empty table, and that row gives 0. The else branch
      // covers a cursor with no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Ad whose actionData equals the first argument and whose adStatus equals the
   * second. Each argument has a null branch; a null in either binds NULL and matches no row.
   */
  @Override
  public List<Ad> findByStatusAndType(final String actionData, final String status) {
    final String _sql = "SELECT * FROM ad where actionData=? AND adStatus=?";
    // Two placeholders, bound at positions 1 and 2 in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (actionData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionData);
    }
    // Position 2 is the status, the second ? in the SQL.
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The same 48 name lookups as in getById. A row set that is empty still runs them, because
      // the cursor's columns exist without rows.
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adActionType");
      final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData");
      final int _cursorIndexOfActionData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData1");
      final int _cursorIndexOfNotificationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImageUrl");
      final int _cursorIndexOfPartialScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenImageUrl");
      final int _cursorIndexOfFullScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenImageUrl");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
      final int _cursorIndexOfVideoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCache");
      final int _cursorIndexOfAppCache = CursorUtil.getColumnIndexOrThrow(_cursor, "appCache");
      final int _cursorIndexOfContainsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "containsVideo");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfAppDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloadURL");
      final int _cursorIndexOfDistributionNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionNetwork");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPartialScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenDownloaded");
      final int _cursorIndexOfFullScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenDownloaded");
      final int _cursorIndexOfNofificationDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "nofificationDownloaded");
      final int _cursorIndexOfVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloaded");
      final int _cursorIndexOfAppDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloaded");
      final int _cursorIndexOfRnImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "rnImageDownloaded");
      final int _cursorIndexOfAssetDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDownloadCount");
      final int _cursorIndexOfAdScheduledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adScheduledEpoch");
      final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdExpiryEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adExpiryEpoch");
      final int _cursorIndexOfShowAdOnUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdOnUnlock");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfPerformActionOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "performActionOnNotification");
      final int _cursorIndexOfImageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContentType");
      final int _cursorIndexOfPreloadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadFlag");
      final int _cursorIndexOfSlotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNum");
      final int _cursorIndexOfTotalSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlots");
      final int _cursorIndexOfAdBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adBundleId");
      final int _cursorIndexOfRichNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationType");
      final int _cursorIndexOfRichNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationDescription");
      final int _cursorIndexOfRichNotificationThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationThemeName");
      final int _cursorIndexOfRichNotificationLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationLargeImageUrl");
      final int _cursorIndexOfRichNotificationActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationActionLabel");
      final int _cursorIndexOfVasObjectString = CursorUtil.getColumnIndexOrThrow(_cursor, "vasObjectString");
      final int _cursorIndexOfAdditionalAdValuesLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAdValuesLocal");
      // Presized from the match count; no match gives an empty list.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdActionType);
        _item.setAdActionType(IUTypeConverters.adActionTypeFromInt(_tmp));
        final String _tmpActionData;
        if (_cursor.isNull(_cursorIndexOfActionData)) {
          _tmpActionData = null;
        } else {
          // The WHERE clause fixes actionData, so every Ad returned carries the first argument
          // here.
          _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
        }
        _item.setActionData(_tmpActionData);
        final String _tmpActionData1;
        if (_cursor.isNull(_cursorIndexOfActionData1)) {
          _tmpActionData1 = null;
        } else {
          _tmpActionData1 = _cursor.getString(_cursorIndexOfActionData1);
        }
        _item.setActionData1(_tmpActionData1);
        final String _tmpNotificationImageUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationImageUrl)) {
          _tmpNotificationImageUrl = null;
        } else {
          _tmpNotificationImageUrl = _cursor.getString(_cursorIndexOfNotificationImageUrl);
        }
        _item.setNotificationImageUrl(_tmpNotificationImageUrl);
        final String _tmpPartialScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfPartialScreenImageUrl)) {
          _tmpPartialScreenImageUrl = null;
        } else {
          _tmpPartialScreenImageUrl = _cursor.getString(_cursorIndexOfPartialScreenImageUrl);
        }
        _item.setPartialScreenImageUrl(_tmpPartialScreenImageUrl);
        final String _tmpFullScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfFullScreenImageUrl)) {
          _tmpFullScreenImageUrl = null;
        } else {
          _tmpFullScreenImageUrl = _cursor.getString(_cursorIndexOfFullScreenImageUrl);
        }
        _item.setFullScreenImageUrl(_tmpFullScreenImageUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(IUTypeConverters.adMediaTypeFromInt(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdStatus);
        }
        // Every row here matched adStatus=?, so this converter sees the second argument's text
        // each time.
        _item.setAdStatus(IUTypeConverters.StringToAdStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCacheStrategy);
        }
        _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmp_3));
        final boolean _tmpVideoCache;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVideoCache);
        _tmpVideoCache = _tmp_4 != 0;
        _item.setVideoCache(_tmpVideoCache);
        final boolean _tmpAppCache;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAppCache);
        _tmpAppCache = _tmp_5 != 0;
        _item.setAppCache(_tmpAppCache);
        final boolean _tmpContainsVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContainsVideo);
        _tmpContainsVideo = _tmp_6 != 0;
        _item.setContainsVideo(_tmpContainsVideo);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        _item.setVideoURL(_tmpVideoURL);
        final String _tmpNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
          _tmpNotificationTitle = null;
        } else {
          _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
        }
        _item.setNotificationTitle(_tmpNotificationTitle);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _item.setNotificationText(_tmpNotificationText);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpAppDownloadURL;
        if (_cursor.isNull(_cursorIndexOfAppDownloadURL)) {
          _tmpAppDownloadURL = null;
        } else {
          _tmpAppDownloadURL = _cursor.getString(_cursorIndexOfAppDownloadURL);
        }
        _item.setAppDownloadURL(_tmpAppDownloadURL);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistributionNetwork)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistributionNetwork);
        }
        _item.setDistributionNetwork(IUTypeConverters.StringToDistributionNetwork(_tmp_7));
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(IUTypeConverters.longToDate(_tmp_8));
        final boolean _tmpPartialScreenDownloaded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPartialScreenDownloaded);
        _tmpPartialScreenDownloaded = _tmp_9 != 0;
        _item.setPartialScreenDownloaded(_tmpPartialScreenDownloaded);
        final boolean _tmpFullScreenDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFullScreenDownloaded);
        _tmpFullScreenDownloaded = _tmp_10 != 0;
        _item.setFullScreenDownloaded(_tmpFullScreenDownloaded);
        final boolean _tmpNofificationDownloaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNofificationDownloaded);
        _tmpNofificationDownloaded = _tmp_11 != 0;
        _item.setNofificationDownloaded(_tmpNofificationDownloaded);
        final boolean _tmpVideoDownloaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVideoDownloaded);
        _tmpVideoDownloaded = _tmp_12 != 0;
        _item.setVideoDownloaded(_tmpVideoDownloaded);
        final boolean _tmpAppDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAppDownloaded);
        _tmpAppDownloaded = _tmp_13 != 0;
        _item.setAppDownloaded(_tmpAppDownloaded);
        final boolean _tmpRnImageDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfRnImageDownloaded);
        _tmpRnImageDownloaded = _tmp_14 != 0;
        _item.setRnImageDownloaded(_tmpRnImageDownloaded);
        final int _tmpAssetDownloadCount;
        _tmpAssetDownloadCount = _cursor.getInt(_cursorIndexOfAssetDownloadCount);
        _item.setAssetDownloadCount(_tmpAssetDownloadCount);
        final long _tmpAdScheduledEpoch;
        _tmpAdScheduledEpoch = _cursor.getLong(_cursorIndexOfAdScheduledEpoch);
        _item.setAdScheduledEpoch(_tmpAdScheduledEpoch);
        final int _tmpNotificationShown;
        _tmpNotificationShown = _cursor.getInt(_cursorIndexOfNotificationShown);
        _item.setNotificationShown(_tmpNotificationShown);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAdType(IUTypeConverters.adTypeFromInt(_tmp_15));
        final long _tmpAdExpiryEpoch;
        _tmpAdExpiryEpoch = _cursor.getLong(_cursorIndexOfAdExpiryEpoch);
        _item.setAdExpiryEpoch(_tmpAdExpiryEpoch);
        final boolean _tmpShowAdOnUnlock;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowAdOnUnlock);
        _tmpShowAdOnUnlock = _tmp_16 != 0;
        _item.setShowAdOnUnlock(_tmpShowAdOnUnlock);
        final boolean _tmpShowNotification;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfShowNotification);
        _tmpShowNotification = _tmp_17 != 0;
        _item.setShowNotification(_tmpShowNotification);
        final boolean _tmpPerformActionOnNotification;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPerformActionOnNotification);
        _tmpPerformActionOnNotification = _tmp_18 != 0;
        _item.setPerformActionOnNotification(_tmpPerformActionOnNotification);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfImageContentType);
        _item.setImageContentType(IUTypeConverters.adImageTypeFromInt(_tmp_19));
        final boolean _tmpPreloadFlag;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPreloadFlag);
        _tmpPreloadFlag = _tmp_20 != 0;
        _item.setPreloadFlag(_tmpPreloadFlag);
        final int _tmpSlotNum;
        _tmpSlotNum = _cursor.getInt(_cursorIndexOfSlotNum);
        _item.setSlotNum(_tmpSlotNum);
        final int _tmpTotalSlots;
        _tmpTotalSlots = _cursor.getInt(_cursorIndexOfTotalSlots);
        _item.setTotalSlots(_tmpTotalSlots);
        final String _tmpAdBundleId;
        if (_cursor.isNull(_cursorIndexOfAdBundleId)) {
          _tmpAdBundleId = null;
        } else {
          _tmpAdBundleId = _cursor.getString(_cursorIndexOfAdBundleId);
        }
        _item.setAdBundleId(_tmpAdBundleId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRichNotificationType);
        _item.setRichNotificationType(IUTypeConverters.adNotificationTypeFromInt(_tmp_21));
        final String _tmpRichNotificationDescription;
        if (_cursor.isNull(_cursorIndexOfRichNotificationDescription)) {
          _tmpRichNotificationDescription = null;
        } else {
          _tmpRichNotificationDescription = _cursor.getString(_cursorIndexOfRichNotificationDescription);
        }
        _item.setRichNotificationDescription(_tmpRichNotificationDescription);
        final String _tmpRichNotificationThemeName;
        if (_cursor.isNull(_cursorIndexOfRichNotificationThemeName)) {
          _tmpRichNotificationThemeName = null;
        } else {
          _tmpRichNotificationThemeName = _cursor.getString(_cursorIndexOfRichNotificationThemeName);
        }
        _item.setRichNotificationThemeName(_tmpRichNotificationThemeName);
        final String _tmpRichNotificationLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfRichNotificationLargeImageUrl)) {
          _tmpRichNotificationLargeImageUrl = null;
        } else {
          _tmpRichNotificationLargeImageUrl = _cursor.getString(_cursorIndexOfRichNotificationLargeImageUrl);
        }
        _item.setRichNotificationLargeImageUrl(_tmpRichNotificationLargeImageUrl);
        final String _tmpRichNotificationActionLabel;
        if (_cursor.isNull(_cursorIndexOfRichNotificationActionLabel)) {
          _tmpRichNotificationActionLabel = null;
        } else {
          _tmpRichNotificationActionLabel = _cursor.getString(_cursorIndexOfRichNotificationActionLabel);
        }
        _item.setRichNotificationActionLabel(_tmpRichNotificationActionLabel);
        final String _tmpVasObjectString;
        if (_cursor.isNull(_cursorIndexOfVasObjectString)) {
          _tmpVasObjectString = null;
        } else {
          _tmpVasObjectString = _cursor.getString(_cursorIndexOfVasObjectString);
        }
        _item.setVasObjectString(_tmpVasObjectString);
        final String _tmpAdditionalAdValuesLocal;
        if (_cursor.isNull(_cursorIndexOfAdditionalAdValuesLocal)) {
          _tmpAdditionalAdValuesLocal = null;
        } else {
          _tmpAdditionalAdValuesLocal = _cursor.getString(_cursorIndexOfAdditionalAdValuesLocal);
        }
        _item.setAdditionalAdValuesLocal(_tmpAdditionalAdValuesLocal);
        _result.add(_item);
      }
      // The list is returned after finally has run, holding copies that outlive the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Ad with the given adStatus, the given notificationShown value and
   * showNotification 1. The SQL has no LIMIT, so all matches come back. For example, after
   * setStatus(1, 42), the row with id 42 is in getByStatusLimit(s, 1) when its status is s.
   */
  @Override
  public List<Ad> getByStatusLimit(final String adStatus, final int notificationShown) {
    final String _sql = "SELECT * FROM ad where adStatus=? AND notificationShown=? AND showNotification=1";
    // Two placeholders: text status first, number second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (adStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adStatus);
    }
    _argIndex = 2;
    // notificationShown is an int, bound with bindLong and with no null case.
    _statement.bindLong(_argIndex, notificationShown);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adActionType");
      final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData");
      final int _cursorIndexOfActionData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData1");
      final int _cursorIndexOfNotificationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImageUrl");
      final int _cursorIndexOfPartialScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenImageUrl");
      final int _cursorIndexOfFullScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenImageUrl");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
      final int _cursorIndexOfVideoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCache");
      final int _cursorIndexOfAppCache = CursorUtil.getColumnIndexOrThrow(_cursor, "appCache");
      final int _cursorIndexOfContainsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "containsVideo");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfAppDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloadURL");
      final int _cursorIndexOfDistributionNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionNetwork");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPartialScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenDownloaded");
      final int _cursorIndexOfFullScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenDownloaded");
      final int _cursorIndexOfNofificationDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "nofificationDownloaded");
      final int _cursorIndexOfVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloaded");
      final int _cursorIndexOfAppDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloaded");
      final int _cursorIndexOfRnImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "rnImageDownloaded");
      final int _cursorIndexOfAssetDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDownloadCount");
      final int _cursorIndexOfAdScheduledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adScheduledEpoch");
      final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdExpiryEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adExpiryEpoch");
      final int _cursorIndexOfShowAdOnUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdOnUnlock");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfPerformActionOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "performActionOnNotification");
      final int _cursorIndexOfImageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContentType");
      final int _cursorIndexOfPreloadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadFlag");
      final int _cursorIndexOfSlotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNum");
      final int _cursorIndexOfTotalSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlots");
      final int _cursorIndexOfAdBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adBundleId");
      final int _cursorIndexOfRichNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationType");
      final int _cursorIndexOfRichNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationDescription");
      final int _cursorIndexOfRichNotificationThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationThemeName");
      final int _cursorIndexOfRichNotificationLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationLargeImageUrl");
      final int _cursorIndexOfRichNotificationActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationActionLabel");
      final int _cursorIndexOfVasObjectString = CursorUtil.getColumnIndexOrThrow(_cursor, "vasObjectString");
      final int _cursorIndexOfAdditionalAdValuesLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAdValuesLocal");
      // One entry per matching row, in cursor order.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdActionType);
        _item.setAdActionType(IUTypeConverters.adActionTypeFromInt(_tmp));
        final String _tmpActionData;
        if (_cursor.isNull(_cursorIndexOfActionData)) {
          _tmpActionData = null;
        } else {
          _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
        }
        _item.setActionData(_tmpActionData);
        final String _tmpActionData1;
        if (_cursor.isNull(_cursorIndexOfActionData1)) {
          _tmpActionData1 = null;
        } else {
          _tmpActionData1 = _cursor.getString(_cursorIndexOfActionData1);
        }
        _item.setActionData1(_tmpActionData1);
        final String _tmpNotificationImageUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationImageUrl)) {
          _tmpNotificationImageUrl = null;
        } else {
          _tmpNotificationImageUrl = _cursor.getString(_cursorIndexOfNotificationImageUrl);
        }
        _item.setNotificationImageUrl(_tmpNotificationImageUrl);
        final String _tmpPartialScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfPartialScreenImageUrl)) {
          _tmpPartialScreenImageUrl = null;
        } else {
          _tmpPartialScreenImageUrl = _cursor.getString(_cursorIndexOfPartialScreenImageUrl);
        }
        _item.setPartialScreenImageUrl(_tmpPartialScreenImageUrl);
        final String _tmpFullScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfFullScreenImageUrl)) {
          _tmpFullScreenImageUrl = null;
        } else {
          _tmpFullScreenImageUrl = _cursor.getString(_cursorIndexOfFullScreenImageUrl);
        }
        _item.setFullScreenImageUrl(_tmpFullScreenImageUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(IUTypeConverters.adMediaTypeFromInt(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdStatus);
        }
        _item.setAdStatus(IUTypeConverters.StringToAdStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCacheStrategy);
        }
        _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmp_3));
        final boolean _tmpVideoCache;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVideoCache);
        _tmpVideoCache = _tmp_4 != 0;
        _item.setVideoCache(_tmpVideoCache);
        final boolean _tmpAppCache;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAppCache);
        _tmpAppCache = _tmp_5 != 0;
        _item.setAppCache(_tmpAppCache);
        final boolean _tmpContainsVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContainsVideo);
        _tmpContainsVideo = _tmp_6 != 0;
        _item.setContainsVideo(_tmpContainsVideo);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        _item.setVideoURL(_tmpVideoURL);
        final String _tmpNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
          _tmpNotificationTitle = null;
        } else {
          _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
        }
        _item.setNotificationTitle(_tmpNotificationTitle);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _item.setNotificationText(_tmpNotificationText);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpAppDownloadURL;
        if (_cursor.isNull(_cursorIndexOfAppDownloadURL)) {
          _tmpAppDownloadURL = null;
        } else {
          _tmpAppDownloadURL = _cursor.getString(_cursorIndexOfAppDownloadURL);
        }
        _item.setAppDownloadURL(_tmpAppDownloadURL);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistributionNetwork)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistributionNetwork);
        }
        _item.setDistributionNetwork(IUTypeConverters.StringToDistributionNetwork(_tmp_7));
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(IUTypeConverters.longToDate(_tmp_8));
        final boolean _tmpPartialScreenDownloaded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPartialScreenDownloaded);
        _tmpPartialScreenDownloaded = _tmp_9 != 0;
        _item.setPartialScreenDownloaded(_tmpPartialScreenDownloaded);
        final boolean _tmpFullScreenDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFullScreenDownloaded);
        _tmpFullScreenDownloaded = _tmp_10 != 0;
        _item.setFullScreenDownloaded(_tmpFullScreenDownloaded);
        final boolean _tmpNofificationDownloaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNofificationDownloaded);
        _tmpNofificationDownloaded = _tmp_11 != 0;
        _item.setNofificationDownloaded(_tmpNofificationDownloaded);
        final boolean _tmpVideoDownloaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVideoDownloaded);
        _tmpVideoDownloaded = _tmp_12 != 0;
        _item.setVideoDownloaded(_tmpVideoDownloaded);
        final boolean _tmpAppDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAppDownloaded);
        _tmpAppDownloaded = _tmp_13 != 0;
        _item.setAppDownloaded(_tmpAppDownloaded);
        final boolean _tmpRnImageDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfRnImageDownloaded);
        _tmpRnImageDownloaded = _tmp_14 != 0;
        _item.setRnImageDownloaded(_tmpRnImageDownloaded);
        final int _tmpAssetDownloadCount;
        _tmpAssetDownloadCount = _cursor.getInt(_cursorIndexOfAssetDownloadCount);
        _item.setAssetDownloadCount(_tmpAssetDownloadCount);
        final long _tmpAdScheduledEpoch;
        _tmpAdScheduledEpoch = _cursor.getLong(_cursorIndexOfAdScheduledEpoch);
        _item.setAdScheduledEpoch(_tmpAdScheduledEpoch);
        final int _tmpNotificationShown;
        _tmpNotificationShown = _cursor.getInt(_cursorIndexOfNotificationShown);
        // Every row returned has notificationShown equal to the second argument, since the SQL
        // filters on it.
        _item.setNotificationShown(_tmpNotificationShown);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAdType(IUTypeConverters.adTypeFromInt(_tmp_15));
        final long _tmpAdExpiryEpoch;
        _tmpAdExpiryEpoch = _cursor.getLong(_cursorIndexOfAdExpiryEpoch);
        _item.setAdExpiryEpoch(_tmpAdExpiryEpoch);
        final boolean _tmpShowAdOnUnlock;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowAdOnUnlock);
        _tmpShowAdOnUnlock = _tmp_16 != 0;
        _item.setShowAdOnUnlock(_tmpShowAdOnUnlock);
        final boolean _tmpShowNotification;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfShowNotification);
        // The fixed showNotification=1 condition makes this flag true for every returned Ad.
        _tmpShowNotification = _tmp_17 != 0;
        _item.setShowNotification(_tmpShowNotification);
        final boolean _tmpPerformActionOnNotification;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPerformActionOnNotification);
        _tmpPerformActionOnNotification = _tmp_18 != 0;
        _item.setPerformActionOnNotification(_tmpPerformActionOnNotification);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfImageContentType);
        _item.setImageContentType(IUTypeConverters.adImageTypeFromInt(_tmp_19));
        final boolean _tmpPreloadFlag;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPreloadFlag);
        _tmpPreloadFlag = _tmp_20 != 0;
        _item.setPreloadFlag(_tmpPreloadFlag);
        final int _tmpSlotNum;
        _tmpSlotNum = _cursor.getInt(_cursorIndexOfSlotNum);
        _item.setSlotNum(_tmpSlotNum);
        final int _tmpTotalSlots;
        _tmpTotalSlots = _cursor.getInt(_cursorIndexOfTotalSlots);
        _item.setTotalSlots(_tmpTotalSlots);
        final String _tmpAdBundleId;
        if (_cursor.isNull(_cursorIndexOfAdBundleId)) {
          _tmpAdBundleId = null;
        } else {
          _tmpAdBundleId = _cursor.getString(_cursorIndexOfAdBundleId);
        }
        _item.setAdBundleId(_tmpAdBundleId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRichNotificationType);
        _item.setRichNotificationType(IUTypeConverters.adNotificationTypeFromInt(_tmp_21));
        final String _tmpRichNotificationDescription;
        if (_cursor.isNull(_cursorIndexOfRichNotificationDescription)) {
          _tmpRichNotificationDescription = null;
        } else {
          _tmpRichNotificationDescription = _cursor.getString(_cursorIndexOfRichNotificationDescription);
        }
        _item.setRichNotificationDescription(_tmpRichNotificationDescription);
        final String _tmpRichNotificationThemeName;
        if (_cursor.isNull(_cursorIndexOfRichNotificationThemeName)) {
          _tmpRichNotificationThemeName = null;
        } else {
          _tmpRichNotificationThemeName = _cursor.getString(_cursorIndexOfRichNotificationThemeName);
        }
        _item.setRichNotificationThemeName(_tmpRichNotificationThemeName);
        final String _tmpRichNotificationLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfRichNotificationLargeImageUrl)) {
          _tmpRichNotificationLargeImageUrl = null;
        } else {
          _tmpRichNotificationLargeImageUrl = _cursor.getString(_cursorIndexOfRichNotificationLargeImageUrl);
        }
        _item.setRichNotificationLargeImageUrl(_tmpRichNotificationLargeImageUrl);
        final String _tmpRichNotificationActionLabel;
        if (_cursor.isNull(_cursorIndexOfRichNotificationActionLabel)) {
          _tmpRichNotificationActionLabel = null;
        } else {
          _tmpRichNotificationActionLabel = _cursor.getString(_cursorIndexOfRichNotificationActionLabel);
        }
        _item.setRichNotificationActionLabel(_tmpRichNotificationActionLabel);
        final String _tmpVasObjectString;
        if (_cursor.isNull(_cursorIndexOfVasObjectString)) {
          _tmpVasObjectString = null;
        } else {
          _tmpVasObjectString = _cursor.getString(_cursorIndexOfVasObjectString);
        }
        _item.setVasObjectString(_tmpVasObjectString);
        final String _tmpAdditionalAdValuesLocal;
        if (_cursor.isNull(_cursorIndexOfAdditionalAdValuesLocal)) {
          _tmpAdditionalAdValuesLocal = null;
        } else {
          _tmpAdditionalAdValuesLocal = _cursor.getString(_cursorIndexOfAdditionalAdValuesLocal);
        }
        _item.setAdditionalAdValuesLocal(_tmpAdditionalAdValuesLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen here on both the return and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Ad whose preloadFlag was stored as 1. The SQL has no ORDER BY, so the list
   * follows whatever order SQLite returns the rows in.
   */
  @Override
  public List<Ad> getAllOrdered() {
    final String _sql = "SELECT * FROM ad where preloadFlag=1";
    // No placeholders; the flag value 1 is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adActionType");
      final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData");
      final int _cursorIndexOfActionData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData1");
      final int _cursorIndexOfNotificationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImageUrl");
      final int _cursorIndexOfPartialScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenImageUrl");
      final int _cursorIndexOfFullScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenImageUrl");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
      final int _cursorIndexOfVideoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCache");
      final int _cursorIndexOfAppCache = CursorUtil.getColumnIndexOrThrow(_cursor, "appCache");
      final int _cursorIndexOfContainsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "containsVideo");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfAppDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloadURL");
      final int _cursorIndexOfDistributionNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionNetwork");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPartialScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenDownloaded");
      final int _cursorIndexOfFullScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenDownloaded");
      final int _cursorIndexOfNofificationDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "nofificationDownloaded");
      final int _cursorIndexOfVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloaded");
      final int _cursorIndexOfAppDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloaded");
      final int _cursorIndexOfRnImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "rnImageDownloaded");
      final int _cursorIndexOfAssetDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDownloadCount");
      final int _cursorIndexOfAdScheduledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adScheduledEpoch");
      final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdExpiryEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adExpiryEpoch");
      final int _cursorIndexOfShowAdOnUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdOnUnlock");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfPerformActionOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "performActionOnNotification");
      final int _cursorIndexOfImageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContentType");
      final int _cursorIndexOfPreloadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadFlag");
      final int _cursorIndexOfSlotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNum");
      final int _cursorIndexOfTotalSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlots");
      final int _cursorIndexOfAdBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adBundleId");
      final int _cursorIndexOfRichNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationType");
      final int _cursorIndexOfRichNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationDescription");
      final int _cursorIndexOfRichNotificationThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationThemeName");
      final int _cursorIndexOfRichNotificationLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationLargeImageUrl");
      final int _cursorIndexOfRichNotificationActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationActionLabel");
      final int _cursorIndexOfVasObjectString = CursorUtil.getColumnIndexOrThrow(_cursor, "vasObjectString");
      final int _cursorIndexOfAdditionalAdValuesLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAdValuesLocal");
      // Capacity equals the number of rows with preloadFlag 1.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdActionType);
        _item.setAdActionType(IUTypeConverters.adActionTypeFromInt(_tmp));
        final String _tmpActionData;
        if (_cursor.isNull(_cursorIndexOfActionData)) {
          _tmpActionData = null;
        } else {
          _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
        }
        _item.setActionData(_tmpActionData);
        final String _tmpActionData1;
        if (_cursor.isNull(_cursorIndexOfActionData1)) {
          _tmpActionData1 = null;
        } else {
          _tmpActionData1 = _cursor.getString(_cursorIndexOfActionData1);
        }
        _item.setActionData1(_tmpActionData1);
        final String _tmpNotificationImageUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationImageUrl)) {
          _tmpNotificationImageUrl = null;
        } else {
          _tmpNotificationImageUrl = _cursor.getString(_cursorIndexOfNotificationImageUrl);
        }
        _item.setNotificationImageUrl(_tmpNotificationImageUrl);
        final String _tmpPartialScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfPartialScreenImageUrl)) {
          _tmpPartialScreenImageUrl = null;
        } else {
          _tmpPartialScreenImageUrl = _cursor.getString(_cursorIndexOfPartialScreenImageUrl);
        }
        _item.setPartialScreenImageUrl(_tmpPartialScreenImageUrl);
        final String _tmpFullScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfFullScreenImageUrl)) {
          _tmpFullScreenImageUrl = null;
        } else {
          _tmpFullScreenImageUrl = _cursor.getString(_cursorIndexOfFullScreenImageUrl);
        }
        _item.setFullScreenImageUrl(_tmpFullScreenImageUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(IUTypeConverters.adMediaTypeFromInt(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdStatus);
        }
        _item.setAdStatus(IUTypeConverters.StringToAdStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCacheStrategy);
        }
        _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmp_3));
        final boolean _tmpVideoCache;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVideoCache);
        _tmpVideoCache = _tmp_4 != 0;
        _item.setVideoCache(_tmpVideoCache);
        final boolean _tmpAppCache;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAppCache);
        _tmpAppCache = _tmp_5 != 0;
        _item.setAppCache(_tmpAppCache);
        final boolean _tmpContainsVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContainsVideo);
        _tmpContainsVideo = _tmp_6 != 0;
        _item.setContainsVideo(_tmpContainsVideo);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        _item.setVideoURL(_tmpVideoURL);
        final String _tmpNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
          _tmpNotificationTitle = null;
        } else {
          _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
        }
        _item.setNotificationTitle(_tmpNotificationTitle);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _item.setNotificationText(_tmpNotificationText);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpAppDownloadURL;
        if (_cursor.isNull(_cursorIndexOfAppDownloadURL)) {
          _tmpAppDownloadURL = null;
        } else {
          _tmpAppDownloadURL = _cursor.getString(_cursorIndexOfAppDownloadURL);
        }
        _item.setAppDownloadURL(_tmpAppDownloadURL);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistributionNetwork)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistributionNetwork);
        }
        _item.setDistributionNetwork(IUTypeConverters.StringToDistributionNetwork(_tmp_7));
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(IUTypeConverters.longToDate(_tmp_8));
        final boolean _tmpPartialScreenDownloaded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPartialScreenDownloaded);
        _tmpPartialScreenDownloaded = _tmp_9 != 0;
        _item.setPartialScreenDownloaded(_tmpPartialScreenDownloaded);
        final boolean _tmpFullScreenDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFullScreenDownloaded);
        _tmpFullScreenDownloaded = _tmp_10 != 0;
        _item.setFullScreenDownloaded(_tmpFullScreenDownloaded);
        final boolean _tmpNofificationDownloaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNofificationDownloaded);
        _tmpNofificationDownloaded = _tmp_11 != 0;
        _item.setNofificationDownloaded(_tmpNofificationDownloaded);
        final boolean _tmpVideoDownloaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVideoDownloaded);
        _tmpVideoDownloaded = _tmp_12 != 0;
        _item.setVideoDownloaded(_tmpVideoDownloaded);
        final boolean _tmpAppDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAppDownloaded);
        _tmpAppDownloaded = _tmp_13 != 0;
        _item.setAppDownloaded(_tmpAppDownloaded);
        final boolean _tmpRnImageDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfRnImageDownloaded);
        _tmpRnImageDownloaded = _tmp_14 != 0;
        _item.setRnImageDownloaded(_tmpRnImageDownloaded);
        final int _tmpAssetDownloadCount;
        _tmpAssetDownloadCount = _cursor.getInt(_cursorIndexOfAssetDownloadCount);
        _item.setAssetDownloadCount(_tmpAssetDownloadCount);
        final long _tmpAdScheduledEpoch;
        _tmpAdScheduledEpoch = _cursor.getLong(_cursorIndexOfAdScheduledEpoch);
        _item.setAdScheduledEpoch(_tmpAdScheduledEpoch);
        final int _tmpNotificationShown;
        _tmpNotificationShown = _cursor.getInt(_cursorIndexOfNotificationShown);
        _item.setNotificationShown(_tmpNotificationShown);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAdType(IUTypeConverters.adTypeFromInt(_tmp_15));
        final long _tmpAdExpiryEpoch;
        _tmpAdExpiryEpoch = _cursor.getLong(_cursorIndexOfAdExpiryEpoch);
        _item.setAdExpiryEpoch(_tmpAdExpiryEpoch);
        final boolean _tmpShowAdOnUnlock;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowAdOnUnlock);
        _tmpShowAdOnUnlock = _tmp_16 != 0;
        _item.setShowAdOnUnlock(_tmpShowAdOnUnlock);
        final boolean _tmpShowNotification;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfShowNotification);
        _tmpShowNotification = _tmp_17 != 0;
        _item.setShowNotification(_tmpShowNotification);
        final boolean _tmpPerformActionOnNotification;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPerformActionOnNotification);
        _tmpPerformActionOnNotification = _tmp_18 != 0;
        _item.setPerformActionOnNotification(_tmpPerformActionOnNotification);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfImageContentType);
        _item.setImageContentType(IUTypeConverters.adImageTypeFromInt(_tmp_19));
        final boolean _tmpPreloadFlag;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPreloadFlag);
        // The filter admits only rows where preloadFlag is 1, so 1 != 0 makes this true for every
        // Ad in the list.
        _tmpPreloadFlag = _tmp_20 != 0;
        _item.setPreloadFlag(_tmpPreloadFlag);
        final int _tmpSlotNum;
        _tmpSlotNum = _cursor.getInt(_cursorIndexOfSlotNum);
        _item.setSlotNum(_tmpSlotNum);
        final int _tmpTotalSlots;
        _tmpTotalSlots = _cursor.getInt(_cursorIndexOfTotalSlots);
        _item.setTotalSlots(_tmpTotalSlots);
        final String _tmpAdBundleId;
        if (_cursor.isNull(_cursorIndexOfAdBundleId)) {
          _tmpAdBundleId = null;
        } else {
          _tmpAdBundleId = _cursor.getString(_cursorIndexOfAdBundleId);
        }
        _item.setAdBundleId(_tmpAdBundleId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRichNotificationType);
        _item.setRichNotificationType(IUTypeConverters.adNotificationTypeFromInt(_tmp_21));
        final String _tmpRichNotificationDescription;
        if (_cursor.isNull(_cursorIndexOfRichNotificationDescription)) {
          _tmpRichNotificationDescription = null;
        } else {
          _tmpRichNotificationDescription = _cursor.getString(_cursorIndexOfRichNotificationDescription);
        }
        _item.setRichNotificationDescription(_tmpRichNotificationDescription);
        final String _tmpRichNotificationThemeName;
        if (_cursor.isNull(_cursorIndexOfRichNotificationThemeName)) {
          _tmpRichNotificationThemeName = null;
        } else {
          _tmpRichNotificationThemeName = _cursor.getString(_cursorIndexOfRichNotificationThemeName);
        }
        _item.setRichNotificationThemeName(_tmpRichNotificationThemeName);
        final String _tmpRichNotificationLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfRichNotificationLargeImageUrl)) {
          _tmpRichNotificationLargeImageUrl = null;
        } else {
          _tmpRichNotificationLargeImageUrl = _cursor.getString(_cursorIndexOfRichNotificationLargeImageUrl);
        }
        _item.setRichNotificationLargeImageUrl(_tmpRichNotificationLargeImageUrl);
        final String _tmpRichNotificationActionLabel;
        if (_cursor.isNull(_cursorIndexOfRichNotificationActionLabel)) {
          _tmpRichNotificationActionLabel = null;
        } else {
          _tmpRichNotificationActionLabel = _cursor.getString(_cursorIndexOfRichNotificationActionLabel);
        }
        _item.setRichNotificationActionLabel(_tmpRichNotificationActionLabel);
        final String _tmpVasObjectString;
        if (_cursor.isNull(_cursorIndexOfVasObjectString)) {
          _tmpVasObjectString = null;
        } else {
          _tmpVasObjectString = _cursor.getString(_cursorIndexOfVasObjectString);
        }
        _item.setVasObjectString(_tmpVasObjectString);
        final String _tmpAdditionalAdValuesLocal;
        if (_cursor.isNull(_cursorIndexOfAdditionalAdValuesLocal)) {
          _tmpAdditionalAdValuesLocal = null;
        } else {
          _tmpAdditionalAdValuesLocal = _cursor.getString(_cursorIndexOfAdditionalAdValuesLocal);
        }
        _item.setAdditionalAdValuesLocal(_tmpAdditionalAdValuesLocal);
        _result.add(_item);
      }
      // Returned after the cursor is closed and the query released.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads adExpiryEpoch for the row with the given id and returns it through getInt, or 0 when no
   * row has that id. A stored 0 and a missing row give the same result.
   */
  @Override
  public int countBefore(final long id) {
    // Selects one column, so the value is read at index 0.
    final String _sql = "SELECT adExpiryEpoch FROM ad WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // Only the first row is looked at; any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result falls back to 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Ad whose actionData1 equals the first argument and whose adStatus equals the
   * second. Null arguments bind NULL and match nothing. It mirrors findByStatusAndType, which
   * filters on actionData instead.
   */
  @Override
  public List<Ad> getByTypeAndStatus(final String actionData1, final String status) {
    final String _sql = "SELECT * FROM ad where actionData1=? AND adStatus=?";
    // Two placeholders in WHERE order: actionData1, then adStatus.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (actionData1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionData1);
    }
    // The status goes to position 2, after the actionData1 value.
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adActionType");
      final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData");
      final int _cursorIndexOfActionData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData1");
      final int _cursorIndexOfNotificationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImageUrl");
      final int _cursorIndexOfPartialScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenImageUrl");
      final int _cursorIndexOfFullScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenImageUrl");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
      final int _cursorIndexOfVideoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCache");
      final int _cursorIndexOfAppCache = CursorUtil.getColumnIndexOrThrow(_cursor, "appCache");
      final int _cursorIndexOfContainsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "containsVideo");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfAppDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloadURL");
      final int _cursorIndexOfDistributionNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionNetwork");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPartialScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenDownloaded");
      final int _cursorIndexOfFullScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenDownloaded");
      final int _cursorIndexOfNofificationDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "nofificationDownloaded");
      final int _cursorIndexOfVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloaded");
      final int _cursorIndexOfAppDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloaded");
      final int _cursorIndexOfRnImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "rnImageDownloaded");
      final int _cursorIndexOfAssetDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDownloadCount");
      final int _cursorIndexOfAdScheduledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adScheduledEpoch");
      final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdExpiryEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adExpiryEpoch");
      final int _cursorIndexOfShowAdOnUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdOnUnlock");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfPerformActionOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "performActionOnNotification");
      final int _cursorIndexOfImageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContentType");
      final int _cursorIndexOfPreloadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadFlag");
      final int _cursorIndexOfSlotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNum");
      final int _cursorIndexOfTotalSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlots");
      final int _cursorIndexOfAdBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adBundleId");
      final int _cursorIndexOfRichNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationType");
      final int _cursorIndexOfRichNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationDescription");
      final int _cursorIndexOfRichNotificationThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationThemeName");
      final int _cursorIndexOfRichNotificationLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationLargeImageUrl");
      final int _cursorIndexOfRichNotificationActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationActionLabel");
      final int _cursorIndexOfVasObjectString = CursorUtil.getColumnIndexOrThrow(_cursor, "vasObjectString");
      final int _cursorIndexOfAdditionalAdValuesLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAdValuesLocal");
      // Presized from the row count; an empty result gives an empty list.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdActionType);
        _item.setAdActionType(IUTypeConverters.adActionTypeFromInt(_tmp));
        final String _tmpActionData;
        if (_cursor.isNull(_cursorIndexOfActionData)) {
          _tmpActionData = null;
        } else {
          _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
        }
        _item.setActionData(_tmpActionData);
        final String _tmpActionData1;
        if (_cursor.isNull(_cursorIndexOfActionData1)) {
          _tmpActionData1 = null;
        } else {
          // Every row here matched actionData1=?, so this value equals the first argument for each
          // Ad.
          _tmpActionData1 = _cursor.getString(_cursorIndexOfActionData1);
        }
        _item.setActionData1(_tmpActionData1);
        final String _tmpNotificationImageUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationImageUrl)) {
          _tmpNotificationImageUrl = null;
        } else {
          _tmpNotificationImageUrl = _cursor.getString(_cursorIndexOfNotificationImageUrl);
        }
        _item.setNotificationImageUrl(_tmpNotificationImageUrl);
        final String _tmpPartialScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfPartialScreenImageUrl)) {
          _tmpPartialScreenImageUrl = null;
        } else {
          _tmpPartialScreenImageUrl = _cursor.getString(_cursorIndexOfPartialScreenImageUrl);
        }
        _item.setPartialScreenImageUrl(_tmpPartialScreenImageUrl);
        final String _tmpFullScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfFullScreenImageUrl)) {
          _tmpFullScreenImageUrl = null;
        } else {
          _tmpFullScreenImageUrl = _cursor.getString(_cursorIndexOfFullScreenImageUrl);
        }
        _item.setFullScreenImageUrl(_tmpFullScreenImageUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(IUTypeConverters.adMediaTypeFromInt(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdStatus);
        }
        // Matched on adStatus=?, so the converter gets the second argument's text for each row.
        _item.setAdStatus(IUTypeConverters.StringToAdStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCacheStrategy);
        }
        _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmp_3));
        final boolean _tmpVideoCache;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVideoCache);
        _tmpVideoCache = _tmp_4 != 0;
        _item.setVideoCache(_tmpVideoCache);
        final boolean _tmpAppCache;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAppCache);
        _tmpAppCache = _tmp_5 != 0;
        _item.setAppCache(_tmpAppCache);
        final boolean _tmpContainsVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContainsVideo);
        _tmpContainsVideo = _tmp_6 != 0;
        _item.setContainsVideo(_tmpContainsVideo);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        _item.setVideoURL(_tmpVideoURL);
        final String _tmpNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
          _tmpNotificationTitle = null;
        } else {
          _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
        }
        _item.setNotificationTitle(_tmpNotificationTitle);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _item.setNotificationText(_tmpNotificationText);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpAppDownloadURL;
        if (_cursor.isNull(_cursorIndexOfAppDownloadURL)) {
          _tmpAppDownloadURL = null;
        } else {
          _tmpAppDownloadURL = _cursor.getString(_cursorIndexOfAppDownloadURL);
        }
        _item.setAppDownloadURL(_tmpAppDownloadURL);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistributionNetwork)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistributionNetwork);
        }
        _item.setDistributionNetwork(IUTypeConverters.StringToDistributionNetwork(_tmp_7));
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(IUTypeConverters.longToDate(_tmp_8));
        final boolean _tmpPartialScreenDownloaded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPartialScreenDownloaded);
        _tmpPartialScreenDownloaded = _tmp_9 != 0;
        _item.setPartialScreenDownloaded(_tmpPartialScreenDownloaded);
        final boolean _tmpFullScreenDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFullScreenDownloaded);
        _tmpFullScreenDownloaded = _tmp_10 != 0;
        _item.setFullScreenDownloaded(_tmpFullScreenDownloaded);
        final boolean _tmpNofificationDownloaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNofificationDownloaded);
        _tmpNofificationDownloaded = _tmp_11 != 0;
        _item.setNofificationDownloaded(_tmpNofificationDownloaded);
        final boolean _tmpVideoDownloaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVideoDownloaded);
        _tmpVideoDownloaded = _tmp_12 != 0;
        _item.setVideoDownloaded(_tmpVideoDownloaded);
        final boolean _tmpAppDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAppDownloaded);
        _tmpAppDownloaded = _tmp_13 != 0;
        _item.setAppDownloaded(_tmpAppDownloaded);
        final boolean _tmpRnImageDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfRnImageDownloaded);
        _tmpRnImageDownloaded = _tmp_14 != 0;
        _item.setRnImageDownloaded(_tmpRnImageDownloaded);
        final int _tmpAssetDownloadCount;
        _tmpAssetDownloadCount = _cursor.getInt(_cursorIndexOfAssetDownloadCount);
        _item.setAssetDownloadCount(_tmpAssetDownloadCount);
        final long _tmpAdScheduledEpoch;
        _tmpAdScheduledEpoch = _cursor.getLong(_cursorIndexOfAdScheduledEpoch);
        _item.setAdScheduledEpoch(_tmpAdScheduledEpoch);
        final int _tmpNotificationShown;
        _tmpNotificationShown = _cursor.getInt(_cursorIndexOfNotificationShown);
        _item.setNotificationShown(_tmpNotificationShown);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAdType(IUTypeConverters.adTypeFromInt(_tmp_15));
        final long _tmpAdExpiryEpoch;
        _tmpAdExpiryEpoch = _cursor.getLong(_cursorIndexOfAdExpiryEpoch);
        _item.setAdExpiryEpoch(_tmpAdExpiryEpoch);
        final boolean _tmpShowAdOnUnlock;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowAdOnUnlock);
        _tmpShowAdOnUnlock = _tmp_16 != 0;
        _item.setShowAdOnUnlock(_tmpShowAdOnUnlock);
        final boolean _tmpShowNotification;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfShowNotification);
        _tmpShowNotification = _tmp_17 != 0;
        _item.setShowNotification(_tmpShowNotification);
        final boolean _tmpPerformActionOnNotification;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPerformActionOnNotification);
        _tmpPerformActionOnNotification = _tmp_18 != 0;
        _item.setPerformActionOnNotification(_tmpPerformActionOnNotification);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfImageContentType);
        _item.setImageContentType(IUTypeConverters.adImageTypeFromInt(_tmp_19));
        final boolean _tmpPreloadFlag;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPreloadFlag);
        _tmpPreloadFlag = _tmp_20 != 0;
        _item.setPreloadFlag(_tmpPreloadFlag);
        final int _tmpSlotNum;
        _tmpSlotNum = _cursor.getInt(_cursorIndexOfSlotNum);
        _item.setSlotNum(_tmpSlotNum);
        final int _tmpTotalSlots;
        _tmpTotalSlots = _cursor.getInt(_cursorIndexOfTotalSlots);
        _item.setTotalSlots(_tmpTotalSlots);
        final String _tmpAdBundleId;
        if (_cursor.isNull(_cursorIndexOfAdBundleId)) {
          _tmpAdBundleId = null;
        } else {
          _tmpAdBundleId = _cursor.getString(_cursorIndexOfAdBundleId);
        }
        _item.setAdBundleId(_tmpAdBundleId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRichNotificationType);
        _item.setRichNotificationType(IUTypeConverters.adNotificationTypeFromInt(_tmp_21));
        final String _tmpRichNotificationDescription;
        if (_cursor.isNull(_cursorIndexOfRichNotificationDescription)) {
          _tmpRichNotificationDescription = null;
        } else {
          _tmpRichNotificationDescription = _cursor.getString(_cursorIndexOfRichNotificationDescription);
        }
        _item.setRichNotificationDescription(_tmpRichNotificationDescription);
        final String _tmpRichNotificationThemeName;
        if (_cursor.isNull(_cursorIndexOfRichNotificationThemeName)) {
          _tmpRichNotificationThemeName = null;
        } else {
          _tmpRichNotificationThemeName = _cursor.getString(_cursorIndexOfRichNotificationThemeName);
        }
        _item.setRichNotificationThemeName(_tmpRichNotificationThemeName);
        final String _tmpRichNotificationLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfRichNotificationLargeImageUrl)) {
          _tmpRichNotificationLargeImageUrl = null;
        } else {
          _tmpRichNotificationLargeImageUrl = _cursor.getString(_cursorIndexOfRichNotificationLargeImageUrl);
        }
        _item.setRichNotificationLargeImageUrl(_tmpRichNotificationLargeImageUrl);
        final String _tmpRichNotificationActionLabel;
        if (_cursor.isNull(_cursorIndexOfRichNotificationActionLabel)) {
          _tmpRichNotificationActionLabel = null;
        } else {
          _tmpRichNotificationActionLabel = _cursor.getString(_cursorIndexOfRichNotificationActionLabel);
        }
        _item.setRichNotificationActionLabel(_tmpRichNotificationActionLabel);
        final String _tmpVasObjectString;
        if (_cursor.isNull(_cursorIndexOfVasObjectString)) {
          _tmpVasObjectString = null;
        } else {
          _tmpVasObjectString = _cursor.getString(_cursorIndexOfVasObjectString);
        }
        _item.setVasObjectString(_tmpVasObjectString);
        final String _tmpAdditionalAdValuesLocal;
        if (_cursor.isNull(_cursorIndexOfAdditionalAdValuesLocal)) {
          _tmpAdditionalAdValuesLocal = null;
        } else {
          _tmpAdditionalAdValuesLocal = _cursor.getString(_cursorIndexOfAdditionalAdValuesLocal);
        }
        _item.setAdditionalAdValuesLocal(_tmpAdditionalAdValuesLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same close-then-release cleanup as every other read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Ad with the given adStatus and no showNotification condition, so it can include
   * rows that getByName leaves out for the same status. A null status returns an empty list.
   */
  @Override
  public List<Ad> getByGroup(final String adStatus) {
    final String _sql = "SELECT * FROM ad where adStatus=?";
    // One placeholder, the status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adStatus);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adActionType");
      final int _cursorIndexOfActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData");
      final int _cursorIndexOfActionData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionData1");
      final int _cursorIndexOfNotificationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImageUrl");
      final int _cursorIndexOfPartialScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenImageUrl");
      final int _cursorIndexOfFullScreenImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenImageUrl");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
      final int _cursorIndexOfVideoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCache");
      final int _cursorIndexOfAppCache = CursorUtil.getColumnIndexOrThrow(_cursor, "appCache");
      final int _cursorIndexOfContainsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "containsVideo");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfAppDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloadURL");
      final int _cursorIndexOfDistributionNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionNetwork");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfPartialScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "partialScreenDownloaded");
      final int _cursorIndexOfFullScreenDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenDownloaded");
      final int _cursorIndexOfNofificationDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "nofificationDownloaded");
      final int _cursorIndexOfVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloaded");
      final int _cursorIndexOfAppDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "appDownloaded");
      final int _cursorIndexOfRnImageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "rnImageDownloaded");
      final int _cursorIndexOfAssetDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDownloadCount");
      final int _cursorIndexOfAdScheduledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adScheduledEpoch");
      final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdExpiryEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adExpiryEpoch");
      final int _cursorIndexOfShowAdOnUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdOnUnlock");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfPerformActionOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "performActionOnNotification");
      final int _cursorIndexOfImageContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContentType");
      final int _cursorIndexOfPreloadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadFlag");
      final int _cursorIndexOfSlotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNum");
      final int _cursorIndexOfTotalSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSlots");
      final int _cursorIndexOfAdBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adBundleId");
      final int _cursorIndexOfRichNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationType");
      final int _cursorIndexOfRichNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationDescription");
      final int _cursorIndexOfRichNotificationThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationThemeName");
      final int _cursorIndexOfRichNotificationLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationLargeImageUrl");
      final int _cursorIndexOfRichNotificationActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "richNotificationActionLabel");
      final int _cursorIndexOfVasObjectString = CursorUtil.getColumnIndexOrThrow(_cursor, "vasObjectString");
      final int _cursorIndexOfAdditionalAdValuesLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAdValuesLocal");
      // One entry per row with that status, in cursor order.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdActionType);
        _item.setAdActionType(IUTypeConverters.adActionTypeFromInt(_tmp));
        final String _tmpActionData;
        if (_cursor.isNull(_cursorIndexOfActionData)) {
          _tmpActionData = null;
        } else {
          _tmpActionData = _cursor.getString(_cursorIndexOfActionData);
        }
        _item.setActionData(_tmpActionData);
        final String _tmpActionData1;
        if (_cursor.isNull(_cursorIndexOfActionData1)) {
          _tmpActionData1 = null;
        } else {
          _tmpActionData1 = _cursor.getString(_cursorIndexOfActionData1);
        }
        _item.setActionData1(_tmpActionData1);
        final String _tmpNotificationImageUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationImageUrl)) {
          _tmpNotificationImageUrl = null;
        } else {
          _tmpNotificationImageUrl = _cursor.getString(_cursorIndexOfNotificationImageUrl);
        }
        _item.setNotificationImageUrl(_tmpNotificationImageUrl);
        final String _tmpPartialScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfPartialScreenImageUrl)) {
          _tmpPartialScreenImageUrl = null;
        } else {
          _tmpPartialScreenImageUrl = _cursor.getString(_cursorIndexOfPartialScreenImageUrl);
        }
        _item.setPartialScreenImageUrl(_tmpPartialScreenImageUrl);
        final String _tmpFullScreenImageUrl;
        if (_cursor.isNull(_cursorIndexOfFullScreenImageUrl)) {
          _tmpFullScreenImageUrl = null;
        } else {
          _tmpFullScreenImageUrl = _cursor.getString(_cursorIndexOfFullScreenImageUrl);
        }
        _item.setFullScreenImageUrl(_tmpFullScreenImageUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(IUTypeConverters.adMediaTypeFromInt(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdStatus);
        }
        // The WHERE clause fixes this column, so every Ad here gets the status that the argument's
        // text converts to.
        _item.setAdStatus(IUTypeConverters.StringToAdStatus(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCacheStrategy);
        }
        _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmp_3));
        final boolean _tmpVideoCache;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVideoCache);
        _tmpVideoCache = _tmp_4 != 0;
        _item.setVideoCache(_tmpVideoCache);
        final boolean _tmpAppCache;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAppCache);
        _tmpAppCache = _tmp_5 != 0;
        _item.setAppCache(_tmpAppCache);
        final boolean _tmpContainsVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContainsVideo);
        _tmpContainsVideo = _tmp_6 != 0;
        _item.setContainsVideo(_tmpContainsVideo);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        _item.setVideoURL(_tmpVideoURL);
        final String _tmpNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
          _tmpNotificationTitle = null;
        } else {
          _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
        }
        _item.setNotificationTitle(_tmpNotificationTitle);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _item.setNotificationText(_tmpNotificationText);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpAppDownloadURL;
        if (_cursor.isNull(_cursorIndexOfAppDownloadURL)) {
          _tmpAppDownloadURL = null;
        } else {
          _tmpAppDownloadURL = _cursor.getString(_cursorIndexOfAppDownloadURL);
        }
        _item.setAppDownloadURL(_tmpAppDownloadURL);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistributionNetwork)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistributionNetwork);
        }
        _item.setDistributionNetwork(IUTypeConverters.StringToDistributionNetwork(_tmp_7));
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(IUTypeConverters.longToDate(_tmp_8));
        final boolean _tmpPartialScreenDownloaded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPartialScreenDownloaded);
        _tmpPartialScreenDownloaded = _tmp_9 != 0;
        _item.setPartialScreenDownloaded(_tmpPartialScreenDownloaded);
        final boolean _tmpFullScreenDownloaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFullScreenDownloaded);
        _tmpFullScreenDownloaded = _tmp_10 != 0;
        _item.setFullScreenDownloaded(_tmpFullScreenDownloaded);
        final boolean _tmpNofificationDownloaded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNofificationDownloaded);
        _tmpNofificationDownloaded = _tmp_11 != 0;
        _item.setNofificationDownloaded(_tmpNofificationDownloaded);
        final boolean _tmpVideoDownloaded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVideoDownloaded);
        _tmpVideoDownloaded = _tmp_12 != 0;
        _item.setVideoDownloaded(_tmpVideoDownloaded);
        final boolean _tmpAppDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAppDownloaded);
        _tmpAppDownloaded = _tmp_13 != 0;
        _item.setAppDownloaded(_tmpAppDownloaded);
        final boolean _tmpRnImageDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfRnImageDownloaded);
        _tmpRnImageDownloaded = _tmp_14 != 0;
        _item.setRnImageDownloaded(_tmpRnImageDownloaded);
        final int _tmpAssetDownloadCount;
        _tmpAssetDownloadCount = _cursor.getInt(_cursorIndexOfAssetDownloadCount);
        _item.setAssetDownloadCount(_tmpAssetDownloadCount);
        final long _tmpAdScheduledEpoch;
        _tmpAdScheduledEpoch = _cursor.getLong(_cursorIndexOfAdScheduledEpoch);
        _item.setAdScheduledEpoch(_tmpAdScheduledEpoch);
        final int _tmpNotificationShown;
        _tmpNotificationShown = _cursor.getInt(_cursorIndexOfNotificationShown);
        _item.setNotificationShown(_tmpNotificationShown);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAdType(IUTypeConverters.adTypeFromInt(_tmp_15));
        final long _tmpAdExpiryEpoch;
        _tmpAdExpiryEpoch = _cursor.getLong(_cursorIndexOfAdExpiryEpoch);
        _item.setAdExpiryEpoch(_tmpAdExpiryEpoch);
        final boolean _tmpShowAdOnUnlock;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfShowAdOnUnlock);
        _tmpShowAdOnUnlock = _tmp_16 != 0;
        _item.setShowAdOnUnlock(_tmpShowAdOnUnlock);
        final boolean _tmpShowNotification;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfShowNotification);
        // Unlike in getByName, this flag can come out false here, because the SQL does not filter
        // on it.
        _tmpShowNotification = _tmp_17 != 0;
        _item.setShowNotification(_tmpShowNotification);
        final boolean _tmpPerformActionOnNotification;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPerformActionOnNotification);
        _tmpPerformActionOnNotification = _tmp_18 != 0;
        _item.setPerformActionOnNotification(_tmpPerformActionOnNotification);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfImageContentType);
        _item.setImageContentType(IUTypeConverters.adImageTypeFromInt(_tmp_19));
        final boolean _tmpPreloadFlag;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPreloadFlag);
        _tmpPreloadFlag = _tmp_20 != 0;
        _item.setPreloadFlag(_tmpPreloadFlag);
        final int _tmpSlotNum;
        _tmpSlotNum = _cursor.getInt(_cursorIndexOfSlotNum);
        _item.setSlotNum(_tmpSlotNum);
        final int _tmpTotalSlots;
        _tmpTotalSlots = _cursor.getInt(_cursorIndexOfTotalSlots);
        _item.setTotalSlots(_tmpTotalSlots);
        final String _tmpAdBundleId;
        if (_cursor.isNull(_cursorIndexOfAdBundleId)) {
          _tmpAdBundleId = null;
        } else {
          _tmpAdBundleId = _cursor.getString(_cursorIndexOfAdBundleId);
        }
        _item.setAdBundleId(_tmpAdBundleId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRichNotificationType);
        _item.setRichNotificationType(IUTypeConverters.adNotificationTypeFromInt(_tmp_21));
        final String _tmpRichNotificationDescription;
        if (_cursor.isNull(_cursorIndexOfRichNotificationDescription)) {
          _tmpRichNotificationDescription = null;
        } else {
          _tmpRichNotificationDescription = _cursor.getString(_cursorIndexOfRichNotificationDescription);
        }
        _item.setRichNotificationDescription(_tmpRichNotificationDescription);
        final String _tmpRichNotificationThemeName;
        if (_cursor.isNull(_cursorIndexOfRichNotificationThemeName)) {
          _tmpRichNotificationThemeName = null;
        } else {
          _tmpRichNotificationThemeName = _cursor.getString(_cursorIndexOfRichNotificationThemeName);
        }
        _item.setRichNotificationThemeName(_tmpRichNotificationThemeName);
        final String _tmpRichNotificationLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfRichNotificationLargeImageUrl)) {
          _tmpRichNotificationLargeImageUrl = null;
        } else {
          _tmpRichNotificationLargeImageUrl = _cursor.getString(_cursorIndexOfRichNotificationLargeImageUrl);
        }
        _item.setRichNotificationLargeImageUrl(_tmpRichNotificationLargeImageUrl);
        final String _tmpRichNotificationActionLabel;
        if (_cursor.isNull(_cursorIndexOfRichNotificationActionLabel)) {
          _tmpRichNotificationActionLabel = null;
        } else {
          _tmpRichNotificationActionLabel = _cursor.getString(_cursorIndexOfRichNotificationActionLabel);
        }
        _item.setRichNotificationActionLabel(_tmpRichNotificationActionLabel);
        final String _tmpVasObjectString;
        if (_cursor.isNull(_cursorIndexOfVasObjectString)) {
          _tmpVasObjectString = null;
        } else {
          _tmpVasObjectString = _cursor.getString(_cursorIndexOfVasObjectString);
        }
        _item.setVasObjectString(_tmpVasObjectString);
        final String _tmpAdditionalAdValuesLocal;
        if (_cursor.isNull(_cursorIndexOfAdditionalAdValuesLocal)) {
          _tmpAdditionalAdValuesLocal = null;
        } else {
          _tmpAdditionalAdValuesLocal = _cursor.getString(_cursorIndexOfAdditionalAdValuesLocal);
        }
        _item.setAdditionalAdValuesLocal(_tmpAdditionalAdValuesLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released before the list reaches the caller.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the additionalAdValuesLocal text of the row with the given id. A missing row and a
   * NULL column both give null, so the result alone cannot tell them apart.
   */
  @Override
  public String getNameById(final long id) {
    // One column, read at index 0 below.
    final String _sql = "SELECT additionalAdValuesLocal FROM ad WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // Only the first row is used; an empty cursor goes to the else branch.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the actionData of a row whose adId equals key. If several rows share that adId, only
   * the first row the cursor yields is used. If none matches, or the column is NULL, the result is
   * null.
   */
  @Override
  public String getIdForKey(final String key) {
    final String _sql = "SELECT actionData FROM ad WHERE adId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which adId = ? never matches, so the method then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // moveToFirst picks one row when adId is not unique; the SQL has no ORDER BY, so which row
      // that is depends on SQLite.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The same close-then-release order as every other read, run before the result is returned.
      _cursor.close();
      _statement.release();
    }
  }
}
