/*
 * Stores AddressInfo rows in the AddressInfo table and reads them back: coordinates, a status,
 * address parts, a collection time and a server ad id. The constructor builds three statement
 * adapters over __db once. insert, delete and update each run their adapter inside a transaction
 * that commits only if the adapter call returns normally. Each read method acquires a
 * RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and copies every cursor row
 * into a new AddressInfo field by field, then closes the cursor and releases the query in a
 * finally block. Status is kept as text and converted both ways by IUTypeConverters, and null text
 * fields map to SQL NULL in both directions.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.AddressInfo;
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
 * All four fields are final and assigned once in the constructor. No method keeps any other state,
 * so the cursor and query of each call live only inside that call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressInfoDaoImpl implements AddressInfoDao {
    // Every adapter below is created against this object, and each method calls
    // assertNotSuspendingTransaction on it before touching the table, so all work of one instance
    // goes through the same __db.
    public final s0 __db;

    // Used only by insert; its SQL text and bind order are defined in the anonymous class built in
    // the constructor.
    public final EntityInsertionAdapter<AddressInfo> __insertionAdapterOfLocationInfo;

    // Used only by delete, which matches rows by id alone.
    public final EntityDeletionOrUpdateAdapter<AddressInfo> __deletionAdapterOfLocationInfo;

    // Used only by update, which rewrites every column of the row whose id matches.
    public final EntityDeletionOrUpdateAdapter<AddressInfo> __updateAdapterOfLocationInfo;

    // The adapters are built once here and reused by every later insert, delete and update call,
    // so their SQL text and bind positions stay fixed for the life of the instance.
    public AddressInfoDaoImpl(s0 __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocationInfo = new EntityInsertionAdapter<AddressInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so an object still carrying the
                // default id does not insert a literal 0 as its id; any non-zero id is inserted
                // exactly as given. With OR ABORT, a constraint violation such as a duplicate id
                // fails this statement and raises an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `AddressInfo` (`id`,`latitude`,`longitude`,`status`,`countryName`,`countryCode`,`postalCode`,`locality`,`mainArea`,`subLocality`,`featureName`,`sampleCollectionTime`,`serverAdId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AddressInfo value) {
                // Bind positions follow the column list of the INSERT text: 1 id, 2 latitude, 3
                // longitude, 4 status, then the address texts, 12 sampleCollectionTime and 13
                // serverAdId. Adding or reordering a column means changing both the text and these
                // positions together.
                statement.bindLong(1, value.getId());
                statement.bindDouble(2, value.getLatitude());
                statement.bindDouble(3, value.getLongitude());
                final String _tmp;
                // Status is written as the text that locationStatusToString returns, and a null
                // result is written as SQL NULL. Reads turn that text back through
                // StringToLocationStatus, so the two converters must stay inverses for a status to
                // round-trip.
                _tmp = IUTypeConverters.locationStatusToString(value.getStatus());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // bindString on Android rejects a null value, so each nullable text field is
                // checked first and written as SQL NULL when absent.
                if (value.getCountryName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCountryName());
                }
                if (value.getCountryCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCountryCode());
                }
                if (value.getPostalCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPostalCode());
                }
                if (value.getLocality() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLocality());
                }
                if (value.getMainArea() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getMainArea());
                }
                if (value.getSubLocality() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSubLocality());
                }
                if (value.getFeatureName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFeatureName());
                }
                // The coordinates and sampleCollectionTime come from primitive getters, so they
                // are bound with no null check and always store a number.
                statement.bindLong(12, value.getSampleCollectionTime());
                if (value.getServerAdId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getServerAdId());
                }
            }
        };
        this.__deletionAdapterOfLocationInfo = new EntityDeletionOrUpdateAdapter<AddressInfo>(__db) {
            @Override
            public String createQuery() {
                // The row is chosen by id only. An object whose other fields differ from the
                // stored row still deletes it, and an id that matches no row deletes nothing.
                return "DELETE FROM `AddressInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AddressInfo value) {
                // Only the id is bound, so this statement needs nothing else from the object.
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLocationInfo = new EntityDeletionOrUpdateAdapter<AddressInfo>(__db) {
            @Override
            public String createQuery() {
                // The statement overwrites all thirteen columns, including id, in the single row
                // whose id equals the fourteenth argument. OR ABORT turns any constraint violation
                // into an exception.
                return "UPDATE OR ABORT `AddressInfo` SET `id` = ?,`latitude` = ?,`longitude` = ?,`status` = ?,`countryName` = ?,`countryCode` = ?,`postalCode` = ?,`locality` = ?,`mainArea` = ?,`subLocality` = ?,`featureName` = ?,`sampleCollectionTime` = ?,`serverAdId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AddressInfo value) {
                // Positions 1 to 13 must follow the SET list, which uses the same column order as
                // the insert binding above.
                statement.bindLong(1, value.getId());
                statement.bindDouble(2, value.getLatitude());
                statement.bindDouble(3, value.getLongitude());
                final String _tmp;
                _tmp = IUTypeConverters.locationStatusToString(value.getStatus());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (value.getCountryName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCountryName());
                }
                if (value.getCountryCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCountryCode());
                }
                if (value.getPostalCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPostalCode());
                }
                if (value.getLocality() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLocality());
                }
                if (value.getMainArea() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getMainArea());
                }
                if (value.getSubLocality() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSubLocality());
                }
                if (value.getFeatureName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFeatureName());
                }
                statement.bindLong(12, value.getSampleCollectionTime());
                if (value.getServerAdId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getServerAdId());
                }
                // Position 14 fills the WHERE clause with the same getId value used at position 1,
                // so id is written back to itself. Changing an object's id before calling update
                // therefore targets a different row rather than renumbering this one.
                statement.bindLong(14, value.getId());
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from addressinfo";
                return _query;
            }
        };
    }

    // Wraps a single insert in its own transaction and returns the new row id.
    // assertNotSuspendingTransaction runs before beginTransaction so the check happens before any
    // transaction is opened.
    @Override
    public long insert(AddressInfo addressInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the row id of the inserted row. If the insert throws,
            // setTransactionSuccessful is skipped and the finally block ends the transaction
            // without committing it.
            final long _result = __insertionAdapterOfLocationInfo.insertAndReturnId(addressInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction must run on every path; otherwise a failed insert would leave the
            // transaction open on __db for every later call.
            __db.endTransaction();
        }
    }

    // Removes the stored row with this object's id, using the same commit-only-on-success
    // transaction pattern as insert.
    @Override
    public void delete(AddressInfo addressInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle reports how many rows were affected, but the count is discarded here, so
            // callers cannot tell a missing row from a deleted one.
            __deletionAdapterOfLocationInfo.handle(addressInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Follows the same transaction pattern as insert. If no row has the object's id nothing
    // changes and no exception is raised, because the affected-row count from handle is dropped.
    @Override
    public void update(AddressInfo addressInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLocationInfo.handle(addressInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns every row, oldest sampleCollectionTime first. Rows with equal times come back in no
    // defined relative order.
    @Override
    public List<AddressInfo> getAllOrderedByTime() {
        final String _sql = "SELECT * FROM addressinfo ORDER BY sampleCollectionTime ASC";
        // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil.query for the cursor as it comes rather than a copied one, and null
        // passes no cancellation signal. The cursor therefore stays tied to __db until it is
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is resolved by name once, before the loop. The call throws if the
            // SELECT * result lacks that column, so a schema that drops or renames a column fails
            // here rather than mid-row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfMainArea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainArea");
            final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocality");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
            final int _cursorIndexOfSampleCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCollectionTime");
            final int _cursorIndexOfServerAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAdId");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<AddressInfo> _result = new ArrayList<AddressInfo>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row exactly once; an
            // empty cursor skips it entirely.
            while(_cursor.moveToNext()) {
                final AddressInfo _item;
                _item = new AddressInfo();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmp;
                // A NULL status column reaches the converter as a null string, so
                // StringToLocationStatus decides what a missing status becomes.
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(IUTypeConverters.StringToLocationStatus(_tmp));
                // Each nullable text column is checked with isNull, so a stored NULL always comes
                // back as a Java null rather than depending on what getString returns for NULL.
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _item.setCountryName(null);
                } else {
                    _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                }
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _item.setCountryCode(null);
                } else {
                    _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                }
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _item.setPostalCode(null);
                } else {
                    _item.setPostalCode(_cursor.getString(_cursorIndexOfPostalCode));
                }
                if (_cursor.isNull(_cursorIndexOfLocality)) {
                    _item.setLocality(null);
                } else {
                    _item.setLocality(_cursor.getString(_cursorIndexOfLocality));
                }
                if (_cursor.isNull(_cursorIndexOfMainArea)) {
                    _item.setMainArea(null);
                } else {
                    _item.setMainArea(_cursor.getString(_cursorIndexOfMainArea));
                }
                if (_cursor.isNull(_cursorIndexOfSubLocality)) {
                    _item.setSubLocality(null);
                } else {
                    _item.setSubLocality(_cursor.getString(_cursorIndexOfSubLocality));
                }
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _item.setFeatureName(null);
                } else {
                    _item.setFeatureName(_cursor.getString(_cursorIndexOfFeatureName));
                }
                // sampleCollectionTime is read with getLong without an isNull check, matching the
                // insert side, which always binds a number.
                _item.setSampleCollectionTime(_cursor.getLong(_cursorIndexOfSampleCollectionTime));
                if (_cursor.isNull(_cursorIndexOfServerAdId)) {
                    _item.setServerAdId(null);
                } else {
                    _item.setServerAdId(_cursor.getString(_cursorIndexOfServerAdId));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both happen even when mapping
            // a row throws. After release the query object must not be touched again.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the number of stored rows.
    @Override
    public int count2() {
        final String _sql = "SELECT count(*) FROM addressinfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always yields one row, so the branch that returns 0 is reached only if the
            // cursor unexpectedly has no row. An empty table reaches the first branch and reads 0
            // from it.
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

    // Same mapping as getAllOrderedByTime, but without ORDER BY, so the row order is whatever
    // SQLite returns and callers must not rely on it.
    @Override
    public List<AddressInfo> getAll() {
        final String _sql = "SELECT * FROM addressinfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfMainArea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainArea");
            final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocality");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
            final int _cursorIndexOfSampleCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCollectionTime");
            final int _cursorIndexOfServerAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAdId");
            final List<AddressInfo> _result = new ArrayList<AddressInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AddressInfo _item;
                _item = new AddressInfo();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(IUTypeConverters.StringToLocationStatus(_tmp));
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _item.setCountryName(null);
                } else {
                    _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                }
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _item.setCountryCode(null);
                } else {
                    _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                }
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _item.setPostalCode(null);
                } else {
                    _item.setPostalCode(_cursor.getString(_cursorIndexOfPostalCode));
                }
                if (_cursor.isNull(_cursorIndexOfLocality)) {
                    _item.setLocality(null);
                } else {
                    _item.setLocality(_cursor.getString(_cursorIndexOfLocality));
                }
                if (_cursor.isNull(_cursorIndexOfMainArea)) {
                    _item.setMainArea(null);
                } else {
                    _item.setMainArea(_cursor.getString(_cursorIndexOfMainArea));
                }
                if (_cursor.isNull(_cursorIndexOfSubLocality)) {
                    _item.setSubLocality(null);
                } else {
                    _item.setSubLocality(_cursor.getString(_cursorIndexOfSubLocality));
                }
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _item.setFeatureName(null);
                } else {
                    _item.setFeatureName(_cursor.getString(_cursorIndexOfFeatureName));
                }
                _item.setSampleCollectionTime(_cursor.getLong(_cursorIndexOfSampleCollectionTime));
                if (_cursor.isNull(_cursorIndexOfServerAdId)) {
                    _item.setServerAdId(null);
                } else {
                    _item.setServerAdId(_cursor.getString(_cursorIndexOfServerAdId));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The argument is compared to the stored status text, so callers must pass the same form that
    // locationStatusToString writes, not some other spelling of it.
    @Override
    public List<AddressInfo> getByStatus(String status) {
        final String _sql = "SELECT * FROM addressinfo where status=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as NULL. In SQL, status = NULL is never true, so a null status
        // returns an empty list rather than the rows whose status is NULL.
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfMainArea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainArea");
            final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocality");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
            final int _cursorIndexOfSampleCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCollectionTime");
            final int _cursorIndexOfServerAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAdId");
            final List<AddressInfo> _result = new ArrayList<AddressInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AddressInfo _item;
                _item = new AddressInfo();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(IUTypeConverters.StringToLocationStatus(_tmp));
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _item.setCountryName(null);
                } else {
                    _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                }
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _item.setCountryCode(null);
                } else {
                    _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                }
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _item.setPostalCode(null);
                } else {
                    _item.setPostalCode(_cursor.getString(_cursorIndexOfPostalCode));
                }
                if (_cursor.isNull(_cursorIndexOfLocality)) {
                    _item.setLocality(null);
                } else {
                    _item.setLocality(_cursor.getString(_cursorIndexOfLocality));
                }
                if (_cursor.isNull(_cursorIndexOfMainArea)) {
                    _item.setMainArea(null);
                } else {
                    _item.setMainArea(_cursor.getString(_cursorIndexOfMainArea));
                }
                if (_cursor.isNull(_cursorIndexOfSubLocality)) {
                    _item.setSubLocality(null);
                } else {
                    _item.setSubLocality(_cursor.getString(_cursorIndexOfSubLocality));
                }
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _item.setFeatureName(null);
                } else {
                    _item.setFeatureName(_cursor.getString(_cursorIndexOfFeatureName));
                }
                _item.setSampleCollectionTime(_cursor.getLong(_cursorIndexOfSampleCollectionTime));
                if (_cursor.isNull(_cursorIndexOfServerAdId)) {
                    _item.setServerAdId(null);
                } else {
                    _item.setServerAdId(_cursor.getString(_cursorIndexOfServerAdId));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns at most one row for this serverAdId, or null when none matches. A null argument
    // matches nothing, for the same reason as in getByStatus.
    @Override
    public AddressInfo getByServerAdId(String serverAdId) {
        final String _sql = "SELECT * FROM addressinfo where serverAdId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (serverAdId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serverAdId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfMainArea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainArea");
            final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocality");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
            final int _cursorIndexOfSampleCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCollectionTime");
            final int _cursorIndexOfServerAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAdId");
            final AddressInfo _result;
            // Without ORDER BY, if several rows share the serverAdId, which one moveToFirst lands
            // on is not defined; the remaining rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new AddressInfo();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(IUTypeConverters.StringToLocationStatus(_tmp));
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _result.setCountryName(null);
                } else {
                    _result.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                }
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _result.setCountryCode(null);
                } else {
                    _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                }
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _result.setPostalCode(null);
                } else {
                    _result.setPostalCode(_cursor.getString(_cursorIndexOfPostalCode));
                }
                if (_cursor.isNull(_cursorIndexOfLocality)) {
                    _result.setLocality(null);
                } else {
                    _result.setLocality(_cursor.getString(_cursorIndexOfLocality));
                }
                if (_cursor.isNull(_cursorIndexOfMainArea)) {
                    _result.setMainArea(null);
                } else {
                    _result.setMainArea(_cursor.getString(_cursorIndexOfMainArea));
                }
                if (_cursor.isNull(_cursorIndexOfSubLocality)) {
                    _result.setSubLocality(null);
                } else {
                    _result.setSubLocality(_cursor.getString(_cursorIndexOfSubLocality));
                }
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _result.setFeatureName(null);
                } else {
                    _result.setFeatureName(_cursor.getString(_cursorIndexOfFeatureName));
                }
                _result.setSampleCollectionTime(_cursor.getLong(_cursorIndexOfSampleCollectionTime));
                if (_cursor.isNull(_cursorIndexOfServerAdId)) {
                    _result.setServerAdId(null);
                } else {
                    _result.setServerAdId(_cursor.getString(_cursorIndexOfServerAdId));
                }
            } else {
                // No matching row gives null, so callers must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the largest sampleCollectionTime in the table. For stored times 100, 250 and 180,
    // the descending sort with LIMIT 1 yields 250.
    @Override
    public long getLatestCollectionTime() {
        final String _sql = "SELECT sampleCollectionTime FROM addressinfo ORDER BY sampleCollectionTime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // An empty table returns 0, so a caller cannot tell an empty table from one whose
                // newest stored time is 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Selects rows whose sampleCollectionTime is strictly below the argument. With a limit of
    // 1000, a row at 999 is returned, while rows at 1000 and 1001 are not. The rows come back in
    // no defined order.
    @Override
    public List<AddressInfo> getCollectedSince(long sampleCollectionTimeLimit) {
        final String _sql = "SELECT * FROM addressinfo WHERE sampleCollectionTime <?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The limit is the only bound value and is compared as an integer, so units must match
        // whatever sampleCollectionTime was stored in.
        _statement.bindLong(_argIndex, sampleCollectionTimeLimit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfMainArea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainArea");
            final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocality");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
            final int _cursorIndexOfSampleCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCollectionTime");
            final int _cursorIndexOfServerAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAdId");
            // Every matching row becomes its own new AddressInfo; no object is reused between rows
            // or between calls.
            final List<AddressInfo> _result = new ArrayList<AddressInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AddressInfo _item;
                _item = new AddressInfo();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(IUTypeConverters.StringToLocationStatus(_tmp));
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _item.setCountryName(null);
                } else {
                    _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                }
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _item.setCountryCode(null);
                } else {
                    _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                }
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _item.setPostalCode(null);
                } else {
                    _item.setPostalCode(_cursor.getString(_cursorIndexOfPostalCode));
                }
                if (_cursor.isNull(_cursorIndexOfLocality)) {
                    _item.setLocality(null);
                } else {
                    _item.setLocality(_cursor.getString(_cursorIndexOfLocality));
                }
                if (_cursor.isNull(_cursorIndexOfMainArea)) {
                    _item.setMainArea(null);
                } else {
                    _item.setMainArea(_cursor.getString(_cursorIndexOfMainArea));
                }
                if (_cursor.isNull(_cursorIndexOfSubLocality)) {
                    _item.setSubLocality(null);
                } else {
                    _item.setSubLocality(_cursor.getString(_cursorIndexOfSubLocality));
                }
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _item.setFeatureName(null);
                } else {
                    _item.setFeatureName(_cursor.getString(_cursorIndexOfFeatureName));
                }
                _item.setSampleCollectionTime(_cursor.getLong(_cursorIndexOfSampleCollectionTime));
                if (_cursor.isNull(_cursorIndexOfServerAdId)) {
                    _item.setServerAdId(null);
                } else {
                    _item.setServerAdId(_cursor.getString(_cursorIndexOfServerAdId));
                }
                // Rows are appended in cursor order, which is the only order the returned list
                // has.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing here runs even if a getter or converter throws while a row is
            // being copied.
            _cursor.close();
            _statement.release();
        }
    }
}
