/*
 * Maps EventTracker objects to rows of the EventTracker table and back, implementing
 * EventTrackerDao over the __db handle. The constructor builds one insert, one delete and one
 * update adapter whose bind methods copy the thirteen fields into numbered placeholders.
 * insertTracker, removeTracker and updateTracker each run one adapter between beginTransaction and
 * endTransaction. Every read method binds its arguments into a pooled RoomSQLiteQuery, resolves
 * the thirteen column indexes by name and copies each row into a new EventTracker, turning NULL
 * text into null and integer flags into booleans. Cursor and query are released in finally blocks,
 * so a failing read still frees both.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.EventTracker;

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

@SuppressWarnings("unchecked")
public final class EventTrackerDaoImpl implements EventTrackerDao {
  /**
   * Handle that every adapter and every query in this class runs against; the constructor passes
   * it to each adapter, so they all share it.
   */
  public final s0 __db;

  /**
   * Compiled INSERT used by insertTracker; built once in the constructor and reused on every call.
   */
  public final EntityInsertionAdapter<EventTracker> __insertionAdapterOfEventTracker;

  /**
   * Removes a row by localEventId alone; the other twelve fields of the object passed to
   * removeTracker play no part.
   */
  public final EntityDeletionOrUpdateAdapter<EventTracker> __deletionAdapterOfEventTracker;

  /**
   * Rewrites all thirteen columns of the row whose localEventId equals that of the object passed
   * to updateTracker.
   */
  public final EntityDeletionOrUpdateAdapter<EventTracker> __updateAdapterOfEventTracker;

  public EventTrackerDaoImpl(s0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventTracker = new EntityInsertionAdapter<EventTracker>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localEventId of 0 into NULL before it reaches the key column, so a
        // tracker that has never been saved (id 0) leaves the key for the database to assign,
        // while an id such as 42 is written as 42. OR ABORT makes a constraint conflict fail this
        // statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `EventTracker` (`localEventId`,`adLocalId`,`adId`,`campaignId`,`eventName`,`eventTrackURL`,`eventTriggered`,`tracked`,`timeStamp`,`retryCount`,`errorReason`,`toBeSynced`,`lastAttempt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventTracker value) {
        // Positions 1 to 13 must follow the column list in createQuery() exactly. Reordering either one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getLocalEventId());
        stmt.bindLong(2, value.getAdLocalId());
        // A null String is bound through bindNull and is never passed to bindString. The same pattern holds for
        // every nullable text column below.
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
        if (value.getEventName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventName());
        }
        if (value.getEventTrackURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventTrackURL());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0; the readers below
        // reverse this with getInt(...) != 0.
        _tmp = value.isEventTriggered() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTracked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // timeStamp, retryCount and lastAttempt are bound as raw longs with no conversion, so the
        // stored numbers are exactly what the getters return.
        stmt.bindLong(9, value.getTimeStamp());
        stmt.bindLong(10, value.getRetryCount());
        if (value.getErrorReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorReason());
        }
        final int _tmp_2;
        _tmp_2 = value.isToBeSynced() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getLastAttempt());
      }
    };
    // The DELETE statement has one placeholder, and position 1 must carry the key that its WHERE
    // clause compares against.
    this.__deletionAdapterOfEventTracker = new EntityDeletionOrUpdateAdapter<EventTracker>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EventTracker` WHERE `localEventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventTracker value) {
        // Only the key is bound; a tracker whose localEventId matches no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getLocalEventId());
      }
    };
    this.__updateAdapterOfEventTracker = new EntityDeletionOrUpdateAdapter<EventTracker>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: thirteen for the SET list in the same order as the INSERT column
        // list, and one for the WHERE key.
        return "UPDATE OR ABORT `EventTracker` SET `localEventId` = ?,`adLocalId` = ?,`adId` = ?,`campaignId` = ?,`eventName` = ?,`eventTrackURL` = ?,`eventTriggered` = ?,`tracked` = ?,`timeStamp` = ?,`retryCount` = ?,`errorReason` = ?,`toBeSynced` = ?,`lastAttempt` = ? WHERE `localEventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventTracker value) {
        // Positions 1 to 13 mirror the insert adapter's bind exactly, so a column added to one
        // must be added to both at the same position.
        stmt.bindLong(1, value.getLocalEventId());
        stmt.bindLong(2, value.getAdLocalId());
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
        if (value.getEventName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventName());
        }
        if (value.getEventTrackURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventTrackURL());
        }
        final int _tmp;
        _tmp = value.isEventTriggered() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTracked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getTimeStamp());
        stmt.bindLong(10, value.getRetryCount());
        if (value.getErrorReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorReason());
        }
        final int _tmp_2;
        _tmp_2 = value.isToBeSynced() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getLastAttempt());
        // Position 14 selects the row. Because position 1 binds the same value, localEventId is
        // written back unchanged; an id cannot be changed through this adapter, since the new id
        // would also be the one searched for.
        stmt.bindLong(14, value.getLocalEventId());
      }
    };
    // Created but never kept; no method of this DAO uses it.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from EventTracker";
        return _query;
      }
    };
  }

  @Override
  public long insertTracker(final EventTracker tracker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the insert adapter's bind and executes the
      // statement in one step.
      long _result = __insertionAdapterOfEventTracker.insertAndReturnId(tracker);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeTracker(final EventTracker event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventTracker.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTracker(final EventTracker event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventTracker.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EventTracker getTrackerByName(final String eventName) {
    final String _sql = "SELECT * FROM EventTracker where adId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and because adId = NULL is never true in SQL, that call finds no
    // row and returns null even if rows with a NULL adId exist.
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor from the database is read directly, and the null signal
    // means this query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query instead of being assumed from SELECT * order,
      // so the field mapping survives a change in column order; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfLocalEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempt");
      final EventTracker _result;
      // moveToFirst returns false on an empty result, which is the only path to a null return, so
      // callers must check the result.
      if (_cursor.moveToFirst()) {
        _result = new EventTracker();
        _result.setLocalEventId(_cursor.getLong(_cursorIndexOfLocalEventId));
        _result.setAdLocalId(_cursor.getLong(_cursorIndexOfAdLocalId));
        final String _tmpAdId;
        // Each text column is tested with isNull first, so a stored NULL is set on the entity as
        // null; the same test guards every text column read below.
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
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.setEventName(_tmpEventName);
        final String _tmpEventTrackURL;
        if (_cursor.isNull(_cursorIndexOfEventTrackURL)) {
          _tmpEventTrackURL = null;
        } else {
          _tmpEventTrackURL = _cursor.getString(_cursorIndexOfEventTrackURL);
        }
        _result.setEventTrackURL(_tmpEventTrackURL);
        final boolean _tmpEventTriggered;
        // Any nonzero integer reads as true, so a stored 2 also yields true; only 0 yields false.
        _tmpEventTriggered = _cursor.getInt(_cursorIndexOfEventTriggered) != 0;
        _result.setEventTriggered(_tmpEventTriggered);
        final boolean _tmpTracked;
        _tmpTracked = _cursor.getInt(_cursorIndexOfTracked) != 0;
        _result.setTracked(_tmpTracked);
        _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        // retryCount is read with getLong, matching the bindLong used when it was written.
        _result.setRetryCount(_cursor.getLong(_cursorIndexOfRetryCount));
        final String _tmpErrorReason;
        if (_cursor.isNull(_cursorIndexOfErrorReason)) {
          _tmpErrorReason = null;
        } else {
          _tmpErrorReason = _cursor.getString(_cursorIndexOfErrorReason);
        }
        _result.setErrorReason(_tmpErrorReason);
        final boolean _tmpToBeSynced;
        _tmpToBeSynced = _cursor.getInt(_cursorIndexOfToBeSynced) != 0;
        _result.setToBeSynced(_tmpToBeSynced);
        // lastAttempt is the last of the thirteen columns. Every column read here has a matching
        // bind in the adapters above, so adding a column means changing the insert, the update and
        // all six read methods.
        _result.setLastAttempt(_cursor.getLong(_cursorIndexOfLastAttempt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both run in finally, so the cursor is closed and the pooled query returned even if a
      // column lookup throws; _statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventTracker> getAllTrackers() {
    // Selects only rows with toBeSynced = 1, whatever their other flags; there is no ORDER BY, so
    // the list follows the order the database returns.
    final String _sql = "SELECT * FROM EventTracker WHERE toBeSynced = 1";
    // Zero arguments are declared, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempt");
      // Pre-sized to the cursor's row count; when nothing matches, the loop body never runs and an
      // empty list is returned, never null.
      final List<EventTracker> _result = new ArrayList<EventTracker>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, from the first
      // to the last.
      while(_cursor.moveToNext()) {
        final EventTracker _item;
        _item = new EventTracker();
        _item.setLocalEventId(_cursor.getLong(_cursorIndexOfLocalEventId));
        _item.setAdLocalId(_cursor.getLong(_cursorIndexOfAdLocalId));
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
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpEventTrackURL;
        if (_cursor.isNull(_cursorIndexOfEventTrackURL)) {
          _tmpEventTrackURL = null;
        } else {
          _tmpEventTrackURL = _cursor.getString(_cursorIndexOfEventTrackURL);
        }
        _item.setEventTrackURL(_tmpEventTrackURL);
        final boolean _tmpEventTriggered;
        _tmpEventTriggered = _cursor.getInt(_cursorIndexOfEventTriggered) != 0;
        _item.setEventTriggered(_tmpEventTriggered);
        final boolean _tmpTracked;
        _tmpTracked = _cursor.getInt(_cursorIndexOfTracked) != 0;
        _item.setTracked(_tmpTracked);
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _item.setRetryCount(_cursor.getLong(_cursorIndexOfRetryCount));
        final String _tmpErrorReason;
        if (_cursor.isNull(_cursorIndexOfErrorReason)) {
          _tmpErrorReason = null;
        } else {
          _tmpErrorReason = _cursor.getString(_cursorIndexOfErrorReason);
        }
        _item.setErrorReason(_tmpErrorReason);
        final boolean _tmpToBeSynced;
        _tmpToBeSynced = _cursor.getInt(_cursorIndexOfToBeSynced) != 0;
        _item.setToBeSynced(_tmpToBeSynced);
        _item.setLastAttempt(_cursor.getLong(_cursorIndexOfLastAttempt));
        // Each row yields a fresh EventTracker; no object is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventTracker getTrackerByAdIdAndName(final long localId, final String eventName) {
    // Matches on the pair adLocalId and eventName; only the first row of the result is mapped, so
    // any further rows with the same pair are ignored.
    final String _sql = "SELECT * FROM EventTracker where adLocalId=? AND eventName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Positions 1 and 2 follow the placeholder order in the SQL: localId goes to adLocalId and
    // eventName to eventName; swapping the binds would compare each value against the other
    // column.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    // With a null eventName the second condition becomes eventName = NULL, which is never true, so
    // the method returns null.
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    __db.assertNotSuspendingTransaction();
    // Uses the same uncopied, non-cancellable query as the other read methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempt");
      final EventTracker _result;
      if (_cursor.moveToFirst()) {
        _result = new EventTracker();
        _result.setLocalEventId(_cursor.getLong(_cursorIndexOfLocalEventId));
        _result.setAdLocalId(_cursor.getLong(_cursorIndexOfAdLocalId));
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
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.setEventName(_tmpEventName);
        final String _tmpEventTrackURL;
        if (_cursor.isNull(_cursorIndexOfEventTrackURL)) {
          _tmpEventTrackURL = null;
        } else {
          _tmpEventTrackURL = _cursor.getString(_cursorIndexOfEventTrackURL);
        }
        _result.setEventTrackURL(_tmpEventTrackURL);
        final boolean _tmpEventTriggered;
        _tmpEventTriggered = _cursor.getInt(_cursorIndexOfEventTriggered) != 0;
        _result.setEventTriggered(_tmpEventTriggered);
        final boolean _tmpTracked;
        _tmpTracked = _cursor.getInt(_cursorIndexOfTracked) != 0;
        _result.setTracked(_tmpTracked);
        _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _result.setRetryCount(_cursor.getLong(_cursorIndexOfRetryCount));
        final String _tmpErrorReason;
        if (_cursor.isNull(_cursorIndexOfErrorReason)) {
          _tmpErrorReason = null;
        } else {
          _tmpErrorReason = _cursor.getString(_cursorIndexOfErrorReason);
        }
        _result.setErrorReason(_tmpErrorReason);
        final boolean _tmpToBeSynced;
        _tmpToBeSynced = _cursor.getInt(_cursorIndexOfToBeSynced) != 0;
        _result.setToBeSynced(_tmpToBeSynced);
        _result.setLastAttempt(_cursor.getLong(_cursorIndexOfLastAttempt));
      } else {
        _result = null;
      }
      // Same contract as getTrackerByName: one EventTracker built from the first row, or null.
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the two-argument query to the shared pool, where a later acquire may
      // reuse it.
      _statement.release();
    }
  }

  @Override
  public List<EventTracker> getTrackersByAdId(final long localId) {
    // The long localId is bound with bindLong and compared against the adId column, not against
    // adLocalId.
    final String _sql = "SELECT * FROM EventTracker where adId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempt");
      // As in getAllTrackers, the list is pre-sized and comes back empty, not null, when nothing
      // matches.
      final List<EventTracker> _result = new ArrayList<EventTracker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTracker _item;
        _item = new EventTracker();
        _item.setLocalEventId(_cursor.getLong(_cursorIndexOfLocalEventId));
        _item.setAdLocalId(_cursor.getLong(_cursorIndexOfAdLocalId));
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
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpEventTrackURL;
        if (_cursor.isNull(_cursorIndexOfEventTrackURL)) {
          _tmpEventTrackURL = null;
        } else {
          _tmpEventTrackURL = _cursor.getString(_cursorIndexOfEventTrackURL);
        }
        _item.setEventTrackURL(_tmpEventTrackURL);
        final boolean _tmpEventTriggered;
        _tmpEventTriggered = _cursor.getInt(_cursorIndexOfEventTriggered) != 0;
        _item.setEventTriggered(_tmpEventTriggered);
        final boolean _tmpTracked;
        _tmpTracked = _cursor.getInt(_cursorIndexOfTracked) != 0;
        _item.setTracked(_tmpTracked);
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _item.setRetryCount(_cursor.getLong(_cursorIndexOfRetryCount));
        final String _tmpErrorReason;
        if (_cursor.isNull(_cursorIndexOfErrorReason)) {
          _tmpErrorReason = null;
        } else {
          _tmpErrorReason = _cursor.getString(_cursorIndexOfErrorReason);
        }
        _item.setErrorReason(_tmpErrorReason);
        final boolean _tmpToBeSynced;
        _tmpToBeSynced = _cursor.getInt(_cursorIndexOfToBeSynced) != 0;
        _item.setToBeSynced(_tmpToBeSynced);
        _item.setLastAttempt(_cursor.getLong(_cursorIndexOfLastAttempt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventTracker> listAllTrackers() {
    // Selects rows that are triggered but neither tracked nor queued for sync; the three
    // conditions are joined by AND, so a row with toBeSynced = 1 is left out even when triggered
    // and untracked. Because getAllTrackers requires toBeSynced = 1, no row can appear in both
    // lists.
    final String _sql = "SELECT * FROM EventTracker WHERE eventTriggered = 1 AND tracked = 0 AND toBeSynced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempt");
      final List<EventTracker> _result = new ArrayList<EventTracker>(_cursor.getCount());
      // Same row mapping as getAllTrackers; only the WHERE clause differs, so the mapping code in
      // all four list methods must be kept in step.
      while(_cursor.moveToNext()) {
        final EventTracker _item;
        _item = new EventTracker();
        _item.setLocalEventId(_cursor.getLong(_cursorIndexOfLocalEventId));
        _item.setAdLocalId(_cursor.getLong(_cursorIndexOfAdLocalId));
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
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpEventTrackURL;
        if (_cursor.isNull(_cursorIndexOfEventTrackURL)) {
          _tmpEventTrackURL = null;
        } else {
          _tmpEventTrackURL = _cursor.getString(_cursorIndexOfEventTrackURL);
        }
        _item.setEventTrackURL(_tmpEventTrackURL);
        final boolean _tmpEventTriggered;
        _tmpEventTriggered = _cursor.getInt(_cursorIndexOfEventTriggered) != 0;
        _item.setEventTriggered(_tmpEventTriggered);
        final boolean _tmpTracked;
        _tmpTracked = _cursor.getInt(_cursorIndexOfTracked) != 0;
        _item.setTracked(_tmpTracked);
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _item.setRetryCount(_cursor.getLong(_cursorIndexOfRetryCount));
        final String _tmpErrorReason;
        if (_cursor.isNull(_cursorIndexOfErrorReason)) {
          _tmpErrorReason = null;
        } else {
          _tmpErrorReason = _cursor.getString(_cursorIndexOfErrorReason);
        }
        _item.setErrorReason(_tmpErrorReason);
        final boolean _tmpToBeSynced;
        _tmpToBeSynced = _cursor.getInt(_cursorIndexOfToBeSynced) != 0;
        _item.setToBeSynced(_tmpToBeSynced);
        _item.setLastAttempt(_cursor.getLong(_cursorIndexOfLastAttempt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventTracker> getTrackersByName(final String campaignId) {
    // Matches the argument against the campaignId column and returns every row with that campaign,
    // in database order, or an empty list.
    final String _sql = "SELECT * FROM EventTracker where campaignId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, campaignId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempt");
      final List<EventTracker> _result = new ArrayList<EventTracker>(_cursor.getCount());
      // Each iteration allocates a new EventTracker and fills all thirteen fields, so an entity
      // never carries values from a previous row.
      while(_cursor.moveToNext()) {
        final EventTracker _item;
        _item = new EventTracker();
        _item.setLocalEventId(_cursor.getLong(_cursorIndexOfLocalEventId));
        _item.setAdLocalId(_cursor.getLong(_cursorIndexOfAdLocalId));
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
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpEventTrackURL;
        if (_cursor.isNull(_cursorIndexOfEventTrackURL)) {
          _tmpEventTrackURL = null;
        } else {
          _tmpEventTrackURL = _cursor.getString(_cursorIndexOfEventTrackURL);
        }
        _item.setEventTrackURL(_tmpEventTrackURL);
        final boolean _tmpEventTriggered;
        _tmpEventTriggered = _cursor.getInt(_cursorIndexOfEventTriggered) != 0;
        _item.setEventTriggered(_tmpEventTriggered);
        final boolean _tmpTracked;
        _tmpTracked = _cursor.getInt(_cursorIndexOfTracked) != 0;
        _item.setTracked(_tmpTracked);
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _item.setRetryCount(_cursor.getLong(_cursorIndexOfRetryCount));
        final String _tmpErrorReason;
        if (_cursor.isNull(_cursorIndexOfErrorReason)) {
          _tmpErrorReason = null;
        } else {
          _tmpErrorReason = _cursor.getString(_cursorIndexOfErrorReason);
        }
        _item.setErrorReason(_tmpErrorReason);
        final boolean _tmpToBeSynced;
        _tmpToBeSynced = _cursor.getInt(_cursorIndexOfToBeSynced) != 0;
        _item.setToBeSynced(_tmpToBeSynced);
        _item.setLastAttempt(_cursor.getLong(_cursorIndexOfLastAttempt));
        _result.add(_item);
      }
      // Returns the list even when empty, so callers can iterate without a null check.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
