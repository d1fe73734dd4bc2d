/*
 * Keeps one VAS purchase config entity, with optional item options, in ModuleHawk under the fixed
 * key "ConfigAppPurchaseEntity". add replaces the entry, and get returns a placeholder instead of
 * null.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAppVasPurchaseEntity
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ItemOptionsEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class ConfigVasPurchaseRepository {

    fun add(key: String, type: String, value: String, description: String, options: MutableList<ItemOptionsEntity>?) {
        if (ModuleHawk.contains("ConfigAppPurchaseEntity")) ModuleHawk.delete("ConfigAppPurchaseEntity")
        ModuleHawk.put(
            "ConfigAppPurchaseEntity",
            ConfigAppVasPurchaseEntity(description, value, type, key, "", options)
        )
    }

    fun get(key: String?): ConfigAppVasPurchaseEntity {
        var entity: ConfigAppVasPurchaseEntity? =
            if (key != null) ModuleHawk.get(key) as ConfigAppVasPurchaseEntity? else null
        // Reached for a null key or when nothing is stored under it. The placeholder has five
        // empty strings and an empty options list, and a stored value of another type makes the
        // cast above throw.
        if (entity == null) {
            entity = ConfigAppVasPurchaseEntity(
                "",
                "",
                "",
                "",
                "",
                emptyList()
            )
        }
        return entity
    }

}
