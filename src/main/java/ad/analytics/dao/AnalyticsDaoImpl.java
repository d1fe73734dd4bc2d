/*
 * Maps AdAnalytics objects to and from rows of the AdAnalytics SQLite table through Room library
 * helpers, all on the single __db handed to the constructor. Writes go through adapters or shared
 * statements built once in the constructor, and each write is wrapped in its own beginTransaction,
 * setTransactionSuccessful and endTransaction sequence on __db. Reads acquire a pooled
 * RoomSQLiteQuery, bind arguments, walk the cursor and copy each column into a fresh AdAnalytics
 * through its setters. The toBeSynced column links several methods: getAllOrdered reads rows with
 * it set, markAllSynced clears it on every row, and updateStatus then touches only cleared rows.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.AdAnalytics;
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
 * Implements AdAnalyticsDao over one database handle. Every field is final and set once in the
 * constructor, so the adapters and shared statements live as long as this object and are reused
 * across calls. No method keeps per-call state in a field: each read builds its own query object
 * and cursor as locals and releases them before returning, and each write acquires and returns its
 * statement within the same call.
 */
@SuppressWarnings("unchecked")
public final class AnalyticsDaoImpl implements AdAnalyticsDao {
  /**
   * The database handle shared by every adapter, shared statement and query in this class. Each
   * DAO method calls assertNotSuspendingTransaction on it before touching the database, and the
   * write methods also open and close a transaction on it around their single statement.
   */
  public final s0 __db;

  /**
   * Its createQuery() and bind() hold the INSERT text and the per-field binding. The object is built once in
   * the constructor and reused by every insert call.
   */
  public final EntityInsertionAdapter<AdAnalytics> __insertionAdapterOfAdAnalytics;

  /**
   * Deletes by primary key alone. Its bind() reads only getId(), so the rest of the passed object
   * plays no part in choosing which row goes. delete() is the only method that uses it.
   */
  public final EntityDeletionOrUpdateAdapter<AdAnalytics> __deletionAdapterOfAdAnalytics;

  /**
   * Rewrites all 35 columns of the row whose id matches, using 36 placeholders: the 35 SET values
   * in the same order as the insert, then the id again for the WHERE clause. update() is the only
   * method that uses it.
   */
  public final EntityDeletionOrUpdateAdapter<AdAnalytics> __updateAdapterOfAdAnalytics;

  /**
   * Holds a DELETE with no WHERE clause and no parameters. deleteAll() acquires it, runs it and
   * hands it back with release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Despite its name, the SQL held here filters on the status column, not on any key.
   * deleteByKey() binds its status argument as the only parameter.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  /** Sets every row's status to the bound value and clears toBeSynced. */
  public final SharedSQLiteStatement __preparedStmtOfMarkAllSynced;

