/*
 * Stores DownloadInfo objects as rows of the DownloadInfo SQL table and reads them back, working
 * through the s0 given to the constructor, which every method uses. The constructor builds one
 * insertion adapter, separate delete and update adapters keyed on downloadId, and two reusable
 * delete statements. Each write method runs one of these between beginTransaction and
 * endTransaction, marking success only when nothing threw. The four read methods bind their
 * arguments to a pooled RoomSQLiteQuery and open a cursor. They find the thirteen column indices
 * by name and copy each row into a new DownloadInfo, turning networkType and cacheStrategy back
 * from strings through IUTypeConverters.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.DownloadInfo;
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
 * All fields are final and set once in the constructor, so the adapters and statements are shared
 * by every call made on one instance.
 */
public final class DownloadInfoDao2 implements DownloadInfoDao {

    /**
     * Each method calls assertNotSuspendingTransaction on it before any SQL runs, and the write
     * methods also begin and end their transaction on it.
     */
    public final s0 database;
    /**
     * Runs the INSERT built by its createQuery, and insert calls it through insertAndReturnId so
     * that the caller gets back the id of the new row.
     */
    public final EntityInsertionAdapter<DownloadInfo> insertionAdapter;
    /**
     * Although it has the same adapter type as updateAdapter, this one only deletes, and it
     * matches on downloadId alone.
     */
    public final EntityDeletionOrUpdateAdapter<DownloadInfo> deletionAdapter;
    /**
     * Rewrites all thirteen columns of the row whose downloadId equals the entity's own.
     */
    public final EntityDeletionOrUpdateAdapter<DownloadInfo> updateAdapter;
    /**
     * A SharedSQLiteStatement lets the compiled SQL be reused across calls through acquire and
     * release instead of being built again each time.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Reused the same way, but with one placeholder for adId that deleteByAdId binds before each
     * run.
     */
    public final SharedSQLiteStatement deleteByAdIdStatement;

