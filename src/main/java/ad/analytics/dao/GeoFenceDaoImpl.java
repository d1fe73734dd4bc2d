/*
 * Stores GeoFenceBasic rows and answers radius and multi-display lookups, implementing GeoFenceDao
 * over the __db handle. Inserts go through a fixed insert adapter, while clear and deleteByAdId
 * reuse two shared prepared statements that are acquired, run inside a transaction and released.
 * Both lookups read a single column from the first matching row and fall back to 0 or false when
 * no row matches.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.GeoFenceBasic;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import d.c0.s0;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class GeoFenceDaoImpl implements GeoFenceDao {
  public final s0 __db;

  public final EntityInsertionAdapter<GeoFenceBasic> __insertionAdapterOfGeoFenceBasic;

  /**
   * Reused statement for clear; each acquire must be matched by a release, which clear does in
   * finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reused statement for deleteByAdId; its single placeholder is rebound on every call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAdId;

  public GeoFenceDaoImpl(s0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoFenceBasic = new EntityInsertionAdapter<GeoFenceBasic>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0, so an unsaved geofence leaves its key to the
        // database while a nonzero id is written as given.
        return "INSERT OR ABORT INTO `GeoFenceBasic` (`id`,`multiDisplay`,`radius`,`adId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoFenceBasic value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isMultiDisplay() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getRadius());
        stmt.bindLong(4, value.getAdId());
      }
    };
    // Created but never kept; no method of this DAO uses it.
    new EntityDeletionOrUpdateAdapter<GeoFenceBasic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GeoFenceBasic` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoFenceBasic value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Created but never kept; no method of this DAO uses it.
    new EntityDeletionOrUpdateAdapter<GeoFenceBasic>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GeoFenceBasic` SET `id` = ?,`multiDisplay` = ?,`radius` = ?,`adId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoFenceBasic value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isMultiDisplay() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getRadius());
        stmt.bindLong(4, value.getAdId());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from GeoFenceBasic";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAdId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from GeoFenceBasic WHERE adId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GeoFenceBasic geoFence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGeoFenceBasic.insertAndReturnId(geoFence);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released only after endTransaction, so the
    // statement is held for the whole delete, which removes every row with no filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void deleteByAdId(final long adId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAdId.acquire();
    int _argIndex = 1;
    // Every row with this adId is deleted; a value that matches no row deletes nothing and is not
    // an error.
    _stmt.bindLong(_argIndex, adId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAdId.release(_stmt);
    }
  }

  @Override
  public int getRadius(final long adId) {
    // Filters on the id column, not adId, using the argument named adId. Returns the first row's
    // radius, or 0 when no row matches, so a result of 0 cannot tell a missing row from a stored
    // radius of 0.
    final String _sql = "SELECT radius FROM GeoFenceBasic WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, adId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is used because the SELECT names only one column.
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

  @Override
  public boolean isMultiDisplayByAdId(final long adId) {
    // Reads multiDisplay from the first row with that adId; any nonzero value gives true, and a
    // missing row gives false.
    final String _sql = "SELECT multiDisplay FROM GeoFenceBasic WHERE adId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, adId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
