/*
 * Declares string-keyed cache operations: store, remove, presence check and typed lookup.
 */
package com.valrobex.essential.cache.hawk.cancellation.repository

interface CacheCancellationRepository {
    fun <T> add(key: String, obj: T): Boolean
    fun delete(template: String): Boolean
    fun <T> isTemplateExistAndNotNull(key: String): Boolean
    fun <T> get(key: String): T?
}
