/*
 * Keeps, for each caller key, one HashMap from subkey to HubOfferProductEntity in Hawk, under the
 * same RootRepositoryCache prefix that HubHomeRepositoryCacheImpl uses. Writes load the whole map,
 * change one entry and store the map back; reads load the map and look up the subkey.
 */
package com.valrobex.essential.cache.hawk.hub.home.repository

import com.valrobex.essential.cache.hawk.hub.home.entity.HubOfferProductEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class OfferDetailRepositoryCacheImpl : OfferDetailRepositoryCache {

    override fun addToList(key: String, subkey: String,obj:HubOfferProductEntity) {
        "RootRepositoryCache$key".also {hawkKey->
            ModuleHawk.apply {
                val list = if (contains(hawkKey)) {
                    get<HashMap<String,HubOfferProductEntity>>(hawkKey)
                } else {
                    HashMap()
                }
                // Replaces any entity already under subkey; for example, a stored map {a: X} plus
                // addToList(k, b, Y) is saved as {a: X, b: Y}.
                list[subkey] = obj
                put(hawkKey,list)
            }
        }
    }

    override fun getFromList(key: String, subkey: String):HubOfferProductEntity? {
        "RootRepositoryCache$key".also { hawkKey->
            ModuleHawk.apply {
                // This is null when the key was never written by addToList, or when the subkey
                // is missing.
                return if (contains(hawkKey)) {
                    get<HashMap<String, HubOfferProductEntity>>(hawkKey)[subkey]
                } else {
                    null
                }
            }
        }
    }

    override fun isValueExistOrNotNull(key: String, subKey: String): Boolean {
        "RootRepositoryCache$key".also { hawkKey->
            ModuleHawk.apply {
               // Gives false when the key was never written, when the subkey is absent, or when it
               // maps to null.
               return if (contains(hawkKey)) {
                    get<HashMap<String, HubOfferProductEntity>>(hawkKey).let { map->
                        return@let map.containsKey(subKey) && map[subKey] != null
                    }
                } else {
                    false
                }
            }
        }
    }

}
