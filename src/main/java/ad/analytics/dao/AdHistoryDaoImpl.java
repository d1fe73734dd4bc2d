package ad.analytics.dao;

import d.c0.s0;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes an ad's rows from AdHistory (written from its caller, as GeoFenceDaoImpl's deleteByAdId).
 */
public final class AdHistoryDaoImpl implements AdHistoryDao {
  public final s0 __db;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByAdId;

  public AdHistoryDaoImpl(s0 __db) {
    this.__db = __db;
    this.__preparedStmtOfRemoveByAdId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from AdHistory WHERE adId=?";
        return _query;
      }
    };
  }

  @Override
  public void removeByAdId(final long adId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByAdId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, adId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByAdId.release(_stmt);
    }
  }
}
