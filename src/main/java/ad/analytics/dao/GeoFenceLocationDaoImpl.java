/*
 * Stores and reads GeoFenceLocation rows in the GeoFenceLocation table with Room helper classes.
 * The constructor builds the insert and update adapters and two shared delete statements once from
 * __db. Every write wraps its statement in a transaction that is begun and ended on __db. Every
 * read binds its arguments into a pooled RoomSQLiteQuery, runs it through DBUtil.query and builds
 * a new GeoFenceLocation from each cursor row, then closes the cursor and releases the query in a
 * finally block. Status goes through IUTypeConverters in both directions, so the status column
 * holds whatever text locationStatusToString produces.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.GeoFenceLocation;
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
 * Implements GeoFenceLocationDao. Each write is one SQL statement inside its own transaction. Each
 * read is one SELECT whose cursor is mapped field by field into GeoFenceLocation objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoFenceLocationDaoImpl implements GeoFenceLocationDao {
     // Every method calls this object for its assertion and transaction steps. Each adapter, each
     // shared statement and each DBUtil.query call also receives it, so they all work on the same
     // object.
     public final s0 __db;

     // Built once in the constructor and used only by insertLocation. It supplies the INSERT text
     // and the binding of a record's eight fields.
     public final EntityInsertionAdapter<GeoFenceLocation> __insertionAdapterOfGeoFenceLocation;

     // Built once in the constructor and used only by updateLocation. It supplies the UPDATE text,
     // which matches the row by id.
     public final EntityDeletionOrUpdateAdapter<GeoFenceLocation> __updateAdapterOfGeoFenceLocation;

     // Reused on each deleteAll call through acquire and release, so the statement is not rebuilt
     // every time.
     public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

     // Reused on each deleteByAdId call. Because the same statement object can come back from
     // acquire, its one placeholder is bound again on every call.
     public final SharedSQLiteStatement __preparedStmtOfDeleteByAdId;

     // Creates each SQL helper once against the given __db so that later DAO calls reuse them. The
     // anonymous subclasses only supply query text and binding rules.
     public GeoFenceLocationDaoImpl(s0 __db) {
          this.__db = __db;
          this.__insertionAdapterOfGeoFenceLocation = new EntityInsertionAdapter<GeoFenceLocation>(__db) {
               @Override
               public String createQuery() {
                    // Placeholder 1 passes through nullif(?, 0). An id of 0 is written as NULL, so
                    // no literal 0 goes into the id column, while an id of 12 is written as 12. OR
                    // ABORT makes a constraint violation abort this statement and reach the caller
                    // of insertAndReturnId as an error.
                    return "INSERT OR ABORT INTO `GeoFenceLocation` (`id`,`geoFenceId`,`adId`,`geoFenceTag`,`latitude`,`longitude`,`status`,`notificationShown`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement stmt, GeoFenceLocation value) {
                    // Indexes 1 to 8 follow the column list in createQuery in order. If one side
                    // is reordered without the other, values are written into the wrong columns.
                    stmt.bindLong(1, value.getId());
                    stmt.bindLong(2, value.getGeoFenceId());
                    stmt.bindLong(3, value.getAdId());
                    if (value.getGeoFenceTag() == null) {
                         stmt.bindNull(4);
                    } else {
                         stmt.bindString(4, value.getGeoFenceTag());
                    }
                    stmt.bindDouble(5, value.getLatitude());
                    stmt.bindDouble(6, value.getLongitude());
                    // Status is stored as the string from IUTypeConverters.locationStatusToString.
                    // A null result is bound as SQL NULL. The read methods turn the text back into
                    // a status with stringToLocationStatus.
                    final String _tmp = IUTypeConverters.locationStatusToString(value.getStatus());
                    if (_tmp == null) {
                         stmt.bindNull(7);
                    } else {
                         stmt.bindString(7, _tmp);
                    }
                    // notificationShown is stored as an integer and read back with getInt.
                    stmt.bindLong(8, value.getNotificationShown());
               }
          };
          // Deletion adapter is built but never kept or used.
          new EntityDeletionOrUpdateAdapter<GeoFenceLocation>(__db) {
               @Override
               public String createQuery() {
                    return "DELETE FROM `GeoFenceLocation` WHERE `id` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement stmt, GeoFenceLocation value) {
                    stmt.bindLong(1, value.getId());
               }
          };
          this.__updateAdapterOfGeoFenceLocation = new EntityDeletionOrUpdateAdapter<GeoFenceLocation>(__db) {
               @Override
               public String createQuery() {
                    // SET `id` = ? and WHERE `id` = ? both take getId(). For id 7 the statement
                    // becomes SET id = 7 … WHERE id = 7, so the row keeps its key and its other
                    // seven columns are overwritten.
                    return "UPDATE OR ABORT `GeoFenceLocation` SET `id` = ?,`geoFenceId` = ?,`adId` = ?,`geoFenceTag` = ?,`latitude` = ?,`longitude` = ?,`status` = ?,`notificationShown` = ? WHERE `id` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement stmt, GeoFenceLocation value) {
                    stmt.bindLong(1, value.getId());
                    stmt.bindLong(2, value.getGeoFenceId());
                    stmt.bindLong(3, value.getAdId());
                    if (value.getGeoFenceTag() == null) {
                         stmt.bindNull(4);
                    } else {
                         stmt.bindString(4, value.getGeoFenceTag());
                    }
                    stmt.bindDouble(5, value.getLatitude());
                    stmt.bindDouble(6, value.getLongitude());
                    final String _tmp = IUTypeConverters.locationStatusToString(value.getStatus());
                    if (_tmp == null) {
                         stmt.bindNull(7);
                    } else {
                         stmt.bindString(7, _tmp);
                    }
                    stmt.bindLong(8, value.getNotificationShown());
                    // Index 9 is the WHERE placeholder. It must carry the same id as index 1, or a
                    // different row would be matched than the one whose key is rewritten.
                    stmt.bindLong(9, value.getId());
               }
          };
          this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
               @Override
               public String createQuery() {
                    // The statement has no WHERE clause, so it removes every row of the table and
                    // binds nothing.
                    final String _query = "DELETE from GeoFenceLocation";
                    return _query;
               }
          };
          this.__preparedStmtOfDeleteByAdId = new SharedSQLiteStatement(__db) {
               @Override
               public String createQuery() {
                    // deleteByAdId binds the single placeholder after acquire.
                    final String _query = "DELETE from GeoFenceLocation WHERE adId=?";
                    return _query;
               }
          };
     }

     // A() is reached only when the insert returns normally. g() runs in every case, including
     // when insertAndReturnId() throws. Returns whatever insertAndReturnId() returns.
     @Override
     public long insertLocation(GeoFenceLocation location) {
          __db.assertNotSuspendingTransaction();
          __db.beginTransaction();
          try {
               // insertAndReturnId binds the record through the adapter's bind and returns the row
               // id of the inserted row. The value is held in _result so that
               // setTransactionSuccessful can run before the method returns.
               long _result = __insertionAdapterOfGeoFenceLocation.insertAndReturnId(location);
               __db.setTransactionSuccessful();
               return _result;
          } finally {
               __db.endTransaction();
          }
     }

     // Same pairing as insertLocation. A() is reached only when handle() returns, and g() always runs.
     @Override
     public void updateLocation(GeoFenceLocation location) {
          __db.assertNotSuspendingTransaction();
          __db.beginTransaction();
          try {
               // handle binds the record and runs the UPDATE. The count of changed rows it returns
               // is discarded, so a record whose id matches no row changes nothing and gives the
               // caller no signal.
               __updateAdapterOfGeoFenceLocation.handle(location);
               __db.setTransactionSuccessful();
          } finally {
               __db.endTransaction();
          }
     }

     // Removes every row. The statement comes from acquire() before c() and goes back to release() in the
     // finally block after g(), so each acquire() is paired with release() even when executeUpdateDelete() throws.
     @Override
     public void deleteAll() {
          __db.assertNotSuspendingTransaction();
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
          __db.beginTransaction();
          try {
               // executeUpdateDelete reports how many rows were removed; the count is not used.
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
          } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteAll.release(_stmt);
          }
     }

     // Removes all rows for one adId. An adId with no rows leaves the table unchanged. The
     // statement is paired acquire() to release() as in deleteAll.
     @Override
     public void deleteByAdId(long adId) {
          __db.assertNotSuspendingTransaction();
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAdId.acquire();
          // Index 1 is the only placeholder. It is bound before beginTransaction because the
          // statement is already compiled and only needs its argument.
          _stmt.bindLong(1, adId);
          __db.beginTransaction();
          try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
          } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteByAdId.release(_stmt);
          }
     }

     // Counts the rows that have one adId. count(*) with no GROUP BY always yields exactly one
     // row, so an adId with no rows gives 0 from the count itself. The else branch covers only an
     // empty cursor.
     @Override
     public int countByAdId(long adId) {
          final String _sql = "SELECT count(*) FROM GeoFenceLocation where adId=?";
          // The second argument of RoomSQLiteQuery.acquire is the placeholder count, here 1 for
          // the single ?. The query object comes from a pool and goes back to it through release
          // in the finally block.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
          int _argIndex = 1;
          _statement.bindLong(_argIndex, adId);
          __db.assertNotSuspendingTransaction();
          // The false and null arguments ask DBUtil.query for no copied cursor and no cancellation
          // signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
               final int _result;
               // Column 0 is the only column of the result, the count.
               if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
               } else {
                    _result = 0;
               }
               return _result;
          } finally {
               // The cursor is closed before release() is called on the statement, whether the read
               // succeeds or throws.
               _cursor.close();
               _statement.release();
          }
     }

     // Returns the first row whose id equals the argument, or null when no row does.
     @Override
     public GeoFenceLocation getLocationById(String id) {
          final String _sql = "SELECT * FROM GeoFenceLocation WHERE id=?";
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
          int _argIndex = 1;
          // A null id is bound as SQL NULL. Since id = NULL is never true in SQL, a null argument
          // always leads to a null return.
          if (id == null) {
               _statement.bindNull(_argIndex);
          } else {
               _statement.bindString(_argIndex, id);
          }
          __db.assertNotSuspendingTransaction();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
               // Each column position is looked up by name once, before any row is read.
               // getColumnIndexOrThrow throws if the result lacks any of the eight columns, so a
               // renamed column fails here instead of filling the wrong field.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfGeoFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceId");
               final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
               final int _cursorIndexOfGeoFenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceTag");
               final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
               final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
               final GeoFenceLocation _result;
               // Only the first row is read; any further matching rows are ignored.
               if(_cursor.moveToFirst()) {
                    _result = new GeoFenceLocation();
                    _result.setId(_cursor.getLong(_cursorIndexOfId));
                    _result.setGeoFenceId(_cursor.getLong(_cursorIndexOfGeoFenceId));
                    _result.setAdId(_cursor.getLong(_cursorIndexOfAdId));
                    final String _tmpGeoFenceTag;
                    // A NULL tag is set as null without calling getString on that column.
                    if (_cursor.isNull(_cursorIndexOfGeoFenceTag)) {
                         _tmpGeoFenceTag = null;
                    } else {
                         _tmpGeoFenceTag = _cursor.getString(_cursorIndexOfGeoFenceTag);
                    }
                    _result.setGeoFenceTag(_tmpGeoFenceTag);
                    _result.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
                    _result.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
                    final String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                         _tmpStatus = null;
                    } else {
                         _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    // The stored text goes back through stringToLocationStatus, the counterpart of
                    // the converter used in the insert and update binding. A NULL column passes
                    // null to it.
                    _result.setStatus(IUTypeConverters.stringToLocationStatus(_tmpStatus));
                    _result.setNotificationShown(_cursor.getInt(_cursorIndexOfNotificationShown));
               } else {
                    _result = null;
               }
               return _result;
          } finally {
               _cursor.close();
               _statement.release();
          }
     }

     // Returns every row as a new GeoFenceLocation object. The query has no ORDER BY, so the list
     // follows the order in which the query returns rows. An empty table gives an empty list,
     // never null.
     @Override
     public List<GeoFenceLocation> getAllLocations() {
          final String _sql = "SELECT * FROM GeoFenceLocation";
          // The query has no placeholders, so acquire gets 0 and nothing is bound.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
          __db.assertNotSuspendingTransaction();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfGeoFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceId");
               final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
               final int _cursorIndexOfGeoFenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceTag");
               final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
               final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
               // The list is sized from getCount, so it holds every row without growing.
               final List<GeoFenceLocation> _result = new ArrayList<GeoFenceLocation>(_cursor.getCount());
               // The cursor starts before the first row, so moveToNext visits each row exactly
               // once. The field mapping inside matches getLocationById.
               while(_cursor.moveToNext()) {
                    final GeoFenceLocation _item;
                    _item = new GeoFenceLocation();
                    _item.setId(_cursor.getLong(_cursorIndexOfId));
                    _item.setGeoFenceId(_cursor.getLong(_cursorIndexOfGeoFenceId));
                    _item.setAdId(_cursor.getLong(_cursorIndexOfAdId));
                    final String _tmpGeoFenceTag;
                    if (_cursor.isNull(_cursorIndexOfGeoFenceTag)) {
                         _tmpGeoFenceTag = null;
                    } else {
                         _tmpGeoFenceTag = _cursor.getString(_cursorIndexOfGeoFenceTag);
                    }
                    _item.setGeoFenceTag(_tmpGeoFenceTag);
                    _item.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
                    _item.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
                    final String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                         _tmpStatus = null;
                    } else {
                         _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _item.setStatus(IUTypeConverters.stringToLocationStatus(_tmpStatus));
                    _item.setNotificationShown(_cursor.getInt(_cursorIndexOfNotificationShown));
                    _result.add(_item);
               }
               return _result;
          } finally {
               _cursor.close();
               _statement.release();
          }
     }

     // Compares the argument as raw text with the status column. Callers must therefore pass the
     // same string that IUTypeConverters.locationStatusToString writes for the wanted status.
     @Override
     public List<GeoFenceLocation> getLocationsByStatus(String status) {
          final String _sql = "SELECT * FROM GeoFenceLocation WHERE status=?";
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
          int _argIndex = 1;
          // A null status binds SQL NULL, which matches no row, so the result is an empty list.
          if (status == null) {
               _statement.bindNull(_argIndex);
          } else {
               _statement.bindString(_argIndex, status);
          }
          __db.assertNotSuspendingTransaction();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfGeoFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceId");
               final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
               final int _cursorIndexOfGeoFenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceTag");
               final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
               final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
               // As in getAllLocations, the list is presized and is empty rather than null when
               // nothing matches.
               final List<GeoFenceLocation> _result = new ArrayList<GeoFenceLocation>(_cursor.getCount());
               while(_cursor.moveToNext()) {
                    final GeoFenceLocation _item;
                    _item = new GeoFenceLocation();
                    _item.setId(_cursor.getLong(_cursorIndexOfId));
                    _item.setGeoFenceId(_cursor.getLong(_cursorIndexOfGeoFenceId));
                    _item.setAdId(_cursor.getLong(_cursorIndexOfAdId));
                    final String _tmpGeoFenceTag;
                    if (_cursor.isNull(_cursorIndexOfGeoFenceTag)) {
                         _tmpGeoFenceTag = null;
                    } else {
                         _tmpGeoFenceTag = _cursor.getString(_cursorIndexOfGeoFenceTag);
                    }
                    _item.setGeoFenceTag(_tmpGeoFenceTag);
                    _item.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
                    _item.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
                    final String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                         _tmpStatus = null;
                    } else {
                         _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _item.setStatus(IUTypeConverters.stringToLocationStatus(_tmpStatus));
                    _item.setNotificationShown(_cursor.getInt(_cursorIndexOfNotificationShown));
                    _result.add(_item);
               }
               return _result;
          } finally {
               _cursor.close();
               _statement.release();
          }
     }

     // Counts the rows that match both adId and the status text. The table name is written in
     // lower case here; SQLite table names ignore case, so it refers to the same GeoFenceLocation
     // table.
     @Override
     public int countByAdIdAndStatus(long adId, String status) {
          final String _sql = "SELECT count(*) FROM geofencelocation WHERE adId=? AND status =?";
          // There are two placeholders, so acquire gets 2. adId binds at index 1 and status at
          // index 2, in the order the ? marks appear in the SQL.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
          int _argIndex = 1;
          _statement.bindLong(_argIndex, adId);
          _argIndex = 2;
          // A null status binds NULL, which makes status = NULL false for every row, so the count
          // is 0.
          if (status == null) {
               _statement.bindNull(_argIndex);
          } else {
               _statement.bindString(_argIndex, status);
          }
          __db.assertNotSuspendingTransaction();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
               final int _result;
               // Like countByAdId, the aggregate yields one row, and the else branch is only a
               // fallback for an empty cursor.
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

     // Lists the rows for one adId with the same field mapping as getAllLocations. An adId with no
     // rows yields an empty list, never null.
     @Override
     public List<GeoFenceLocation> getLocationsByAdId(long adId) {
          final String _sql = "SELECT * FROM GeoFenceLocation where adId=?";
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
          int _argIndex = 1;
          _statement.bindLong(_argIndex, adId);
          __db.assertNotSuspendingTransaction();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfGeoFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceId");
               final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
               final int _cursorIndexOfGeoFenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceTag");
               final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
               final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
               final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               final int _cursorIndexOfNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationShown");
               // The list is presized from getCount before the loop fills it.
               final List<GeoFenceLocation> _result = new ArrayList<GeoFenceLocation>(_cursor.getCount());
               while(_cursor.moveToNext()) {
                    final GeoFenceLocation _item;
                    _item = new GeoFenceLocation();
                    _item.setId(_cursor.getLong(_cursorIndexOfId));
                    _item.setGeoFenceId(_cursor.getLong(_cursorIndexOfGeoFenceId));
                    _item.setAdId(_cursor.getLong(_cursorIndexOfAdId));
                    final String _tmpGeoFenceTag;
                    if (_cursor.isNull(_cursorIndexOfGeoFenceTag)) {
                         _tmpGeoFenceTag = null;
                    } else {
                         _tmpGeoFenceTag = _cursor.getString(_cursorIndexOfGeoFenceTag);
                    }
                    _item.setGeoFenceTag(_tmpGeoFenceTag);
                    _item.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
                    _item.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
                    final String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                         _tmpStatus = null;
                    } else {
                         _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _item.setStatus(IUTypeConverters.stringToLocationStatus(_tmpStatus));
                    _item.setNotificationShown(_cursor.getInt(_cursorIndexOfNotificationShown));
                    _result.add(_item);
               }
               return _result;
          } finally {
               _cursor.close();
               _statement.release();
          }
     }
}