    /**
     * Every adapter and statement is built on the same s0, so the SQL they run falls inside the
     * transactions that the DAO methods open on it.
     */
    public DownloadInfoDao2(s0 database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DownloadInfo>(database) {
            // Fills the thirteen placeholders in the order of the column list in createQuery
            // below, so adding or moving a column means renumbering every bind call here. Nullable
            // object fields go in as NULL instead of failing. For example, an entity with adId
            // null and filename a.mp4 gets bindNull(2) and bindString(4, "a.mp4"). The primitive
            // fields downloadId, referenceId, status, bytesRead, lengthOfFile and attempts are
            // bound directly as longs.
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadInfo value) {
                // A downloadId of 0 bound here is turned into NULL by the nullif in the INSERT.
                statement.bindLong(1, value.getDownloadId());
                if (value.getAdId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getAdId());
                }
                if (value.getDownloadUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDownloadUrl());
                }
                if (value.getFilename() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFilename());
                }
                statement.bindLong(5, value.getReferenceId());
                statement.bindLong(6, value.getStatus());
                String networkTypeValue;
                // The network type is stored as the string that IUTypeConverters returns for it,
                // and a null result is stored as NULL. The read methods convert it back with
                // StringToDistributionNetwork.
                networkTypeValue = IUTypeConverters.DistributionNetworkToString(value.getNetworkType());
                if (networkTypeValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, networkTypeValue);
                }
                // bytesRead and lengthOfFile are stored as plain integers with no null case,
                // because their getters return primitives.
                statement.bindLong(8, value.getBytesRead());
                statement.bindLong(9, value.getLengthOfFile());
                if (value.getFileType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFileType());
                }
                String cacheStrategyValue;
                // cacheStrategy makes the same round trip through the converter, and the read
                // methods turn it back with StringTocacheStrategy.
                cacheStrategyValue = IUTypeConverters.cacheStrategyToString(value.getCacheStrategy());
                if (cacheStrategyValue == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, cacheStrategyValue);
                }
                if (value.getCampaignAdId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCampaignAdId());
                }
                // attempts fills the last of exactly thirteen placeholders.
                statement.bindLong(13, value.getAttempts());
            }

            // With OR ABORT, a row that breaks a table constraint is rejected with an exception.
            // That exception reaches insert before setTransactionSuccessful, so the transaction
            // ends without committing.
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL instead of 0 for downloadId, so an entity whose id is
                // still 0 does not write that 0 into the row, while any other id is inserted as
                // given.
                return "INSERT OR ABORT INTO `DownloadInfo` (`downloadId`,`adId`,`downloadUrl`,`filename`,`referenceId`,`status`,`networkType`,`bytesRead`,`lengthOfFile`,`fileType`,`cacheStrategy`,`campaignAdId`,`attempts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only downloadId is bound, so every other field of the entity passed in is ignored. A
        // downloadId that matches no row deletes nothing and raises no error.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadInfo value) {
                statement.bindLong(1, value.getDownloadId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DownloadInfo` WHERE `downloadId` = ?";
            }
        };
        // Binds the same thirteen columns as the insertion adapter in the same order, plus a
        // fourteenth placeholder for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadInfo value) {
                statement.bindLong(1, value.getDownloadId());
                if (value.getAdId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getAdId());
                }
                if (value.getDownloadUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDownloadUrl());
                }
                if (value.getFilename() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFilename());
                }
                statement.bindLong(5, value.getReferenceId());
                // status is written with bindLong here, while the read methods read it back with
                // getInt.
                statement.bindLong(6, value.getStatus());
                String networkTypeValue;
                networkTypeValue = IUTypeConverters.DistributionNetworkToString(value.getNetworkType());
                if (networkTypeValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, networkTypeValue);
                }
                statement.bindLong(8, value.getBytesRead());
                statement.bindLong(9, value.getLengthOfFile());
                if (value.getFileType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFileType());
                }
                String cacheStrategyValue;
                cacheStrategyValue = IUTypeConverters.cacheStrategyToString(value.getCacheStrategy());
                if (cacheStrategyValue == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, cacheStrategyValue);
                }
                if (value.getCampaignAdId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCampaignAdId());
                }
                statement.bindLong(13, value.getAttempts());
                // Position 14 is the WHERE match. Because position 1 sets downloadId to the same
                // value, update never changes a row's id. An entity whose downloadId matches no
                // row updates nothing.
                statement.bindLong(14, value.getDownloadId());
            }

            // OR ABORT makes a constraint conflict abort the statement and throw, so update's
            // transaction is not marked successful.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DownloadInfo` SET `downloadId` = ?,`adId` = ?,`downloadUrl` = ?,`filename` = ?,`referenceId` = ?,`status` = ?,`networkType` = ?,`bytesRead` = ?,`lengthOfFile` = ?,`fileType` = ?,`cacheStrategy` = ?,`campaignAdId` = ?,`attempts` = ? WHERE `downloadId` = ?";
            }
        };
        // There is no WHERE clause, so running this removes every row in the table.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from DownloadInfo";
            }
        };
        // The single placeholder takes adId. Rows whose adId is NULL never match, because adId =
        // NULL is not true in SQL.
        this.deleteByAdIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DownloadInfo WHERE adId=?";
            }
        };
    }

    /**
     * The adapter call and database.setTransactionSuccessful() sit inside try, so database.endTransaction() in finally runs after both
     * success and failure. database.setTransactionSuccessful() is reached only when the insert did not throw.
     */
    @Override
    public long insert(DownloadInfo downloadInfo) {
        // The check comes before beginTransaction, so if it throws, no transaction is left open.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId returns the row id that SQLite reports for the new row, and the
            // entity passed in is not updated with it.
            long _result = insertionAdapter.insertAndReturnId(downloadInfo);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the row whose downloadId equals the entity's, inside a transaction of its own. The
     * row count that handle returns is dropped.
     */
    @Override
    public void delete(DownloadInfo downloadInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(downloadInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Overwrites the stored row with the entity's fields. If handle throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the change back.
     */
    @Override
    public void update(DownloadInfo downloadInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(downloadInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Empties the table in one transaction. On an already empty table it changes nothing and does
     * not throw.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is obtained before the try and passed back to deleteAllStatement.release in
        // finally. That happens after database.endTransaction(), even when execution throws.
        SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows it removed, but that count is not passed
            // back to the caller.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void deleteByAdId(long adId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteByAdIdStatement.acquire();
        // adId is bound before the try block, so a failure here happens before database.beginTransaction() is
        // reached. No matching rows is not an error.
        _stmt.bindLong(1, adId);
        database.beginTransaction();
        try {
            // One statement removes every download tied to this adId, for example all three rows
            // of an ad with three files, so they go together when the transaction commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing after endTransaction lets a later call reuse the same compiled statement
            // with a new binding.
            deleteByAdIdStatement.release(_stmt);
        }
    }

    /**
     * Reads every row with no WHERE or ORDER BY, so the list order is whatever SQLite returns. An
     * empty table gives an empty list, never null.
     */
    @Override
    public List<DownloadInfo> getAllDownloads() {
        final String _sql = "SELECT * FROM DownloadInfo";
        // acquire(_sql, 0) takes a query object with no argument slots from Room's shared pool,
        // and the finally block hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike the write methods, the read methods open no transaction of their own.
        database.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor, and null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indices are found by column name once, before the loop, so the mapping does not
            // depend on column order. A missing column throws before any row is read.
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfBytesRead = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesRead");
            final int _cursorIndexOfLengthOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfFile");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
            final int _cursorIndexOfCampaignAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignAdId");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
            // getCount sizes the list up front to the number of rows in the result.
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                _item = new DownloadInfo();
                final long _tmpDownloadId;
                // downloadId is read without a null check because the entity stores it as a
                // primitive long.
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                _item.setDownloadId(_tmpDownloadId);
                final Long _tmpAdId;
                // adId is nullable in the entity, so isNull is checked first. getLong alone would
                // never give null, and this check keeps a stored NULL as null instead of a number.
                if (_cursor.isNull(_cursorIndexOfAdId)) {
                    _tmpAdId = null;
                } else {
                    _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
                }
                _item.setAdId(_tmpAdId);
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final long _tmpReferenceId;
                // referenceId, status, bytesRead, lengthOfFile and attempts are read without null
                // checks because their setters take primitives.
                _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
                _item.setReferenceId(_tmpReferenceId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
                }
                // The raw string, or null when the column is NULL, is passed to the converter that
                // pairs with DistributionNetworkToString on the write side.
                _item.setNetworkType(IUTypeConverters.StringToDistributionNetwork(_tmpNetworkType));
                final long _tmpBytesRead;
                _tmpBytesRead = _cursor.getLong(_cursorIndexOfBytesRead);
                _item.setBytesRead(_tmpBytesRead);
                final long _tmpLengthOfFile;
                _tmpLengthOfFile = _cursor.getLong(_cursorIndexOfLengthOfFile);
                _item.setLengthOfFile(_tmpLengthOfFile);
                final String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                }
                _item.setFileType(_tmpFileType);
                final String _tmpCacheStrategy;
                if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
                    _tmpCacheStrategy = null;
                } else {
                    _tmpCacheStrategy = _cursor.getString(_cursorIndexOfCacheStrategy);
                }
                // cacheStrategy goes back through StringTocacheStrategy, with null passed on in
                // the same way.
                _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmpCacheStrategy));
                final String _tmpCampaignAdId;
                if (_cursor.isNull(_cursorIndexOfCampaignAdId)) {
                    _tmpCampaignAdId = null;
                } else {
                    _tmpCampaignAdId = _cursor.getString(_cursorIndexOfCampaignAdId);
                }
                // campaignAdId stays a plain string and is kept null when the column is NULL.
                _item.setCampaignAdId(_tmpCampaignAdId);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query is returned to the pool even when a column lookup
            // or a converter throws, and _statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose adId equals the argument, using the same SQL and mapping as
     * getDownloadsByAdId, so both give the same list for the same adId. Rows with a NULL adId
     * never match.
     */
    @Override
    public List<DownloadInfo> getDownloadsForAd(long adId) {
        final String _sql = "SELECT * FROM DownloadInfo where adId=?";
        // acquire(_sql, 1) reserves one argument slot, which is filled next at index 1 because SQL
        // arguments count from 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, adId);
        database.assertNotSuspendingTransaction();
        // As with the other read methods, the query runs without a transaction of its own.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfBytesRead = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesRead");
            final int _cursorIndexOfLengthOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfFile");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
            final int _cursorIndexOfCampaignAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignAdId");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            // Each row is mapped field by field into a new DownloadInfo exactly as in
            // getAllDownloads, so a change to the mapping must be made in all four read methods.
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                _item = new DownloadInfo();
                final long _tmpDownloadId;
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                _item.setDownloadId(_tmpDownloadId);
                final Long _tmpAdId;
                if (_cursor.isNull(_cursorIndexOfAdId)) {
                    _tmpAdId = null;
                } else {
                    _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
                }
                _item.setAdId(_tmpAdId);
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final long _tmpReferenceId;
                _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
                _item.setReferenceId(_tmpReferenceId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
                }
                // A NULL networkType in the row reaches StringToDistributionNetwork as null.
                _item.setNetworkType(IUTypeConverters.StringToDistributionNetwork(_tmpNetworkType));
                final long _tmpBytesRead;
                _tmpBytesRead = _cursor.getLong(_cursorIndexOfBytesRead);
                _item.setBytesRead(_tmpBytesRead);
                final long _tmpLengthOfFile;
                _tmpLengthOfFile = _cursor.getLong(_cursorIndexOfLengthOfFile);
                _item.setLengthOfFile(_tmpLengthOfFile);
                final String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                }
                _item.setFileType(_tmpFileType);
                final String _tmpCacheStrategy;
                if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
                    _tmpCacheStrategy = null;
                } else {
                    _tmpCacheStrategy = _cursor.getString(_cursorIndexOfCacheStrategy);
                }
                _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmpCacheStrategy));
                final String _tmpCampaignAdId;
                if (_cursor.isNull(_cursorIndexOfCampaignAdId)) {
                    _tmpCampaignAdId = null;
                } else {
                    _tmpCampaignAdId = _cursor.getString(_cursorIndexOfCampaignAdId);
                }
                _item.setCampaignAdId(_tmpCampaignAdId);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
                _result.add(_item);
            }
            // An adId with no rows gives an empty list rather than null.
            return _result;
        } finally {
            // The cursor is closed before the query is released, as in the other read methods.
            _cursor.close();
            _statement.release();
        }
    }

    // Downloads for the given network type (or for both networks) whose status is 0 or 3.
    @Override
    public List<DownloadInfo> getDownloadsByNetworkType(String networkType) {
        // Worked case: with networkType A, a row with networkType A and status 3 is returned, and
        // so is a row with networkType BOTH and status 0. A row with networkType A and status 1 is
        // not returned. If null is passed, NULL is bound, and networkType = NULL is never true in
        // SQL, so only the BOTH rows qualify.
        final String _sql = "SELECT * FROM DownloadInfo where (networkType=? OR networkType='BOTH') AND (status=3 OR status=0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL instead of throwing.
        if (networkType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, networkType);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfBytesRead = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesRead");
            final int _cursorIndexOfLengthOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfFile");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
            final int _cursorIndexOfCampaignAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignAdId");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            // Rows come back in no set order because the SQL has no ORDER BY.
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                _item = new DownloadInfo();
                final long _tmpDownloadId;
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                _item.setDownloadId(_tmpDownloadId);
                final Long _tmpAdId;
                if (_cursor.isNull(_cursorIndexOfAdId)) {
                    _tmpAdId = null;
                } else {
                    _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
                }
                _item.setAdId(_tmpAdId);
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final long _tmpReferenceId;
                _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
                _item.setReferenceId(_tmpReferenceId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
                }
                // The stored string, or null, goes back through StringToDistributionNetwork, just
                // as in the other read methods.
                _item.setNetworkType(IUTypeConverters.StringToDistributionNetwork(_tmpNetworkType));
                final long _tmpBytesRead;
                _tmpBytesRead = _cursor.getLong(_cursorIndexOfBytesRead);
                _item.setBytesRead(_tmpBytesRead);
                final long _tmpLengthOfFile;
                _tmpLengthOfFile = _cursor.getLong(_cursorIndexOfLengthOfFile);
                _item.setLengthOfFile(_tmpLengthOfFile);
                final String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                }
                _item.setFileType(_tmpFileType);
                final String _tmpCacheStrategy;
                if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
                    _tmpCacheStrategy = null;
                } else {
                    _tmpCacheStrategy = _cursor.getString(_cursorIndexOfCacheStrategy);
                }
                _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmpCacheStrategy));
                final String _tmpCampaignAdId;
                if (_cursor.isNull(_cursorIndexOfCampaignAdId)) {
                    _tmpCampaignAdId = null;
                } else {
                    _tmpCampaignAdId = _cursor.getString(_cursorIndexOfCampaignAdId);
                }
                _item.setCampaignAdId(_tmpCampaignAdId);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
                _result.add(_item);
            }
            // An empty list, not null, is returned when no row meets both conditions.
            return _result;
        } finally {
            // Cleanup runs even if mapping a row throws partway through the loop.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Gives the same result as getDownloadsForAd: the SQL is identical, there is one long
     * argument, and the row mapping is the same.
     */
    @Override
    public List<DownloadInfo> getDownloadsByAdId(long adId) {
        final String _sql = "SELECT * FROM DownloadInfo where adId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // adId is a primitive long, so it is always bound as a number and never as NULL.
        _statement.bindLong(_argIndex, adId);
        database.assertNotSuspendingTransaction();
        // The query runs outside any transaction, like the other read methods.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfBytesRead = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesRead");
            final int _cursorIndexOfLengthOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfFile");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfCacheStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheStrategy");
            final int _cursorIndexOfCampaignAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignAdId");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            // Each matching row becomes a new DownloadInfo, and nullable columns are checked with
            // isNull before they are read.
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                _item = new DownloadInfo();
                final long _tmpDownloadId;
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                _item.setDownloadId(_tmpDownloadId);
                final Long _tmpAdId;
                if (_cursor.isNull(_cursorIndexOfAdId)) {
                    _tmpAdId = null;
                } else {
                    _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
                }
                _item.setAdId(_tmpAdId);
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final long _tmpReferenceId;
                _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
                _item.setReferenceId(_tmpReferenceId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
                }
                _item.setNetworkType(IUTypeConverters.StringToDistributionNetwork(_tmpNetworkType));
                final long _tmpBytesRead;
                _tmpBytesRead = _cursor.getLong(_cursorIndexOfBytesRead);
                _item.setBytesRead(_tmpBytesRead);
                final long _tmpLengthOfFile;
                _tmpLengthOfFile = _cursor.getLong(_cursorIndexOfLengthOfFile);
                _item.setLengthOfFile(_tmpLengthOfFile);
                final String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                }
                _item.setFileType(_tmpFileType);
                final String _tmpCacheStrategy;
                if (_cursor.isNull(_cursorIndexOfCacheStrategy)) {
                    _tmpCacheStrategy = null;
                } else {
                    _tmpCacheStrategy = _cursor.getString(_cursorIndexOfCacheStrategy);
                }
                // cacheStrategy is turned back from its stored string through
                // StringTocacheStrategy.
                _item.setCacheStrategy(IUTypeConverters.StringTocacheStrategy(_tmpCacheStrategy));
                final String _tmpCampaignAdId;
                if (_cursor.isNull(_cursorIndexOfCampaignAdId)) {
                    _tmpCampaignAdId = null;
                } else {
                    _tmpCampaignAdId = _cursor.getString(_cursorIndexOfCampaignAdId);
                }
                _item.setCampaignAdId(_tmpCampaignAdId);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
                _result.add(_item);
            }
            // An adId with no rows gives an empty list, never null.
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
