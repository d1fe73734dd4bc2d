/*
 * A generic ORMLite DAO keyed by Long ids that adds table clearing, delete-by-field and
 * id-returning save helpers over one static SQLiteDatabase shared by all instances. The first
 * instance built opens that writable database from DatabaseHelper, and every instance binds to the
 * helper's connection source. Mutating helpers wrap their work in begin, mark-successful and end
 * calls on the shared database. startTransaction and endTransaction let a caller bracket several
 * calls in one transaction that is marked successful at the end. Query overrides return an empty
 * list or null when the table is missing.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrmDao<T> extends BaseDaoImpl<T, Long> {

    public static SQLiteDatabase sharedDb;
    public Context context;

    public OrmDao(Context context, Class<T> type) throws SQLException {
        super(type);

        this.context = context;

        // Both branches bind the connection source and initialize. Only the first DAO built also
        // fetches the writable database into the static sharedDb.
        if (sharedDb == null) {
            sharedDb = DatabaseHelper.getInstance(context).getWritableDatabase();
            setConnectionSource(DatabaseHelper.getInstance(context).getConnectionSource());
            initialize();
        } else {
            setConnectionSource(DatabaseHelper.getInstance(context).getConnectionSource());
            initialize();
        }
    }

    public synchronized static OrmDao create(Context context, Class type) throws SQLException {
        return new OrmDao(context, type);
    }

    public void deleteWhereEq(String field, Long value) throws SQLException {
        // Querying first means no transaction is opened when nothing matches. A missing table or
        // query error gives an empty list through the queryForEq override, so nothing is deleted.
        List<T> result = queryForEq(field, value);
        if (result.size() > 0) {
            sharedDb.beginTransaction();
            try {
                DeleteBuilder<T, Long> deleteBuilder = super.deleteBuilder();
                deleteBuilder.where().eq(field, value);
                deleteBuilder.delete();

                sharedDb.setTransactionSuccessful();
            } finally {
                sharedDb.endTransaction();
            }

        }
    }

    /**
     * Works like deleteWhereEq with the column fixed to msisdn.
     */
    public void deleteByMsisdn(Long msisdn) throws SQLException {
        List<T> result = queryForEq("msisdn", msisdn);
        if (result.size() > 0) {
            sharedDb.beginTransaction();
            try {
                DeleteBuilder<T, Long> deleteBuilder = super.deleteBuilder();
                deleteBuilder.where().eq("msisdn", msisdn);
                deleteBuilder.delete();

                sharedDb.setTransactionSuccessful();
            } finally {
                sharedDb.endTransaction();
            }

        }
    }

    public void clearTable() throws SQLException {
        sharedDb.beginTransaction();
        try {
            // Removes every row of this DAO's table but keeps the table itself.
            TableUtils.clearTable(DatabaseHelper.getInstance(context).getConnectionSource(), this.getDataClass());
            sharedDb.setTransactionSuccessful();
        } finally {
            sharedDb.endTransaction();
        }
    }

    @Override
    @Deprecated
    public final Dao.CreateOrUpdateStatus createOrUpdate(T t) throws SQLException {
        // Routes through save, so the write runs in its own transaction. The returned status
        // always reports created, updated and one changed row, whatever ORMLite actually did.
        save(t);
        return new Dao.CreateOrUpdateStatus(true, true, 1);
    }

    public void deleteAll() throws SQLException {
        sharedDb.beginTransaction();
        try {
            // Loads every row and deletes them as objects inside one transaction.
            super.delete(queryForAll());
            sharedDb.setTransactionSuccessful();
        } finally {
            sharedDb.endTransaction();
        }
    }

    @Override
    @Deprecated
    public final DeleteBuilder<T, Long>  deleteBuilder() {
        return super.deleteBuilder();
    }

    public void deleteForFields(Map<String, Object> fieldValues) throws SQLException {
        List<T> result = queryForFieldValues(fieldValues);
        if (result.size() > 0) {
            sharedDb.beginTransaction();
            try {
                DeleteBuilder<T, Long> deleteBuilder = super.deleteBuilder();
                Where<T, Long> where = deleteBuilder.where();
                // Each key adds an eq clause, and and(n) then joins the last n clauses. With {a=1,
                // b=2}, the delete matches rows where a=1 AND b=2.
                for (String k : fieldValues.keySet()) {
                    where.eq(k, fieldValues.get(k));
                }
                where.and(fieldValues.size());

                deleteBuilder.delete();

                sharedDb.setTransactionSuccessful();
            } finally {
                sharedDb.endTransaction();
            }

        }
    }

    public void endTransaction() {
        // Acts only while a transaction is open. It marks the current level successful before
        // ending it, so work done after startTransaction is kept even when the caller hit an
        // exception in between.
        if (sharedDb.inTransaction()) {
            try {
                sharedDb.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sharedDb.endTransaction();
            }
        }
    }

    @Override
    public T queryForId(Long aLong) throws SQLException {
        // Returns null instead of querying when the table doesn't exist.
        return isTableExists() ? super.queryForId(aLong) : null;
    }

    public Long saveAndGetId(T t) throws SQLException {
        // Calls the base createOrUpdate directly, skipping the override and its transaction, so no
        // transaction of its own is opened.
        super.createOrUpdate(t);
        return super.extractId(t);
    }

    @Override
    public List<T> queryForEq(String fieldName, Object value) throws SQLException {
        // Any exception from the query is also swallowed, so a failed query looks the same as a
        // query with no matches.
        List<T> result = new ArrayList<T>();
        try {
            if (isTableExists()) {
                return super.queryForEq(fieldName, value);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    @Override
    public List<T> queryForFieldValues(Map<String, Object> fieldValues) throws SQLException {
        List<T> result = new ArrayList<T>();
        // Unlike queryForEq, query errors here propagate; only a missing table gives the empty
        // list.
        if (isTableExists()) {
            return super.queryForFieldValues(fieldValues);
        }
        return result;
    }

    public Long save(T t) throws SQLException {
        sharedDb.beginTransaction();
        try {
            super.createOrUpdate(t);
            sharedDb.setTransactionSuccessful();
        } finally {
            sharedDb.endTransaction();
        }
        try {
            // The id is read after the transaction has ended, and -1 comes back when extractId
            // fails.
            return super.extractId(t);
        } catch (Exception e) {
            return -1L;
        }
    }

    public void startTransaction() {
        // Opens a transaction on the shared database that endTransaction must close. A failure to
        // begin is only printed.
        try {
            sharedDb.beginTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
