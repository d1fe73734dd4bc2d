package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.GeoFenceBasic;

import android.database.Cursor;

import d.c0.b1.c_2;
import d.c0.e0;
import d.c0.f0;
import d.c0.s0;
import d.c0.v0;
import d.c0.y0;
import d.g0.a.k_2;

/**
 * Maps GeoFenceBasic with insert, bulk and per-ad deletes, and two single-column reads.
 */
@SuppressWarnings("unchecked")
public final class GeoFenceDaoImpl implements GeoFenceDao {
  public final s0 __db;

  public final f0<GeoFenceBasic> __insertionAdapterOfGeoFenceBasic;

  public final y0 __preparedStmtOfClear;

  public final y0 __preparedStmtOfDeleteByAdId;

  public GeoFenceDaoImpl(s0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoFenceBasic = new f0<GeoFenceBasic>(__db) {
      @Override
      public String d() {
        // nullif makes an id of 0 insert without an explicit key. OR ABORT fails on conflict
        // instead of replacing.
        return "INSERT OR ABORT INTO `GeoFenceBasic` (`id`,`multiDisplay`,`radius`,`adId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void g(k_2 stmt, GeoFenceBasic value) {
        stmt.t1(1, value.getId());
        final int _tmp;
        _tmp = value.isMultiDisplay() ? 1 : 0;
        // Written as 1 or 0. isMultiDisplayByAdId treats any nonzero value as true.
        stmt.t1(2, _tmp);
        stmt.t1(3, value.getRadius());
        stmt.t1(4, value.getAdId());
      }
    };
    // Created but never kept; no method of this DAO uses it.
    new e0<GeoFenceBasic>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `GeoFenceBasic` WHERE `id` = ?";
      }

      @Override
      public void g(k_2 stmt, GeoFenceBasic value) {
        stmt.t1(1, value.getId());
      }
    };
    // Created but never kept; no method of this DAO uses it.
    new e0<GeoFenceBasic>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `GeoFenceBasic` SET `id` = ?,`multiDisplay` = ?,`radius` = ?,`adId` = ? WHERE `id` = ?";
      }

      @Override
      public void g(k_2 stmt, GeoFenceBasic value) {
        stmt.t1(1, value.getId());
        final int _tmp;
        _tmp = value.isMultiDisplay() ? 1 : 0;
        stmt.t1(2, _tmp);
        stmt.t1(3, value.getRadius());
        stmt.t1(4, value.getAdId());
        stmt.t1(5, value.getId());
      }
    };
    this.__preparedStmtOfClear = new y0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE from GeoFenceBasic";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAdId = new y0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE from GeoFenceBasic WHERE adId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GeoFenceBasic geoFence) {
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfGeoFenceBasic.i(geoFence);
      __db.A();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public void clear() {
    __db.b();
    // The statement is taken before c(). In finally it is handed back after g(), even when the
    // delete throws.
    final k_2 _stmt = __preparedStmtOfClear.a();
    __db.c();
    try {
      _stmt.J();
      __db.A();
    } finally {
      __db.g();
      __preparedStmtOfClear.f(_stmt);
    }
  }

  @Override
  public void deleteByAdId(final long adId) {
    __db.b();
    final k_2 _stmt = __preparedStmtOfDeleteByAdId.a();
    int _argIndex = 1;
    // Binding happens before c(), so a failure here skips both c() and g().
    _stmt.t1(_argIndex, adId);
    __db.c();
    try {
      _stmt.J();
      __db.A();
    } finally {
      __db.g();
      __preparedStmtOfDeleteByAdId.f(_stmt);
    }
  }

  @Override
  public int getRadius(final long adId) {
    final String _sql = "SELECT radius FROM GeoFenceBasic WHERE id=?";
    final v0 _statement = v0.g(_sql, 1);
    int _argIndex = 1;
    _statement.t1(_argIndex, adId);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      // A missing row returns 0, so callers cannot tell it apart from a stored radius of 0.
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

  @Override
  public boolean isMultiDisplayByAdId(final long adId) {
    final String _sql = "SELECT multiDisplay FROM GeoFenceBasic WHERE adId=?";
    final v0 _statement = v0.g(_sql, 1);
    int _argIndex = 1;
    _statement.t1(_argIndex, adId);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first matching row counts. No matching row gives false.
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
      _statement.k();
    }
  }
}
