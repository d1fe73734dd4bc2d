package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.EventTracker;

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
 * Maps the EventTracker table. Every finder reads all 13 columns with the same rules: SQL NULL
 * becomes a null String, and the three flags are stored as 1 or 0.
 */
@SuppressWarnings("unchecked")
public final class EventTrackerDaoImpl implements EventTrackerDao {
  public final s0 __db;

  public final f0<EventTracker> __insertionAdapterOfEventTracker;

  public final e0<EventTracker> __deletionAdapterOfEventTracker;

  public final e0<EventTracker> __updateAdapterOfEventTracker;

  public EventTrackerDaoImpl(s0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventTracker = new f0<EventTracker>(__db) {
      @Override
      public String d() {
        // nullif turns a localEventId of 0 into NULL, so a new tracker with id 0 is inserted
        // without an explicit key. Any nonzero id is inserted as given. OR ABORT makes a key or
        // constraint conflict fail the statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `EventTracker` (`localEventId`,`adLocalId`,`adId`,`campaignId`,`eventName`,`eventTrackURL`,`eventTriggered`,`tracked`,`timeStamp`,`retryCount`,`errorReason`,`toBeSynced`,`lastAttempt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, EventTracker value) {
        // Positions 1 to 13 must follow the column list in d() exactly. Reordering either one
        // without the other writes values into the wrong columns.
        stmt.t1(1, value.getLocalEventId());
        stmt.t1(2, value.getAdLocalId());
        // A null String is bound through L1 and is never passed to e1. The same pattern holds for
        // every nullable text column below.
        if (value.getAdId() == null) {
          stmt.L1(3);
        } else {
          stmt.e1(3, value.getAdId());
        }
        if (value.getCampaignId() == null) {
          stmt.L1(4);
        } else {
          stmt.e1(4, value.getCampaignId());
        }
        if (value.getEventName() == null) {
          stmt.L1(5);
        } else {
          stmt.e1(5, value.getEventName());
        }
        if (value.getEventTrackURL() == null) {
          stmt.L1(6);
        } else {
          stmt.e1(6, value.getEventTrackURL());
        }
        final int _tmp;
        // Flags are written as exactly 1 or 0. The finders filter on "= 1" and "= 0", so no other
        // value is ever written here.
        _tmp = value.isEventTriggered() ? 1 : 0;
        stmt.t1(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTracked() ? 1 : 0;
        stmt.t1(8, _tmp_1);
        stmt.t1(9, value.getTimeStamp());
        stmt.t1(10, value.getRetryCount());
        if (value.getErrorReason() == null) {
          stmt.L1(11);
        } else {
          stmt.e1(11, value.getErrorReason());
        }
        final int _tmp_2;
        _tmp_2 = value.isToBeSynced() ? 1 : 0;
        stmt.t1(12, _tmp_2);
        stmt.t1(13, value.getLastAttempt());
      }
    };
    this.__deletionAdapterOfEventTracker = new e0<EventTracker>(__db) {
      @Override
      public String d() {
        // Only localEventId is matched. The other fields of the passed tracker have no effect on
        // which row is removed.
        return "DELETE FROM `EventTracker` WHERE `localEventId` = ?";
      }

      @Override
      public void g(k_2 stmt, EventTracker value) {
        stmt.t1(1, value.getLocalEventId());
      }
    };
    this.__updateAdapterOfEventTracker = new e0<EventTracker>(__db) {
      @Override
      public String d() {
        // OR ABORT makes a constraint conflict fail the update rather than replace a row. A
        // tracker whose id matches no row changes nothing.
        return "UPDATE OR ABORT `EventTracker` SET `localEventId` = ?,`adLocalId` = ?,`adId` = ?,`campaignId` = ?,`eventName` = ?,`eventTrackURL` = ?,`eventTriggered` = ?,`tracked` = ?,`timeStamp` = ?,`retryCount` = ?,`errorReason` = ?,`toBeSynced` = ?,`lastAttempt` = ? WHERE `localEventId` = ?";
      }

      @Override
      public void g(k_2 stmt, EventTracker value) {
        stmt.t1(1, value.getLocalEventId());
        stmt.t1(2, value.getAdLocalId());
        if (value.getAdId() == null) {
          stmt.L1(3);
        } else {
          stmt.e1(3, value.getAdId());
        }
        if (value.getCampaignId() == null) {
          stmt.L1(4);
        } else {
          stmt.e1(4, value.getCampaignId());
        }
        if (value.getEventName() == null) {
          stmt.L1(5);
        } else {
          stmt.e1(5, value.getEventName());
        }
        if (value.getEventTrackURL() == null) {
          stmt.L1(6);
        } else {
          stmt.e1(6, value.getEventTrackURL());
        }
        final int _tmp;
        _tmp = value.isEventTriggered() ? 1 : 0;
        stmt.t1(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTracked() ? 1 : 0;
        stmt.t1(8, _tmp_1);
        stmt.t1(9, value.getTimeStamp());
        stmt.t1(10, value.getRetryCount());
        if (value.getErrorReason() == null) {
          stmt.L1(11);
        } else {
          stmt.e1(11, value.getErrorReason());
        }
        final int _tmp_2;
        _tmp_2 = value.isToBeSynced() ? 1 : 0;
        stmt.t1(12, _tmp_2);
        stmt.t1(13, value.getLastAttempt());
        // The WHERE key is bound from the same getter as position 1, so the key itself never
        // changes. For example, id 7 gives "SET localEventId = 7 ... WHERE localEventId = 7".
        stmt.t1(14, value.getLocalEventId());
      }
    };
    // Created but never kept; no method of this DAO uses it.
    new y0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE from EventTracker";
        return _query;
      }
    };
  }

