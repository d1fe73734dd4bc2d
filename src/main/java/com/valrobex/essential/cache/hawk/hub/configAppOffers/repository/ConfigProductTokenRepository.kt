/*
 * Stores one product-token config entity, with its ids and optional item options, under the fixed
 * key "configproducttokenentity" and reads entities by a caller-supplied key. add checks and
 * deletes through Hawk, then writes through ModuleHawk.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigProductTokenEntity
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ItemOptionsEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

import com.orhanobut.hawk.Hawk

class ConfigProductTokenRepository {

    fun add(
        key: String,
        type: String,
        value: String,
        description: String,
        ids: MutableList<String>,
        options: MutableList<ItemOptionsEntity>?
    ) {
        if (Hawk.contains("configproducttokenentity")) Hawk.delete("configproducttokenentity")
        // The entity receives description, value, type, key, an empty string, ids and options, in
        // that order. options may be null and is passed on as is.
        ModuleHawk.put(
            "configproducttokenentity", ConfigProductTokenEntity(
                description,
                value,
                type,
                key,
                "",
                ids,
                options
            )
        )

    }

    fun get(key: String?): ConfigProductTokenEntity {
        var entity: ConfigProductTokenEntity? =
            if (key != null) Hawk.get(key) as ConfigProductTokenEntity? else null
        // Reached for a null key or when nothing is stored under it, so get never returns null.
        // The placeholder holds five empty strings and two empty lists.
        if (entity == null) {
            val size: List<String> = emptyList()
            entity = ConfigProductTokenEntity(
                "",
                "",
                "",
                "",
                "",
                size,
                emptyList()
            )
        }
        return entity
    }
}
