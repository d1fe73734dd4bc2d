/*
 * Stores one VAS avulso config entity under a fixed key through Hawk and reads entities by a
 * caller-supplied key, while the existence check uses ModuleHawk.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAppOffersVasAvulsoEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

import com.orhanobut.hawk.Hawk

class ConfigAppOffersVasAvulsoRepository {

    fun add(key: String, type: String, value: String, description: String) {
        if (Hawk.contains("ConfigAppOffersVasAvulsoEntity")) Hawk.delete("ConfigAppOffersVasAvulsoEntity")
        Hawk.put(
            "ConfigAppOffersVasAvulsoEntity",
            ConfigAppOffersVasAvulsoEntity(key, value, type, description)
        )
    }

    fun get(key: String?): ConfigAppOffersVasAvulsoEntity {
        // A null key or a missing entry leads to the placeholder of four empty strings, so callers
        // never receive null. add's entity comes back only when key is
        // "ConfigAppOffersVasAvulsoEntity".
        var entity = if (key != null) Hawk.get(key) as ConfigAppOffersVasAvulsoEntity? else null
        if (entity == null) {
            entity = ConfigAppOffersVasAvulsoEntity(
                "",
                "",
                "",
                ""
            )
        }
        return entity
    }


    fun isConfigAppOffersVasAvulsoExist(): Boolean {
        return ModuleHawk.contains("ConfigAppOffersVasAvulsoEntity")
    }
}