  @Override
  public long insertTracker(final EventTracker tracker) {
    // A() is reached only when the adapter call returns normally. g() in finally runs on both
    // paths, including when OR ABORT throws.
    __db.b();
    __db.c();
    try {
      // The value is returned only after A() has run. If the insert throws, the method returns
      // nothing and the exception propagates.
      long _result = __insertionAdapterOfEventTracker.i(tracker);
      __db.A();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public void removeTracker(final EventTracker event) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfEventTracker.h(event);
      __db.A();
    } finally {
      __db.g();
    }
  }

  @Override
  public void updateTracker(final EventTracker event) {
    __db.b();
    __db.c();
    try {
      __updateAdapterOfEventTracker.h(event);
      __db.A();
    } finally {
      __db.g();
    }
  }

  @Override
  public EventTracker getTrackerByName(final String eventName) {
    // With a null argument the comparison "adId = NULL" is never true in SQL, so null always
    // yields null.
    final String _sql = "SELECT * FROM EventTracker where adId=?";
    final v0 _statement = v0.g(_sql, 1);
    int _argIndex = 1;
    if (eventName == null) {
      _statement.L1(_argIndex);
    } else {
      _statement.e1(_argIndex, eventName);
    }
    __db.b();
    // The statement and cursor are released in finally below, so a failure while mapping a row
    // still frees both.
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = b.e(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = b.e(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = b.e(_cursor, "adId");
      final int _cursorIndexOfCampaignId = b.e(_cursor, "campaignId");
      final int _cursorIndexOfEventName = b.e(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = b.e(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = b.e(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = b.e(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = b.e(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = b.e(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = b.e(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = b.e(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = b.e(_cursor, "lastAttempt");
      final EventTracker _result;
      // Only the first matching row is read. The method returns null when nothing matches.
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
        // Any nonzero stored value reads as true. For example, 2 maps to true and only 0 maps to
        // false.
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
      return _result;
    } finally {
      // Both are released on every path, including an exception from a getter or setter above.
      _cursor.close();
      _statement.k();
    }
  }

  @Override
  public List<EventTracker> getAllTrackers() {
    // Returns only rows flagged for sync (toBeSynced = 1). The result is an empty list, never
    // null, when none exist.
    final String _sql = "SELECT * FROM EventTracker WHERE toBeSynced = 1";
    final v0 _statement = v0.g(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = b.e(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = b.e(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = b.e(_cursor, "adId");
      final int _cursorIndexOfCampaignId = b.e(_cursor, "campaignId");
      final int _cursorIndexOfEventName = b.e(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = b.e(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = b.e(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = b.e(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = b.e(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = b.e(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = b.e(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = b.e(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = b.e(_cursor, "lastAttempt");
      // Sized from the row count so the list does not grow while rows are added.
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
      _statement.k();
    }
  }

  @Override
  public EventTracker getTrackerByAdIdAndName(final long localId, final String eventName) {
    // Both conditions must hold. A null eventName is bound as NULL, and "eventName = NULL" matches
    // nothing, so the result is null.
    final String _sql = "SELECT * FROM EventTracker where adLocalId=? AND eventName=?";
    final v0 _statement = v0.g(_sql, 2);
    int _argIndex = 1;
    _statement.t1(_argIndex, localId);
    _argIndex = 2;
    if (eventName == null) {
      _statement.L1(_argIndex);
    } else {
      _statement.e1(_argIndex, eventName);
    }
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = b.e(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = b.e(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = b.e(_cursor, "adId");
      final int _cursorIndexOfCampaignId = b.e(_cursor, "campaignId");
      final int _cursorIndexOfEventName = b.e(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = b.e(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = b.e(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = b.e(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = b.e(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = b.e(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = b.e(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = b.e(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = b.e(_cursor, "lastAttempt");
      final EventTracker _result;
      // Only the first row is used if several share adLocalId and eventName.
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
      return _result;
    } finally {
      _cursor.close();
      _statement.k();
    }
  }

  @Override
  public List<EventTracker> getTrackersByAdId(final long localId) {
    // Returns every matching row in cursor order. The result is an empty list, never null, when
    // nothing matches.
    final String _sql = "SELECT * FROM EventTracker where adId=?";
    final v0 _statement = v0.g(_sql, 1);
    int _argIndex = 1;
    _statement.t1(_argIndex, localId);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = b.e(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = b.e(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = b.e(_cursor, "adId");
      final int _cursorIndexOfCampaignId = b.e(_cursor, "campaignId");
      final int _cursorIndexOfEventName = b.e(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = b.e(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = b.e(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = b.e(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = b.e(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = b.e(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = b.e(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = b.e(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = b.e(_cursor, "lastAttempt");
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
      _statement.k();
    }
  }

  @Override
  public List<EventTracker> listAllTrackers() {
    // Selects triggered events that are neither tracked nor flagged for sync. Because toBeSynced
    // must be 0, no row here can also appear in getAllTrackers.
    final String _sql = "SELECT * FROM EventTracker WHERE eventTriggered = 1 AND tracked = 0 AND toBeSynced = 0";
    final v0 _statement = v0.g(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = b.e(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = b.e(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = b.e(_cursor, "adId");
      final int _cursorIndexOfCampaignId = b.e(_cursor, "campaignId");
      final int _cursorIndexOfEventName = b.e(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = b.e(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = b.e(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = b.e(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = b.e(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = b.e(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = b.e(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = b.e(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = b.e(_cursor, "lastAttempt");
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
      _statement.k();
    }
  }

  @Override
  public List<EventTracker> getTrackersByName(final String campaignId) {
    // The parameter name is campaignId, and it filters on the campaignId column. The result is an
    // empty list, never null, when nothing matches.
    final String _sql = "SELECT * FROM EventTracker where campaignId=?";
    final v0 _statement = v0.g(_sql, 1);
    int _argIndex = 1;
    _statement.e1(_argIndex, campaignId);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalEventId = b.e(_cursor, "localEventId");
      final int _cursorIndexOfAdLocalId = b.e(_cursor, "adLocalId");
      final int _cursorIndexOfAdId = b.e(_cursor, "adId");
      final int _cursorIndexOfCampaignId = b.e(_cursor, "campaignId");
      final int _cursorIndexOfEventName = b.e(_cursor, "eventName");
      final int _cursorIndexOfEventTrackURL = b.e(_cursor, "eventTrackURL");
      final int _cursorIndexOfEventTriggered = b.e(_cursor, "eventTriggered");
      final int _cursorIndexOfTracked = b.e(_cursor, "tracked");
      final int _cursorIndexOfTimeStamp = b.e(_cursor, "timeStamp");
      final int _cursorIndexOfRetryCount = b.e(_cursor, "retryCount");
      final int _cursorIndexOfErrorReason = b.e(_cursor, "errorReason");
      final int _cursorIndexOfToBeSynced = b.e(_cursor, "toBeSynced");
      final int _cursorIndexOfLastAttempt = b.e(_cursor, "lastAttempt");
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
      _statement.k();
    }
  }
}
