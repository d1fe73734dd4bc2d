package ad.analytics.dao;

import d.c0.s0;
import d.c0.y0;
import d.g0.a.k_2;

/**
 * Deletes an ad's rows from AdHistory (written from its caller, as GeoFenceDaoImpl's deleteByAdId).
 */
public final class AdHistoryDaoImpl implements AdHistoryDao {
  public final s0 __db;

  public final y0 __preparedStmtOfRemoveByAdId;

  public AdHistoryDaoImpl(s0 __db) {
    this.__db = __db;
    this.__preparedStmtOfRemoveByAdId = new y0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE from AdHistory WHERE adId=?";
        return _query;
      }
    };
  }

  @Override
  public void removeByAdId(final long adId) {
    __db.b();
    final k_2 _stmt = __preparedStmtOfRemoveByAdId.a();
    int _argIndex = 1;
    _stmt.t1(_argIndex, adId);
    __db.c();
    try {
      _stmt.J();
      __db.A();
    } finally {
      __db.g();
      __preparedStmtOfRemoveByAdId.f(_stmt);
    }
  }
}
