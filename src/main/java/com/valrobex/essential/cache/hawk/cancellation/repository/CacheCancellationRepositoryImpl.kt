/*
 * Implements the cache repository over a ModuleHawk instance, turning exceptions from writes and
 * deletes into a false result.
 */
package com.valrobex.essential.cache.hawk.cancellation.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk

class CacheCancellationRepositoryImpl(private val module: ModuleHawk) : CacheCancellationRepository {
    override fun <T> add(key: String, obj: T): Boolean {

        return try {
            // Any existing entry is removed before put, so add replaces it.
            when (module.contains(key)) {
                true -> module.delete(key)
                false -> Unit
            }

            module.put(key, obj)
            true
        } catch (t: Throwable) {
            false
        }
    }

    override fun delete(template: String): Boolean {

        return try {
            when (module.contains(template)) {
                true -> {
                    module.delete(template)
                }
                false -> Unit
            }
            // True whether or not the key existed; false only when a call throws.
            true
        } catch (t: Throwable) {
            false
        }
    }

    override fun <T> isTemplateExistAndNotNull(key: String): Boolean {
        // contains is checked first, so get is skipped for an absent key.
        return module.contains(key) && module.get<T>(key) != null
    }

    override fun <T> get(key: String): T? {
        return module.get(key)
    }
}
