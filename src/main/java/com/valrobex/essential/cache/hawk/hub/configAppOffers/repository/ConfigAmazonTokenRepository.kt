/*
 * Stores one Amazon-token config entity under the fixed key "ConfigAmazonTokenEntity" and reads
 * entities back by any caller-supplied key. add replaces the stored entry, and get never returns
 * null.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAmazonTokenEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

import com.orhanobut.hawk.Hawk

class ConfigAmazonTokenRepository {

    fun add(key: String, type: String, value: String, description: String, ids: MutableList<String>) {
        if (Hawk.contains("ConfigAmazonTokenEntity")){
            Hawk.delete("ConfigAmazonTokenEntity")
        }
        ModuleHawk.put(
            "ConfigAmazonTokenEntity", ConfigAmazonTokenEntity(
                key,
                value,
                type,
                description,
                ids
            )
        )


    }

    fun get(key: String?): ConfigAmazonTokenEntity {
        // A null key or a missing entry falls through to the empty placeholder below. What add
        // wrote is found only when key equals "ConfigAmazonTokenEntity", and a stored value of
        // another type makes the cast throw.
        var entity=
            if (key != null) Hawk.get(key) as ConfigAmazonTokenEntity? else null

        if (entity == null) {
            val list: List<String> = emptyList()
            entity = ConfigAmazonTokenEntity(
                "",
                "",
                "",
                "",
                list
            )
        }
         return entity
    }


}
