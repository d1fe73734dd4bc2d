/*
 * Gives a typed ORMLite DAO with a Long id that runs saves and deletes on a shared SQLite
 * database, wrapping most writes in that database's transactions. Each repository takes the
 * connection source and writable database from the single DataBaseHelper instance. Reads first
 * check that the table exists and return null or an empty list if it does not. Callers can group
 * several save(data, false) calls between startTransaction and endTransaction.
 */
package com.lanlevio.module.data.source.local.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.table.TableUtils

import java.sql.SQLException

/**
 * Subclasses pass the entity class, which names the table this DAO works on.
 */
abstract class BaseRepository<T>(val context: Context, val model: Class<T>) : IBaseRepositoryContract<T>, BaseDaoImpl<T, Long>(model) {

    /**
     * Transactions begin and end on this handle, which comes from the same helper as the DAO's
     * connection source.
     */
    private var db: SQLiteDatabase = DataBaseHelper.getInstance(context).writableDatabase

    /**
     * The connection source must be set before initialize(), which uses it to prepare the DAO for
     * the entity class.
     */
    init {
        connectionSource = DataBaseHelper.getInstance(context).connectionSource
        initialize()
    }

    @Throws(java.lang.Exception::class)
    override fun queryForId(id: Long): T? {
        // A missing table gives null instead of a query error.
        return if (isTableExists) super.queryForId(id)
        else null
    }

    @Throws(SQLException::class)
    override fun save(data: T): Long {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if
        // createOrUpdate throws, the write is rolled back and the exception propagates.
        db.beginTransaction()
        try {
            createOrUpdate(data)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Reads the id from the entity after createOrUpdate has inserted or updated it.
        return super.extractId(data)
    }

    @Throws(SQLException::class)
    override fun save(data: T, withTransaction: Boolean): Long {
        // With false, no transaction is opened here, so the write joins any transaction the caller
        // already started.
        return if (withTransaction) save(data) else {
            createOrUpdate(data)
            super.extractId(data)
        }
    }

    @Throws(SQLException::class)
    override fun clearTable() {
        db.beginTransaction()
        try {
            TableUtils.clearTable(DataBaseHelper.getInstance(context).connectionSource, dataClass)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    @Throws(SQLException::class)
    override fun deleteAll() {
        db.beginTransaction()
        try {
            // Loads every row first and then deletes that collection, so the whole table is held
            // in memory.
            delete(queryForAll())
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    @Throws(SQLException::class)
    override fun deleteForFields(map: Map<String, Any?>) {
        // When no row matches, nothing runs, not even a transaction.
        if (queryForFieldValues(map).size > 0) {
            db.beginTransaction()
            try {
                val deleteBuilder = super.deleteBuilder()
                val where = deleteBuilder.where()
                // Each key adds one equality clause; and(map.size) then joins that many clauses,
                // so {"a" to 1, "b" to 2} deletes rows where a = 1 AND b = 2.
                map.keys.forEach {
                    where.eq(it, map[it])
                }
                where.and(map.size)
                deleteBuilder.delete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    @Throws(SQLException::class)
    override fun deleteByField(name: String, value: Long) {
        // The delete runs only when at least one row has this column value.
        if (queryForEq(name, value).isNotEmpty()) {
            db.beginTransaction()
            val deleteBuilder = super.deleteBuilder()
            deleteBuilder.where().eq(name, value)
            deleteBuilder.delete()
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    @Throws(SQLException::class)
    override fun deleteByFieldForString(name: String, value: String) {
        if (queryForEq(name, value).isNotEmpty()) {
            db.beginTransaction()
            val deleteBuilder = super.deleteBuilder()
            deleteBuilder.where().eq(name, value)
            deleteBuilder.delete()
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    @Throws(SQLException::class)
    override fun deleteByMsisdn(msisdn: Long) {
        // Matches on a column literally named "msisdn", so the entity must have that column.
        if (queryForEq("msisdn", msisdn).isNotEmpty()) {
            db.beginTransaction()
            val deleteBuilder = super.deleteBuilder()
            deleteBuilder.where().eq("msisdn", msisdn)
            deleteBuilder.delete()
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    override fun queryForEq(fieldName: String, value: Any): List<T> {
        // A missing table gives an empty list, which the delete methods treat as no match.
        return if (isTableExists) super.queryForEq(fieldName, value) else ArrayList()
    }

    override fun queryForFieldValues(fieldValues: Map<String, Any?>): List<T> {
        return if (isTableExists) super.queryForFieldValues(fieldValues) else ArrayList()
    }

    /**
     * Any error from beginTransaction is printed and swallowed, so the caller is not told that no
     * transaction began.
     */
    fun startTransaction() {
        try {
            db.beginTransaction()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun endTransaction() {
        // Does nothing outside a transaction; otherwise it marks the work successful and always
        // ends it, so what was written since startTransaction is committed.
        if (db.inTransaction()) {
            try {
                db.setTransactionSuccessful()
            } catch (e : Exception) {
                e.printStackTrace()
            }finally {
                db.endTransaction()
            }
        }
    }

}
