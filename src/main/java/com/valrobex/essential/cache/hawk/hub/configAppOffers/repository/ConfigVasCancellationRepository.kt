/*
 * Keeps one VAS cancellation config entity, with optional item options, in ModuleHawk under the
 * fixed key "configcancelentity". add replaces the entry, and get returns a placeholder instead of
 * null.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAppOffersCancelEntity
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ItemOptionsEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class ConfigVasCancellationRepository {

    fun add(key: String, type: String, value: String, description: String, options: MutableList<ItemOptionsEntity>?) {
        if (ModuleHawk.contains("configcancelentity")) ModuleHawk.delete("configcancelentity")
        ModuleHawk.put(
            "configcancelentity",
            ConfigAppOffersCancelEntity(description, value, type, key, "", options)
        )
    }

    fun get(key: String?): ConfigAppOffersCancelEntity {
        var entity: ConfigAppOffersCancelEntity? =
            if (key != null) ModuleHawk.get(key) as ConfigAppOffersCancelEntity? else null
        // Reached for a null key or when nothing is stored under it. The placeholder has five
        // empty strings and an empty options list, and a stored value of another type makes the
        // cast above throw.
        if (entity == null) {
            entity = ConfigAppOffersCancelEntity(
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
