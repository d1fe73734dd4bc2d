/*
 * Sets out the repository operations that BaseRepository implements: id and field lookups, saves
 * that return the entity id, and deletes by field, by column values or across the whole table. All
 * rows are keyed by a Long id.
 */
package com.lanlevio.module.data.source.local.db

import java.sql.SQLException

interface IBaseRepositoryContract<T> {

    @Throws(java.lang.Exception::class)
    fun queryForId(id: Long): T?

    @Throws(java.lang.Exception::class)
    fun queryForEq(fieldName: String, value: Any): List<T>

    @Throws(java.lang.Exception::class)
    fun queryForFieldValues(fieldValues: Map<String, Any?>): List<T>

    @Throws(java.lang.Exception::class)
    fun save(data: T): Long

    /**
     * A call that passes only data binds to the one-argument save, not to this one, so the default
     * false applies only when the argument is named.
     */
    @Throws(java.lang.Exception::class)
    fun save(data: T, withTransaction: Boolean = false): Long

    /**
     * Every map entry must match for a row to be deleted.
     */
    @Throws(java.lang.Exception::class)
    fun deleteForFields(map: Map<String, Any?>)

    @Throws(java.lang.Exception::class)
    fun clearTable()

    @Throws(SQLException::class)
    fun deleteAll()

    @Throws(SQLException::class)
    fun deleteByField(name: String, value: Long)

    @Throws(SQLException::class)
    fun deleteByFieldForString(name: String, value: String)

    @Throws(SQLException::class)
    fun deleteByMsisdn(msisdn: Long)

}