  /** Sets the bound status on the rows whose toBeSynced is cleared. */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Builds each SQL holder once, all on the same __db. Each anonymous subclass supplies its SQL
   * through createQuery() and, for the entity adapters, the field-to-placeholder mapping through bind().
   */
  public AnalyticsDaoImpl(s0 __db) {
    // Assigned first. The adapters below receive the constructor argument directly, so the field
    // and every adapter and statement refer to the same handle.
    this.__db = __db;
    // The INSERT text from createQuery() and the positions filled in bind() must stay in step.
    // insertAndReturnId in insert() uses both for each object it writes.
    this.__insertionAdapterOfAdAnalytics = new EntityInsertionAdapter<AdAnalytics>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions that bind() below relies on: id is 1,
        // videoPercentage is 10, status is 35. Adding, removing or reordering a column means
        // renumbering every binding after it. nullif(?, 0) writes an id of 0 as NULL instead of as
        // the key value 0, while any nonzero id is written as given. OR ABORT makes a constraint
        // conflict abort this one statement, and the error comes back out of insert.
        return "INSERT OR ABORT INTO `AdAnalytics` (`id`,`aid`,`adId`,`campaignId`,`displayed`,`clicked`,`dismissed`,`videoWatched`,`appInstalled`,`videoPercentage`,`apkDownloadErrorOccurred`,`apkDownloadErrorReason`,`adErrorOccurred`,`adErrorReason`,`actionComplete`,`displayTimeEpoch`,`adDeliveryTimeEpoch`,`closeMethod`,`dragged`,`settingsPressed`,`optoutRequested`,`notificationAction`,`geofenceTag`,`geofenceExited`,`actionTime`,`adDownloaded`,`adContentDownloaded`,`adNotificationShown`,`adContainerShown`,`adIntermediate`,`toBeSynced`,`updateTimeStamp`,`adContentError`,`additionalAnalytics`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 35 in exactly the column order of the INSERT text above.
      // SupportSQLiteStatement positions start at 1, so the first column, id, takes position 1 and
      // the last, status, takes 35. Every placeholder gets a value on every call, either a real
      // value or an explicit NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, AdAnalytics value) {
        // The raw id goes in unchanged, and the nullif in the SQL decides what is stored. For
        // example, getId() of 0 is written as NULL, while getId() of 42 is written as 42.
        stmt.bindLong(1, value.getId());
        // aid is bound with bindLong and has no null branch, so the row written here always holds
        // a number in this column.
        stmt.bindLong(2, value.getAid());
        // Each nullable string field takes its own null branch instead of being passed to bindString. The
        // same pattern repeats for campaignId, apkDownloadErrorReason, adErrorReason, closeMethod,
        // geofenceTag and additionalAnalytics.
        if (value.getAdId() == null) {
          // Explicit bindNull keeps position 3 filled when adId is null. The read methods later
          // turn that NULL back into a Java null through isNull.
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdId());
        }
        if (value.getCampaignId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCampaignId());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0. The read methods treat
        // any nonzero value as true, so each value written here reads back as the same boolean.
        _tmp = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isClicked() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDismissed() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isVideoWatched() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAppInstalled() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // Written with bindDouble, while the read methods pass the result of getFloat to
        // setVideoPercentage, so the object always gets a float back. A float widened to double
        // narrows back to itself, for example 0.75f.
        stmt.bindDouble(10, value.getVideoPercentage());
        final int _tmp_5;
        _tmp_5 = value.isApkDownloadErrorOccurred() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getApkDownloadErrorReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApkDownloadErrorReason());
        }
        final int _tmp_6;
        _tmp_6 = value.isAdErrorOccurred() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        if (value.getAdErrorReason() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdErrorReason());
        }
        final int _tmp_7;
        _tmp_7 = value.isActionComplete() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        // Both epoch values are bound as given. No clock is read and no unit conversion is
        // applied, so the stored units are whatever the caller put on the object.
        stmt.bindLong(16, value.getDisplayTimeEpoch());
        stmt.bindLong(17, value.getAdDeliveryTimeEpoch());
        if (value.getCloseMethod() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCloseMethod());
        }
        final int _tmp_8;
        _tmp_8 = value.isDragged() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isSettingsPressed() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isOptoutRequested() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNotificationAction() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        if (value.getGeofenceTag() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGeofenceTag());
        }
        final int _tmp_12;
        _tmp_12 = value.isGeofenceExited() ? 1 : 0;
        stmt.bindLong(24, _tmp_12);
        // actionTime, like the two epoch fields, is written without any change.
        stmt.bindLong(25, value.getActionTime());
        final int _tmp_13;
        _tmp_13 = value.isAdDownloaded() ? 1 : 0;
        stmt.bindLong(26, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAdContentDownloaded() ? 1 : 0;
        stmt.bindLong(27, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isAdNotificationShown() ? 1 : 0;
        stmt.bindLong(28, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isAdContainerShown() ? 1 : 0;
        stmt.bindLong(29, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isAdIntermediate() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        final int _tmp_18;
        // toBeSynced is the column that getAllOrdered selects on with the value 1, and that
        // markAllSynced clears and updateStatus filters on with the value 0. An object saved with
        // isToBeSynced() true is returned by getAllOrdered until markAllSynced runs.
        _tmp_18 = value.isToBeSynced() ? 1 : 0;
        stmt.bindLong(31, _tmp_18);
        // updateTimeStamp comes from the object unchanged. Neither insert nor update refreshes it,
        // so a caller that wants a new stamp must set it before writing.
        stmt.bindLong(32, value.getUpdateTimeStamp());
        final int _tmp_19;
        _tmp_19 = value.isAdContentError() ? 1 : 0;
        stmt.bindLong(33, _tmp_19);
        if (value.getAdditionalAnalytics() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAdditionalAnalytics());
        }
        final String _tmp_20;
        // Status is the only field that goes through a converter. The converter's String result
        // picks the branch: a null result writes NULL at position 35, and any other string is
        // written as text.
        _tmp_20 = IUTypeConverters.analyticsStatusToString(value.getStatus());
        if (_tmp_20 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_20);
        }
      }
    };
    // The deletion adapter that delete() hands its argument to. handle() on it binds the object
    // and runs the DELETE once.
    this.__deletionAdapterOfAdAnalytics = new EntityDeletionOrUpdateAdapter<AdAnalytics>(__db) {
      @Override
      public String createQuery() {
        // One parameter, the id. If no row has that id, the statement changes nothing and raises
        // no error.
        return "DELETE FROM `AdAnalytics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdAnalytics value) {
        // Only the id is bound. For example, deleting an object whose id is 5 removes row 5 even
        // when every other field differs from what is stored.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter binds positions 1 to 35 in the same layout as the insert adapter and adds
    // position 36 for the WHERE clause.
    this.__updateAdapterOfAdAnalytics = new EntityDeletionOrUpdateAdapter<AdAnalytics>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict caused by the new values abort this
        // statement, and the error comes back out of update(). The first SET item writes the id
        // column back with the value that the WHERE clause also uses.
        return "UPDATE OR ABORT `AdAnalytics` SET `id` = ?,`aid` = ?,`adId` = ?,`campaignId` = ?,`displayed` = ?,`clicked` = ?,`dismissed` = ?,`videoWatched` = ?,`appInstalled` = ?,`videoPercentage` = ?,`apkDownloadErrorOccurred` = ?,`apkDownloadErrorReason` = ?,`adErrorOccurred` = ?,`adErrorReason` = ?,`actionComplete` = ?,`displayTimeEpoch` = ?,`adDeliveryTimeEpoch` = ?,`closeMethod` = ?,`dragged` = ?,`settingsPressed` = ?,`optoutRequested` = ?,`notificationAction` = ?,`geofenceTag` = ?,`geofenceExited` = ?,`actionTime` = ?,`adDownloaded` = ?,`adContentDownloaded` = ?,`adNotificationShown` = ?,`adContainerShown` = ?,`adIntermediate` = ?,`toBeSynced` = ?,`updateTimeStamp` = ?,`adContentError` = ?,`additionalAnalytics` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdAnalytics value) {
        // Unlike the insert, position 1 has no nullif, so an id of 0 is written as the number 0
        // and the WHERE clause at position 36 also looks for id 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAid());
        if (value.getAdId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdId());
        }
        if (value.getCampaignId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCampaignId());
        }
        final int _tmp;
        _tmp = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isClicked() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDismissed() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isVideoWatched() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAppInstalled() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // Same double-for-float write as in the insert, so values set here read back as the same
        // float.
        stmt.bindDouble(10, value.getVideoPercentage());
        final int _tmp_5;
        _tmp_5 = value.isApkDownloadErrorOccurred() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getApkDownloadErrorReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApkDownloadErrorReason());
        }
        final int _tmp_6;
        _tmp_6 = value.isAdErrorOccurred() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        if (value.getAdErrorReason() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdErrorReason());
        }
        final int _tmp_7;
        _tmp_7 = value.isActionComplete() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        stmt.bindLong(16, value.getDisplayTimeEpoch());
        stmt.bindLong(17, value.getAdDeliveryTimeEpoch());
        if (value.getCloseMethod() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCloseMethod());
        }
        final int _tmp_8;
        _tmp_8 = value.isDragged() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isSettingsPressed() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isOptoutRequested() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isNotificationAction() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        if (value.getGeofenceTag() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGeofenceTag());
        }
        final int _tmp_12;
        _tmp_12 = value.isGeofenceExited() ? 1 : 0;
        stmt.bindLong(24, _tmp_12);
        stmt.bindLong(25, value.getActionTime());
        final int _tmp_13;
        _tmp_13 = value.isAdDownloaded() ? 1 : 0;
        stmt.bindLong(26, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAdContentDownloaded() ? 1 : 0;
        stmt.bindLong(27, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isAdNotificationShown() ? 1 : 0;
        stmt.bindLong(28, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isAdContainerShown() ? 1 : 0;
        stmt.bindLong(29, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isAdIntermediate() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        final int _tmp_18;
        // An update can set toBeSynced back to 1. That puts a row that markAllSynced had cleared
        // back into the results of getAllOrdered and takes it out of the rows updateStatus
        // touches.
        _tmp_18 = value.isToBeSynced() ? 1 : 0;
        stmt.bindLong(31, _tmp_18);
        stmt.bindLong(32, value.getUpdateTimeStamp());
        final int _tmp_19;
        _tmp_19 = value.isAdContentError() ? 1 : 0;
        stmt.bindLong(33, _tmp_19);
        if (value.getAdditionalAnalytics() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAdditionalAnalytics());
        }
        final String _tmp_20;
        // Same converter and null branch as the insert, so both writes store status text in the
        // same form.
        _tmp_20 = IUTypeConverters.analyticsStatusToString(value.getStatus());
        if (_tmp_20 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_20);
        }
        // The same getId() value fills the WHERE placeholder, so an update can only rewrite the
        // row the object already names and never moves it to another id. For example, an object
        // with id 12 yields SET id = 12 and WHERE id = 12; if no row has id 12, nothing changes.
        stmt.bindLong(36, value.getId());
      }
    };
    // The shared statements below override only createQuery(). Callers bind any parameter
    // themselves after acquire().
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, whatever its status or sync flag.
        final String _query = "DELETE FROM AdAnalytics";
        return _query;
      }
    };
    // markAllSynced uses this statement through runStatusUpdate, which binds the status text to
    // the single placeholder.
    this.__preparedStmtOfMarkAllSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows that are already synced are rewritten too. After it runs, every
        // row has toBeSynced 0 and the same status.
        return "UPDATE AdAnalytics SET status=?, toBeSynced=0";
      }
    };
    // updateStatus uses this statement through runStatusUpdate, binding the caller's status
    // string.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with toBeSynced 0 change. Run right after markAllSynced, that is every row.
        // Rows written later with toBeSynced true keep their status.
        return "UPDATE AdAnalytics SET status=? WHERE toBeSynced=0";
      }
    };
    // Only deleteByKey binds and runs this statement.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares the status column as text with the bound string. A bound NULL makes status=NULL
        // unknown for every row, so nothing is deleted.
        final String _query = "DELETE FROM AdAnalytics WHERE status=?";
        return _query;
      }
    };
  }

  /**
   * Writes one new row and returns whatever insertAndReturnId returns for it. A constraint failure under INSERT OR
   * ABORT is thrown out of this method after g() has run in the finally.
   */
  @Override
  public long insert(final AdAnalytics adAnalytics) {
    // Called before the transaction opens, as in every method here that reaches the database.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps one statement. setTransactionSuccessful is reached only after
    // insertAndReturnId returns.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object through the adapter's bind(), runs the INSERT and
      // returns the row ID that executeInsert reports for the new row.
      final long _result = __insertionAdapterOfAdAnalytics.insertAndReturnId(adAnalytics);
      // Reached only when insertAndReturnId returned without throwing. A failed insert skips A() but still reaches
      // g().
      __db.setTransactionSuccessful();
      // The return value is computed inside try, and the finally block still runs endTransaction
      // before the caller receives it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals analytic.getId(), inside its own transaction. The row count
   * from handle() is discarded, so a caller cannot tell from this method whether a row existed.
   */
  @Override
  public void delete(final AdAnalytics analytic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds only the id through the deletion adapter and runs the DELETE once for this
      // object.
      __deletionAdapterOfAdAnalytics.handle(analytic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with every field of the object, matched by id, inside its own
   * transaction. As in delete, the affected-row count is dropped, so updating an id that is not in
   * the table completes silently.
   */
  @Override
  public void update(final AdAnalytics adAnalytics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict under UPDATE OR ABORT throws from this call and skips setTransactionSuccessful,
      // while endTransaction in finally still runs.
      __updateAdapterOfAdAnalytics.handle(adAnalytics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table. Unlike the adapter-based writes, the statement is taken from the holder
   * with acquire() before c() and returned with release() afterwards.
   */
  @Override
  public void deleteAll() {
    // No parameter needs binding, so the order is assert, acquire, begin, execute, mark as
    // successful, end and release.
    __db.assertNotSuspendingTransaction();
    // Taken before c() so that the finally block can hand this exact statement to release() on every
    // path after c().
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Only this call and A() are inside try. If executeUpdateDelete() throws, A() is skipped but both g() and release()
      // still run.
      _stmt.executeUpdateDelete();
      // The row count from executeUpdateDelete is dropped, so deleteAll on an empty table finishes
      // the same way as on a full one.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Comes after g(), so g() runs before the statement goes to release(). release() receives every
      // statement that acquire() returned, even when executeUpdateDelete() throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Writes the text of Status.SYNCHED.toString() as the status of every row and clears toBeSynced.
   * This text does not go through IUTypeConverters.analyticsStatusToString, which insert and
   * update use. Rows read back through stringToAnalyticsStatus therefore depend on both giving the
   * same text for SYNCHED.
   */
  @Override
  public void markAllSynced() {
    // Both status methods share runStatusUpdate and differ only in which shared statement they
    // pass and where the status text comes from.
    runStatusUpdate(__preparedStmtOfMarkAllSynced, AdAnalytics.Status.SYNCHED.toString());
  }

  /**
   * Passes the caller's string straight to the status column with no converter, and changes only
   * rows whose toBeSynced is 0. The caller must supply the stored text form of a status.
   */
  @Override
  public void updateStatus(final String status) {
    // A null status is passed through, and runStatusUpdate writes it as NULL.
    runStatusUpdate(__preparedStmtOfUpdateStatus, status);
  }

  /** Runs one of the status updates with the status bound, in a transaction, as deleteByKey does. */
  private void runStatusUpdate(final SharedSQLiteStatement statement, final String status) {
    // The assert runs before acquire(), so if it throws, no statement has been taken and none
    // needs releasing.
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the holder's compiled statement. It must go back through release() on
    // the same holder, which the finally block does with the same statement argument.
    final SupportSQLiteStatement _stmt = statement.acquire();
    // A null status is bound as NULL, so the UPDATE writes NULL into status for the rows it
    // changes instead of failing.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    // Binding happens before the transaction opens. Only execution and the success mark sit inside
    // it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, and that number is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, on both the normal and the throwing path, so the shared
      // statement always goes back to its holder.
      statement.release(_stmt);
    }
  }

  @Override
  public void deleteByKey(final String status) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the null check so that the parameter is bound on the exact statement that is
    // later executed and released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    // Null is bound as NULL, which matches no row under status=?. So deleteByKey(null) leaves the
    // table unchanged and does not remove rows whose status is NULL.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    __db.beginTransaction();
    try {
      // Binding happens before c() and execution inside it. Moving the binding after executeUpdateDelete() would run
      // the DELETE with an unfilled parameter.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Goes back to the same holder it came from, after endTransaction.
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  /**
   * Returns the first row whose adId equals the argument, or null when none does. The SQL has no
   * ORDER BY, so when several rows match, the query alone does not fix which one comes first. This
   * read runs without opening a transaction.
   */
  @Override
  public AdAnalytics findByKey(final String adId) {
    // The lower-case table name refers to the same table as AdAnalytics in the writes, because
    // SQLite matches table names regardless of case.
    final String _sql = "SELECT * FROM adAnalytics WHERE adId=?";
    // The 1 is the number of bind arguments and must equal the count of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null adId is bound as NULL. adId=NULL is never true in SQL, so the result is null even
    // when rows with a NULL adId exist.
    if (adId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, adId);
    }
    // Checked after binding and before the query is sent, as in the write methods.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the bound query on __db and returns a cursor, which the finally block
    // closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is taken from CursorUtil.getColumnIndexOrThrow by column name once per query and reused for every
      // field read. The mapping therefore follows column names, not the position of a column in
      // SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
      final int _cursorIndexOfVideoWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWatched");
      final int _cursorIndexOfAppInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstalled");
      final int _cursorIndexOfVideoPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPercentage");
      final int _cursorIndexOfApkDownloadErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorOccurred");
      final int _cursorIndexOfApkDownloadErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorReason");
      final int _cursorIndexOfAdErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorOccurred");
      final int _cursorIndexOfAdErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorReason");
      final int _cursorIndexOfActionComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "actionComplete");
      final int _cursorIndexOfDisplayTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeEpoch");
      final int _cursorIndexOfAdDeliveryTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adDeliveryTimeEpoch");
      final int _cursorIndexOfCloseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMethod");
      final int _cursorIndexOfDragged = CursorUtil.getColumnIndexOrThrow(_cursor, "dragged");
      final int _cursorIndexOfSettingsPressed = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPressed");
      final int _cursorIndexOfOptoutRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "optoutRequested");
      final int _cursorIndexOfNotificationAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAction");
      final int _cursorIndexOfGeofenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTag");
      final int _cursorIndexOfGeofenceExited = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceExited");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfAdDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adDownloaded");
      final int _cursorIndexOfAdContentDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentDownloaded");
      final int _cursorIndexOfAdNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adNotificationShown");
      final int _cursorIndexOfAdContainerShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adContainerShown");
      final int _cursorIndexOfAdIntermediate = CursorUtil.getColumnIndexOrThrow(_cursor, "adIntermediate");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfAdContentError = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentError");
      final int _cursorIndexOfAdditionalAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAnalytics");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final AdAnalytics _result;
      // moveToFirst returns false for an empty result, which leads to the null branch. Otherwise
      // only the first row is read, and the cursor is closed without visiting the rest.
      if(_cursor.moveToFirst()) {
        // A fresh object is filled through setters. By this point the getColumnIndexOrThrow calls
        // above have already thrown if any of the 35 columns is missing from the result.
        _result = new AdAnalytics();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAid;
        _tmpAid = _cursor.getLong(_cursorIndexOfAid);
        _result.setAid(_tmpAid);
        final String _tmpAdId;
        // Nullable text columns are checked with isNull before getString, so a stored NULL becomes
        // a Java null. Numeric and boolean columns are read with no such check.
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _result.setAdId(_tmpAdId);
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _result.setCampaignId(_tmpCampaignId);
        final boolean _tmpDisplayed;
        final int _tmp;
        // Reads the stored integer. The next line turns it into a boolean.
        _tmp = _cursor.getInt(_cursorIndexOfDisplayed);
        // Any nonzero integer reads as true: 1 gives true, 0 gives false, and a stored 2 would
        // also give true.
        _tmpDisplayed = _tmp != 0;
        _result.setDisplayed(_tmpDisplayed);
        final boolean _tmpClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp_1 != 0;
        _result.setClicked(_tmpClicked);
        final boolean _tmpDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_2 != 0;
        _result.setDismissed(_tmpDismissed);
        final boolean _tmpVideoWatched;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVideoWatched);
        _tmpVideoWatched = _tmp_3 != 0;
        _result.setVideoWatched(_tmpVideoWatched);
        final boolean _tmpAppInstalled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAppInstalled);
        _tmpAppInstalled = _tmp_4 != 0;
        _result.setAppInstalled(_tmpAppInstalled);
        final float _tmpVideoPercentage;
        // Read as a float, the type that setVideoPercentage takes, even though the write side
        // binds a double.
        _tmpVideoPercentage = _cursor.getFloat(_cursorIndexOfVideoPercentage);
        _result.setVideoPercentage(_tmpVideoPercentage);
        final boolean _tmpApkDownloadErrorOccurred;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApkDownloadErrorOccurred);
        _tmpApkDownloadErrorOccurred = _tmp_5 != 0;
        _result.setApkDownloadErrorOccurred(_tmpApkDownloadErrorOccurred);
        final String _tmpApkDownloadErrorReason;
        if (_cursor.isNull(_cursorIndexOfApkDownloadErrorReason)) {
          _tmpApkDownloadErrorReason = null;
        } else {
          _tmpApkDownloadErrorReason = _cursor.getString(_cursorIndexOfApkDownloadErrorReason);
        }
        _result.setApkDownloadErrorReason(_tmpApkDownloadErrorReason);
        final boolean _tmpAdErrorOccurred;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAdErrorOccurred);
        _tmpAdErrorOccurred = _tmp_6 != 0;
        _result.setAdErrorOccurred(_tmpAdErrorOccurred);
        final String _tmpAdErrorReason;
        if (_cursor.isNull(_cursorIndexOfAdErrorReason)) {
          _tmpAdErrorReason = null;
        } else {
          _tmpAdErrorReason = _cursor.getString(_cursorIndexOfAdErrorReason);
        }
        _result.setAdErrorReason(_tmpAdErrorReason);
        final boolean _tmpActionComplete;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActionComplete);
        _tmpActionComplete = _tmp_7 != 0;
        _result.setActionComplete(_tmpActionComplete);
        final long _tmpDisplayTimeEpoch;
        // Longs are copied unchanged, and no unit conversion happens on read either.
        _tmpDisplayTimeEpoch = _cursor.getLong(_cursorIndexOfDisplayTimeEpoch);
        _result.setDisplayTimeEpoch(_tmpDisplayTimeEpoch);
        final long _tmpAdDeliveryTimeEpoch;
        _tmpAdDeliveryTimeEpoch = _cursor.getLong(_cursorIndexOfAdDeliveryTimeEpoch);
        _result.setAdDeliveryTimeEpoch(_tmpAdDeliveryTimeEpoch);
        final String _tmpCloseMethod;
        if (_cursor.isNull(_cursorIndexOfCloseMethod)) {
          _tmpCloseMethod = null;
        } else {
          _tmpCloseMethod = _cursor.getString(_cursorIndexOfCloseMethod);
        }
        _result.setCloseMethod(_tmpCloseMethod);
        final boolean _tmpDragged;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDragged);
        _tmpDragged = _tmp_8 != 0;
        _result.setDragged(_tmpDragged);
        final boolean _tmpSettingsPressed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSettingsPressed);
        _tmpSettingsPressed = _tmp_9 != 0;
        _result.setSettingsPressed(_tmpSettingsPressed);
        final boolean _tmpOptoutRequested;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOptoutRequested);
        _tmpOptoutRequested = _tmp_10 != 0;
        _result.setOptoutRequested(_tmpOptoutRequested);
        final boolean _tmpNotificationAction;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotificationAction);
        _tmpNotificationAction = _tmp_11 != 0;
        _result.setNotificationAction(_tmpNotificationAction);
        final String _tmpGeofenceTag;
        if (_cursor.isNull(_cursorIndexOfGeofenceTag)) {
          _tmpGeofenceTag = null;
        } else {
          _tmpGeofenceTag = _cursor.getString(_cursorIndexOfGeofenceTag);
        }
        _result.setGeofenceTag(_tmpGeofenceTag);
        final boolean _tmpGeofenceExited;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfGeofenceExited);
        _tmpGeofenceExited = _tmp_12 != 0;
        _result.setGeofenceExited(_tmpGeofenceExited);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _result.setActionTime(_tmpActionTime);
        final boolean _tmpAdDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAdDownloaded);
        _tmpAdDownloaded = _tmp_13 != 0;
        _result.setAdDownloaded(_tmpAdDownloaded);
        final boolean _tmpAdContentDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAdContentDownloaded);
        _tmpAdContentDownloaded = _tmp_14 != 0;
        _result.setAdContentDownloaded(_tmpAdContentDownloaded);
        final boolean _tmpAdNotificationShown;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdNotificationShown);
        _tmpAdNotificationShown = _tmp_15 != 0;
        _result.setAdNotificationShown(_tmpAdNotificationShown);
        final boolean _tmpAdContainerShown;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAdContainerShown);
        _tmpAdContainerShown = _tmp_16 != 0;
        _result.setAdContainerShown(_tmpAdContainerShown);
        final boolean _tmpAdIntermediate;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAdIntermediate);
        _tmpAdIntermediate = _tmp_17 != 0;
        _result.setAdIntermediate(_tmpAdIntermediate);
        final boolean _tmpToBeSynced;
        final int _tmp_18;
        // toBeSynced reads true for exactly the rows that getAllOrdered's toBeSynced=1 filter
        // would select, given that only 0 and 1 are written.
        _tmp_18 = _cursor.getInt(_cursorIndexOfToBeSynced);
        _tmpToBeSynced = _tmp_18 != 0;
        _result.setToBeSynced(_tmpToBeSynced);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _result.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final boolean _tmpAdContentError;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAdContentError);
        _tmpAdContentError = _tmp_19 != 0;
        _result.setAdContentError(_tmpAdContentError);
        final String _tmpAdditionalAnalytics;
        if (_cursor.isNull(_cursorIndexOfAdditionalAnalytics)) {
          _tmpAdditionalAnalytics = null;
        } else {
          _tmpAdditionalAnalytics = _cursor.getString(_cursorIndexOfAdditionalAnalytics);
        }
        _result.setAdditionalAnalytics(_tmpAdditionalAnalytics);
        // The status text is read into a local first, so that a stored NULL reaches the converter
        // as null instead of going through getString.
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
        }
        // stringToAnalyticsStatus receives either the stored text or null, and its result is set
        // on the object as is.
        _result.setStatus(IUTypeConverters.stringToAnalyticsStatus(_tmp_20));
      } else {
        // No matching row makes the method return null instead of throwing, so callers must check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // Close and release() sit in finally, so they also run when a getter or converter throws midway
      // through a row.
      _cursor.close();
      // Released only after the cursor is closed. The query object must not be used once released.
      _statement.release();
    }
  }

  /**
   * Looks up by the aid column, not the id column that the writes key on, and returns the first
   * matching row or null. Nothing in the query limits matches to one row, so further rows with the
   * same aid are skipped.
   */
  @Override
  public AdAnalytics getById(final long aid) {
    // Same table as the other reads, despite the different case of the name.
    final String _sql = "SELECT * FROM adAnalytics WHERE aid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // aid is a primitive long, so there is no null branch and the bound value is always a number.
    _statement.bindLong(1, aid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
      final int _cursorIndexOfVideoWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWatched");
      final int _cursorIndexOfAppInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstalled");
      final int _cursorIndexOfVideoPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPercentage");
      final int _cursorIndexOfApkDownloadErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorOccurred");
      final int _cursorIndexOfApkDownloadErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorReason");
      final int _cursorIndexOfAdErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorOccurred");
      final int _cursorIndexOfAdErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorReason");
      final int _cursorIndexOfActionComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "actionComplete");
      final int _cursorIndexOfDisplayTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeEpoch");
      final int _cursorIndexOfAdDeliveryTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adDeliveryTimeEpoch");
      final int _cursorIndexOfCloseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMethod");
      final int _cursorIndexOfDragged = CursorUtil.getColumnIndexOrThrow(_cursor, "dragged");
      final int _cursorIndexOfSettingsPressed = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPressed");
      final int _cursorIndexOfOptoutRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "optoutRequested");
      final int _cursorIndexOfNotificationAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAction");
      final int _cursorIndexOfGeofenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTag");
      final int _cursorIndexOfGeofenceExited = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceExited");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfAdDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adDownloaded");
      final int _cursorIndexOfAdContentDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentDownloaded");
      final int _cursorIndexOfAdNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adNotificationShown");
      final int _cursorIndexOfAdContainerShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adContainerShown");
      final int _cursorIndexOfAdIntermediate = CursorUtil.getColumnIndexOrThrow(_cursor, "adIntermediate");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfAdContentError = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentError");
      final int _cursorIndexOfAdditionalAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAnalytics");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final AdAnalytics _result;
      // Same mapping as findByKey: only the first row is read, and null comes back when there is
      // no match.
      if(_cursor.moveToFirst()) {
        _result = new AdAnalytics();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAid;
        _tmpAid = _cursor.getLong(_cursorIndexOfAid);
        _result.setAid(_tmpAid);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _result.setAdId(_tmpAdId);
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _result.setCampaignId(_tmpCampaignId);
        final boolean _tmpDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplayed);
        _tmpDisplayed = _tmp != 0;
        _result.setDisplayed(_tmpDisplayed);
        final boolean _tmpClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp_1 != 0;
        _result.setClicked(_tmpClicked);
        final boolean _tmpDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_2 != 0;
        _result.setDismissed(_tmpDismissed);
        final boolean _tmpVideoWatched;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVideoWatched);
        _tmpVideoWatched = _tmp_3 != 0;
        _result.setVideoWatched(_tmpVideoWatched);
        final boolean _tmpAppInstalled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAppInstalled);
        _tmpAppInstalled = _tmp_4 != 0;
        _result.setAppInstalled(_tmpAppInstalled);
        final float _tmpVideoPercentage;
        _tmpVideoPercentage = _cursor.getFloat(_cursorIndexOfVideoPercentage);
        _result.setVideoPercentage(_tmpVideoPercentage);
        final boolean _tmpApkDownloadErrorOccurred;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApkDownloadErrorOccurred);
        _tmpApkDownloadErrorOccurred = _tmp_5 != 0;
        _result.setApkDownloadErrorOccurred(_tmpApkDownloadErrorOccurred);
        final String _tmpApkDownloadErrorReason;
        if (_cursor.isNull(_cursorIndexOfApkDownloadErrorReason)) {
          _tmpApkDownloadErrorReason = null;
        } else {
          _tmpApkDownloadErrorReason = _cursor.getString(_cursorIndexOfApkDownloadErrorReason);
        }
        _result.setApkDownloadErrorReason(_tmpApkDownloadErrorReason);
        final boolean _tmpAdErrorOccurred;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAdErrorOccurred);
        _tmpAdErrorOccurred = _tmp_6 != 0;
        _result.setAdErrorOccurred(_tmpAdErrorOccurred);
        final String _tmpAdErrorReason;
        if (_cursor.isNull(_cursorIndexOfAdErrorReason)) {
          _tmpAdErrorReason = null;
        } else {
          _tmpAdErrorReason = _cursor.getString(_cursorIndexOfAdErrorReason);
        }
        _result.setAdErrorReason(_tmpAdErrorReason);
        final boolean _tmpActionComplete;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActionComplete);
        _tmpActionComplete = _tmp_7 != 0;
        _result.setActionComplete(_tmpActionComplete);
        final long _tmpDisplayTimeEpoch;
        _tmpDisplayTimeEpoch = _cursor.getLong(_cursorIndexOfDisplayTimeEpoch);
        _result.setDisplayTimeEpoch(_tmpDisplayTimeEpoch);
        final long _tmpAdDeliveryTimeEpoch;
        _tmpAdDeliveryTimeEpoch = _cursor.getLong(_cursorIndexOfAdDeliveryTimeEpoch);
        _result.setAdDeliveryTimeEpoch(_tmpAdDeliveryTimeEpoch);
        final String _tmpCloseMethod;
        if (_cursor.isNull(_cursorIndexOfCloseMethod)) {
          _tmpCloseMethod = null;
        } else {
          _tmpCloseMethod = _cursor.getString(_cursorIndexOfCloseMethod);
        }
        _result.setCloseMethod(_tmpCloseMethod);
        final boolean _tmpDragged;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDragged);
        _tmpDragged = _tmp_8 != 0;
        _result.setDragged(_tmpDragged);
        final boolean _tmpSettingsPressed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSettingsPressed);
        _tmpSettingsPressed = _tmp_9 != 0;
        _result.setSettingsPressed(_tmpSettingsPressed);
        final boolean _tmpOptoutRequested;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOptoutRequested);
        _tmpOptoutRequested = _tmp_10 != 0;
        _result.setOptoutRequested(_tmpOptoutRequested);
        final boolean _tmpNotificationAction;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotificationAction);
        _tmpNotificationAction = _tmp_11 != 0;
        _result.setNotificationAction(_tmpNotificationAction);
        final String _tmpGeofenceTag;
        if (_cursor.isNull(_cursorIndexOfGeofenceTag)) {
          _tmpGeofenceTag = null;
        } else {
          _tmpGeofenceTag = _cursor.getString(_cursorIndexOfGeofenceTag);
        }
        _result.setGeofenceTag(_tmpGeofenceTag);
        final boolean _tmpGeofenceExited;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfGeofenceExited);
        _tmpGeofenceExited = _tmp_12 != 0;
        _result.setGeofenceExited(_tmpGeofenceExited);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _result.setActionTime(_tmpActionTime);
        final boolean _tmpAdDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAdDownloaded);
        _tmpAdDownloaded = _tmp_13 != 0;
        _result.setAdDownloaded(_tmpAdDownloaded);
        final boolean _tmpAdContentDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAdContentDownloaded);
        _tmpAdContentDownloaded = _tmp_14 != 0;
        _result.setAdContentDownloaded(_tmpAdContentDownloaded);
        final boolean _tmpAdNotificationShown;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdNotificationShown);
        _tmpAdNotificationShown = _tmp_15 != 0;
        _result.setAdNotificationShown(_tmpAdNotificationShown);
        final boolean _tmpAdContainerShown;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAdContainerShown);
        _tmpAdContainerShown = _tmp_16 != 0;
        _result.setAdContainerShown(_tmpAdContainerShown);
        final boolean _tmpAdIntermediate;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAdIntermediate);
        _tmpAdIntermediate = _tmp_17 != 0;
        _result.setAdIntermediate(_tmpAdIntermediate);
        final boolean _tmpToBeSynced;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfToBeSynced);
        _tmpToBeSynced = _tmp_18 != 0;
        _result.setToBeSynced(_tmpToBeSynced);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _result.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final boolean _tmpAdContentError;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAdContentError);
        _tmpAdContentError = _tmp_19 != 0;
        _result.setAdContentError(_tmpAdContentError);
        final String _tmpAdditionalAnalytics;
        if (_cursor.isNull(_cursorIndexOfAdditionalAnalytics)) {
          _tmpAdditionalAnalytics = null;
        } else {
          _tmpAdditionalAnalytics = _cursor.getString(_cursorIndexOfAdditionalAnalytics);
        }
        _result.setAdditionalAnalytics(_tmpAdditionalAnalytics);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(IUTypeConverters.stringToAnalyticsStatus(_tmp_20));
      } else {
        // An aid with no rows yields null here.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose aid equals the argument, as a list that is empty rather than null when
   * none match. The filter is plain equality, so for aid 3, rows with aid 3 are included and rows
   * with aid 4 or 2 are not.
   */
  @Override
  public List<AdAnalytics> getCollectedSince(final long aid) {
    // The trailing space after the placeholder does not change the query.
    final String _sql = "SELECT * FROM adAnalytics WHERE aid=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound at position 1, the only placeholder.
    _statement.bindLong(1, aid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
      final int _cursorIndexOfVideoWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWatched");
      final int _cursorIndexOfAppInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstalled");
      final int _cursorIndexOfVideoPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPercentage");
      final int _cursorIndexOfApkDownloadErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorOccurred");
      final int _cursorIndexOfApkDownloadErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorReason");
      final int _cursorIndexOfAdErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorOccurred");
      final int _cursorIndexOfAdErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorReason");
      final int _cursorIndexOfActionComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "actionComplete");
      final int _cursorIndexOfDisplayTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeEpoch");
      final int _cursorIndexOfAdDeliveryTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adDeliveryTimeEpoch");
      final int _cursorIndexOfCloseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMethod");
      final int _cursorIndexOfDragged = CursorUtil.getColumnIndexOrThrow(_cursor, "dragged");
      final int _cursorIndexOfSettingsPressed = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPressed");
      final int _cursorIndexOfOptoutRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "optoutRequested");
      final int _cursorIndexOfNotificationAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAction");
      final int _cursorIndexOfGeofenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTag");
      final int _cursorIndexOfGeofenceExited = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceExited");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfAdDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adDownloaded");
      final int _cursorIndexOfAdContentDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentDownloaded");
      final int _cursorIndexOfAdNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adNotificationShown");
      final int _cursorIndexOfAdContainerShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adContainerShown");
      final int _cursorIndexOfAdIntermediate = CursorUtil.getColumnIndexOrThrow(_cursor, "adIntermediate");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfAdContentError = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentError");
      final int _cursorIndexOfAdditionalAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAnalytics");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount sizes the list up front. A count of 0 gives an empty list, which is still
      // returned.
      final List<AdAnalytics> _result = new ArrayList<AdAnalytics>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. The SQL has no
      // ORDER BY, so the order is the one SQLite returns.
      while(_cursor.moveToNext()) {
        final AdAnalytics _item;
        _item = new AdAnalytics();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAid;
        _tmpAid = _cursor.getLong(_cursorIndexOfAid);
        _item.setAid(_tmpAid);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final boolean _tmpDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplayed);
        _tmpDisplayed = _tmp != 0;
        _item.setDisplayed(_tmpDisplayed);
        final boolean _tmpClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp_1 != 0;
        _item.setClicked(_tmpClicked);
        final boolean _tmpDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_2 != 0;
        _item.setDismissed(_tmpDismissed);
        final boolean _tmpVideoWatched;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVideoWatched);
        _tmpVideoWatched = _tmp_3 != 0;
        _item.setVideoWatched(_tmpVideoWatched);
        final boolean _tmpAppInstalled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAppInstalled);
        _tmpAppInstalled = _tmp_4 != 0;
        _item.setAppInstalled(_tmpAppInstalled);
        final float _tmpVideoPercentage;
        _tmpVideoPercentage = _cursor.getFloat(_cursorIndexOfVideoPercentage);
        _item.setVideoPercentage(_tmpVideoPercentage);
        final boolean _tmpApkDownloadErrorOccurred;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApkDownloadErrorOccurred);
        _tmpApkDownloadErrorOccurred = _tmp_5 != 0;
        _item.setApkDownloadErrorOccurred(_tmpApkDownloadErrorOccurred);
        final String _tmpApkDownloadErrorReason;
        if (_cursor.isNull(_cursorIndexOfApkDownloadErrorReason)) {
          _tmpApkDownloadErrorReason = null;
        } else {
          _tmpApkDownloadErrorReason = _cursor.getString(_cursorIndexOfApkDownloadErrorReason);
        }
        _item.setApkDownloadErrorReason(_tmpApkDownloadErrorReason);
        final boolean _tmpAdErrorOccurred;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAdErrorOccurred);
        _tmpAdErrorOccurred = _tmp_6 != 0;
        _item.setAdErrorOccurred(_tmpAdErrorOccurred);
        final String _tmpAdErrorReason;
        if (_cursor.isNull(_cursorIndexOfAdErrorReason)) {
          _tmpAdErrorReason = null;
        } else {
          _tmpAdErrorReason = _cursor.getString(_cursorIndexOfAdErrorReason);
        }
        _item.setAdErrorReason(_tmpAdErrorReason);
        final boolean _tmpActionComplete;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActionComplete);
        _tmpActionComplete = _tmp_7 != 0;
        _item.setActionComplete(_tmpActionComplete);
        final long _tmpDisplayTimeEpoch;
        _tmpDisplayTimeEpoch = _cursor.getLong(_cursorIndexOfDisplayTimeEpoch);
        _item.setDisplayTimeEpoch(_tmpDisplayTimeEpoch);
        final long _tmpAdDeliveryTimeEpoch;
        _tmpAdDeliveryTimeEpoch = _cursor.getLong(_cursorIndexOfAdDeliveryTimeEpoch);
        _item.setAdDeliveryTimeEpoch(_tmpAdDeliveryTimeEpoch);
        final String _tmpCloseMethod;
        if (_cursor.isNull(_cursorIndexOfCloseMethod)) {
          _tmpCloseMethod = null;
        } else {
          _tmpCloseMethod = _cursor.getString(_cursorIndexOfCloseMethod);
        }
        _item.setCloseMethod(_tmpCloseMethod);
        final boolean _tmpDragged;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDragged);
        _tmpDragged = _tmp_8 != 0;
        _item.setDragged(_tmpDragged);
        final boolean _tmpSettingsPressed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSettingsPressed);
        _tmpSettingsPressed = _tmp_9 != 0;
        _item.setSettingsPressed(_tmpSettingsPressed);
        final boolean _tmpOptoutRequested;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOptoutRequested);
        _tmpOptoutRequested = _tmp_10 != 0;
        _item.setOptoutRequested(_tmpOptoutRequested);
        final boolean _tmpNotificationAction;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotificationAction);
        _tmpNotificationAction = _tmp_11 != 0;
        _item.setNotificationAction(_tmpNotificationAction);
        final String _tmpGeofenceTag;
        if (_cursor.isNull(_cursorIndexOfGeofenceTag)) {
          _tmpGeofenceTag = null;
        } else {
          _tmpGeofenceTag = _cursor.getString(_cursorIndexOfGeofenceTag);
        }
        _item.setGeofenceTag(_tmpGeofenceTag);
        final boolean _tmpGeofenceExited;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfGeofenceExited);
        _tmpGeofenceExited = _tmp_12 != 0;
        _item.setGeofenceExited(_tmpGeofenceExited);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _item.setActionTime(_tmpActionTime);
        final boolean _tmpAdDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAdDownloaded);
        _tmpAdDownloaded = _tmp_13 != 0;
        _item.setAdDownloaded(_tmpAdDownloaded);
        final boolean _tmpAdContentDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAdContentDownloaded);
        _tmpAdContentDownloaded = _tmp_14 != 0;
        _item.setAdContentDownloaded(_tmpAdContentDownloaded);
        final boolean _tmpAdNotificationShown;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdNotificationShown);
        _tmpAdNotificationShown = _tmp_15 != 0;
        _item.setAdNotificationShown(_tmpAdNotificationShown);
        final boolean _tmpAdContainerShown;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAdContainerShown);
        _tmpAdContainerShown = _tmp_16 != 0;
        _item.setAdContainerShown(_tmpAdContainerShown);
        final boolean _tmpAdIntermediate;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAdIntermediate);
        _tmpAdIntermediate = _tmp_17 != 0;
        _item.setAdIntermediate(_tmpAdIntermediate);
        final boolean _tmpToBeSynced;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfToBeSynced);
        _tmpToBeSynced = _tmp_18 != 0;
        _item.setToBeSynced(_tmpToBeSynced);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final boolean _tmpAdContentError;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAdContentError);
        _tmpAdContentError = _tmp_19 != 0;
        _item.setAdContentError(_tmpAdContentError);
        final String _tmpAdditionalAnalytics;
        if (_cursor.isNull(_cursorIndexOfAdditionalAnalytics)) {
          _tmpAdditionalAnalytics = null;
        } else {
          _tmpAdditionalAnalytics = _cursor.getString(_cursorIndexOfAdditionalAnalytics);
        }
        _item.setAdditionalAnalytics(_tmpAdditionalAnalytics);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(IUTypeConverters.stringToAnalyticsStatus(_tmp_20));
        // Each entry is its own AdAnalytics instance, and no object is shared between list
        // positions.
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor, so every field has been
      // copied out before the cursor goes away.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table with no filter and no ordering, building one object per row. The list
   * grows with the number of rows in the table.
   */
  @Override
  public List<AdAnalytics> getAll() {
    // Same table as the writes, despite the different case of the name.
    final String _sql = "SELECT * FROM adAnalytics";
    // Zero bind arguments, matching the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
      final int _cursorIndexOfVideoWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWatched");
      final int _cursorIndexOfAppInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstalled");
      final int _cursorIndexOfVideoPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPercentage");
      final int _cursorIndexOfApkDownloadErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorOccurred");
      final int _cursorIndexOfApkDownloadErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorReason");
      final int _cursorIndexOfAdErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorOccurred");
      final int _cursorIndexOfAdErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorReason");
      final int _cursorIndexOfActionComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "actionComplete");
      final int _cursorIndexOfDisplayTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeEpoch");
      final int _cursorIndexOfAdDeliveryTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adDeliveryTimeEpoch");
      final int _cursorIndexOfCloseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMethod");
      final int _cursorIndexOfDragged = CursorUtil.getColumnIndexOrThrow(_cursor, "dragged");
      final int _cursorIndexOfSettingsPressed = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPressed");
      final int _cursorIndexOfOptoutRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "optoutRequested");
      final int _cursorIndexOfNotificationAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAction");
      final int _cursorIndexOfGeofenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTag");
      final int _cursorIndexOfGeofenceExited = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceExited");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfAdDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adDownloaded");
      final int _cursorIndexOfAdContentDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentDownloaded");
      final int _cursorIndexOfAdNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adNotificationShown");
      final int _cursorIndexOfAdContainerShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adContainerShown");
      final int _cursorIndexOfAdIntermediate = CursorUtil.getColumnIndexOrThrow(_cursor, "adIntermediate");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfAdContentError = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentError");
      final int _cursorIndexOfAdditionalAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAnalytics");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Empty table gives an empty list, not null.
      final List<AdAnalytics> _result = new ArrayList<AdAnalytics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdAnalytics _item;
        _item = new AdAnalytics();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAid;
        _tmpAid = _cursor.getLong(_cursorIndexOfAid);
        _item.setAid(_tmpAid);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final boolean _tmpDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplayed);
        _tmpDisplayed = _tmp != 0;
        _item.setDisplayed(_tmpDisplayed);
        final boolean _tmpClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp_1 != 0;
        _item.setClicked(_tmpClicked);
        final boolean _tmpDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_2 != 0;
        _item.setDismissed(_tmpDismissed);
        final boolean _tmpVideoWatched;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVideoWatched);
        _tmpVideoWatched = _tmp_3 != 0;
        _item.setVideoWatched(_tmpVideoWatched);
        final boolean _tmpAppInstalled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAppInstalled);
        _tmpAppInstalled = _tmp_4 != 0;
        _item.setAppInstalled(_tmpAppInstalled);
        final float _tmpVideoPercentage;
        _tmpVideoPercentage = _cursor.getFloat(_cursorIndexOfVideoPercentage);
        _item.setVideoPercentage(_tmpVideoPercentage);
        final boolean _tmpApkDownloadErrorOccurred;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApkDownloadErrorOccurred);
        _tmpApkDownloadErrorOccurred = _tmp_5 != 0;
        _item.setApkDownloadErrorOccurred(_tmpApkDownloadErrorOccurred);
        final String _tmpApkDownloadErrorReason;
        if (_cursor.isNull(_cursorIndexOfApkDownloadErrorReason)) {
          _tmpApkDownloadErrorReason = null;
        } else {
          _tmpApkDownloadErrorReason = _cursor.getString(_cursorIndexOfApkDownloadErrorReason);
        }
        _item.setApkDownloadErrorReason(_tmpApkDownloadErrorReason);
        final boolean _tmpAdErrorOccurred;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAdErrorOccurred);
        _tmpAdErrorOccurred = _tmp_6 != 0;
        _item.setAdErrorOccurred(_tmpAdErrorOccurred);
        final String _tmpAdErrorReason;
        if (_cursor.isNull(_cursorIndexOfAdErrorReason)) {
          _tmpAdErrorReason = null;
        } else {
          _tmpAdErrorReason = _cursor.getString(_cursorIndexOfAdErrorReason);
        }
        _item.setAdErrorReason(_tmpAdErrorReason);
        final boolean _tmpActionComplete;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActionComplete);
        _tmpActionComplete = _tmp_7 != 0;
        _item.setActionComplete(_tmpActionComplete);
        final long _tmpDisplayTimeEpoch;
        _tmpDisplayTimeEpoch = _cursor.getLong(_cursorIndexOfDisplayTimeEpoch);
        _item.setDisplayTimeEpoch(_tmpDisplayTimeEpoch);
        final long _tmpAdDeliveryTimeEpoch;
        _tmpAdDeliveryTimeEpoch = _cursor.getLong(_cursorIndexOfAdDeliveryTimeEpoch);
        _item.setAdDeliveryTimeEpoch(_tmpAdDeliveryTimeEpoch);
        final String _tmpCloseMethod;
        if (_cursor.isNull(_cursorIndexOfCloseMethod)) {
          _tmpCloseMethod = null;
        } else {
          _tmpCloseMethod = _cursor.getString(_cursorIndexOfCloseMethod);
        }
        _item.setCloseMethod(_tmpCloseMethod);
        final boolean _tmpDragged;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDragged);
        _tmpDragged = _tmp_8 != 0;
        _item.setDragged(_tmpDragged);
        final boolean _tmpSettingsPressed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSettingsPressed);
        _tmpSettingsPressed = _tmp_9 != 0;
        _item.setSettingsPressed(_tmpSettingsPressed);
        final boolean _tmpOptoutRequested;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOptoutRequested);
        _tmpOptoutRequested = _tmp_10 != 0;
        _item.setOptoutRequested(_tmpOptoutRequested);
        final boolean _tmpNotificationAction;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotificationAction);
        _tmpNotificationAction = _tmp_11 != 0;
        _item.setNotificationAction(_tmpNotificationAction);
        final String _tmpGeofenceTag;
        if (_cursor.isNull(_cursorIndexOfGeofenceTag)) {
          _tmpGeofenceTag = null;
        } else {
          _tmpGeofenceTag = _cursor.getString(_cursorIndexOfGeofenceTag);
        }
        _item.setGeofenceTag(_tmpGeofenceTag);
        final boolean _tmpGeofenceExited;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfGeofenceExited);
        _tmpGeofenceExited = _tmp_12 != 0;
        _item.setGeofenceExited(_tmpGeofenceExited);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _item.setActionTime(_tmpActionTime);
        final boolean _tmpAdDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAdDownloaded);
        _tmpAdDownloaded = _tmp_13 != 0;
        _item.setAdDownloaded(_tmpAdDownloaded);
        final boolean _tmpAdContentDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAdContentDownloaded);
        _tmpAdContentDownloaded = _tmp_14 != 0;
        _item.setAdContentDownloaded(_tmpAdContentDownloaded);
        final boolean _tmpAdNotificationShown;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdNotificationShown);
        _tmpAdNotificationShown = _tmp_15 != 0;
        _item.setAdNotificationShown(_tmpAdNotificationShown);
        final boolean _tmpAdContainerShown;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAdContainerShown);
        _tmpAdContainerShown = _tmp_16 != 0;
        _item.setAdContainerShown(_tmpAdContainerShown);
        final boolean _tmpAdIntermediate;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAdIntermediate);
        _tmpAdIntermediate = _tmp_17 != 0;
        _item.setAdIntermediate(_tmpAdIntermediate);
        final boolean _tmpToBeSynced;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfToBeSynced);
        _tmpToBeSynced = _tmp_18 != 0;
        _item.setToBeSynced(_tmpToBeSynced);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final boolean _tmpAdContentError;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAdContentError);
        _tmpAdContentError = _tmp_19 != 0;
        _item.setAdContentError(_tmpAdContentError);
        final String _tmpAdditionalAnalytics;
        if (_cursor.isNull(_cursorIndexOfAdditionalAnalytics)) {
          _tmpAdditionalAnalytics = null;
        } else {
          _tmpAdditionalAnalytics = _cursor.getString(_cursorIndexOfAdditionalAnalytics);
        }
        _item.setAdditionalAnalytics(_tmpAdditionalAnalytics);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(IUTypeConverters.stringToAnalyticsStatus(_tmp_20));
        _result.add(_item);
      }
      // Returned after every row has been copied. The cursor is closed in finally right after.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose status column holds exactly the given text. The argument is compared as
   * raw text, so it must match the form the status column stores, such as the text markAllSynced
   * writes. A null argument matches no rows and gives an empty list.
   */
  @Override
  public List<AdAnalytics> getAllByKey(final String status) {
    // A plain text equality, so the match is exact, including letter case.
    final String _sql = "SELECT * FROM adAnalytics WHERE status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // NULL in the comparison is never true, so this branch leads to an empty result.
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
      final int _cursorIndexOfVideoWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWatched");
      final int _cursorIndexOfAppInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstalled");
      final int _cursorIndexOfVideoPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPercentage");
      final int _cursorIndexOfApkDownloadErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorOccurred");
      final int _cursorIndexOfApkDownloadErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorReason");
      final int _cursorIndexOfAdErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorOccurred");
      final int _cursorIndexOfAdErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorReason");
      final int _cursorIndexOfActionComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "actionComplete");
      final int _cursorIndexOfDisplayTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeEpoch");
      final int _cursorIndexOfAdDeliveryTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adDeliveryTimeEpoch");
      final int _cursorIndexOfCloseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMethod");
      final int _cursorIndexOfDragged = CursorUtil.getColumnIndexOrThrow(_cursor, "dragged");
      final int _cursorIndexOfSettingsPressed = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPressed");
      final int _cursorIndexOfOptoutRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "optoutRequested");
      final int _cursorIndexOfNotificationAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAction");
      final int _cursorIndexOfGeofenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTag");
      final int _cursorIndexOfGeofenceExited = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceExited");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfAdDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adDownloaded");
      final int _cursorIndexOfAdContentDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentDownloaded");
      final int _cursorIndexOfAdNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adNotificationShown");
      final int _cursorIndexOfAdContainerShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adContainerShown");
      final int _cursorIndexOfAdIntermediate = CursorUtil.getColumnIndexOrThrow(_cursor, "adIntermediate");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfAdContentError = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentError");
      final int _cursorIndexOfAdditionalAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAnalytics");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the cursor count, which already reflects the status filter.
      final List<AdAnalytics> _result = new ArrayList<AdAnalytics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdAnalytics _item;
        _item = new AdAnalytics();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAid;
        _tmpAid = _cursor.getLong(_cursorIndexOfAid);
        _item.setAid(_tmpAid);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final boolean _tmpDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplayed);
        _tmpDisplayed = _tmp != 0;
        _item.setDisplayed(_tmpDisplayed);
        final boolean _tmpClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp_1 != 0;
        _item.setClicked(_tmpClicked);
        final boolean _tmpDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_2 != 0;
        _item.setDismissed(_tmpDismissed);
        final boolean _tmpVideoWatched;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVideoWatched);
        _tmpVideoWatched = _tmp_3 != 0;
        _item.setVideoWatched(_tmpVideoWatched);
        final boolean _tmpAppInstalled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAppInstalled);
        _tmpAppInstalled = _tmp_4 != 0;
        _item.setAppInstalled(_tmpAppInstalled);
        final float _tmpVideoPercentage;
        _tmpVideoPercentage = _cursor.getFloat(_cursorIndexOfVideoPercentage);
        _item.setVideoPercentage(_tmpVideoPercentage);
        final boolean _tmpApkDownloadErrorOccurred;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApkDownloadErrorOccurred);
        _tmpApkDownloadErrorOccurred = _tmp_5 != 0;
        _item.setApkDownloadErrorOccurred(_tmpApkDownloadErrorOccurred);
        final String _tmpApkDownloadErrorReason;
        if (_cursor.isNull(_cursorIndexOfApkDownloadErrorReason)) {
          _tmpApkDownloadErrorReason = null;
        } else {
          _tmpApkDownloadErrorReason = _cursor.getString(_cursorIndexOfApkDownloadErrorReason);
        }
        _item.setApkDownloadErrorReason(_tmpApkDownloadErrorReason);
        final boolean _tmpAdErrorOccurred;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAdErrorOccurred);
        _tmpAdErrorOccurred = _tmp_6 != 0;
        _item.setAdErrorOccurred(_tmpAdErrorOccurred);
        final String _tmpAdErrorReason;
        if (_cursor.isNull(_cursorIndexOfAdErrorReason)) {
          _tmpAdErrorReason = null;
        } else {
          _tmpAdErrorReason = _cursor.getString(_cursorIndexOfAdErrorReason);
        }
        _item.setAdErrorReason(_tmpAdErrorReason);
        final boolean _tmpActionComplete;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActionComplete);
        _tmpActionComplete = _tmp_7 != 0;
        _item.setActionComplete(_tmpActionComplete);
        final long _tmpDisplayTimeEpoch;
        _tmpDisplayTimeEpoch = _cursor.getLong(_cursorIndexOfDisplayTimeEpoch);
        _item.setDisplayTimeEpoch(_tmpDisplayTimeEpoch);
        final long _tmpAdDeliveryTimeEpoch;
        _tmpAdDeliveryTimeEpoch = _cursor.getLong(_cursorIndexOfAdDeliveryTimeEpoch);
        _item.setAdDeliveryTimeEpoch(_tmpAdDeliveryTimeEpoch);
        final String _tmpCloseMethod;
        if (_cursor.isNull(_cursorIndexOfCloseMethod)) {
          _tmpCloseMethod = null;
        } else {
          _tmpCloseMethod = _cursor.getString(_cursorIndexOfCloseMethod);
        }
        _item.setCloseMethod(_tmpCloseMethod);
        final boolean _tmpDragged;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDragged);
        _tmpDragged = _tmp_8 != 0;
        _item.setDragged(_tmpDragged);
        final boolean _tmpSettingsPressed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSettingsPressed);
        _tmpSettingsPressed = _tmp_9 != 0;
        _item.setSettingsPressed(_tmpSettingsPressed);
        final boolean _tmpOptoutRequested;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOptoutRequested);
        _tmpOptoutRequested = _tmp_10 != 0;
        _item.setOptoutRequested(_tmpOptoutRequested);
        final boolean _tmpNotificationAction;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotificationAction);
        _tmpNotificationAction = _tmp_11 != 0;
        _item.setNotificationAction(_tmpNotificationAction);
        final String _tmpGeofenceTag;
        if (_cursor.isNull(_cursorIndexOfGeofenceTag)) {
          _tmpGeofenceTag = null;
        } else {
          _tmpGeofenceTag = _cursor.getString(_cursorIndexOfGeofenceTag);
        }
        _item.setGeofenceTag(_tmpGeofenceTag);
        final boolean _tmpGeofenceExited;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfGeofenceExited);
        _tmpGeofenceExited = _tmp_12 != 0;
        _item.setGeofenceExited(_tmpGeofenceExited);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _item.setActionTime(_tmpActionTime);
        final boolean _tmpAdDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAdDownloaded);
        _tmpAdDownloaded = _tmp_13 != 0;
        _item.setAdDownloaded(_tmpAdDownloaded);
        final boolean _tmpAdContentDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAdContentDownloaded);
        _tmpAdContentDownloaded = _tmp_14 != 0;
        _item.setAdContentDownloaded(_tmpAdContentDownloaded);
        final boolean _tmpAdNotificationShown;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdNotificationShown);
        _tmpAdNotificationShown = _tmp_15 != 0;
        _item.setAdNotificationShown(_tmpAdNotificationShown);
        final boolean _tmpAdContainerShown;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAdContainerShown);
        _tmpAdContainerShown = _tmp_16 != 0;
        _item.setAdContainerShown(_tmpAdContainerShown);
        final boolean _tmpAdIntermediate;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAdIntermediate);
        _tmpAdIntermediate = _tmp_17 != 0;
        _item.setAdIntermediate(_tmpAdIntermediate);
        final boolean _tmpToBeSynced;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfToBeSynced);
        _tmpToBeSynced = _tmp_18 != 0;
        _item.setToBeSynced(_tmpToBeSynced);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final boolean _tmpAdContentError;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAdContentError);
        _tmpAdContentError = _tmp_19 != 0;
        _item.setAdContentError(_tmpAdContentError);
        final String _tmpAdditionalAnalytics;
        if (_cursor.isNull(_cursorIndexOfAdditionalAnalytics)) {
          _tmpAdditionalAnalytics = null;
        } else {
          _tmpAdditionalAnalytics = _cursor.getString(_cursorIndexOfAdditionalAnalytics);
        }
        _item.setAdditionalAnalytics(_tmpAdditionalAnalytics);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(IUTypeConverters.stringToAnalyticsStatus(_tmp_20));
        // Items are appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching both aid and geofenceTag, or null. Both conditions must hold: a
   * row with the right aid but another tag is not returned.
   */
  @Override
  public AdAnalytics getByIdAndKey(final long aid, final String geofenceTag) {
    // Two placeholders, read left to right: aid first, then geofenceTag.
    final String _sql = "SELECT * FROM adAnalytics WHERE aid=? AND geofenceTag=?";
    // Two bind arguments: aid at position 1 and geofenceTag at position 2, in the order the
    // placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, aid);
    // A null tag is bound as NULL, and geofenceTag=NULL never holds. So a null argument always
    // returns null, even for rows stored with no tag.
    if (geofenceTag == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, geofenceTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
      final int _cursorIndexOfVideoWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWatched");
      final int _cursorIndexOfAppInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstalled");
      final int _cursorIndexOfVideoPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPercentage");
      final int _cursorIndexOfApkDownloadErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorOccurred");
      final int _cursorIndexOfApkDownloadErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorReason");
      final int _cursorIndexOfAdErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorOccurred");
      final int _cursorIndexOfAdErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorReason");
      final int _cursorIndexOfActionComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "actionComplete");
      final int _cursorIndexOfDisplayTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeEpoch");
      final int _cursorIndexOfAdDeliveryTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adDeliveryTimeEpoch");
      final int _cursorIndexOfCloseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMethod");
      final int _cursorIndexOfDragged = CursorUtil.getColumnIndexOrThrow(_cursor, "dragged");
      final int _cursorIndexOfSettingsPressed = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPressed");
      final int _cursorIndexOfOptoutRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "optoutRequested");
      final int _cursorIndexOfNotificationAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAction");
      final int _cursorIndexOfGeofenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTag");
      final int _cursorIndexOfGeofenceExited = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceExited");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfAdDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adDownloaded");
      final int _cursorIndexOfAdContentDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentDownloaded");
      final int _cursorIndexOfAdNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adNotificationShown");
      final int _cursorIndexOfAdContainerShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adContainerShown");
      final int _cursorIndexOfAdIntermediate = CursorUtil.getColumnIndexOrThrow(_cursor, "adIntermediate");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfAdContentError = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentError");
      final int _cursorIndexOfAdditionalAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAnalytics");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final AdAnalytics _result;
      // Only the first match is mapped. Further rows with the same aid and tag are not read.
      if(_cursor.moveToFirst()) {
        _result = new AdAnalytics();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAid;
        _tmpAid = _cursor.getLong(_cursorIndexOfAid);
        _result.setAid(_tmpAid);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _result.setAdId(_tmpAdId);
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _result.setCampaignId(_tmpCampaignId);
        final boolean _tmpDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplayed);
        _tmpDisplayed = _tmp != 0;
        _result.setDisplayed(_tmpDisplayed);
        final boolean _tmpClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp_1 != 0;
        _result.setClicked(_tmpClicked);
        final boolean _tmpDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_2 != 0;
        _result.setDismissed(_tmpDismissed);
        final boolean _tmpVideoWatched;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVideoWatched);
        _tmpVideoWatched = _tmp_3 != 0;
        _result.setVideoWatched(_tmpVideoWatched);
        final boolean _tmpAppInstalled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAppInstalled);
        _tmpAppInstalled = _tmp_4 != 0;
        _result.setAppInstalled(_tmpAppInstalled);
        final float _tmpVideoPercentage;
        _tmpVideoPercentage = _cursor.getFloat(_cursorIndexOfVideoPercentage);
        _result.setVideoPercentage(_tmpVideoPercentage);
        final boolean _tmpApkDownloadErrorOccurred;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApkDownloadErrorOccurred);
        _tmpApkDownloadErrorOccurred = _tmp_5 != 0;
        _result.setApkDownloadErrorOccurred(_tmpApkDownloadErrorOccurred);
        final String _tmpApkDownloadErrorReason;
        if (_cursor.isNull(_cursorIndexOfApkDownloadErrorReason)) {
          _tmpApkDownloadErrorReason = null;
        } else {
          _tmpApkDownloadErrorReason = _cursor.getString(_cursorIndexOfApkDownloadErrorReason);
        }
        _result.setApkDownloadErrorReason(_tmpApkDownloadErrorReason);
        final boolean _tmpAdErrorOccurred;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAdErrorOccurred);
        _tmpAdErrorOccurred = _tmp_6 != 0;
        _result.setAdErrorOccurred(_tmpAdErrorOccurred);
        final String _tmpAdErrorReason;
        if (_cursor.isNull(_cursorIndexOfAdErrorReason)) {
          _tmpAdErrorReason = null;
        } else {
          _tmpAdErrorReason = _cursor.getString(_cursorIndexOfAdErrorReason);
        }
        _result.setAdErrorReason(_tmpAdErrorReason);
        final boolean _tmpActionComplete;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActionComplete);
        _tmpActionComplete = _tmp_7 != 0;
        _result.setActionComplete(_tmpActionComplete);
        final long _tmpDisplayTimeEpoch;
        _tmpDisplayTimeEpoch = _cursor.getLong(_cursorIndexOfDisplayTimeEpoch);
        _result.setDisplayTimeEpoch(_tmpDisplayTimeEpoch);
        final long _tmpAdDeliveryTimeEpoch;
        _tmpAdDeliveryTimeEpoch = _cursor.getLong(_cursorIndexOfAdDeliveryTimeEpoch);
        _result.setAdDeliveryTimeEpoch(_tmpAdDeliveryTimeEpoch);
        final String _tmpCloseMethod;
        if (_cursor.isNull(_cursorIndexOfCloseMethod)) {
          _tmpCloseMethod = null;
        } else {
          _tmpCloseMethod = _cursor.getString(_cursorIndexOfCloseMethod);
        }
        _result.setCloseMethod(_tmpCloseMethod);
        final boolean _tmpDragged;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDragged);
        _tmpDragged = _tmp_8 != 0;
        _result.setDragged(_tmpDragged);
        final boolean _tmpSettingsPressed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSettingsPressed);
        _tmpSettingsPressed = _tmp_9 != 0;
        _result.setSettingsPressed(_tmpSettingsPressed);
        final boolean _tmpOptoutRequested;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOptoutRequested);
        _tmpOptoutRequested = _tmp_10 != 0;
        _result.setOptoutRequested(_tmpOptoutRequested);
        final boolean _tmpNotificationAction;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotificationAction);
        _tmpNotificationAction = _tmp_11 != 0;
        _result.setNotificationAction(_tmpNotificationAction);
        final String _tmpGeofenceTag;
        if (_cursor.isNull(_cursorIndexOfGeofenceTag)) {
          _tmpGeofenceTag = null;
        } else {
          _tmpGeofenceTag = _cursor.getString(_cursorIndexOfGeofenceTag);
        }
        _result.setGeofenceTag(_tmpGeofenceTag);
        final boolean _tmpGeofenceExited;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfGeofenceExited);
        _tmpGeofenceExited = _tmp_12 != 0;
        _result.setGeofenceExited(_tmpGeofenceExited);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _result.setActionTime(_tmpActionTime);
        final boolean _tmpAdDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAdDownloaded);
        _tmpAdDownloaded = _tmp_13 != 0;
        _result.setAdDownloaded(_tmpAdDownloaded);
        final boolean _tmpAdContentDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAdContentDownloaded);
        _tmpAdContentDownloaded = _tmp_14 != 0;
        _result.setAdContentDownloaded(_tmpAdContentDownloaded);
        final boolean _tmpAdNotificationShown;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdNotificationShown);
        _tmpAdNotificationShown = _tmp_15 != 0;
        _result.setAdNotificationShown(_tmpAdNotificationShown);
        final boolean _tmpAdContainerShown;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAdContainerShown);
        _tmpAdContainerShown = _tmp_16 != 0;
        _result.setAdContainerShown(_tmpAdContainerShown);
        final boolean _tmpAdIntermediate;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAdIntermediate);
        _tmpAdIntermediate = _tmp_17 != 0;
        _result.setAdIntermediate(_tmpAdIntermediate);
        final boolean _tmpToBeSynced;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfToBeSynced);
        _tmpToBeSynced = _tmp_18 != 0;
        _result.setToBeSynced(_tmpToBeSynced);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _result.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final boolean _tmpAdContentError;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAdContentError);
        _tmpAdContentError = _tmp_19 != 0;
        _result.setAdContentError(_tmpAdContentError);
        final String _tmpAdditionalAnalytics;
        if (_cursor.isNull(_cursorIndexOfAdditionalAnalytics)) {
          _tmpAdditionalAnalytics = null;
        } else {
          _tmpAdditionalAnalytics = _cursor.getString(_cursorIndexOfAdditionalAnalytics);
        }
        _result.setAdditionalAnalytics(_tmpAdditionalAnalytics);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(IUTypeConverters.stringToAnalyticsStatus(_tmp_20));
      } else {
        // No row with both values gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose toBeSynced is 1. Despite the name, the SQL has no ORDER BY, so the
   * list order is whatever SQLite returns. After markAllSynced clears the flag on all rows, this
   * returns an empty list until a row is written with the flag set.
   */
  @Override
  public List<AdAnalytics> getAllOrdered() {
    // The literal 1 matches exactly what the insert and update adapters write for isToBeSynced()
    // true. A row holding some other nonzero value would read back as true but would not be
    // selected here.
    final String _sql = "SELECT * FROM AdAnalytics WHERE toBeSynced=1";
    // Zero bind arguments, because the filter value is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
      final int _cursorIndexOfVideoWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWatched");
      final int _cursorIndexOfAppInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstalled");
      final int _cursorIndexOfVideoPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPercentage");
      final int _cursorIndexOfApkDownloadErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorOccurred");
      final int _cursorIndexOfApkDownloadErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDownloadErrorReason");
      final int _cursorIndexOfAdErrorOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorOccurred");
      final int _cursorIndexOfAdErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "adErrorReason");
      final int _cursorIndexOfActionComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "actionComplete");
      final int _cursorIndexOfDisplayTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeEpoch");
      final int _cursorIndexOfAdDeliveryTimeEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "adDeliveryTimeEpoch");
      final int _cursorIndexOfCloseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "closeMethod");
      final int _cursorIndexOfDragged = CursorUtil.getColumnIndexOrThrow(_cursor, "dragged");
      final int _cursorIndexOfSettingsPressed = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPressed");
      final int _cursorIndexOfOptoutRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "optoutRequested");
      final int _cursorIndexOfNotificationAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAction");
      final int _cursorIndexOfGeofenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceTag");
      final int _cursorIndexOfGeofenceExited = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceExited");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfAdDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adDownloaded");
      final int _cursorIndexOfAdContentDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentDownloaded");
      final int _cursorIndexOfAdNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adNotificationShown");
      final int _cursorIndexOfAdContainerShown = CursorUtil.getColumnIndexOrThrow(_cursor, "adContainerShown");
      final int _cursorIndexOfAdIntermediate = CursorUtil.getColumnIndexOrThrow(_cursor, "adIntermediate");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfAdContentError = CursorUtil.getColumnIndexOrThrow(_cursor, "adContentError");
      final int _cursorIndexOfAdditionalAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAnalytics");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty list comes back when nothing is waiting to sync.
      final List<AdAnalytics> _result = new ArrayList<AdAnalytics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdAnalytics _item;
        _item = new AdAnalytics();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAid;
        _tmpAid = _cursor.getLong(_cursorIndexOfAid);
        _item.setAid(_tmpAid);
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final String _tmpCampaignId;
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.setCampaignId(_tmpCampaignId);
        final boolean _tmpDisplayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplayed);
        _tmpDisplayed = _tmp != 0;
        _item.setDisplayed(_tmpDisplayed);
        final boolean _tmpClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp_1 != 0;
        _item.setClicked(_tmpClicked);
        final boolean _tmpDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_2 != 0;
        _item.setDismissed(_tmpDismissed);
        final boolean _tmpVideoWatched;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVideoWatched);
        _tmpVideoWatched = _tmp_3 != 0;
        _item.setVideoWatched(_tmpVideoWatched);
        final boolean _tmpAppInstalled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAppInstalled);
        _tmpAppInstalled = _tmp_4 != 0;
        _item.setAppInstalled(_tmpAppInstalled);
        final float _tmpVideoPercentage;
        _tmpVideoPercentage = _cursor.getFloat(_cursorIndexOfVideoPercentage);
        _item.setVideoPercentage(_tmpVideoPercentage);
        final boolean _tmpApkDownloadErrorOccurred;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApkDownloadErrorOccurred);
        _tmpApkDownloadErrorOccurred = _tmp_5 != 0;
        _item.setApkDownloadErrorOccurred(_tmpApkDownloadErrorOccurred);
        final String _tmpApkDownloadErrorReason;
        if (_cursor.isNull(_cursorIndexOfApkDownloadErrorReason)) {
          _tmpApkDownloadErrorReason = null;
        } else {
          _tmpApkDownloadErrorReason = _cursor.getString(_cursorIndexOfApkDownloadErrorReason);
        }
        _item.setApkDownloadErrorReason(_tmpApkDownloadErrorReason);
        final boolean _tmpAdErrorOccurred;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAdErrorOccurred);
        _tmpAdErrorOccurred = _tmp_6 != 0;
        _item.setAdErrorOccurred(_tmpAdErrorOccurred);
        final String _tmpAdErrorReason;
        if (_cursor.isNull(_cursorIndexOfAdErrorReason)) {
          _tmpAdErrorReason = null;
        } else {
          _tmpAdErrorReason = _cursor.getString(_cursorIndexOfAdErrorReason);
        }
        _item.setAdErrorReason(_tmpAdErrorReason);
        final boolean _tmpActionComplete;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActionComplete);
        _tmpActionComplete = _tmp_7 != 0;
        _item.setActionComplete(_tmpActionComplete);
        final long _tmpDisplayTimeEpoch;
        _tmpDisplayTimeEpoch = _cursor.getLong(_cursorIndexOfDisplayTimeEpoch);
        _item.setDisplayTimeEpoch(_tmpDisplayTimeEpoch);
        final long _tmpAdDeliveryTimeEpoch;
        _tmpAdDeliveryTimeEpoch = _cursor.getLong(_cursorIndexOfAdDeliveryTimeEpoch);
        _item.setAdDeliveryTimeEpoch(_tmpAdDeliveryTimeEpoch);
        final String _tmpCloseMethod;
        if (_cursor.isNull(_cursorIndexOfCloseMethod)) {
          _tmpCloseMethod = null;
        } else {
          _tmpCloseMethod = _cursor.getString(_cursorIndexOfCloseMethod);
        }
        _item.setCloseMethod(_tmpCloseMethod);
        final boolean _tmpDragged;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDragged);
        _tmpDragged = _tmp_8 != 0;
        _item.setDragged(_tmpDragged);
        final boolean _tmpSettingsPressed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSettingsPressed);
        _tmpSettingsPressed = _tmp_9 != 0;
        _item.setSettingsPressed(_tmpSettingsPressed);
        final boolean _tmpOptoutRequested;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfOptoutRequested);
        _tmpOptoutRequested = _tmp_10 != 0;
        _item.setOptoutRequested(_tmpOptoutRequested);
        final boolean _tmpNotificationAction;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNotificationAction);
        _tmpNotificationAction = _tmp_11 != 0;
        _item.setNotificationAction(_tmpNotificationAction);
        final String _tmpGeofenceTag;
        if (_cursor.isNull(_cursorIndexOfGeofenceTag)) {
          _tmpGeofenceTag = null;
        } else {
          _tmpGeofenceTag = _cursor.getString(_cursorIndexOfGeofenceTag);
        }
        _item.setGeofenceTag(_tmpGeofenceTag);
        final boolean _tmpGeofenceExited;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfGeofenceExited);
        _tmpGeofenceExited = _tmp_12 != 0;
        _item.setGeofenceExited(_tmpGeofenceExited);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _item.setActionTime(_tmpActionTime);
        final boolean _tmpAdDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAdDownloaded);
        _tmpAdDownloaded = _tmp_13 != 0;
        _item.setAdDownloaded(_tmpAdDownloaded);
        final boolean _tmpAdContentDownloaded;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAdContentDownloaded);
        _tmpAdContentDownloaded = _tmp_14 != 0;
        _item.setAdContentDownloaded(_tmpAdContentDownloaded);
        final boolean _tmpAdNotificationShown;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAdNotificationShown);
        _tmpAdNotificationShown = _tmp_15 != 0;
        _item.setAdNotificationShown(_tmpAdNotificationShown);
        final boolean _tmpAdContainerShown;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAdContainerShown);
        _tmpAdContainerShown = _tmp_16 != 0;
        _item.setAdContainerShown(_tmpAdContainerShown);
        final boolean _tmpAdIntermediate;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfAdIntermediate);
        _tmpAdIntermediate = _tmp_17 != 0;
        _item.setAdIntermediate(_tmpAdIntermediate);
        final boolean _tmpToBeSynced;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfToBeSynced);
        _tmpToBeSynced = _tmp_18 != 0;
        // Every row here passed toBeSynced=1, so this setter always receives true in this method.
        _item.setToBeSynced(_tmpToBeSynced);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.setUpdateTimeStamp(_tmpUpdateTimeStamp);
        final boolean _tmpAdContentError;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfAdContentError);
        _tmpAdContentError = _tmp_19 != 0;
        _item.setAdContentError(_tmpAdContentError);
        final String _tmpAdditionalAnalytics;
        if (_cursor.isNull(_cursorIndexOfAdditionalAnalytics)) {
          _tmpAdditionalAnalytics = null;
        } else {
          _tmpAdditionalAnalytics = _cursor.getString(_cursorIndexOfAdditionalAnalytics);
        }
        _item.setAdditionalAnalytics(_tmpAdditionalAnalytics);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(IUTypeConverters.stringToAnalyticsStatus(_tmp_20));
        _result.add(_item);
      }
      // The list holds only rows flagged for syncing, each fully copied before the cursor closes.
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back only after the cursor closes, as in the other reads.
      _statement.release();
    }
  }
}
