package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.GeoFenceLocation;
import dorlaza.iu.com.amlibrary.data.IUTypeConverters;

import android.database.Cursor;

import d.c0.b1.b;
import d.c0.b1.c_2;
import d.c0.e0;
import d.c0.f0;
import d.c0.s0;
import d.c0.v0;
import d.c0.y0;
import d.g0.a.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps GeoFenceLocation objects to rows of the GeoFenceLocation table. Every write binds its
 * parameters in the order of the column list in its SQL. Every read looks its columns up by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoFenceLocationDaoImpl implements GeoFenceLocationDao {
     public final s0 __db;

     public final f0<GeoFenceLocation> __insertionAdapterOfGeoFenceLocation;

     public final e0<GeoFenceLocation> __updateAdapterOfGeoFenceLocation;

     public final y0 __preparedStmtOfDeleteAll;

     public final y0 __preparedStmtOfDeleteByAdId;

     public GeoFenceLocationDaoImpl(s0 __db) {
          this.__db = __db;
          // Insert adapter. Its SQL and its binder must stay in step: parameter n is the n-th
          // column named in the INSERT, so adding or reordering a column means changing both.
          this.__insertionAdapterOfGeoFenceLocation = new f0<GeoFenceLocation>(__db) {
               @Override
               public String d() {
                    // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set
                    // does not write a literal 0 key. OR ABORT ends only this statement with an
                    // error on a constraint clash, undoing its own changes.
                    return "INSERT OR ABORT INTO `GeoFenceLocation` (`id`,`geoFenceId`,`adId`,`geoFenceTag`,`latitude`,`longitude`,`status`,`notificationShown`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
               }

               @Override
               public void g(k_2 stmt, GeoFenceLocation value) {
                    stmt.t1(1, value.getId());
                    stmt.t1(2, value.getGeoFenceId());
                    stmt.t1(3, value.getAdId());
                    // A null tag is bound as SQL NULL rather than handed to the string binder.
                    if (value.getGeoFenceTag() == null) {
                         stmt.L1(4);
                    } else {
                         stmt.e1(4, value.getGeoFenceTag());
                    }
                    stmt.M(5, value.getLatitude());
                    stmt.M(6, value.getLongitude());
                    // Status is stored in the string form from locationStatusToString. Every read
                    // converts back with stringToLocationStatus, so the two must stay inverses of
                    // each other.
                    final String _tmp = IUTypeConverters.locationStatusToString(value.getStatus());
                    if (_tmp == null) {
                         stmt.L1(7);
                    } else {
                         stmt.e1(7, _tmp);
                    }
                    stmt.t1(8, value.getNotificationShown());
               }
          };
          // Deletion adapter is built but never kept or used.
          new e0<GeoFenceLocation>(__db) {
               @Override
               public String d() {
                    return "DELETE FROM `GeoFenceLocation` WHERE `id` = ?";
               }

               @Override
               public void g(k_2 stmt, GeoFenceLocation value) {
                    stmt.t1(1, value.getId());
               }
          };
          // Update adapter. It binds all eight columns again, then the object's id once more as
          // parameter 9 for the WHERE clause. For example, an object with id 12 rewrites the row
          // whose id is 12 and keeps its id at 12.
          this.__updateAdapterOfGeoFenceLocation = new e0<GeoFenceLocation>(__db) {
               @Override
               public String d() {
                    // If no row has this id, nothing changes and no row is added. OR ABORT aborts
                    // only this statement on a constraint clash.
                    return "UPDATE OR ABORT `GeoFenceLocation` SET `id` = ?,`geoFenceId` = ?,`adId` = ?,`geoFenceTag` = ?,`latitude` = ?,`longitude` = ?,`status` = ?,`notificationShown` = ? WHERE `id` = ?";
               }

               @Override
               public void g(k_2 stmt, GeoFenceLocation value) {
                    stmt.t1(1, value.getId());
                    stmt.t1(2, value.getGeoFenceId());
                    stmt.t1(3, value.getAdId());
                    if (value.getGeoFenceTag() == null) {
                         stmt.L1(4);
                    } else {
                         stmt.e1(4, value.getGeoFenceTag());
                    }
                    stmt.M(5, value.getLatitude());
                    stmt.M(6, value.getLongitude());
                    final String _tmp = IUTypeConverters.locationStatusToString(value.getStatus());
                    if (_tmp == null) {
                         stmt.L1(7);
                    } else {
                         stmt.e1(7, _tmp);
                    }
                    stmt.t1(8, value.getNotificationShown());
                    // The WHERE value is the object's own id, the same value bound to SET id. An
                    // update therefore never moves a row to a different key.
                    stmt.t1(9, value.getId());
               }
          };
          this.__preparedStmtOfDeleteAll = new y0(__db) {
               @Override
               public String d() {
                    final String _query = "DELETE from GeoFenceLocation";
                    return _query;
               }
          };
          this.__preparedStmtOfDeleteByAdId = new y0(__db) {
               @Override
               public String d() {
                    final String _query = "DELETE from GeoFenceLocation WHERE adId=?";
                    return _query;
               }
          };
     }

     // A() is reached only when the insert returns normally. g() runs in every case, including
     // when i() throws. Returns whatever i() returns.
     @Override
     public long insertLocation(GeoFenceLocation location) {
          __db.b();
          __db.c();
          try {
               long _result = __insertionAdapterOfGeoFenceLocation.i(location);
               __db.A();
               return _result;
          } finally {
               __db.g();
          }
     }

     // Same pairing as insertLocation. A() is reached only when h() returns, and g() always runs.
     @Override
     public void updateLocation(GeoFenceLocation location) {
          __db.b();
          __db.c();
          try {
               __updateAdapterOfGeoFenceLocation.h(location);
               __db.A();
          } finally {
               __db.g();
          }
     }

     // Removes every row. The statement comes from a() before c() and goes back to f() in the
     // finally block after g(), so each a() is paired with f() even when J() throws.
     @Override
     public void deleteAll() {
          __db.b();
          final k_2 _stmt = __preparedStmtOfDeleteAll.a();
          __db.c();
          try {
               _stmt.J();
               __db.A();
          } finally {
               __db.g();
               __preparedStmtOfDeleteAll.f(_stmt);
          }
     }

     // Removes all rows for one adId. An adId with no rows leaves the table unchanged. The
     // statement is paired a() to f() as in deleteAll.
     @Override
     public void deleteByAdId(long adId) {
          __db.b();
          final k_2 _stmt = __preparedStmtOfDeleteByAdId.a();
          _stmt.t1(1, adId);
          __db.c();
          try {
               _stmt.J();
               __db.A();
          } finally {
               __db.g();
               __preparedStmtOfDeleteByAdId.f(_stmt);
          }
     }

     // Returns the number of rows for adId, or 0 when there are none.
     @Override
     public int countByAdId(long adId) {
          final String _sql = "SELECT count(*) FROM GeoFenceLocation where adId=?";
          final v0 _statement = v0.g(_sql, 1);
          int _argIndex = 1;
          _statement.t1(_argIndex, adId);
          __db.b();
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
               final int _result;
               // count(*) always yields one row, even for no matches. The fallback to 0 also
               // covers a cursor that has no row.
               if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
               } else {
                    _result = 0;
               }
               return _result;
          } finally {
               // The cursor is closed before k() is called on the statement, whether the read
               // succeeds or throws.
               _cursor.close();
               _statement.k();
          }
     }

     // Returns the first row whose id matches, or null when none does.
     @Override
     public GeoFenceLocation getLocationById(String id) {
          final String _sql = "SELECT * FROM GeoFenceLocation WHERE id=?";
          final v0 _statement = v0.g(_sql, 1);
          int _argIndex = 1;
          // A null id is bound as SQL NULL. In SQL, id=NULL is never true, so a null id always
          // returns null.
          if (id == null) {
               _statement.L1(_argIndex);
          } else {
               _statement.e1(_argIndex, id);
          }
          __db.b();
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
               // Column positions are found by name once, before reading, so the column order of
               // SELECT * does not matter.
               final int _cursorIndexOfId = b.e(_cursor, "id");
               final int _cursorIndexOfGeoFenceId = b.e(_cursor, "geoFenceId");
               final int _cursorIndexOfAdId = b.e(_cursor, "adId");
               final int _cursorIndexOfGeoFenceTag = b.e(_cursor, "geoFenceTag");
               final int _cursorIndexOfLatitude = b.e(_cursor, "latitude");
               final int _cursorIndexOfLongitude = b.e(_cursor, "longitude");
               final int _cursorIndexOfStatus = b.e(_cursor, "status");
               final int _cursorIndexOfNotificationShown = b.e(_cursor, "notificationShown");
               final GeoFenceLocation _result;
               // Only the first row is read. Any further matches are ignored.
               if(_cursor.moveToFirst()) {
                    _result = new GeoFenceLocation();
                    _result.setId(_cursor.getLong(_cursorIndexOfId));
                    _result.setGeoFenceId(_cursor.getLong(_cursorIndexOfGeoFenceId));
                    _result.setAdId(_cursor.getLong(_cursorIndexOfAdId));
                    final String _tmpGeoFenceTag;
                    if (_cursor.isNull(_cursorIndexOfGeoFenceTag)) {
                         _tmpGeoFenceTag = null;
                    } else {
                         _tmpGeoFenceTag = _cursor.getString(_cursorIndexOfGeoFenceTag);
                    }
                    _result.setGeoFenceTag(_tmpGeoFenceTag);
                    // Coordinates are read back through getFloat, so they come back at float
                    // precision.
                    _result.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
                    _result.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
                    final String _tmpStatus;
                    // A NULL status is handed to stringToLocationStatus as null. What that yields
                    // is up to the converter.
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                         _tmpStatus = null;
                    } else {
                         _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _result.setStatus(IUTypeConverters.stringToLocationStatus(_tmpStatus));
                    _result.setNotificationShown(_cursor.getInt(_cursorIndexOfNotificationShown));
               } else {
                    _result = null;
               }
               return _result;
          } finally {
               _cursor.close();
               _statement.k();
          }
     }

     // Returns every row in no fixed order, since there is no ORDER BY. An empty table gives an
     // empty list, never null.
     @Override
     public List<GeoFenceLocation> getAllLocations() {
          final String _sql = "SELECT * FROM GeoFenceLocation";
          final v0 _statement = v0.g(_sql, 0);
          __db.b();
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
               final int _cursorIndexOfId = b.e(_cursor, "id");
               final int _cursorIndexOfGeoFenceId = b.e(_cursor, "geoFenceId");
               final int _cursorIndexOfAdId = b.e(_cursor, "adId");
               final int _cursorIndexOfGeoFenceTag = b.e(_cursor, "geoFenceTag");
               final int _cursorIndexOfLatitude = b.e(_cursor, "latitude");
               final int _cursorIndexOfLongitude = b.e(_cursor, "longitude");
               final int _cursorIndexOfStatus = b.e(_cursor, "status");
               final int _cursorIndexOfNotificationShown = b.e(_cursor, "notificationShown");
               // The list is sized from getCount, so it does not grow while it fills.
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
               _statement.k();
          }
     }

     // status must be the stored string form produced by locationStatusToString. A null status is
     // bound as NULL, which matches no row, so the list comes back empty.
     @Override
     public List<GeoFenceLocation> getLocationsByStatus(String status) {
          final String _sql = "SELECT * FROM GeoFenceLocation WHERE status=?";
          final v0 _statement = v0.g(_sql, 1);
          int _argIndex = 1;
          if (status == null) {
               _statement.L1(_argIndex);
          } else {
               _statement.e1(_argIndex, status);
          }
          __db.b();
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
               final int _cursorIndexOfId = b.e(_cursor, "id");
               final int _cursorIndexOfGeoFenceId = b.e(_cursor, "geoFenceId");
               final int _cursorIndexOfAdId = b.e(_cursor, "adId");
               final int _cursorIndexOfGeoFenceTag = b.e(_cursor, "geoFenceTag");
               final int _cursorIndexOfLatitude = b.e(_cursor, "latitude");
               final int _cursorIndexOfLongitude = b.e(_cursor, "longitude");
               final int _cursorIndexOfStatus = b.e(_cursor, "status");
               final int _cursorIndexOfNotificationShown = b.e(_cursor, "notificationShown");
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
               _statement.k();
          }
     }

     // Counts rows that match both adId and status, or returns 0 when none do. A null status
     // matches nothing.
     @Override
     public int countByAdIdAndStatus(long adId, String status) {
          // SQLite table names are case-insensitive, so geofencelocation is the same table as
          // GeoFenceLocation.
          final String _sql = "SELECT count(*) FROM geofencelocation WHERE adId=? AND status =?";
          final v0 _statement = v0.g(_sql, 2);
          int _argIndex = 1;
          _statement.t1(_argIndex, adId);
          _argIndex = 2;
          if (status == null) {
               _statement.L1(_argIndex);
          } else {
               _statement.e1(_argIndex, status);
          }
          __db.b();
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
               final int _result;
               if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
               } else {
                    _result = 0;
               }
               return _result;
          } finally {
               _cursor.close();
               _statement.k();
          }
     }

     // Returns all rows for adId in no fixed order. An adId with no rows gives an empty list.
     @Override
     public List<GeoFenceLocation> getLocationsByAdId(long adId) {
          final String _sql = "SELECT * FROM GeoFenceLocation where adId=?";
          final v0 _statement = v0.g(_sql, 1);
          int _argIndex = 1;
          _statement.t1(_argIndex, adId);
          __db.b();
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
               final int _cursorIndexOfId = b.e(_cursor, "id");
               final int _cursorIndexOfGeoFenceId = b.e(_cursor, "geoFenceId");
               final int _cursorIndexOfAdId = b.e(_cursor, "adId");
               final int _cursorIndexOfGeoFenceTag = b.e(_cursor, "geoFenceTag");
               final int _cursorIndexOfLatitude = b.e(_cursor, "latitude");
               final int _cursorIndexOfLongitude = b.e(_cursor, "longitude");
               final int _cursorIndexOfStatus = b.e(_cursor, "status");
               final int _cursorIndexOfNotificationShown = b.e(_cursor, "notificationShown");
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
               _statement.k();
          }
     }
}
