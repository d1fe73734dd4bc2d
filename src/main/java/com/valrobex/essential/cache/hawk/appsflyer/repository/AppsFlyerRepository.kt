/*
 * Keeps at most one AppsFlyerEntity in ModuleHawk under a single fixed key. add replaces any
 * stored entry, and lookups return null when the key is absent, the ID differs or the read throws.
 */
package com.valrobex.essential.cache.hawk.appsflyer.repository

import com.valrobex.essential.cache.hawk.appsflyer.entity.AppsFlyerEntity
import com.valrobex.essential.cache.hawk.appsflyer.entity.AppsFlyerEntity.Companion.APPSFLYER_KEY
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class AppsFlyerRepository {

    /**
     * An existing entry is deleted before the put, so the key always holds only the latest ID and
     * dev key.
     */
    fun add(appsFlyerID: String?, devKey: String?): Unit =
        with(ModuleHawk) {
            when {
                contains(APPSFLYER_KEY) -> {
                    delete(APPSFLYER_KEY)
                    put(APPSFLYER_KEY, AppsFlyerEntity(appsFlyerID, devKey))
                }
                else -> {
                    put(APPSFLYER_KEY, AppsFlyerEntity(appsFlyerID, devKey))
                }
            }
        }

    /**
     * Unlike the other methods, this reads whatever key the caller passes.
     */
    fun get(key: String): AppsFlyerEntity? = ModuleHawk.get<AppsFlyerEntity>(key)
    /**
     * At most one entity is stored, so the filter yields zero or one item. For example, a stored
     * ID "a" queried with "b" returns null.
     */
    fun getByAppsFlyerID(appsFlyerID: String): AppsFlyerEntity? = try {
        var result: List<AppsFlyerEntity?> = listOf()
        if (isDevKeyExist()) {
            val values = mutableListOf<AppsFlyerEntity>()
            ModuleHawk.get<AppsFlyerEntity>(APPSFLYER_KEY)?.let { values.add(it) }
            result = values.filter { it.appsFlyerID == appsFlyerID }
        }
        result.firstOrNull()
    } catch (e: Exception) {
        e.message
        null
    }
    fun isDevKeyExist(): Boolean = ModuleHawk.contains(APPSFLYER_KEY)
}
